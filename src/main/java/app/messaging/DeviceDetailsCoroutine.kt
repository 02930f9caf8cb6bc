/*
 * Reports this device to the server with the given FCM token, naming the device from Build.DEVICE
 * and Build.MODEL and sending the SDK level as its information.
 */
package app.messaging

import android.os.Build
import app.play.playform.network.requests.Device
import app.play.playform.network.requests.DeviceDetailsRequest

class DeviceDetailsCoroutine(private val helper: FcmHelper, private val token: String) {

    suspend operator fun invoke() = helper.apiRequestHandler.updateDeviceDetails(DeviceDetailsRequest(
            device = Device(
                registrationId = token,
                status = 1,
                device = Build.DEVICE + " - " + Build.MODEL,
                deviceInformation = Build.VERSION.SDK_INT.toString(),
                appVersion = 93.toString()
            )
        )
    )
}
