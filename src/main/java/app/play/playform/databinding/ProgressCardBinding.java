/*
 * Concrete binding that ties a DrillSegmentListViewModel to the drill-segment list views through a
 * bitmask of dirty flags. setItem, invalidateAll and the two LiveData handlers set bits, and
 * executeBindings takes and clears those bits under the lock. It then re-reads only the LiveData
 * the bits cover: the selected position feeds the title, and the loading flag shows or hides the
 * progress views. An icon click arrives through the Clicker and posts a BackClicked navigation
 * event to the view model.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.generated.callback.Clicker;
import app.drill.navargs.DrillSegmentListViewModel;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.PlayformProgressBar;

public class ProgressCardBinding extends ProfileCardBinding implements
    Clicker.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362847, 5);
    sViewsWithIds.put(2131362689, 6);
  }

  /**
   * Bits are 0x1 for a selected-position change, 0x2 for a loading change, 0x4 for a replaced item
   * and 0x8 for full invalidation. The field starts at -1, and the constructor's invalidateAll
   * resets it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout frameLayout;

  public final PlayformProgressBar progress;

  @Nullable
  public final View.OnClickListener mClickListener;

  public ProgressCardBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProgressCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 2 gives LiveData slots 0 (selected position) and 1 (loading). In bindings,
    // slot 0 is the root container, 1 the icon, 2 the title, 5 the FrameLayout passed as progress
    // and 6 the segment list.
    super(bindingComponent, root, 2, (ImageView) bindings[1], (ConstraintLayout) bindings[0], 
        (RecyclerView) bindings[6], (TextView) bindings[2], (FrameLayout) bindings[5]);

    icon.setTag(null);

    container.setTag(null);

    this.frameLayout = (FrameLayout) bindings[3];
    this.frameLayout.setTag(null);

    this.progress = (PlayformProgressBar) bindings[4];
    this.progress.setTag(null);

    title.setTag(null);

    setRootTag(root);

    mClickListener = new Clicker(this, 1);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable final DrillSegmentListViewModel item) {
    this.item = item;

    synchronized (this) {
      mDirtyFlags |= 4;
    }
    // 25 is the same id that setVariable accepts, so that property's observers are told before the
    // rebind is scheduled.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      // Copy and clear under the lock, so changes arriving during this pass set fresh bits and are
      // bound next time.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0;
    }

    final DrillSegmentListViewModel item = this.item;

    int loadingLiveDataGetValueInt = 0;

    Integer positionLiveDataGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xdL & dirtyFlags
      if ((dirtyFlags & 0xdL) != 0) {

        // Runs for 0x1, 0x4 or 0x8. Re-registering slot 0 moves the observer to the new item's
        // LiveData, or drops it when item is null.
        LiveData<Integer> selectedPositionLiveData = null;
        if (item != null) {
          selectedPositionLiveData = item.getSelectedPosition();
        }
        updateLiveDataRegistration(0, selectedPositionLiveData);

        if (selectedPositionLiveData != null) {
          positionLiveDataGetValue = selectedPositionLiveData.getValue();
        }
      }

      // 0xeL & dirtyFlags
      if ((dirtyFlags & 0xeL) != 0) {

        LiveData<Boolean> loadingLiveData = null;
        if (item != null) {
          loadingLiveData = item.isLoading();
        }
        updateLiveDataRegistration(1, loadingLiveData);

        Boolean loadingLiveDataGetValue = null;
        if (loadingLiveData != null) {
          loadingLiveDataGetValue = loadingLiveData.getValue();
        }

        // safeUnbox maps a null value to false, so a missing or unset loading flag hides the
        // progress views.
        final boolean loadingLiveDataGetValueBoolean = safeUnbox(loadingLiveDataGetValue);

        if (loadingLiveDataGetValueBoolean) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }

        // 0 is View.VISIBLE and 8 is View.GONE: loading true shows the frame and progress bar, and
        // false removes them from layout.
        loadingLiveDataGetValueInt = (loadingLiveDataGetValueBoolean) ? (0x00000000) : (0x00000008);
      }
    }

    // 0x8L & dirtyFlags
    if ((dirtyFlags & 0x8L) != 0) {

      // Only the invalidation bit 0x8 attaches the listener; later item changes leave it in place.
      this.icon.setOnClickListener(mClickListener);
    }
    // 0xeL & dirtyFlags
    if ((dirtyFlags & 0xeL) != 0) {

      this.frameLayout.setVisibility(loadingLiveDataGetValueInt);

      this.progress.setVisibility(loadingLiveDataGetValueInt);
    }
    // 0xdL & dirtyFlags
    if ((dirtyFlags & 0xdL) != 0) {

      // positionLiveDataGetValue stays null when item or its LiveData is null, and that null is
      // passed to setTextRes.
      app.analytics.EventLogger.AppUtils.setTextRes(this.title, positionLiveDataGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelSelectedPosition((MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onChangeModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

    final DrillSegmentListViewModel item = this.item;
    // True when item is non-null; with no item, the click is dropped.
    final boolean modelIsNull = (item) != (null);
    if (modelIsNull) {

      item.getNavigationEvents().postValue(
          new DrillSegmentListViewModel.NavigationEvent.BackClicked());
    }
  }

  private boolean onChangeModelIsLoading(final MutableLiveData<Boolean> ModelIsLoading,
      final int fieldId) {
    // LiveData changes arrive with fieldId 0. Setting 0x2 and returning true makes the base class
    // schedule a rebind that refreshes visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSelectedPosition(
      final MutableLiveData<Integer> ModelSelectedPosition, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setItem((DrillSegmentListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
