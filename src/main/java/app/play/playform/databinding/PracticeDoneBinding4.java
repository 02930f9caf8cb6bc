/*
 * Pushes three LiveData values from a PracticeDoneViewModel into the layout. These values drive
 * the next and done views' visibility, the done view's all-done state and the title text. Each
 * LiveData has its own slot (0 to 2), and a change marks one bit in mDirtyFlags; setting the model
 * marks 0x8. executeBindings snapshots and clears the bits under the lock, then refreshes only the
 * views fed by a set bit. The image view gets a ClickListener built with this handler and source
 * id 1, and onClick posts an OnBack navigation event to the current model.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.play.playform.R;
import app.play.playform.callback.listeners.ClickListener;
import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView;
import app.play.playform.features.practice.practiceDone.PracticesDoneView;
import app.practice.done.PracticeDoneViewModel;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

public class PracticeDoneBinding4  extends PracticeDoneBinding3 implements ClickListener.ClickHandler {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.help_container, 5);
		sViewsWithIds.put(R.id.animation_video_view, 6);
		sViewsWithIds.put(R.id.done_container, 7);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	@Nullable
	public final View.OnClickListener doneClickListener;

	public PracticeDoneBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight entries; sViewsWithIds places help_container at 5, animation_video_view at 6 and
		// done_container at 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private PracticeDoneBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of LiveData slots registered in executeBindings.
		super(bindingComponent, root, 3
			, (ImageView) bindings[1]
			, (PracticeDoneWithNextView) bindings[4]
			, (PracticesDoneView) bindings[3]
			, (FrameLayout) bindings[6]
			, (TextView) bindings[2]
			, (FrameLayout) bindings[5]
			, (AnimatedVideoPlayerView) bindings[7]
			);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nextView.setTag(null);
		this.doneView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// listeners
		this.doneClickListener = new ClickListener(this, 1);
		// Replaces the all-ones initial value with the initial bit 0x10, which masks 0x19, 0x1a,
		// 0x1c and the listener check all contain. The listener above uses source id 1, and
		// onClick has a single handler so it ignores the id.
		invalidateAll();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// practiceDoneModel != null
		boolean practiceDoneModelJavaLangObjectNull = false;
		// practiceDoneModel
		PracticeDoneViewModel practiceDoneModel = mPracticeDoneModel;

		// The model is read once into a local, so the check and the post use the same instance;
		// with no model the click does nothing.
		practiceDoneModelJavaLangObjectNull = (practiceDoneModel) != (null);
		if (practiceDoneModelJavaLangObjectNull) {
			// postValue delivers the event on the main thread later, so observers see it after
			// this click returns.
			practiceDoneModel.getNavigationEvents().postValue(new PracticeDoneViewModel.NavigationEvent.OnBack());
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
		// practiceDoneModel
		PracticeDoneViewModel practiceDoneModel = mPracticeDoneModel;
		// practiceDoneModel.isNextPracticeVisible.getValue()
		Boolean isNextPracticeVisibleValue = null;
		boolean isNextPracticeVisibleUnboxed = false;
		// practiceDoneModel.drillVersionName.getValue()
		String drillVersionNameValue = null;
		boolean hasNextPracticeUnboxed = false;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is isNextPracticeVisible (0x1), model (0x8) or initial (0x10). Example: only
			// hasNextPractice changing gives flags 0x4, which matches just 0x1c, so only
			// setAllDoneVisible runs.
			if ((dirtyFlags & 0x19L) != 0) {
				// practiceDoneModel.isNextPracticeVisible
				LiveData<Boolean> isNextPracticeVisible = null;
				if (practiceDoneModel != null) {
					isNextPracticeVisible = practiceDoneModel.isNextPracticeVisible();
				}
				// Ties slot 0 to the current LiveData, or to none without a model; updates then
				// reach onFieldChange, but only while a lifecycle owner is set on the binding.
				updateLiveDataRegistration(0, isNextPracticeVisible);
				if (isNextPracticeVisible != null) {
					isNextPracticeVisibleValue = isNextPracticeVisible.getValue();
				}
				// safeUnbox turns a missing value into false, so doneView gets false while
				// nextView is handed the raw, possibly null, Boolean.
				isNextPracticeVisibleUnboxed = ViewDataBinding.safeUnbox(isNextPracticeVisibleValue);
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				// practiceDoneModel.drillVersionName
				LiveData<String> drillVersionName = null;
				if (practiceDoneModel != null) {
					drillVersionName = practiceDoneModel.getDrillVersionName();
				}
				updateLiveDataRegistration(1, drillVersionName);
				if (drillVersionName != null) {
					drillVersionNameValue = drillVersionName.getValue();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				// practiceDoneModel.hasNextPractice
				LiveData<Boolean> hasNextPractice = null;
				if (practiceDoneModel != null) {
					hasNextPractice = practiceDoneModel.getHasNextPractice();
				}
				updateLiveDataRegistration(2, hasNextPractice);
				hasNextPracticeUnboxed = ViewDataBinding.safeUnbox(hasNextPractice != null ? hasNextPractice.getValue() : null);
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// The listener never changes, so it is attached only on the initial pass or after
			// invalidateAll.
			this.imageView.setOnClickListener(this.doneClickListener);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			AppUtils.setGoneUnless(this.nextView, isNextPracticeVisibleValue);
			AppUtils.setVisibleUnless(this.doneView, isNextPracticeVisibleUnboxed);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.doneView.setAllDoneVisible(hasNextPracticeUnboxed);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.titleView, drillVersionNameValue);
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
	public void setPracticeDoneModel(@Nullable PracticeDoneViewModel PracticeDoneModel) {
		this.mPracticeDoneModel = PracticeDoneModel;
		synchronized(this) {
			// 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-registers and rereads all
			// three LiveData.
			mDirtyFlags |= 0x8L;
		}
		// 25 matches the case in setVariable.
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		switch(variableId) {
			case 25 :
				setPracticeDoneModel((PracticeDoneViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePracticeDoneModelIsNextPracticeVisible((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangePracticeDoneModelDrillVersionName((LiveData<String>) object, fieldId);
			case 2 :
				return onChangePracticeDoneModelHasNextPractice((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangePracticeDoneModelIsNextPracticeVisible(LiveData<Boolean> java_lang_Object, int fieldId) {
		// Only fieldId 0 marks the slot dirty; returning true lets the base class schedule a
		// rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePracticeDoneModelDrillVersionName(LiveData<String> java_lang_Object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePracticeDoneModelHasNextPractice(LiveData<Boolean> java_lang_Object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): practiceDoneModel.isNextPracticeVisible
        flag 1 (0x2L): practiceDoneModel.drillVersionName
        flag 2 (0x4L): practiceDoneModel.hasNextPractice
        flag 3 (0x8L): practiceDoneModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
