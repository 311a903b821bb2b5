// Stand-in for Cloud Firestore (a database server, not served here): a small working store kept
// in memory for the life of the process. Collections hold documents; add, set, get, delete and
// ordering work on them, and snapshot listeners are told of every change to their collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseFirestore private constructor() {
    internal val koleksiyonlar = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    internal val dinleyiciler = HashMap<String, MutableList<() -> Unit>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun yaz(path: String, id: String, data: Map<String, Any?>?) {
        val belgeler = koleksiyonlar.getOrPut(path) { LinkedHashMap() }
        if (data == null) belgeler.remove(id) else belgeler[id] = HashMap(data)
        dinleyiciler[path]?.toList()?.forEach { it() }
    }

    companion object {
        private val ornek = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = ornek
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>) {
    fun get(field: String): Any? = data[field]
    fun getString(field: String): String? = data[field] as String?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val sira: String?
) {
    /**
     * A second orderBy call replaces the sort field here, while Firestore adds it as a further
     * sort key.
     */
    fun orderBy(field: String): Query = Query(db, path, field)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val bildir = { listener.onEvent(snapshot(), null) }
        val liste = db.dinleyiciler.getOrPut(path) { ArrayList() }
        liste.add(bildir)
        // The first snapshot reaches the listener at once on this thread, where Firestore delivers
        // it asynchronously.
        bildir()
        return ListenerRegistration { liste.remove(bildir) }
    }

    private fun snapshot(): QuerySnapshot {
        val belgeler = (db.koleksiyonlar[path] ?: emptyMap<String, Map<String, Any?>>())
            .map { (id, data) -> DocumentSnapshot(id, data) }
        // Documents missing the field sort first here as null, while Firestore leaves them out of
        // an ordered query.
        return QuerySnapshot(if (sira == null) belgeler else belgeler.sortedWith(compareBy { it.get(sira) as Comparable<*>? }))
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path, null) {
    fun document(documentPath: String) = DocumentReference(db, path, documentPath)

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val belge = document(UUID.randomUUID().toString())
        db.yaz(path, belge.id, data)
        return Tasks.forResult(belge)
    }
}

class DocumentReference internal constructor(
    private val db: FirebaseFirestore,
    private val koleksiyon: String,
    val id: String
) {
    fun collection(collectionPath: String) = CollectionReference(db, "$koleksiyon/$id/$collectionPath")

    fun set(data: Map<String, Any?>): Task<Void?> {
        db.yaz(koleksiyon, id, data)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        db.yaz(koleksiyon, id, null)
        return Tasks.forResult(null)
    }
}
