/*
 * Shows the user's notifications as a vertical list with dividers and sends a tapped one to a
 * detail screen. The injected view model supplies the notifications, which are copied, sorted with
 * NotificationDateComparator and handed to the inner adapter. The inner view holder reports taps
 * back to that same view model, and its events LiveData then drives navigation in onViewCreated. A
 * system back press marks everything as seen before leaving, while the view model's own back event
 * only leaves.
 */
package app.play.playform.features.notification

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger.AppUtils
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.notification.directions.NavigationMarker
import app.notification.directions.NotificationDateComparator
import app.notification.directions.NotificationItem
import app.notification.directions.NotificationsToDrillResultDirections
import app.notification.directions.NotificationsToNotificationDirections
import app.notification.directions.NotificationsViewModel
import app.play.playform.databinding.ItemSelectionBinding
import app.play.playform.databinding.NotificationsBinding
import app.ui.helpers.AppLogger
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.NotificationType
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class NotificationsFragment : Fragment() {
    val viewModel: NotificationsViewModel by inject()
    private val adapter = NotificationsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner, so this callback only intercepts back while the
        // fragment is started; it replaces the default pop so notifications are marked seen first.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.markAllAsSeen()
                safePopBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NotificationsBinding.inflate(inflater, container, false)
        .apply {
            setViewModel(this@NotificationsFragment.viewModel)
            // The view lifecycle owner lets the layout's bindings follow the view model's LiveData
            // and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.notificationsList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.notificationsList).adapter = adapter
        val itemDecoration = DividerItemDecoration2(
            resources.getDrawable(R.drawable.notifications_divider, null)
        )
        requireView().findViewById<RecyclerView>(R.id.notificationsList).addItemDecoration(itemDecoration)

        viewModel.notifications.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Copying into a fresh list keeps the LiveData's own list unsorted and gives the
                // adapter a new instance on each update; a null value leaves the shown list as it
                // was.
                val list = mutableListOf<Notification>().apply {
                    addAll(it)
                    // sort
                    if (it.size > 1) {
                        sortWith(NotificationDateComparator())
                    }
                }

                list.forEach { notification ->
                    AppLogger.debug("NotificationsFragment", "onViewCreated(), notification: $notification")
                }

                adapter.submitList(list)
            }
        }

        // OnBackClicked only pops, so unlike the system back press it does not call markAllAsSeen.
        viewModel.events.observe(viewLifecycleOwner) { theEvent ->
            when (theEvent) {
                is NotificationsViewModel.Event.OnBackClicked -> {
                    safePopBackStack()
                }
                is NotificationsViewModel.Event.ShowNotification -> {
                    // A null notificationType falls to the else branch, so only a type whose name
                    // matches VIDEO_RATED opens the drill result screen; both directions carry the
                    // notification id.
                    val notificationDetails = when(theEvent.any.notificationType?.name) {
                        // case DRILL-RESULT
                        NotificationType.VIDEO_RATED ->
                            NotificationsToDrillResultDirections(theEvent.any.id, NavigationMarker())
                        else ->
                            NotificationsToNotificationDirections(theEvent.any.id, NavigationMarker())
                    }

                    AppUtils.safeNavigateToDirections(this, notificationDetails)
                }
            }
        }
    }

    inner class NotificationsAdapter : BindingListAdapter<Notification, NotificationViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder = ItemSelectionBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            .run {
                NotificationViewHolder(this)
            }

        override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
            holder.bind2(getItem(position))
        }
    }

    inner class NotificationViewHolder(binder: ItemSelectionBinding) : BindingViewHolder<Notification, ItemSelectionBinding>(binder) {
        /**
         * The listener is set again on every bind, replacing the one from the item the recycled
         * view showed before, so a tap refers to the item bound now.
         */
        override fun bind2(item: Notification) {
            binding.setItem(NotificationItem(item))

            itemView.setOnClickListener {
                // The view-model work runs on the IO dispatcher while ShowNotification is posted
                // at once, so navigation is not ordered after onNotificationClicked finishes;
                // postValue delivers on a later main-thread pass, and two posts before delivery
                // leave only the last.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onNotificationClicked(item)
                }
                viewModel.events.postValue(NotificationsViewModel.Event.ShowNotification(item))
            }
        }
    }

    class DividerItemDecoration2(
        private val divider: Drawable, private val inset: Boolean = true, private val includeLast: Boolean = true
    ) : RecyclerView.ItemDecoration() {

        init {
            Paint()
        }

        /**
         * Every child, the last included, gets bottom space equal to the divider's intrinsic
         * height.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = divider.intrinsicHeight
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)

            // With inset on, 20 px come off both ends: a 1080 px wide list with paddingLeft 0 gets
            // dividers from x 20 to 1060; the right edge uses the full width and ignores
            // paddingRight.
            val defaultValue = 20
            var left: Int = parent.paddingLeft
            left += if (inset) defaultValue else 0
            var right: Int = parent.width
            right -= if (inset) defaultValue else 0

            // Skip the divider below the last child unless includeLast is set
            var childCount = parent.childCount
            // childCount counts the views attached now, not adapter items, so the skipped child is
            // the last visible one; with no children the range is empty.
            childCount -= if (includeLast) 0 else 1

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
                // Each divider starts below the child's bottom margin: a child ending at y 200
                // with no margin and a 2 px divider gets bounds 20, 200, 1060, 202.
                val top = child.bottom + params.bottomMargin
                val bottom: Int = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
