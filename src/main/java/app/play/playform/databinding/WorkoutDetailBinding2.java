/*
 * Abstract data binding for the fragment_tournament layout. It holds a TournamentViewModel
 * variable and eleven view fields: a header, a subtitle, an action button, three prize texts and
 * five age group tabs. The constructor receives twenty view arguments and stores only those
 * eleven. Inflation runs through four overloads ending in inflateInternal, and getViewModel
 * returns the protected viewModel field.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.features.tournamentNew.listeners.TournamentViewModel;

public abstract class WorkoutDetailBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * getViewModel returns this field directly, so it reads null until something assigns it.
     */
    @Bindable
    protected TournamentViewModel viewModel;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView firstPrizeText;

    @NonNull
    public final TextView secondPrizeText;

    @NonNull
    public final TextView thirdPrizeText;

    /**
     * The five tabs are kept as separate fields, numbered zero to four.
     */
    @NonNull
    public final TextView ageGroupTabZero;

    @NonNull
    public final TextView ageGroupTabOne;

    @NonNull
    public final TextView ageGroupTabTwo;

    @NonNull
    public final TextView ageGroupTabThree;

    @NonNull
    public final TextView ageGroupTabFour;

    /**
     * Icons, containers, the recycler view and titleText are passed in but not kept; only the
     * header, subtitle, button, prize texts and tabs become fields.
     */
    public WorkoutDetailBinding2(Object component, View view, int numBindings, CardView workoutInfoContainer, RecyclerView led, TextView titleText, TextView headerText, TextView subtitleText, Button actionButton, ImageView firstStatIcon, ImageView secondStatIcon, ImageView thirdStatIcon, TextView firstPrizeText, TextView secondPrizeText, TextView thirdPrizeText, ImageView fourthStatIcon, TextView ageGroupTabZero, TextView ageGroupTabOne, TextView ageGroupTabTwo, TextView ageGroupTabThree, TextView ageGroupTabFour, FrameLayout imageOverlay, LinearLayout contentContainer) {
        super(component, view, numBindings);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.firstPrizeText = firstPrizeText;
        this.secondPrizeText = secondPrizeText;
        this.thirdPrizeText = thirdPrizeText;
        this.ageGroupTabZero = ageGroupTabZero;
        this.ageGroupTabOne = ageGroupTabOne;
        this.ageGroupTabTwo = ageGroupTabTwo;
        this.ageGroupTabThree = ageGroupTabThree;
        this.ageGroupTabFour = ageGroupTabFour;
    }

    public abstract void setViewModel(@Nullable TournamentViewModel viewModel);

    @NonNull
    public static WorkoutDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the deprecated overload; with attachToRoot true, the
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each overload ends here or in the no-root variant, both inflating fragment_tournament.
        return ViewDataBinding.<WorkoutDetailBinding2>inflateInternal(inflater, app.play.playform.R.layout.fragment_tournament, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is unattached and its root layout parameters
        // are not resolved against one.
        return ViewDataBinding.<WorkoutDetailBinding2>inflateInternal(inflater, app.play.playform.R.layout.fragment_tournament, null, false, component);
    }

    @Nullable
    public TournamentViewModel getViewModel() {
        return viewModel;
    }
}
