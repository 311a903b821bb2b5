@file:JvmName("RegisterOneKt")

package com.garsator.gumqum.fragmentler

import com.google.firebase.auth.FirebaseAuth

/**
 * Must be assigned before first read; onViewCreated sets it before any click handler can use it.
 */
internal lateinit var registerOneAuth : FirebaseAuth
val gelenindo = arrayList
internal val greksiza = arrayListOf("@gmail.com","@outlook.com","@hotmail.com","@outlook.com.tr","@yahoo.com.tr","@yahoo.com")
