/*
 * Concrete binding that links a CategoryExercisesViewModel to a button, title, subtitle, progress
 * bar and the inherited RecyclerView. setItem, invalidateAll and the three LiveData handlers set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads only the LiveData
 * they cover, and then pushes text, visibilities and the click listener. A button click comes back
 * through the Clicker to _internalCallbackOnClick, which posts an OnBack event to the view model.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.generated.callback.Clicker;
import app.exercises.byCategory.CategoryExercisesViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

import java.util.List;

public class ProgressListBinding extends RecyclerBinding implements
    Clicker.Listener {

  /**
   * Bits are 0x1 for an exercises change, 0x2 for a title change, 0x4 for a loading change, 0x8
   * for a replaced item and 0x10 for full invalidation. The constructor's invalidateAll replaces
   * the starting -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout root;

  public final Button button;

  public final TextView title;

  public final TextView subtitle;

  public final PlayformProgressBar progress;

  @Nullable
  public final View.OnClickListener mClickListener;

  public ProgressListBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // No id map is passed, so each of the six views is found by its binding tag: slot 0 root, 1
    // button, 2 title, 3 subtitle, 4 recycler and 5 progress.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ProgressListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 3 reserves LiveData slots 0 for exercises, 1 for title and 2 for loading,
    // matching onFieldChange.
    super(bindingComponent, root, 3, (RecyclerView) bindings[4]);

    recycler.setTag(null);

    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);

    button = (Button) bindings[1];
    button.setTag(null);

    title = (TextView) bindings[2];
    title.setTag(null);

    subtitle = (TextView) bindings[3];
    subtitle.setTag(null);

    progress = (PlayformProgressBar) bindings[5];
    progress.setTag(null);

    setRootTag(root);

    mClickListener = new Clicker(this, 1);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable final CategoryExercisesViewModel item) {
    this.item = item;

    synchronized (this) {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0;
    }

    final CategoryExercisesViewModel item = this.item;

    int subtitleVisibility = 0;

    int recyclerVisibility = 0;

    int loadingLiveDataGetValueInt = 0;

    String titleLiveDataGetValue = null;

    // 0x1f & dirtyFlags
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19L & dirtyFlags
      if ((dirtyFlags & 0x19L) != 0) {

        // Runs for bits 0x1, 0x8 or 0x10 (mask 0x19). The slot-0 registration follows the current
        // item's exercises LiveData, or is dropped when there is none.
        LiveData<? extends List<?>> exercisesLiveData = null;
        if (item != null) {
          exercisesLiveData = item.getExercises();
        }
        updateLiveDataRegistration(0, exercisesLiveData);

        List<?> exercisesLiveDataGetValue = null;
        if (exercisesLiveData != null) {
          exercisesLiveDataGetValue = exercisesLiveData.getValue();
        }

        // A null item, LiveData or list leaves this false, so missing data is treated as
        // non-empty.
        boolean exercisesEmpty = false;
        if (exercisesLiveDataGetValue != null) {
          exercisesEmpty = exercisesLiveDataGetValue.isEmpty();
        }

        if (exercisesEmpty) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        }

        // 0 is View.VISIBLE and 8 is View.GONE. For example, an empty list gives subtitle VISIBLE
        // and recycler GONE, while a list of three gives subtitle GONE and recycler VISIBLE.
        subtitleVisibility = (exercisesEmpty) ? (0x00000000) : (0x00000008);
        recyclerVisibility = (exercisesEmpty) ? (0x00000008) : (0x00000000);
      }

      // 0x1aL & dirtyFlags
      if ((dirtyFlags & 0x1aL) != 0) {

        // Mask 0x1a covers 0x2, 0x8 and 0x10; the title stays null when there is no item or
        // LiveData.
        LiveData<String> titleLiveData = null;
        if (item != null) {
          titleLiveData = item.getTitle();
        }
        updateLiveDataRegistration(1, titleLiveData);

        if (titleLiveData != null) {
          titleLiveDataGetValue = titleLiveData.getValue();
        }
      }

      // 0x1cL & dirtyFlags
      if ((dirtyFlags & 0x1cL) != 0) {

        LiveData<Boolean> loadingLiveData = null;
        if (item != null) {
          loadingLiveData = item.getLoading();
        }
        updateLiveDataRegistration(2, loadingLiveData);

        Boolean loadingLiveDataGetValue = null;
        if (loadingLiveData != null) {
          loadingLiveDataGetValue = loadingLiveData.getValue();
        }

        // safeUnbox turns a null Boolean into false, so the progress bar is GONE until loading is
        // explicitly true.
        final boolean loadingLiveDataGetValueBoolean = safeUnbox(loadingLiveDataGetValue);

        if (loadingLiveDataGetValueBoolean) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }

        loadingLiveDataGetValueInt = (loadingLiveDataGetValueBoolean) ? (0x00000000) : (0x00000008);
      }
    }

    // 0x19L & dirtyFlags
    if ((dirtyFlags & 0x19L) != 0) {

      this.recycler.setVisibility(recyclerVisibility);

      this.subtitle.setVisibility(subtitleVisibility);
    }
    // 0x10L & dirtyFlags
    if ((dirtyFlags & 0x10L) != 0) {

      // Set only on full invalidation (0x10), since the listener object never changes after
      // construction.
      this.button.setOnClickListener(mClickListener);
    }
    // 0x1aL & dirtyFlags
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText leaves the view untouched when the content is unchanged.
      TextViewBindingAdapter.setText(this.title, titleLiveDataGetValue);
    }
    // 0x1cL & dirtyFlags
    if ((dirtyFlags & 0x1cL) != 0) {

      this.progress.setVisibility(loadingLiveDataGetValueInt);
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
      mDirtyFlags = 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelExercises((MutableLiveData<List<Object>>) object, fieldId);
      case 1:
        return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
      case 2:
        return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

    final CategoryExercisesViewModel item = this.item;
    // True only when item is non-null; without an item, the click does nothing.
    final boolean modelIsNull = (item) != (null);
    if (modelIsNull) {

      item.getEvents().postValue(new CategoryExercisesViewModel.Event.OnBack());
    }
  }

  private boolean onChangeModelTitle(final MutableLiveData<String> ModelTitle,
      final int fieldId) {
    // LiveData changes arrive with fieldId 0. Setting 0x2 and returning true lets the base class
    // schedule a rebind of the title.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelLoading(final MutableLiveData<Boolean> ModelLoading,
      final int fieldId) {
    // Sets 0x4 so only the progress-bar branch is recomputed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelExercises(final MutableLiveData<List<Object>> ModelExercises,
      final int fieldId) {
    // Sets 0x1 so the exercises list is re-read and both visibilities are recomputed.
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
      setItem((CategoryExercisesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
