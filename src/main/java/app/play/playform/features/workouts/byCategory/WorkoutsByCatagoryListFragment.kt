/*
 * Shows the workout categories as a full-height vertical list and sends taps either to the Go Pro
 * screen or to a workouts list filtered by category. The binding inflates a
 * WorkoutsByCategoriesList, which sets itself up as a horizontal strip. onViewCreated then turns
 * that same view vertical by swapping its layout manager, width mode and spacing decoration. Taps
 * reach this fragment through the list's itemClickListener, which is set once the view exists.
 */
package app.play.playform.features.workouts.byCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.WorkoutsByCategoryBinding
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.ui.helpers.ResultCallback
import app.play.playform.models.WorkoutCategory
import kotlinx.android.synthetic.main.list_container_layout.view.theList
import org.koin.android.ext.android.inject

class WorkoutsByCatagoryListFragment : Fragment() {
    private val analyticsManager: EventLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingX = WorkoutsByCategoryBinding.inflate(inflater, container, false)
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
            findViewById<WorkoutsByCategoriesList>(R.id.workoutsByCatagoryListFull).run {
                theList.layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                apdater.run {
                    // fixedWidth is read only in onCreateViewHolder, so clearing it lets rows
                    // created from now on keep their layout's own width.
                    fixedWidth = false
                    notifyDataSetChanged()
                }
                // Removal matches only the exact decoration instance added in the list's init,
                // which is why the list keeps it in a field; otherwise rows would get both
                // spacings.
                theList.removeItemDecoration(marginHorizontalItemDecoration)
                theList.addItemDecoration(marginVerticalItemDecoration)
            }
            findViewById<WorkoutsByCategoriesList>(R.id.workoutsByCatagoryListFull).itemClickListener =
                object : ResultCallback<WorkoutCategory> {
                    override fun onResult(result: WorkoutCategory?, back: Boolean) {
                        // A null result throws here, so the list must always report a category.
                        val item = result!!
                        // When back is true, the tap is logged as a Go Pro opening from Drill and
                        // leads to Go Pro. Otherwise it opens the workouts list with the Category
                        // filter and the category's toString as text.
                        if (back) {
                            analyticsManager.logEvent(
                                "Go-Pro_Opened",
                                "ParentScreen" to "Drill"
                            )
                            EventLogger.AppUtils.safeNavigateToDirections(
                                this@WorkoutsByCatagoryListFragment,
                                WorkoutsByCatagoryListFragmentDirections.actionWorkoutsByCatagoryListFragmentToGoProFragment()
                            )
                        } else {
                            EventLogger.AppUtils.safeNavigateToDirections(
                                this@WorkoutsByCatagoryListFragment,
                                WorkoutsByCatagoryListFragmentDirections.actionWorkoutsByCatagoryListFragmentToWorkoutsListFragment(
                                    WorkoutsType.Category.toString(), item.toString()
                                )
                            )
                        }
                    }
                }
        }
    }
}
