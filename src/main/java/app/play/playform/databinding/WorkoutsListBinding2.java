/*
 * Binds a workouts list screen to a WorkoutsViewModel and a WorkoutsFragment. Four LiveData values
 * from the view model sit in observer slots 0–3: message visibility, loading, message text and the
 * workout list. Their changes, the two setters and invalidateAll set bits in dirtyFlags, and
 * executeBindings recomputes and applies only the affected view properties. A click on the start
 * button hands the current fragment to AppUtils.safePopBackStack.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.workouts.WorkoutsViewModel;
import app.play.playform.callback.ClickListener;
import app.play.playform.features.workouts.workoutsList.WorkoutList;
import app.play.playform.features.workouts.workoutsList.WorkoutsFragment;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.analytics.EventLogger;

import java.util.List;
import java.util.Objects;

public class WorkoutsListBinding2 extends WorkoutsListBinding implements ClickListener.ClickHandler {
  
  @Override
  public final void onClick(int sourceId , View callbackArg) {
    // The fragment is read when the click happens, so setting it later still takes effect, and a
    // null fragment makes the click do nothing. sourceId is ignored; the only listener is created
    // with id 1.
    WorkoutsFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      Objects.requireNonNull(fragment);
      app.analytics.EventLogger.AppUtils.INSTANCE.safePopBackStack(fragment);
    }
  }
  
  /**
   * Bits 0x1–0x8 belong to observer slots 0–3, 0x10 to the fragment, 0x20 to the view model and
   * 0x40 to invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final FrameLayout rootFrame;
  
  @NonNull
  public final Button startButton;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView emptyView;
  
  @NonNull
  public final PlayformProgressBar progressBar;
  
  @Nullable
  public final View.OnClickListener clickListener;
  
  public WorkoutsListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Six slots and no id map, so every view here is found by binding tag; slot 4 is passed to the
    // superclass as its workoutList.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
  }
  
  private WorkoutsListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view, Object[] bindings) {
    // 4 is the number of LiveData observer slots, matching cases 0–3 in onFieldChange.
    super(bindingComponent, view, 4, (WorkoutList) bindings[4]);
    this.workoutList.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.startButton = (Button) bindings[1];
    this.startButton.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.emptyView = (TextView) bindings[3];
    this.emptyView.setTag(null);
    this.progressBar = (PlayformProgressBar) bindings[5];
    this.progressBar.setTag(null);
    setRootTag(view);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask that executeBindings tests, so the first pass after construction
        // computes and applies every value.
        dirtyFlags = 0x40L;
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
    boolean variableSet = true;
    // Ids 14 and 25 are the ids the two setters pass to notifyPropertyChanged; any other id is
    // reported as not taken.
    if (14 == variableId) {
      setFragment((WorkoutsFragment) variable);
    } else if (25 == variableId) {
      setViewModel((WorkoutsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setFragment(@Nullable WorkoutsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x10 is outside the 0x6f recompute mask and every write mask. A new fragment therefore
      // changes no view and only affects later clicks.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable WorkoutsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in all four slot masks, so a new view model re-registers every LiveData slot
      // against it.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelMessageLiveData((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelWorkoutsLiveData((MutableLiveData<List<app.play.playform.models.Workout>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessageVisibleLiveData(MutableLiveData<Boolean> ViewModelMessageVisibleLiveData, int fieldId) {
    // Only fieldId 0, which LiveData changes use, marks the bit; returning true makes the base
    // class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageLiveData(MutableLiveData<String> ViewModelMessageLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorkoutsLiveData(MutableLiveData<List<app.play.playform.models.Workout>> ViewModelWorkoutsLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps a change that arrives mid-pass as a new bit for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    WorkoutsViewModel viewModel = mViewModel;
    int startButtonVisibility;
    int progressBarVisibility;
    int emptyViewVisibility;
    String viewModelMessageLiveDataGetValue;
    int workoutListVisibility;

    // 0x6f leaves out the fragment bit 0x10. When only that bit is set, every value keeps its
    // default and no guarded write below matches.
    if ((dirtyFlags & 0x6fL) != 0) {
        long messageVisibleFlags = dirtyFlags & 0x61L;
        if (messageVisibleFlags != 0) {
                LiveData viewModelMessageVisibleLiveData = viewModel != null ? viewModel.getMessageVisibleLiveData() : null;
                updateLiveDataRegistration(0, viewModelMessageVisibleLiveData);
                boolean viewModelMessageVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelMessageVisibleLiveData != null ? (Boolean) viewModelMessageVisibleLiveData.getValue() : null);
            if (messageVisibleFlags != 0) {
                dirtyFlags |= viewModelMessageVisibleLiveDataGetValue ? 0x4000L : 0x2000L;
            }
                // When the message is hidden, the button becomes INVISIBLE, not GONE, so it still
                // takes up its space in the layout. A null value unboxes to false and hides it.
                startButtonVisibility = viewModelMessageVisibleLiveDataGetValue ? View.VISIBLE : View.INVISIBLE;
        } else {
                startButtonVisibility = 0;
        }
        long loadingFlags = dirtyFlags & 0x62L;
        if (loadingFlags != 0) {
                LiveData viewModelLoadingLiveData = viewModel != null ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(1, viewModelLoadingLiveData);
                boolean viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
            if (loadingFlags != 0) {
                dirtyFlags |= viewModelLoadingLiveDataGetValue ? 0x1000L : 0x800L;
            }
                // The progress bar is GONE unless loading is true; a null value counts as not
                // loading.
                progressBarVisibility = viewModelLoadingLiveDataGetValue ? View.VISIBLE : View.GONE;
        } else {
                progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelMessageLiveData = viewModel != null ? viewModel.getMessageLiveData() : null;
                updateLiveDataRegistration(2, viewModelMessageLiveData);
                // A null view model or an unset message gives titleView null text.
                viewModelMessageLiveDataGetValue = viewModelMessageLiveData != null ? (String) viewModelMessageLiveData.getValue() : null;
        } else {
                viewModelMessageLiveDataGetValue = null;
        }
        long workoutsFlags = dirtyFlags & 0x68L;
        if (workoutsFlags != 0) {
                LiveData viewModelWorkoutsLiveData = viewModel != null ? viewModel.getWorkoutsLiveData() : null;
                updateLiveDataRegistration(3, viewModelWorkoutsLiveData);
                List viewModelWorkoutsLiveDataValue = viewModelWorkoutsLiveData != null ? (List) viewModelWorkoutsLiveData.getValue() : null;
                // A null list counts as not empty, so workoutList stays visible and emptyView
                // hidden. A list of three workouts gives the same result; an empty list shows
                // emptyView and hides workoutList.
                boolean viewModelWorkoutsLiveDataValueIsEmpty = viewModelWorkoutsLiveDataValue != null ? viewModelWorkoutsLiveDataValue.isEmpty() : false;
            if (workoutsFlags != 0) {
                if (viewModelWorkoutsLiveDataValueIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                emptyViewVisibility = viewModelWorkoutsLiveDataValueIsEmpty ? View.VISIBLE : View.GONE;
                workoutListVisibility = viewModelWorkoutsLiveDataValueIsEmpty ? View.GONE : View.VISIBLE;
        } else {
                emptyViewVisibility = 0;
                workoutListVisibility = 0;
        }
    } else {
        startButtonVisibility = 0;
        progressBarVisibility = 0;
        viewModelMessageLiveDataGetValue = null;
        emptyViewVisibility = 0;
        workoutListVisibility = 0;
    }
        // Each write uses the mask of the value it applies, so a default of 0 (View.VISIBLE) or
        // null left in an unrecomputed variable never reaches a view.
        if ((dirtyFlags & 0x68L) != 0) {
            this.workoutList.setVisibility(workoutListVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.startButton.setVisibility(startButtonVisibility);
        }
        // The listener is attached only on a full invalidation, which the constructor performs
        // once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.startButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
