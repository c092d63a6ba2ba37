/*
 * Gathers many fragment-level injector and entry-point interfaces into one abstract type, together
 * with Hilt's FragmentComponent, the default view-model factory entry point for fragments and
 * Hilt's GeneratedComponent marker. The class has no body: its whole effect is to widen the set of
 * supertypes, so an instance of a concrete subclass can be cast to any one of these interfaces and
 * used through it. The interfaces come from several package trees, among them the autopay and
 * payment-gateway modules under com.brilelor and the feature packages under
 * com.pellavio.app.brilelor2. Brilelor2ListenerBase, the activity-level type, lists Hilt's entry
 * point for building fragment components.
 */
package com.pellavio.app.brilelor2;

import com.brilelor.autopay.presentation.fragments.AutoPayFragmentInjector;
import com.brilelor.autopay.presentation.intermediate.AutoPayBottomSheetInjector;
import com.brilelor.pg.presentation.CancelPaymentDialogInjector;
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.ESignPendingBottomSheetFragmentInjector;
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingCheckoutFragmentInjector;
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingWebviewFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui.FarmSaleProductSearchInjector;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.ComposeFestiveGreetingFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui.FestiveGreetingFarmerListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.FestivalListBottomSheetDialog_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success.FestiveGreetingsSuccessFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.OrderDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.OrderListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.OrderPickupOtpFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success.OrderPickupOtpVerificationSuccessInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.RejectionReasonsFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss.SaleLossFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui.AddImageFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.AddProductDetailsFragmentComponent;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.BrandListScreenInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.SelectPackSizeBottomSheetDialog_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui.BrilelorCatalogFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductCatalogListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductSortDialogInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui.SearchedProductListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterDialogInjector;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionalMessageInjector;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui.PromotionalMessageFarmerListInjector;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionalMessageDetailInjector;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success.PromotionalMessageSuccessFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui.WhatsAppBannerFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFarmerPermissionFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFreeInsuranceBottomSheetFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddNewFarmerFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.CouponBottomSheetFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.CouponListInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.SaleOrderDetailPrintFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.EditPriceAndQtyDialogFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmPlaceHolderFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterByInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterDialogInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerLocationUpdateFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerOutstandingDetailsFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionsSubListFragmentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.LenderOtpFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.LoanForeclosureBottomSheetFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentDetailsFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentReminderInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentReminderSuccessInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.SelectPaidInsurancePremiumInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.TransactionCreditDetailsInjector;
import com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragmentInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.BankDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragmentRevampInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.IdProofDetailInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.LandDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditDetailDialogFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.OutstandingDetailDialogInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionsFilterDialogInjector;
import com.pellavio.app.brilelor2.features.ledger.view.fragment.UpiPaymentModesFragmentInjector;
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.login.views.LoginFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.login.views.OTPFragment_GeneratedInjector;
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.OnbFullScreenImageFragmentInjector;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.DeliveryProductsFragmentComponent;
import com.pellavio.app.brilelor2.features.paymentgateway.PaymentGatewayFragmentComponent;
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.view.PaymentMethodFragmentInjector;
import com.pellavio.app.brilelor2.features.reports.ReportsFragmentInjector;
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view.FarmerCountSdFragmentInjector;
import com.pellavio.app.brilelor2.features.totalsale.presentation.view.TotalSaleRecordInjector;
import com.pellavio.app.brilelor2.fragments.AboutFragmentInjector;
import com.pellavio.app.brilelor2.fragments.CreditFacilityFragmentInjector;
import com.pellavio.app.brilelor2.fragments.HomeFragmentInjector;
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragmentInjector;
import com.pellavio.app.brilelor2.fragments.MenuFragmentEntryPoint;
import com.pellavio.app.brilelor2.fragments.NotificationFragmentEntryPoint;
import com.pellavio.app.brilelor2.fragments.PaymentHistoryFragmentEntryPoint;
import com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragmentInjector;
import com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragmentInjector;
import com.pellavio.app.brilelor2.fragments.PaymentRZPFragmentInjector;
import com.pellavio.app.brilelor2.fragments.ProfileFragmentInjector;
import com.pellavio.app.brilelor2.fragments.SavingsFragmentInjector;
import com.pellavio.app.brilelor2.fragments.TicketDetailFragmentEntryPoint;
import com.pellavio.app.brilelor2.fragments.TicketFormFragmentInjector;
import com.pellavio.app.brilelor2.fragments.TicketStatusFragmentInjector;
import com.pellavio.app.brilelor2.fragments.UpiPaymentFragmentInjector;
import com.pellavio.app.brilelor2.react.MainFragmentInjector;

/**
 * Adding a fragment means adding both its import above and its name here; an interface left out is
 * not a supertype, so casting a subclass instance to it throws ClassCastException at runtime.
 * Because the class is abstract and bodiless, any concrete subclass must implement every abstract
 * method these interfaces declare. When two interfaces declare the same method signature, one
 * implementation serves both; methods with the same name and parameters but incompatible return
 * types stop compilation. The order of this list does not change behaviour, and naming the same
 * interface twice is a compile error.
 */
