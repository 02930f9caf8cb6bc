/*
 * Binds a practice-start screen to a PracticeStartViewModel. Seven LiveData properties of the
 * model drive the text of four views, the image of one view and the visibility of the skip view.
 * Three click listeners turn taps into model events and, for skip and start, an analytics call.
 * Pending work is a bit set in mDirtyFlags: setLessonModel and the LiveData observers OR bits in,
 * and executeBindings takes and clears them, then re-reads and re-applies only the groups whose
 * bits were set. invalidateAll runs last in the constructor and marks bit 0x100, which every group
 * includes, so the first pass refreshes everything and also attaches the listeners.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields used below (coverImage, playIcon, actionButton and the rest) are inherited from
 * VideoLessonBinding and filled by the super call. Implementing ClickHandler lets each
 * ClickListener route its tap back into handleClick by its integer id.
 */
public class DrillPracticeBinding extends app.play.playform.databinding.VideoLessonBinding implements app.play.playform.listeners.callback.ClickListener.ClickHandler {

    /**
     * Maps view ids to slots 8 through 16 of the bindings array that mapBindings fills. Slots 0 to
     * 7 hold the root and the seven views whose tag is reset in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131362604, 9);
        sViewsWithIds.put(2131362919, 10);
        sViewsWithIds.put(2131362377, 11);
        sViewsWithIds.put(2131362447, 12);
        sViewsWithIds.put(2131362446, 13);
        sViewsWithIds.put(2131362212, 14);
        sViewsWithIds.put(2131362211, 15);
        sViewsWithIds.put(2131362584, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener skipListener;
    /**
     * Built once in the constructor and attached only during a pass with bit 0x100 set. They read
     * mLessonModel at click time, so a later model swap needs no re-attach.
     */
    @Nullable
    public final android.view.View.OnClickListener backListener;
    @Nullable
    public final android.view.View.OnClickListener startListener;

