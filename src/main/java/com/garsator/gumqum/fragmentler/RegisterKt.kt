@file:JvmName("RegisterKt")

package com.garsator.gumqum.fragmentler

import com.google.firebase.auth.FirebaseAuth

internal lateinit var registerAuth : FirebaseAuth
/**
 * Domain suffixes, each starting with "@", matched against an address.
 */
val greksiz = arrayListOf("@gmail.com","@outlook.com","@hotmail.com","@outlook.com.tr","@yahoo.com.tr","@yahoo.com")
