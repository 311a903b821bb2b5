/*
 * Holds the single action from the result screen back to the menu. Its arguments bundle holds an
 * Int under 'para', which defaults to 0 when the factory is called without an argument.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class KargasonucDirections private constructor() {
    private data class ActionKargasonucToMenuFragment(val para: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_kargasonuc_to_menuFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("para", this.para)
            return result
        }
    }

    companion object {
        fun actionKargasonucToMenuFragment(para: Int = 0): NavDirections =
                ActionKargasonucToMenuFragment(para)
    }
}
