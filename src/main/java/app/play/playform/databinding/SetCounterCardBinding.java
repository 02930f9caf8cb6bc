/*
 * Holds the views of a set-counter card but binds no data to them. The CardView is the root, and a
 * SetCounterView, an ImageView and a Button are passed to the superclass. There are no variables:
 * setVariable stores nothing and executeBindings only clears the dirty flags, so binding passes
 * leave the views as they were inflated.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.views.custom_views.SetCounterView;

public class SetCounterCardBinding extends SetCounterBinding {

  /**
   * Slots 1 to 3 of the mapped array are filled by view id; slot 0 is the tagged CardView root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.counter_description, 1);
    sViewsWithIds.put(R.id.counter_image, 2);
    sViewsWithIds.put(R.id.counter_start_button, 3);
  }

  @NonNull
  public final CardView cardView;

  public SetCounterCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SetCounterCardBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SetCounterView) bindings[1]
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any variable id, although the value is neither stored nor bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No flag is read; clearing them is all a pass does, so hasPendingBindings reports false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  //end
}
