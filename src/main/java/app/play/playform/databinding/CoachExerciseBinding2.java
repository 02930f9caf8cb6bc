/*
 * Binds one CoachExercise to a row: a container with a title, a signature line, a lock icon and a
 * completed icon, plus a next-arrow image handed to the parent class. setCoachExercise stores the
 * exercise, sets flag 0x1, announces property 9 and asks for a rebind, while invalidateAll sets
 * flag 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads four properties of the exercise and writes the texts and visibilities. The exercise is
 * read only during a rebind, so changes inside it show up only after the setter or invalidateAll
 * runs again.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

public class CoachExerciseBinding2 extends CoachExerciseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only the arrow is found by id, into slot 5 of six; slots 0 to 4 hold the container, lock
        // icon, signature, completed icon and title.
        viewIdMap.put(R.id.nav_next_arrow, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView lockIcon;
    @NonNull
    public final android.widget.TextView signatureText;
    @NonNull
    public final android.widget.ImageView completedIcon;
    @NonNull
    public final android.widget.TextView titleText;

    public CoachExerciseBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CoachExerciseBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[5]
              );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[1];
        this.lockIcon.setTag(null);
        this.signatureText = (android.widget.TextView) bindings[2];
        this.signatureText.setTag(null);
        this.completedIcon = (android.widget.ImageView) bindings[3];
        this.completedIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind pending, so the first executeBindings writes every
        // view even before an exercise is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Variable id 9 is the only one accepted; any other id returns false and leaves the
        // binding untouched, and a value of another type fails the cast.
        if (9 == variableId) {
            setCoachExercise((app.play.playform.models.v2.CoachExercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoachExercise(@Nullable app.play.playform.models.v2.CoachExercise CoachExercise) {
        this.mCoachExercise = CoachExercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean coachExerciseIsCompleted = false;
        java.lang.String coachExerciseSignature = null;
        app.play.playform.models.v2.CoachExercise coachExercise = mCoachExercise;
        java.lang.String coachExerciseTitle = null;
        java.lang.Boolean coachExerciseIsCompletedJavaLangObjectNull = null;
        int coachExerciseIsCompletedIsVisibleInteger0Integer8 = 0;
        boolean coachExerciseIsLocked = false;

        // 0x3 covers both the exercise bit and the full-invalidate bit, so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no exercise every value keeps its default: null title and signature,
                // isLocked false, and an isCompleted of null, which safeUnbox turns into false.
                // For example, an exercise whose isCompleted returns null also unboxes to false,
                // which gives View.GONE.
                if (coachExercise != null) {
                    // read coachExercise.title
                    coachExerciseTitle = coachExercise.getTitle();
                    // read coachExercise.isLocked
                    coachExerciseIsLocked = coachExercise.isLocked();
                    // read coachExercise.signature
                    coachExerciseSignature = coachExercise.getSignature();
                    // read coachExercise.isCompleted
                    coachExerciseIsCompletedJavaLangObjectNull = coachExercise.isCompleted();
                }


                // read safeUnbox(coachExercise.isCompleted)
                coachExerciseIsCompleted = androidx.databinding.ViewDataBinding.safeUnbox(coachExerciseIsCompletedJavaLangObjectNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(coachExerciseIsCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(coachExercise.isCompleted) ? View.VISIBLE : View.GONE
                coachExerciseIsCompletedIsVisibleInteger0Integer8 = ((coachExerciseIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only under the same 0x3 mask, so an executeBindings call with no
        // pending bits changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lockIcon.setVisibility(coachExerciseIsCompletedIsVisibleInteger0Integer8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, coachExerciseSignature);
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.completedIcon, coachExerciseIsLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, coachExerciseTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coachExercise
        flag 1 (0x2L): null
        flag 2 (0x3L): coachExercise.isCompleted ? View.VISIBLE : View.GONE
        flag 3 (0x4L): coachExercise.isCompleted ? View.VISIBLE : View.GONE
    flag mapping end*/
}
