/*
 * Binds a layout of a title TextView and a RecyclerView under a LinearLayout root, with no
 * variables. The constructor fills a three-slot view array through mapBindings and viewIdsMap,
 * hands the two child views to RecyclerTextBinding and clears the root's tag. Because nothing is
 * bound, executeBindings only clears dirtyFlags, which is what turns hasPendingBindings false
 * after the first pass.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;

public class ListTitleBinding extends RecyclerTextBinding {

  /**
   * Filled once in the static block; slot 0 is not listed because mapBindings places the root
   * there.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(R.id.title, 1);
    viewIdsMap.put(2131362389, 2);
  }
  
  @NonNull
  public final LinearLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  public ListTitleBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, viewIdsMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdsMap.
  private ListTitleBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    // RecyclerTextBinding takes the RecyclerView before the TextView, hence slot 2 before slot 1.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)arrayOfObject[2], (TextView)arrayOfObject[1]);
    this.rootLayout = (LinearLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to bind; clearing the flags is the only effect of a pass.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Returns true for every id and keeps nothing.
    return true;
  }
}
