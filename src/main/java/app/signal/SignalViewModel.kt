/*
 * Polls the Wi-Fi state once a second in viewModelScope and publishes each reading on signal.
 */
package app.signal

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Pair(state, signal): state 1 with the RSSI in dBm while Wi-Fi is connected, state 2 while it
     * is not.
     */
    val signal = MutableLiveData<Pair<Int, Int>>()

    /**
     * Held so that a new start cancels the previous loop instead of running two.
     */
    private var detection: Job? = null

    /**
     * Reads the Wi-Fi signal now and then every second, until the view model is cleared.
     */
    fun startSignalDetection() {
        detection?.cancel()
        // viewModelScope runs on the main thread, which setting LiveData.value requires, and the
        // job ends when the scope is cancelled on clear.
        detection = viewModelScope.launch {
            val context = getApplication<Application>()
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            while (true) {
                val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                // Missing Wi-Fi network info and a disconnected network both give Pair(2, 0); the
                // 0 is not a reading.
                if (networkInfo != null && networkInfo.isConnected) {
                    signal.value = Pair(1, wifiManager.connectionInfo.rssi)
                } else {
                    signal.value = Pair(2, 0)
                }
                // delay suspends and checks for cancellation, so a cancel takes effect here,
                // between readings.
                delay(1000)
            }
        }
    }
}
