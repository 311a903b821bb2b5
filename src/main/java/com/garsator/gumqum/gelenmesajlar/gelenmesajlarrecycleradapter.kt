/*
 * Shows incoming message records in a RecyclerView, one row each for mail, user id, phone and
 * document id. A row's delete button removes the Firestore document whose id the row shows.
 * Tapping the mail text opens ChatActivity with that row's details. sil uses the shared database,
 * which is set only when a view holder is created.
 */
package com.garsator.gumqum.gelenmesajlar

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.garsator.gumqum.ChatActivity
import com.garsator.gumqum.R

/**
 * sil needs this to be assigned first; onCreateViewHolder sets it each time it runs.
 */
lateinit var database : FirebaseFirestore
fun sil(document : String){
    database.collection("GELENMESAJLAR").document("mesajlar").collection("Mesajlar").document(document).delete()
        .addOnSuccessListener { println("silindi") }
        .addOnFailureListener{println("silinemedi mk")}
}

class gelenmesajlarrecycleradapter(var mesajlar: ArrayList<gelenmesajlar>):
    RecyclerView.Adapter<gelenmesajlarrecycleradapter.mesajholder>() {
    class mesajholder(item:View): RecyclerView.ViewHolder(item)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): mesajholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mesaj,parent,false)
        database = FirebaseFirestore.getInstance()
        return mesajholder(view)

    }

    override fun onBindViewHolder(holder: mesajholder, position: Int){
        holder.itemView.findViewById<TextView>(R.id.gelenmesaj).text = mesajlar[position].mail
        holder.itemView.findViewById<TextView>(R.id.useruid).text = mesajlar[position].userid
        holder.itemView.findViewById<TextView>(R.id.telefon).text = mesajlar[position].telefon
        holder.itemView.findViewById<TextView>(R.id.documentid).text = mesajlar[position].documanid
        val silButton = holder.itemView.findViewById<Button>(R.id.sil)
        // The id is read back from the TextView at click time, so it follows the record the
        // recycled holder was last bound to.
        silButton.setOnClickListener { sil(holder.itemView.findViewById<TextView>(R.id.documentid).text as String) }
        val clik = holder.itemView.findViewById<TextView>(R.id.gelenmesaj)
        clik.setOnClickListener {
            val intent = Intent(it.context,ChatActivity::class.java)
            // Extras hold the TextViews' current CharSequence texts, not the list entries
            // themselves.
            intent.putExtra("userid",holder.itemView.findViewById<TextView>(R.id.useruid).text)
            intent.putExtra("mail",holder.itemView.findViewById<TextView>(R.id.gelenmesaj).text)
            intent.putExtra("telefon",holder.itemView.findViewById<TextView>(R.id.telefon).text)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mesajlar.size
    }
}
