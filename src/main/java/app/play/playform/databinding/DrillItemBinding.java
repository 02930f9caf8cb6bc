/*
 * Binds an ExerciseItemViewModel to a six-view drill row: a container, the drill image, a
 * completion overlay, two title lines and a star image. setViewModel stores the model and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots and
 * clears the bits, reads every model property in one pass, and writes all five bound child views
 * whenever either bit is set. A null model or a null completed flag counts as not completed, which
 * hides the overlay.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrillItemBinding extends PlainBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView drillImage;
    @NonNull
    public final android.widget.ImageView drillImageOverlay;
    @NonNull
    public final android.widget.TextView exerciseTitle;
    @NonNull
    public final android.widget.TextView groupTitle;
    @NonNull
    public final android.widget.ImageView drillImageStar;

    public DrillItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 with no include or id tables, so slots 0 to 5 hold the tagged views in
        // layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private DrillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.drillImage = (android.widget.ImageView) bindings[1];
        this.drillImage.setTag(null);
        this.drillImageOverlay = (android.widget.ImageView) bindings[2];
        this.drillImageOverlay.setTag(null);
        this.exerciseTitle = (android.widget.TextView) bindings[3];
        this.exerciseTitle.setTag(null);
        this.groupTitle = (android.widget.TextView) bindings[4];
        this.groupTitle.setTag(null);
        this.drillImageStar = (android.widget.ImageView) bindings[5];
        this.drillImageStar.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass fill every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 is inside the 0x3 mask, so the next
                // executeBindings rewrites all views.
                mDirtyFlags = 0x2L;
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
        // Variable id 12 is the only one handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((app.nav.workout.ExerciseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.nav.workout.ExerciseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: calling setViewModel right after construction leaves the flags at 0x2 | 0x1
            // = 0x3, so one rebind covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so property changes inside the model appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits under the lock, so a setter racing with binding marks the
            // next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEquipmentNames = null;
        app.nav.workout.ExerciseItemViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelCompletedGet = null;
        java.lang.String viewModelTitle = null;
        int viewModelCompletedGetBooleanGetVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInstructionalVideo = null;
        boolean viewModelLocked = false;
        boolean viewModelCompletedGetBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every local keeps its default: null strings, null completed
                // and false locked.
                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelCompletedGet = viewModel.getCompleted();
                    // read viewModel.equipmentNames
                    viewModelEquipmentNames = viewModel.getEquipmentNames();
                    // read viewModel.locked
                    viewModelLocked = viewModel.getLocked();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.instructionalVideo
                    viewModelInstructionalVideo = viewModel.getInstructionalVideo();
                }


                // read ViewModelCompletedGet.booleanValue()
                viewModelCompletedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompletedGet);
            // safeUnbox above turns a null completed into false. The 0x4 and 0x8 bits only record
            // the branch in the local copy and are never read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCompletedGetBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewModelCompletedGet.booleanValue() ? View.VISIBLE : View.GONE
                viewModelCompletedGetBooleanGetVisibilityViewVISIBLEViewGONE = ((viewModelCompletedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: completed true makes the overlay VISIBLE; completed false or null makes it
        // GONE, so it takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            // The instructional video string is the image source passed to AppUtils.loadUrlCrop.
            // The title goes to exerciseTitle, the equipment names to groupTitle, and locked
            // drives AppUtils.toggle on the star image.
            app.analytics.EventLogger.AppUtils.loadUrlCrop(this.drillImage, viewModelInstructionalVideo);
            this.drillImageOverlay.setVisibility(viewModelCompletedGetBooleanGetVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, viewModelEquipmentNames);
            app.analytics.EventLogger.AppUtils.toggle(this.drillImageStar, viewModelLocked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.completed.booleanValue() is false
        flag 3 (0x8L): viewModel.completed.booleanValue() is true
    flag mapping end*/
}
