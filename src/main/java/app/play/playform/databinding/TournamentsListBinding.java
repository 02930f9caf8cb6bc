/*
 * Binds a tournaments screen: a container, a join button, a status text, and a TournamentsList
 * found by id. It is driven by a TournamentChallengesViewModel and a TournamentsFragment. The
 * model's challenges LiveData is observed as local field 0, so each new list sets bit 0x1, and the
 * status text shows only when the list is present and empty. The join button gets its click
 * listener only on a full refresh; clicks come back to onClick, which pops the fragment's back
 * stack when a fragment is set.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.play.playform.R;

public class TournamentsListBinding extends TournamentsBinding implements app.ui.click.ClickListener.ClickHandler {

    /**
     * Gives the list view binding slot 3, after the tagged slots 0 to 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final Button joinButton;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;

    /**
     * One listener instance for the binding's lifetime; it is built once in the constructor and
     * attached in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public TournamentsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TournamentsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 1 reserves the single observable slot, used for the challenges
        // LiveData.
        super(bindingComponent, root, 1
                , (app.play.playform.features.tournamentNew.tournamesList.TournamentsList) bindings[3]
                );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.joinButton = (android.widget.Button) bindings[1];
        this.joinButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x8. It alone triggers listener attachment, and it is also
                // part of the 0xd mask, so the status text is recomputed too.
                mDirtyFlags = 0x8L;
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
        // Id 14 sets the fragment and id 25 the view model; any other id returns false.
        if (14 == variableId) {
            setFragment((app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment) variable);
        }
        else if (25 == variableId) {
            setViewModel((app.play.playform.tournaments.challenges.TournamentChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so changing the fragment updates no view;
            // onClick reads mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.play.playform.tournaments.challenges.TournamentChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new model makes its challenges be read again
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the challenges LiveData registered in executeBindings; other
                // ids fall through to false.
                return onChangeViewModelGetChallenges((androidx.lifecycle.LiveData<java.util.List<app.play.playform.models.Challenge>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetChallenges(androidx.lifecycle.LiveData<java.util.List<app.play.playform.models.Challenge>> ViewModelGetChallenges, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class that this binding
        // needs a rebind.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        java.util.List<app.play.playform.models.Challenge> viewModelGetChallengesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<app.play.playform.models.Challenge>> viewModelGetChallenges = null;
        app.play.playform.tournaments.challenges.TournamentChallengesViewModel viewModel = this.mViewModel;
        int statusTextVisibility = 0;
        boolean viewModelGetChallengesGetValueIsEmpty = false;

        // 0xd covers bits 0x1, 0x4 and 0x8: a new challenges value, a new model, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.challenges
                    viewModelGetChallenges = viewModel.getChallenges();
                }
                // Registers local field 0 on the current LiveData in place of any earlier one;
                // with a null model, null is passed here.
                updateLiveDataRegistration(0, viewModelGetChallenges);


                if (viewModelGetChallenges != null) {
                    // read viewModel.challenges.getValue()
                    viewModelGetChallengesGetValue = viewModelGetChallenges.getValue();
                }

                // Example: an empty list gives true and VISIBLE; a list of two challenges, or a
                // null value, gives false and GONE.
                viewModelGetChallengesGetValueIsEmpty = ((viewModelGetChallengesGetValue != null) ? viewModelGetChallengesGetValue.isEmpty() : false);
            // 0x10 and 0x20 only record the branch in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetChallengesGetValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.challenges.getValue().isEmpty() ? View.VISIBLE : View.GONE
                statusTextVisibility = ((viewModelGetChallengesGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.joinButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.statusText.setVisibility(statusTextVisibility);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, the click does nothing.
        fragmentJavaLangObjectNull = (mFragment) != (null);
        if (fragmentJavaLangObjectNull) {




            app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(mFragment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challenges
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.challenges.value.isEmpty() is false
        flag 5 (0x20L): viewModel.challenges.value.isEmpty() is true
    flag mapping end*/
}
