/*
 * Shows the skill drills as a full-height vertical list and sends taps either to the Go Pro screen
 * or to a workouts list filtered by the drill. It reuses a BoostSkillsList, which builds itself as
 * a horizontal strip. onViewCreated turns that same view vertical by swapping its layout manager,
 * width mode and spacing decoration. Taps come back through the list's itemClickListener, which
 * this fragment sets after the view exists.
 */
package app.play.playform.features.workouts.bySkills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.BoostSkillsBinding
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.ui.helpers.ResultCallback
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.Drill
import kotlinx.android.synthetic.main.list_container_layout.view.theList
import org.koin.android.ext.android.inject

class BoostSkillsFragment : Fragment() {
    private val skillsLookup: UiUtilsImpl by inject()
    private val analyticsManager: EventLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingX = BoostSkillsBinding.inflate(inflater, container, false)
        bindingX.lifecycleOwner = viewLifecycleOwner
        bindingX.fragment = this
        return bindingX.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            findViewById<BoostSkillsList>(R.id.boostSkillsListFull).run {
                theList.layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                // adapter here is the list's own field. Clearing fixedWidth affects only holders
                // created after this point, since it is read in onCreateViewHolder.
                adapter.run {
                    fixedWidth = false
                    notifyDataSetChanged()
                }
                // Removal works only with the same decoration instance the list added in init.
                theList.removeItemDecoration(marginHorizontalItemDecoration)
                theList.addItemDecoration(marginVerticalItemDecoration)
            }
            findViewById<BoostSkillsList>(R.id.boostSkillsListFull).itemClickListener =
                object : ResultCallback<Drill> {
                    override fun onResult(result: Drill?, back: Boolean) {
                        // A null drill throws here, so the list must always report one.
                        val item = result!!
                        // When back is true, the tap is logged as a Go Pro opening from Drill and
                        // leads there instead of the list.
                        if (back) {
                            analyticsManager.logEvent(
                                "Go-Pro_Opened",
                                "ParentScreen" to "Drill"
                            )
                            EventLogger.AppUtils.safeNavigateToDirections(
                                this@BoostSkillsFragment,
                                BoostSkillsFragmentDirections.actionBoostSkillsFragmentToGoProFragment()
                            )
                        } else {
                            // The target list gets the Skills filter and the drill's id as text,
                            // not the drill itself.
                            EventLogger.AppUtils.safeNavigateToDirections(
                                this@BoostSkillsFragment,
                                BoostSkillsFragmentDirections.actionBoostSkillsFragmentToWorkoutsListFragment(
                                    WorkoutsType.Skills.toString(), item.id.toString()
                                )
                            )
                        }
                    }
                }
        }
    }
}
