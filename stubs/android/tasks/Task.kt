// Stand-in for Google Play services' Tasks (com.google.android.gms.tasks), which no registry here
// serves: a finished result that hands itself to each listener as it is added.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> internal constructor(private val sonuc: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Listeners run at once on the caller's thread, not posted later to the main thread.
        listener.onComplete(this)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (exception == null) listener.onSuccess(sonuc as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        exception?.let { listener.onFailure(it) }
        return this
    }
}

object Tasks {
    fun <T> forResult(result: T): Task<T> = Task(result, null)
    fun <T> forException(e: Exception): Task<T> = Task(null, e)
}
