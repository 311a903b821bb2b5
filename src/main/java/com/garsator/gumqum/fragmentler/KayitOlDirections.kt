/*
 * Gives the single argument-free action from registration to registerOne, which KayitOl takes
 * after a sign-up.
 */
package com.garsator.gumqum.fragmentler

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class KayitOlDirections private constructor() {
    companion object {
        fun actionKayitOlToRegisterOne(): NavDirections =
                ActionOnlyNavDirections(R.id.action_kayitOl_to_registerOne)
    }
}
