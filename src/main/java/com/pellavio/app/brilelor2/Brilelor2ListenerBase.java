/*
 * Collects many activity-level injector interfaces into one abstract type, alongside Hilt's
 * ActivityComponent and Hilt's entry points for view-model factories and for obtaining a fragment
 * component builder. One more entry point, HiltViewModelFactories.ActivityEntryPoint, comes from
 * the app's own compose utilities package rather than from Hilt. The class declares nothing
 * itself, so its only effect is its list of supertypes: an instance of a concrete subclass can be
 * used through any of them. Injectors come from the kyc, pendingpayments, autopay and
 * payment-gateway modules under com.brilelor, from com.solrotec, and from activity and feature
 * packages under com.pellavio.app.brilelor2.
 */
package com.pellavio.app.brilelor2;

import com.brilelor.autopay.presentation.activity.AutoPayActivityInjector;
import com.brilelor.kyc.features.bank.KycBankProofInjector;
import com.brilelor.kyc.features.idproof.IdProofActivityInjector;
import com.brilelor.kyc.features.recordsale.RecordSaleActivityInjector;
import com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentInjector;
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.CustomerOrderIntentsInjector;
import com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanInjector;
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoInjector;
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.VirtualAccountOptionsInjector;
import com.brilelor.pg.presentation.PaymentGatewayInjector;
import com.pellavio.app.brilelor2.activity.BaseActivityInjector;
import com.pellavio.app.brilelor2.activity.FullScreenImageActivityInjector;
import com.pellavio.app.brilelor2.activity.FullScreenVideoActivityInjector;
import com.pellavio.app.brilelor2.activity.GalleryActivityInjector;
import com.pellavio.app.brilelor2.activity.InAppMessageHandlerActivityInjector;
import com.pellavio.app.brilelor2.activity.InputTextActivityInjector;
import com.pellavio.app.brilelor2.activity.MainActivityInjector;
import com.pellavio.app.brilelor2.activity.OSBlockerActivityInjector;
import com.pellavio.app.brilelor2.activity.OrderHistoryActivityInjector;
import com.pellavio.app.brilelor2.activity.PaymentRZPActivityInjector;
import com.pellavio.app.brilelor2.activity.SplashActivityInjector;
import com.pellavio.app.brilelor2.activity.UpiPaymentModesActivityInjector;
import com.pellavio.app.brilelor2.activity.WebViewActivityInjector;
import com.pellavio.app.brilelor2.compose.utils.HiltViewModelFactories;
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryInjector;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivityInjector;
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.SecurityDepositRZPActivityInjector;
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivityInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationInjector;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment.BuzzOrderPaymentInjector;
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivityInjector;
import com.pellavio.app.brilelor2.features.gatewaypayment.GatewayPaymentInjector;
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivityInjector;
import com.pellavio.app.brilelor2.features.ledger.view.LedgerActivityInjector;
import com.pellavio.app.brilelor2.features.login.views.LoginActivity_GeneratedInjector;
import com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.ResultActivityInjector;
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceInjector;
import com.pellavio.app.brilelor2.features.tutorials.ui.TutorialsActivityInjector;
import com.pellavio.app.brilelor2.inappupdate.AppBlockActivityInjector;
import com.pellavio.app.brilelor2.belvira.presentation.ui.BankDetailsInjector;
import com.pellavio.app.brilelor2.belvira.presentation.ui.IdentityProofInjector;
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaInjector;
import com.pellavio.app.brilelor2.react.ReactActivityInjector;
import com.solrotec.presentation.SchemesActivityInjector;
import com.solrotec.presentation.tbsschemedetail.ui.TbsDetailInjector;

/**
 * A new activity's injector must appear both as an import and in this list; if omitted, it is not
 * a supertype, and a cast of an instance to it fails with ClassCastException. Since the class is
 * abstract and bodiless, any concrete subclass has to implement each abstract method inherited
 * here. Identical signatures from two interfaces share a single implementation, while same-name,
 * same-parameter methods with clashing return types stop compilation. The FragmentComponentManager
 * builder entry point yields fragment components, and Brilelor2FragmentBase is the type that
 * implements Hilt's FragmentComponent.
 */
public abstract class Brilelor2ListenerBase
    implements AutoPayActivityInjector,
    KycBankProofInjector,
    IdProofActivityInjector,
    RecordSaleActivityInjector,
    AllocateOrdersPaymentInjector,
    CustomerOrderIntentsInjector,
    NorreVanInjector,
    PaymentInfoInjector,
    VirtualAccountOptionsInjector,
    PaymentGatewayInjector,
    BaseActivityInjector,
    FullScreenImageActivityInjector,
    FullScreenVideoActivityInjector,
    GalleryActivityInjector,
    InAppMessageHandlerActivityInjector,
    InputTextActivityInjector,
    MainActivityInjector,
    OSBlockerActivityInjector,
    OrderHistoryActivityInjector,
    PaymentRZPActivityInjector,
    SplashActivityInjector,
    UpiPaymentModesActivityInjector,
    WebViewActivityInjector,
    HiltViewModelFactories.ActivityEntryPoint,
    CreditProgramSummaryInjector,
    DigitalOnBoardingActivityInjector,
    SecurityDepositRZPActivityInjector,
    CreditOnBoardingActivityInjector,
    BuzzOrderNotificationInjector,
    BuzzOrderPaymentInjector,
    FarmerSalesActivityInjector,
    GatewayPaymentInjector,
    InsuranceDashboardActivityInjector,
    LedgerActivityInjector,
    LoginActivity_GeneratedInjector,
    ResultActivityInjector,
    ServerMaintenanceInjector,
    TutorialsActivityInjector,
    AppBlockActivityInjector,
    BankDetailsInjector,
    IdentityProofInjector,
    BelviRaInjector,
    ReactActivityInjector,
    SchemesActivityInjector,
    TbsDetailInjector,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
