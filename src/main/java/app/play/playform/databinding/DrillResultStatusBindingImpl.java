/*
 * Keeps a DrillResultDetailsStatusView in step with an InsightsViewModel. Five LiveData sources
 * are observed: the subtitle, icon, title and color resource ids and an additional-insights flag.
 * Each sets its own bit in mDirtyFlags on change. executeBindings copies and clears the bits, then
 * re-reads and re-registers only the affected sources and pushes their values into the status
 * view's setters. setViewModel (0x20) and invalidateAll (0x40) set bits found in every mask, so
 * either refreshes all five. The recycler view is only located, never bound.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.insights.InsightsViewModel;
import app.play.playform.R;

public class DrillResultStatusBindingImpl extends DrillResultBinding2 {

    /**
     * like_recycler_view has no binding expression and sits in slot 2; slot 0 is the root and slot
     * 1 is the status view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIndices;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIndices = new android.util.SparseIntArray();
        sViewIndices.put(R.id.like_recycler_view, 2);
    }

    public DrillResultStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, statusView and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIndices));
    }
    private DrillResultStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked LiveData sources, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (app.play.playform.views.custom_views.DrillResultDetailsStatusView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.statusView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs the first full bind; mDirtyFlags stays non-zero until then, so hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested by executeBindings, so this one assignment covers
                // all five status view setters.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the view model, is accepted; other ids return false and change nothing.
        if (25 == variableId) {
            setViewModel((app.insights.InsightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsightsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model makes all five LiveData be read from it
            // and their observers moved over.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the indexes used with updateLiveDataRegistration: 0 subtitle, 1 icon, 2
        // additional-insights flag, 3 color, 4 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIconResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAdditionalInsightsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelColorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitleResId, int fieldId) {
        // Each handler sets its bit only for fieldId 0, a change of the whole value, and returns
        // true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdditionalInsightsLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdditionalInsightsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelColorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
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
            // Bits are copied and cleared under the lock; changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelIconResIdGetValue = null;
        java.lang.Integer ViewModelColorResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubtitleResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleResId = null;
        java.lang.Integer ViewModelSubtitleResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdditionalInsightsLiveData = null;
        java.lang.Integer ViewModelTitleResIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconResId = null;
        java.lang.Boolean ViewModelIsAdditionalInsightsLiveDataGetValue = null;
        // The view model is read once so every block uses the same instance.
        app.insights.InsightsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelColorResId = null;

        // Each mask is the source's own bit plus 0x20 and 0x40: 0x61 subtitle, 0x62 icon, 0x64
        // flag, 0x68 color, 0x70 title. For example, a color change alone gives dirtyFlags 0x8, so
        // only the 0x68 blocks run and only setMessageTextColor is called.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitleResId
                    ViewModelSubtitleResId = viewModel.getSubtitleResId();
                }
                // With a null view model this registers null, which drops any observer left on the
                // previous view model's LiveData, and the value below stays null.
                updateLiveDataRegistration(0, ViewModelSubtitleResId);


                if (ViewModelSubtitleResId != null) {
                    // read viewModel.subtitleResId.getValue()
                    ViewModelSubtitleResIdGetValue = ViewModelSubtitleResId.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconResId
                    ViewModelIconResId = viewModel.getIconResId();
                }
                updateLiveDataRegistration(1, ViewModelIconResId);


                if (ViewModelIconResId != null) {
                    // read viewModel.iconResId.getValue()
                    ViewModelIconResIdGetValue = ViewModelIconResId.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAdditionalInsightsLiveData
                    ViewModelIsAdditionalInsightsLiveData = viewModel.isAdditionalInsightsLiveData();
                }
                updateLiveDataRegistration(2, ViewModelIsAdditionalInsightsLiveData);


                if (ViewModelIsAdditionalInsightsLiveData != null) {
                    // read viewModel.isAdditionalInsightsLiveData.getValue()
                    ViewModelIsAdditionalInsightsLiveDataGetValue = ViewModelIsAdditionalInsightsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.colorResId
                    ViewModelColorResId = viewModel.getColorResId();
                }
                updateLiveDataRegistration(3, ViewModelColorResId);


                if (ViewModelColorResId != null) {
                    // read viewModel.colorResId.getValue()
                    ViewModelColorResIdGetValue = ViewModelColorResId.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleResId
                    ViewModelTitleResId = viewModel.getTitleResId();
                }
                updateLiveDataRegistration(4, ViewModelTitleResId);


                if (ViewModelTitleResId != null) {
                    // read viewModel.titleResId.getValue()
                    ViewModelTitleResIdGetValue = ViewModelTitleResId.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Boolean is null when the view model, its LiveData or its value is absent, and it
            // is passed on unchanged.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.statusView, ViewModelIsAdditionalInsightsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The color, icon, subtitle and title values are boxed Integers that may be null in
            // the same way; each setter runs only when its own mask matches.
            this.statusView.setMessageTextColor(ViewModelColorResIdGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.statusView.setStatusIconRes(ViewModelIconResIdGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusView.setStatusMessageRes(ViewModelSubtitleResIdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.statusView.setStatusTitleRes(ViewModelTitleResIdGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitleResId
        flag 1 (0x2L): viewModel.iconResId
        flag 2 (0x4L): viewModel.isAdditionalInsightsLiveData
        flag 3 (0x8L): viewModel.colorResId
        flag 4 (0x10L): viewModel.titleResId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
