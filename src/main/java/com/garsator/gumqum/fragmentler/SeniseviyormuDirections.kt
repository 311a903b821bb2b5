/*
 * Builds the navigation action from seniseviyormu to seviyormusonuc, and the private constructor
 * leaves the companion factory as the only entry point. The returned directions carry the given
 * String in their arguments Bundle under "seniyormusonu", together with the action id.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garsator.gumqum.R

class SeniseviyormuDirections private constructor() {
    private data class ActionSeniseviyormuToSeviyormusonuc(val seniyormusonu: String) : NavDirections {
        override fun getArguments(): Bundle {
            val result: Bundle = Bundle()
            result.putString("seniyormusonu", this.seniyormusonu)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_seniseviyormu_to_seviyormusonuc
        }
    }

    companion object {
        fun actionSeniseviyormuToSeviyormusonuc(seniyormusonu: String): NavDirections {
            return ActionSeniseviyormuToSeviyormusonuc(seniyormusonu)
        }
    }
}
