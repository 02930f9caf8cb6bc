/*
 * Declares a binding base whose single variable is a SignupMethodViewModel: setRecord is left to a
 * subclass, and getRecord returns mRecord, null until a subclass sets it. No inflate helpers are
 * declared, so instances come from elsewhere.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.signupMethod.SignupMethodViewModel;

public abstract class RecordBinding extends ViewDataBinding {
  
  @Bindable
  protected SignupMethodViewModel record;


  public static final int UNSET_VALUE = 0;
  public RecordBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setRecord(@Nullable SignupMethodViewModel paramSignupMethodViewModel);

    @Bindable
    protected SignupMethodViewModel mRecord;

    @Nullable
    public SignupMethodViewModel getRecord() {
        return mRecord;
    }
}
