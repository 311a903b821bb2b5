/*
 * Offers factories for three actions out of the sign-in screen, each returned as NavDirections for
 * a NavController. Two carry only an action id; the one to the menu also fills a Bundle.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class RegisterOneDirections private constructor() {
    /**
     * Writes para under "para", the key MenuFragmentArgs.fromBundle reads; RegisterOne passes
     * nothing, so the menu receives the default 0.
     */
    private data class ActionRegisterOneToMenuFragment(
        val para: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_registerOne_to_menuFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("para", this.para)
            return result
        }
    }

    companion object {
        fun actionRegisterOneToKayitOl(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerOne_to_kayitOl)

        fun actionRegisterOneToRegister(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerOne_to_register)

        fun actionRegisterOneToMenuFragment(para: Int = 0): NavDirections =
                ActionRegisterOneToMenuFragment(para)
    }
}
