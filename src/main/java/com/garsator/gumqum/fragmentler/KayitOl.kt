/*
 * Registers a new account. Once connectivity is reported, the button creates a Firebase Auth user
 * from the e-mail and the repeated password. It then adds a document with an 'email' field to
 * Firestore, navigates on, and writes a starting star balance to shared preferences. The top-level
 * auth, database and shrade are assigned in onViewCreated and read by other screens in the
 * package; Karga, for example, uses shrade. All three hideKeyboard overloads end in the
 * InputMethodManager call.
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
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garsator.gumqum.KontrolOnline
import com.garsator.gumqum.R

/**
 * These are assigned in KayitOl.onViewCreated, and reading one before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var auth:FirebaseAuth
lateinit var database :FirebaseFirestore
lateinit var shrade:SharedPreferences
/**
 * A package-level list that registration appends to; it lives as long as the app process.
 */
val arrayList = arrayListOf<String>()

class KayitOl : Fragment() {
    // A per-instance counter starting at 0. Each completed registration adds 200 and writes the
    // total as 'para', replacing any stored value.
    var coins= 0
    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kayit_ol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database=FirebaseFirestore.getInstance()
        auth=FirebaseAuth.getInstance()
        // The !! throws if the fragment has no context.
        shrade= context?.getSharedPreferences("com.garsator.gumqum.fragmentler",Context.MODE_PRIVATE)!!


        val networkConnection = context?.let { KontrolOnline(it) }

        // The register button is only wired up once the device reports a connection.
        networkConnection?.observe(viewLifecycleOwner, Observer { isConnected ->
            try {
                if (isConnected){
                    // Each true emission sets a new listener, which replaces the previous one, so
                    // a click runs one handler.
                    requireView().findViewById<Button>(R.id.button9).setOnClickListener { registerregister(it)
                        hideKeyboard(this)

                    }
                }else{
                    Toast.makeText(context,"İnternet bağlantınızı kontrol ediniz",Toast.LENGTH_LONG).show()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        })
    }

    fun registerregister(view: View){

        val mail=requireView().findViewById<EditText>(R.id.mailone).text.toString()
        val sifre=requireView().findViewById<EditText>(R.id.sifreone).text.toString()
        val sifret=requireView().findViewById<EditText>(R.id.sifretwo).text.toString()

        // The passwords are compared first, and the empty check runs only when they match. Two
        // empty password fields pass the match, and then nothing happens.
        if (sifre.equals(sifret)){
            if (mail.length>0 && sifre.length>0 && sifret.length>0){
                // sifret is passed as the password, which at this point equals sifre.
                auth.createUserWithEmailAndPassword(mail, sifret).addOnCompleteListener {
                    if (it.isSuccessful){
                        val fakemap= hashMapOf<String,Any>()
                        fakemap.put("email",mail)
                        arrayList.add(mail)
                        arrayList.add(sifret)
                        // Navigation and the star grant run when the Firestore write completes,
                        // whether it succeeded or not, because only completion is checked.
                        database.collection("Users İNFO").add(fakemap).addOnCompleteListener {
                            arrayList.add(mail)
                            arrayList.add(sifret)
                            val action=KayitOlDirections.actionKayitOlToRegisterOne()
                            Navigation.findNavController(view).navigate(action)

                            // On a fresh fragment, coins goes from 0 to 200, so 'para' becomes
                            // 200.
                            coins+=200
                            shrade.edit().putInt("para",coins).apply()

                            Toast.makeText(context,"Kayit İşleminiz Tamamlanmıştır",Toast.LENGTH_LONG).show()
                        }
                    }
                }.addOnFailureListener {
                    Toast.makeText(context,it.localizedMessage,Toast.LENGTH_LONG).show()
                }
            }
        }else{
            hata1()
        }

    }
    fun hata1(){
        Toast.makeText(context,"Şifreleriniz Uyuşmuyor",Toast.LENGTH_LONG).show()
    }

    fun hideKeyboard(fragment: Fragment) {
        // Does nothing if the fragment has no view or is not attached to an activity.
        fragment.view?.let { v ->
            fragment.activity?.let {
                hideKeyboard(
                    it,
                    v
                )
            }
        }
    }


    fun hideKeyboard( activity: Activity) {
        // When nothing has focus, it uses a new View that is not attached to any window.
        val view = activity.currentFocus ?: View(activity)
        hideKeyboard(activity, view)
    }

    fun hideKeyboard( context: Context,  view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
