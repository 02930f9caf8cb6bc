/*
 * Abstract binding base for the fragment_user_achievements layout. It stores an image view and one
 * of two RecyclerViews passed to its constructor, and declares a bindable
 * UserAchievementsViewModel as the list model, whose setter a subclass implements. The static
 * inflate overloads all go through inflateInternal with that layout, using the default component
 * when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel;

abstract public class WorkoutListBinding extends ViewDataBinding {

    @Bindable
    protected UserAchievementsViewModel listModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive as image, text, button frame, second recycler and recycler, in that fixed
     * order.
     */
    public WorkoutListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView textView
        , FrameLayout buttons
        , RecyclerView recyclerView2
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        // The field takes the last parameter, named recyclerView, not recyclerView2.
        this.recyclerView = recyclerView;
    }
    /**
     * The concrete subclass supplies storage and the rebind for the list model.
     */
    public abstract void setListModel(@Nullable UserAchievementsViewModel listModel);
    public static final int artist_card = 0;

    @NonNull
    public static WorkoutListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed, so the returned binding always wraps fragment_user_achievements.
        return ViewDataBinding.<WorkoutListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_achievements, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller places the root.
        return ViewDataBinding.<WorkoutListBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_user_achievements, null, false, component);
    }

    @Bindable
    protected UserAchievementsViewModel mListModel;

    @Nullable
    public UserAchievementsViewModel getListModel() {
        // Returns mListModel, a field separate from listModel, holding whatever a subclass stored
        // there.
        return mListModel;
    }
}
