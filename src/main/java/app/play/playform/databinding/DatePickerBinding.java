/*
 * Concrete binding for a dialog layout with a DatePicker and two buttons. The constructor maps
 * four views out of the inflated tree and hands three of them to the parent. The layout binds no
 * expressions, so the dirty-flag cycle only marks and clears a single bit.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.heightpicker.DatePickerDialog2;

public class DatePickerBinding extends DatePickerDialogBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the tagged
    // root layout.
    sViewsWithIds.put(2131362042, 1);
    sViewsWithIds.put(2131362110, 2);
    sViewsWithIds.put(2131362653, 3);
  }

  /**
   * Starts at -1 so the binding reads as pending until the constructor's invalidateAll narrows it
   * to 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  public DatePickerBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DatePickerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (DatePicker) bindings[2],
        (Button) bindings[3]);

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flags, and hasPendingBindings stays false
      // until the next invalidateAll.
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    if (10 == variableId) {
      // The variable is only type-checked; nothing in this layout is bound to it.
      final DatePickerDialog2 model = (DatePickerDialog2) variable;
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setModel(@Nullable final DatePickerDialog2 model) {
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No LiveData or observables are registered (local field count 0), so a field change never
    // triggers a rebind.
    return false;
  }
}
