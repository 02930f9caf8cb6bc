/*
 * Binds a drill score layout to a DrillViewModel. Seven LiveData values from the view model fill a
 * title, a gradient score view (its text plus its start and end colors) and three more text views.
 * Observed LiveData changes arrive in onFieldChange, which sets one bit per value in dirtyFlags,
 * while setViewModel and invalidateAll set higher bits that stand for every value. executeBindings
 * takes and clears those bits under the lock, then re-registers and reads only the LiveData whose
 * own bit or a global bit is set. It then writes only the views tied to those bits. The view in
 * binding slot 6 is handed to the parent class as its ImageView.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.heightpicker.DrillViewModel;
import app.ui.helpers.ScoreFormatter;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.DrillScoreView;

public class DrillScoreBinding3 extends DrillScoreBinding2 {

    /**
     * Maps one layout view id to slot 6 of the seven-slot array built by mapBindings; slots 0 to 5
     * come from the layout's tagged views and are cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362288, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final GradientTextView scoreView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    /**
     * Bits 0x1 to 0x40 each mark one changed LiveData, in the order of the localFieldId cases; 512
     * (0x200) marks a new view model and 1024 (0x400) a full rebind. It starts at -1 so every bit
     * reads as pending, until the constructor's invalidateAll replaces it with 1024.
     */
    public long dirtyFlags = -1;

    public DrillScoreBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: six tagged views plus the mapped image at index 6.
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private DrillScoreBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The 7 here is the number of observable fields, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(component, view, 7, (ImageView) bindings[6]);
        rootLayout = (FrameLayout) bindings[0];
        // Removes the tag mapBindings used to find this view, so the view's tag is free again; the
        // same step follows each cast below.
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        scoreView = (GradientTextView) bindings[2];
        scoreView.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        valueText = (TextView) bindings[4];
        valueText.setTag(null);
        labelText = (TextView) bindings[5];
        labelText.setTag(null);

        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(view);

        // Must come after every field is assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DrillViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 512 makes executeBindings refetch and re-register all seven LiveData from the
            // new view model, or drop them all when it is null.
            dirtyFlags |= 512;
        }

        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable DrillScoreView view) {

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 1024 alone already selects every branch in
            // executeBindings, so older bits add nothing.
            dirtyFlags = 1024;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case marks bit 1 << slot; for example, slot 4 (the drill key) sets 16. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEditableMutableScore((MutableLiveData<String>) data, fieldId);
            }

            case 1: {
                return onChangeViewModelLocalizedUnit((LiveData<String>) data, fieldId);
            }

            case 2: {
                return onChangeViewModelResultInfo((LiveData<String>) data, fieldId);
            }

            case 3: {
                return onChangeViewModelEditableResultKey((MutableLiveData<String>) data, fieldId);
            }

            case 4: {
                return onChangeViewModelDrill_key((LiveData<Integer>) data, fieldId);
            }

            case 5: {
                return onChangeViewModelDrill_done_key((LiveData<Integer>) data, fieldId);
            }

            case 6: {
                return onChangeViewModelLocalizedName((LiveData<String>) data, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEditableMutableScore(MutableLiveData<String> viewModelEditableMutableScore, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocalizedUnit(LiveData<String> viewModelLocalizedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultInfo(LiveData<String> viewModelResultInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditableResultKey(MutableLiveData<String> viewModelEditableResultKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * This Integer ends up as a gradient color, so bit 16 only redraws the score view's start
     * color.
     */
    private boolean onChangeViewModelDrill_key(LiveData<Integer> viewModelDrillKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrill_done_key(LiveData<Integer> viewModelDrillDoneKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocalizedName(LiveData<String> viewModelLocalizedName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valid = true;
        // Ids 7 and 24 return true, so the caller treats them as known to this layout, though
        // nothing is stored; a wrong type still throws ClassCastException at the cast. Any id
        // other than 7, 24 and 25 returns false.
        if (7 == variableId) {
            // only type-checked, this layout does not bind it
            ScoreFormatter scoreFormatter = (ScoreFormatter) variable;
        } else if (24 == variableId) {
            // only type-checked, this layout does not bind it
            DrillScoreView view = (DrillScoreView) variable;
        } else if (25 == variableId) {
            setViewModel((DrillViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }



    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when the view model or a
        // LiveData is null.
        String viewModelEditableMutableScoreGet = null;
        String viewModelLocalizedNameGet = null;
        int viewModelDrillDoneKeyGet = 0;
        String viewModelLocalizedUnitGet = null;
        String viewModelResultInfoGet = null;
        int viewModelDrillKeyGet = 0;
        String viewModelEditableResultKeyGet = null;
        DrillViewModel viewModel = this.viewModel;

        // 0x67f is the union of all branch masks: bits 0x1 to 0x40 plus 0x200 and 0x400.
        if ((dirtyFlags & 0x67fL) != 0) {


            // Each mask pairs one field bit with 0x200 and 0x400. For example, a localized unit
            // change sets only 0x2, so only the 0x602 branch runs and only valueText is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    MutableLiveData<String> viewModelEditableMutableScore = null;
                    if (viewModel != null) {
                        viewModelEditableMutableScore = viewModel.getDrillKeyData();
                    }
                    // Registration happens before getValue so the current LiveData is the one
                    // observed; passing null when there is no view model drops the earlier
                    // observer for slot 0.
                    updateLiveDataRegistration(0, viewModelEditableMutableScore);


                if (viewModelEditableMutableScore != null) {
                    viewModelEditableMutableScoreGet = viewModelEditableMutableScore.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    LiveData<String> viewModelLocalizedUnit = null;
                    if (viewModel != null) {
                        viewModelLocalizedUnit = viewModel.getLocalizedUnit();
                    }
                    updateLiveDataRegistration(1, viewModelLocalizedUnit);


                if (viewModelLocalizedUnit != null) {
                    viewModelLocalizedUnitGet = viewModelLocalizedUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    LiveData<String> viewModelResultInfo = null;
                    if (viewModel != null) {
                        viewModelResultInfo = viewModel.getResultInfo();
                    }
                    updateLiveDataRegistration(2, viewModelResultInfo);


                if (viewModelResultInfo != null) {
                    viewModelResultInfoGet = viewModelResultInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    MutableLiveData<String> viewModelEditableResultKey = null;
                    if (viewModel != null) {
                        viewModelEditableResultKey = viewModel.getResultInfoKey();
                    }
                    updateLiveDataRegistration(3, viewModelEditableResultKey);


                if (viewModelEditableResultKey != null) {
                    viewModelEditableResultKeyGet = viewModelEditableResultKey.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    LiveData<Integer> viewModelDrillKey = null;
                    if (viewModel != null) {
                        viewModelDrillKey = viewModel.getDrillKey();
                    }
                    updateLiveDataRegistration(4, viewModelDrillKey);


                if (viewModelDrillKey != null) {
                    // safeUnbox turns a null Integer into 0 instead of throwing.
                    viewModelDrillKeyGet = ViewDataBinding.safeUnbox(viewModelDrillKey.getValue());
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    LiveData<Integer> viewModelDrillDoneKey = null;
                    if (viewModel != null) {
                        viewModelDrillDoneKey = viewModel.getDrillDoneKey();
                    }
                    updateLiveDataRegistration(5, viewModelDrillDoneKey);


                if (viewModelDrillDoneKey != null) {
                    viewModelDrillDoneKeyGet = ViewDataBinding.safeUnbox(viewModelDrillDoneKey.getValue());
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    LiveData<String> viewModelLocalizedName = null;
                    if (viewModel != null) {
                        viewModelLocalizedName = viewModel.getLocalizedName();
                    }
                    updateLiveDataRegistration(6, viewModelLocalizedName);


                if (viewModelLocalizedName != null) {
                    viewModelLocalizedNameGet = viewModelLocalizedName.getValue();
                }
            }
        }
        // Writes views with the values read above, using the same masks, so a view is touched only
        // when its source was re-read.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLocalizedNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.scoreView, viewModelEditableMutableScoreGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The score view has three separate inputs: its text from slot 0, its end color from
            // slot 5 and its start color from slot 4.
            GradientTextView.bindEndColor(this.scoreView, viewModelDrillDoneKeyGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            GradientTextView.bindStartColor(this.scoreView, viewModelDrillKeyGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelEditableResultKeyGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelLocalizedUnitGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelResultInfoGet);
        }
    }

}
