/*
 * Binds a dialog layout made of an image, a close button and a FrameLayout root, with one
 * variable, a FreeTrialDialogFragment. The constructor maps three views, clears their tags,
 * creates ClickListener callbacks with ids 1 and 2, and calls invalidateAll so the first
 * executeBindings attaches them. A tap on the image reaches onClick with id 2 and dismisses
 * whatever dialog is stored at that moment. In dirtyFlags, bit 0x1 marks a new item and bit 0x2 a
 * full pass; setItem, executeBindings, hasPendingBindings and invalidateAll touch it under the
 * binding's own lock.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

import app.play.playform.gopro.FreeTrialDialogFragment;
import app.play.playform.ui.listeners.ClickListener;

public class DrillDialogBinding extends ItemImageBinding implements ClickListener.ClickHandler {
  
  @NonNull
  public final Button closeButton;
  
  @NonNull
  public final FrameLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  @Nullable
  public final View.OnClickListener mCallback1;
  
  @Nullable
  public final View.OnClickListener mCallback2;
  
  public DrillDialogBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Three slots are mapped: 0 is the root layout, 1 the close button and 2 the image, as read by
    // the private constructor.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }

  // Receives the views found by mapBindings.
  private DrillDialogBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    // Slot 2 is the image, handed to the ItemImageBinding constructor; slots 0 and 1 are read
    // below.
    super(paramDataBindingComponent, paramView, 0, (ImageView)arrayOfObject[2]);
    this.image.setTag(null);
    this.rootLayout = (FrameLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    this.closeButton = (Button)arrayOfObject[1];
    this.closeButton.setTag(null);
    setRootTag(paramView);
    // The ids given here are the case labels in onClick, and executeBindings puts id 1 on the
    // close button and id 2 on the image.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {

    switch (paramInt) {
      default:
        break;

      case 2:
        // The dialog is read at tap time, so a later setItem changes the target without rewiring
        // listeners; with no item set the tap does nothing.
        DialogFragment dialog = this.mItem;
        if (dialog != null)
          dialog.dismiss();
        break;
      case 1:
        // the close button has no action of its own
        break;

    }

  }
  
  @Override
  public void setItem(@Nullable FreeTrialDialogFragment paramFreeTrialDialogFragment) {
    this.mItem = paramFreeTrialDialogFragment;
    synchronized (this) {
      // Bit 0x1 records the item change before the rebind request.
      this.dirtyFlags |= 0x1L;
    }
    // Property id 10 is the same id that setVariable routes to setItem.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Snapshot and clear happen together under the lock, so a change that lands during binding
      // sets fresh bits for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 0x2, set by invalidateAll, attaches the listeners; an item change alone (0x1) needs
    // no view work because onClick reads mItem lazily.
    if ((l & 0x2L) != 0L) {
      this.image.setOnClickListener(this.mCallback2);
      this.closeButton.setOnClickListener(this.mCallback1);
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
      // Assigns rather than ORs: 0x2 covers everything executeBindings does, so earlier pending
      // bits are not needed.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool;
    // Only id 10 is accepted; a value of another type makes the cast throw ClassCastException, and
    // any other id returns false.
    if (10 == paramInt) {
      setItem((FreeTrialDialogFragment)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
