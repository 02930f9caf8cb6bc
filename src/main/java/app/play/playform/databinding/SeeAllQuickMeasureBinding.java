/*
 * Binds a quick-measure list screen: a FrameLayout root, an action button, a title and a
 * QuickMesuresList, driven by two variables, a SeeAllQuickMeasurmentFragment and a
 * FilteredDrillsViewModel. Each setter sets its dirtyFlags bit (0x1 fragment, 0x2 measure item)
 * and requests a rebind, and invalidateAll sets 0x4 for a full pass. executeBindings sets the
 * title from the measure item's string resource and, on a full pass, attaches the button listener.
 * A tap on the button pops the back stack of the fragment read at tap time through
 * AppUtils.safePopBackStack.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.EventLogger.AppUtils;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.play.playform.features.mainFeed.drills.quickMesure.SeeAllQuickMeasurmentFragment;
import app.mainfeed.drills.quickMeasures.FilteredDrillsViewModel;
import app.play.playform.ui.listeners.ClickListener;

public class SeeAllQuickMeasureBinding extends QuickMeasuresBinding implements ClickListener.ClickHandler {
  
  /**
   * Only the list has an entry, in slot 3; slots 0 to 2 (root, button, title) come from
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(2131362622, 3);
  }
  
  @NonNull
  public final FrameLayout rootLayout;
  
  @Nullable
  public final View.OnClickListener mCallback1;
  
  @NonNull
  public final Button actionButton;
  
  @NonNull
  public final TextView titleView;
  
  public long dirtyFlags = -1L;
  
  public SeeAllQuickMeasureBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Four slots, indexes 0 to 3.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdsMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdsMap.
  private SeeAllQuickMeasureBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (QuickMesuresList)arrayOfObject[3]);
    this.rootLayout = (FrameLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    this.actionButton = (Button)arrayOfObject[1];
    this.actionButton.setTag(null);
    this.titleView = (TextView)arrayOfObject[2];
    this.titleView.setTag(null);
    setRootTag(paramView);
    // The only callback, so onClick does not need to check its id.
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    SeeAllQuickMeasurmentFragment seeAllQuickMeasurmentFragment = this.mFragment;
    // With no fragment set the tap does nothing.
    if (seeAllQuickMeasurmentFragment != null)
      app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(seeAllQuickMeasurmentFragment); 
  }
  
  @Override
  public void setFragment(@Nullable SeeAllQuickMeasurmentFragment paramSeeAllQuickMeasurmentFragment) {
    this.mFragment = paramSeeAllQuickMeasurmentFragment;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // Property ids 14 and 25, used by the two setters, are the ids setVariable accepts.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public void setMeasureItem(@Nullable FilteredDrillsViewModel paramFilteredDrillsViewModel) {
    this.mMeasureItem = paramFilteredDrillsViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read after the flags are cleared, so the title uses the newest measure item.
    FilteredDrillsViewModel filteredDrillsViewModel = this.mMeasureItem;
    int i = 0;
    // Mask 0x6 is 0x2 or 0x4: the title is recomputed after a new measure item or a full pass.
    // Example: after only setMeasureItem, l is 0x2 and l1 is 0x2, so the title updates but the
    // button is not rewired; after only setFragment, l is 0x1, l1 is 0, and nothing is done
    // because onClick reads the fragment lazily.
    long l1 = l & 0x6L;
    // With no measure item, i stays 0 and that 0 is what setTextRes receives.
    if (l1 != 0L && filteredDrillsViewModel != null)
      i = filteredDrillsViewModel.getTitleRes();
    // Only the full pass from invalidateAll attaches the button listener.
    if ((l & 0x4L) != 0L)
      this.actionButton.setOnClickListener(this.mCallback1); 
    if (l1 != 0L)
      AppUtils.setTextRes(this.titleView, i); 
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
      // Assigns rather than ORs; 0x4 triggers both the listener and the title work.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool;
    // Id 14 goes to setFragment and 25 to setMeasureItem; any other id returns false, and a value
    // of the wrong type makes the cast throw.
    if (14 == paramInt) {
      setFragment((SeeAllQuickMeasurmentFragment)paramObject);
      bool = true;
    } else {
      bool = false;
      if (25 == paramInt) {
        setMeasureItem((FilteredDrillsViewModel)paramObject);
        bool = true;
      } 
    } 
    return bool;
  }
}
