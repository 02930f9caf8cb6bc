/*
 * Holds the drills chosen by version count. When multiple is set, it keeps drills with more than
 * one version, otherwise it keeps those with exactly one, and picks a matching title resource.
 */
package app.mainfeed.drills.quickMeasures

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.play.playform.R
import app.play.playform.models.v2.Drill
import app.play.playform.repositories.MetaDataRepository

class FilteredDrillsViewModel(
    val multiple: Boolean,
    private val metaDataRepository: MetaDataRepository
) : ViewModel() {

    val drills = MutableLiveData<List<Drill>>()
    val titleRes: Int = if (multiple) {
        R.string.drills_multi
    } else {
        R.string.drills_single
    }

    init {
        val drills = metaDataRepository.getDrills()
        if (drills != null) {
            // postValue hands the value to the main thread later, so drills may still be empty
            // right after construction. For example, with counts 2 and 1 and multiple true, only
            // the first drill is kept.
            this.drills.postValue(
                drills.filter {
                    val initMatch = metaDataRepository.getDrillVersionsForDrill(it.id).size
                    if (multiple) {
                        initMatch > 1
                    } else {
                        initMatch == 1
                    }
                }
            )


        }
    }

  }
