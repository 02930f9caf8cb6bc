/*
 * Abstract binding base for the fragment_practice_done layout. Unlike the inflate-based bases, it
 * attaches to a view tree that has already been inflated, through bind. It stores five of the
 * seven views passed to its constructor and declares one bindable PracticeDoneViewModel, whose
 * setter a subclass implements.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.practice.done.PracticeDoneViewModel;
import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView;
import app.play.playform.features.practice.practiceDone.PracticesDoneView;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

abstract public class PracticeDoneBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PracticeDoneWithNextView nextView;

    @NonNull
    public final PracticesDoneView doneView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected PracticeDoneViewModel practiceDoneModel;

    @NonNull
    public final AnimatedVideoPlayerView videoView;

    /**
     * The two FrameLayout arguments are accepted positionally but not kept as fields.
     */
    public PracticeDoneBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , PracticeDoneWithNextView nextView
        , PracticesDoneView doneView
        , FrameLayout frameLayout4
        , TextView titleView
        , FrameLayout frameLayout5
        , AnimatedVideoPlayerView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nextView = nextView;
        this.doneView = doneView;
        this.titleView = titleView;
        this.videoView = videoView;
    }
    /**
     * Abstract; the concrete subclass stores the model and schedules the rebind.
     */
    public abstract void setPracticeDoneModel(@Nullable PracticeDoneViewModel practiceDoneModel);
    public static final int MyDrill = 0;

    public static PracticeDoneBinding3 bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PracticeDoneBinding3 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for an existing view of fragment_practice_done;
        // the result is cast, so it must be this binding's concrete type.
        return (PracticeDoneBinding3) bind(component, view, app.play.playform.R.layout.fragment_practice_done);
    }

    @Bindable
    protected PracticeDoneViewModel mPracticeDoneModel;

    @Nullable
    public PracticeDoneViewModel getPracticeDoneModel() {
        // Returns mPracticeDoneModel, a field separate from practiceDoneModel, as written by a
        // subclass.
        return mPracticeDoneModel;
    }
}
