/*
 * Shows the notifications held by NotificationViewModel in a vertical RecyclerView with a count
 * line, or a placeholder text when the list is empty. onCreateView inflates the data-bound layout,
 * and onViewCreated then registers an observer tied to the view lifecycle. Each non-empty emission
 * copies the list into notificationList and builds a new adapter that also receives both analytics
 * objects. onResume reports a screen event every time the fragment resumes.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.adapter.NotificationAdapter
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics
import com.pellavio.app.brilelor2.controllers.ScreenEventTracker
import com.pellavio.app.brilelor2.databinding.FragmentNotificationBinding
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.model.NotificationContent
import com.pellavio.app.brilelor2.viewmodel.NotificationViewModel
import javax.inject.Inject

class NotificationFragment : HiltNotificationFragment() {

    private val notificationViewModel by viewModels<NotificationViewModel>()
    private lateinit var binding: FragmentNotificationBinding

    @Inject
    lateinit var controller: ScreenEventTracker
    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics
    @Inject
    lateinit var onlineOrderAnalytics: OnlineOrdersAnalytics

    /**
     * Assigned only inside the observer, just before setupRecyclerView reads it, so reading it
     * before the first non-empty emission throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationList: List<NotificationContent>

    companion object {

        fun createInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    /**
     * Runs on every non-empty emission, replacing the layout manager and adapter each time rather
     * than updating the existing adapter.
     */
    private fun setupRecyclerView() {
        binding.notificationList.layoutManager =
            LinearLayoutManager(context)

        binding.notificationList.adapter = NotificationAdapter(
            notificationList,
            notificationAnalytics,
            onlineOrderAnalytics
        )
    }

    private fun observeDisplayData() {
        activity?.let {
            // The list property is nullable; when it is null, no observer is registered and both
            // views keep the visibility the layout gives them.
            notificationViewModel.notificationList?.observe(viewLifecycleOwner) { notifications ->
                // The fragment may have been detached before the data arrived
                if (activity != null && isAdded) {
                    if (notifications.isNotEmpty()) {
                        binding.noNotificationText.visibility = View.GONE
                        binding.notificationList.visibility = View.VISIBLE
                        // toList makes a new list, so the adapter holds a snapshot of this
                        // emission.
                        notificationList = notifications.toList()
                        setupRecyclerView()
                        // For example, three items give "3 " followed by the notifications string;
                        // an empty emission leaves the previous count text unchanged.
                        binding.notificationCount.text =
                            String.format(
                                "%s %s",
                                notifications.size.toString(),
                                getString(AppStringResources.notifications)
                            )
                    } else {
                        binding.noNotificationText.visibility = View.VISIBLE
                        binding.notificationList.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // The notifications string is used both as the action bar title and as the suffix of the
        // count text.
        getActionBar()?.title = getString(AppStringResources.notifications)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutResources.fragment_notification, container, false
        )
        restoreToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        setupToolbar()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including each return to this screen, not only the first
        // display.
        controller.trackScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDisplayData()
    }
}
