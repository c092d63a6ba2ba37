/*
 * Shows a paged list of payments filtered by a status and date range from the fragment arguments,
 * and lets the user reveal a one-time code on a single row. On the first view creation,
 * fetchPayments builds a query map and observes the view model. onPaymentsResponse and
 * onPaymentsLoaded then append each page to paymentsList and hand the adapter a fresh copy. A
 * scroll listener raises pageOffset by limit when the list end is visible, and uses loading to
 * block overlapping requests. A row tap goes through showOtpListener to the view model, and the
 * observed OTP result is written onto the row whose id was requested last.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.adapter.PaymentHistoryAdapter
import com.pellavio.app.brilelor2.controllers.PaymentHistoryController
import com.pellavio.app.brilelor2.databinding.FragmentPaymentHistoryBinding
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.Payment
import com.pellavio.app.brilelor2.model.PaymentOtp
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ResultCallback
import com.pellavio.app.brilelor2.viewmodel.PaymentViewModel

class PaymentHistoryFragment : HiltPaymentHistoryFragment() {

    companion object {
        /**
         * onCreate reads the bundle keys "Status", "from" and "to".
         */
        fun newInstance(bundle: Bundle) : PaymentHistoryFragment {
            return PaymentHistoryFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentPaymentHistoryBinding
    private val viewModel by viewModels<PaymentViewModel>()
    private lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    /**
     * Holds every page loaded so far for this fragment instance; ArrayList(paymentsList) copies
     * only references, so rows shown by the adapter are these same Payment objects.
     */
    private var paymentsList = ArrayList<Payment>()
    /**
     * Stays empty unless the arguments carry "Status"; it is sent as the status query and stamped
     * onto every loaded payment.
     */
    private var status: String = ""
    private var fromDate = 0L
    private var toDate = 0L
    private var pageOffset = 0
    private val limit = 10
    /**
     * Starts true so the scroll listener cannot request a page before the first page has grown the
     * item count past previousTotal.
     */
    private var loading = true
    private var layoutManager: LinearLayoutManager? = null
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Item count when the last page arrived; the scroll listener clears loading only once the
     * count grows past it.
     */
    private var previousTotal = 0

    /**
     * Only the most recent request is remembered, so a reply is always applied to the row tapped
     * last.
     */
    private var latestOtpPaymentId = ""
    /**
     * The flag lives on the fragment rather than the view, so returning to a kept instance reuses
     * paymentsList instead of fetching page zero again.
     */
    private var isAlreadyLoaded = false
    /**
     * Must be assigned before onResume or any row tap, since both call it.
     */
    lateinit var analytics: PaymentHistoryController

    private val showOtpListener = object : ResultCallback<Payment> {
        override fun onResult(data: Payment) {
            analytics.trackPaymentOtp()

            // Rows with a null payment_id are ignored by startOtpRequest.
            startOtpRequest(
                data.payment_id,
                data.fiscal_year
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("Status")?.let { status = it }
            // Bundle.getLong gives 0 when the key is absent.
            fromDate = it.getLong("from")
            toDate = it.getLong("to")
        }
        viewModel.logScreenView("PaymentHistory")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_payment_history, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        setupToolbar()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        restoreToolbar()
        // When restored from saved state no first fetch starts here.
        if (savedInstanceState == null && !isAlreadyLoaded) {
            isAlreadyLoaded = true
            pageOffset = 0
            startInitialLoad()
        }
        setupRecyclerView()
        setupScrollListener()
        observeOtp()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.paymentHistoryRecyclerView.layoutManager = layoutManager
        paymentHistoryAdapter = PaymentHistoryAdapter(showOtpListener)
        binding.paymentHistoryRecyclerView.adapter = paymentHistoryAdapter
        // Resubmits rows kept from an earlier view, which is empty on first creation.
        paymentHistoryAdapter.submitList(ArrayList(paymentsList))
    }

    private fun getPaymentViewModel(): PaymentViewModel {
        return viewModel
    }

    private fun fetchPayments() {
        val queryMap = HashMap<String, Any?>().apply {
            put("status", status)
            put("offset", pageOffset)
            put("limit", limit)
            put("from_date", fromDate)
            put("to_date", toDate)
            put(
                "partner_id",
                AppPreference.getString("brilelor_center_id")
            )
        }

        getPaymentViewModel().fetchPaymentsByQueries(queryMap)
            .observe(viewLifecycleOwner) {
                onPaymentsResponse(it)
            }
    }

    private fun onPaymentsResponse(baseResponse: BaseResponse?) {
        // Drops replies that arrive after the fragment is detached.
        if (activity == null || !isAdded) return
        baseResponse?.run {
            // Hidden for both success and error codes; a null response leaves the bar showing.
            binding.progressBar.visibility = View.GONE
            if (code == 200) {
                // Accepted only when every item is a payment; anything else fails the cast below
                val payments = (response as List<*>).takeIf { items -> items.all { it is Payment } }
                onPaymentsLoaded(payments as ArrayList<Payment>)
            } else {
                // Any code other than 200 goes to the shared error handler with the response's
                // error.
                AppUtils.handleApiError(requireActivity(), code, error)
            }
        }
    }

    private fun loadOtpAgainstPaymentId(paymentId : String, fiscalYear : String?) {
        AppUtils.showProgressDialog(requireContext())
        latestOtpPaymentId = paymentId

        getPaymentViewModel().loadOtpAgainstPaymentId(paymentId, fiscalYear)
    }

    private fun startOtpRequest(paymentId: String?, fiscalYear: String?) {
        if (paymentId != null) {
            loadOtpAgainstPaymentId(paymentId, fiscalYear)
        }
    }

    private fun observeOtp() {
        getPaymentViewModel().paymentOtpData.observe(viewLifecycleOwner, ::onOtpResponse)
    }

    private fun onOtpResponse(uiState: UiState<PaymentOtp>?) {
        // Runs for every emitted state, before the branch below.
        AppUtils.dismissProgressDialog(requireActivity(), this)
        when (uiState) {
            is UiState.Loading, null -> {}

            is UiState.Success -> {
                onOtpLoaded(uiState.data as PaymentOtp)
            }

            is UiState.Failure -> {
                AppUtils.handleApiError(
                    requireActivity(), uiState.responseCode, uiState.errorMessage
                )
            }
        }
    }

    private fun onOtpLoaded(paymentOtp: PaymentOtp) {
        with(paymentOtp) {
            // Replaces the id in the reply with the requested one so getPayment can match the row.
            paymentId = latestOtpPaymentId
            getPayment(this)
            // A full refresh is needed because getPayment changes Payment objects in place, which
            // a list resubmission would not reveal.
            paymentHistoryAdapter.notifyDataSetChanged()
        }
    }

    private fun getPayment(paymentOtp: PaymentOtp) : Payment? {
        // Takes the first row with a matching id; if none matches, nothing changes and null is
        // returned.
        val requiredPayment = paymentsList.find { it.payment_id == paymentOtp.paymentId }
        requiredPayment?.showOtp = true
        requiredPayment?.otp = paymentOtp.otp

        return requiredPayment
    }

    private fun startInitialLoad() {
        loading = true
        binding.progressBar.visibility = View.VISIBLE
        fetchPayments()
    }

    private fun addToCurrentListAndNotifyAdapter(list: ArrayList<Payment>) {
        paymentsList.addAll(list)
        paymentHistoryAdapter.submitList(ArrayList(paymentsList))
    }

    private fun showNoData() {
        binding.progressBar.visibility = View.GONE
        binding.paymentHistoryRecyclerView.visibility = View.GONE
        binding.noDataMsg.visibility = View.VISIBLE
    }

    private fun assignStatusToPayment(applications: ArrayList<Payment>) {
        applications.forEach {
            it.paymentStatus = status
        }
    }

    private fun onPaymentsLoaded(list: ArrayList<Payment>) {
        // A page has arrived, so scrolling may request the next one.
        loading = false
        if (list.isNotEmpty()) {
            assignStatusToPayment(list)
            addToCurrentListAndNotifyAdapter(list)
        } else {
            // An empty first page means no results at all; an empty later page keeps loading true,
            // and since the item count no longer grows, no further page is requested.
            if (pageOffset == 0) {
                showNoData()
            } else {
                loading = true
            }
        }
    }

    private fun setupScrollListener() {
        binding.paymentHistoryRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        // Non-null here because setupRecyclerView runs before this listener is
                        // added.
                        visibleItemCount = layoutManager!!.getChildCount()
                        totalItemCount = layoutManager!!.getItemCount()
                        pastVisibleItems = layoutManager!!.findFirstVisibleItemPosition()
                        if (loading) {
                            // Example: after the first page, the count goes from 0 to 10, so
                            // loading clears and previousTotal becomes 10.
                            if (totalItemCount > previousTotal) {
                                loading = false
                                previousTotal = totalItemCount
                            }
                        }
                        if (!loading) {
                            // Example: with 10 items, the first visible position at 4 and 6
                            // children visible, 4 + 6 >= 10 triggers a fetch, and pageOffset moves
                            // from 0 to 10.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                loading = true
                                binding.progressBar.visibility = View.VISIBLE
                                pageOffset += limit
                                fetchPayments()
                            }
                        }
                    }
                }
            })
    }
}
