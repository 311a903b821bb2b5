@file:JvmName("KayitOlKt")

package com.garsator.gumqum.fragmentler

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

lateinit var auth:FirebaseAuth
lateinit var database :FirebaseFirestore
lateinit var shrade:SharedPreferences
/**
 * Process-wide list that persists across fragments and only ever grows; nothing here removes
 * entries.
 */
val arrayList = arrayListOf<String>()
