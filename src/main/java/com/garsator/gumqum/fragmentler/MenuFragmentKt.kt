@file:JvmName("MenuFragmentKt")

package com.garsator.gumqum.fragmentler

import com.google.firebase.auth.FirebaseAuth

/**
 * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
 */
internal lateinit var menuAuth : FirebaseAuth
