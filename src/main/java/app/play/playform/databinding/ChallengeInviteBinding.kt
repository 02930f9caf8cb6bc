/*
 * Binds a challenge-invite screen to a UserChallengeViewModel: its LiveData show or hide labels,
 * buttons, a drill carousel and a loading view, and three button clicks are routed back into the
 * model. When an observed LiveData or the included drill binding changes, it sets its own bit in
 * mDirtyFlags. setViewModel adds 0x200 and invalidateAll sets 0x400. executeBindings takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set, and then updates
 * only the views tied to those bits. Clicks arrive through BindingClickListener instances that
 * call onClick with source id 1, 2 or 3.
 */
package app.play.playform.databinding

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.BR
import app.play.playform.R
import app.play.playform.binding.callback.BindingClickListener
import app.play.playform.models.v2.Drill
import app.drill.challenge.DelayedNudgeRunnable
import app.drill.challenge.DrillAdapter
import app.drill.challenge.DrillItemViewModel
import app.drill.challenge.NudgeScrollRunnable
import app.drill.challenge.UserChallengeViewModel
import app.analytics.EventLogger.AppUtils
import app.play.playform.views.custom_views.PlayformProgressBar

/**
 * The superclass gets 9 as the number of observable slots, matching local field ids 0 to 8 in
 * onFieldChange and updateLiveDataRegistration. The array indices pick views out of the 19 entries
 * from mapBindings, and index 10 is the included drill item binding.
 */
class ChallengeInviteBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProgressListBinding3(
    bindingComponent, root, 9,
    bindings[15] as View,
    bindings[1] as Button,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[12] as TextView,
    bindings[3] as TextView,
    bindings[17] as Barrier,
    bindings[7] as RecyclerView,
    bindings[14] as TextView,
    bindings[13] as TextView,
    bindings[6] as TextView,
    bindings[9] as PlayformProgressBar,
    bindings[10] as ItemDrillBinding,
    bindings[8] as Button,
    bindings[18] as View,
    bindings[16] as Barrier,
    bindings[11] as ImageView
), BindingClickListener.ClickHandler {

    /**
     * Builds the bindings array from the inflated root, using sIncludes and sViewsWithIds to put
     * each view at its fixed index, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Bits 0x1 to 0x100 stand for local fields 0 to 8, with 0x20 for the included drill binding.
     * 0x200 marks a new view model and 0x400 a full invalidation. The -1 start value is replaced
     * when init calls invalidateAll.
     */
    var mDirtyFlags = -1L
    val mConstraintRoot: ConstraintLayout
    val mConstraintBody: ConstraintLayout
    val mVideoClickListener: View.OnClickListener?
    val mInviteClickListener: View.OnClickListener?
    val mDismissClickListener: View.OnClickListener?

    init {
        dismissButton.tag = null
        startLabel.tag = null
        startText.tag = null
        createButton.tag = null
        drillsList.tag = null
        mConstraintRoot = bindings[0] as ConstraintLayout
        mConstraintRoot.tag = null
        mConstraintBody = bindings[2] as ConstraintLayout
        mConstraintBody.tag = null
        createLabel.tag = null
        loadingView.tag = null
        // Links the included drill item binding to this one as its child.
        setContainedBinding(drillItem)
        inviteButton.tag = null
        setRootTag(root)
        // Each listener carries the source id that onClick switches on: 1 for the dismiss button,
        // 2 for the drill item root (instructional video) and 3 for the invite button.
        mVideoClickListener = BindingClickListener(this, 2)
        mInviteClickListener = BindingClickListener(this, 3)
        mDismissClickListener = BindingClickListener(this, 1)
        // Sets the 0x400 bit, so the first executeBindings attaches the click listeners and
        // re-reads every source.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Reports pending work when any bit of its own is set; otherwise it asks the included
        // drill binding, so changes in either one count.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return drillItem.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x400 is set, yet every section in executeBindings still runs because each
            // section mask includes that bit. For example, 0x400 and 0x601 gives 0x400, which is
            // nonzero, so canStart is re-read.
            mDirtyFlags = 0x400L
        }
        // The included binding is invalidated too, because executeBindings only flushes it and
        // never re-sets its fields except the score model.
        drillItem.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Turns a local field id into the dirty bit for that source; the ids match the slot
        // numbers passed to updateLiveDataRegistration. Unknown ids return false, so no rebind
        // follows.
        when (localFieldId) {
            0 -> return onChangeViewModelCanStart(
                `object` as MediatorLiveData<*>?,
                fieldId
            )
            1 -> return onChangeViewModelCanPickDrill(
                `object` as MediatorLiveData<*>?,
                fieldId
            )
            2 -> return onChangeViewModelScreenTitle(
                `object` as MediatorLiveData<*>?,
                fieldId
            )
            3 -> return onChangeViewModelDrills(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            4 -> return onChangeViewModelDrillItem(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            5 -> return onChangeDrillItem(
                `object` as ItemDrillBinding?,
                fieldId
            )
            6 -> return onChangeViewModelShowFreeLabel(
                `object` as MediatorLiveData<*>?,
                fieldId
            )
            7 -> return onChangeViewModelCanCreate(
                `object` as MediatorLiveData<*>?,
                fieldId
            )
            8 -> return onChangeViewModelLoading(
                `object` as MutableLiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelCanStart(
        Observable: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only whole-object notifications (BR._all) set the bit; any other fieldId leaves the
        // flags as they are and returns false. The handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCanPickDrill(
        Observable: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 drives the visibility of drillsList.
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelScreenTitle(
        Observable: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 drives the text set on inviteButton.
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDrills(
        Observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 resubmits the drill list to the carousel adapter.
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDrillItem(
        Observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 pushes the current DrillItemViewModel into the included binding.
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeDrillItem(Observable: ItemDrillBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // No section in executeBindings tests 0x20, and 0x7DF leaves it out. It only
                // triggers a pass that ends by flushing the included binding.
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowFreeLabel(
        Observable: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 shows or hides the drill item root.
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCanCreate(
        Observable: MediatorLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x80 shows or hides the create button and its label.
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoading(
        Observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x100 drives the loading view and the invite button.
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner on to the included binding, so its LiveData observers follow the same
        // lifecycle.
        drillItem.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 25 is the only variable id handled here; any other id returns false to say the variable
        // was not set.
        if (25 == variableId) {
            setViewModel(variable as UserChallengeViewModel?)
            return true
        }
        return false
    }

    override fun onClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            2 -> {
                // Every branch reads mViewModel once and does nothing when it is null, since a
                // click can come before a view model is set.
                val viewModel = mViewModel
                if (viewModel != null) {
                    val drill = viewModel.drillItem.value
                    if (drill != null) {
                        // The video comes from the first drill version for the drill's id. Nothing
                        // is posted if there are no versions or the first one has no instructional
                        // video.
                        val instructionalVideo = drill.drill?.let {
                            viewModel.metaDataRepository.getDrillVersionsForDrill(it.id).firstOrNull()?.instructionalVideo
                        }
                        if (instructionalVideo != null) viewModel.instructionalVideo.postValue(
                            instructionalVideo
                        )
                    }
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // The action depends on the challengeState ordinal. 0 sets navigateBack, 1
                    // creates a challenge from the selected drill item and 2 shares a tournament
                    // invite. A null state or any other ordinal does nothing.
                    val state = viewModel.challengeState.value
                    if (state != null) {
                        when (state.ordinal) {
                            0 -> {
                                // Assigning null still sends a value to the active observers of
                                // navigateBack, so null works as the signal.
                                viewModel.navigateBack.value = null
                            }
                            1 -> viewModel.drillItem.value?.let {
                                viewModel.createChallenge(it.drill)
                            }
                            2 -> {
                                val tournament = viewModel.tournament
                                if (null != tournament) {
                                    val drill = viewModel.drillItem.value?.drill
                                    if (drill != null) {
                                        val id = drill.id
                                        // The analytics event needs a selected drill, but the
                                        // invite message below is posted whenever a tournament
                                        // exists, even with no drill selected.
                                        viewModel.analyticsManager.logEventWithParamsVarargs(
                                            "Challenge_Invite_Clicked",
                                            "drillId" to id
                                        )
                                    }
                                    viewModel.message.postValue(
                                        viewModel.resources.getFormattedString(
                                            R.string.tournament_invite_link,
                                            tournament.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // As with navigateBack, the null assignment itself is the event observers
                    // react to.
                    viewModel.navigateHome.value = null
                }
            }
        }
    }

    override fun setViewModel(
        viewModel: UserChallengeViewModel?
    ) {
        // The model is stored before the bit is set, so the next pass reads the new one. 0x200 is
        // in every section mask, so all LiveData are re-registered against it.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        // Uses the same id 25 that setVariable accepts.
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewModelCanStartValue: Boolean? = null
        var viewModelDrillsSelectedCallback: ((Drill) -> Unit)? = null
        var viewModelCanPickDrillValue: Boolean? = null
        var viewModelScreenTitle: String? = null
        var viewModelDrillItemValue: DrillItemViewModel? = null
        var viewModelShowFreeLabelValue: Boolean? = null
        var viewModelCanStartLiveData: MediatorLiveData<Boolean>? = null
        var viewModelCanPickDrillLiveData: MediatorLiveData<Boolean>? = null
        var viewModelScreenTitleLiveData: MediatorLiveData<String>? = null
        var viewModelCanCreateValue: Boolean? = null
        var viewModelLoadingLiveData: MutableLiveData<Boolean>? = null
        var viewModelCanCreateLiveData: MediatorLiveData<Boolean>? = null
        var viewModelDrillItemLiveData: MutableLiveData<DrillItemViewModel?>? = null
        var viewModelDrillsValue: List<Drill>? = null
        var viewModelDrillsLiveData: MutableLiveData<List<Drill>?>? = null
        var viewModelLoadingValue: Boolean? = null
        var viewModelLoadingUnboxed = false
        var viewModelShowFreeLabelLiveData: MediatorLiveData<Boolean>? = null
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0x7DF covers bits 0 to 4 and 6 to 10; it leaves out only 0x20, which needs no value read
        // here.
        if (dirtyFlags and 0x7DF != 0L) {
            if (dirtyFlags and 0x601 != 0L) {
                if (viewModel != null) {
                    viewModelCanStartLiveData = viewModel.canStart
                }
                // Registration is updated even when the model is null, so slot 0 stops observing
                // the previous model's LiveData.
                updateLiveDataRegistration(
                    0,
                    viewModelCanStartLiveData
                )
                if (viewModelCanStartLiveData != null) {
                    viewModelCanStartValue = viewModelCanStartLiveData.value
                }
            }
            if (dirtyFlags and 0x602 != 0L) {
                if (viewModel != null) {
                    viewModelCanPickDrillLiveData = viewModel.canPickDrill
                }
                updateLiveDataRegistration(
                    1,
                    viewModelCanPickDrillLiveData
                )
                if (viewModelCanPickDrillLiveData != null) {
                    viewModelCanPickDrillValue = viewModelCanPickDrillLiveData.value
                }
            }
            if (dirtyFlags and 0x604 != 0L) {
                if (viewModel != null) {
                    viewModelScreenTitleLiveData = viewModel.screenTitle
                }
                updateLiveDataRegistration(
                    2,
                    viewModelScreenTitleLiveData
                )
                if (viewModelScreenTitleLiveData != null) {
                    viewModelScreenTitle = viewModelScreenTitleLiveData.value
                }
            }
            if (dirtyFlags and 0x608 != 0L) {
                if (viewModel != null) {
                    viewModelDrillsLiveData = viewModel.drills
                    // The drills list and the selection callback are read together. If the model
                    // or onDrillSelected is null, the callback stays null and the carousel block
                    // below is skipped.
                    viewModelDrillsSelectedCallback = viewModel.onDrillSelected
                }
                updateLiveDataRegistration(
                    3,
                    viewModelDrillsLiveData
                )
                if (viewModelDrillsLiveData != null) {
                    viewModelDrillsValue = viewModelDrillsLiveData.value
                }
            }
            if (dirtyFlags and 0x610 != 0L) {
                if (viewModel != null) {
                    viewModelDrillItemLiveData = viewModel.drillItem
                }
                updateLiveDataRegistration(
                    4,
                    viewModelDrillItemLiveData
                )
                if (viewModelDrillItemLiveData != null) {
                    viewModelDrillItemValue = viewModelDrillItemLiveData.value
                }
            }
            if (dirtyFlags and 0x640 != 0L) {
                if (viewModel != null) {
                    viewModelShowFreeLabelLiveData = viewModel.showFreeLabel
                }
                updateLiveDataRegistration(
                    6,
                    viewModelShowFreeLabelLiveData
                )
                if (viewModelShowFreeLabelLiveData != null) {
                    viewModelShowFreeLabelValue = viewModelShowFreeLabelLiveData.value
                }
            }
            if (dirtyFlags and 0x680 != 0L) {
                if (viewModel != null) {
                    viewModelCanCreateLiveData = viewModel.canCreate
                }
                updateLiveDataRegistration(
                    7,
                    viewModelCanCreateLiveData
                )
                if (viewModelCanCreateLiveData != null) {
                    viewModelCanCreateValue = viewModelCanCreateLiveData.value
                }
            }
            if (dirtyFlags and 0x700 != 0L) {
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.loading
                }
                updateLiveDataRegistration(
                    8,
                    viewModelLoadingLiveData
                )
                if (viewModelLoadingLiveData != null) {
                    viewModelLoadingValue = viewModelLoadingLiveData.value
                }
                // safeUnbox turns a null loading value into false, so the invite button is treated
                // as not loading.
                viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingValue)
            }
        }
        if (dirtyFlags and 0x400L != 0L) {
            // Listeners are attached only on a full invalidation, which init starts once.
            dismissButton.setOnClickListener(mDismissClickListener)
            drillItem.root.setOnClickListener(mVideoClickListener)
            inviteButton.setOnClickListener(mInviteClickListener)
        }
        if (dirtyFlags and 0x601 != 0L) {
            AppUtils.setGoneUnless(startLabel, viewModelCanStartValue)
            AppUtils.setGoneUnless(startText, viewModelCanStartValue)
        }
        if (dirtyFlags and 0x680 != 0L) {
            AppUtils.setGoneUnless(createButton, viewModelCanCreateValue)
            AppUtils.setGoneUnless(createLabel, viewModelCanCreateValue)
        }
        if (dirtyFlags and 0x602 != 0L) {
            AppUtils.setGoneUnless(drillsList, viewModelCanPickDrillValue)
        }
        // Runs only when there is a selection callback, because DrillAdapter is built with it.
        if (dirtyFlags and 0x608 != 0L && viewModelDrillsSelectedCallback != null) {
            val recyclerView = drillsList
            val callback = viewModelDrillsSelectedCallback
            // An existing DrillAdapter is reused and only its list is swapped; a null list is
            // passed through here unchanged.
            val currentAdapter = recyclerView.adapter as? DrillAdapter
            if (currentAdapter != null) {
                currentAdapter.submitList(viewModelDrillsValue)
                // After each submit the list is scrolled to position 1073741823, and a
                // NudgeScrollRunnable is posted 200 ms later.
                recyclerView.scrollToPosition(1073741823)
                recyclerView.postDelayed(NudgeScrollRunnable(recyclerView), 200L)
            } else {
                // The snap helper is attached only while no DrillAdapter is set. PagerSnapHelper
                // throws IllegalStateException if the RecyclerView already has an OnFlingListener,
                // so a second attach would fail.
                PagerSnapHelper().attachToRecyclerView(recyclerView)
                // Each page is as wide as the display
                val context = recyclerView.context
                val width: Int
                // API 30 and above read the current window metrics; older versions fill a Point
                // from the default display. If defaultDisplay is null, the point stays at 0 and
                // width is 0.
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    width = windowManager.currentWindowMetrics.bounds.width()
                } else {
                    val point = Point()
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay?.getSize(point)
                    width = point.x
                }
                val adapter = DrillAdapter(width, callback)
                // With no list yet, the adapter is set empty; a later drills change then takes the
                // reuse branch above.
                if (viewModelDrillsValue != null) {
                    adapter.submitList(viewModelDrillsValue)
                    recyclerView.scrollToPosition(1073741823)
                    recyclerView.postDelayed(
                        DelayedNudgeRunnable(adapter, recyclerView, callback, viewModelDrillsValue),
                        200L
                    )
                }
                recyclerView.adapter = adapter
            }
        }
        if (dirtyFlags and 0x700 != 0L) {
            AppUtils.setGoneUnless(loadingView, viewModelLoadingValue)
            // The invite button is hidden while loading is true and shown when loading is false or
            // null.
            AppUtils.setVisibleUnless(inviteButton, viewModelLoadingUnboxed)
        }
        if (dirtyFlags and 0x610 != 0L) {
            // The included binding's views pick up this model only when executeBindingsOn flushes
            // it at the end.
            drillItem.setScoreModel(viewModelDrillItemValue)
        }
        if (dirtyFlags and 0x640 != 0L) {
            AppUtils.setGoneUnless(drillItem.root, viewModelShowFreeLabelValue)
        }
        if (dirtyFlags and 0x604 != 0L) {
            // The screen title is written as the inviteButton text.
            TextViewBindingAdapter.setText(inviteButton, viewModelScreenTitle)
        }
        // The included binding is flushed last, so it sees the score model set just above.
        ViewDataBinding.executeBindingsOn(drillItem)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // 19 matches the count given to mapBindings. The item_drill include inside the view at
            // index 2 (mConstraintBody) goes to binding index 10, the drillItem slot.
            val includes = ViewDataBinding.IncludedLayouts(19)
            includes.setIncludes(
                2, arrayOf("item_drill"),
                intArrayOf(10),
                intArrayOf(R.layout.item_drill)
            )
            sIncludes = includes
            // Each entry maps a view id to a slot from 11 to 18 in the bindings array, where the
            // constructor casts it to its view type.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(2131362915, 11)
            viewsWithIds.put(2131362024, 12)
            viewsWithIds.put(2131362306, 13)
            viewsWithIds.put(2131362302, 14)
            viewsWithIds.put(2131361960, 15)
            viewsWithIds.put(2131362796, 16)
            viewsWithIds.put(2131362184, 17)
            viewsWithIds.put(2131362726, 18)
            sViewsWithIds = viewsWithIds
        }
    }
}