    /**
     * mapBindings walks the inflated root and returns a 17-slot array, indexes 0 to 16, that the
     * private constructor unpacks slot by slot.
     */
    public DrillPracticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DrillPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields and matches the LiveData ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. Each cast fixes which slot becomes which
        // inherited view, so the slot numbers here must agree with sViewsWithIds and the layout
        // tags.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (app.play.playform.views.custom_views.AnimatedVideoPlayerView) bindings[10])
        ;
        // Clears the tag that mapBindings used to find each bound view, so the views keep no
        // binding tag after lookup.
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        // Slot 0 is always the root of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        this.skipListener = new app.play.playform.listeners.callback.ClickListener(this, 3);
        this.backListener = new app.play.playform.listeners.callback.ClickListener(this, 1);
        this.startListener = new app.play.playform.listeners.callback.ClickListener(this, 2);
        // Runs after the listener fields are assigned, so the first pass attaches real listeners
        // rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setLessonModel((app.play.playform.features.practice.practiceStart2.PracticeStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonModel(@Nullable app.play.playform.features.practice.practiceStart2.PracticeStartViewModel LessonModel) {
        // The model is stored before bit 0x80 is set, so the pass sees the new model. Bit 0x80 is
        // part of all seven property masks, so swapping the model re-reads every property and
        // moves each LiveData registration to the new model. Passing null sends null values to
        // every bound view.
        this.mLessonModel = LessonModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLessonModelPracticeButtonText(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeLessonModelInstructionIcon(((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object), fieldId);
            case 2 :
                return onChangeLessonModelPracticeDurationText(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeLessonModelPracticeCtaText(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeLessonModelDrillTitle(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeLessonModelHasPractice(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeLessonModelInstructionImage(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLessonModelPracticeButtonText(androidx.lifecycle.LiveData<java.lang.String> LessonModelPracticeButtonText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change. Any other fieldId returns false and
        // sets nothing. The six handlers below follow the same pattern, each with its own bit from
        // 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelInstructionIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> LessonModelInstructionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelPracticeDurationText(androidx.lifecycle.LiveData<java.lang.String> LessonModelPracticeDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelPracticeCtaText(androidx.lifecycle.LiveData<java.lang.String> LessonModelPracticeCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelDrillTitle(androidx.lifecycle.LiveData<java.lang.String> LessonModelDrillTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelHasPractice(androidx.lifecycle.LiveData<java.lang.Boolean> LessonModelHasPractice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonModelInstructionImage(androidx.lifecycle.LiveData<java.lang.String> LessonModelInstructionImage, int fieldId) {
        // Bit 0x40 falls in the same 0x1c2 mask as the icon bit 0x2, so a new image reloads the
        // icon view with both values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonModelDrillTitleGetValue = null;
        java.lang.String lessonModelPracticeButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> lessonModelHasPractice = null;
        java.lang.String lessonModelInstructionImageGetValue = null;
        java.lang.String lessonModelPracticeDurationTextGetValue = null;
        java.lang.Boolean lessonModelHasPracticeGetValue = null;
        java.lang.String lessonModelPracticeCtaTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> lessonModelPracticeButtonText = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> lessonModelInstructionIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> lessonModelPracticeDurationText = null;
        android.graphics.drawable.Drawable lessonModelInstructionIconGetValue = null;
        // Read once, so the whole pass uses one model even if setLessonModel runs on another
        // thread meanwhile.
        app.play.playform.features.practice.practiceStart2.PracticeStartViewModel lessonModel = mLessonModel;
        androidx.lifecycle.LiveData<java.lang.String> lessonModelDrillTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> lessonModelPracticeCtaText = null;
        androidx.lifecycle.LiveData<java.lang.String> lessonModelInstructionImage = null;

        // 0x1ff covers bits 0 to 8. If none of them is set, no property is read and every view
        // step below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the text bit 0x1 plus the model bit 0x80 and the full-rebind bit 0x100.
            // Example: a change to the button text alone gives dirtyFlags 0x1. 0x1 & 0x181 is
            // non-zero, so this block and the durationText step run, while the other five groups
            // skip.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.practiceButtonText
                        lessonModelPracticeButtonText = lessonModel.getPracticeButtonText();
                    }
                    // Runs even when the LiveData is null. With no model, the id-0 registration is
                    // replaced by nothing, so the previous model's LiveData no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, lessonModelPracticeButtonText);


                    if (lessonModelPracticeButtonText != null) {
                        // read lessonModel.practiceButtonText.getValue()
                        lessonModelPracticeButtonTextGetValue = lessonModelPracticeButtonText.getValue();
                    }
            }
            // Icon and image share one mask, 0x1c2, because one loadCoverOrSource call takes both
            // values. Both are re-read when either changes.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.instructionIcon
                        lessonModelInstructionIcon = lessonModel.getInstructionIcon();
                        // read lessonModel.instructionImage
                        lessonModelInstructionImage = lessonModel.getInstructionImage();
                    }
                    // Ids 1 and 6 must match the onFieldChange cases for the icon and the image.
                    updateLiveDataRegistration(1, lessonModelInstructionIcon);
                    updateLiveDataRegistration(6, lessonModelInstructionImage);


                    if (lessonModelInstructionIcon != null) {
                        // read lessonModel.instructionIcon.getValue()
                        lessonModelInstructionIconGetValue = lessonModelInstructionIcon.getValue();
                    }
                    if (lessonModelInstructionImage != null) {
                        // read lessonModel.instructionImage.getValue()
                        lessonModelInstructionImageGetValue = lessonModelInstructionImage.getValue();
                    }
            }
            // Mask 0x184. The value read here is later shown in countText.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.practiceDurationText
                        lessonModelPracticeDurationText = lessonModel.getPracticeDurationText();
                    }
                    updateLiveDataRegistration(2, lessonModelPracticeDurationText);


                    if (lessonModelPracticeDurationText != null) {
                        // read lessonModel.practiceDurationText.getValue()
                        lessonModelPracticeDurationTextGetValue = lessonModelPracticeDurationText.getValue();
                    }
            }
            // Mask 0x188. The value read here is later set as the actionButton text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.practiceCtaText
                        lessonModelPracticeCtaText = lessonModel.getPracticeCtaText();
                    }
                    updateLiveDataRegistration(3, lessonModelPracticeCtaText);


                    if (lessonModelPracticeCtaText != null) {
                        // read lessonModel.practiceCtaText.getValue()
                        lessonModelPracticeCtaTextGetValue = lessonModelPracticeCtaText.getValue();
                    }
            }
            // Mask 0x190. The value read here is later shown in titleText.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.drillTitle
                        lessonModelDrillTitle = lessonModel.getDrillTitle();
                    }
                    updateLiveDataRegistration(4, lessonModelDrillTitle);


                    if (lessonModelDrillTitle != null) {
                        // read lessonModel.drillTitle.getValue()
                        lessonModelDrillTitleGetValue = lessonModelDrillTitle.getValue();
                    }
            }
            // Mask 0x1a0. The Boolean stays null when the model, the LiveData or its value is
            // null, and it is passed to setGoneUnless as is, without unboxing.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (lessonModel != null) {
                        // read lessonModel.hasPractice
                        lessonModelHasPractice = lessonModel.getHasPractice();
                    }
                    updateLiveDataRegistration(5, lessonModelHasPractice);


                    if (lessonModelHasPractice != null) {
                        // read lessonModel.hasPractice.getValue()
                        lessonModelHasPracticeGetValue = lessonModelHasPractice.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Happens only in a pass with bit 0x100 set, that is, after invalidateAll. A model
            // change alone (0x80) does not re-attach the listeners.
            this.coverImage.setOnClickListener(this.backListener);
            this.actionButton.setOnClickListener(this.startListener);
            this.subtitleText.setOnClickListener(this.skipListener);
        }
        // Each view step repeats its group's mask, so a view is touched only when one of its
        // inputs or the model changed, or on a full rebind.
        if ((dirtyFlags & 0x1c2L) != 0) {

            app.analytics.EventLogger.AppUtils.loadCoverOrSource(this.playIcon, lessonModelInstructionIconGetValue, lessonModelInstructionImageGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // durationText receives the practiceButtonText value, and a null value is passed on
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, lessonModelPracticeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Controls the visibility of subtitleText, the same view that carries the skip
            // listener.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.subtitleText, lessonModelHasPracticeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, lessonModelPracticeCtaTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // countText receives the practiceDurationText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, lessonModelPracticeDurationTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lessonModelDrillTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int componentId, android.view.View callbackArg_0) {
        // Dispatches on the id each ClickListener was built with. An id other than 1, 2 or 3 does
        // nothing.
        switch(componentId) {
            case 3: {
                // localize variables for thread safety
                app.play.playform.features.practice.practiceStart2.PracticeStartViewModel lessonModel = mLessonModel;
                // lessonModel != null
                boolean lessonModelJavaLangObjectNull = false;

                lessonModelJavaLangObjectNull = (lessonModel) != (null);
                // With no model the tap is ignored: no event is posted and nothing is tracked.
                if (lessonModelJavaLangObjectNull) {

                    // postValue delivers the event to the main thread and is called before the
                    // drill-version check, so OnSkip is posted even when no analytics call
                    // follows.
                    lessonModel.getEvents().postValue(new app.play.playform.features.practice.practiceStart2.PracticeStartViewModel.PracticeStartEvent.OnSkip());

                    app.play.playform.models.v2.DrillVersion lessonModelDrillVersion = null;

                    lessonModelDrillVersion = lessonModel.getDrillVersion().getValue();
                    // Analytics is sent only when the drill-version LiveData currently holds a
                    // value, and that value's id identifies the drill.
                    if (lessonModelDrillVersion != null) {
                        // trailing arguments: default-parameter mask and marker
                        app.analytics.EventLogger.AppUtils.trackProgressDefault(lessonModel.getAnalyticsManager(), "Practice_Skipped", lessonModelDrillVersion.getId(), null, null, 12, null);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                app.play.playform.features.practice.practiceStart2.PracticeStartViewModel lessonModel = mLessonModel;
                // lessonModel != null
                boolean lessonModelJavaLangObjectNull = false;

                lessonModelJavaLangObjectNull = (lessonModel) != (null);
                // Back only posts OnClosePage and records no analytics.
                if (lessonModelJavaLangObjectNull) {

                    lessonModel.getEvents().postValue(new app.play.playform.features.practice.practiceStart2.PracticeStartViewModel.PracticeStartEvent.OnClosePage());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.play.playform.features.practice.practiceStart2.PracticeStartViewModel lessonModel = mLessonModel;
                // lessonModel != null
                boolean lessonModelJavaLangObjectNull = false;

                lessonModelJavaLangObjectNull = (lessonModel) != (null);
                if (lessonModelJavaLangObjectNull) {

                    // Same order as skip: OnStart is posted first, then "Practice_Started" is
                    // tracked if a drill version is present.
                    lessonModel.getEvents().postValue(new app.play.playform.features.practice.practiceStart2.PracticeStartViewModel.PracticeStartEvent.OnStart());

                    app.play.playform.models.v2.DrillVersion lessonModelDrillVersion = null;

                    lessonModelDrillVersion = lessonModel.getDrillVersion().getValue();
                    if (lessonModelDrillVersion != null) {
                        // trailing arguments: default-parameter mask and marker
                        app.analytics.EventLogger.AppUtils.trackProgressDefault(lessonModel.getAnalyticsManager(), "Practice_Started", lessonModelDrillVersion.getId(), null, null, 12, null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lessonModel.practiceButtonText
        flag 1 (0x2L): lessonModel.instructionIcon
        flag 2 (0x4L): lessonModel.practiceDurationText
        flag 3 (0x8L): lessonModel.practiceCtaText
        flag 4 (0x10L): lessonModel.drillTitle
        flag 5 (0x20L): lessonModel.hasPractice
        flag 6 (0x40L): lessonModel.instructionImage
        flag 7 (0x80L): lessonModel
        flag 8 (0x100L): null
    flag mapping end*/
}
