/*
 * Holds one process-wide LiveData of NetworkState that callers observe or set. The private
 * constructor means every caller goes through get().
 */
package com.jaldeza.trueads.internetdetect.networkchecker

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import unnamed.NetworkState

class NetworkLiveData private constructor(): MutableLiveData<NetworkState>() {

    companion object {

        private lateinit var mInstance: NetworkLiveData

        // Lazily creates the shared instance on first access
        @JvmStatic
        @MainThread
        fun get(): NetworkLiveData {
            // Checking isInitialized avoids the exception that reading an unset lateinit would
            // throw. There is no locking, so this relies on main-thread calls.
            mInstance = if (::mInstance.isInitialized) {
                mInstance
            } else {
                NetworkLiveData()
            }
            return mInstance
        }
    }
}
