/*
 * Binds a view tree whose root is a CardView and hands four child views to the superclass in slot
 * order. Those four are found by view id through indexByViewId, not by binding tags. There are no
 * bound variables or observed LiveData, so executeBindings only clears the flag that invalidateAll
 * sets, and no view value is ever written.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.views.custom_views.SetCounterView;

public class SetCounterBinding3 extends SetCounterBinding2  {
  
  @Nullable
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  
  static {
    indexByViewId.put(R.id.leftLayout, 1);
    indexByViewId.put(R.id.timeView, 2);
    indexByViewId.put(R.id.repsLayout, 3);
    indexByViewId.put(R.id.reps, 4);
  }
  
  @NonNull
  public final CardView cardRoot;
  
  public long dirtyFlags = -1L;
  
  public SetCounterBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Five slots: the root plus the four children found by id, which are then cast and passed to
    // the superclass.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, indexByViewId));
  }
  
  private SetCounterBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0, (SetCounterView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
    this.cardRoot = (CardView) bindings[0];
    // Clears the tag that mapBindings used to find the card; setRootTag then stores this binding
    // on the root view.
    this.cardRoot.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Reports any variable id as taken without storing anything, since executeBindings reads no
    // variables.
    return true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
