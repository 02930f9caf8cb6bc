/*
 * Collects onboarding answers in mutable fields and maps them into an UpdatePlayerRequest. Only
 * name, birthdate, height, country id and language are filled in, and every other positional slot
 * is sent as null.
 */
package app.play.playform.models

import app.play.playform.models.v2.AccountStatus
import app.play.playform.models.v2.Country
import app.play.playform.network.requests.Device
import app.play.playform.network.requests.UpdatePlayerRequest
import java.util.Locale

data class OnBordingPlayer(

        var firstName: String? = null,
        var lastName: String? = null,
        var phoneNumber: String? = null,
        var token: String? = null,
        var accountStatus: AccountStatus? = null,
        var birthdate: String? = null,
        var height: Float? = null,
        var country: Country? = null,
        var locale: Locale? = null,
        var device: Device? = null
) {

    /**
     * Uses the device argument, not the device property. Country is sent as its id, and locale as
     * its language code, so Locale.US yields "en".
     */
    fun createPlayerRequest(device: Device?): UpdatePlayerRequest {
        return UpdatePlayerRequest(
                firstName,
                lastName,
                null,
                birthdate,
                height,
                null,
                device,
                null,
                null,
                null,
                country?.id,
                locale?.language,
                null,
                null
        )
    }
}