public abstract class Brilelor2FragmentBase
    implements AutoPayFragmentInjector,
    AutoPayBottomSheetInjector,
    CancelPaymentDialogInjector,
    ESignPendingBottomSheetFragmentInjector,
    SingleOnboardingCheckoutFragmentInjector,
    SingleOnboardingWebviewFragmentInjector,
    FarmSaleProductSearchInjector,
    ComposeFestiveGreetingFragmentInjector,
    FestiveGreetingFarmerListFragmentInjector,
    FestivalListBottomSheetDialog_GeneratedInjector,
    FestiveGreetingsSuccessFragment_GeneratedInjector,
    FarmSaleLandingFragmentInjector,
    OrderDetailFragmentInjector,
    OrderListFragmentInjector,
    OrderPickupOtpFragmentInjector,
    OrderPickupOtpVerificationSuccessInjector,
    RejectionReasonsFragmentInjector,
    SaleLossFragmentInjector,
    AddImageFragmentInjector,
    AddProductDetailsFragmentComponent,
    BrandListScreenInjector,
    SelectPackSizeBottomSheetDialog_GeneratedInjector,
    BrilelorCatalogFragment_GeneratedInjector,
    ProductCatalogListFragmentInjector,
    ProductSortDialogInjector,
    SearchedProductListFragmentInjector,
    ProductFilterDialogInjector,
    ComposePromotionalMessageInjector,
    PromotionalMessageFarmerListInjector,
    PromotionalMessageDetailInjector,
    PromotionalMessageSuccessFragmentInjector,
    WhatsAppBannerFragmentInjector,
    AddFarmerPermissionFragmentInjector,
    AddFreeInsuranceBottomSheetFragmentInjector,
    AddNewFarmerFragment_GeneratedInjector,
    CouponBottomSheetFragment_GeneratedInjector,
    CouponListInjector,
    EditPriceAndQtyDialogFragmentInjector,
    FarmPlaceHolderFragmentInjector,
    FarmerContactListFragmentInjector,
    FarmerDetailInjector,
    FarmerFilterByInjector,
    FarmerFilterDialogInjector,
    FarmerListFragmentInjector,
    FarmerLocationUpdateFragmentInjector,
    FarmerOutstandingDetailsFragmentInjector,
    FarmerPaymentFragmentInjector,
    FarmerSaleCartFragment_GeneratedInjector,
    FarmerSaleProductsInjector,
    FarmerTransactionDetailFragmentInjector,
    FarmerTransactionHyperLocalDetailFragmentInjector,
    FarmerTransactionListFragmentInjector,
    FarmerTransactionsSubListFragmentInjector,
    SaleOrderDetailPrintFragmentInjector,
    LenderOtpFragment_GeneratedInjector,
    LoanForeclosureBottomSheetFragment_GeneratedInjector,
    PaymentDetailsFragment_GeneratedInjector,
    PaymentReminderInjector,
    PaymentReminderSuccessInjector,
    SelectPaidInsurancePremiumInjector,
    TransactionCreditDetailsInjector,
    HelpSupportFragmentInjector,
    BankDetailFragmentInjector,
    CropInsuranceDetailFragmentInjector,
    FarmerProofDetailFragmentInjector,
    FarmerProofDetailFragmentRevampInjector,
    IdProofDetailInjector,
    LandDetailFragmentInjector,
    SacnQRCodeFragmentInjector,
    CreditDetailDialogFragmentInjector,
    CreditFragmentInjector,
    LedgerFragmentInjector,
    LedgerTransactionsFragmentInjector,
    OtherPaymentMethodFragmentInjector,
    OutstandingDetailDialogInjector,
    TransactionDetailFragmentInjector,
    TransactionsFilterDialogInjector,
    UpiPaymentModesFragmentInjector,
    LanguageSelectionFragment_GeneratedInjector,
    LoginFragment_GeneratedInjector,
    OTPFragment_GeneratedInjector,
    OnbFullScreenImageFragmentInjector,
    DeliveryProductsFragmentComponent,
    PaymentGatewayFragmentComponent,
    PaymentMethodFragmentInjector,
    ReportsFragmentInjector,
    FarmerCountSdFragmentInjector,
    TotalSaleRecordInjector,
    AboutFragmentInjector,
    HomeFragmentInjector,
    HomeNavigationFragmentInjector,
    CreditFacilityFragmentInjector,
    MenuFragmentEntryPoint,
    NotificationFragmentEntryPoint,
    PaymentHistoryFragmentEntryPoint,
    PaymentHistoryTabFragmentInjector,
    PaymentRZPCallbackFragmentInjector,
    PaymentRZPFragmentInjector,
    ProfileFragmentInjector,
    SavingsFragmentInjector,
    TicketDetailFragmentEntryPoint,
    TicketFormFragmentInjector,
    TicketStatusFragmentInjector,
    UpiPaymentFragmentInjector,
    MainFragmentInjector,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
