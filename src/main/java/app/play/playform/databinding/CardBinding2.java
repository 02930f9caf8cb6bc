/*
 * Pushes a DrillItemViewModel's cover image, premium flag and drill name into a card layout.
 * Setting the model, or a change in one of its observable fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the views whose source bits are set. The image and premium flag are watched
 * through slots 0 and 1. The name is a plain getter that is reread only on a model change or the
 * initial pass.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.R;
import app.drill.challenge.DrillItemViewModel;
import app.analytics.EventLogger.AppUtils;

public class CardBinding2  extends ItemDrillBinding  {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_container, 4);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public CardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a five-entry array from the inflated tree, with sViewsWithIds placing
		// the title_container view at index 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the observable slot count, matching the coverImage (0) and isPremium (1)
		// registrations in executeBindings.
		super(bindingComponent, root, 2
			, (CardView) bindings[4]
			, (TextView) bindings[3]
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			);
		this.cardView.setTag(null);
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.valueView.setTag(null);
		setRootTag(root);
		// Field initialisers have set mDirtyFlags to all ones; this narrows it to the initial bit
		// 0x8, which masks 0xd, 0xe and 0xc all contain, so the first pass fills all three views.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Copying and zeroing the flags inside the lock means a change that arrives while views
		// are being written sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel.drillName
		String viewModelDrillName = null;
		// viewModel.isPremium.get()
		boolean viewModelIsPremiumGet = false;
		// viewModel.coverImage.get()
		String viewModelCoverImageGet = null;
		// viewModel
		DrillItemViewModel viewModel = mScoreModel;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is coverImage (0x1), model (0x4) or initial (0x8). Example: a set on coverImage
			// alone leaves flags at 0x1, so only this block and loadUrlCrop run, while the premium
			// and name blocks are skipped.
			if((dirtyFlags & 0xdL) != 0) {
					// read viewModel.coverImage
					ObservableField<String> viewModelCoverImage = null;
					if (viewModel != null) {
						viewModelCoverImage = viewModel.getCoverImage();
					}
					// Runs even with a null model, so slot 0 always tracks whatever field the
					// current model holds, including none.
					updateRegistration(0, viewModelCoverImage);

					// read viewModel.coverImage.get()
					if (viewModelCoverImage != null) {
						viewModelCoverImageGet = viewModelCoverImage.get();
					}
			}

			if((dirtyFlags & 0xeL) != 0) {
					// read viewModel.isPremium
					ObservableBoolean viewModelIsPremium = null;
					if (viewModel != null) {
						viewModelIsPremium = viewModel.isPremium();
					}
					updateRegistration(1, viewModelIsPremium);

					// read viewModel.isPremium.get()
					if (viewModelIsPremium != null) {
						viewModelIsPremiumGet = viewModelIsPremium.get();
					}
			}

			// The name has no observable slot, so only a model change (0x4) or the initial pass
			// (0x8) rereads it.
			if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
					// read viewModel.drillName
					viewModelDrillName = viewModel.getDrillName();
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			AppUtils.setGoneUnless(this.cardView, viewModelIsPremiumGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			AppUtils.loadUrlCrop(this.iconView, viewModelCoverImageGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.valueView, viewModelDrillName);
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
	public void setScoreModel(@Nullable DrillItemViewModel ScoreModel) {
		// Stores into mScoreModel, which executeBindings reads. setVariable routes BR id 11 here.
		this.mScoreModel = ScoreModel;
		synchronized(this) {
			// 0x4 is in all three masks, so a new model, or null, refreshes image, premium
			// visibility and name together.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		switch(variableId) {
			case 11 :
				setScoreModel((DrillItemViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCoverImage((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeViewModelIsPremium((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelCoverImage(ObservableField<String> java_lang_Object, int fieldId) {
		// fieldId 0 is the whole-value notification an observable field sends on set; returning
		// true lets the base class schedule a rebind, and other ids are reported unhandled.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsPremium(ObservableBoolean java_lang_Object, int fieldId) {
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
        flag 0 (0x1L): viewModel.coverImage
        flag 1 (0x2L): viewModel.isPremium
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
