/*
 * Each of the five view-model values has its own dirty bit and local field id. executeBindings
 * reads a value again only when its bit, the view-model bit 0x20 or the full-invalidation bit 0x40
 * is set. The time left is formatted into practiceTitle, and the callout text, color and
 * visibility drive subtitleText and rootFrame. The finished value toggles progressContainer. Work
 * that never changes (the skip button's gradient colors and the click listener) runs only on a
 * full pass, and a click first ends the practice through the view model.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.models.v2.DrillVersion;
import app.practice.args.PracticeModeViewModel;
import app.play.playform.ui.click.ClickListener;
import app.ui.common.DurationFormatter;
import app.play.playform.views.GradientTextView;

/**
 * Binds a PracticeModeViewModel to the skip screen. Five of its LiveData fields drive the views,
 * and the actionButton's click is routed back through onClick with id 1.
 */
public class PracticeSkipBindingImpl extends ButtonFrameBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 7 to 9; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(2131362588, 7);
        sViewsWithIds.put(2131362007, 8);
        sViewsWithIds.put(2131362629, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView practiceTitle;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final GradientTextView skipButton;
    @NonNull
    public final FrameLayout progressContainer;
    // listeners
    @Nullable
    public final View.OnClickListener onClickListener;

    public PracticeSkipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PracticeSkipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, with registration ids 0 finished, 1 calloutColor, 2
        // timeLeft, 3 calloutVisible and 4 calloutText, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[3]
            , (View) bindings[8]
            , (FrameLayout) bindings[7]
            , (Button) bindings[2]
            , (FrameLayout) bindings[9]
            );
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.practiceTitle = (TextView) bindings[1];
        this.practiceTitle.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.progressContainer = (FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.skipButton = (GradientTextView) bindings[6];
        this.skipButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the id setViewModel reports; other ids return false.
        if (25 == variableId) {
            setViewModel((PracticeModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PracticeModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask, so replacing the view model makes all five LiveData
            // be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone. That bit is in every mask and is the only one that sets the
                // gradient colors and the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinished(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelCalloutColor(((MutableLiveData<Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelTimeLeft(((MutableLiveData<Long>) object), fieldId);
            case 3 :
                return onChangeViewModelCalloutVisible(((MutableLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelCalloutText(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinished(MutableLiveData<Boolean> ViewModelFinished, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other id returns false, and
        // nothing is rebound. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalloutColor(MutableLiveData<Integer> ViewModelCalloutColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeft(MutableLiveData<Long> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalloutVisible(MutableLiveData<Boolean> ViewModelCalloutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalloutText(MutableLiveData<String> ViewModelCalloutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by changes during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PracticeModeViewModel viewModel = mViewModel;
        int viewModelCalloutColorGet = 0;
        String viewModelCalloutTextGet = null;
        Boolean viewModelFinishedGet = null;
        String viewModelTimeLeftText = null;
        Boolean viewModelCalloutVisibleGet = null;

        // 0x7f is the union of all masks. Each inner mask is one value's bit plus 0x20 and 0x40,
        // for example 0x64 = 0x4 | 0x20 | 0x40 for timeLeft.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelFinished = null;
                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.getFinished();
                }
                // A null view model registers null, which drops the observer on the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelFinished);
                // finished and calloutVisible stay boxed and may reach setGoneUnless as null.
                if (viewModelFinished != null) {
                    // read viewModel.finished.getValue()
                    viewModelFinishedGet = viewModelFinished.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelCalloutColor = null;
                if (viewModel != null) {
                    // read viewModel.calloutColor
                    viewModelCalloutColor = viewModel.getCalloutColor();
                }
                updateLiveDataRegistration(1, viewModelCalloutColor);
                // read safeUnbox(viewModel.calloutColor.getValue())
                viewModelCalloutColorGet = ViewDataBinding.safeUnbox(viewModelCalloutColor != null ? viewModelCalloutColor.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Long> viewModelTimeLeft = null;
                if (viewModel != null) {
                    // read viewModel.timeLeft
                    viewModelTimeLeft = viewModel.getTimeLeft();
                }
                updateLiveDataRegistration(2, viewModelTimeLeft);
                // remaining time as text, parts separated by ':'
                viewModelTimeLeftText = DurationFormatter.INSTANCE.formatMinutesSeconds(ViewDataBinding.safeUnbox(viewModelTimeLeft != null ? viewModelTimeLeft.getValue() : null), String.valueOf(':'));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelCalloutVisible = null;
                if (viewModel != null) {
                    // read viewModel.calloutVisible
                    viewModelCalloutVisible = viewModel.getCalloutVisible();
                }
                updateLiveDataRegistration(3, viewModelCalloutVisible);
                if (viewModelCalloutVisible != null) {
                    // read viewModel.calloutVisible.getValue()
                    viewModelCalloutVisibleGet = viewModelCalloutVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelCalloutText = null;
                if (viewModel != null) {
                    // read viewModel.calloutText
                    viewModelCalloutText = viewModel.getCalloutText();
                }
                updateLiveDataRegistration(4, viewModelCalloutText);
                if (viewModelCalloutText != null) {
                    // read viewModel.calloutText.getValue()
                    viewModelCalloutTextGet = viewModelCalloutText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // rootFrame receives both the callout visibility and the background color. Each is
            // written under its own mask, so a color change leaves visibility alone.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.rootFrame, viewModelCalloutVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.analytics.EventLogger.AppUtils.setBackgroundColorRes(this.rootFrame, viewModelCalloutColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.practiceTitle, viewModelTimeLeftText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCalloutTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.progressContainer, viewModelFinishedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Both gradient colors come from fixed color resources, so they are applied only on
            // the full pass.
            GradientTextView.bindEndColor(skipButton, ViewDataBinding.getColorFromResource(skipButton, 2131099966));
            GradientTextView.bindStartColor(skipButton, ViewDataBinding.getColorFromResource(skipButton, 2131099967));
            this.actionButton.setOnClickListener(this.onClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(final int value, View view) {
        // viewModel
        PracticeModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored.
        if (viewModelJavaLangObjectNull) {
            // finishPractice() runs first, so skipping happens even when drillVersion has no value. The
            // event is only tracked when a drill version is present.
            viewModel.finishPractice();
            // read viewModel.drillVersion.getValue()
            DrillVersion viewModelDrillVersionValue = viewModel.getDrillVersion().getValue();
            if (viewModelDrillVersionValue != null) {
                app.analytics.EventLogger.AppUtils.trackProgressDefault(viewModel.getAnalyticsManager(), "Practice_Skip_Clicked", viewModelDrillVersionValue.getId(), null, null, 12, null);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finished
        flag 1 (0x2L): viewModel.calloutColor
        flag 2 (0x4L): viewModel.timeLeft
        flag 3 (0x8L): viewModel.calloutVisible
        flag 4 (0x10L): viewModel.calloutText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
