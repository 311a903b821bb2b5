/*
 * Builds the navigation requests the menu screen can issue: a caller picks a companion factory,
 * gets a NavDirections, and passes it to a NavController's navigate. Most actions carry only an
 * action id through ActionOnlyNavDirections; two private data classes also fill the arguments
 * Bundle, which the destination must read under the same key.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

/**
 * The private constructor keeps this class from being instantiated, so only the companion
 * factories are used.
 */
class MenuFragmentDirections private constructor() {
    private data class ActionMenuFragmentToSeniseviyormu(
        val seviyormusonuc: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_menuFragment_to_seniseviyormu

        /**
         * The string goes in under "seviyormusonuc"; the target screen has to read that exact key
         * to get it back.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("seviyormusonuc", this.seviyormusonuc)
            return result
        }
    }

    /**
     * Re-enters the menu screen itself, putting para under the key MenuFragmentArgs.fromBundle
     * reads; the default 0 matches that class's fallback.
     */
    private data class ActionMenuFragmentSelf(
        val para: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_menuFragment_self

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("para", this.para)
            return result
        }
    }

    companion object {
        fun actionMenuFragmentToGeleMesajlar(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_geleMesajlar)

        fun actionMenuFragmentToRegister(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_register)

        fun actionMenuFragmentToChatActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_chatActivity)

        fun actionMenuFragmentToSeniseviyormu(seviyormusonuc: String): NavDirections =
                ActionMenuFragmentToSeniseviyormu(seviyormusonuc)

        fun actionMenuFragmentToKarga(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_karga)

        fun actionMenuFragmentSelf(para: Int = 0): NavDirections =
                ActionMenuFragmentSelf(para)

        fun actionMenuFragmentToGumgumtanit(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_gumgumtanit)
    }
}
