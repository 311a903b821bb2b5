// Stand-in for Cloud Storage for Firebase (not served here): an upload is kept as a file on this
// machine's disk, and its download URL is that file's URI, which Picasso can load.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    internal val klasor = File(System.getProperty("java.io.tmpdir"), "firebase-storage")

    val reference: StorageReference get() = StorageReference(klasor)

    companion object {
        private val ornek = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = ornek
    }
}

class UploadTask {
    class TaskSnapshot internal constructor()
}

class StorageReference internal constructor(private val dosya: File) {
    fun child(pathString: String) = StorageReference(File(dosya, pathString))

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> {
        dosya.parentFile?.mkdirs()
        dosya.writeBytes(bytes)
        return Tasks.forResult(UploadTask.TaskSnapshot())
    }

    val downloadUrl: Task<Uri>
        get() = if (dosya.isFile) Tasks.forResult(Uri.fromFile(dosya))
        else Tasks.forException(Exception("Object does not exist at location."))
}
