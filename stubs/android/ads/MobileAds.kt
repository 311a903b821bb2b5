// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded ad loads three seconds
// later on the main looper while the device is online and fails with a network error while it
// is offline; shown, it opens, grants one reward and closes.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Does nothing here.
     */
    @JvmStatic
    fun initialize(context: Context?) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NETWORK_ERROR = 2
    }
}

class AdError(val code: Int, val message: String, val domain: String)
