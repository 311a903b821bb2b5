/*
 * Operator inbox. A Firestore snapshot listener on GELENMESAJLAR/mesajlar/Mesajlar rebuilds
 * satirlar on each change, and the adapter built from that list redraws it. The listener is added
 * in onViewCreated and removed in onDestroyView, so updates stop once the view is gone.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsator.gumqum.R
import com.garsator.gumqum.gelenmesajlar.gelenmesajlar
import com.garsator.gumqum.gelenmesajlar.gelenmesajlarrecycleradapter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

/**
 * The operator's inbox: one row for each user who wrote, kept in step with GELENMESAJLAR.
 */
class geleMesajlar : Fragment() {
    private val satirlar = ArrayList<gelenmesajlar>()
    private val adapter = gelenmesajlarrecycleradapter(satirlar)
    private lateinit var dinleyici: ListenerRegistration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gele_mesajlar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liste = view.findViewById<RecyclerView>(R.id.gelenler)
        liste.layoutManager = LinearLayoutManager(context)
        liste.adapter = adapter
        dinleyici = FirebaseFirestore.getInstance().collection("GELENMESAJLAR").document("mesajlar")
            .collection("Mesajlar").addSnapshotListener { value, _ ->
                satirlar.clear()
                // Each snapshot carries the whole collection, so the list is cleared and rebuilt
                // from scratch, then the adapter is told the whole data set changed.
                value!!.documents.forEach {
                    // Each row takes mail, userid and telefon plus the document id, which
                    // identifies the entry. A missing field makes its !! throw inside the
                    // listener.
                    satirlar.add(gelenmesajlar(it.getString("mail")!!, it.getString("userid")!!, it.getString("telefon")!!, it.id))
                }
                adapter.notifyDataSetChanged()
            }
    }

    override fun onDestroyView() {
        dinleyici.remove()
        super.onDestroyView()
    }
}
