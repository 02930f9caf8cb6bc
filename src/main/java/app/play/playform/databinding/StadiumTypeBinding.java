/*
 * Binds a stadium-type chooser screen to a DrillsOpeningViewModel. Five LiveData properties of the
 * model supply the title text, the progress bar's visibility and whether each of three cards
 * (official, neighborhood, freestyle) is shown. Five click listeners route taps to stadium-type
 * selection or to a back event on the model. Pending work is kept as bits in mDirtyFlags:
 * setHeaderModel (0x40) and the LiveData observers (0x1 to 0x10) OR bits in, invalidateAll sets
 * 0x80, and executeBindings clears the flags, re-reads only the dirty groups and applies them. A
 * null model or value hides all three cards and the progress bar, because safeUnbox turns null
 * into false.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickHandler so the five ClickListener instances can call handleClick with their
 * integer ids.
 */
public class StadiumTypeBinding extends app.play.playform.databinding.ActivityHeaderBinding implements app.play.playform.listeners.callback.ClickListener.ClickHandler {

    /**
     * Maps view ids to slots 8 to 12. All five of those slots are passed to ActivityHeaderBinding,
     * while slots 0 to 7 hold the root and the seven tagged views declared below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131362175, 9);
        sViewsWithIds.put(2131362359, 10);
        sViewsWithIds.put(2131362360, 11);
        sViewsWithIds.put(2131362361, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each view field is filled from a fixed slot in the constructor: close 1, title 2, action 3,
     * official 4, neighborhood 5, freestyle 6, progress 7.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.cardview.widget.CardView officialCard;
    @NonNull
    public final androidx.cardview.widget.CardView neighborhoodCard;
    @NonNull
    public final androidx.cardview.widget.CardView freestyleCard;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener freestyleListener;
    /**
     * Built once in the constructor and attached only during a pass with bit 0x80 set. The click
     * handler reads mHeaderModel when it runs.
     */
    @Nullable
    public final android.view.View.OnClickListener officialListener;
    @Nullable
    public final android.view.View.OnClickListener neighborhoodListener;
    @Nullable
    public final android.view.View.OnClickListener actionListener;
    @Nullable
    public final android.view.View.OnClickListener closeListener;

