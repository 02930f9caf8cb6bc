/*
 * Backs the coach's team filter and trainee lists during drill execution. Team data from the
 * player repository gets team names on each trainee, is sorted, and is headed by an 'all' pseudo
 * team with id -100. The selected team drives the name, count and selection-state values. It is
 * also combined with the current user and mapped twice: into trainees who have executed the drill
 * and those who have not. setFilterExpanded flips the filter state and logs an analytics event.
 */
package app.drills.execute

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.models.v2.CoachTeam
import app.play.playform.models.v2.Trainee
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl
import app.ui.common.CombinedLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Orders teams by display name with the given string comparator and treats a null name as the
 * empty string, so unnamed teams sort first under case-insensitive order.
 */
private class TeamNameComparator(private val valueComparator: Comparator<String>) : Comparator<CoachTeam> {
    override fun compare(team1: CoachTeam, team2: CoachTeam): Int {
        return valueComparator.compare(team1.displayName ?: "", team2.displayName ?: "")
    }
}

class DrillExecuteViewModel : ViewModel(), KoinComponent {

    /**
     * This is a synchronous copy of filterExpandedState, because postValue delivers later and
     * setFilterExpanded must toggle from the latest value.
     */
    private var filterExpanded = false

    private val resources: UiUtilsImpl by inject()
    private val repository: PlayerRepository by inject()
    private val analytics: EventLogger by inject()

    val filterExpandedState = MutableLiveData(filterExpanded)
    val selectedTeam: MutableLiveData<CoachTeam?> =  MutableLiveData(null)

    val loadingState = MutableLiveData(false)

    /**
     * Yields null while the repository has no teams. Example: teams "beta" and "Alpha" become
     * [all, Alpha, beta], where all holds the trainees of both teams.
     */
    val teamList = repository.coachTeamsLiveData.map { team ->

        //update trainee, assign theri team name

        team?.teams?.let {

            // Changes the trainee objects in place, so each trainee's teamName is set before the
            // all team collects references to them.
            it.forEach forEach1@{ team ->

                team.trainees?.forEach forEach2@{ t ->

                    t.teamName = team.displayName ?: ""
                }
            }

            val sortedList = it.sortedWith(TeamNameComparator(String.CASE_INSENSITIVE_ORDER))

            val str = resources.getString(R.string.all)
            // -100 is the id of the pseudo team holding the trainees of all teams
            val all = CoachTeam(-100, str,
                    it.flatMap {
                                t -> t.trainees ?: emptyList()
                    })

            val finalList = sortedList.toMutableList()
            finalList.add(0, all)

            finalList
        }
    }

    val me = repository.coachTeamsLiveData.map { team ->
        team?.me
    }

    /**
     * True for any real team and also when nothing is selected, since a null team gives a null id;
     * false only for the all pseudo team.
     */
    val isTeamSelected = selectedTeam.map { team ->
        team?.id != -100
    }

    val selectedTeamName = selectedTeam.map { team ->
        team?.displayName
    }

    /**
     * With no team or no trainee list, the count argument is 0.
     */
    val traineeCountText = selectedTeam.map { team ->
        val teamSize = team?.trainees?.size ?: 0

        resources.getStringWithArgs(R.string.coachNoTrainees, teamSize)
    }

    /*
trainedTrainees
 */
    val playerList: LiveData<List<Trainee>> =
            Transformations.map(CombinedLiveData(selectedTeam, me), TraineeListMapper.trainedInstance)

    /*
untrainedTrainees
 */
    val finalList: LiveData<List<Trainee>> =
            Transformations.map(CombinedLiveData(selectedTeam, me), TraineeListMapper.untrainedInstance)

    val hasPlayers = playerList.map { list ->
        !list.isNullOrEmpty()
    }

    /**
     * null toggles the current state, while true or false sets it. Each call logs an opened or
     * closed event, even when the state does not change.
     */
    fun setFilterExpanded(expanded: Boolean?) {
        filterExpanded = expanded ?: !filterExpanded

        if (filterExpanded) {
            analytics.logEventWithParamsVarargs("Coach_mode_Team_filter_opened")
        }else{
            analytics.logEventWithParamsVarargs("Coach_mode_Team_filter_closed")
        }

        filterExpandedState.postValue(filterExpanded)
    }

    /**
     * Maps a (selected team, current user) pair to a trainee list. Mode 0 keeps trainees with a
     * non-zero execute count and mode 1 keeps those with zero; a null count is treated as 0.
     */
    private class TraineeListMapper private constructor(private val mode: Int) : Function<Pair<CoachTeam?, Trainee?>, List<Trainee>> {

        override fun apply(input: Pair<CoachTeam?, Trainee?>): List<Trainee> {

            val (first, second) = input

            when (mode) {

                0 -> {

                    val trainees = first
                            ?.trainees
                            ?.filter { trainee ->

                                (trainee.drillExecuteCount ?: 0) != 0
                            }
                            ?: emptyList()

                    val list = mutableListOf<Trainee>()

                    // The current user joins under the same rule as team trainees and is then
                    // sorted along with them.
                    second?.let { user ->

                        val trainee = user
                        if ((trainee.drillExecuteCount ?: 0) != 0) {
                            list.add(user)
                        }
                    }

                    list.addAll(trainees)

                    return list
                            .sortedWith(ExecuteTimeComparator())
                }

                1 -> {
                    AppLogger.debug("TranieSelectionView", "caluclating player list(), me:" + first + ": " + first)

                    val tranieSelectionView = first
                            ?.trainees
                            ?.filter{trainee -> // only trainees with zero reps on the selected drill

                                (trainee.drillExecuteCount ?: 0) == 0
                            }
                            ?.let {

                                it.sortedWith(TraineeNameComparator<Trainee>())
                            }

                    // Here the user is added before the name-sorted trainees, so a qualifying user
                    // always heads the list.
                    var list = mutableListOf<Trainee>()

                    second?.let { user ->

                        val trainee = user

                        if ((trainee.drillExecuteCount ?: 0) == 0) { // only trainees with zero reps on the selected drill

                            list.add(user)
                        }
                    }

                    list.addAll(tranieSelectionView ?: emptyList())

                    return list

                }

                else -> throw NullPointerException()

            }
        }

        companion object {

            val trainedInstance = TraineeListMapper(0)
            val untrainedInstance = TraineeListMapper(1)

        }
    }
}
