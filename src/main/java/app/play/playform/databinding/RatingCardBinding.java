/*
 * Binds a layout with a TextView, a RatingView and a RecyclerView under a RelativeLayout root,
 * with no variables. The constructor fills a four-slot view array through mapBindings and
 * viewIdsMap, passes the three children to RatingBinding and clears the root's tag.
 * executeBindings has nothing to bind, so it only clears dirtyFlags, which turns
 * hasPendingBindings false.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.views.custom_views.RatingView;

public class RatingCardBinding extends RatingBinding {
  
  /**
   * Maps three view ids to slots 1 to 3; slot 0 is the root, placed by mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(2131362493, 1);
    viewIdsMap.put(2131362624, 2);
    viewIdsMap.put(2131362642, 3);
  }
  
  @NonNull
  public final RelativeLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  public RatingCardBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Four slots: the root plus the three mapped children.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdsMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdsMap.
  private RatingCardBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    // Slot 1 is the TextView, 2 the RatingView and 3 the RecyclerView, in RatingBinding's
    // parameter order.
    super(paramDataBindingComponent, paramView, 0, (TextView)arrayOfObject[1], (RatingView)arrayOfObject[2], (RecyclerView)arrayOfObject[3]);
    this.rootLayout = (RelativeLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing is the whole pass.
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
      // Bit 1 is the only flag used.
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
