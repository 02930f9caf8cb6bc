/*
 * Binds a LinearProgressIndicator to a MainFeedActivityViewModel: the downloadProgress LiveData
 * sets the indicator's value, and isDownloading decides whether it is shown. setProgressModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and reapplies only the affected view properties. Bit 0x1 marks a
 * progress change, 0x2 a downloading change, 0x4 a new model and 0x8 a full invalidation.
 */
package app.play.playform.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventLogger.AppUtils;
import app.mainfeed.viewmodel.MainFeedActivityViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LinearProgressBinding extends ProgressBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // mapBindings puts the view with this id into slot 2, which the constructor casts to
    // FragmentContainerView for the base class.
    viewIdMap.put(2131362495, 2);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x8.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearProgressIndicator mboundView1;

  @Override
  public void setProgressModel(@Nullable MainFeedActivityViewModel progressModel) {
    this.progressModel = progressModel;
    synchronized(this) {
      // 0x4 lies in both the 0xd and the 0xe masks, so a new model re-reads both LiveData values.
      mDirtyFlags |= 0x4L;
    }
    // 25 is the binding variable id of the view model
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public LinearProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private LinearProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for downloadProgress and 1 for isDownloading, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2, (FragmentContainerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearProgressIndicator) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 25 is refused with false and leaves the model unchanged.
    if (25 == variableId) {
      setProgressModel((MainFeedActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressModelDownloadProgress((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeProgressModelIsDownloading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressModelDownloadProgress(MutableLiveData<Integer> ProgressModelDownloadProgress, int fieldId) {
    // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressModelIsDownloading(MutableLiveData<Boolean> ProgressModelIsDownloading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Because the bits are cleared inside the lock, bits set during this pass start a new pass
      // instead of being dropped.
      mDirtyFlags = 0;
    }
    LiveData<Integer> progressModelDownloadProgress = null;
    LiveData<Boolean> progressModelIsDownloading = null;
    Boolean progressModelIsDownloading1 = null;
    Integer progressModelDownloadProgress1 = null;
    MainFeedActivityViewModel progressModel = this.progressModel;

    if ((dirtyFlags & 0xfL) != 0) {
      // Example: if only isDownloading changed, the flags are 0x2. Then 0x2 & 0xd is zero, so
      // progress is neither re-read nor re-registered, while 0x2 & 0xe is nonzero.
      if ((dirtyFlags & 0xdL) != 0) {
        if (progressModel != null) {
          // read progressModel.downloadProgress
          progressModelDownloadProgress = progressModel.getDownloadProgress();
        }
        // A null LiveData, when there is no model, unregisters slot 0.
        updateLiveDataRegistration(0, progressModelDownloadProgress);
        // read progressModel.downloadProgress.getValue()
        progressModelDownloadProgress1 = (progressModelDownloadProgress != null) ? progressModelDownloadProgress.getValue() : null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (progressModel != null) {
          // read progressModel.isDownloading
          progressModelIsDownloading = progressModel.isDownloading();
        }
        updateLiveDataRegistration(1, progressModelIsDownloading);
        // read progressModel.isDownloading.getValue()
        progressModelIsDownloading1 = (progressModelIsDownloading != null) ? progressModelIsDownloading.getValue() : null;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      AppUtils.setGoneUnless(this.mboundView1, progressModelIsDownloading1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // without a value the indicator falls back to its minimum
      if (Build.VERSION.SDK_INT >= 26) {
        this.mboundView1.setProgressCompat(progressModelDownloadProgress1 != null ? progressModelDownloadProgress1.intValue() : this.mboundView1.getMin(), true);
      } else {
        this.mboundView1.setProgressCompat(progressModelDownloadProgress1 != null ? progressModelDownloadProgress1.intValue() : 0, true);
      }
    }
  }
}
