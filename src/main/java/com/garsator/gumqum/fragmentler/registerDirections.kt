/*
 * Supplies the two navigation actions out of register through companion factories. The menu action
 * packs an Int "para" into its arguments Bundle, defaulting to 0, which is what emine sends. The
 * registerOne action carries only its id and no arguments.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class registerDirections private constructor() {
    private data class ActionRegisterToMenuFragment(val para: Int = 0) : NavDirections {
        override fun getArguments(): Bundle {
            val result: Bundle = Bundle()
            result.putInt("para", this.para)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_register_to_menuFragment
        }
    }

    companion object {
        fun actionRegisterToMenuFragment(para: Int = 0): NavDirections {
            return ActionRegisterToMenuFragment(para)
        }

        fun actionRegisterToRegisterOne(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_register_to_registerOne)
        }
    }
}
