/*
 * Shows and sends the messages of one conversation stored in Firestore under
 * SOHBETLER/<userid>/mesajlar, kept live by a snapshot listener ordered on the zaman field. Text
 * and picked images both go through gonder, which adds the sender and time. An image is first
 * uploaded to Firebase Storage and then sent as its download URL. When the sender is not the
 * operator, gonder also writes a summary document for that user into the operator's inbox
 * collection.
 */
package com.garsator.gumqum

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsator.gumqum.Modelmessage.DenemeResim
import com.garsator.gumqum.Modelmessage.MesajResim
import com.garsator.gumqum.model.ChatUtil
import com.garsator.gumqum.model.Deneme
import com.garsator.gumqum.model.Mesaj
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.UUID

/**
 * These are file-level and shared by every instance of the activity, and onCreate assigns them
 * again each time.
 */
private lateinit var database : FirebaseFirestore
private lateinit var auth   : FirebaseAuth

/**
 * One map is reused for every inbox write, and its three keys are overwritten just before each
 * set.
 */
val hashmapuser = HashMap<String, Any>()
const val KONU = "/topics/myTopic7"


private lateinit var shrade : SharedPreferences
private lateinit var storage : FirebaseStorage

/**
 * ChatActivity uses this as the sender value when it acts for the operator, and gonder compares
 * against it to decide whether to update the inbox.
 */
private const val OPERATOR = "operator@chat.example"
private const val RESIM_SEC = 1

/**
 * The conversation of one user with the operator. Opened from the menu it is the signed-in user's
 * own; opened from a row of the operator's inbox (extras userid, mail, telefon) it is that user's,
 * and what is sent there comes from the operator.
 */
class ChatActivity : AppCompatActivity() {
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var mesajlar: CollectionReference
    private lateinit var dinleyici: ListenerRegistration
    private lateinit var userid: String
    private lateinit var gonderen: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        database = FirebaseFirestore.getInstance()
        auth = FirebaseAuth.getInstance()
        storage = FirebaseStorage.getInstance()

        // Whether this extra is present decides the mode on its own. Without the extra, a
        // signed-in user is required, because currentUser is dereferenced with !!.
        val secilen = intent.getCharSequenceExtra("userid")
        if (secilen != null) {
            userid = secilen.toString()
            gonderen = OPERATOR
        } else {
            userid = auth.currentUser!!.uid
            gonderen = auth.currentUser!!.email.toString()
        }

        val liste = findViewById<RecyclerView>(R.id.sohbet)
        liste.layoutManager = LinearLayoutManager(this)
        liste.adapter = adapter
        mesajlar = database.collection("SOHBETLER").document(userid).collection("mesajlar")
        // Each snapshot rebuilds the whole list from all documents in zaman order, and the view
        // then jumps to the newest row.
        dinleyici = mesajlar.orderBy("zaman").addSnapshotListener { value, _ ->
            adapter.update(value!!.documents.map { satir(it) })
            liste.scrollToPosition(adapter.itemCount - 1)
        }

        val yazi = findViewById<EditText>(R.id.mesajyaz)
        findViewById<Button>(R.id.gonder).setOnClickListener {
            if (yazi.text.isNotEmpty()) {
                gonder(mapOf("mesaj" to yazi.text.toString()))
                yazi.setText("")
            }
        }
        findViewById<ImageButton>(R.id.resimsec).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RESIM_SEC)
        }
    }

    /**
     * A document with a resim field becomes an image row and any other document becomes a text
     * row. Both kinds need mail and saat, and text rows also need mesaj.
     */
    private fun satir(belge: DocumentSnapshot): Item {
        val resim = belge.getString("resim")
        return if (resim != null) DenemeResim(MesajResim(resim, belge.getString("mail")!!, belge.getString("saat")!!))
        else Deneme(Mesaj(belge.getString("mesaj")!!, belge.getString("mail")!!, belge.getString("saat")!!))
    }

    private fun gonder(icerik: Map<String, Any>) {
        // The stamp map is on the right of +, so its mail, saat and zaman replace the same keys in
        // icerik. The listener sorts on zaman, which is in milliseconds, while saat is only
        // displayed.
        mesajlar.add(icerik + mapOf("mail" to gonderen, "saat" to ChatUtil.asaat(), "zaman" to System.currentTimeMillis()))
        if (gonderen != OPERATOR) {
            hashmapuser["mail"] = gonderen
            hashmapuser["userid"] = userid
            hashmapuser["telefon"] = auth.currentUser?.phoneNumber ?: ""
            // set replaces the whole document, so there is one inbox entry per user id holding the
            // latest details, and phone is empty for accounts without a number.
            database.collection("GELENMESAJLAR").document("mesajlar").collection("Mesajlar").document(userid).set(hashmapuser)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == RESIM_SEC && resultCode == RESULT_OK && uri != null) {
            // The whole picked image is read into memory before the upload starts.
            val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            val yer = storage.reference.child("resimler/${UUID.randomUUID()}")
            // The message is sent only after both the upload and the download URL lookup succeed,
            // and nothing is sent if either one fails.
            yer.putBytes(bytes).addOnSuccessListener {
                yer.downloadUrl.addOnSuccessListener { url -> gonder(mapOf("resim" to url.toString())) }
            }
        }
    }

    override fun onDestroy() {
        // Removing the listener stops snapshots from reaching the adapter of this destroyed
        // activity.
        dinleyici.remove()
        super.onDestroy()
    }
}
