/*
 * Binds the assessment screen to an AssessmentViewModel: its isLoading LiveData sets the
 * visibility of a frame and a progress bar, and a button click posts an OnBack event to the
 * model's events. Setters and LiveData changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only what they
 * touch. Bit 0x1 marks an isLoading change, 0x4 a new view model and 0x8 a full invalidation, so
 * the mask 0xd covers all three.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.assessment.AssessmentViewModel;
import app.play.playform.features.assessments.AssessmentFragment;
import app.play.playform.features.assessments.AssessmentView;
import app.play.playform.generated.callback.ClickHandler;
import app.play.playform.views.custom_views.PlayformProgressBar;

public class AssessmentViewBindingImpl extends AssessmentViewBinding implements ClickHandler.Listener {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // mapBindings puts the view whose id equals this key into slot 4, which the constructor casts
    // to AssessmentView.
    viewIdMap.put(2131361950, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final Button mboundView1;

  @NonNull
  public final FrameLayout mboundView2;

  /**
   * One listener object, built in the constructor and attached to mboundView1 only on a full
   * rebind.
   */
  @Nullable
  public final View.OnClickListener mCallback6;

  @NonNull
  public final PlayformProgressBar mboundView3;

  public AssessmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private AssessmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field slot, used at index 0 for the isLoading LiveData registration.
    super(bindingComponent, root, 1, (AssessmentView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (PlayformProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 1);
    // Marks everything dirty, so the first executeBindings attaches the listener and reads the
    // view model state.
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
    // Only ids 25 and 14 are accepted; any other id returns false and changes nothing.
    if (25 == variableId) {
      setViewModel((AssessmentViewModel) variable);
    }
    else if (14 == variableId) {
      setFragment((AssessmentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssessmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 falls inside the 0xd mask, so the next pass re-reads isLoading from the new model and
      // re-registers its LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable AssessmentFragment fragment) {
    // the fragment is not used by any binding expression
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isLoading LiveData registered in executeBindings; any other slot reports
        // no change.
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class rebind; any other
    // id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelIsLoading = null;
    AssessmentViewModel viewModel = this.viewModel;

    int booleanFalseViewGone = 0;
    LiveData<Boolean> viewModelIsLoading1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGone = false;
    int booleanTrueViewVisible = 0;

    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading1 = viewModel.isLoading();
        }
        // When the view model is null, this passes null, which drops the previous registration so
        // an old model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelIsLoading1);


        if (viewModelIsLoading1 != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoading = viewModelIsLoading1.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
      if((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGone) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        booleanTrueViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        booleanFalseViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only when bit 0x8 is present, that is after invalidateAll, because the listener
      // object never changes.
      this.mboundView1.setOnClickListener(mCallback6);
    }
    // Example: with only 0x4 set by setViewModel, 0x4 & 0xd is nonzero, so both visibilities are
    // reapplied. A null or unset isLoading value unboxes to false and yields GONE.
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView2.setVisibility(booleanFalseViewGone);
      this.mboundView3.setVisibility(booleanTrueViewVisible);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AssessmentViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A null view model makes the click do nothing; postValue hands the event to the LiveData for
    // delivery on the main thread.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // default-argument constructor of the back event
      viewModel.getEvents().postValue((new AssessmentViewModel.Event.OnBack()));
    }
  }
}
