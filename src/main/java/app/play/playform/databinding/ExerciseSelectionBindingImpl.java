/*
 * Binds a RecommendedExercisesViewModel to an exercise-selection screen: three category tiles,
 * each paired with a list (technical, outdoor, indoor), plus a start button, a progress bar, an
 * empty-state text and a scroll view. Setting the view model, or a change in any of its five
 * observed LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the affected LiveData, renews the
 * observer registrations and sets view visibilities. Clicks on the start button and the three
 * tiles go through ClickListener into onClick, which posts an Event to the view model's events
 * LiveData.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.exercises.ExerciseCategoryView;
import app.play.playform.generated.callback.ClickListener;
import app.play.playform.models.ExecutableExercise;
import app.play.playform.models.ExecutionEnvironment;
import app.play.playform.models.WorkoutCategory;
import app.nav.workout.RecommendedExercisesViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

import java.util.List;

/**
 * TripleListBinding supplies indoorList, outdoorList and technicalList; this class adds the
 * remaining views, the four click listeners and the dirty-flag bookkeeping.
 */
public class ExerciseSelectionBindingImpl extends TripleListBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button startButton;
    @NonNull
    public final PlayformProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ExerciseCategoryView outdoorCategory;
    @NonNull
    public final ExerciseCategoryView indoorCategory;
    @NonNull
    public final ExerciseCategoryView technicalCategory;
    // click listeners
    @Nullable
    public final View.OnClickListener technicalClickListener;
    @Nullable
    public final View.OnClickListener outdoorClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener indoorClickListener;

    /**
     * Collects 11 views into slots 0 to 10, with null for includes and for the id table; the
     * private constructor casts each slot to its view type, so the slot order must match the
     * layout.
     */
    public ExerciseSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private ExerciseSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, which are localFieldId 0 to 4 in
        // onFieldChange. Slots 7, 5 and 9 are passed as the three RecyclerViews that
        // TripleListBinding expects.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            );
        this.container = (FrameLayout) bindings[0];
        // Each captured view has its layout tag cleared after it is stored in its field.
        this.container.setTag(null);
        this.startButton = (Button) bindings[1];
        this.startButton.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.outdoorCategory = (ExerciseCategoryView) bindings[4];
        this.outdoorCategory.setTag(null);
        this.indoorCategory = (ExerciseCategoryView) bindings[6];
        this.indoorCategory.setTag(null);
        this.technicalCategory = (ExerciseCategoryView) bindings[8];
        this.technicalCategory.setTag(null);
        // The three lists are held by the superclass, so only their tags are cleared here.
        this.indoorList.setTag(null);
        this.outdoorList.setTag(null);
        this.technicalList.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        technicalClickListener = new ClickListener(this, 4);
        // Source ids given to the ClickListener instances are 1 for back (the start button), 2 for
        // outdoor, 3 for indoor and 4 for technical; onClick switches on these ids.
        outdoorClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        indoorClickListener = new ClickListener(this, 3);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every group mask (0x61, 0x62, 0x64, 0x68, 0x70) and also guards the
                // setup block, so a full invalidation re-reads all five LiveData values and
                // reattaches the listeners and tile images. Plain assignment drops the other
                // pending bits, which 0x40 already covers.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable; any other id leaves state unchanged and returns
        // false.
        if (25 == variableId) {
            setViewModel((RecommendedExercisesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendedExercisesViewModel ViewModel) {
        // Only the reference is stored. Bit 0x20 is part of all five group masks, so the next pass
        // reads every LiveData from the new model and moves each observer registration onto it;
        // notifyPropertyChanged(25) then reports the bindable property change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        // The new values show up only when the scheduled executeBindings runs, not within this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 technical, 1 outdoor, 2
        // combined, 3 loading, 4 indoor. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechnicalExercises((LiveData<List<ExecutableExercise>>) object, fieldId);
            case 1 :
                return onChangeViewModelOutdoorExercises((LiveData<List<ExecutableExercise>>) object, fieldId);
            case 2 :
                return onChangeViewModelCombinedExercises((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIndoorExercises((LiveData<List<ExecutableExercise>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechnicalExercises(LiveData<List<ExecutableExercise>> ViewModelTechnicalExercises, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks bit 0x1; any other id
        // returns false. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutdoorExercises(LiveData<List<ExecutableExercise>> ViewModelOutdoorExercises, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCombinedExercises(LiveData<Boolean> ViewModelCombinedExercises, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndoorExercises(LiveData<List<ExecutableExercise>> ViewModelIndoorExercises, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply whenever a LiveData or its value is missing: lists count as
        // non-empty and booleans as false.
        int viewModelTechnicalExercisesEmpty1 = 0;
        boolean viewModelTechnicalExercisesEmpty = false;
        List<ExecutableExercise> viewModelTechnicalExercisesGetValue = null;
        LiveData<List<ExecutableExercise>> viewModelTechnicalExercises = null;
        int viewModelOutdoorExercisesEmpty1 = 0;
        boolean viewModelOutdoorExercisesEmpty = false;
        List<ExecutableExercise> viewModelOutdoorExercisesGetValue = null;
        LiveData<List<ExecutableExercise>> viewModelOutdoorExercises = null;
        LiveData<Boolean> viewModelCombinedExercises1 = null;
        Boolean viewModelCombinedExercises = null;
        boolean viewModelCombinedExercises2 = false;
        int viewModelCombinedExercisesEmpty6 = 0;
        int viewModelCombinedExercisesEmptyViewVisibility3 = 0;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingBoxViewModelLoadingGetValue = null;
        boolean viewModelLoading2 = false;
        int viewModelLoading1 = 0;
        LiveData<List<ExecutableExercise>> viewModelIndoorExercises = null;
        List<ExecutableExercise> viewModelIndoorExercisesGetValue = null;
        boolean viewModelIndoorExercisesEmpty1 = false;
        int viewModelIndoorExercisesEmpty = 0;
        // Read once per pass. Example with no model: every LiveData stays null, all three sections
        // are VISIBLE, loading false hides the progress bar, and combined false shows scrollView
        // and hides emptyText.
        RecommendedExercisesViewModel viewModel = this.mViewModel;

        // 0x7f covers bits 0 to 6, the only bits that setters and handlers ever store in the
        // field. Each group below runs when its own LiveData bit, the model bit 0x20 or the
        // full-refresh bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x40 | 0x20 | 0x1, the technical group.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.technicalExercises
                            viewModelTechnicalExercises = viewModel.getTechnicalExercises();
                        }
                        // Ties local slot 0 to the LiveData just read, so its changes come back
                        // through onFieldChange with localFieldId 0; this runs on every pass of
                        // the group because the model may have been replaced.
                        updateLiveDataRegistration(0, viewModelTechnicalExercises);

                        if (viewModelTechnicalExercises != null) {
                            // read viewModel.technicalExercises.getValue()
                            viewModelTechnicalExercisesGetValue = viewModelTechnicalExercises.getValue();
                        }


                        // Example: no value posted yet keeps empty false and the section VISIBLE;
                        // an empty list gives GONE; a list of three gives VISIBLE.
                        if (viewModelTechnicalExercisesGetValue != null) {
                            // read viewModel.technicalExercises.getValue().isEmpty()
                            viewModelTechnicalExercisesEmpty = viewModelTechnicalExercisesGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelTechnicalExercisesEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.technicalExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelTechnicalExercisesEmpty1 = ((viewModelTechnicalExercisesEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // 0x62 is the outdoor group, observed in slot 1.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.outdoorExercises
                            viewModelOutdoorExercises = viewModel.getOutdoorExercises();
                        }
                        updateLiveDataRegistration(1, viewModelOutdoorExercises);

                        if (viewModelOutdoorExercises != null) {
                            // read viewModel.outdoorExercises.getValue()
                            viewModelOutdoorExercisesGetValue = viewModelOutdoorExercises.getValue();
                        }


                        // Same rule as for technical: a null value keeps the outdoor section
                        // visible, and an empty list hides it.
                        if (viewModelOutdoorExercisesGetValue != null) {
                            // read viewModel.outdoorExercises.getValue().isEmpty()
                            viewModelOutdoorExercisesEmpty = viewModelOutdoorExercisesGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelOutdoorExercisesEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read viewModel.outdoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelOutdoorExercisesEmpty1 = ((viewModelOutdoorExercisesEmpty) ? (View.GONE) : (View.VISIBLE));
                }

                // 0x64 is the combined group, observed in slot 2; its value is a Boolean, not a
                // list.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.combinedExercises
                            viewModelCombinedExercises1 = viewModel.getCombinedExercises();
                        }
                        updateLiveDataRegistration(2, viewModelCombinedExercises1);

                        if (viewModelCombinedExercises1 != null) {
                            // read viewModel.combinedExercises.getValue()
                            viewModelCombinedExercises = viewModelCombinedExercises1.getValue();
                        }

                        // read box(viewModel.combinedExercises)
                        viewModelCombinedExercises2 = ViewDataBinding.safeUnbox(viewModelCombinedExercises);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelCombinedExercises2) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read box(viewModel.combinedExercises) ? View.GONE : View.VISIBLE
                        viewModelCombinedExercisesEmpty6 = viewModelCombinedExercises2 ? View.GONE : View.VISIBLE;
                        // read !box(viewModel.combinedExercises) ? View.GONE : View.VISIBLE
                        viewModelCombinedExercisesEmptyViewVisibility3 = viewModelCombinedExercises2 ? View.VISIBLE : View.GONE;
                }

                // 0x68 is the loading group, observed in slot 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingBoxViewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read box(viewModel.loading.getValue())
                        viewModelLoading2 = ViewDataBinding.safeUnbox(viewModelLoadingBoxViewModelLoadingGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelLoading2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read box(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLoading1 = ((viewModelLoading2) ? (View.VISIBLE) : (View.GONE));
                }

                // 0x70 is the indoor group, observed in slot 4.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indoorExercises
                            viewModelIndoorExercises = viewModel.getIndoorExercises();
                        }
                        updateLiveDataRegistration(4, viewModelIndoorExercises);

                        if (viewModelIndoorExercises != null) {
                            // read viewModel.indoorExercises.getValue()
                            viewModelIndoorExercisesGetValue = viewModelIndoorExercises.getValue();
                        }


                        // A null list keeps the indoor section visible; an empty one hides it.
                        if (viewModelIndoorExercisesGetValue != null) {
                            // read viewModel.indoorExercises.getValue().isEmpty()
                            viewModelIndoorExercisesEmpty1 = viewModelIndoorExercisesGetValue.isEmpty();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIndoorExercisesEmpty1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.indoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelIndoorExercisesEmpty = ((viewModelIndoorExercisesEmpty1) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Runs only after invalidateAll, never on a model or LiveData change. It attaches the four
        // click listeners and gives each tile a background drawable and a title from fixed
        // resource ids, none of which depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            // The start button gets the listener with source id 1, which posts OnBack.
            this.startButton.setOnClickListener(backClickListener);
            this.outdoorCategory.setCategoryBackgroundImage(AppCompatResources.getDrawable(this.outdoorCategory.getContext(), 2131231172));
            this.outdoorCategory.setExerciseCategory(this.outdoorCategory.getResources().getString(2131951930));
            this.outdoorCategory.setOnClickListener(outdoorClickListener);
            this.indoorCategory.setCategoryBackgroundImage(AppCompatResources.getDrawable(this.indoorCategory.getContext(), 2131231171));
            this.indoorCategory.setExerciseCategory(this.indoorCategory.getResources().getString(2131951929));
            this.indoorCategory.setOnClickListener(indoorClickListener);
            this.technicalCategory.setCategoryBackgroundImage(AppCompatResources.getDrawable(this.technicalCategory.getContext(), 2131231908));
            this.technicalCategory.setExerciseCategory(this.technicalCategory.getResources().getString(2131951931));
            this.technicalCategory.setOnClickListener(technicalClickListener);
        }
        // Example: loading true gives VISIBLE; false, or a null value unboxed to false, gives
        // GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(viewModelLoading1);
        }
        // combinedExercises true shows emptyText and hides scrollView; false or null does the
        // reverse, so exactly one of the two is visible after this group runs.
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyText.setVisibility(viewModelCombinedExercisesEmptyViewVisibility3);
            this.scrollView.setVisibility(viewModelCombinedExercisesEmpty6);
        }
        // The tile and its list share one value, so an empty outdoor list hides the whole section.
        if ((dirtyFlags & 0x62L) != 0) {
            this.outdoorCategory.setVisibility(viewModelOutdoorExercisesEmpty1);
            this.outdoorList.setVisibility(viewModelOutdoorExercisesEmpty1);
        }
        // Same pairing for the indoor tile and its list.
        if ((dirtyFlags & 0x70L) != 0) {
            this.indoorCategory.setVisibility(viewModelIndoorExercisesEmpty);
            this.indoorList.setVisibility(viewModelIndoorExercisesEmpty);
        }
        // Same pairing for the technical tile and its list.
        if ((dirtyFlags & 0x61L) != 0) {
            this.technicalCategory.setVisibility(viewModelTechnicalExercisesEmpty1);
            this.technicalList.setVisibility(viewModelTechnicalExercisesEmpty1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickListener was built with, and the clicked view is not used.
        // Each case reads mViewModel at click time and does nothing if it is null. Otherwise it
        // posts an Event with postValue, which LiveData accepts from any thread and delivers on
        // the main thread.
        RecommendedExercisesViewModel viewModel = null;
        boolean viewModelNonNull5 = false;
        RecommendedExercisesViewModel viewModel2 = null;
        boolean viewModelNonNull = false;
        RecommendedExercisesViewModel viewModel3 = null;
        boolean viewModelNonNull1 = false;
        RecommendedExercisesViewModel viewModel4 = null;
        boolean viewModelNonNull3 = false;

            switch(sourceId) {
                case 1: {
                        viewModel = this.mViewModel;
                        viewModelNonNull5 = (viewModel != null) ? true : false;

                        if (viewModelNonNull5) {
                            viewModel.getEvents().postValue(new RecommendedExercisesViewModel.Event.OnBack());
                        }
                    break;
                }
                case 2: {
                        viewModel2 = this.mViewModel;
                        viewModelNonNull = (viewModel2 != null) ? true : false;

                        if (viewModelNonNull) {
                            // The outdoor and indoor tiles (ids 2 and 3) both send PHYSICAL and
                            // differ only in the ExecutionEnvironment they send.
                            viewModel2.getEvents().postValue(new RecommendedExercisesViewModel.Event.OnCategory(WorkoutCategory.PHYSICAL, ExecutionEnvironment.OUTDOOR));
                        }
                    break;
                }
                case 3: {
                        viewModel3 = this.mViewModel;
                        viewModelNonNull1 = (viewModel3 != null) ? true : false;

                        if (viewModelNonNull1) {
                            viewModel3.getEvents().postValue(new RecommendedExercisesViewModel.Event.OnCategory(WorkoutCategory.PHYSICAL, ExecutionEnvironment.INDOOR));
                        }
                    break;
                }
                case 4: {
                        viewModel4 = this.mViewModel;
                        viewModelNonNull3 = (viewModel4 != null) ? true : false;

                        if (viewModelNonNull3) {
                            // The technical tile sends TECHNICAL with a null environment instead
                            // of indoor or outdoor.
                            viewModel4.getEvents().postValue(new RecommendedExercisesViewModel.Event.OnCategory(WorkoutCategory.TECHNICAL, null));
                        }
                    break;
                }
            }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.technicalExercises
        flag 1 (0x2L): viewModel.outdoorExercises
        flag 2 (0x4L): viewModel.combinedExercises
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.indoorExercises
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): box(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): box(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): box(viewModel.combinedExercises)
        flag 10 (0x400L): box(viewModel.combinedExercises)
        flag 11 (0x800L): !box(viewModel.combinedExercises) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !box(viewModel.combinedExercises) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.technicalExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.technicalExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.indoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.indoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.outdoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.outdoorExercises.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
