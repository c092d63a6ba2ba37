/*
 * Shows the outcome screen after an onboarding ticket, chosen from a status string and an optional
 * comment passed as fragment arguments. onCreate reads both arguments, then onViewCreated maps the
 * status onto an image, title and message and wires up the phone number. Resume logs a screen
 * view, and taps on the number start a call through AppUtils.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController
import com.pellavio.app.brilelor2.databinding.FragmentTicketStatusBinding
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageBinder
import javax.inject.Inject

@AndroidEntryPoint
class TicketStatusFragment() : HiltTicketStatusFragment(), View.OnClickListener {
    private lateinit var ticketStatus: String
    private var comment: String? = null
    private val binding by lazy { FragmentTicketStatusBinding.inflate(LayoutInflater.from(context)) }

    @Inject
    lateinit var controller: ScreenAnalyticsController

    @Inject
    lateinit var imageBinder: ImageBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing status becomes empty, which matches none of the named statuses and falls
        // through to the default thank-you branch.
        ticketStatus = arguments?.getString("ticketStatus").orEmpty()
        comment = arguments?.getString("comment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStatus()
    }

    private fun bindStatus() {
        val message: String
        // Statuses are compared with string resources, so the argument must equal the resource
        // text exactly.
        if (ticketStatus == getString(AppStringResources.argument_existing_user_ticket_raised)) {
            imageBinder.bindImage(DrawableIds.green_tick, binding.statusPic)
            binding.title.text = getString(AppStringResources.thank_you_for_giving_details)
            message = getString(AppStringResources.onboarding_team_get_in_touch)
        } else if (ticketStatus == getString(AppStringResources.argument_new_user_ticket_raised)) {
            imageBinder.bindImage(DrawableIds.green_tick, binding.statusPic)
            binding.title.text = getString(AppStringResources.thank_you)
            message = getString(AppStringResources.process_of_verifying_docs)
        } else if (ticketStatus == getString(AppStringResources.argument_rejected)) {
            imageBinder.bindImage(DrawableIds.payment_error, binding.statusPic)
            message = getString(AppStringResources.your_application_has_been_rejected)
            // Clearing the comment means a rejected status always shows the plain message.
            comment = null
        } else if (ticketStatus == getString(AppStringResources.argument_deactivated)) {
            imageBinder.bindImage(DrawableIds.deactivated, binding.statusPic)
            message = getString(AppStringResources.your_account_has_been_deactivated)
        } else if (ticketStatus == getString(AppStringResources.argument_rectification)) {
            imageBinder.bindImage(DrawableIds.rectified, binding.statusPic)
            binding.title.text =
                getString(AppStringResources.your_documents_have_been_resubmitted)
            message = getString(AppStringResources.onboarding_team_get_in_touch)
        } else {
            imageBinder.bindImage(DrawableIds.green_tick, binding.statusPic)
            binding.title.text = getString(AppStringResources.thank_you)
            message = getString(AppStringResources.onboarding_team_get_in_touch)
        }
        // A non-null comment, even an empty one, is appended after a line break; a null comment
        // leaves the message alone.
        binding.message.text = comment?.run { "$message\n$this" } ?: kotlin.run { message }
        binding.tollFreeNumber.run {
            val tollFreeNumber = "+9100-00000000"
            text = tollFreeNumber
            setOnClickListener(this@TicketStatusFragment)
        }
    }

    override fun onClick(view: View?) {
        // The id check ignores clicks from any other view routed to this listener.
        if (view?.id == ResourceIds.tollFreeNumber) {
            val phoneNumber = "+9100-00000000"
            AppUtils.makeCall(requireActivity(), phoneNumber)
        }
    }

    companion object {
        /**
         * The bundle should hold the keys ticketStatus and comment that onCreate reads.
         */
        fun newInstance(bundle: Bundle): TicketStatusFragment =
            TicketStatusFragment().apply {
                arguments = bundle
            }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.thank_you))
        resetActionBar()
    }

    private fun trackScreen() {
        // Only the exact status new tracks phase one; every other value, including an empty one,
        // tracks phase two.
        if (ticketStatus == "new") {
            controller.trackScreenView("ScreenOnboardingPhaseOneComplete")
        } else {
            controller.trackScreenView("ScreenOnboardingPhaseTwoComplete")
        }
    }
}