    public StadiumTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-slot array, indexes 0 to 12, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private StadiumTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData ids 0 to 4 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.officialCard = (androidx.cardview.widget.CardView) bindings[4];
        // Clears the tag that located the view, as is done for each tagged view here.
        this.officialCard.setTag(null);
        this.neighborhoodCard = (androidx.cardview.widget.CardView) bindings[5];
        this.neighborhoodCard.setTag(null);
        this.freestyleCard = (androidx.cardview.widget.CardView) bindings[6];
        this.freestyleCard.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[7];
        this.progressBar.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.freestyleListener = new app.play.playform.listeners.callback.ClickListener(this, 5);
        this.officialListener = new app.play.playform.listeners.callback.ClickListener(this, 3);
        this.neighborhoodListener = new app.play.playform.listeners.callback.ClickListener(this, 4);
        this.actionListener = new app.play.playform.listeners.callback.ClickListener(this, 2);
        this.closeListener = new app.play.playform.listeners.callback.ClickListener(this, 1);
        // Marks bit 0x80 after the listeners exist, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            // the activity variable is only type-checked, not stored
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) variable;
        }
        else if (25 == variableId) {
            setHeaderModel((app.drills.opening.DrillsOpeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
    }
    @Override
    public void setHeaderModel(@Nullable app.drills.opening.DrillsOpeningViewModel HeaderModel) {
        // Bit 0x40 is in every property mask, so a new model (or null) re-reads all five
        // properties and moves each LiveData registration to that model.
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModelTitle(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeHeaderModelIsLoading(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeHeaderModelHasOfficial(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeHeaderModelHasFreestyle(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeHeaderModelHasNeighborhood(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModelTitle(androidx.lifecycle.LiveData<java.lang.String> HeaderModelTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. The other handlers do the same with bits
        // 0x2 through 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelHasOfficial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderModelHasOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelHasFreestyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderModelHasFreestyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelHasNeighborhood(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderModelHasNeighborhood, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> headerModelHasOfficial = null;
        java.lang.Boolean headerModelIsLoadingGetValue = null;
        int officialCardViewVISIBLEViewGONE = 0;
        int headerModelIsLoadingViewVISIBLEViewGONE = 0;
        int neighborhoodCardViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass and its registrations use a single model.
        app.drills.opening.DrillsOpeningViewModel headerModel = mHeaderModel;
        java.lang.Boolean headerModelHasOfficialGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelHasNeighborhood = null;
        androidx.lifecycle.LiveData<java.lang.String> headerModelTitle = null;
        int freestyleCardViewVISIBLEViewGONE = 0;
        java.lang.Boolean headerModelHasNeighborhoodGetValue = null;
        java.lang.Boolean headerModelHasFreestyleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerModelHasFreestyle = null;
        boolean headerModelIsLoadingSafeUnbox = false;
        boolean headerModelHasOfficialSafeUnbox = false;
        boolean headerModelHasNeighborhoodSafeUnbox = false;
        boolean headerModelHasFreestyleSafeUnbox = false;

        // 0xdf covers bits 0 to 4 plus 0x40 and 0x80. Bit 0x20 is not assigned to any input in
        // this class.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the title bit 0x1 with the model and full-rebind bits. Example: a title
            // change gives dirtyFlags 0x1, so only this group and the titleText step run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.title
                        headerModelTitle = headerModel.getTitle();
                    }
                    updateLiveDataRegistration(0, headerModelTitle);


                    if (headerModelTitle != null) {
                        // read headerModel.title.getValue()
                        headerModelTitleGetValue = headerModelTitle.getValue();
                    }
            }
            // The progress bar's source is isLoadingVisible(), registered as id 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.isLoading
                        headerModelIsLoading = headerModel.isLoadingVisible();
                    }
                    updateLiveDataRegistration(1, headerModelIsLoading);


                    if (headerModelIsLoading != null) {
                        // read headerModel.isLoading.getValue()
                        headerModelIsLoadingGetValue = headerModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.isLoading.getValue())
                    headerModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(headerModelIsLoadingGetValue);
                // Records in the local copy which branch applies, 0x800 for VISIBLE and 0x400 for
                // GONE as in the flag mapping. The value given to the view comes from the ternary
                // below.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(headerModelIsLoadingSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    headerModelIsLoadingViewVISIBLEViewGONE = headerModelIsLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // officialCard's visibility comes from isTypeTwoVisible(), registered as id 2.
            // Example: with a null model, the value is null, safeUnbox gives false, and the card
            // becomes GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hasOfficial
                        headerModelHasOfficial = headerModel.isTypeTwoVisible();
                    }
                    updateLiveDataRegistration(2, headerModelHasOfficial);


                    if (headerModelHasOfficial != null) {
                        // read headerModel.hasOfficial.getValue()
                        headerModelHasOfficialGetValue = headerModelHasOfficial.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasOfficial.getValue())
                    headerModelHasOfficialSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(headerModelHasOfficialGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(headerModelHasOfficialSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasOfficial.getValue()) ? View.VISIBLE : View.GONE
                    officialCardViewVISIBLEViewGONE = headerModelHasOfficialSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This group is registered as id 4 and uses mask 0xd0. Its source is
            // isTypeThreeVisible(), which drives neighborhoodCard, with branch bits 0x2000 and
            // 0x1000.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hasNeighborhood
                        headerModelHasNeighborhood = headerModel.isTypeThreeVisible();
                    }
                    updateLiveDataRegistration(4, headerModelHasNeighborhood);


                    if (headerModelHasNeighborhood != null) {
                        // read headerModel.hasNeighborhood.getValue()
                        headerModelHasNeighborhoodGetValue = headerModelHasNeighborhood.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasNeighborhood.getValue())
                    headerModelHasNeighborhoodSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(headerModelHasNeighborhoodGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(headerModelHasNeighborhoodSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasNeighborhood.getValue()) ? View.VISIBLE : View.GONE
                    neighborhoodCardViewVISIBLEViewGONE = headerModelHasNeighborhoodSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This group is registered as id 3 and uses mask 0xc8. Its source is
            // isTypeOneVisible(), which drives freestyleCard, with branch bits 0x8000 and 0x4000.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hasFreestyle
                        headerModelHasFreestyle = headerModel.isTypeOneVisible();
                    }
                    updateLiveDataRegistration(3, headerModelHasFreestyle);


                    if (headerModelHasFreestyle != null) {
                        // read headerModel.hasFreestyle.getValue()
                        headerModelHasFreestyleGetValue = headerModelHasFreestyle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasFreestyle.getValue())
                    headerModelHasFreestyleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(headerModelHasFreestyleGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(headerModelHasFreestyleSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.hasFreestyle.getValue()) ? View.VISIBLE : View.GONE
                    freestyleCardViewVISIBLEViewGONE = headerModelHasFreestyleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind (0x80). setHeaderModel sets 0x40 and therefore does not
            // re-attach the listeners.
            this.closeButton.setOnClickListener(this.closeListener);
            this.actionButton.setOnClickListener(this.actionListener);
            this.officialCard.setOnClickListener(this.officialListener);
            this.neighborhoodCard.setOnClickListener(this.neighborhoodListener);
            this.freestyleCard.setOnClickListener(this.freestyleListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null title, from a null model or an empty LiveData, is passed on to the text view
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each card's visibility is written only when its own bit, the model bit or the
            // full-rebind bit is set.
            this.officialCard.setVisibility(officialCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.neighborhoodCard.setVisibility(neighborhoodCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.freestyleCard.setVisibility(freestyleCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the isLoading mask 0xc2. The bar is GONE unless the loading value is non-null
            // and true.
            this.progressBar.setVisibility(headerModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int componentId, android.view.View callbackArg_0) {
        // Cases 3, 4 and 5 pick a stadium type on the model, and cases 1 and 2 post a back event.
        // Any other id does nothing.
        switch(componentId) {
            case 5: {
                app.drills.opening.DrillsOpeningViewModel headerModelFreestyle = mHeaderModel;
                // is mHeaderModelNotNull
                boolean mHeaderModelJavaLangObjectNull = false;
                // is mHeaderModel != null
                mHeaderModelJavaLangObjectNull = (headerModelFreestyle) != (null);
                // With no model the tap is ignored.
                if (mHeaderModelJavaLangObjectNull) {


                    // The freestyle card selects FREESTYLE. The neighborhood and official cases
                    // below pass their own value in the same way.
                    headerModelFreestyle.selectStadiumType(app.play.playform.models.v2.StadiumTypeValue.FREESTYLE);
                }
                break;
            }
            case 4: {
                app.drills.opening.DrillsOpeningViewModel headerModelNeighborhood = mHeaderModel;
                // is mHeaderModelNotNull
                boolean mHeaderModelJavaLangObjectNull = false;
                // is mHeaderModel != null
                mHeaderModelJavaLangObjectNull = (headerModelNeighborhood) != (null);
                if (mHeaderModelJavaLangObjectNull) {


                    headerModelNeighborhood.selectStadiumType(app.play.playform.models.v2.StadiumTypeValue.NEIGHBORHOOD);
                }
                break;
            }
            case 3: {
                app.drills.opening.DrillsOpeningViewModel headerModelOfficial = mHeaderModel;
                // is mHeaderModelNotNull
                boolean mHeaderModelJavaLangObjectNull = false;
                // is mHeaderModel != null
                mHeaderModelJavaLangObjectNull = (headerModelOfficial) != (null);
                if (mHeaderModelJavaLangObjectNull) {


                    headerModelOfficial.selectStadiumType(app.play.playform.models.v2.StadiumTypeValue.OFFICIAL);
                }
                break;
            }
            case 1: {
                app.drills.opening.DrillsOpeningViewModel headerModel = mHeaderModel;
                // is mHeaderModelNotNull
                boolean mHeaderModelJavaLangObjectNull = false;
                // is mHeaderModel != null
                mHeaderModelJavaLangObjectNull = (headerModel) != (null);
                // The close button posts OnBackClicked through postValue, which delivers it on the
                // main thread.
                if (mHeaderModelJavaLangObjectNull) {


                    headerModel.getEvents().postValue(new app.drills.opening.DrillsOpeningViewModel.Event.OnBackClicked());
                }
                break;
            }
            case 2: {
                app.drills.opening.DrillsOpeningViewModel headerModel = mHeaderModel;
                // is mHeaderModelNotNull
                boolean mHeaderModelJavaLangObjectNull = false;
                // is mHeaderModel != null
                mHeaderModelJavaLangObjectNull = (headerModel) != (null);
                if (mHeaderModelJavaLangObjectNull) {


                    // The action button posts the same OnBackClicked event as close.
                    headerModel.getEvents().postValue(new app.drills.opening.DrillsOpeningViewModel.Event.OnBackClicked());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel.title
        flag 1 (0x2L): headerModel.isLoading
        flag 2 (0x4L): headerModel.hasOfficial
        flag 3 (0x8L): headerModel.hasFreestyle
        flag 4 (0x10L): headerModel.hasNeighborhood
        flag 6 (0x40L): headerModel
        flag 7 (0x80L): null
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
        flag 10 (0x400L): android.view.View.GONE
        flag 11 (0x800L): android.view.View.VISIBLE
        flag 12 (0x1000L): android.view.View.GONE
        flag 13 (0x2000L): android.view.View.VISIBLE
        flag 14 (0x4000L): android.view.View.GONE
        flag 15 (0x8000L): android.view.View.VISIBLE
    flag mapping end*/
}
