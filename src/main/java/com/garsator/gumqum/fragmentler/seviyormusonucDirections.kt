/*
 * Builds the navigation action to the menu fragment; callers get it only through the companion
 * factory, as the constructor is private.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class seviyormusonucDirections private constructor() {
    private data class ActionSeviyormusonucToMenuFragment(val para: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_seviyormusonuc_to_menuFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // para travels under the key "para" and is 0 when the caller omits it.
            result.putInt("para", para)
            return result
        }
    }

    companion object {
        fun actionSeviyormusonucToMenuFragment(para: Int = 0): NavDirections = ActionSeviyormusonucToMenuFragment(para)
    }
}
