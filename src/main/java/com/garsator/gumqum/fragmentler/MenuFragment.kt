/*
 * Builds the app's main menu screen, gating its cards on a connectivity signal and paying coins
 * for watched rewarded ads. onCreate initializes the mobile ads SDK, opens the private preferences
 * that hold the coin balance and starts loading a rewarded ad. onViewCreated spins two coin images
 * and observes KontrolOnline. On true, the cards are shown and their click handlers are wired,
 * with signed-out users sent to registration; on false, everything is hidden behind the netyokkk
 * panel. A rewarded view adds 150 to coins, saves it under "para" and refreshes the counter, then
 * yeniyujke loads a fresh ad into the shared rewardedAd field.
 */
package com.garsator.gumqum.fragmentler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.garsator.gumqum.ChatActivity
import com.garsator.gumqum.KontrolOnline
import com.garsator.gumqum.MainActivity3
import com.garsator.gumqum.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.auth.FirebaseAuth

internal lateinit var menuAuth : FirebaseAuth

class MenuFragment : Fragment() {

    /**
     * Read by reklam to check isLoaded and show the ad; yeniyujke swaps in a new instance after
     * each tap on the reward card.
     */
    private lateinit var rewardedAd : RewardedAd
    /**
     * Holds the coin balance under the key "para"; it is set in onCreate, so every handler below
     * relies on onCreate having run while attached.
     */
    private lateinit var shrade: SharedPreferences
    /**
     * In-memory balance, reloaded from preferences on each online emission and written back after
     * each reward.
     */
    var coins =0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SDK is initialized before any RewardedAd is built or asked to load.
        MobileAds.initialize(context)
        rewardedAd = RewardedAd(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX ")

        // The !! throws if the fragment has no context at this point.
        shrade = context?.getSharedPreferences("com.garsator.gumqum.fragmentler",Context.MODE_PRIVATE)!!



        rewardedAd = RewardedAd(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX ")

        // Both callbacks only log; a successful load is seen later through rewardedAd.isLoaded in
        // reklam.
        val adLoadCallback = object : RewardedAdLoadCallback() {

            override fun onRewardedAdLoaded() {
                Log.d("asda","Rewarded Ad loaded")

            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {

                Log.d("TAG", "Rewarded Ad failed to load")
            }

        }
        // Loading is asynchronous, so a tap on the reward card before it finishes takes the bbas
        // branch.
        rewardedAd.loadAd(AdRequest.Builder().build(),adLoadCallback)


    }



    override fun onCreateView(
        // Inflate the layout for this fragment
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }






    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Spins the coin image one full turn in 1000 ms, then the end action turns it back by 360
        // degrees in another 1000 ms, so after 2 s it rests at its starting angle.
        val animator = requireView().findViewById<ImageView>(R.id.altin).animate()
        animator.duration = 1000L
        animator.rotationBy(360f).withEndAction {

            val reverseAnimator = requireView().findViewById<ImageView>(R.id.altin).animate()
            reverseAnimator.duration = 1000L
            reverseAnimator.rotationBy(-360f)


        }.start()

        // Same two-step spin for textView100, which is looked up as an ImageView.
        val animator3 = requireView().findViewById<ImageView>(R.id.textView100).animate()
        animator3.duration = 1000L
        animator3.rotationBy(360f).withEndAction {

            val reverseAnimator3 = requireView().findViewById<ImageView>(R.id.textView100).animate()
            reverseAnimator3.duration = 1000L
            reverseAnimator3.rotationBy(-360f)


        }.start()



        // The observer is tied to viewLifecycleOwner, so emissions act on this fragment's current
        // view; kontrolet is null only when there is no context.
        val kontrolet = context?.let { KontrolOnline(it) }

        kontrolet?.observe(viewLifecycleOwner, Observer<Boolean> {


            // requireView and the lookups throw if the view is gone; the catch prints the trace
            // instead of crashing.
            try{


                // Online shows and builds the click handlers; offline hides every button, the coin
                // images and the counter and shows netyokkk.
                if (it) {
                        // Everything is re-shown on each true emission because an earlier false
                        // emission may have hidden it; button14 is left out and is revealed only
                        // by the account check below.
                        for (id in listOf(R.id.button4, R.id.button, R.id.button3, R.id.button11, R.id.button6,
                                R.id.button10, R.id.textView100, R.id.altin, R.id.textView200)) {
                            requireView().findViewById<View>(id).visibility = VISIBLE
                        }
                        requireView().findViewById<LinearLayout>(R.id.netyokkk).visibility = GONE

                        // The auth instance is fetched again on every online emission, and
                        // currentUser is read at click time inside each listener.
                        auth = FirebaseAuth.getInstance()





                        // Chat needs a signed-in user; anyone else is routed to registration, the
                        // same fallback used by button11, button6 and button10.
                        requireView().findViewById<CardView>(R.id.button4).setOnClickListener {
                            if (auth.currentUser != null) {
                                chat(it)
                            }else kayit(it)

                        }

                        requireView().findViewById<CardView>(R.id.button).setOnClickListener {
                            kayit(it)
                        }

                        // button14 becomes visible only when the signed-in email equals one fixed
                        // account; its click listener is attached either way.
                        if (auth.currentUser?.email == "admin@mail.example") {
                            val gizlibtn = requireView().findViewById<Button>(R.id.button14)

                            gizlibtn.visibility = VISIBLE

                        }

                        requireView().findViewById<CardView>(R.id.button3).setOnClickListener {
                            tanit(it)
                        }

                        requireView().findViewById<CardView>(R.id.button11).setOnClickListener {
                            if (auth.currentUser != null) {
                                karga(it)
                            }else kayit(it)

                        }

                        requireView().findViewById<Button>(R.id.button14).setOnClickListener {
                            mesaj(it)
                        }

                       // reklam shows the ad or the bbas dialog, and yeniyujke then starts loading
                       // a replacement whether or not an ad was shown.
                       requireView().findViewById<CardView>(R.id.button6).setOnClickListener {
                            if (auth.currentUser != null) {
                                reklam(it)
                                yeniyujke()
                            } else kayit(it)
                        }









                    requireView().findViewById<CardView>(R.id.button10).setOnClickListener {
                            if (auth.currentUser != null) {
                                sevmek(it)
                            }else kayit(it)

                        }



                    // A missing key reads as 0; signed-out users see "0" while the stored balance
                    // is kept unchanged.
                    coins = shrade.getInt("para", 0)
                    if(auth.currentUser != null) {

                        val coinss = requireView().findViewById<TextView>(R.id.textView200)


                        coinss.text = coins.toString()
                    }else  requireView().findViewById<TextView>(R.id.textView200).text = "0"

                }
                else {

                    // Offline branch; unlike the online branch, it also hides button14.
                    requireView().findViewById<CardView>(R.id.button4).visibility = GONE
                    requireView().findViewById<CardView>(R.id.button).visibility = GONE
                    requireView().findViewById<CardView>(R.id.button3).visibility = GONE
                    requireView().findViewById<CardView>(R.id.button11).visibility = GONE
                    requireView().findViewById<Button>(R.id.button14).visibility = GONE
                    requireView().findViewById<CardView>(R.id.button6).visibility = GONE
                    requireView().findViewById<CardView>(R.id.button10).visibility = GONE
                    val netyok = requireView().findViewById<LinearLayout>(R.id.netyokkk)
                    netyok.visibility = VISIBLE
                    requireView().findViewById<ImageView>(R.id.textView100).visibility = GONE
                    requireView().findViewById<ImageView>(R.id.altin).visibility = GONE
                    requireView().findViewById<TextView>(R.id.textView200).visibility = GONE



                }

            }catch (e :Exception){
                e.printStackTrace()
            }

        })

    }

    fun chat(view: View){
        val intent = Intent(context,ChatActivity::class.java)
        startActivity(intent)
    }

    /**
     * Both navigation helpers use the generated directions and the nav controller found from the
     * clicked view.
     */
    fun mesaj(view: View){
        val action = MenuFragmentDirections.actionMenuFragmentToGeleMesajlar()
        Navigation.findNavController(view).navigate(action)
    }

    fun kayit(view: View){
        val action = MenuFragmentDirections.actionMenuFragmentToRegister()
        Navigation.findNavController(view).navigate(action)
    }

    fun reklam(view: View) {

        // isLoaded is false while a load is still running or after one failed, which leads to the
        // bbas notice.
        if (rewardedAd.isLoaded) {
            val adCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    // Ad opened.


                }

                override fun onRewardedAdClosed() {
                    super.onRewardedAdClosed()
                     coins +=0



                }

                // Each earned reward adds 150: a stored balance of 300 becomes 450, is saved
                // asynchronously with apply, and is shown in textView200.
                override fun onUserEarnedReward(@NonNull reward: RewardItem) {
                    // User earned reward.

                    coins += 150
                    shrade.edit().putInt("para",coins).apply()
                        requireView().findViewById<TextView>(R.id.textView200).text = coins.toString()


                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    // Ad failed to display.

                    coins += 0




                }
            }
            // Showing needs an Activity, so the fragment's context is cast to one.
            rewardedAd.show(context as Activity,adCallback)
        } else {
            bbas()
            Log.d("TAG", "The rewarded ad wasn't loaded yet.")
        }



    }
    /**
     * Replaces rewardedAd with a newly loading instance; a failed load shows the bitti dialog when
     * the fragment still has a context.
     */
    fun yeniyujke() {




        // The local function assigns the field itself as well as returning the same instance.
        fun Reklamlar(): RewardedAd {
            rewardedAd = RewardedAd(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            val adLoadCallback = object : RewardedAdLoadCallback() {

                override fun onRewardedAdLoaded() {
                    Log.d("asda", "Rewarded Ad loaded")

                }

                override fun onRewardedAdFailedToLoad(errorCode: Int) {

                    // When the replacement ad cannot load, the bitti() dialog tells the user, if the
                    // fragment is still attached.
                    if (context != null) bitti()
                    Log.d("TAG", "Rewarded Ad failed to load")
                }

            }
            rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
            return rewardedAd
        }

        rewardedAd = Reklamlar()

        Reklamlar()

    }

    fun sevmek(view: View){

        // Navigates with "asd" as the action's argument.
        val directions = MenuFragmentDirections.actionMenuFragmentToSeniseviyormu("asd")
        Navigation.findNavController(view).navigate(directions)
    }
    fun karga(view: View){
        val directions = MenuFragmentDirections.actionMenuFragmentToKarga()
        Navigation.findNavController(view).navigate(directions)
    }
    /**
     * Starts MainActivity3 as a separate activity rather than a navigation destination.
     */
    fun tanit(view: View){
        val intent = Intent(context,MainActivity3::class.java)
        startActivity(intent)
    }

    fun bbas()

    {
        // Dialog with a "Tamam" button that only dismisses it; the builder is null without a
        // context, and the !! below then throws.
        val dialogBuilder = context?.let { AlertDialog.Builder(it).setPositiveButton("Tamam" ) { dialog , key ->
             dialog.dismiss()
        } }

        // Inflated with a null parent because the dialog supplies the container through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.reklam,null)

        val alertDialog = dialogBuilder!!.create()
        alertDialog.setView(view)
        alertDialog.show()
    }

    /**
     * Same dialog structure as bbas, showing the bitti layout; yeniyujke calls it when the
     * replacement ad fails to load.
     */
    fun bitti(){
        val dialogBuilder = context?.let { AlertDialog.Builder(it).setPositiveButton("Tamam") { dialog, id ->


                dialog.dismiss()
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.bitti,null)

        val alertDialog = dialogBuilder!!.create()
        alertDialog.setView(view)
        alertDialog.show()
    }


}
