/*
 * Declares the binding base for view_practices_done, with one variable, a PracticesDoneView, that
 * a subclass sets through setPractices and getPractices reads from mPractices. Of the four views
 * the constructor receives only the GradientTextView is kept, as gradientTextView. The static
 * inflate overloads all resolve to inflateInternal with that layout, using the default component
 * when none is given.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.practice.practiceDone.PracticesDoneView;
import app.play.playform.views.GradientTextView;

public abstract class PracticesDoneBinding extends ViewDataBinding {
  
  @Bindable
  protected PracticesDoneView practices;
  
  @NonNull
  public final GradientTextView gradientTextView;


  public static final int UNSET_VALUE = 0;

  /**
   * The FrameLayout and both TextViews are accepted but dropped; subclasses that need them must
   * keep their own references.
   */
  public PracticesDoneBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, GradientTextView paramGradientTextView, TextView paramTextView, TextView paramTextView1) {
    super(paramObject, paramView, paramInt);
    // The only view the base exposes.
    this.gradientTextView = paramGradientTextView;
  }
  
  public abstract void setPractices(@Nullable PracticesDoneView paramPracticesDoneView);

    @NonNull
    public static PracticesDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PracticesDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return ViewDataBinding.<PracticesDoneBinding>inflateInternal(inflater, app.play.playform.R.layout.view_practices_done, root, attachToRoot, component);
    }

    @NonNull
    public static PracticesDoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PracticesDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<PracticesDoneBinding>inflateInternal(inflater, app.play.playform.R.layout.view_practices_done, null, false, component);
    }

    @Bindable
    protected PracticesDoneView mPractices;

    @Nullable
    public PracticesDoneView getPractices() {
        // Null until a subclass assigns mPractices.
        return mPractices;
    }
}
