/*
 * Publishes whether the device is online as LiveData. onActive sets the value from the active
 * network and registers geriCagir for default-network events. onInactive unregisters it, so the
 * callback runs only while something observes.
 */
package com.garsator.gumqum

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a connection, false while it has none; observers hear each change.
 */
class KontrolOnline(context: Context) : LiveData<Boolean>() {
    private val baglanti = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val geriCagir = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (value != true) postValue(true)
        }

        override fun onLost(network: Network) {
            // A lost network need not mean the device is offline, so the state is read again
            // rather than set to false.
            val simdi = bagliMi()
            if (value != simdi) postValue(simdi)
        }
    }

    private fun bagliMi() = baglanti.activeNetworkInfo?.isConnected == true

    override fun onActive() {
        value = bagliMi()
        baglanti.registerDefaultNetworkCallback(geriCagir)
    }

    override fun onInactive() {
        baglanti.unregisterNetworkCallback(geriCagir)
    }
}
