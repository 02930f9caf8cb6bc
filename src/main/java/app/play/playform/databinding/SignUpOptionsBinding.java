/*
 * Binds a sign-up options screen with two buttons whose clicks post actions to the bound
 * SignupMethodViewModel. The first button posts OnBackAction; the second logs an analytics event
 * and then posts WithPhone. setRecord stores the view model, but executeBindings never reads it
 * and only attaches the two prebuilt click listeners. The click handler looks up mRecord when a
 * click arrives, so a click made with no record set does nothing.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.onboarding.signupMethod.SignupMethodViewModel;
import app.play.playform.ui.click.ClickListener;

public class SignUpOptionsBinding extends RecordBinding implements ClickListener.ClickHandler {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @Nullable
  public final View.OnClickListener firstClickListener;

  @Nullable
  public final View.OnClickListener secondClickListener;

  public SignUpOptionsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views: index 0 is the root FrameLayout, and 1 and 2 are the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SignUpOptionsBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton = (Button) bindings[1];
    this.firstButton.setTag(null);
    this.secondButton = (Button) bindings[2];
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new ClickListener(this, 1);
    // The ids 1 and 2 match the cases of the switch in _internalCallbackOnClick. This ties the
    // first button to the back action and the second to the phone action.
    secondClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (25 == variableId) {
      setRecord((SignupMethodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable SignupMethodViewModel Record) {
    this.mRecord = Record;
    synchronized(this) {
        // Bit 0x1 is set and a rebind is requested, but executeBindings acts only on 0x2, so this
        // pass changes no view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll raises 0x2, so the listeners are set on the first pass and after each
    // full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
        this.firstButton.setOnClickListener(firstClickListener);
        this.secondButton.setOnClickListener(secondClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {

        SignupMethodViewModel Record = mRecord;
        // localize variables for thread safety
        // Record != null
        boolean RecordJavaLangObjectNull = false;
        // Record.actions
        MutableLiveData<SignupMethodViewModel.SignupMethodAction> RecordActions = null;
        SignupMethodViewModel.SignupMethodAction androidxLifecycleMutableLiveDataValueNew = null;

        RecordJavaLangObjectNull = (Record) != (null);
        if (RecordJavaLangObjectNull) {
          RecordActions = Record.getActions();
          androidxLifecycleMutableLiveDataValueNew = new SignupMethodViewModel.SignupMethodAction.OnBackAction();
          // postValue delivers the value on the main thread later. If several values are posted
          // before that happens, observers see only the last one.
          RecordActions.postValue(androidxLifecycleMutableLiveDataValueNew);
        }
        break;
      }
      case 2: {

        SignupMethodViewModel Record = mRecord;
        // localize variables for thread safety
        // Record != null
        boolean RecordJavaLangObjectNull = false;
        // Record.actions
        MutableLiveData<SignupMethodViewModel.SignupMethodAction> RecordActions = null;
        SignupMethodViewModel.SignupMethodAction androidxLifecycleMutableLiveDataValueNew = null;

        RecordJavaLangObjectNull = (Record) != (null);
        if (RecordJavaLangObjectNull) {
          // The event is logged before the action is posted, and only when a record is bound.
          Record.getAnalyticsManager().logEvent("SignUp_Phone_Clicked");
          RecordActions = Record.getActions();
          androidxLifecycleMutableLiveDataValueNew = new SignupMethodViewModel.SignupMethodAction.WithPhone();
          RecordActions.postValue(androidxLifecycleMutableLiveDataValueNew);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Record
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
