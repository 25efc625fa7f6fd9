/*
 * onActive sets the current state at once and registers the default-network callback, which posts
 * later changes from its own thread. onInactive unregisters the callback, so nothing is tracked
 * while no observer is active.
 */
package com.landetor.core.ui.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

/**
 * Whether the device is online: the current state when observed, then every change of the default
 * network while an observer is active.
 */
class ConnectionLiveData(activity: AppCompatActivity) : LiveData<Boolean>() {
    private val connectivityManager =
        activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        // onAvailable posts true outright, while onLost checks again, because another network may
        // already be the active one.
        override fun onLost(network: Network) = postValue(isOnline())
    }

    private fun isOnline(): Boolean {
        // Null capabilities, as when there is no active network, fall back to the deprecated
        // NetworkInfo, and a null there gives false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (connectivityManager.activeNetworkInfo?.isConnected == true)
    }

    override fun onActive() {
        value = isOnline()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
