/*
 * Result screen for the love quiz. The seniyormusonu argument set by the navigation action fills
 * seviyormusonucyazi, and seviyormumenu goes back to the menu.
 */
package com.garsator.gumqum.fragmentler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.garsator.gumqum.R

/**
 * Shows the love quiz's result that Seniseviyormu passed on.
 */
class seviyormusonuc : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_seviyormusonuc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.seviyormusonucyazi).text =
            seviyormusonucArgs.fromBundle(requireArguments()).seniyormusonu
        // The controller is found from the clicked view, which sits inside the nav host's
        // fragment.
        view.findViewById<Button>(R.id.seviyormumenu).setOnClickListener {
            Navigation.findNavController(it).navigate(seviyormusonucDirections.actionSeviyormusonucToMenuFragment())
        }
    }
}
