/*
 * Holds the single required String navigation argument "seviyormusonuc" and converts it to and
 * from a Bundle under that key. fromBundle throws IllegalArgumentException when the key is absent
 * or maps to null, so a built instance always carries a non-null string.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeniseviyormuArgs(val seviyormusonuc: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seviyormusonuc", this.seviyormusonuc)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeniseviyormuArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = SeniseviyormuArgs::class.java.classLoader
            val hasArgument: Boolean = bundle.containsKey("seviyormusonuc")
            val seviyormusonuc: String?
            if (hasArgument) {
                seviyormusonuc = bundle.getString("seviyormusonuc")
                if (seviyormusonuc == null) {
                    throw IllegalArgumentException("Argument \"seviyormusonuc\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seviyormusonuc\" is missing and does not have an android:defaultValue")
            }

            return SeniseviyormuArgs(seviyormusonuc)
        }
    }
}
