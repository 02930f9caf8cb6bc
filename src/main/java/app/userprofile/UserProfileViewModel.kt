/*
 * Holds profile screen state as LiveData: busy and saving flags, dialog visibility, one-shot UI
 * events, and the player's name and thumbnail. The name and thumbnail are mapped from the
 * repository's current-player stream. A locally picked image URI overrides the stored thumbnail.
 */
package app.userprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.ResourceProvider
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent

class UserProfileViewModel(
	val resourceProvider: ResourceProvider,
	val playerRepository: PlayerRepository,
	val settingsHelper: SettingsHelper,
	val analyticsManager: EventLogger
): ViewModel() {

	var pickedUri: Uri? = null
	val savingState						= MutableLiveData(false)
	val rank							= MutableLiveData("Bronze")
	val isBusy							= MutableLiveData(false)
	val dialogVisible     				= MutableLiveData(false)
	val events                          = SingleLiveEvent<UiEvent>()
	val player							= playerRepository.currentPlayerLiveData
	/**
	 * Each player emission is passed to NameFormatter.fullName together with the formatted
	 * app_name string.
	 */
	val playerName: LiveData<String>    = Transformations.map(player) { NameFormatter.fullName(it, resourceProvider.getFormattedString(R.string.app_name)) }
	val playerThumbnail: LiveData<String?> = Transformations.map(player) {
		when {
			// pickedUri takes precedence over the stored thumbnail. Setting it does not re-emit,
			// so the change shows only on the next player emission.
			pickedUri != null 			-> pickedUri.toString()
			it?.thumbnail != null	 	-> it.thumbnail
			else -> null
		}
	}

	init {
		// No observer is attached during construction, so the mapped playerName value logged here
		// is still null.
		AppLogger.debug("UserProfileViewModel", "(), playerName: ${playerName.value}")
	}

	fun dismissDialog() {
		dialogVisible.postValue(false)
	}

	fun toggleDialog() {
		// The non-null initial value false is what keeps the !! from failing.
		dialogVisible.postValue(dialogVisible.value!!.not())
	}

	/**
	 * These events go through a SingleLiveEvent. Each carries an optional any payload that
	 * defaults to null.
	 */
	sealed class UiEvent {
		data class OpenCamera 			(val any: Any? = null) : UiEvent()
		data class OpenEditProfile      	(val any: Any? = null) : UiEvent()
		data class OpenAppSettings       (val any: Any? = null) : UiEvent()
	}
}
