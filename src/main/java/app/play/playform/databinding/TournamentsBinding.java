/*
 * Declares the binding for the fragment_tournaments_list layout, which holds a TournamentsList
 * view plus two bindable variables, a TournamentChallengesViewModel and the TournamentsFragment. A
 * caller inflates it through one of the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with that layout, and then assigns the fragment and the view
 * model through the abstract setters. The getters return the stored fields, which are null until
 * set.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment;
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel;

public abstract class TournamentsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.play.playform.features.tournamentNew.tournamesList.TournamentsList tournamentsList;


    public static final int ZERO;
    @Bindable
    public TournamentChallengesViewModel mViewModel;
    @Bindable
    public TournamentsFragment mFragment;

    static {
        ZERO = 0;
    }

    /**
     * Stores the list view found by the subclass in tournamentsList for direct access.
     */
    public TournamentsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, app.play.playform.features.tournamentNew.tournamesList.TournamentsList tournamentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tournamentsList = tournamentList;
    }
    
    public abstract void setFragment(@Nullable app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment fragment);
    
    public abstract void setViewModel(@Nullable TournamentChallengesViewModel viewModel);

    /**
     * Fills in the library's default binding component.
     */
    @NonNull
    public static TournamentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TournamentsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_tournaments_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller attaches the root.
     */
    @NonNull
    public static TournamentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TournamentsBinding>inflateInternal(inflater, app.play.playform.R.layout.fragment_tournaments_list, null, false, component);
    }

    /**
     * Returns null until a fragment has been stored.
     */
    @Nullable
    public app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public TournamentChallengesViewModel getViewModel() {
        return mViewModel;
    }
}
