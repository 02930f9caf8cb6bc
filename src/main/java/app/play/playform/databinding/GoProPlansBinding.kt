/*
 * Binds a pro-plans screen's views to a GoProViewModel presenter and a GoProFragment, and sends
 * four button clicks back to them. The constructor maps fourteen views, creates four click
 * listeners and marks everything dirty. After that, the setters and the LiveData change callbacks
 * OR bits into dirtyFlags under a lock. executeBindings then takes a copy of those bits and clears
 * them, reads only the affected LiveData values, re-registers their observers and pushes the
 * results into the views. Bits 0x1 to 0x400 track the eleven observed LiveData fields, 0x800 the
 * fragment, 0x1000 the presenter and 0x2000 a full invalidation.
 */
package app.play.playform.databinding

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.play.playform.common.ClickListener
import app.play.playform.features.goPro.GoProFragment
import app.play.playform.gopro.GoProViewModel
import app.analytics.EventLogger.AppUtils

/**
 * Passes 11 as the number of observed local field slots, matching the local ids 0 to 10 that
 * onFieldChange handles, and acts as the ClickHandler for its own four listeners.
 */
class GoProPlansBinding(component: DataBindingComponent?, view: View) :
    GoProBinding(component, view, 11), ClickListener.ClickHandler {
  /**
   * Set of pending-change bits, guarded by synchronized(this). The initial -1 is replaced by
   * 0x2000 when the constructor calls invalidateAll, and executeBindings resets it to zero after
   * copying it.
   */
  var dirtyFlags: Long = -1
  val bannerFrame: FrameLayout
  val progressFrame: FrameLayout
  val priceText: TextView
  val restoreButton: TextView
  val monthlyText: TextView
  val closeButton: ImageButton
  val iconImage: ImageView
  val headerLayout: LinearLayout
  val subtitleText: TextView
  val footerText: TextView
  val footerLayout: LinearLayout
  val trialLayout: LinearLayout
  val discountLayout: LinearLayout
  val yearlyLayout: LinearLayout
  /**
   * All four listeners are built once in init and attached to their views only during a
   * full-invalidation pass of executeBindings.
   */
  val yearlyClickListener: View.OnClickListener?
  val restoreClickListener: View.OnClickListener?
  val monthlyClickListener: View.OnClickListener?
  val closeClickListener: View.OnClickListener?

  init {
    // Looks up the layout's fourteen views by index 0 to 13. The index order differs from the
    // field order, and each cast below must match the view type at that index or construction
    // throws ClassCastException.
    val bindings = ViewDataBinding.mapBindings(component, view, 14, null, null)
    this.bannerFrame = bindings[0] as FrameLayout
    // Once the view has been found through its tag, the tag is reset to null; the same is done for
    // every mapped view.
    this.bannerFrame.setTag(null)
    this.progressFrame = bindings[1] as FrameLayout
    this.progressFrame.setTag(null)
    this.priceText = bindings[10] as TextView
    this.priceText.setTag(null)
    this.restoreButton = bindings[11] as TextView
    this.restoreButton.setTag(null)
    this.monthlyText = bindings[12] as TextView
    this.monthlyText.setTag(null)
    this.closeButton = bindings[13] as ImageButton
    this.closeButton.setTag(null)
    this.iconImage = bindings[2] as ImageView
    this.iconImage.setTag(null)
    this.headerLayout = bindings[3] as LinearLayout
    this.headerLayout.setTag(null)
    this.subtitleText = bindings[4] as TextView
    this.subtitleText.setTag(null)
    this.footerText = bindings[5] as TextView
    this.footerText.setTag(null)
    this.footerLayout = bindings[6] as LinearLayout
    this.footerLayout.setTag(null)
    this.trialLayout = bindings[7] as LinearLayout
    this.trialLayout.setTag(null)
    this.discountLayout = bindings[8] as LinearLayout
    this.discountLayout.setTag(null)
    this.yearlyLayout = bindings[9] as LinearLayout
    this.yearlyLayout.setTag(null)
    setRootTag(view)
    // Source ids 1 to 4 match the branches of onClick: 1 is the yearly plan, 2 restore, 3 monthly
    // and 4 close.
    this.yearlyClickListener = ClickListener(this, 1)
    this.restoreClickListener = ClickListener(this, 2)
    this.monthlyClickListener = ClickListener(this, 3)
    this.closeClickListener = ClickListener(this, 4)
    // Leaves only the 0x2000 bit set, so the first executeBindings pass computes every value and
    // also attaches the click listeners.
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2000 alone satisfies every mask in executeBindings, because
        // each mask includes that bit.
        dirtyFlags = 0x2000
    }
    requestRebind()
  }

  /**
   * Any non-zero bit counts as pending, including one set only by a fragment change, even though
   * that change updates no view.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
        return false
    }
  }

  /**
   * Sends a variable id to its typed setter and returns false for any other id. The casts throw if
   * a value of the wrong type is passed for id 13 or 25.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
    13 -> {
        setFragment(variable as GoProFragment?)
    }
    25 -> {
        setPresenter(variable as GoProViewModel?)
    }
    else -> {
      variableSet = false
    }
    }
    return variableSet
  }

  /**
   * Sets bit 0x800, which no mask in executeBindings tests, so the rebind that follows changes
   * nothing on screen. The new fragment is only used when a plan is next clicked.
   */
  public override fun setFragment(fragment: GoProFragment?) {
    this.mFragment = fragment
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x800
    }
    notifyPropertyChanged(13)
    super.requestRebind()
  }

  /**
   * Bit 0x1000 is part of every field mask in executeBindings, so replacing the presenter re-reads
   * and re-registers all eleven LiveData fields.
   */
  public override fun setPresenter(presenter: GoProViewModel?) {
    this.mPresenter = presenter
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1000
    }
    notifyPropertyChanged(25)
    super.requestRebind()
  }

  /**
   * Sends a change from an observed LiveData, identified by the local id it was registered under
   * in executeBindings, to its handler; an unknown id returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangePresenterHasFreeTrial(`object`, fieldId)
      }
      1 -> {
        return onChangePresenterFreeTrialText(`object`, fieldId)
      }
      2 -> {
        return onChangePresenterSecondaryButtonText(`object`, fieldId)
      }
      3 -> {
        return onChangePresenterIsVisible(`object`, fieldId)
      }
      4 -> {
        return onChangePresenterPrimaryButtonText(`object`, fieldId)
      }
      5 -> {
        return onChangePresenterPriceYearly(`object`, fieldId)
      }
      6 -> {
        return onChangePresenterIsPaidPlayer(`object`, fieldId)
      }
      7 -> {
        return onChangePresenterPlanIcon(`object`, fieldId)
      }
      8 -> {
        return onChangePresenterPriceMonthly(`object`, fieldId)
      }
      9 -> {
        return onChangePresenterDiscount(`object`, fieldId)
      }
      10 -> {
        return onChangePresenterIsLoading(`object`, fieldId)
      }
    }
    return false
  }

  /**
   * Only fieldId 0 marks the field dirty and returns true. The handlers below follow the same
   * pattern, using bits 0x2 through 0x400 for local ids 1 through 10.
   */
  private fun onChangePresenterHasFreeTrial(presenterHasFreeTrial: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterFreeTrialText(presenterFreeTrialText: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterSecondaryButtonText(presenterSecondaryButtonText: Any?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterIsVisible(presenterIsVisible: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterPrimaryButtonText(presenterPrimaryButtonText: Any?, fieldId: Int):
      Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterPriceYearly(presenterPriceYearly: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterIsPaidPlayer(presenterIsPaidPlayer: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterPlanIcon(presenterPlanIcon: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterPriceMonthly(presenterPriceMonthly: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterDiscount(presenterDiscount: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
      }
    }
    return false
  }

  private fun onChangePresenterIsLoading(presenterIsLoading: Any?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
      }
    }
    return false
  }

  /**
   * Copies and clears the dirty bits under the lock and then works only on the local copy, so
   * changes that arrive during this pass stay set for the next one.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = this.dirtyFlags
        this.dirtyFlags = 0
    }
    // The presenter may be null. Every LiveData read below then yields null, strings and the
    // drawable stay null, and the boolean values unbox to false.
    val bindingGoProPresenter: GoProViewModel? = this.presenter
    var progressHeightValue: Float = 0f
    var hasFreeTrialValue: Boolean? = null
    var freeTrialTextValue: Spanned? = null
    var primaryButtonTextValue: String? = null
    var headerGravity: Int = 0
    var discountVisibility: Int = 0
    var footerVisibility: Int = 0
    var planIconValue: Drawable? = null
    var priceMonthlyText: String? = null
    var closeButtonVisibility: Int = 0
    var priceYearlyText: String? = null
    var trialVisibility: Int = 0
    var secondaryButtonTextValue: String? = null
    // 0x37ff covers the eleven field bits, the presenter bit and the full-invalidation bit, but
    // not the fragment bit 0x800, so a fragment-only change computes nothing.
    if ((dirtyFlags and 0x37ffL) != 0L) {
        // Each block pairs its own field bit with 0x3000, so it also runs after a presenter change
        // or a full invalidation. Example: a hasFreeTrial update leaves dirtyFlags at 0x1, and 0x1
        // and 0x3001 is non-zero, so only this block and its matching apply step below run.
        if ((dirtyFlags and 0x3001L) != 0L) {
            val hasFreeTrial: LiveData<Boolean>? = bindingGoProPresenter?.hasFreeTrial
            updateLiveDataRegistration(0, hasFreeTrial)
            hasFreeTrialValue = hasFreeTrial?.getValue()
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            val freeTrialText: LiveData<Spanned?>? = bindingGoProPresenter?.freeTrialText
            updateLiveDataRegistration(1, freeTrialText)
            freeTrialTextValue = freeTrialText?.getValue()
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            val secondaryButtonText: LiveData<String>? = bindingGoProPresenter?.secondaryButtonText
            updateLiveDataRegistration(2, secondaryButtonText)
            secondaryButtonTextValue = secondaryButtonText?.getValue()
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            val isVisible: LiveData<Boolean>? = bindingGoProPresenter?.isVisible
            updateLiveDataRegistration(3, isVisible)
            // safeUnbox turns a null value into false, so with no presenter or no value yet the
            // trial layout is hidden.
            val isVisibleValue = ViewDataBinding.safeUnbox(isVisible?.getValue())
            if ((dirtyFlags and 0x3008L) != 0L) {
                dirtyFlags = dirtyFlags or if (isVisibleValue) {
                    0x80000L
                } else {
                    0x40000L
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            trialVisibility = if (!isVisibleValue) {
                    8
                } else {
                    0
                }
        }
        if ((dirtyFlags and 0x3010L) != 0L) {
            val primaryButtonText: LiveData<String>? = bindingGoProPresenter?.primaryButtonText
            updateLiveDataRegistration(4, primaryButtonText)
            primaryButtonTextValue = primaryButtonText?.getValue()
        }
        // The yearly price and the discount feed one formatted string, so a change to either bit
        // 0x20 or 0x200 re-reads both values and rebuilds the string.
        if ((dirtyFlags and 0x3220L) != 0L) {
            val priceYearly: LiveData<String?>? = bindingGoProPresenter?.priceYearly
            val discount: LiveData<String?>? = bindingGoProPresenter?.discount
            updateLiveDataRegistration(5, priceYearly)
            updateLiveDataRegistration(9, discount)
            val priceYearlyValue: String? = priceYearly?.getValue()
            val discountValue: String? = discount?.getValue()
            // The discount is the first format argument and the yearly price the second; null
            // values are passed to the format call unchanged.
            priceYearlyText = priceText.getResources()
                    .getString(2131952130, discountValue, priceYearlyValue)
        }
        if ((dirtyFlags and 0x3040L) != 0L) {
            val isPaidPlayer: LiveData<Boolean>? = bindingGoProPresenter?.isPaidPlayer
            updateLiveDataRegistration(6, isPaidPlayer)
            val isPaidPlayerValue = ViewDataBinding.safeUnbox(isPaidPlayer?.getValue())
            if ((dirtyFlags and 0x3040L) != 0L) {
                if (isPaidPlayerValue) {
                    dirtyFlags = dirtyFlags or 0x8000L or 0x20000L or 0x800000L or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L or 0x10000L or 0x400000L or 0x1000000L
                }
            }
            // One isPaidPlayer read drives four outputs: progress height, header gravity, discount
            // visibility and footer visibility. For a paid player the discount is hidden and the
            // footer shown, otherwise the reverse. getDimension returns a pixel value as a float.
            progressHeightValue = progressFrame.getResources().getDimension(if (isPaidPlayerValue) {
                    2131165353
                } else {
                    2131165352
                })
            // 17 is Gravity.CENTER, and 81 is Gravity.BOTTOM combined with CENTER_HORIZONTAL (0x50
            // or 0x01).
            headerGravity = if (isPaidPlayerValue) {
                    17
                } else {
                    81
                }
            discountVisibility = if (isPaidPlayerValue) {
                    8
                } else {
                    0
                }
            footerVisibility = if (isPaidPlayerValue) {
                    0
                } else {
                    8
                }
        }
        if ((dirtyFlags and 0x3080L) != 0L) {
            val planIcon: LiveData<Drawable?>? = bindingGoProPresenter?.planIcon
            updateLiveDataRegistration(7, planIcon)
            planIconValue = planIcon?.getValue()
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
            val priceMonthly: LiveData<String?>? = bindingGoProPresenter?.priceMonthly
            updateLiveDataRegistration(8, priceMonthly)
            val priceMonthlyValue: String? = priceMonthly?.getValue()
            // The monthly price is formatted into a string resource taken from monthlyText's
            // resources; a null price is passed through as the argument.
            priceMonthlyText = monthlyText.getResources()
                    .getString(2131952119, priceMonthlyValue)
        }
        if ((dirtyFlags and 0x3400L) != 0L) {
            val isLoading: LiveData<Boolean>? = bindingGoProPresenter?.isLoading
            updateLiveDataRegistration(10, isLoading)
            val isLoadingValue = ViewDataBinding.safeUnbox(isLoading?.getValue())
            if ((dirtyFlags and 0x3400L) != 0L) {
                if (isLoadingValue) {
                    dirtyFlags = dirtyFlags or 0x200000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
            }
            // The close button is visible only while loading. With no presenter, isLoading unboxes
            // to false and the button is gone.
            closeButtonVisibility = if (isLoadingValue) {
                    0
                } else {
                    8
                }
        }
    }
    // Each apply block uses the same mask as its compute block above, so a view is written only
    // when its value was computed in this pass; otherwise the local defaults are never applied.
    if ((dirtyFlags and 0x3040L) != 0L)
    {
        AppUtils.setLayoutHeight(progressFrame, progressHeightValue)
        // Header is centered for paid players, bottom-aligned otherwise
        val headerLayoutParams = headerLayout.getLayoutParams() as FrameLayout.LayoutParams
        // The cast requires headerLayout's parent to be a FrameLayout. The params are set again
        // afterwards so that the changed gravity takes effect.
        headerLayoutParams.gravity = headerGravity
        headerLayout.setLayoutParams(headerLayoutParams)
        footerText.setVisibility(footerVisibility)
        footerLayout.setVisibility(footerVisibility)
        discountLayout.setVisibility(discountVisibility)
    }
    if ((dirtyFlags and 0x3220L) != 0L)
    {
        TextViewBindingAdapter.setText(priceText, priceYearlyText)
    }
    if ((dirtyFlags and 0x3001L) != 0L)
    {
        AppUtils.setGoneUnless(restoreButton, hasFreeTrialValue)
    }
    // The listeners never change after construction, so they are attached only on a full
    // invalidation.
    if ((dirtyFlags and 0x2000L) != 0L)
    {
        restoreButton.setOnClickListener(restoreClickListener)
        monthlyText.setOnClickListener(monthlyClickListener)
        closeButton.setOnClickListener(closeClickListener)
        yearlyLayout.setOnClickListener(yearlyClickListener)
    }
    if ((dirtyFlags and 0x3002L) != 0L)
    {
        // restoreButton shows the free-trial text, while its visibility follows hasFreeTrial in
        // the step above.
        TextViewBindingAdapter.setText(restoreButton, freeTrialTextValue)
    }
    if ((dirtyFlags and 0x3100L) != 0L)
    {
        TextViewBindingAdapter.setText(monthlyText, priceMonthlyText)
    }
    if ((dirtyFlags and 0x3400L) != 0L)
    {
        closeButton.setVisibility(closeButtonVisibility)
    }
    if ((dirtyFlags and 0x3080L) != 0L)
    {
        ImageViewBindingAdapter.setImageDrawable(iconImage, planIconValue)
    }
    if ((dirtyFlags and 0x3010L) != 0L)
    {
        // subtitleText takes the presenter's primaryButtonText, and footerText below takes
        // secondaryButtonText.
        TextViewBindingAdapter.setText(subtitleText, primaryButtonTextValue)
    }
    if ((dirtyFlags and 0x3004L) != 0L)
    {
        TextViewBindingAdapter.setText(footerText, secondaryButtonTextValue)
    }
    if ((dirtyFlags and 0x3008L) != 0L)
    {
        trialLayout.setVisibility(trialVisibility)
    }
  }

  /**
   * Handles the four click sources. Yearly and monthly need both the fragment and its activity,
   * because subscribe takes the activity, and do nothing if either is null. Restore and close go
   * through the presenter and do nothing without one.
   */
  public override fun onClick(sourceId: Int, callbackArg: View?) {
    when (sourceId) {
    1 -> {
        val fragmentTemp: GoProFragment? = fragment
        if ((fragmentTemp != null)) {
            val activity: FragmentActivity? = fragmentTemp.activity
            if (activity != null) {
                // Subscribes through the fragment's own viewModel rather than the bound presenter,
                // and logs the click event before starting the subscription.
                val viewModel = fragmentTemp.viewModel
                viewModel.analyticsManager.logEvent("Pro_Year_Clicked")
                viewModel.subscribe(activity, "yearly")
            }
        }
    }
    2 -> {
        val presenterTemp: GoProViewModel? = presenter
        if ((presenterTemp != null)) {
            // Posts a ShowFreeTrialDialog event to the presenter's events stream instead of acting
            // directly, leaving the dialog to whatever observes events.
            presenterTemp.events.postValue(GoProViewModel.GoProViewEvent.ShowFreeTrialDialog())
        }
    }
    3 -> {
        val fragmentTemp: GoProFragment? = fragment
        if ((fragmentTemp != null)) {
            val activity: FragmentActivity? = fragmentTemp.activity
            if (activity != null) {
                val viewModel = fragmentTemp.viewModel
                viewModel.analyticsManager.logEvent("Go-Pro_Month_Clicked")
                viewModel.subscribe(activity, "monthly")
            }
        }
    }
    4 -> {
        val presenterTemp: GoProViewModel? = presenter
        if ((presenterTemp != null)) {
            // Close posts OnBack through the same events stream.
            presenterTemp.events.postValue(GoProViewModel.GoProViewEvent.OnBack())
        }
    }
    }
  }
}
