package app.upload.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import app.play.playform.data2.SharedPreferencesRepository
import app.upload.contract.UploadConfig

import il.co.quabevel.uploadservice.UploadFileManager

class UploadNetworkPolicy(
    private val context: Context,
    private val sharedpreferencesRepository: SharedPreferencesRepository
) : UploadConfig {
    override val isEnabled: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = connectivityManager.activeNetworkInfo?.isConnected == true
            // With "use_wifi_network" set (default false), a live connection only counts when it
            // is Wi-Fi; otherwise any connection counts.
            if (isConnected && sharedpreferencesRepository.preferences.getBoolean("use_wifi_network", false)) {
                return isWifiEnabled
            }
            return isConnected
        }

    override val requestMethod: UploadFileManager.UploadRequestMethod
        get() = UploadFileManager.UploadRequestMethod.PUT
    override val maxAttempts: Int
        get() = 2
    override val retryDelay: Int
        get() = 5

    private val isWifiEnabled: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or missing capabilities yields false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                // Below API 23, fall back to the NetworkInfo type of the active network; no
                // network means false.
                val info = connectivityManager.activeNetworkInfo
                info != null && info.type == ConnectivityManager.TYPE_WIFI
            }
        }
}
