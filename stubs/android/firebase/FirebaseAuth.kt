// Stand-in for Firebase Authentication (a sign-in service, not served here): accounts are kept in
// memory for the life of the process; creating an account signs it in, as the real service does.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val email: String?) {
    val phoneNumber: String? = null
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    private val hesaplar = HashMap<String, Pair<String, FirebaseUser>>()

    var currentUser: FirebaseUser? = null
        private set

    /**
     * Any email form and any password length pass here, while Firebase rejects malformed emails
     * and passwords under six characters.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (hesaplar.containsKey(email)) {
            return Tasks.forException(Exception("The email address is already in use by another account."))
        }
        val kullanici = FirebaseUser(UUID.randomUUID().toString(), email)
        hesaplar[email] = password to kullanici
        currentUser = kullanici
        return Tasks.forResult(AuthResult(kullanici))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val hesap = hesaplar[email]
            ?: return Tasks.forException(Exception("There is no account with this email address."))
        if (hesap.first != password) {
            return Tasks.forException(Exception("The password is wrong."))
        }
        currentUser = hesap.second
        return Tasks.forResult(AuthResult(hesap.second))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val ornek = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = ornek
    }
}
