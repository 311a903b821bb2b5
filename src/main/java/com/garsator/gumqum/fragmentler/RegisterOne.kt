/*
 * Implements a sign-in screen backed by Firebase email and password authentication. Once the view
 * exists, it observes KontrolOnline's connectivity values; on each true value it prefills the
 * fields from the shared gelenindo list and wires the two buttons, while a false value only shows
 * a toast. The sign-in button runs singup, which navigates to the menu on success, then clears
 * gelenindo and greets the user; the other button opens a separate screen through
 * RegisterOneDirections. Both clicks then hide the soft keyboard through the extension helpers at
 * the end.
 */
package com.garsator.gumqum.fragmentler

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.google.firebase.auth.FirebaseAuth
import com.garsator.gumqum.KontrolOnline
import com.garsator.gumqum.R
import kotlinx.android.synthetic.main.fragment_register_one.*

internal lateinit var registerOneAuth : FirebaseAuth
/**
 * Top-level, so code outside this fragment can fill it before the screen shows; onViewCreated
 * reads index 0 as the mail and index 1 as the password, and a successful sign-in clears it.
 */
val gelenindo = arrayList

class RegisterOne : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_register_one, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned here, so the lateinit property is only ready once a view has been created;
        // singup relies on that.
        registerOneAuth = FirebaseAuth.getInstance()

        // When context is null, nothing is observed; the observer is bound to the view lifecycle,
        // so it stops when the view is destroyed.
        context?.let { KontrolOnline(it) }?.observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(bel: Boolean?) {
                try {
                    // Listeners are attached only on a true value, so until the first one the
                    // buttons do nothing; each later true value replaces them.
                    if(bel!!){
                        // Prefill the fields with the credentials handed over from the sign-up screen
                        if(gelenindo.isNotEmpty()&&registerOneAuth.currentUser!=null){
                            mail.setText(gelenindo[0])
                            sifre.setText(gelenindo[1])
                        }

                        button7.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                singup(v!!)
                                hideKeyboard(this@RegisterOne)
                            }
                        })
                        button8.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                register(v!!)
                                hideKeyboard(this@RegisterOne)
                            }
                        })
                    }else{
                        Toast.makeText(context, "İnternet  bağlantınızı  kontrol ediniz", Toast.LENGTH_LONG).show()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }


    fun singup(view: View) {
        val mailAdresi = mail.text.toString()
        val userPassword = sifre.text.toString()
        // Only empty fields are rejected here; any other text, even spaces, goes to Firebase,
        // whose error message the failure listener shows.
        if (mailAdresi.length > 0 && userPassword.length > 0) {
            registerOneAuth.signInWithEmailAndPassword(mailAdresi, userPassword)
                    .addOnCompleteListener({ task ->
                        if (task.isSuccessful) {
                            // para is left at its default 0, and the view passed from the click is
                            // used to find the NavController.
                            val action = RegisterOneDirections.actionRegisterOneToMenuFragment()
                            Navigation.findNavController(view).navigate(action)
                            // Cleared after a successful sign-in so a later visit does not prefill
                            // the same credentials.
                            gelenindo.clear()
                            // The fixed admin address gets its own greeting and is excluded from
                            // the suffix greeting below.
                            if(mailAdresi=="admin@owner.example"){
                                Toast.makeText(context, "hosgeldin \n   Patron", Toast.LENGTH_LONG).show()
                            }
                            // Greet the user with the mail address minus its domain
                            for(ek in greksiz){
                                if(mailAdresi.endsWith(ek)&&mailAdresi != "admin@owner.example") {
                                    // replace removes every occurrence of ek, not only the
                                    // trailing one, and each matching entry in greksiz shows its
                                    // own toast.
                                    val removed = mailAdresi.replace(ek, "")
                                    Toast.makeText(context, "Hosgeldin \n   " + removed, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }).addOnFailureListener({ exception ->
                        Toast.makeText(context, exception.localizedMessage, Toast.LENGTH_LONG).show()
                    }
                    )
        } else {
            Toast.makeText(context, "Tüm alanları doldurduğunuzdan emin olunuz", Toast.LENGTH_LONG).show()
        }
    }

    fun register(view: View) {
        val action = RegisterOneDirections.actionRegisterOneToKayitOl()
        Navigation.findNavController(view).navigate(action)
    }
    /**
     * The fragment's view is used only for its window token; nothing happens when the fragment has
     * no view or no activity.
     */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { fragment.activity?.hideKeyboard(it) }
    }

    /**
     * Falls back to a new View when nothing has focus, so the helper below still gets a view.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
