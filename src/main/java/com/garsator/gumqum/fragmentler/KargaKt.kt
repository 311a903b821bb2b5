@file:JvmName("KargaKt")

package com.garsator.gumqum.fragmentler

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth

/**
 * File-private, so these are separate from the same-named top-level properties in KayitOlKt.
 */
private lateinit var auth: FirebaseAuth
private lateinit var shrade: SharedPreferences
