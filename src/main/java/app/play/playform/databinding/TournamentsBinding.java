package app.play.playform.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment;
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel;

/**
 * Base for a binding with a view model variable and a fragment variable, each set through its own
 * abstract setter.
 */
public abstract class TournamentsBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    @Bindable
    public TournamentChallengesViewModel mViewModel;
    @Bindable
    public TournamentsFragment mFragment;

    static {
        ZERO = 0;
    }

    /**
     * localFieldCount goes to ViewDataBinding and bounds the slots the subclass may register.
     */
    public TournamentsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, app.play.playform.features.tournamentNew.tournamesList.TournamentsList tournamentList) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setFragment(@Nullable app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment fragment);
    
    public abstract void setViewModel(@Nullable TournamentChallengesViewModel viewModel);
}
