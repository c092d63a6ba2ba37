/*
 * Maps a short route tag to the screen it opens, building either a native fragment or a React
 * screen wrapper. createFragmentForRoute picks the target by tag. The product, list, curated,
 * clearance and combo routes first pass the incoming bundle through buildRouteArgs to add
 * navigation-source defaults, then createReactFragment turns it into props for a ReactRouteInfo.
 * Other routes hand the bundle straight to a fragment factory, substituting an empty bundle where
 * that factory takes a non-null one.
 */
package com.pellavio.app.brilelor2.utilities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilelor.autopay.presentation.fragments.AutoPayFragment
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragment
import com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragment
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.ViewOtpDeliveryProductsFragment
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model.ProductListViewedAnalyticsData
import com.pellavio.app.brilelor2.fragments.AboutFragment
import com.pellavio.app.brilelor2.fragments.CreditFacilityFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.fragments.NotificationFragment
import com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragment
import com.pellavio.app.brilelor2.fragments.PaymentRZPFragment
import com.pellavio.app.brilelor2.fragments.ProfileFragment
import com.pellavio.app.brilelor2.fragments.SavingsFragment
import com.pellavio.app.brilelor2.fragments.TicketDetailFragment
import com.pellavio.app.brilelor2.fragments.TicketFormFragment
import com.pellavio.app.brilelor2.fragments.TicketStatusFragment
import com.pellavio.app.brilelor2.react.ReactMainFragment
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo

abstract class FragmentRouter {
    companion object {
        /**
         * Sets default source keys first, then copies the incoming bundle over them. The source is
         * Push Notification only when the notification flag is true; otherwise it is
         * deeplink.
         */
        private fun buildRouteArgs(bundle: Bundle?): Bundle {
			val source = if (bundle?.getBoolean(AppConstants.IS_FROM_NOTIFICATION).isTrue) {
				AppConstants.PUSH_NOTIFICATION
			} else {
				AppConstants.DEEPLINK
			}
			// The add-to-cart screen name stays deeplink even when the source is Push
			// Notification, unlike the other two defaults.
			return bundleOf(
				"product_list_viewed_analytics_data" to ProductListViewedAnalyticsData(
					previousStep = source
				),
				"PREVIOUS SCREEN" to source,
				"add_to_cart_page_screen_name" to AppConstants.DEEPLINK,
			).apply {
				bundle?.let { putAll(it) }
			}
		}

		/**
		 * Converts the arguments to a map with ReactNavigator.bundleToMap and wraps them with the
		 * screen name in a ReactRouteInfo; the middle argument is null at the one call site here.
		 */
		private fun createReactFragment(screenName: String, args: Bundle?): ReactMainFragment {
			val props = ReactNavigator.bundleToMap(args)
			return ReactMainFragment.newInstance(
				ReactRouteInfo(screenName, null, props)
			)
		}

		/**
		 * The when is the function's value; branches written with an explicit return yield the
		 * same fragment as the others, so the return keyword changes nothing. Tags are compared as
		 * exact, case-sensitive strings.
		 */
		fun createFragmentForRoute(fragmentTag: String, bundle: Bundle?): Fragment {
			// The ai, home and sfd tags and the else branch all build HomeNavigationFragment from
			// the raw bundle, so an unknown or misspelled tag opens home instead of failing. The
			// ipc route passes its bundle unchanged and growth-plan passes no arguments, so
			// neither gets the source defaults.
			return when (fragmentTag) {
				"product" -> createReactFragment(
					"ProductDetail",
					buildRouteArgs(bundle)
				)
				"ipc" -> createReactFragment(
					"MyCart",
					bundle
				)
				"ai" -> return HomeNavigationFragment.newInstance(bundle)
				"ms" -> return SavingsFragment.newInstance()

				"mp" -> PaymentRZPFragment.createInstance(
					(bundle ?: bundleOf())
				)

				"hs" -> HelpSupportFragment.newInstance()
				"n" -> return NotificationFragment.createInstance()
				"pr" -> return ProfileFragment.newInstance()
				"ph" -> PaymentHistoryTabFragment.newInstance(bundle)
				"pl" -> createReactFragment(
					"ProductList",
					buildRouteArgs(bundle)
				)
				"thd" -> TicketDetailFragment.newInstance(bundle)
				"home" -> return HomeNavigationFragment.newInstance(bundle)
				"sfd" -> HomeNavigationFragment.newInstance(
					bundle
				)

				"ad" -> AboutFragment.newInstance()
				"gpl" -> createReactFragment(
					"CuratedList",
					buildRouteArgs(bundle)
				)
				"cpl" -> createReactFragment(
					"ClearanceSaleList",
					buildRouteArgs(bundle)
				)
				"cl" -> LanguageSelectionFragment.newInstance(
					bundle ?: bundleOf()
				)

				"tc" -> TicketFormFragment.newInstance()
				"dovp" -> ViewOtpDeliveryProductsFragment.newInstance(
					bundle ?: bundleOf()
				)

				"cf" -> CreditFacilityFragment.create(
					bundle ?: bundleOf()
				)

				"ldg" -> LedgerFragment.newInstance(bundle ?: bundleOf())

				"ts" -> TicketStatusFragment.newInstance(
					bundle ?: bundleOf()
				)

				"ld" -> TransactionDetailFragment.newInstance(
					(bundle ?: bundleOf())
				)

				"growth-plan" -> createReactFragment(
					"GrowthPlanList",
					null
				)

				"bundle" -> createReactFragment(
					"ComboDetail",
					buildRouteArgs(bundle)
				)

				"aps" -> AutoPayFragment.newInstance(bundle ?: bundleOf())

				else -> return HomeNavigationFragment.newInstance(bundle)
            }

        }
    }
}
