/*
 * Shows the workout and exercise titles from two LiveData strings on an ExecuteWorkoutViewModel
 * and wires three click targets. A change in either title marks bit 0x1 or 0x2, setting the view
 * model marks 0x8, and setting the fragment marks 0x4. executeBindings takes and clears the bits
 * under the lock and rewrites only the affected text. The action button, close button and
 * container layout share onClick through ClickListener source ids 1, 2 and 3. The first two post
 * back or close events; the third expands or collapses the fragment's bottom sheet.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.play.playform.callback.listeners.ClickListener;
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment;
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView;
import app.workout.execute.ExecuteWorkoutViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class WorkoutExecuteBinding  extends ExecuteWorkoutBinding2 implements ClickListener.ClickHandler {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_view, 6);
		sViewsWithIds.put(R.id.more_info_container, 7);
		sViewsWithIds.put(R.id.image, 8);
		sViewsWithIds.put(R.id.close_button, 9);
		sViewsWithIds.put(R.id.image_loading_view, 10);
	}
	// views
	@NonNull
	public final CoordinatorLayout rootLayout;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageButton closeButton;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final FrameLayout containerLayout;
	@Nullable
	public final View.OnClickListener closeClickListener;
	@Nullable
	public final View.OnClickListener moreClickListener;
	@Nullable
	public final View.OnClickListener backClickListener;

	public WorkoutExecuteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven entries; sViewsWithIds places back_view at 6, more_info_container at 7, image at
		// 8, close_button at 9 and image_loading_view at 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}
	private WorkoutExecuteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the LiveData slot count: workoutTitle in 0 and exerciseTitle in 1.
		super(bindingComponent, root, 2
			, (View) bindings[8]
			, (ImageView) bindings[9]
			, (CardView) bindings[7]
			, (WorkoutInstractionView) bindings[10]
			, (RecyclerView) bindings[6]
			);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.actionButton = (Button) bindings[1];
		this.actionButton.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		this.closeButton = (ImageButton) bindings[3];
		this.closeButton.setTag(null);
		this.subtitleText = (TextView) bindings[4];
		this.subtitleText.setTag(null);
		this.containerLayout = (FrameLayout) bindings[5];
		this.containerLayout.setTag(null);
		setRootTag(root);
		// listeners
		this.closeClickListener = new ClickListener(this, 2);
		this.moreClickListener = new ClickListener(this, 3);
		this.backClickListener = new ClickListener(this, 1);
		// Sets the initial bit 0x10, which is in masks 0x1b, 0x19, 0x1a and the listener check, so
		// the first pass fills both texts and attaches all three listeners.
		invalidateAll();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// Each case reads its variable into a local once, so a null view model or fragment at
		// click time makes that click do nothing.
		switch (sourceId) {
		case 2: {
			// localize variables for thread safety
			// workoutState != null
			boolean workoutStateJavaLangObjectNull = false;
			// workoutState
			ExecuteWorkoutViewModel workoutState = mWorkoutState;

			workoutStateJavaLangObjectNull = (workoutState) != (null);
			if (workoutStateJavaLangObjectNull) {
				// Close and back both post to getCloseEvents and differ only in the event type.
				workoutState.getCloseEvents().postValue(new ExecuteWorkoutViewModel.ExecuteEvent.OnCloseEvent());
			}
			break;
		}
		case 3: {
			// localize variables for thread safety
			// fragment
			ExecuteWorkoutFragment fragment = mFragment;
			// fragment != null
			boolean fragmentJavaLangObjectNull = false;
			fragmentJavaLangObjectNull = (fragment) != (null);
			if (fragmentJavaLangObjectNull) {
				// fragment.bottomSheetBehavior != null
				boolean bottomSheetBehaviorJavaLangObjectNull = false;
				// fragment.bottomSheetBehavior
				BottomSheetBehavior<View> bottomSheetBehavior = fragment.getBottomSheetBehavior();
				// fragment.bottomSheetBehavior.getState()
				int bottomSheetBehaviorGetState = 0;

				// The behavior is fetched from the fragment at click time and may be null, in
				// which case the sheet is left as it is.
				bottomSheetBehaviorJavaLangObjectNull = (bottomSheetBehavior) != (null);
				if (bottomSheetBehaviorJavaLangObjectNull) {
					bottomSheetBehaviorGetState = bottomSheetBehavior.getState();

					// An expanded sheet collapses; any other state becomes expanded.
					bottomSheetBehavior.setState((bottomSheetBehaviorGetState == BottomSheetBehavior.STATE_EXPANDED) ? (BottomSheetBehavior.STATE_COLLAPSED) : (BottomSheetBehavior.STATE_EXPANDED));
				}
			}
			break;
		}
		case 1: {
			// localize variables for thread safety
			// workoutState != null
			boolean workoutStateJavaLangObjectNull_1 = false;
			// workoutState
			ExecuteWorkoutViewModel workoutState_1 = mWorkoutState;

			workoutStateJavaLangObjectNull_1 = (workoutState_1) != (null);
			if (workoutStateJavaLangObjectNull_1) {
				workoutState_1.getCloseEvents().postValue(new ExecuteWorkoutViewModel.ExecuteEvent.OnBackEvent());
			}
			break;
		}
		}
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// workoutState
		ExecuteWorkoutViewModel workoutState = mWorkoutState;
		// workoutState.workoutTitle.getValue()
		String workoutTitleValue = null;
		// workoutState.exerciseTitle.getValue()
		String exerciseTitleValue = null;

		// 0x1b is either title, the view model or the initial bit; the fragment bit 0x4 is not
		// part of it.
		if ((dirtyFlags & 0x1bL) != 0) {
			// 0x19 is workoutTitle (0x1), view model (0x8) or initial (0x10).
			if ((dirtyFlags & 0x19L) != 0) {
				// workoutState.workoutTitle
				LiveData<String> workoutTitle = null;
				if (workoutState != null) {
					workoutTitle = workoutState.getWorkoutTitle();
				}
				// Ties slot 0 to the current LiveData, or to none without a view model; changes
				// then reach onFieldChange while a lifecycle owner is set.
				updateLiveDataRegistration(0, workoutTitle);
				if (workoutTitle != null) {
					workoutTitleValue = workoutTitle.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				// workoutState.exerciseTitle
				LiveData<String> exerciseTitle = null;
				if (workoutState != null) {
					exerciseTitle = workoutState.getExerciseTitle();
				}
				updateLiveDataRegistration(1, exerciseTitle);
				if (exerciseTitle != null) {
					exerciseTitleValue = exerciseTitle.getValue();
				}
			}
		}
		// Listeners never change, so they are attached only on the initial pass or after
		// invalidateAll.
		if ((dirtyFlags & 0x10L) != 0) {
			this.actionButton.setOnClickListener(this.backClickListener);
			this.closeButton.setOnClickListener(this.closeClickListener);
			this.containerLayout.setOnClickListener(this.moreClickListener);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, workoutTitleValue);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, exerciseTitleValue);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment drops pending bits, since the initial bit alone makes every block
				// run.
				mDirtyFlags = 0x10L;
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
	public void setFragment(@Nullable ExecuteWorkoutFragment Fragment) {
		this.mFragment = Fragment;
		synchronized(this) {
			// 0x4 is in no mask of executeBindings. Example: flags 0x4 & 0x1b is 0, so this rebind
			// writes no view, and the fragment is only read by the next bottom-sheet click.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	@Override
	public void setWorkoutState(@Nullable ExecuteWorkoutViewModel WorkoutState) {
		this.mWorkoutState = WorkoutState;
		synchronized(this) {
			// 0x8 is in 0x19 and 0x1a, so a new view model re-registers and rereads both titles.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		switch(variableId) {
			// 13 and 25 match the ids the two setters pass to notifyPropertyChanged; any other id
			// returns false.
			case 13 :
				setFragment((ExecuteWorkoutFragment) variable);
				return true;
			case 25 :
				setWorkoutState((ExecuteWorkoutViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeWorkoutStateWorkoutTitle((LiveData<String>) object, fieldId);
			case 1 :
				return onChangeWorkoutStateExerciseTitle((LiveData<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeWorkoutStateWorkoutTitle(LiveData<String> java_lang_Object, int fieldId) {
		// Only fieldId 0 marks the title dirty; returning true lets the base class schedule a
		// rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeWorkoutStateExerciseTitle(LiveData<String> java_lang_Object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): workoutState.workoutTitle
        flag 1 (0x2L): workoutState.exerciseTitle
        flag 2 (0x4L): fragment
        flag 3 (0x8L): workoutState
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
