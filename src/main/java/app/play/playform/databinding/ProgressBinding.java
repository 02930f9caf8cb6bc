/*
 * Sets the visibility of an empty-badges container, the badge list, a loading container and a
 * progress bar from two LiveData booleans on a UserAchievementsViewModel. Setting the model marks
 * bit 0x4, and a change in isBadgesEmpty or isLoading marks 0x1 or 0x2 through onFieldChange.
 * executeBindings takes and clears the bits under the lock and recomputes only the affected
 * visibilities. The image view gets a ClickListener with source id 1, whose onClick posts an
 * OnBack navigation event.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.callback.listeners.ClickListener;
import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel;
import app.play.playform.views.custom_views.PlayformProgressBar;

import app.play.playform.R;

public class ProgressBinding  extends WorkoutListBinding implements ClickListener.ClickHandler {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(app.play.playform.R.id.help_container, 6);
		sViewsWithIds.put(R.id.title, 7);
		sViewsWithIds.put(app.play.playform.R.id.main_info_view_container, 8);
	}
	// views
	@NonNull
	public final FrameLayout firstContainer;
	@NonNull
	public final FrameLayout secondContainer;
	@NonNull
	public final FrameLayout thirdContainer;
	@NonNull
	public final PlayformProgressBar progressBar;
	@Nullable
	public final View.OnClickListener clickListener;

	public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine entries; sViewsWithIds places help_container at 6, title at 7 and
		// main_info_view_container at 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the LiveData slot count: isBadgesEmpty in 0 and isLoading in 1.
		super(bindingComponent, root, 2
			, (ImageView) bindings[1]
			, (TextView) bindings[7]
			, (FrameLayout) bindings[6]
			, (RecyclerView) bindings[8]
			, (RecyclerView) bindings[2]
			);
		this.imageView.setTag(null);
		this.firstContainer = (FrameLayout) bindings[0];
		this.firstContainer.setTag(null);
		this.secondContainer = (FrameLayout) bindings[3];
		this.secondContainer.setTag(null);
		this.thirdContainer = (FrameLayout) bindings[4];
		this.thirdContainer.setTag(null);
		this.progressBar = (PlayformProgressBar) bindings[5];
		this.progressBar.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickListener(this, 1);
		// Sets only the initial bit 0x8, present in masks 0xd and 0xe and in the listener check,
		// so the first pass sets every view.
		invalidateAll();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// listModel != null
		boolean listModelJavaLangObjectNull = false;
		// listModel
		UserAchievementsViewModel listModel = mListModel;

		// The model is read once, so a null model at click time makes the click do nothing.
		listModelJavaLangObjectNull = (listModel) != (null);
		if (listModelJavaLangObjectNull) {
			listModel.getNavigationEvents().postValue(new UserAchievementsViewModel.NavigationEvent.OnBack());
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
		// listModel
		UserAchievementsViewModel listModel = mListModel;
		// listModel.isBadgesEmpty ? View.VISIBLE : View.GONE
		int emptyBadgesVisibility = 0;
		// listModel.isBadgesEmpty ? View.GONE : View.VISIBLE
		int badgesListVisibility = 0;
		// listModel.isLoading ? View.VISIBLE : View.GONE
		int loadingVisibility = 0;

		// The visibility locals start at 0, which is View.VISIBLE. Each one is assigned before
		// use, because the code that writes a visibility runs under the same mask that computes
		// it.
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is isBadgesEmpty (0x1), model (0x4) or initial (0x8); a loading change alone
			// (0x2) skips this block.
			if ((dirtyFlags & 0xdL) != 0) {
				// listModel.isBadgesEmpty
				LiveData<Boolean> listModelIsBadgesEmpty = null;
				if (listModel != null) {
					listModelIsBadgesEmpty = listModel.isBadgesEmpty();
				}
				updateLiveDataRegistration(0, listModelIsBadgesEmpty);
				// A null LiveData or no value yet counts as false, so the list shows and the empty
				// container hides. Example: a value of true gives secondContainer VISIBLE and
				// recyclerView GONE.
				boolean isBadgesEmptyValue = ViewDataBinding.safeUnbox(listModelIsBadgesEmpty != null ? listModelIsBadgesEmpty.getValue() : null);
				if(isBadgesEmptyValue) {
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
				}
				badgesListVisibility = isBadgesEmptyValue ? View.GONE : View.VISIBLE;
				emptyBadgesVisibility = isBadgesEmptyValue ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0xeL) != 0) {
				// listModel.isLoading
				MutableLiveData<Boolean> listModelIsLoading = null;
				if (listModel != null) {
					listModelIsLoading = listModel.isLoading();
				}
				updateLiveDataRegistration(1, listModelIsLoading);
				// Same null-to-false rule: with no value the loading container and progress bar
				// are GONE.
				boolean isLoadingValue = ViewDataBinding.safeUnbox(listModelIsLoading != null ? listModelIsLoading.getValue() : null);
				dirtyFlags |= isLoadingValue ? 0x20L : 0x10L;
				loadingVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Attached only on the initial pass or after invalidateAll, as the listener never
			// changes.
			this.imageView.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.secondContainer.setVisibility(emptyBadgesVisibility);
			this.recyclerView.setVisibility(badgesListVisibility);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.thirdContainer.setVisibility(loadingVisibility);
			this.progressBar.setVisibility(loadingVisibility);
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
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
	public void setListModel(@Nullable UserAchievementsViewModel ListModel) {
		this.mListModel = ListModel;
		synchronized(this) {
			// 0x4 is in both 0xd and 0xe, so swapping the model re-registers both LiveData and
			// recomputes all four visibilities.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		switch(variableId) {
			case 25 :
				setListModel((UserAchievementsViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeListModelIsBadgesEmpty((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeListModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeListModelIsBadgesEmpty(LiveData<Boolean> java_lang_Object, int fieldId) {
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
	private boolean onChangeListModelIsLoading(MutableLiveData<Boolean> java_lang_Object, int fieldId) {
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
        flag 0 (0x1L): listModel.isBadgesEmpty
        flag 1 (0x2L): listModel.isLoading
        flag 2 (0x4L): listModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): listModel.isLoading.getValue() false
        flag 5 (0x20L): listModel.isLoading.getValue() true
        flag 6 (0x40L): listModel.isBadgesEmpty.getValue() false
        flag 7 (0x80L): listModel.isBadgesEmpty.getValue() true
        flag 8 (0x100L): listModel.isBadgesEmpty.getValue() false
        flag 9 (0x200L): listModel.isBadgesEmpty.getValue() true
    flag mapping end*/
}
