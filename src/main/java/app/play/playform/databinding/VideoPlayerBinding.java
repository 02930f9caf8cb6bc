/*
 * Binds an ExerciseViewModel to a screen of texts, a checkbox, a progress bar and two buttons.
 * Each of the model's ten LiveData properties owns one low bit of mDirtyFlags, from 0x1 to 0x200;
 * setVideo raises 0x400 and invalidateAll raises 0x800. executeBindings takes and clears the bits
 * under the lock and re-reads only the properties whose bit, or 0x400 or 0x800, is set. It moves
 * each LiveData observation to the current model and pushes the values into the views. Button
 * clicks return through _internalCallbackOnClick by source id, and the checkbox writes its state
 * back to the model through an inverse-binding listener.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.R;
import app.play.playform.generated.callback.ClickListener;
import app.exercise.detail.ExerciseViewModel;

public class VideoPlayerBinding extends AnimatedVideoBinding implements ClickListener.ClickHandler {

    /**
     * Maps two view ids to binding-array slots 13 and 14 so mapBindings also collects them; both
     * are handed to the base constructor rather than stored in fields here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    public final android.view.View.OnClickListener actionButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondaryButtonClickListener;

    // Writes the checkbox state back to viewModel.isNotCompleteSignal
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's new state first, then walks from the model to its signal, stopping
            // at the first null.
            boolean isChecked = checkBox.isChecked();
            // viewModel
            ExerciseViewModel viewModel = mVideo;
            // viewModel.isNotCompleteSignal != null
            boolean viewModelIsNotCompleteSignalJavaLangObjectNull = false;
            // viewModel.isNotCompleteSignal
            MutableLiveData<Boolean> viewModelIsNotCompleteSignal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsNotCompleteSignal = viewModel.isNotCompleteSignal();

                viewModelIsNotCompleteSignalJavaLangObjectNull = (viewModelIsNotCompleteSignal) != (null);
                if (viewModelIsNotCompleteSignalJavaLangObjectNull) {
                    // Uses setValue, so active observers see the new value before this returns; a
                    // null model or a null signal simply drops the change.
                    viewModelIsNotCompleteSignal.setValue(((boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces that with 0x800
     * before any binding runs. Bits above 0x800 are only ever set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPart, 13);
        sViewsWithIds.put(R.id.coaches, 14);
    }

    public VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 12 are the views bound below, and 13 and 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the count of observed LiveData fields, matching local ids 0 to 9 in
        // onFieldChange, together with the two id-mapped views.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (app.play.playform.views.custom_views.AnimatedVideoPlayerView) bindings[13]
            );
        // Slot numbers do not follow the field order; for example, checkBox is slot 10 and
        // progressBar is slot 12.
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[10];
        this.checkBox.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[6];
        this.errorText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[9];
        this.footerText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[11];
        this.secondaryButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickListener = new ClickListener(this, 1);
        secondaryButtonClickListener = new ClickListener(this, 2);
        // Marks everything dirty so the first pass also attaches the listeners, which only the
        // 0x800 bit does.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mVideo once and ignores the click while no model is set.
        switch(sourceId) {
            case 2: {
                // video != null
                boolean videoJavaLangObjectNull = false;
                // video
                ExerciseViewModel video = mVideo;

                videoJavaLangObjectNull = (video) != (null);
                if (videoJavaLangObjectNull) {
                    // Posts loading=true before asking the model to mark the exercise complete.
                    // The post is delivered later on the main thread, where the isLoading
                    // observation raises 0x40 and shows progressBar.
                    video.isLoading().postValue((true));
                    video.markCoachExerciseComplete();
                }
                break;
            }
            // actionButton posts an OnBack action to the model's uiActions LiveData.
            case 1: {
                // video != null
                boolean videoJavaLangObjectNull = false;
                // video
                ExerciseViewModel video = mVideo;

                videoJavaLangObjectNull = (video) != (null);
                if (videoJavaLangObjectNull) {
                    video.getUiActions().postValue((new ExerciseViewModel.UiAction.OnBack()));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier bits need no keeping because 0x800 lies inside
                // every mask executeBindings tests, for example 0x800 & 0xc01 is nonzero.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a new model, a changed property or a full invalidate is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; any other id returns false.
        if (25 == variableId) {
            setVideo((ExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable ExerciseViewModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x400 is part of every property mask, from 0xc01 to 0xe00, so a new model makes all
            // ten properties be re-read and re-observed. The listeners, tied to 0x800 alone, stay
            // in place.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 9 match the registration slots in executeBindings: 0 coachName, 1
        // equipments, 2 canMarkComplete, 3 isNotCompleteSignal, 4 category, 5
        // executionEnvironment, 6 isLoading, 7 title, 8 isNotComplete, 9
        // hasCategoryAndEnvironment. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCoachName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoEquipmentNames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoCanMarkComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVideoIsNotCompleteSignal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVideoCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVideoExecutionEnvironment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVideoIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVideoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVideoIsNotComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVideoHasCategoryAndEnvironment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method follows this pattern: only field id 0 sets the property's own bit,
     * here 0x1, and returns true so the base class schedules a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeVideoCoachName(androidx.lifecycle.LiveData<java.lang.String> VideoCoachName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEquipmentNames(androidx.lifecycle.LiveData<java.lang.String> VideoEquipmentNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCanMarkComplete(androidx.lifecycle.LiveData<java.lang.Boolean> VideoCanMarkComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoIsNotCompleteSignal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoIsNotCompleteSignal, int fieldId) {
        // Bit 0x8 is also raised when the checkbox's own inverse listener sets this signal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCategory(androidx.lifecycle.LiveData<java.lang.String> VideoCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoExecutionEnvironment(androidx.lifecycle.LiveData<java.lang.String> VideoExecutionEnvironment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoIsLoading, int fieldId) {
        // Bit 0x40 is raised, among other times, when a secondaryButton click posts true to
        // isLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoTitle(androidx.lifecycle.LiveData<java.lang.String> VideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoIsNotComplete(androidx.lifecycle.LiveData<java.lang.Boolean> VideoIsNotComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoHasCategoryAndEnvironment(androidx.lifecycle.LiveData<java.lang.Boolean> VideoHasCategoryAndEnvironment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start at null, false or 0, and a property whose bit is clean keeps that default.
        // Each view update tests the same mask as the matching read, so those defaults never reach
        // a view.
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> videoCoachName = null;
        java.lang.String videoCoachNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> videoEquipmentNames = null;
        java.lang.String videoEquipmentNamesValue = null;
        boolean videoEquipmentNamesIsEmpty = false;
        int videoEquipmentNamesIsEmptyViewGONEViewVISIBLE = 0;
        int videoEquipmentNamesIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoCanMarkComplete = null;
        java.lang.Boolean videoCanMarkCompleteValue = null;
        boolean videoCanMarkCompleteValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoIsNotCompleteSignal = null;
        java.lang.Boolean videoIsNotCompleteSignalValue = null;
        boolean videoIsNotCompleteSignalValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> videoCategory = null;
        java.lang.String videoCategoryValue = null;
        boolean videoCategoryIsEmpty = false;
        int videoCategoryIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> videoExecutionEnvironment = null;
        java.lang.String videoExecutionEnvironmentValue = null;
        boolean videoExecutionEnvironmentIsEmpty = false;
        int videoExecutionEnvironmentIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoIsLoading = null;
        java.lang.Boolean videoIsLoadingValue = null;
        boolean videoIsLoadingValue1 = false;
        int videoIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> videoTitle = null;
        java.lang.String videoTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoIsNotComplete = null;
        java.lang.Boolean videoIsNotCompleteValue = null;
        boolean videoIsNotCompleteValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> videoHasCategoryAndEnvironment = null;
        java.lang.Boolean videoHasCategoryAndEnvironmentValue = null;
        boolean videoHasCategoryAndEnvironmentValue1 = false;
        int videoHasCategoryAndEnvironmentViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // raises fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel video = mVideo;

        // With no bit in 0xfff set, no property is read, and since every later mask lies inside
        // 0xfff, no view is touched either.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each property block tests its own bit plus 0x400 and 0x800. For example, flags of
            // just 0x1 (coachName changed) pass this test and no other, so only titleText is
            // rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (video != null) {
                        // read video.coachName
                        videoCoachName = video.getCoachName();
                    }
                // Moves the observation on slot 0 to the current model's LiveData; a null model
                // passes null, leaving the slot unobserved and the text null.
                updateLiveDataRegistration(0, videoCoachName);

                if (videoCoachName != null) {
                    // read video.coachName.getValue()
                    videoCoachNameValue = videoCoachName.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (video != null) {
                        // read video.equipmentNames
                        videoEquipmentNames = video.getEquipments();
                    }
                updateLiveDataRegistration(1, videoEquipmentNames);

                if (videoEquipmentNames != null) {
                    // read video.equipmentNames.getValue()
                    videoEquipmentNamesValue = videoEquipmentNames.getValue();
                }

                // read videoEquipmentNames.getValue().isEmpty()
                videoEquipmentNamesIsEmpty = videoEquipmentNamesValue != null ? videoEquipmentNamesValue.isEmpty() : false;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(videoEquipmentNamesIsEmpty) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Worked example: an equipments value of "" makes isEmpty true, so detailsLayout
                // is GONE and footerText is VISIBLE. A null value counts as not empty, so
                // detailsLayout shows, statusText gets null and footerText is hidden.
                videoEquipmentNamesIsEmptyViewGONEViewVISIBLE = videoEquipmentNamesIsEmpty ? View.GONE : View.VISIBLE;

                // The same test drives two opposite visibilities, so exactly one of detailsLayout
                // and footerText is shown.
                videoEquipmentNamesIsEmptyViewVISIBLEViewGONE = videoEquipmentNamesIsEmpty ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a null Boolean into false, so a missing model or value leaves
            // secondaryButton disabled.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (video != null) {
                        // read video.canMarkComplete
                        videoCanMarkComplete = video.getCanMarkComplete();
                    }
                updateLiveDataRegistration(2, videoCanMarkComplete);

                if (videoCanMarkComplete != null) {
                    // read video.canMarkComplete.getValue()
                    videoCanMarkCompleteValue = videoCanMarkComplete.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(videoCanMarkComplete.getValue())
                videoCanMarkCompleteValue1 = androidx.databinding.ViewDataBinding.safeUnbox(videoCanMarkCompleteValue);
            }
            // A missing model or signal unboxes to false, so the checkbox is shown unchecked.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (video != null) {
                        // read video.isNotCompleteSignal
                        videoIsNotCompleteSignal = video.isNotCompleteSignal();
                    }
                updateLiveDataRegistration(3, videoIsNotCompleteSignal);

                if (videoIsNotCompleteSignal != null) {
                    // read video.isNotCompleteSignal.getValue()
                    videoIsNotCompleteSignalValue = videoIsNotCompleteSignal.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(videoIsNotCompleteSignal.getValue())
                videoIsNotCompleteSignalValue1 = androidx.databinding.ViewDataBinding.safeUnbox(videoIsNotCompleteSignalValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (video != null) {
                        // read video.category
                        videoCategory = video.getCategory();
                    }
                updateLiveDataRegistration(4, videoCategory);

                if (videoCategory != null) {
                    // read video.category.getValue()
                    videoCategoryValue = videoCategory.getValue();
                }

                // read videoCategory.getValue().isEmpty()
                videoCategoryIsEmpty = videoCategoryValue != null ? videoCategoryValue.isEmpty() : false;
                if((dirtyFlags & 0xc10L) != 0) {
                    if(videoCategoryIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Only an empty category string hides descriptionText; a null or non-empty value
                // shows it.
                videoCategoryIsEmptyViewGONEViewVISIBLE = videoCategoryIsEmpty ? View.GONE : View.VISIBLE;
            }
            // As with category, only an empty executionEnvironment string hides errorText; a null
            // value keeps it visible with no text.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (video != null) {
                        // read video.executionEnvironment
                        videoExecutionEnvironment = video.getExecutionEnvironment();
                    }
                updateLiveDataRegistration(5, videoExecutionEnvironment);

                if (videoExecutionEnvironment != null) {
                    // read video.executionEnvironment.getValue()
                    videoExecutionEnvironmentValue = videoExecutionEnvironment.getValue();
                }

                // read videoExecutionEnvironment.getValue().isEmpty()
                videoExecutionEnvironmentIsEmpty = videoExecutionEnvironmentValue != null ? videoExecutionEnvironmentValue.isEmpty() : false;
                if((dirtyFlags & 0xc20L) != 0) {
                    if(videoExecutionEnvironmentIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                videoExecutionEnvironmentIsEmptyViewGONEViewVISIBLE = videoExecutionEnvironmentIsEmpty ? View.GONE : View.VISIBLE;
            }
            // A null isLoading value unboxes to false, which hides progressBar.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (video != null) {
                        // read video.isLoading
                        videoIsLoading = video.isLoading();
                    }
                updateLiveDataRegistration(6, videoIsLoading);

                if (videoIsLoading != null) {
                    // read video.isLoading.getValue()
                    videoIsLoadingValue = videoIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(videoIsLoading.getValue())
                videoIsLoadingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(videoIsLoadingValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(videoIsLoadingValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                videoIsLoadingViewVISIBLEViewGONE = videoIsLoadingValue1 ? View.VISIBLE : View.GONE;
            }
            // The model's title feeds subtitleText, while coachName feeds titleText.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (video != null) {
                        // read video.title
                        videoTitle = video.getTitle();
                    }
                updateLiveDataRegistration(7, videoTitle);

                if (videoTitle != null) {
                    // read video.title.getValue()
                    videoTitleValue = videoTitle.getValue();
                }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, so isNotComplete is re-read only for its own change,
            // a new model or a full invalidate.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (video != null) {
                        // read video.isNotComplete
                        videoIsNotComplete = video.isNotComplete();
                    }
                updateLiveDataRegistration(8, videoIsNotComplete);

                if (videoIsNotComplete != null) {
                    // read video.isNotComplete.getValue()
                    videoIsNotCompleteValue = videoIsNotComplete.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(videoIsNotComplete.getValue())
                videoIsNotCompleteValue1 = androidx.databinding.ViewDataBinding.safeUnbox(videoIsNotCompleteValue);
            }
            // Only a true hasCategoryAndEnvironment shows hintText; false or null hides it.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (video != null) {
                        // read video.hasCategoryAndEnvironment
                        videoHasCategoryAndEnvironment = video.getHasCategoryAndEnvironment();
                    }
                updateLiveDataRegistration(9, videoHasCategoryAndEnvironment);

                if (videoHasCategoryAndEnvironment != null) {
                    // read video.hasCategoryAndEnvironment.getValue()
                    videoHasCategoryAndEnvironmentValue = videoHasCategoryAndEnvironment.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(videoHasCategoryAndEnvironment.getValue())
                videoHasCategoryAndEnvironmentValue1 = androidx.databinding.ViewDataBinding.safeUnbox(videoHasCategoryAndEnvironmentValue);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(videoHasCategoryAndEnvironmentValue1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                videoHasCategoryAndEnvironmentViewVISIBLEViewGONE = videoHasCategoryAndEnvironmentValue1 ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only in a full pass, and only invalidateAll sets 0x800, which the
        // constructor calls.
        if ((dirtyFlags & 0x800L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            // Installs checkBoxandroidCheckedAttrChanged as the box's inverse listener with no
            // extra OnCheckedChangeListener, so toggling the box flows to isNotCompleteSignal.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Pushes the signal back into the box. A toggle writes the signal, raises 0x8 and
            // brings that same value back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, videoIsNotCompleteSignalValue1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // isNotComplete decides whether the box can be toggled at all; null means disabled.
            this.checkBox.setEnabled(videoIsNotCompleteValue1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // secondaryButton is enabled only when canMarkComplete holds true.
            this.secondaryButton.setEnabled(videoCanMarkCompleteValue1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Visibility comes from the isLoading read above: VISIBLE for true, GONE for false or
            // null.
            this.progressBar.setVisibility(videoIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoCoachNameValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, videoTitleValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // descriptionText shows the category text and is hidden only for an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, videoCategoryValue);
            this.descriptionText.setVisibility(videoCategoryIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // hintText has no text binding here, only its visibility.
            this.hintText.setVisibility(videoHasCategoryAndEnvironmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // errorText shows the executionEnvironment text and hides for an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, videoExecutionEnvironmentValue);
            this.errorText.setVisibility(videoExecutionEnvironmentIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // detailsLayout and footerText swap visibility on the same empty test, while
            // statusText carries the equipments string itself.
            this.detailsLayout.setVisibility(videoEquipmentNamesIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, videoEquipmentNamesValue);
            this.footerText.setVisibility(videoEquipmentNamesIsEmptyViewVISIBLEViewGONE);
        }
    }
}
