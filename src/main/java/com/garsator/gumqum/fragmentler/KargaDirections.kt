/*
 * Builds the two navigation actions out of the fortune screen. One goes to the result screen and
 * carries the reading text under the key 'sonuc'. The other goes to the menu and carries an Int
 * under 'para'. Callers can get them only through the companion functions, because the classes and
 * the constructor are private.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class KargaDirections private constructor() {
    private data class ActionKargaToKargasonuc(val sonuc: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_karga_to_kargasonuc

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("sonuc", this.sonuc)
            return result
        }
    }

    /**
     * para defaults to 0, and Karga calls this action without an argument.
     */
    private data class ActionKargaToMenuFragment(val para: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_karga_to_menuFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("para", this.para)
            return result
        }
    }

    companion object {
        fun actionKargaToKargasonuc(sonuc: String): NavDirections = ActionKargaToKargasonuc(sonuc)

        fun actionKargaToMenuFragment(para: Int = 0): NavDirections = ActionKargaToMenuFragment(para)
    }
}
