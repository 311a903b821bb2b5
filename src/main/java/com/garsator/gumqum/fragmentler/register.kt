/*
 * Hosts the register screen. It inflates fragment_register, opens the private preferences file
 * named by the package string, and observes a KontrolOnline built from the context. The observer
 * is an OnViewCreatedObserver tied to the view lifecycle, and it fills the widgets and wires the
 * buttons. The button handlers either go to registerOne, or sign out and go to the menu fragment.
 * The keyboard helpers then hide the soft keyboard.
 */
package com.garsator.gumqum.fragmentler

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.garsator.gumqum.KontrolOnline
import com.garsator.gumqum.R
import com.google.firebase.auth.FirebaseAuth

internal lateinit var registerAuth : FirebaseAuth
/**
 * Mail-provider suffixes the observer strips from the signed-in address to form textView3's text;
 * matching is by endsWith.
 */
val greksiz = arrayListOf("@gmail.com","@outlook.com","@hotmail.com","@outlook.com.tr","@yahoo.com.tr","@yahoo.com")

class register : Fragment() {

    internal lateinit var shrade: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sayfa açılacağı zaman gerekli olan kod


        val mypref = "com.garsator.gumqum.fragmentler"

        // This must be assigned before the observe call below, because the observer reads "para"
        // from it. It throws if the fragment has no context.
        shrade = context?.getSharedPreferences(mypref, Context.MODE_PRIVATE)!!


        val kontrol = context?.let {
            KontrolOnline(it)
        }

        // Bound to viewLifecycleOwner rather than the fragment, so each newly created view
        // registers its own observer.
        kontrol?.observe(viewLifecycleOwner, OnViewCreatedObserver(this))

    }


    fun goregister(view: View) {
        val action =
            registerDirections.actionRegisterToRegisterOne()
        Navigation.findNavController(view).navigate(action)

    }

    fun emine(view: View) {

        // auth is assigned by the observer before it wires button2 to this handler, so it is set
        // by the time a click arrives.
        auth.signOut()

        val action =
            registerDirections.actionRegisterToMenuFragment()
        Navigation.findNavController(view).navigate(action)
    }

    fun Fragment.hideKeyboard() {
        // Does nothing when the fragment has no view or no activity.
        view?.let { activity?.hideKeyboard(it) }
    }



    fun Activity.hideKeyboard() {
        // With no focused view, a new View made from this activity supplies the window token.
        hideKeyboard(currentFocus ?: View(this))
    }



    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
