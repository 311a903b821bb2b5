package com.garsator.gumqum

import android.content.SharedPreferences

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

private lateinit var database : FirebaseFirestore
private lateinit var auth   : FirebaseAuth

/**
 * Top-level and mutable, so every class in this package shares one map; entries put by one screen
 * stay visible to all others until removed.
 */
val hashmapuser = HashMap<String, Any>()
/**
 * Keeps the Firebase topic path prefix, so the value is a full topic address rather than a bare
 * topic name.
 */
const val KONU = "/topics/myTopic7"


private lateinit var shrade : SharedPreferences
private lateinit var storage : FirebaseStorage
