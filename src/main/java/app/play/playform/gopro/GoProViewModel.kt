/*
 * Backs the GoPro subscription screen. On creation it loads subscription info off the main thread
 * and posts the monthly and yearly prices, the yearly discount and the free trial days. Most
 * display values are LiveData derived with Transformations.map: button texts and the plan icon
 * follow the current player's paid status, and the trial flag and text follow freeTrialDays.
 * One-shot view events go through events, and subscribe starts a billing purchase unless one is
 * already connecting.
 */
package app.play.playform.gopro

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.arch.core.util.Function
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.launchIO
import app.play.billing.PlayBilling
import app.play.billing.SubscribeCoroutine
import app.play.billing.SubscriptionPriceCoroutine
import app.play.playform.R
import app.play.playform.data2.ResourceProvider
import app.play.playform.models.v2.Player
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoProViewModel(
    playerRepository: PlayerRepository,
    private val billingRepository: PlayBilling,
    val analyticsManager: EventLogger,
    private val uiUtilsImpl: UiUtilsImpl,
    private val resources: ResourceProvider,
) : ViewModel() {

    sealed class GoProViewEvent {
        data class OnBack(val any: Any? = null) : GoProViewEvent()
        data class ShowFreeTrialDialog(val any: Any? = null) :
            GoProViewEvent()
    }

    /**
     * A null player counts as unpaid, so the paid state reads false until a player is loaded.
     */
    private class IsPaidPlayerFunction : Function<Player?, Boolean> {
        override fun apply(player: Player?): Boolean = player?.isPaiedPlayer == true
    }

    /**
     * kind picks the button: 0 is the primary text and 1 the secondary, which is empty for unpaid
     * players. Any other kind throws NullPointerException once a value arrives. Strings are read
     * through the outer view model's uiUtilsImpl.
     */
    private class ButtonTextFunction(private val kind: Int, private val viewModel: GoProViewModel) :
        Function<Boolean, String> {
        override fun apply(it: Boolean): String {
            return when (kind) {
                0 ->
                    if (it) viewModel.uiUtilsImpl.getString(R.string.modal_earn_money_video_button)
                    else viewModel.uiUtilsImpl.getString(R.string.common_not_now)
                1 ->
                    if (it) viewModel.uiUtilsImpl.getString(R.string.gopro_dialog_title_gift)
                    else ""
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Only a positive count is a trial: 7 gives true, while null, 0 or a negative count give
     * false.
     */
    private class HasTrialDaysFunction : Function<Long?, Boolean> {
        override fun apply(t: Long?): Boolean = t != null && t > 0
    }

    val isActive = true
    val isLoading = MutableLiveData<Boolean>(true)
    val isVisible = MutableLiveData<Boolean>(true)
    val priceMonthly = MutableLiveData<String?>()
    val priceYearly = MutableLiveData<String?>()
    val discount = MutableLiveData<String?>()
    val freeTrialDays = MutableLiveData<Long?>()
    val hasFreeTrial: LiveData<Boolean> = Transformations.map(freeTrialDays, HasTrialDaysFunction())
    /**
     * With no trial days the text is null. Otherwise the count is formatted into the string
     * resource, and the result is parsed as compact HTML so its markup becomes spans.
     */
    val freeTrialText: LiveData<Spanned?> =
        Transformations.map(freeTrialDays, Function<Long?, Spanned?> {
            return@Function if (it != null) {
                HtmlCompat.fromHtml(
                    resources.getFormattedString(R.string.gopro_post_email_confirmation_modal_content, it),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                null
            }
        })

    val events = SingleLiveEvent<GoProViewEvent>()
    val isPaidPlayer: LiveData<Boolean> = Transformations.map(
        playerRepository.currentPlayerLiveData,
        IsPaidPlayerFunction()
    )

    val primaryButtonText: LiveData<String> =
        Transformations.map(isPaidPlayer, ButtonTextFunction(0, this))
    val secondaryButtonText: LiveData<String> =
        Transformations.map(isPaidPlayer, ButtonTextFunction(1, this))

    val planIcon: LiveData<Drawable?> = Transformations.map(isPaidPlayer) {
        if (it) uiUtilsImpl.getDrawable(R.drawable.gopro_play25_leader)
        else uiUtilsImpl.getDrawable(R.drawable.gopro_play25_builder)
    }


    fun subscribe(activity: FragmentActivity, what: String) {
        // getAndSet(true) checks and claims the shared atomic flag in one step. A second call
        // while a purchase is connecting therefore only logs and returns.
        if (billingRepository.isConnecting.getAndSet(true)) {
            AppLogger.info("BillingPurchases", "subscribe: already active")
            return
        }
        // The purchase is launched on GlobalScope rather than viewModelScope, so clearing this
        // view model does not cancel it.
        GlobalScope.launchIO { SubscribeCoroutine(billingRepository, what, activity).subscribe() }
    }


    init {
        // The job runs in viewModelScope and is cancelled if the view model is cleared first. Only
        // the price lookup itself runs on Dispatchers.IO.
        viewModelScope.launch {
            val defaultSubscriptionInfos =
                withContext(Dispatchers.IO) { SubscriptionPriceCoroutine(billingRepository).invoke() }

            // A missing monthly or yearly entry posts an empty price rather than null. A missing
            // yearly discount posts null.
            priceMonthly.postValue(defaultSubscriptionInfos.get("monthly")?.price ?: "")
            priceYearly.postValue(defaultSubscriptionInfos.get("yearly")?.price ?: "")
            discount.postValue(defaultSubscriptionInfos.get("yearly")?.discount)

            // freeTrialDays is posted only when the yearly plan has a free trial. Otherwise it
            // stays unset, and hasFreeTrial and freeTrialText emit nothing.
            defaultSubscriptionInfos.get("yearly")?.freeTrial?.also { trial ->
                AppLogger.debug(
                    "GoProViewModel",
                    "freeTrial(), trail: " + trial + ", todays: " + trial.days + " "
                )
                freeTrialDays.postValue(trial.days.toLong())
            }
        }
    }

}
