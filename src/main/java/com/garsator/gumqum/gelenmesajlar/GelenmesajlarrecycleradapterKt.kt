@file:JvmName("GelenmesajlarrecycleradapterKt")

package com.garsator.gumqum.gelenmesajlar

import com.google.firebase.firestore.FirebaseFirestore

/**
 * This must be assigned before sil runs; the adapter assigns it when it creates a view holder.
 */
lateinit var database : FirebaseFirestore
fun sil(document : String){
    // The delete runs asynchronously, and its outcome is only printed to the log.
    database.collection("GELENMESAJLAR").document("mesajlar").collection("Mesajlar").document(document).delete()
        .addOnSuccessListener { println("silindi") }
        .addOnFailureListener{println("silinemedi mk")}
}
