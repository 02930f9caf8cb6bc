/*
 * Drives a workout detail screen from a StartWorkoutViewModel and a WorkoutLabelHelper. The
 * setters and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings then
 * recomputes only the values whose bits are set and writes them into the views. Each LiveData it
 * reads is registered in one of eight observer slots, and its changes come back through
 * onFieldChange with that slot number. Bits 0x1–0x80 belong to slots 0–7, 0x100 to the user, 0x200
 * to the view model and 0x400 to invalidateAll. The action button's click posts a back event to
 * the view model.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.startworkout.StartWorkoutViewModel;
import app.play.playform.R;
import app.play.playform.callback.ClickListener;
import app.play.playform.models.Workout;
import app.play.playform.views.custom_views.PlayformProgressBar;
import app.ui.helpers.WorkoutLabelHelper;
import app.workouts.theWorkout.WorkoutSharedViewModel;

public class WorkoutDetailBinding extends ProfileHeaderBinding implements ClickListener.ClickHandler {
  
  @Nullable
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  
  static {
    indexByViewId.put(R.id.image, 17);
    indexByViewId.put(R.id.action_view, 18);
  }
  
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
   * 0x400; the bits are only changed inside synchronized(this).
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final FrameLayout rootFrame;
  
  @NonNull
  public final Button actionButton;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView subtitleView;
  
  @NonNull
  public final TextView nameView;
  
  @NonNull
  public final LinearLayout detailsLayout;
  
  @NonNull
  public final TextView descriptionView;
  
  @NonNull
  public final FrameLayout progressFrame;
  
  @NonNull
  public final PlayformProgressBar progressBar;
  
  @NonNull
  public final TextView labelView;
  
  @NonNull
  public final FrameLayout emptyFrame;
  
  @NonNull
  public final LinearLayout emptyLayout;
  
  @NonNull
  public final TextView categoryView;
  
  @NonNull
  public final TextView durationView;
  
  @NonNull
  public final TextView setsView;
  
  @NonNull
  public final TextView caloriesView;
  
  @Nullable
  public final View.OnClickListener clickListener;
  
  public WorkoutDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 19 slots: 0 is the root, 1–16 are tagged views assigned below, and 17 and 18 come from
    // indexByViewId; slot 5 becomes the superclass's imageView.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, indexByViewId));
  }
  
  private WorkoutDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view, Object[] bindings) {
    // 8 is the number of LiveData observer slots, matching cases 0–7 in onFieldChange.
    super(bindingComponent, view, 8, (ImageView) bindings[5], (RecyclerView) bindings[18], (ImageView) bindings[17]);
    this.imageView.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    this.titleView = (TextView) bindings[10];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[11];
    this.subtitleView.setTag(null);
    this.nameView = (TextView) bindings[12];
    this.nameView.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[13];
    this.detailsLayout.setTag(null);
    this.descriptionView = (TextView) bindings[14];
    this.descriptionView.setTag(null);
    this.progressFrame = (FrameLayout) bindings[15];
    this.progressFrame.setTag(null);
    this.progressBar = (PlayformProgressBar) bindings[16];
    this.progressBar.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    this.emptyFrame = (FrameLayout) bindings[3];
    this.emptyFrame.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[4];
    this.emptyLayout.setTag(null);
    this.categoryView = (TextView) bindings[6];
    this.categoryView.setTag(null);
    this.durationView = (TextView) bindings[7];
    this.durationView.setTag(null);
    this.setsView = (TextView) bindings[8];
    this.setsView.setTag(null);
    this.caloriesView = (TextView) bindings[9];
    this.caloriesView.setTag(null);
    setRootTag(view);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so this
        // bit alone makes the next pass recompute every value, write every view and attach the
        // click listener.
        dirtyFlags = 0x400L;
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
    // Ids 27 and 25 are the same ids that setUser and setViewModel pass to notifyPropertyChanged;
    // any other id returns false and changes nothing.
    if (27 == variableId) {
      setUser((WorkoutLabelHelper) variable);
    } else if (25 == variableId) {
      setViewModel((StartWorkoutViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setUser(@Nullable WorkoutLabelHelper User) {
    this.mUser = User;
    synchronized(this) {
      // 0x100 is only in the 0x708 mask, so a new user refreshes the three workout labels and
      // nothing else. The duration text is skipped because its 0x608 mask leaves this bit out.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable StartWorkoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x200 is part of every recompute mask, so replacing the view model re-reads all eight
      // LiveData slots and re-registers each against the new instance.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts to
    // the type registered in that slot; an unknown slot returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEquipmentNames((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelExerciseCount((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelWorkout((LiveData<Workout>) object, fieldId);
      case 4 :
        return onChangeViewModelSharedViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelWorkoutTitle((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelProAccess((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelSharedViewModelNotFound((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
    // rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEquipmentNames(LiveData<String> ViewModelEquipmentNames, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExerciseCount(LiveData<Integer> ViewModelExerciseCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorkout(LiveData<Workout> ViewModelWorkout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is filled from the shared view model nested in the view model, but it follows the same
   * scheme with bit 0x10; slot 7 uses 0x80.
   */
  private boolean onChangeViewModelSharedViewModelIsLoading(MutableLiveData<Boolean> ViewModelSharedViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorkoutTitle(LiveData<String> ViewModelWorkoutTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProAccess(LiveData<Boolean> ViewModelProAccess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSharedViewModelNotFound(MutableLiveData<Boolean> ViewModelSharedViewModelNotFound, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives while the views are
      // being updated sets a fresh bit and is handled on the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    WorkoutLabelHelper user = mUser;
    StartWorkoutViewModel viewModel = mViewModel;
    String difficultyLabel;
    String categoryLabel;
    int loadingVisibility;
    int emptyFrameVisibility;
    String workoutTitleValue;
    String exerciseCountText;
    int emptyLayoutVisibility;
    int nameVisibility;
    int imageVisibility;
    String executionEnvironmentLabel;
    String titleValue;
    String equipmentNamesValue;
    int detailsVisibility;
    String durationText;

    // 0x7ff covers all eleven tracked bits. When none is set, every value keeps its default and
    // none of the guarded view writes below runs.
    if ((dirtyFlags & 0x7ffL) != 0L) {
        if ((dirtyFlags & 0x601L) != 0L) {
            // A null view model gives a null LiveData. Registering null in slot 0 drops any
            // earlier observer there, and the label text becomes null.
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
            updateLiveDataRegistration(0, viewModelTitle);
            titleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        } else {
            titleValue = null;
        }
        long equipmentFlags = dirtyFlags & 0x602L;
        if (equipmentFlags != 0L) {
            LiveData<String> viewModelEquipmentNames = viewModel != null ? viewModel.getEquipmentNames() : null;
            updateLiveDataRegistration(1, viewModelEquipmentNames);
            equipmentNamesValue = viewModelEquipmentNames != null ? viewModelEquipmentNames.getValue() : null;
            // Only a value that is present and empty counts as empty. Null names give false, which
            // shows detailsLayout and hides nameView.
            boolean viewModelEquipmentNamesIsEmpty = equipmentNamesValue != null ? equipmentNamesValue.isEmpty() : false;
            if (equipmentFlags != 0L) {
                if (viewModelEquipmentNamesIsEmpty) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // Exactly one of detailsLayout and nameView is visible. An empty value shows nameView
            // and hides detailsLayout; anything else, null included, does the reverse.
            detailsVisibility = viewModelEquipmentNamesIsEmpty ? View.GONE : View.VISIBLE;
            nameVisibility = viewModelEquipmentNamesIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            equipmentNamesValue = null;
            nameVisibility = 0;
            detailsVisibility = 0;
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            LiveData<Integer> viewModelExerciseCount = viewModel != null ? viewModel.getExerciseCount() : null;
            updateLiveDataRegistration(2, viewModelExerciseCount);
            Integer viewModelExerciseCountGetValue = viewModelExerciseCount != null ? viewModelExerciseCount.getValue() : null;
            // A count of 12 becomes the text "12"; a missing count or view model leaves setsView
            // with null text.
            exerciseCountText = viewModelExerciseCountGetValue != null ? viewModelExerciseCountGetValue.toString() : null;
        } else {
            exerciseCountText = null;
        }
        if ((dirtyFlags & 0x708L) != 0L) {
            LiveData<Workout> viewModelWorkout = viewModel != null ? viewModel.getWorkout() : null;
            updateLiveDataRegistration(3, viewModelWorkout);
            Workout viewModelWorkoutGetValue = viewModelWorkout != null ? viewModelWorkout.getValue() : null;
            // Without a user, all three labels are null even when a workout is loaded. The helper
            // gets the whole workout for difficulty and environment, but only its category, or
            // null when there is no workout, for the category label.
            if (user != null) {
                difficultyLabel = user.getDifficultyLabel(viewModelWorkoutGetValue);
                categoryLabel = user.getCategoryLabel(viewModelWorkoutGetValue != null ? viewModelWorkoutGetValue.getCategory() : null);
                executionEnvironmentLabel = user.getExecutionEnvironmentLabel(viewModelWorkoutGetValue);
            } else {
                executionEnvironmentLabel = null;
                categoryLabel = null;
                difficultyLabel = null;
            }
            // The outer 0x708 branch also runs for a user change alone. The duration therefore has
            // its own 0x608 mask, which leaves durationView untouched in that case.
            if ((dirtyFlags & 0x608L) != 0L) {
                // A missing workout is formatted as 0 minutes, so durationView gets the formatted
                // string with 0 rather than being cleared.
                int activityDurationMin = viewModelWorkoutGetValue != null ? viewModelWorkoutGetValue.activityDurationMin() : 0;
                durationText = durationView.getResources().getString(2131952637, Integer.valueOf(activityDurationMin));
            } else {
                durationText = null;
            }
        } else {
            executionEnvironmentLabel = null;
            durationText = null;
            categoryLabel = null;
            difficultyLabel = null;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            LiveData<String> viewModelWorkoutTitle = viewModel != null ? viewModel.getWorkoutTitle() : null;
            updateLiveDataRegistration(5, viewModelWorkoutTitle);
            workoutTitleValue = viewModelWorkoutTitle != null ? viewModelWorkoutTitle.getValue() : null;
        } else {
            workoutTitleValue = null;
        }
        if ((dirtyFlags & 0x690L) != 0L) {
            // Loading and not-found both come from the shared view model. It is fetched once here
            // when slot 4 (0x10), slot 7 (0x80), the view model or invalidateAll bits are set.
            WorkoutSharedViewModel viewModelSharedViewModel = viewModel != null ? viewModel.getSharedViewModel() : null;
            long loadingFlags = dirtyFlags & 0x610L;
            if (loadingFlags != 0L) {
                LiveData viewModelSharedViewModelIsLoading = viewModelSharedViewModel != null ? viewModelSharedViewModel.isLoading() : null;
                updateLiveDataRegistration(4, viewModelSharedViewModelIsLoading);
                // safeUnbox turns a null value into false, so an unset loading flag hides both
                // progressFrame and progressBar.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelSharedViewModelIsLoading != null ? (Boolean) viewModelSharedViewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x400000L : 0x200000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            long notFoundFlags = dirtyFlags & 0x680L;
            if (notFoundFlags != 0L) {
                LiveData viewModelSharedViewModelNotFound = viewModelSharedViewModel != null ? viewModelSharedViewModel.getNotFound() : null;
                updateLiveDataRegistration(7, viewModelSharedViewModelNotFound);
                boolean notFound = ViewDataBinding.safeUnbox(viewModelSharedViewModelNotFound != null ? (Boolean) viewModelSharedViewModelNotFound.getValue() : null);
                if (notFoundFlags != 0L) {
                    if (notFound) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // When notFound is true, emptyFrame is shown and emptyLayout hidden. When it is
                // false, null included, the two are swapped.
                emptyLayoutVisibility = notFound ? View.GONE : View.VISIBLE;
                emptyFrameVisibility = notFound ? View.VISIBLE : View.GONE;
            } else {
                emptyLayoutVisibility = 0;
                emptyFrameVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            emptyLayoutVisibility = 0;
            emptyFrameVisibility = 0;
        }
        long proAccessFlags = dirtyFlags & 0x640L;
        if (proAccessFlags != 0L) {
            LiveData<Boolean> viewModelProAccess = viewModel != null ? viewModel.getProAccess() : null;
            updateLiveDataRegistration(6, viewModelProAccess);
            // A null pro-access value unboxes to false and hides the superclass's imageView; only
            // true shows it.
            boolean proAccess = ViewDataBinding.safeUnbox(viewModelProAccess != null ? viewModelProAccess.getValue() : null);
            if (proAccessFlags != 0L) {
                dirtyFlags |= proAccess ? 0x100000L : 0x80000L;
            }
            imageVisibility = proAccess ? View.VISIBLE : View.GONE;
        } else {
            imageVisibility = 0;
        }
    } else {
        nameVisibility = 0;
        detailsVisibility = 0;
        emptyLayoutVisibility = 0;
        executionEnvironmentLabel = null;
        equipmentNamesValue = null;
        emptyFrameVisibility = 0;
        titleValue = null;
        loadingVisibility = 0;
        imageVisibility = 0;
        durationText = null;
        categoryLabel = null;
        workoutTitleValue = null;
        difficultyLabel = null;
        exerciseCountText = null;
    }
        // Each write below uses the same mask as the value it applies, so a view is only touched
        // when that value was recomputed in this pass. The defaults of 0 (View.VISIBLE) or null
        // are never applied.
        if ((dirtyFlags & 0x640L) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            // The category, environment and difficulty labels go to titleView, subtitleView and
            // caloriesView, in that order.
            TextViewBindingAdapter.setText(this.titleView, categoryLabel);
            TextViewBindingAdapter.setText(this.subtitleView, executionEnvironmentLabel);
            TextViewBindingAdapter.setText(this.caloriesView, difficultyLabel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.nameView.setVisibility(nameVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, equipmentNamesValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.progressFrame.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // labelView shows the view model's title, while categoryView further down shows its
            // workout title.
            TextViewBindingAdapter.setText(this.labelView, titleValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.emptyFrame.setVisibility(emptyFrameVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, workoutTitleValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, durationText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.setsView, exerciseCountText);
        }
    }
    // --------------------
    // listener callback implementations
    // --------------------
    @Override
    public final void onClick(int sourceId , View callbackArg) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        StartWorkoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getEvents().postValue(new StartWorkoutViewModel.StartWorkoutEvent.OnBack());
        }
    }
}
