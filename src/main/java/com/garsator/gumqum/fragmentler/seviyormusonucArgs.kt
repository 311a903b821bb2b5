/*
 * Carries the one required string argument seniyormusonu between navigation destinations. toBundle
 * packs it into a Bundle, and fromBundle reads it back under the same key.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavArgs

data class seviyormusonucArgs(val seniyormusonu: String) : NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seniyormusonu", this.seniyormusonu)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): seviyormusonucArgs {
            // Gives the bundle this class's class loader before any value is read from it.
            bundle.classLoader = seviyormusonucArgs::class.java.classLoader
            val __seniyormusonu : String?
            if (bundle.containsKey("seniyormusonu")) {
                __seniyormusonu = bundle.getString("seniyormusonu")
                if (__seniyormusonu == null) {
                    throw IllegalArgumentException("Argument \"seniyormusonu\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seniyormusonu\" is missing and does not have an android:defaultValue")
            }
            return seviyormusonucArgs(__seniyormusonu)
        }

    }
}
