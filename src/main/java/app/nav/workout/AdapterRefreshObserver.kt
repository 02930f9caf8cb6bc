/*
 * Refreshes the fragment's physical indoor, physical outdoor and technical adapters whenever the
 * observed Int changes; the value itself, null included, is ignored.
 */
package app.nav.workout

import androidx.lifecycle.Observer
import app.play.playform.features.exercises.RecomendedExercisesFragment

class AdapterRefreshObserver(val fragment: RecomendedExercisesFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        fragment.physicalIndoorAdapter.notifyDataSetChanged()
        fragment.physicalOutdoorAdapter.notifyDataSetChanged()
        fragment.technicalAdapter.notifyDataSetChanged()
    }

}
