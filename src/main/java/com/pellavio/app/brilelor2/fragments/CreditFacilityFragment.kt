/*
 * Shows a banner image and a tappable call line for the credit facility screen. onCreate reads the
 * optional URL argument. onCreateView inflates the layout through data binding. onViewCreated then
 * either loads the URL through imageBinder or shows a placeholder drawable. The call line joins a
 * string resource and a fixed number string, ordered by the "language" preference. Tapping the
 * line dials that same string through AppUtils. Callers build instances with create, which
 * attaches their bundle as arguments.
 */
package com.pellavio.app.brilelor2.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import imageloader.ImageBinder
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.databinding.FragmentCreditFacilityBinding
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import javax.inject.Inject

class CreditFacilityFragment : HiltInjectableCreditFacilityFragment() {

    private lateinit var binding: FragmentCreditFacilityBinding
    /**
     * Field-injected; it must be populated before onViewCreated calls bind.
     */
    @Inject
    lateinit var imageBinder: ImageBinder
    /**
     * Stays null when there are no arguments or the bundle lacks the URL key, which selects the
     * placeholder image.
     */
    private var imageUrl: String? = null

    override fun resetToolbar() {
        super.resetToolbar()
        // Runs after the base reset on every onResume, so this title replaces whatever the bar
        // showed before.
        getActionBar()?.setTitle(getString(AppStringResources.credit_facility))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call gives null when the fragment was created without arguments.
        imageUrl = arguments?.getString(URL, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_credit_facility,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        if (imageUrl != null)
            // The !! is needed because imageUrl is a mutable property, so Kotlin cannot smart-cast
            // it after the null check.
            imageBinder.bind(ImageRequest(imageUrl!!), binding.bannerImage)
        else
            binding.bannerImage.setImageResource(DrawableIds.no_product_image)

        // Only an exact "hi" picks the Hindi order; any other value, including a missing
        // preference, gives the default order.
        updateCallMessage(AppPreference.getString("language") == "hi")
        // Captures the fragment so the companion's private helper can reach requireActivity.
        val fragment = this
        binding.callDetail.setOnClickListener {
            callCustomerCare(
                fragment, it
            )
        }
    }

    // In Hindi the number comes before the message, otherwise after it
    private fun updateCallMessage(isHindi: Boolean) {
        val category = getString(AppStringResources.give_call_message)
        val number = "+0000-00000000"
        val spannableString = SpannableString(category)
        val numberString = SpannableString(number)
        // The message gets primaryTextColor over its whole length, while the number below gets
        // yellow plus bold; each span covers only its own SpannableString.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResIds.primaryTextColor
                )
            ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        numberString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResIds.yellow
                )
            ), 0, numberString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        numberString.setSpan(
            StyleSpan(Typeface.BOLD), 0, numberString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With isHindi false the result is "<message> <number>", otherwise "<number> <message>";
        // TextUtils.concat keeps each part's spans in the joined text.
        val message: CharSequence =
            if (isHindi) TextUtils.concat(numberString, " ", spannableString) else TextUtils.concat(
                spannableString, " ", numberString
            )
        // Depends on binding already being inflated, which holds because the only caller is
        // onViewCreated.
        binding.callDetail.setText(message)
    }

    companion object {
        const val URL = "url"
        private val TAG = CreditFacilityFragment::class.java.simpleName
        /**
         * The bundle is used as is, so it should carry the URL key for the banner to load.
         */
        fun create(bundle: Bundle): CreditFacilityFragment {
            val creditFacilityFragment = CreditFacilityFragment()
            creditFacilityFragment.setArguments(bundle)
            return creditFacilityFragment
        }

        private fun callCustomerCare(fragment: CreditFacilityFragment, view: View) {
            // Dials the same string shown in the message; requireActivity throws if the fragment
            // is not attached.
            AppUtils.dialNumber(fragment.requireActivity(), "+0000-00000000")
        }
    }
}
