/*
 * Reacts to each connectivity value by rebuilding the register screen. When online, it reads the
 * stored "para" count, puts the FirebaseAuth instance into the shared auth and shows the account
 * widgets and button2 for a signed-in user, or only button5 otherwise. It then wires both buttons
 * and, if signed in, fills the full email, the trimmed name and the count. When offline it only
 * shows a long toast. Every step runs inside one try block, so a null value, a detached view or a
 * missing widget is printed and the rest of that update is skipped.
 */
package com.garsator.gumqum.fragmentler

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.firebase.auth.FirebaseAuth
import com.garsator.gumqum.R

/**
 * The fragment is exposed so the click listeners can reach its handlers and its keyboard helper.
 */
internal class OnViewCreatedObserver(val fragment: register) : Observer<Boolean> {//İnternet kazanımı sağlanınca kodlar şu anda aktif oluyor
    override fun onChanged(isConnected: Boolean?) {
        try {

            // A null value throws at !! and lands in the catch below, so it counts as neither
            // online nor offline.
            if (isConnected!!) {

                // A missing key gives 0, which textView4 then shows.
                val para: Int = fragment.shrade.getInt("para", 0)

                auth = FirebaseAuth.getInstance()

                if (auth.currentUser != null) {
                    fragment.requireView().findViewById<ImageView>(R.id.imageView6).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView2).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView3).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView4).visibility = View.VISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button2).visibility = View.VISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button5).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView10).visibility = View.VISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView11).visibility = View.VISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView9).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView10).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button5).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView8).visibility = View.INVISIBLE
                } else {
                    fragment.requireView().findViewById<ImageView>(R.id.imageView6).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView10).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView11).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView9).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<ImageView>(R.id.imageView6).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView2).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView3).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.textView4).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button2).visibility = View.INVISIBLE
                    fragment.requireView().findViewById<Button>(R.id.button5).visibility = View.VISIBLE
                }
                // Both listeners are attached in either state; which button the user sees depends
                // on the visibility set above.
                fragment.requireView().findViewById<Button>(R.id.button5).setOnClickListener(GoRegisterClickListener(this))
                fragment.requireView().findViewById<Button>(R.id.button2).setOnClickListener(EmineClickListener(this))
                if (auth.currentUser != null){
                    // A null email becomes the text "null", which matches no entry below.
                    val eposta = auth.currentUser?.email.toString()
                    // The entry the address ends with is removed for textView3; no entry ends
                    // another, so at most one matches.
                    for (ek in greksiz) {

                        if (eposta.endsWith(ek)){
                            val temizEposta = eposta.replace(ek,"")
                            fragment.requireView().findViewById<TextView>(R.id.textView3).text = temizEposta
                        }
                    }
                    fragment.requireView().findViewById<TextView>(R.id.textView2).text = auth.currentUser?.email.toString()

                    fragment.requireView().findViewById<TextView>(R.id.textView4).text = para.toString()

                }
            }else{
                Toast.makeText(fragment.context,"İnternet  bağlantınızı  kontrol ediniz",Toast.LENGTH_LONG).show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }





    }
}
