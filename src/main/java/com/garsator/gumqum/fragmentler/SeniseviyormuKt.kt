package com.garsator.gumqum.fragmentler

import android.content.SharedPreferences

/**
 * File-level lateinit; any read before assignment throws UninitializedPropertyAccessException.
 */
internal lateinit var shrade: SharedPreferences
