/*
 * Exposes the repository's tournaments as a challenge list with the UserChallenge entry placed
 * first.
 */
package app.play.playform.tournaments.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.play.playform.data2.TournamentRepository
import app.play.playform.models.Challenge
import app.play.playform.models.UserChallenge

class TournamentChallengesViewModel(
    private val tournamentRepository: TournamentRepository,
) : ViewModel() {
    val challenges: LiveData<List<Challenge>>

    init {
        val data = MediatorLiveData<List<Challenge>>()
        data.addSource(tournamentRepository.tournaments, ChallengesObserver(data))
        challenges = data
    }

    private class ChallengesObserver(
        private val data: MediatorLiveData<List<Challenge>>,
    ) : Observer<List<Challenge>> {
        /**
         * Each change builds a new list instead of altering the incoming one. For example, three
         * tournaments give four entries with UserChallenge at index 0. postValue lets the change
         * arrive on any thread.
         */
        override fun onChanged(list: List<Challenge>) {
            val array = ArrayList<Challenge>()
            array.add(UserChallenge)
            array.addAll(list)
            data.postValue(array)
        }
    }
}
