/*
 * Result screen for the Karga reading. It inflates fragment_kargasonuc and writes the sonuc
 * navigation argument into kargasonucyazi. A tap on kargamenu goes back to the menu through the
 * generated action.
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
 * Shows the fortune reading that Karga made.
 */
class Kargasonuc : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kargasonuc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so this screen is reached
        // only through the navigation action that sets sonuc.
        view.findViewById<TextView>(R.id.kargasonucyazi).text = KargasonucArgs.fromBundle(requireArguments()).sonuc
        view.findViewById<Button>(R.id.kargamenu).setOnClickListener {
            Navigation.findNavController(it).navigate(KargasonucDirections.actionKargasonucToMenuFragment())
        }
    }
}
