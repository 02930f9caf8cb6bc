/*
 * Binds the workout instruction screen. Four LiveData values of a WorkoutInstructionsViewModel
 * fill the workout title, exercise title, exercise description and a set-count line, and three
 * buttons post start, close or result events to that view model. Each LiveData has its own
 * observation slot (0 to 3) and dirty bit (0x1 to 0x8). setInstruction raises 0x20 and
 * invalidateAll raises 0x40. executeBindings tests each text against a mask that combines its own
 * bit with those two, so a change to one LiveData rewrites only its own TextView. A state variable
 * is accepted but not kept, and no method here raises its bit 0x10.
 */
package app.play.playform.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.BR;
import app.play.playform.R;
import app.workout.instructions.WorkoutInstructionsViewModel;
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView;
import app.ui.helpers.WorkoutLabelHelper;
import app.play.playform.ui.click.ClickListener;


public class WorkoutInstructionBinding2 extends WorkoutInstructionBinding implements ClickListener.ClickHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tutorial_html, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button primaryButton;

  @Nullable
  public final View.OnClickListener primaryClickListener;

  @NonNull
  public final Button nextButton;

  @Nullable
  public final View.OnClickListener nextClickListener;

  @NonNull
  public final ImageButton closeButton;

  @Nullable
  public final View.OnClickListener closeClickListener;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView timerText;

  public WorkoutInstructionBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 to 7 are the tagged views cast below, and 8 comes from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private WorkoutInstructionBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 is the number of observed local fields, matching slots 0 to 3 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4, (WorkoutInstractionView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryButton = (Button) bindings[1];
    this.primaryButton.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.closeButton = (ImageButton) bindings[3];
    this.closeButton.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    this.counterText = (TextView) bindings[5];
    this.counterText.setTag(null);
    this.timerText = (TextView) bindings[6];
    this.timerText.setTag(null);
    this.nextButton = (Button) bindings[7];
    this.nextButton.setTag(null);
    setRootTag(root);
    // listeners
    closeClickListener = new ClickListener(this, 2);
    // Each listener's id selects a case in _internalCallbackOnClick: 1 is the primary (start)
    // button, 2 the close button and 3 the next button.
    nextClickListener = new ClickListener(this, 3);
    primaryClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 falls inside every mask executeBindings tests, so the following pass attaches the
        // listeners and recomputes all four texts.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      // the state is not bound by this layout, the value is only type-checked
      WorkoutLabelHelper State = (WorkoutLabelHelper) variable;
    }
    else if (25 == variableId) {
      setInstruction((WorkoutInstructionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable WorkoutLabelHelper State) {
  }

  @Override
  public void setInstruction(@Nullable WorkoutInstructionsViewModel Instruction) {
    this.mInstruction = Instruction;
    synchronized(this) {
        // 0x20 is also part of each text mask, so a new view model makes the next pass re-read and
        // re-register all four LiveData. A null one unregisters them and sets the title, subtitle
        // and counter texts to null.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed LiveData in slot localFieldId changes; it arrives only once a
    // lifecycle owner has been set on the binding. Each slot maps to one dirty bit, and returning
    // true is what makes the binding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        // The unchecked casts rely on slots 0 to 2 holding LiveData<String> and slot 3 holding
        // LiveData<Integer>, as registered in executeBindings.
        return onChangeStateWorkoutTitle((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeStateExerciseTitle((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeStateExerciseDescription((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeInstructionSetCount((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateWorkoutTitle(LiveData<String> StateWorkoutTitle, int fieldId) {
    // LiveData changes are reported with BR._all; any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateExerciseTitle(LiveData<String> StateExerciseTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateExerciseDescription(LiveData<String> StateExerciseDescription, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInstructionSetCount(LiveData<Integer> InstructionSetCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String setCountInstructionGetValueStringResourcesGetStringIdJavaLangIntegerGetValue = null;
    WorkoutInstructionsViewModel instruction = mInstruction;
    LiveData<Integer> instructionSetCount = null;
    LiveData<String> stateWorkoutTitle = null;
    String stateWorkoutTitleGetValue = null;
    Integer setCountInstructionGetValue = null;
    Resources setCountInstructionGetValueStringResources = null;
    LiveData<String> stateExerciseTitle = null;
    String stateExerciseTitleGetValue = null;
    LiveData<String> stateExerciseDescription = null;
    String stateExerciseDescriptionGetValue = null;

    // 0x6f is the union of the four text masks: 0x40 and 0x20 plus bits 0x1 to 0x8.
    if ((dirtyFlags & 0x6fL) != 0) {


        // 0x61 is invalidate 0x40 plus instruction 0x20 plus workoutTitle 0x1. For example, if
        // only the exercise title changed, the flags are 0x2, this test fails and only the 0x62
        // block runs.
        if ((dirtyFlags & 0x61L) != 0) {

                if (instruction != null) {
                    // read Instruction.workoutTitle
                    stateWorkoutTitle = instruction.getWorkoutTitle();
                }
            // This runs even when the LiveData is null, so the slot stops observing the previous
            // view model's LiveData. With a non-null value it starts observing the new one.
            updateLiveDataRegistration(0, stateWorkoutTitle);


                if (stateWorkoutTitle != null) {
                    // read Instruction.workoutTitle.getValue()
                    stateWorkoutTitleGetValue = stateWorkoutTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (instruction != null) {
                    // read Instruction.exerciseTitle
                    stateExerciseTitle = instruction.getExerciseTitle();
                }
            updateLiveDataRegistration(1, stateExerciseTitle);


                if (stateExerciseTitle != null) {
                    // read Instruction.exerciseTitle.getValue()
                    stateExerciseTitleGetValue = stateExerciseTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (instruction != null) {
                    // read Instruction.exerciseDescription
                    stateExerciseDescription = instruction.getExerciseDescription();
                }
            updateLiveDataRegistration(2, stateExerciseDescription);


                if (stateExerciseDescription != null) {
                    // read Instruction.exerciseDescription.getValue()
                    stateExerciseDescriptionGetValue = stateExerciseDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (instruction != null) {
                    // read Instruction.setCount
                    instructionSetCount = instruction.getSetCount();
                }
            updateLiveDataRegistration(3, instructionSetCount);


                if (instructionSetCount != null) {
                    // read Instruction.setCount.getValue()
                    setCountInstructionGetValue = instructionSetCount.getValue();
                }


                // read @string/workout_close_set_title formatted with Instruction.setCount.getValue()
                setCountInstructionGetValueStringResources = this.timerText.getResources();
                // The set count may be null here, and it is passed to the format string as it is.
                setCountInstructionGetValueStringResourcesGetStringIdJavaLangIntegerGetValue = setCountInstructionGetValueStringResources.getString(R.string.workout_close_set_title, setCountInstructionGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
        // Listeners are attached only on a full rebind; other passes leave them unchanged.
        this.primaryButton.setOnClickListener(primaryClickListener);
        this.closeButton.setOnClickListener(closeClickListener);
        this.nextButton.setOnClickListener(nextClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, stateWorkoutTitleGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, stateExerciseTitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.counterText, stateExerciseDescriptionGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.timerText, setCountInstructionGetValueStringResourcesGetStringIdJavaLangIntegerGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {

        // mInstruction is read when the click arrives, so the current view model receives the
        // event; with none bound, the click does nothing.
        WorkoutInstructionsViewModel instruction = mInstruction;
        // localize variables for thread safety
        // Instruction != null
        boolean instructionJavaLangObjectNull = false;
        // Instruction.events
        MutableLiveData<WorkoutInstructionsViewModel.Event> instructionEvents = null;
        WorkoutInstructionsViewModel.Event.WorkoutStartEvent androidxLifecycleMutableLiveDataValueNew = null;

        instructionJavaLangObjectNull = (instruction) != (null);
        if (instructionJavaLangObjectNull) {
          instructionEvents = instruction.getEvents();
          androidxLifecycleMutableLiveDataValueNew = new WorkoutInstructionsViewModel.Event.WorkoutStartEvent();
          // postValue delivers on the main thread later. Events posted before delivery collapse to
          // the last one.
          instructionEvents.postValue(androidxLifecycleMutableLiveDataValueNew);
        }
        break;
      }
      case 2: {

        WorkoutInstructionsViewModel instruction = mInstruction;
        // localize variables for thread safety
        // Instruction != null
        boolean instructionJavaLangObjectNull = false;
        // Instruction.events
        MutableLiveData<WorkoutInstructionsViewModel.Event> instructionEvents = null;
        WorkoutInstructionsViewModel.Event.WorkoutCloseEvent androidxLifecycleMutableLiveDataValueNew = null;

        instructionJavaLangObjectNull = (instruction) != (null);
        if (instructionJavaLangObjectNull) {
          instructionEvents = instruction.getEvents();
          androidxLifecycleMutableLiveDataValueNew = new WorkoutInstructionsViewModel.Event.WorkoutCloseEvent();
          instructionEvents.postValue(androidxLifecycleMutableLiveDataValueNew);
        }
        break;
      }
      case 3: {

        WorkoutInstructionsViewModel instruction = mInstruction;
        // localize variables for thread safety
        // Instruction != null
        boolean instructionJavaLangObjectNull = false;

        instructionJavaLangObjectNull = (instruction) != (null);
        if (instructionJavaLangObjectNull) {
          // startExercise only launches its coroutine and returns, so WorkoutResultEvent below is
          // posted without waiting for it to run or finish.
          instruction.startExercise();
          instruction.getEvents().postValue(new WorkoutInstructionsViewModel.Event.WorkoutResultEvent());
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): instruction.workoutTitle
      flag 1 (0x2L): instruction.exerciseTitle
      flag 2 (0x4L): instruction.exerciseDescription
      flag 3 (0x8L): instruction.setCount
      flag 4 (0x10L): state
      flag 5 (0x20L): instruction
      flag 6 (0x40L): null
    flag mapping end*/
  //end
}
