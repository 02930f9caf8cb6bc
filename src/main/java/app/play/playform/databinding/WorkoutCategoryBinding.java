/*
 * Binds a workout category card from a WorkoutCategoryItem. It picks a background drawable and a
 * title string by a name built from the category, and shows the divider and icon only for the
 * MENTAL and TACTICAL categories. setExerciseInfo stores the item and raises bit 0x1.
 * executeBindings reads and clears the flags under the lock; if 0x1 or the invalidate bit 0x2 is
 * set, it recomputes and applies all four view properties together. A null item gives a null
 * background and null text and hides both views.
 */
package app.play.playform.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.navigation.workoutscategory.WorkoutCategoryItem;
import app.play.playform.models.WorkoutCategory;

public class WorkoutCategoryBinding extends ExerciseInfoBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  public WorkoutCategoryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five tagged views, in order: the card root, the FrameLayout that receives the background,
    // the title text, the divider and the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private WorkoutCategoryBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.divider = (View) bindings[3];
    this.divider.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    setRootTag(root);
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
    // Id 6 is the id setExerciseInfo passes to notifyPropertyChanged; other ids return false.
    if (6 == variableId) {
      setExerciseInfo((WorkoutCategoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExerciseInfo(@Nullable WorkoutCategoryItem ExerciseInfo) {
    this.mExerciseInfo = ExerciseInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    WorkoutCategoryItem exerciseInfo = mExerciseInfo;
    String exerciseInfoUiUtilsValueGetStringResourcesGetStringScopeCategoryentKey = null;
    Drawable exerciseInfoUiUtilsValueGetDrawableResourceForScopeCategoryentKey = null;
    boolean exerciseInfoCategoryAppNavigationWorkoutCategoryMENTALCategoryTACTICAL = false;
    int voidDividerAndroidViewVISIBLEVoidDividerAndroidViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                if (exerciseInfo != null) {
                    // drawable and text of a category are looked up by "workout_categoiry_" + category
                    exerciseInfoUiUtilsValueGetDrawableResourceForScopeCategoryentKey = exerciseInfo.getUiUtils().getDrawableByName(new StringBuilder("workout_categoiry_").append(exerciseInfo.getCatagory().toString()).toString(), app.play.playform.R.drawable.pw_black_24);
                    // The same built name is passed as both arguments of getStringByName2.
                    exerciseInfoUiUtilsValueGetStringResourcesGetStringScopeCategoryentKey = exerciseInfo.getUiUtils().getStringByName2(new StringBuilder("workout_categoiry_").append(exerciseInfo.getCatagory().toString()).toString(), new StringBuilder("workout_categoiry_").append(exerciseInfo.getCatagory().toString()).toString());

                    // read ExerciseInfo.category == MENTAL || ExerciseInfo.category == TACTICAL
                    WorkoutCategory exerciseInfoCategory = exerciseInfo.getCatagory();
                    // == compares the category with the two enum constants; any other category
                    // leaves this false.
                    exerciseInfoCategoryAppNavigationWorkoutCategoryMENTALCategoryTACTICAL = (exerciseInfoCategory) == (WorkoutCategory.MENTAL) || (exerciseInfoCategory) == (WorkoutCategory.TACTICAL);
                }

        if((dirtyFlags & 0x3L) != 0) {
            if(exerciseInfoCategoryAppNavigationWorkoutCategoryMENTALCategoryTACTICAL) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // For example, TACTICAL gives View.VISIBLE, while any other category, or a null item,
        // gives View.GONE, which also removes the views from the layout.
        voidDividerAndroidViewVISIBLEVoidDividerAndroidViewGONE = ((exerciseInfoCategoryAppNavigationWorkoutCategoryMENTALCategoryTACTICAL) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.frameLayout, exerciseInfoUiUtilsValueGetDrawableResourceForScopeCategoryentKey);
        TextViewBindingAdapter.setText(this.titleText, exerciseInfoUiUtilsValueGetStringResourcesGetStringScopeCategoryentKey);
        // The divider and the icon always share one visibility value.
        this.divider.setVisibility(voidDividerAndroidViewVISIBLEVoidDividerAndroidViewGONE);
        this.iconView.setVisibility(voidDividerAndroidViewVISIBLEVoidDividerAndroidViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ExerciseInfo
      flag 1 (0x2L): null
      flag 2 (0x4L): ExerciseInfo.category is neither MENTAL nor TACTICAL
      flag 3 (0x8L): ExerciseInfo.category is MENTAL or TACTICAL
    flag mapping end*/
  //end
}
