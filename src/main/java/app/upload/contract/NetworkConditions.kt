package app.upload.contract

import android.content.Context

/**
 * interface - to check if wifi or mobile data is available
 */
interface NetworkConditions {
    fun isOnWifi(context:Context): Boolean
    fun isOnMobileData(context: Context): Boolean
}
