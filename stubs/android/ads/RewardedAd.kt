// Stand-in for Google Mobile Ads' rewarded ads (an ad service, not served here); see MobileAds.kt.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest

interface RewardItem {
    val type: String
    val amount: Int
}

open class RewardedAdLoadCallback {
    open fun onRewardedAdLoaded() {}
    open fun onRewardedAdFailedToLoad(errorCode: Int) {}
}

abstract class RewardedAdCallback {
    open fun onRewardedAdOpened() {}
    open fun onRewardedAdClosed() {}
    abstract fun onUserEarnedReward(reward: RewardItem)
    open fun onRewardedAdFailedToShow(adError: AdError) {}
}

class RewardedAd(private val context: Context?, private val adUnitId: String) {
    var isLoaded = false
        private set

    /**
     * The delay is a fixed three seconds, and the request and ad unit ID are ignored; the real SDK
     * loads an ad over the network.
     */
    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        Handler(Looper.getMainLooper()).postDelayed({
            val baglanti = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (baglanti?.activeNetworkInfo?.isConnected == true) {
                isLoaded = true
                callback.onRewardedAdLoaded()
            } else {
                callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR)
            }
        }, 3000)
    }

    /**
     * Unlike the real SDK, this shows nothing, ignores the activity and fires opened, reward and
     * closed at once.
     */
    fun show(activity: Activity, callback: RewardedAdCallback) {
        isLoaded = false
        callback.onRewardedAdOpened()
        callback.onUserEarnedReward(object : RewardItem {
            override val type = "Reward"
            override val amount = 1
        })
        callback.onRewardedAdClosed()
    }
}
