/*
 * Holds the root frame, action button and camera-frame views of a practice-mode screen, plus a
 * bindable PracticeModeViewModel whose setter a subclass supplies. The static bind methods turn an
 * already inflated view into this binding through the fragment_practice_mode layout.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.practice.args.PracticeModeViewModel;

public abstract class ButtonFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final Button actionButton;
    @Bindable
    public PracticeModeViewModel mViewModel;

    public ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout rootFrame, View spacer,
                                 FrameLayout buttonFrameLeft, Button actionButton, FrameLayout buttonFrameRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        // cameraFrame is filled from the spacer argument, which is typed only as View, so the
        // field offers no FrameLayout methods.
        this.cameraFrame = spacer;
    }

    public abstract void setViewModel(@Nullable PracticeModeViewModel viewModel);

    public static final int layoutId = 0;


    @NonNull
    public final View cameraFrame;

    public static ButtonFrameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding returned for this view is not a
        // ButtonFrameBinding.
        return (ButtonFrameBinding) bind(component, view, app.play.playform.R.layout.fragment_practice_mode);
    }

    @Nullable
    public PracticeModeViewModel getViewModel() {
        return mViewModel;
    }
}
