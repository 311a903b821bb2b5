/*
 * Carries the menu screen's single Int argument, para, through navigation as a Bundle: toBundle
 * writes it under the key "para" and fromBundle reads it back, so both sides must use that key.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavArgs

data class MenuFragmentArgs(val para: Int=0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("para", this.para)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuFragmentArgs {
            bundle.setClassLoader(MenuFragmentArgs::class.java.classLoader)
            val __para : Int
            // A missing key gives 0, the same as the constructor default, so a bundle without para
            // still yields valid args.
            if (bundle.containsKey("para")) {
                __para = bundle.getInt("para")
            } else {
                __para = 0
            }
            return MenuFragmentArgs(__para)
        }
    }
}
