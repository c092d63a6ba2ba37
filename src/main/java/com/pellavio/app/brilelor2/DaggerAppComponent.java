package com.pellavio.app.brilelor2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's component (SingletonC), written out by hand in the shape of Dagger's output for
 * the Hilt component bases: ActivityRetainedC, ActivityC, FragmentC, ServiceC and ViewModelC are
 * nested below. Objects are built through the *_Factory classes, the di modules' provide methods or
 * their constructors; the ones kept once per application sit in lazily set fields.
 */
public final class DaggerAppComponent extends Brilelor2ReceiverBase {
  private final ApplicationContextModule applicationContextModule;

  private final DaggerAppComponent singletonC = this;

  private DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  Context applicationContext() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public void inject(Brilelor2 instance) {
    Brilelor2FieldInjector.setAdIdInfoLoader(instance, advertisingIdInfoLoader());
    Brilelor2FieldInjector.setOkHttpClient(instance, okHttpClient());
    Brilelor2FieldInjector.setAnalytics(instance, analyticsTracker());
    Brilelor2FieldInjector.setNotificationAnalytics(instance, notificationAnalytics());
    // No worker of the app is assisted-injected, so the factory's map is empty.
    Brilelor2FieldInjector.setWorkerFactory(instance, WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        Collections.emptyMap()));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * The ViewModel classes that have a provider in ViewModelCImpl.getHiltViewModelMap().
   */
  Map<Class<?>, Boolean> viewModelKeys() {
    Map<Class<?>, Boolean> map = new HashMap<>();
    map.put(com.brilelor.autopay.presentation.common.SharedAutoPayVM.class, true);
    map.put(com.brilelor.autopay.presentation.intermediate.IntermediateScreenVM.class, true);
    map.put(com.brilelor.autopay.presentation.setup.AutoPaySetupVM.class, true);
    map.put(com.brilelor.autopay.presentation.setup.ShowRequestAutoPayVM.class, true);
    map.put(com.brilelor.autopay.presentation.status.AutoPayStatusVM.class, true);
    map.put(com.brilelor.kyc.feature.capturepayment.CapturePaymentViewModel.class, true);
    map.put(com.brilelor.kyc.feature.ckycverification.CKycViewModel.class, true);
    map.put(com.brilelor.kyc.feature.updatekyc.AddKycDetailsViewModel.class, true);
    map.put(com.brilelor.kyc.features.FarmerKycViewModel.class, true);
    map.put(com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsViewModel.class, true);
    map.put(com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpViewModel.class, true);
    map.put(com.brilelor.kyc.features.idproof.composable.otp.IdProofOtpViewModel.class, true);
    map.put(com.brilelor.kyc.features.recordsale.composable.otp.RecordSaleOtpViewModel.class, true);
    map.put(com.brilelor.pendingpayments.presentation.alnezo.AlneZoViewModel.class, true);
    map.put(com.brilelor.pendingpayments.presentation.customerorderintents.CustomerOrderIntentsViewModel.class, true);
    map.put(com.brilelor.pendingpayments.presentation.norrevan.NorreVanViewModel.class, true);
    map.put(com.brilelor.pendingpayments.presentation.paymentinfo.PaymentInfoViewModel.class, true);
    map.put(com.brilelor.pendingpayments.presentation.virtualaccountoptions.VirtualAccountOptionsViewModel.class, true);
    map.put(com.brilelor.pg.presentation.PaymentGatewayViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsVerifiedViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofFormViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofVerifiedViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.AadhaarDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BankDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessTypeViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GAPLESigningAgreementViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GstDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LicenseDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.NachDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.PanDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositRZPViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.WebViewVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.documentcollection.bankdetails.BankDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.documentcollection.otp.OtpViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AutoPaySetupVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.NonFinancedFarmerViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OTPViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.PanDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel.class, com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel.class, com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel.class, com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel.class, com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel.class, com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.BuzzOrderFailureViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.BuzzOrderSuccessViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel.class, com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel.class, com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel.class, com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel.class, com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel.SelectPackSizeViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.RecommendationViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerLocationUpdateViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.TransactionCreditDetailsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.help.data.HelpSupportViewModel.class, com.pellavio.app.brilelor2.features.help.data.HelpSupportViewModel_HiltModules.KeyModule.provide());
    map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceReportViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerIdProofViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.RecordCodeViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.OtherPaymentMethodViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.UpiPaymentModesVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ViewProductsVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.osblocker.OutstandingBlockerVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel.PaymentMethodViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.PrepaidPaymentResultViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.reports.ReportsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.IncentiveEarnedViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListChildVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RejectFarmerVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecurityReceivedViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecuritySettledViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.utilities.AppAPIsViewModel.class, true);
    map.put(com.pellavio.app.brilelor2.viewmodel.BaseResponseViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleA.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleC.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.HomeViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleE.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.MasterViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleG.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.NotificationViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleH.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleJ.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleK.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.PaymentViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleL.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.ResourcesViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleM.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.TicketStatusViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleN.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.UserDataViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleP.isEnabled());
    map.put(com.pellavio.app.brilelor2.viewmodel.UserSessionViewModel.class, com.pellavio.app.brilelor2.viewmodel.FeatureToggleQ.isEnabled());
    map.put(com.solrotec.presentation.garvidor.GarviDorViewModel.class, true);
    map.put(com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel.class, true);
    return map;
  }

  private com.pellavio.app.brilelor2.gatewaysImpl.AnalyticsImpl analyticsImplInstance;

  synchronized com.pellavio.app.brilelor2.gatewaysImpl.AnalyticsImpl analyticsImpl() {
    if (analyticsImplInstance == null) {
      analyticsImplInstance = new com.pellavio.app.brilelor2.gatewaysImpl.AnalyticsImpl(applicationContext());
    }
    return analyticsImplInstance;
  }

  app.tracking.AnalyticsTracker analyticsTracker() {
    return analyticsImpl();
  }

  private com.pellavio.app.brilelor2.analytics.PropertyKeyNames propertyKeyNamesInstance;

  synchronized com.pellavio.app.brilelor2.analytics.PropertyKeyNames propertyKeyNames() {
    if (propertyKeyNamesInstance == null) {
      propertyKeyNamesInstance = new com.pellavio.app.brilelor2.analytics.PropertyKeyNames();
    }
    return propertyKeyNamesInstance;
  }

  private com.pellavio.app.brilelor2.gatewaysImpl.ConnectionGatewayImpl connectionGatewayImplInstance;

  synchronized com.pellavio.app.brilelor2.gatewaysImpl.ConnectionGatewayImpl connectionGatewayImpl() {
    if (connectionGatewayImplInstance == null) {
      connectionGatewayImplInstance = new com.pellavio.app.brilelor2.gatewaysImpl.ConnectionGatewayImpl(applicationContext());
    }
    return connectionGatewayImplInstance;
  }

  app.tracking.NotificationFlowProvider notificationFlowProvider() {
    return connectionGatewayImpl();
  }

  private permissionsmanager.PermissionsManager permissionsManagerInstance;

  synchronized permissionsmanager.PermissionsManager permissionsManager() {
    if (permissionsManagerInstance == null) {
      permissionsManagerInstance = new permissionsmanager.PermissionsManager(applicationContext());
    }
    return permissionsManagerInstance;
  }

  private com.pellavio.app.brilelor2.utilities.AuthStateChecker authStateCheckerInstance;

  synchronized com.pellavio.app.brilelor2.utilities.AuthStateChecker authStateChecker() {
    if (authStateCheckerInstance == null) {
      authStateCheckerInstance = new com.pellavio.app.brilelor2.utilities.AuthStateChecker();
    }
    return authStateCheckerInstance;
  }

  private com.pellavio.app.brilelor2.gatewaysImpl.SystemPropertiesGatewayImpl systemPropertiesGatewayImplInstance;

  synchronized com.pellavio.app.brilelor2.gatewaysImpl.SystemPropertiesGatewayImpl systemPropertiesGatewayImpl() {
    if (systemPropertiesGatewayImplInstance == null) {
      systemPropertiesGatewayImplInstance = new com.pellavio.app.brilelor2.gatewaysImpl.SystemPropertiesGatewayImpl(notificationFlowProvider(), permissionsManager(), applicationContext(), authStateChecker(), analyticsTracker());
    }
    return systemPropertiesGatewayImplInstance;
  }

  com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway remoteDataGateway() {
    return systemPropertiesGatewayImpl();
  }

  private com.pellavio.app.brilelor2.interactors.AnalyticsInteractor analyticsInteractorInstance;

  synchronized com.pellavio.app.brilelor2.interactors.AnalyticsInteractor analyticsInteractor() {
    if (analyticsInteractorInstance == null) {
      analyticsInteractorInstance = new com.pellavio.app.brilelor2.interactors.AnalyticsInteractor(analyticsTracker(), propertyKeyNames(), remoteDataGateway());
    }
    return analyticsInteractorInstance;
  }

  com.pellavio.app.brilelor2.controllers.UserProfileAnalytics userProfileAnalytics() {
    return new com.pellavio.app.brilelor2.controllers.UserProfileAnalytics(analyticsInteractor());
  }

  private com.pellavio.app.brilelor2.analytics.AdvertisingIdInfoLoader advertisingIdInfoLoaderInstance;

  synchronized com.pellavio.app.brilelor2.analytics.AdvertisingIdInfoLoader advertisingIdInfoLoader() {
    if (advertisingIdInfoLoaderInstance == null) {
      advertisingIdInfoLoaderInstance = new com.pellavio.app.brilelor2.analytics.AdvertisingIdInfoLoader(applicationContext(), analyticsInteractor(), userProfileAnalytics());
    }
    return advertisingIdInfoLoaderInstance;
  }

  private okhttp3.OkHttpClient okHttpClientInstance;

  synchronized okhttp3.OkHttpClient okHttpClient() {
    if (okHttpClientInstance == null) {
      okHttpClientInstance = new com.pellavio.app.brilelor2.di.modules.NetworkModule().provideOkHttpClient();
    }
    return okHttpClientInstance;
  }

  com.pellavio.app.brilelor2.analytics.NotificationAnalytics notificationAnalytics() {
    return new com.pellavio.app.brilelor2.analytics.NotificationAnalytics(analyticsInteractor());
  }

  private com.pellavio.app.brilelor2.utilities.NotificationUtils notificationUtilsInstance;

  synchronized com.pellavio.app.brilelor2.utilities.NotificationUtils notificationUtils() {
    if (notificationUtilsInstance == null) {
      notificationUtilsInstance = new com.pellavio.app.brilelor2.utilities.NotificationUtils();
    }
    return notificationUtilsInstance;
  }

  private com.brilelor.imagewrapper.GlideImageLoader glideImageLoaderInstance;

  synchronized com.brilelor.imagewrapper.GlideImageLoader glideImageLoader() {
    if (glideImageLoaderInstance == null) {
      glideImageLoaderInstance = new com.brilelor.imagewrapper.GlideImageLoader();
    }
    return glideImageLoaderInstance;
  }

  imageloader.ImageBinder imageBinder() {
    return glideImageLoader();
  }

  private com.pellavio.app.brilelor2.database.AppDatabase appDatabaseInstance;

  synchronized com.pellavio.app.brilelor2.database.AppDatabase appDatabase() {
    if (appDatabaseInstance == null) {
      appDatabaseInstance = new com.pellavio.app.brilelor2.di.modules.DatabaseModule().provideAppDatabase(applicationContext());
    }
    return appDatabaseInstance;
  }

  com.pellavio.app.brilelor2.dao.AttachmentDao attachmentDao() {
    return com.pellavio.app.brilelor2.di.modules.CoreDaoModule.provideCoreDao(new com.pellavio.app.brilelor2.di.modules.DatabaseModule(), appDatabase());
  }

  private com.pellavio.app.brilelor2.utilities.AttachmentUtilsImpl attachmentUtilsImplInstance;

  synchronized com.pellavio.app.brilelor2.utilities.AttachmentUtilsImpl attachmentUtilsImpl() {
    if (attachmentUtilsImplInstance == null) {
      attachmentUtilsImplInstance = new com.pellavio.app.brilelor2.utilities.AttachmentUtilsImpl(attachmentDao(), analyticsTracker());
    }
    return attachmentUtilsImplInstance;
  }

  app.ui.contract.PdfDownloader pdfDownloader() {
    return attachmentUtilsImpl();
  }

  private com.pellavio.app.brilelor2.gatewaysImpl.CustomNotificationGatewayImpl customNotificationGatewayImplInstance;

  synchronized com.pellavio.app.brilelor2.gatewaysImpl.CustomNotificationGatewayImpl customNotificationGatewayImpl() {
    if (customNotificationGatewayImplInstance == null) {
      customNotificationGatewayImplInstance = new com.pellavio.app.brilelor2.gatewaysImpl.CustomNotificationGatewayImpl(applicationContext(), imageBinder(), notificationUtils(), pdfDownloader());
    }
    return customNotificationGatewayImplInstance;
  }

  app.tracking.NotificationHandler notificationHandler() {
    return customNotificationGatewayImpl();
  }

  app.ui.contract.AppPreferences appPreferences() {
    return com.pellavio.app.brilelor2.di.modules.CoreBindingsModule.Companion.provideLocalStore();
  }

  private com.pellavio.app.brilelor2.di.modules.pendingpayments.PaymentsNavigatorImpl paymentsNavigatorImplInstance;

  synchronized com.pellavio.app.brilelor2.di.modules.pendingpayments.PaymentsNavigatorImpl paymentsNavigatorImpl() {
    if (paymentsNavigatorImplInstance == null) {
      paymentsNavigatorImplInstance = new com.pellavio.app.brilelor2.di.modules.pendingpayments.PaymentsNavigatorImpl(appPreferences());
    }
    return paymentsNavigatorImplInstance;
  }

  communication.ExternalCommunication externalCommunication() {
    return paymentsNavigatorImpl();
  }

  attachments.AttachmentUtils attachmentUtils() {
    return attachmentUtilsImpl();
  }

  pgcommunication.PgExternalCommunicationModule pgExternalCommunicationModule() {
    return new pgcommunication.PgExternalCommunicationModule();
  }

  com.pellavio.app.brilelor2.controllers.PaymentController paymentController() {
    return new com.pellavio.app.brilelor2.controllers.PaymentController(analyticsInteractor());
  }

  app.ui.contract.UserSessionContract userSessionContract() {
    return com.pellavio.app.brilelor2.di.modules.CoreBindingsModule.Companion.provideFirebaseUtils();
  }

  compose.stability.StabilityMarker stabilityMarker() {
    return new compose.stability.StabilityMarker();
  }

  com.pellavio.app.brilelor2.firebaseremoteconfig.RemoteConfigAnalytics remoteConfigAnalytics() {
    return new com.pellavio.app.brilelor2.firebaseremoteconfig.RemoteConfigAnalytics(analyticsInteractor());
  }

  private com.pellavio.app.brilelor2.firebaseremoteconfig.RemoteConfigLoader remoteConfigLoaderInstance;

  synchronized com.pellavio.app.brilelor2.firebaseremoteconfig.RemoteConfigLoader remoteConfigLoader() {
    if (remoteConfigLoaderInstance == null) {
      remoteConfigLoaderInstance = new com.pellavio.app.brilelor2.firebaseremoteconfig.RemoteConfigLoader(remoteConfigAnalytics());
    }
    return remoteConfigLoaderInstance;
  }

  config.ConfigLoader configLoader() {
    return remoteConfigLoader();
  }

  private com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker serverMaintenanceCheckerInstance;

  synchronized com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker serverMaintenanceChecker() {
    if (serverMaintenanceCheckerInstance == null) {
      serverMaintenanceCheckerInstance = new com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker();
    }
    return serverMaintenanceCheckerInstance;
  }

  com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog appUpdateDialog() {
    return new com.pellavio.app.brilelor2.inappupdate.AppUpdateDialog();
  }

  private com.pellavio.app.brilelor2.inappupdate.AppUpdatePreferences appUpdatePreferencesInstance;

  synchronized com.pellavio.app.brilelor2.inappupdate.AppUpdatePreferences appUpdatePreferences() {
    if (appUpdatePreferencesInstance == null) {
      appUpdatePreferencesInstance = new com.pellavio.app.brilelor2.inappupdate.AppUpdatePreferences();
    }
    return appUpdatePreferencesInstance;
  }

  com.pellavio.app.brilelor2.inappupdate.InAppUpdateAnalytics inAppUpdateAnalytics() {
    return new com.pellavio.app.brilelor2.inappupdate.InAppUpdateAnalytics(analyticsInteractor());
  }

  private com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager inAppUpdateManagerInstance;

  synchronized com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager inAppUpdateManager() {
    if (inAppUpdateManagerInstance == null) {
      inAppUpdateManagerInstance = new com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager(appUpdatePreferences(), inAppUpdateAnalytics(), applicationContext());
    }
    return inAppUpdateManagerInstance;
  }

  com.pellavio.app.brilelor2.controllers.HomeNavigationTracker homeNavigationTracker() {
    return new com.pellavio.app.brilelor2.controllers.HomeNavigationTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker languageAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.controllers.LanguageAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl ledgerAnalyticsImpl() {
    return new com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController screenAnalyticsController() {
    return new com.pellavio.app.brilelor2.controllers.ScreenAnalyticsController(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.utilities.RootedDeviceDialogs rootedDeviceDialogs() {
    return new com.pellavio.app.brilelor2.utilities.RootedDeviceDialogs();
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis digitalOnboardingAnalysis() {
    return new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils onboardingUtils() {
    return new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils(digitalOnboardingAnalysis(), userSessionContract());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics onlineOrdersAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics productNewAnalytics() {
    return new com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics(analyticsInteractor());
  }

  app.firebase.FirebaseUtils firebaseUtils() {
    return new com.pellavio.app.brilelor2.di.modules.AnalyticsModule().provideFirebaseAnalyticsTracker(userSessionContract());
  }

  com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator farmerSalesNavigator() {
    return new com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator();
  }

  com.pellavio.app.brilelor2.features.prepaid.analytics.GatewayPaymentAnalytics gatewayPaymentAnalytics() {
    return new com.pellavio.app.brilelor2.features.prepaid.analytics.GatewayPaymentAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceAnalytics serverMaintenanceAnalytics() {
    return new com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader amazonS3Uploader() {
    return new com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader();
  }

  private drarador.PaymentNavigator paymentNavigatorInstance;

  synchronized drarador.PaymentNavigator paymentNavigator() {
    if (paymentNavigatorInstance == null) {
      paymentNavigatorInstance = new drarador.PaymentNavigator(applicationContext(), userSessionContract(), appPreferences());
    }
    return paymentNavigatorInstance;
  }

  dependencies.ExternalCommunicationModule externalCommunicationModule() {
    return paymentNavigator();
  }

  dependencies.AbsPreferences absPreferences() {
    return new com.pellavio.app.brilelor2.di.modules.AnalyticsModule().provideAppPreferenceAnalytics();
  }

  com.pellavio.app.brilelor2.utilities.ScreenViewLogger screenViewLogger() {
    return new com.pellavio.app.brilelor2.utilities.ScreenViewLogger();
  }

  analytics.ScreenLogger screenLogger() {
    return com.pellavio.app.brilelor2.di.modules.CoreBindingsModule.Companion.provideFirebaseLogger(screenViewLogger());
  }

  com.brilelor.pg.analytics.IPGAnalytics iPGAnalytics() {
    return com.pellavio.app.brilelor2.di.modules.PgAnalyticsModule.providePgAnalytics(new com.pellavio.app.brilelor2.di.modules.AnalyticsModule(), analyticsInteractor());
  }

  viewholder.ViewHolderFactoryRegistry viewHolderFactoryRegistry() {
    return new viewholder.ViewHolderFactoryRegistry(viewHolderFactoryMap());
  }

  com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper farmerSalesTemplateHelper() {
    return new com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper();
  }

  com.pellavio.app.brilelor2.features.farmersales.PosAnalytics posAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.PosAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics sellToFarmerAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter farmerPaymentPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter(viewHolderFactoryRegistry(), farmerSalesTemplateHelper(), posAnalytics(), sellToFarmerAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics festiveGreetingsAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics sellToFarmerDashboardAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory permissionCallbackFactory() {
    return new com.pellavio.app.brilelor2.features.farmersales.PermissionCallbackFactory();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics productCatalogAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics productPromotionAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics insuranceAnalytics() {
    return new com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter addNewFarmerPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter(permissionsManager(), permissionCallbackFactory(), posAnalytics());
  }

  app.farmersales.mapper.CouponMapper couponMapper() {
    return new app.farmersales.mapper.CouponMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter farmerSaleItemPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter(posAnalytics(), sellToFarmerAnalytics(), insuranceAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter farmerContactListPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter(farmerSalesTemplateHelper(), viewHolderFactoryRegistry(), posAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter farmerDashboardPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter(farmerSalesTemplateHelper(), viewHolderFactoryRegistry(), permissionsManager(), permissionCallbackFactory(), posAnalytics());
  }

  receipt.ReceiptDataTransformer receiptDataTransformer() {
    return new receipt.ReceiptDataTransformer();
  }

  receipt.PaxReceiptPayloadBuilder paxReceiptPayloadBuilder() {
    return new receipt.PaxReceiptPayloadBuilder(receiptDataTransformer(), applicationContext());
  }

  app.pelnenix.payment.PaxSaleRequestBuilder paxSaleRequestBuilder() {
    return new app.pelnenix.payment.PaxSaleRequestBuilder(applicationContext());
  }

  com.pellavio.app.brilelor2.features.pelnenix.PaxResponseHandler paxResponseHandler() {
    return new com.pellavio.app.brilelor2.features.pelnenix.PaxResponseHandler();
  }

  com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory paxMessageFactory() {
    return new com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory(paxReceiptPayloadBuilder(), paxSaleRequestBuilder(), paxResponseHandler());
  }

  com.pellavio.app.brilelor2.features.farmersales.PosPaymentHandler posPaymentHandler() {
    return new com.pellavio.app.brilelor2.features.farmersales.PosPaymentHandler(paxMessageFactory());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter saleCartPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter(viewHolderFactoryRegistry(), farmerSalesTemplateHelper(), posAnalytics(), sellToFarmerAnalytics(), insuranceAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleProductsPresenter farmerSaleProductsPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleProductsPresenter(viewHolderFactoryRegistry(), farmerSalesTemplateHelper(), posAnalytics(), sellToFarmerAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper posPaymentStatusMapper() {
    return new com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter farmerTransactionDetailPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter(viewHolderFactoryRegistry(), farmerSalesTemplateHelper(), posAnalytics(), posPaymentStatusMapper(), sellToFarmerAnalytics());
  }

  com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter farmerTransactionsListPresenter() {
    return new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter(viewHolderFactoryRegistry(), farmerSalesTemplateHelper(), posAnalytics());
  }

  com.pellavio.app.brilelor2.controllers.MessageAnalyticsTracker messageAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.controllers.MessageAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.insurance.InsuranceBenefitMapper insuranceBenefitMapper() {
    return new com.pellavio.app.brilelor2.features.insurance.InsuranceBenefitMapper();
  }

  com.pellavio.app.brilelor2.permissions.PermissionMessageHelper permissionMessageHelper() {
    return new com.pellavio.app.brilelor2.permissions.PermissionMessageHelper();
  }

  com.pellavio.app.brilelor2.permissions.PermissionResultHandler permissionResultHandler() {
    return new com.pellavio.app.brilelor2.permissions.PermissionResultHandler(permissionMessageHelper());
  }

  com.pellavio.app.brilelor2.utilities.HandleLinkUtils handleLinkUtils() {
    return new com.pellavio.app.brilelor2.utilities.HandleLinkUtils(applicationContext());
  }

  com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter cropInsuranceDetailPresenter() {
    return new com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter(insuranceBenefitMapper(), permissionsManager(), permissionResultHandler(), pdfDownloader(), handleLinkUtils());
  }

  permissionkit.PermissionsLauncherDisposable permissionsLauncherDisposable() {
    return new permissionkit.PermissionsLauncherDisposable();
  }

  private com.pellavio.app.brilelor2.features.ledger.LedgerEventHub ledgerEventHubInstance;

  synchronized com.pellavio.app.brilelor2.features.ledger.LedgerEventHub ledgerEventHub() {
    if (ledgerEventHubInstance == null) {
      ledgerEventHubInstance = new com.pellavio.app.brilelor2.features.ledger.LedgerEventHub();
    }
    return ledgerEventHubInstance;
  }

  com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics ledgerAnalytics() {
    return new com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics(analyticsInteractor());
  }

  credit.CreditStateViewModel creditStateViewModel() {
    return new credit.CreditStateViewModel(applicationContext(), stabilityMarker());
  }

  private credit.InvoiceStateHolder invoiceStateHolderInstance;

  synchronized credit.InvoiceStateHolder invoiceStateHolder() {
    if (invoiceStateHolderInstance == null) {
      invoiceStateHolderInstance = new credit.InvoiceStateHolder();
    }
    return invoiceStateHolderInstance;
  }

  com.pellavio.app.brilelor2.features.ledger.view.fragment.CalendarDialogHelper calendarDialogHelper() {
    return new com.pellavio.app.brilelor2.features.ledger.view.fragment.CalendarDialogHelper();
  }

  com.pellavio.app.brilelor2.controllers.SupportCallController supportCallController() {
    return new com.pellavio.app.brilelor2.controllers.SupportCallController(analyticsInteractor());
  }

  private com.pellavio.app.brilelor2.rest.ApiServiceManager apiServiceManagerInstance;

  synchronized com.pellavio.app.brilelor2.rest.ApiServiceManager apiServiceManager() {
    if (apiServiceManagerInstance == null) {
      apiServiceManagerInstance = new com.pellavio.app.brilelor2.rest.ApiServiceManager(applicationContext(), okHttpClient());
    }
    return apiServiceManagerInstance;
  }

  app.tracking.ComponentProvider componentProvider() {
    return apiServiceManager();
  }

  com.pellavio.app.brilelor2.controllers.ErrorReportController errorReportController() {
    return new com.pellavio.app.brilelor2.controllers.ErrorReportController(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.HomeController homeController() {
    return new com.pellavio.app.brilelor2.controllers.HomeController(analyticsInteractor(), sellToFarmerAnalytics());
  }

  com.pellavio.app.brilelor2.dao.NotificationDao notificationDao() {
    return com.pellavio.app.brilelor2.di.modules.ExtraDaoModule.provideExtraDao(new com.pellavio.app.brilelor2.di.modules.DatabaseModule(), appDatabase());
  }

  private app.clearance.Communicator communicatorInstance;

  synchronized app.clearance.Communicator communicator() {
    if (communicatorInstance == null) {
      communicatorInstance = new app.clearance.Communicator();
    }
    return communicatorInstance;
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics singleOnBoardingAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.MenuController menuController() {
    return new com.pellavio.app.brilelor2.controllers.MenuController(analyticsInteractor(), sellToFarmerAnalytics());
  }

  com.pellavio.app.brilelor2.controllers.ScreenEventTracker screenEventTracker() {
    return new com.pellavio.app.brilelor2.controllers.ScreenEventTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.PaymentHistoryController paymentHistoryController() {
    return new com.pellavio.app.brilelor2.controllers.PaymentHistoryController(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.PaymentStatusController paymentStatusController() {
    return new com.pellavio.app.brilelor2.controllers.PaymentStatusController(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.OrderAnalyticsTracker orderAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.controllers.OrderAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker feedAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.analytics.FeedAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.SupportAnalyticsTracker supportAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.controllers.SupportAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.ToggleAnalyticsTracker toggleAnalyticsTracker() {
    return new com.pellavio.app.brilelor2.controllers.ToggleAnalyticsTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.WidgetAnalytics widgetAnalytics() {
    return new com.pellavio.app.brilelor2.controllers.WidgetAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.WidgetItemTracker widgetItemTracker() {
    return new com.pellavio.app.brilelor2.controllers.WidgetItemTracker(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.EventAnalytics eventAnalytics() {
    return new com.pellavio.app.brilelor2.controllers.EventAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.controllers.WidgetClickTracker widgetClickTracker() {
    return new com.pellavio.app.brilelor2.controllers.WidgetClickTracker(analyticsInteractor());
  }

  payments.IPendingPaymentsAnalytics iPendingPaymentsAnalytics() {
    return pendingPaymentsAnalytics();
  }

  com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics newHomeWidgetsAnalytics() {
    return new com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics(analyticsInteractor());
  }

  app.clearance.ClearanceTemplateMapper clearanceTemplateMapper() {
    return new app.clearance.ClearanceTemplateMapper();
  }

  com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics dCAuthAnalytics() {
    return new com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics(analyticsInteractor(), appPreferences());
  }

  com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase getMandateDetailsUseCase() {
    return new com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase(autoPayRepository());
  }

  com.brilelor.autopay.domain.usecases.CreateMandateUseCase createMandateUseCase() {
    return new com.brilelor.autopay.domain.usecases.CreateMandateUseCase(autoPayRepository());
  }

  repository.AutoPayRepository autoPayRepository() {
    return new com.brilelor.autopay.data.source.AutoPayDataSourceImpl(dispatcherProvider(), retrofit().create(api.AutoPayApiService.class), locusRetrofit().create(api.AutoPayLocusApiService.class), new com.brilelor.autopay.data.mapper.AutoPayMapper());
  }

  com.brilelor.autopay.domain.usecases.ShowRequestAutoPayUseCase showRequestAutoPayUseCase() {
    return new com.brilelor.autopay.domain.usecases.ShowRequestAutoPayUseCase(autoPayRepository(), appPreferences());
  }

  usecase.PaymentModesUseCase paymentModesUseCase() {
    return new usecase.PaymentModesUseCase(dispatcherProvider(), kycService());
  }

  com.brilelor.kyc.model.SalePaymentMapper salePaymentMapper() {
    return new com.brilelor.kyc.model.SalePaymentMapper();
  }

  usecase.RegisterSaleUseCase registerSaleUseCase() {
    return new usecase.RegisterSaleUseCase(dispatcherProvider(), kycService());
  }

  usecase.IfscLookupUseCase ifscLookupUseCase() {
    return new usecase.IfscLookupUseCase(dispatcherProvider(), kycService());
  }

  usecase.AddFarmerBankDocumentsUseCase addFarmerBankDocumentsUseCase() {
    return new usecase.AddFarmerBankDocumentsUseCase(dispatcherProvider(), kycService());
  }

  usecase.AddFarmerBankDetailsUseCase addFarmerBankDetailsUseCase() {
    return new usecase.AddFarmerBankDetailsUseCase(dispatcherProvider(), kycService());
  }

  /** The KYC module's endpoints, on the main API. */
  api.KycService kycService() {
    return retrofit().create(api.KycService.class);
  }

  mapping.DocumentMapper kycDocumentMapper() {
    return new mapping.DocumentMapper();
  }

  com.brilelor.kyc.framework.repo.FarmerKycRepositoryImpl farmerKycRepositoryImpl() {
    return new com.brilelor.kyc.framework.repo.FarmerKycRepositoryImpl(dispatcherProvider(), kycService(), kycDocumentMapper());
  }

  com.brilelor.kyc.feature.otp.OtpUseCase otpUseCase() {
    return new com.brilelor.kyc.feature.otp.OtpUseCase(dispatcherProvider(), kycService());
  }

  usecase.SendKycOtpUseCase sendKycOtpUseCase() {
    return new usecase.SendKycOtpUseCase(dispatcherProvider(), kycService());
  }

  usecase.ValidateKycOtpUseCase validateKycOtpUseCase() {
    return new usecase.ValidateKycOtpUseCase(dispatcherProvider(), kycService());
  }

  usecase.AddBankDocumentsUseCase addBankDocumentsUseCase() {
    return new usecase.AddBankDocumentsUseCase(dispatcherProvider(), kycService());
  }

  usecase.AddBankDetailsUseCase kycAddBankDetailsUseCase() {
    return new usecase.AddBankDetailsUseCase(dispatcherProvider(), kycService());
  }

  usecase.CKycVerificationUseCase cKycVerificationUseCase() {
    return new usecase.CKycVerificationUseCase(dispatcherProvider(), kycService());
  }

  com.brilelor.kyc.OcrRepositoryImpl ocrRepositoryImpl() {
    return new com.brilelor.kyc.OcrRepositoryImpl(kycService(), dispatcherProvider());
  }

  usecase.GetMasterDataUseCase getMasterDataUseCase() {
    return new usecase.GetMasterDataUseCase(farmerKycRepositoryImpl());
  }

  usecase.GetAllDigitalDocumentsUseCase getAllDigitalDocumentsUseCase() {
    return new usecase.GetAllDigitalDocumentsUseCase(farmerKycRepositoryImpl());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageDetailsUseCase getPromotionalMessageDetailsUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageDetailsUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalSmsUseCase getPromotionalSmsUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalSmsUseCase(componentProvider(), networkManager());
  }

  deeplink.DeepLinkHandler pendingPaymentsRepository() {
    return new com.brilelor.pendingpayments.data.framework.source.PendingPaymentsDataSource(dispatcherProvider(), retrofit().create(api.ApiService.class), new com.brilelor.pendingpayments.data.framework.mapper.PendingPaymentsMapper());
  }

  com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentsUseCase getPendingPaymentsUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentsUseCase(pendingPaymentsRepository());
  }

  com.brilelor.pendingpayments.presentation.usecases.PaymentSummaryMapper paymentSummaryMapper() {
    return new com.brilelor.pendingpayments.presentation.usecases.PaymentSummaryMapper();
  }

  app.pendingpayments.mapper.PendingPaymentSummaryMapper pendingPaymentSummaryMapper() {
    return new app.pendingpayments.mapper.PendingPaymentSummaryMapper(paymentSummaryMapper(), externalCommunication());
  }

  com.brilelor.pendingpayments.presentation.usecases.GetUpdatedOrdersViewDataUseCase getUpdatedOrdersViewDataUseCase() {
    return new com.brilelor.pendingpayments.presentation.usecases.GetUpdatedOrdersViewDataUseCase();
  }

  com.brilelor.pendingpayments.domain.usecase.CompleteAllocationUseCase completeAllocationUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.CompleteAllocationUseCase(pendingPaymentsRepository());
  }

  com.pellavio.app.brilelor2.di.modules.pendingpayments.PendingPaymentsAnalytics pendingPaymentsAnalytics() {
    return new com.pellavio.app.brilelor2.di.modules.pendingpayments.PendingPaymentsAnalytics(analyticsInteractor(), appPreferences());
  }

  com.brilelor.pendingpayments.domain.usecase.CancelOrderIntentUseCase cancelOrderIntentUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.CancelOrderIntentUseCase(pendingPaymentsRepository());
  }

  com.brilelor.pendingpayments.domain.usecase.GetCustomerOrderIntentsUseCase getCustomerOrderIntentsUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.GetCustomerOrderIntentsUseCase(pendingPaymentsRepository());
  }

  com.brilelor.pendingpayments.domain.usecase.GetVirtualPaymentMethodsUseCase getVirtualPaymentMethodsUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.GetVirtualPaymentMethodsUseCase(pendingPaymentsRepository());
  }

  com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase getCustomerInfoUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase(pendingPaymentsRepository());
  }

  com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase getPendingPaymentSummaryUseCase() {
    return new com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase(pendingPaymentsRepository());
  }

  usecase.CreatePGSessionUseCase createPGSessionUseCase() {
    return new usecase.CreatePGSessionUseCase(paymentGatewayRepository());
  }

  usecase.LocusPGSessionUseCase locusPGSessionUseCase() {
    return new usecase.LocusPGSessionUseCase(paymentGatewayRepository());
  }

  /** Sessions go to the main API, repayments to the Locus API. */
  pgrepository.PaymentGatewayRepository paymentGatewayRepository() {
    return new com.brilelor.pg.data.framework.source.PaymentGatewayDataSource(dispatcherProvider(), retrofit().create(pgapi.ApplicationApi.class), locusRetrofit().create(pgapi.FarmerApi.class), new pgmapper.PaymentGatewayMapper());
  }

  app.belvira.mapper.BankDetailsMapper bankDetailsMapper() {
    return new app.belvira.mapper.BankDetailsMapper();
  }

  coroutines.dispatch.DispatcherProvider dispatcherProvider() {
    return new features.onlineorders.di.OnlineOrdersModule().provideOnlineOrdersHelper();
  }

  com.pellavio.app.brilelor2.di.modules.NetworkModule networkModule() {
    return new com.pellavio.app.brilelor2.di.modules.NetworkModule();
  }

  com.squareup.moshi.Moshi moshi() {
    return com.pellavio.app.brilelor2.di.modules.MoshiModule.provideMoshi(networkModule());
  }

  retrofit2.converter.moshi.MoshiConverterFactory converterFactory() {
    return com.pellavio.app.brilelor2.di.modules.ConverterFactoryModule.provideConverterFactory(networkModule(), moshi());
  }

  com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService iBelviRaApiService() {
    return belvira.BelviRaServiceFactory.Companion.createBelviRaService(applicationContext(), converterFactory(), okHttpClient());
  }

  lanbelor.KycEntityMapper kycEntityMapper() {
    return new lanbelor.KycEntityMapper();
  }

  com.pellavio.app.brilelor2.belvira.framework.network.source.BelviRaRemoteDataSource belviRaRemoteDataSource() {
    return new com.pellavio.app.brilelor2.belvira.framework.network.source.BelviRaRemoteDataSource(dispatcherProvider(), iBelviRaApiService(), kycEntityMapper());
  }

  com.pellavio.app.brilelor2.belvira.data.source.IBelviRaRemoteDataSource iBelviRaRemoteDataSource() {
    return belviRaRemoteDataSource();
  }

  com.pellavio.app.brilelor2.belvira.data.repositories.BelviRaRepository belviRaRepository() {
    return com.pellavio.app.brilelor2.belvira.data.repositories.BelviRaRepository_Factory.newInstance(iBelviRaRemoteDataSource(), pdfDownloader());
  }

  com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository iBelviRaRepository() {
    return belviRaRepository();
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase getDocumentUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase getPreSignedUrlUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase getBankBranchFromIfscUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase getAllDigitalDocumentUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaSmsUseCase sendOtpViaSmsUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaSmsUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaCallUseCase sendOtpViaCallUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaCallUseCase_Factory.newInstance(iBelviRaRepository());
  }

  analytics.BelviRaAnalytics belviRaAnalytics() {
    return new analytics.BelviRaAnalytics();
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.ValidateOtpUseCase validateOtpUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.ValidateOtpUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.AddIdProofUseCase addIdProofUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.AddIdProofUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankAccountUseCase addBankAccountUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankAccountUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankDetailsUseCase addBankDetailsUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankDetailsUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateAddIdProofUseCase updateAddIdProofUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateAddIdProofUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountUseCase updateBankAccountUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountUseCase_Factory.newInstance(iBelviRaRepository());
  }

  com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountDetailsUseCase updateBankAccountDetailsUseCase() {
    return com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountDetailsUseCase_Factory.newInstance(iBelviRaRepository());
  }

  private retrofit2.Retrofit retrofitInstance;

  synchronized retrofit2.Retrofit retrofit() {
    if (retrofitInstance == null) {
      retrofitInstance = com.pellavio.app.brilelor2.di.modules.RetrofitModule.provideRetrofit(new com.pellavio.app.brilelor2.di.modules.NetworkModule(), applicationContext(), converterFactory(), okHttpClient());
    }
    return retrofitInstance;
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IDigitalOnboardingApiService iDigitalOnboardingApiService() {
    return app.onboarding.di.DigitalOnboardingApiModule.provideDigitalOnboardingApiService(retrofit());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IIdentityMasterApiService iIdentityMasterApiService() {
    return app.onboarding.di.IdentityMasterApiModule.provideIdentityMasterApiService(okHttpClient(), applicationContext(), converterFactory());
  }

  features.digitalonboarding.mapper.DigitalOnboardingMapper digitalOnboardingMapper() {
    return new features.digitalonboarding.mapper.DigitalOnboardingMapper();
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.DigitalOnboardingRemoteDataSource digitalOnboardingRemoteDataSource() {
    return new com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.DigitalOnboardingRemoteDataSource(dispatcherProvider(), componentProvider(), iDigitalOnboardingApiService(), iIdentityMasterApiService(), digitalOnboardingMapper());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.data.source.IDigitalOnboardingRemoteDataSource iDigitalOnboardingRemoteDataSource() {
    return digitalOnboardingRemoteDataSource();
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.data.repository.DigitalOnboardingRepository digitalOnboardingRepository() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.data.repository.DigitalOnboardingRepository_Factory.newInstance(iDigitalOnboardingRemoteDataSource());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository iDigitalOnboardingRepository() {
    return digitalOnboardingRepository();
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase usecaseGetDocumentUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase saveDocumentUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  app.di.documentmapper.DocumentMapper documentMapper() {
    return new app.di.documentmapper.DocumentMapper();
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase uploadFileUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.AadhaarOcrUseCase aadhaarOcrUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.AadhaarOcrUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GenerateAadhaarOtpUseCase generateAadhaarOtpUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GenerateAadhaarOtpUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetStatesUseCase getStatesUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetStatesUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDistrictsUseCase getDistrictsUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDistrictsUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetBlocksUseCase getBlocksUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetBlocksUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditAcceptedUseCase saveCreditAcceptedUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditAcceptedUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditLimitEnhancementUseCase saveCreditLimitEnhancementUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveCreditLimitEnhancementUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDashboardsDocumentsUseCase getDashboardsDocumentsUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDashboardsDocumentsUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.CreateTicketUseCase createTicketUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.CreateTicketUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  private com.pellavio.app.brilelor2.NetworkManager networkManagerInstance;

  synchronized com.pellavio.app.brilelor2.NetworkManager networkManager() {
    if (networkManagerInstance == null) {
      networkManagerInstance = new com.pellavio.app.brilelor2.NetworkManager(applicationContext());
    }
    return networkManagerInstance;
  }

  com.pellavio.app.brilelor2.repository.UserDataRepository userDataRepository() {
    return new com.pellavio.app.brilelor2.repository.UserDataRepository(feedAnalyticsTracker(), componentProvider(), networkManager(), appPreferences(), applicationContext());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UserInfoUseCase userInfoUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UserInfoUseCase_Factory.newInstance(userDataRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SendFCMTokenUseCase sendFCMTokenUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SendFCMTokenUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.LimitEnhancementUseCase limitEnhancementUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.LimitEnhancementUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.FileDownloader fileDownloader() {
    return new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.FileDownloader(applicationContext());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetOrderIdUseCase getOrderIdUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetOrderIdUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UpdateTransactionUseCase updateTransactionUseCase() {
    return com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UpdateTransactionUseCase_Factory.newInstance(iDigitalOnboardingRepository());
  }

  insurance.mapping.InsuranceJsonMapper insuranceJsonMapper() {
    return new insurance.mapping.InsuranceJsonMapper();
  }

  com.pellavio.app.brilelor2.features.insurance.repository.FarmerDetailRepository farmerDetailRepository() {
    return new com.pellavio.app.brilelor2.features.insurance.repository.FarmerDetailRepository(componentProvider(), networkManager(), insuranceJsonMapper());
  }

  private retrofit2.Retrofit locusRetrofitInstance;

  synchronized retrofit2.Retrofit locusRetrofit() {
    if (locusRetrofitInstance == null) {
      locusRetrofitInstance = com.pellavio.app.brilelor2.di.modules.RetrofitSecondaryModule.provideRetrofitSecondary(new com.pellavio.app.brilelor2.di.modules.NetworkModule(), applicationContext(), converterFactory(), okHttpClient());
    }
    return locusRetrofitInstance;
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingLocusAPIService iSingleFarmerOnBoardingLocusAPIService() {
    return farmer.onboarding.api.FarmerOnboardingApiFactory.Companion.createLocusService(locusRetrofit());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingKhetiAPIService iSingleFarmerOnBoardingKhetiAPIService() {
    return farmer.onboarding.api.FarmerOnboardingApiFactory.Companion.createKhetiService(retrofit());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.SingleFarmerOnBoardingRepository singleFarmerOnBoardingRepository() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.SingleFarmerOnBoardingRepository_Factory.newInstance(iSingleFarmerOnBoardingLocusAPIService(), iSingleFarmerOnBoardingKhetiAPIService(), dispatcherProvider());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository iSingleFarmerOnBoardingRepository() {
    return singleFarmerOnBoardingRepository();
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.AadhaarOcrUseCase usecaseAadhaarOcrUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.AadhaarOcrUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityUseCase checkEligibilityUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityStatusUseCase checkEligibilityStatusUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityStatusUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.StateAddressUseCase stateAddressUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.StateAddressUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DistrictAddressUseCase districtAddressUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DistrictAddressUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.BlockAddressUseCase blockAddressUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.BlockAddressUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.VillageAddressUseCase villageAddressUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.VillageAddressUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.KYCLocationUseCase kYCLocationUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.KYCLocationUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PincodeAddressUseCase pincodeAddressUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PincodeAddressUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CreateMandateUseCase usecaseCreateMandateUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CreateMandateUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GetMandateDetailsUseCase usecaseGetMandateDetailsUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GetMandateDetailsUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DemographicDetailUseCase demographicDetailUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DemographicDetailUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.UploadProfilePicUseCase uploadProfilePicUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.UploadProfilePicUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignUrlUseCase esignUrlUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignUrlUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LoanDetailsUseCase loanDetailsUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LoanDetailsUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignStatusUseCase esignStatusUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignStatusUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LandDetailUseCase landDetailUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LandDetailUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase getFarmerListUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.welrevik.data.api.ICreditProgramAPIService iCreditProgramAPIService() {
    return retrofit().create(com.pellavio.app.brilelor2.features.welrevik.data.api.ICreditProgramAPIService.class);
  }

  com.pellavio.app.brilelor2.features.welrevik.data.mapper.CreditProgramApiResponseMapper creditProgramApiResponseMapper() {
    return com.pellavio.app.brilelor2.features.welrevik.data.mapper.CreditProgramApiResponseMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.welrevik.data.source.CreditProgramDataSource creditProgramDataSource() {
    return com.pellavio.app.brilelor2.features.welrevik.data.source.CreditProgramDataSource_Factory.newInstance(componentProvider(), iCreditProgramAPIService(), dispatcherProvider(), creditProgramApiResponseMapper());
  }

  com.pellavio.app.brilelor2.features.welrevik.data.source.ICreditProgramDataSource iCreditProgramDataSource() {
    return creditProgramDataSource();
  }

  com.pellavio.app.brilelor2.features.welrevik.data.repositories.CreditProgramRepository creditProgramRepository() {
    return com.pellavio.app.brilelor2.features.welrevik.data.repositories.CreditProgramRepository_Factory.newInstance(iCreditProgramDataSource());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository iCreditProgramRepository() {
    return creditProgramRepository();
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSingleOnBoardingDetailUseCase getSingleOnBoardingDetailUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSingleOnBoardingDetailUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  welrevik.mapping.WelreVikMapper welreVikMapper() {
    return new welrevik.mapping.WelreVikMapper(applicationContext());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpUseCase generateOtpUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpIvrUseCase generateOtpIvrUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpIvrUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ValidateOtpUseCase usecaseValidateOtpUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ValidateOtpUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ApplicationOnBoardingStatusUseCase applicationOnBoardingStatusUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ApplicationOnBoardingStatusUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanOcrUseCase panOcrUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanOcrUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanUploadUseCase panUploadUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanUploadUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.SaleCart saleCart() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.SaleCart();
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.PaymentModeSelection paymentModeSelection() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.PaymentModeSelection();
  }

  com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory saleRequestFactory() {
    return new com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory();
  }

  private com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository saleTransactionRepositoryInstance;

  synchronized com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository saleTransactionRepository() {
    if (saleTransactionRepositoryInstance == null) {
      saleTransactionRepositoryInstance = new com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository(saleCart(), paymentModeSelection(), componentProvider(), networkManager(), new com.pellavio.app.brilelor2.features.farmersales.repository.FarmerSalesApiDataTransformer(attachmentUtilsImpl()), new com.pellavio.app.brilelor2.features.farmersales.repository.CropInsuranceCache(), saleRequestFactory(), attachmentUtilsImpl(), iBelviRaApiService(), applicationContext());
    }
    return saleTransactionRepositoryInstance;
  }

  com.pellavio.app.brilelor2.features.farmersales.FarmerReminderAnalytics farmerReminderAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.FarmerReminderAnalytics(analyticsInteractor());
  }

  com.brilelor.autopay.domain.usecases.GetMandatesUseCase getMandatesUseCase() {
    return new com.brilelor.autopay.domain.usecases.GetMandatesUseCase(autoPayRepository());
  }

  app.mandates.mapping.MandateMapper mandateMapper() {
    return new app.mandates.mapping.MandateMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.GetProductSuggestionForQueryUseCase getProductSuggestionForQueryUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.GetProductSuggestionForQueryUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.GetFestiveGreetingDetailsUseCase getFestiveGreetingDetailsUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.GetFestiveGreetingDetailsUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase getFestivalListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.SendFestiveGreetingSmsUseCase sendFestiveGreetingSmsUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.SendFestiveGreetingSmsUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.landing.data.SellToFarmerDashboardRepository sellToFarmerDashboardRepository() {
    return com.pellavio.app.brilelor2.features.farmersales.landing.data.SellToFarmerDashboardRepository_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository iSellToFarmerDashboardRepository() {
    return sellToFarmerDashboardRepository();
  }

  com.google.gson.Gson gson() {
    return new com.google.gson.Gson();
  }

  com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems getListOfDashboardItems() {
    return com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems_Factory.newInstance(gson());
  }

  com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState getFarmSaleLandingState() {
    return com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState_Factory.newInstance(iSellToFarmerDashboardRepository(), getListOfDashboardItems());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api.OnlineOrdersApiService onlineOrdersApiService() {
    return new features.onlineorders.di.OnlineOrdersModule().provideOnlineOrdersApiService(applicationContext(), converterFactory(), okHttpClient());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.OnlineOrdersSource onlineOrdersSource() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.OnlineOrdersSource_Factory.newInstance(onlineOrdersApiService(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.IOnlineOrdersSource iOnlineOrdersSource() {
    return onlineOrdersSource();
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper onlineOrdersApiResponseMapper() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository.OnlineOrdersRepository onlineOrdersRepository() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository.OnlineOrdersRepository_Factory.newInstance(iOnlineOrdersSource(), onlineOrdersApiResponseMapper());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository iOnlineOrdersRepository() {
    return onlineOrdersRepository();
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetBuzzOrderNotificationDataUseCase getBuzzOrderNotificationDataUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetBuzzOrderNotificationDataUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.CheckSoCreationUseCase checkSoCreationUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.CheckSoCreationUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetNotifiedStatusUseCase getNotifiedStatusUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetNotifiedStatusUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrderRequestUseCase getOnlineOrderRequestUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrderRequestUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrdersUseCase getOnlineOrdersUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOnlineOrdersUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderCountUseCase getOrderCountUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderCountUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderDetailUseCase getOrderDetailUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderDetailUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderStatsUseCase getOrderStatsUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderStatsUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetReasonListUseCase getReasonListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetReasonListUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.NotifyMeUseCase notifyMeUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.NotifyMeUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase rejectBuzzOrderUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.RejectBuzzOrderUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  orders.OnlineOrderMapper onlineOrderMapper() {
    return new orders.OnlineOrderMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase acceptBuzzOrderNotificationUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics buzzOrderAnalytics() {
    return new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.analytics.BuzzOrderAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetRejectionReasonListUseCase getRejectionReasonListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetRejectionReasonListUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GenerateOrderPickupOtpUseCase generateOrderPickupOtpUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GenerateOrderPickupOtpUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.ValidateOrderPickupOtpUseCase validateOrderPickupOtpUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.ValidateOrderPickupOtpUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase updateOrderStatusUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.UpdateOrderStatusUseCase_Factory.newInstance(iOnlineOrdersRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.GetImageUrlsUseCase getImageUrlsUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.GetImageUrlsUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource catalogBrandsAndCategoriesSource() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource_Factory.newInstance(networkManager(), componentProvider());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper productCatalogMapper() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase getCategoryListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase_Factory.newInstance(catalogBrandsAndCategoriesSource(), productCatalogMapper());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetUnitListUseCase getUnitListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetUnitListUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.AddNewProductInCatalogUseCase addNewProductInCatalogUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.AddNewProductInCatalogUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase.GetBrandListUseCase getBrandListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase.GetBrandListUseCase_Factory.newInstance(catalogBrandsAndCategoriesSource(), productCatalogMapper());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.BrilelorCatalogProductRepository brilelorCatalogProductRepository() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.BrilelorCatalogProductRepository_Factory.newInstance(networkManager(), componentProvider());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.data.IBrilelorCatalogProductRepository iBrilelorCatalogProductRepository() {
    return brilelorCatalogProductRepository();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase.GetBrilelorCatalogProducts getBrilelorCatalogProducts() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase.GetBrilelorCatalogProducts_Factory.newInstance(iBrilelorCatalogProductRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetBrandsAndCategoriesUseCase getBrandsAndCategoriesUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetBrandsAndCategoriesUseCase_Factory.newInstance(iProductCatalogRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper productCatalogViewMapper() {
    return new com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.usecase.AddExistingProductInCatalogUseCase addExistingProductInCatalogUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.usecase.AddExistingProductInCatalogUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource catalogUpdateSource() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource searchedProductSource() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.ProductCatalogRepository productCatalogRepository() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.ProductCatalogRepository_Factory.newInstance(catalogUpdateSource(), catalogBrandsAndCategoriesSource(), searchedProductSource(), productCatalogMapper());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IProductCatalogRepository iProductCatalogRepository() {
    return productCatalogRepository();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetSearchedProductListUseCase getSearchedProductListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetSearchedProductListUseCase_Factory.newInstance(iProductCatalogRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.MyCatalogRepository myCatalogRepository() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.MyCatalogRepository_Factory.newInstance(networkManager(), componentProvider());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.repository.IMyCatalogRepository iMyCatalogRepository() {
    return myCatalogRepository();
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetDcCatalogProductListUseCase getDcCatalogProductListUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetDcCatalogProductListUseCase_Factory.newInstance(iMyCatalogRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductStockUseCase updateProductStockUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductStockUseCase_Factory.newInstance(iProductCatalogRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductPriceUseCase updateProductPriceUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductPriceUseCase_Factory.newInstance(iProductCatalogRepository());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsFeatureAvailableUseCase isFeatureAvailableUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsFeatureAvailableUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsHyperLocalActiveUserUseCase isHyperLocalActiveUserUseCase() {
    return com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.IsHyperLocalActiveUserUseCase_Factory.newInstance(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase getProductPromotionDetailsUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase getProductDescSuggestionsUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionRecommendationUseCase getProductPromotionRecommendationUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionRecommendationUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.UpdateFarmerStatusUseCase updateFarmerStatusUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.UpdateFarmerStatusUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase sendSMSUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.usecase.FileUploadUseCase fileUploadUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.usecase.FileUploadUseCase(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageHistoryUseCase getPromotionalMessageHistoryUseCase() {
    return new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageHistoryUseCase(componentProvider(), networkManager());
  }

  app.farmersales.mapper.InsuranceMapper insuranceMapper() {
    return new app.farmersales.mapper.InsuranceMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.FarmerLocationRepository farmerLocationRepository() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.FarmerLocationRepository(componentProvider(), iBelviRaApiService(), networkManager());
  }

  farmer.location.FarmerLocationInteractor farmerLocationInteractor() {
    return new farmer.location.FarmerLocationInteractor(farmerLocationRepository(), iBelviRaApiService());
  }

  app.farmersales.mapper.LocationMapper locationMapper() {
    return new app.farmersales.mapper.LocationMapper();
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.ContactsLoader contactsLoader() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.ContactsLoader(applicationContext());
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.FarmerOnBoardingRepository farmerOnBoardingRepository() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.FarmerOnBoardingRepository(contactsLoader(), componentProvider(), networkManager(), pdfDownloader());
  }

  com.pellavio.app.brilelor2.features.insurance.repository.InsuranceOTPRepository insuranceOTPRepository() {
    return new com.pellavio.app.brilelor2.features.insurance.repository.InsuranceOTPRepository(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.insurance.repository.FarmerOTPRepository farmerOTPRepository() {
    return new com.pellavio.app.brilelor2.features.insurance.repository.FarmerOTPRepository(networkManager(), componentProvider(), saleRequestFactory());
  }

  com.pellavio.app.brilelor2.features.farmersales.repository.TransactionCreditDetailRepository transactionCreditDetailRepository() {
    return new com.pellavio.app.brilelor2.features.farmersales.repository.TransactionCreditDetailRepository(networkManager(), componentProvider());
  }

  com.pellavio.app.brilelor2.features.help.data.HelpSupportRepository helpSupportRepository() {
    return com.pellavio.app.brilelor2.features.help.data.HelpSupportRepository_Factory.newInstance(componentProvider(), networkManager());
  }

  android.app.Application application() {
    return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  app.api.InsuranceDashboardApi insuranceDashboardApi() {
    return retrofit().create(app.api.InsuranceDashboardApi.class);
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.data.repository.InsuranceDashboardRepositoryImpl insuranceDashboardRepositoryImpl() {
    return com.pellavio.app.brilelor2.features.insurance.dashboard.data.repository.InsuranceDashboardRepositoryImpl_Factory.newInstance(dispatcherProvider(), insuranceDashboardApi());
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository insuranceDashboardRepository() {
    return insuranceDashboardRepositoryImpl();
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.GetInsuranceProductUseCase getInsuranceProductUseCase() {
    return new com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.GetInsuranceProductUseCase(insuranceDashboardRepository());
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper insuranceDashboardMapper() {
    return new com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardMapper();
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycListUseCase farmerKycListUseCase() {
    return new com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycListUseCase(insuranceDashboardRepository());
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.SalesReportDataSource salesReportDataSource() {
    return new com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.SalesReportDataSource(insuranceDashboardRepository());
  }

  com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceDashboardCardUseCase insuranceDashboardCardUseCase() {
    return new com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceDashboardCardUseCase(insuranceDashboardRepository());
  }

  com.pellavio.app.brilelor2.features.insurance.repository.RecordCodeRepository recordCodeRepository() {
    return new com.pellavio.app.brilelor2.features.insurance.repository.RecordCodeRepository(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.ledger.repository.LedgerRepository ledgerRepository() {
    return new com.pellavio.app.brilelor2.features.ledger.repository.LedgerRepository(componentProvider(), networkManager(), applicationContext(), pdfDownloader());
  }

  com.pellavio.app.brilelor2.features.ledger.DateRangeHelper dateRangeHelper() {
    return new com.pellavio.app.brilelor2.features.ledger.DateRangeHelper();
  }

  com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository otherPaymentMethodRepository() {
    return new com.pellavio.app.brilelor2.features.ledger.repository.OtherPaymentMethodRepository(applicationContext(), componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.login.repository.AuthRepository authRepository() {
    return new com.pellavio.app.brilelor2.features.login.repository.AuthRepository(componentProvider(), networkManager(), applicationContext());
  }

  com.pellavio.app.brilelor2.features.login.OtpAnalytics otpAnalytics() {
    return new com.pellavio.app.brilelor2.features.login.OtpAnalytics(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.orderhistory.data.api.OrderHistoryAPIService orderHistoryAPIService() {
    return retrofit().create(com.pellavio.app.brilelor2.features.orderhistory.data.api.OrderHistoryAPIService.class);
  }

  com.pellavio.app.brilelor2.features.orderhistory.data.source.OrderHistoryDataSourceImpl orderHistoryDataSourceImpl() {
    return com.pellavio.app.brilelor2.features.orderhistory.data.source.OrderHistoryDataSourceImpl_Factory.newInstance(orderHistoryAPIService(), networkManager());
  }

  com.pellavio.app.brilelor2.features.orderhistory.data.source.IOrderHistoryDataSource iOrderHistoryDataSource() {
    return orderHistoryDataSourceImpl();
  }

  com.pellavio.app.brilelor2.features.orderhistory.data.mappers.OrderHistoryApiResponseMapper orderHistoryApiResponseMapper() {
    return com.pellavio.app.brilelor2.features.orderhistory.data.mappers.OrderHistoryApiResponseMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.orderhistory.data.repositories.OrderHistoryRepositoryImpl orderHistoryRepositoryImpl() {
    return com.pellavio.app.brilelor2.features.orderhistory.data.repositories.OrderHistoryRepositoryImpl_Factory.newInstance(iOrderHistoryDataSource(), orderHistoryApiResponseMapper(), appPreferences(), userSessionContract());
  }

  com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository iOrderHistoryRepository() {
    return orderHistoryRepositoryImpl();
  }

  com.pellavio.app.brilelor2.features.orderhistory.domain.usecases.ViewProductsUseCase viewProductsUseCase() {
    return com.pellavio.app.brilelor2.features.orderhistory.domain.usecases.ViewProductsUseCase_Factory.newInstance(iOrderHistoryRepository());
  }

  features.orderhistory.mapper.OrderHistoryMapper orderHistoryMapper() {
    return new features.orderhistory.mapper.OrderHistoryMapper();
  }

  com.pellavio.app.brilelor2.features.paymentmethod.data.api.PaymentMethodAPIService paymentMethodAPIService() {
    return paymentmethod.PaymentMethodServiceFactory.Companion.createPaymentMethodService(applicationContext(), converterFactory(), okHttpClient());
  }

  com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper paymentMethodDataToDomainMapper() {
    return com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.paymentmethod.data.source.PaymentMethodSourceImpl paymentMethodSourceImpl() {
    return com.pellavio.app.brilelor2.features.paymentmethod.data.source.PaymentMethodSourceImpl_Factory.newInstance(dispatcherProvider(), paymentMethodAPIService(), paymentMethodDataToDomainMapper());
  }

  com.pellavio.app.brilelor2.features.paymentmethod.data.repository.PaymentMethodRepository paymentMethodRepository() {
    return com.pellavio.app.brilelor2.features.paymentmethod.data.repository.PaymentMethodRepository_Factory.newInstance(paymentMethodSourceImpl());
  }

  com.pellavio.app.brilelor2.features.paymentmethod.domain.repository.IPaymentMethodRepository iPaymentMethodRepository() {
    return paymentMethodRepository();
  }

  com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase.PaymentMethodUseCase paymentMethodUseCase() {
    return com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase.PaymentMethodUseCase_Factory.newInstance(iPaymentMethodRepository());
  }

  com.pellavio.app.brilelor2.features.paymentmethod.analysis.PaymentMethodAnalytics paymentMethodAnalytics() {
    return new com.pellavio.app.brilelor2.features.paymentmethod.analysis.PaymentMethodAnalytics(analyticsInteractor());
  }

  percentage.PercentageCalculator percentageCalculator() {
    return new percentage.PercentageCalculator();
  }

  paymentstate.PaymentMethodStateMapper paymentMethodStateMapper() {
    return new paymentstate.PaymentMethodStateMapper(percentageCalculator());
  }

  com.pellavio.app.brilelor2.features.reports.ReportsMapper reportsMapper() {
    return new com.pellavio.app.brilelor2.features.reports.ReportsMapper();
  }

  com.pellavio.app.brilelor2.features.reports.ReportsRepositoryImpl reportsRepositoryImpl() {
    return new com.pellavio.app.brilelor2.features.reports.ReportsRepositoryImpl(dispatcherProvider(), insuranceDashboardApi(), reportsMapper());
  }

  com.pellavio.app.brilelor2.features.reports.ReportsDataLoader reportsDataLoader() {
    return reportsRepositoryImpl();
  }

  com.pellavio.app.brilelor2.features.reports.ReportsUseCase reportsUseCase() {
    return new com.pellavio.app.brilelor2.features.reports.ReportsUseCase(reportsDataLoader());
  }

  analytics.InsuranceDashboardAnalyticsWrapper insuranceDashboardAnalyticsWrapper() {
    return new analytics.InsuranceDashboardAnalyticsWrapper(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService farmerFootfallApiService() {
    return retrofit().create(com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService.class);
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper farmerCountDataToDomainMapper() {
    return com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl farmerCountSourceImpl() {
    return com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl_Factory.newInstance(dispatcherProvider(), farmerFootfallApiService(), farmerCountDataToDomainMapper());
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository.FarmerCountRepository farmerCountRepository() {
    return com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository.FarmerCountRepository_Factory.newInstance(farmerCountSourceImpl());
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository.IFarmerCountRepository iFarmerCountRepository() {
    return farmerCountRepository();
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase.FarmerCountUseCase farmerCountUseCase() {
    return com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase.FarmerCountUseCase_Factory.newInstance(iFarmerCountRepository());
  }

  com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.analysis.FarmerCountAnalytics farmerCountAnalytics() {
    return new com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.analysis.FarmerCountAnalytics(analyticsInteractor());
  }

  farmer.footfall.FarmerCountMapper farmerCountMapper() {
    return new farmer.footfall.FarmerCountMapper();
  }

  com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService totalSaleAPIService() {
    return app.di.totalsale.TotalSaleApiModule.provideTotalSaleApiService(applicationContext(), converterFactory(), okHttpClient());
  }

  com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper totalSaleMapper() {
    return com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.totalsale.data.source.TotalSaleSourceImpl totalSaleSourceImpl() {
    return com.pellavio.app.brilelor2.features.totalsale.data.source.TotalSaleSourceImpl_Factory.newInstance(dispatcherProvider(), totalSaleAPIService(), totalSaleMapper());
  }

  com.pellavio.app.brilelor2.features.totalsale.data.source.ITotalSaleSource iTotalSaleSource() {
    return totalSaleSourceImpl();
  }

  com.pellavio.app.brilelor2.features.totalsale.data.repository.TotalSaleRepository totalSaleRepository() {
    return com.pellavio.app.brilelor2.features.totalsale.data.repository.TotalSaleRepository_Factory.newInstance(iTotalSaleSource());
  }

  com.pellavio.app.brilelor2.features.totalsale.domain.repository.ITotalSaleRepository iTotalSaleRepository() {
    return totalSaleRepository();
  }

  com.pellavio.app.brilelor2.features.totalsale.domain.usecase.TotalSaleUseCase totalSaleUseCase() {
    return com.pellavio.app.brilelor2.features.totalsale.domain.usecase.TotalSaleUseCase_Factory.newInstance(iTotalSaleRepository());
  }

  com.pellavio.app.brilelor2.features.totalsale.presentation.analysis.TotalRecordSaleAnalytics totalRecordSaleAnalytics() {
    return new com.pellavio.app.brilelor2.features.totalsale.presentation.analysis.TotalRecordSaleAnalytics(analyticsInteractor());
  }

  totalsale.TotalSaleStateMapper totalSaleStateMapper() {
    return new totalsale.TotalSaleStateMapper();
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetCreditProgramSummaryUseCase getCreditProgramSummaryUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetCreditProgramSummaryUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetPendingApplicationsCountUseCase getPendingApplicationsCountUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetPendingApplicationsCountUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.LiveFarmerListUseCase liveFarmerListUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.LiveFarmerListUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.OverdueFarmerListUseCase overdueFarmerListUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.OverdueFarmerListUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  disbursement.LenderDisbursementListUseCase lenderDisbursementListUseCase() {
    return new disbursement.LenderDisbursementListUseCase(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentDetailUseCase repaymentDetailUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentDetailUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostVPALenderRepaymentUseCase postVPALenderRepaymentUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostVPALenderRepaymentUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PatchVPALenderRepaymentUseCase patchVPALenderRepaymentUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PatchVPALenderRepaymentUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostPGRepaymentUseCase postPGRepaymentUseCase() {
    return com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostPGRepaymentUseCase_Factory.newInstance(iSingleFarmerOnBoardingRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetIncentiveUseCase getIncentiveUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetIncentiveUseCase_Factory.newInstance(iCreditProgramRepository(), applicationContext());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RejectFarmerReasonsUseCase rejectFarmerReasonsUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RejectFarmerReasonsUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase updateDCAuthApplicationUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.UpdateDCAuthApplicationUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentFarmerListUseCase repaymentFarmerListUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.RepaymentFarmerListUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetDCAuthApplicationsUseCase getDCAuthApplicationsUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetDCAuthApplicationsUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecurityReceivedUseCase getSecurityReceivedUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecurityReceivedUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecuritySettledUseCase getSecuritySettledUseCase() {
    return com.pellavio.app.brilelor2.features.welrevik.domain.usecases.GetSecuritySettledUseCase_Factory.newInstance(iCreditProgramRepository());
  }

  com.pellavio.app.brilelor2.inappupdate.AppVersionsSource appVersionsSource() {
    return new com.pellavio.app.brilelor2.inappupdate.AppVersionsSource(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsQueryBuilder homeWidgetsQueryBuilder() {
    return com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsQueryBuilder_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsSource homeWidgetsSource() {
    return com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsSource_Factory.newInstance(componentProvider(), applicationContext(), networkManager(), homeWidgetsQueryBuilder(), userSessionContract());
  }

  com.pellavio.app.brilelor2.features.home.data.mapper.HomeWidgetsMapper homeWidgetsMapper() {
    return com.pellavio.app.brilelor2.features.home.data.mapper.HomeWidgetsMapper_Factory.newInstance();
  }

  com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository homeWidgetsRepository() {
    return com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository_Factory.newInstance(homeWidgetsSource(), iCreditProgramDataSource(), getPendingPaymentSummaryUseCase(), homeWidgetsMapper(), userSessionContract());
  }

  com.pellavio.app.brilelor2.features.home.domain.HomeWidgetsUseCase homeWidgetsUseCase() {
    return com.pellavio.app.brilelor2.features.home.domain.HomeWidgetsUseCase_Factory.newInstance(homeWidgetsRepository());
  }

  com.pellavio.app.brilelor2.features.home.domain.AppConfigUseCase appConfigUseCase() {
    return com.pellavio.app.brilelor2.features.home.domain.AppConfigUseCase_Factory.newInstance(homeWidgetsRepository());
  }

  ordering.slabs.SlabFinderByValue slabFinderByValue() {
    return new ordering.slabs.SlabFinderByValue();
  }

  ordering.slabs.GetQtyToReachNextSlabUseCase getQtyToReachNextSlabUseCase() {
    return new ordering.slabs.GetQtyToReachNextSlabUseCase();
  }

  ordering.slabs.DiscountFormatter discountFormatter() {
    return new ordering.slabs.DiscountFormatter();
  }

  ordering.slabs.SlabInfoBuilder slabInfoBuilder() {
    return new ordering.slabs.SlabInfoBuilder(getQtyToReachNextSlabUseCase(), discountFormatter());
  }

  ordering.slabs.SlabFinderByQuantity slabFinderByQuantity() {
    return new ordering.slabs.SlabFinderByQuantity();
  }

  ordering.slabs.SlabValueFormatter slabValueFormatter() {
    return new ordering.slabs.SlabValueFormatter();
  }

  home.widgets.mapper.HomeWidgetMapper homeWidgetMapper() {
    return new home.widgets.mapper.HomeWidgetMapper(slabFinderByValue(), getQtyToReachNextSlabUseCase(), discountFormatter(), slabInfoBuilder(), pendingPaymentSummaryMapper(), slabFinderByQuantity(), slabValueFormatter());
  }

  com.solrotec.presentation.analytics.IAbsAnalytics iAbsAnalytics() {
    return com.pellavio.app.brilelor2.di.modules.AbsAnalyticsModule.provideAnalytics(new com.pellavio.app.brilelor2.di.modules.AnalyticsModule(), analyticsInteractor());
  }

  com.pellavio.app.brilelor2.analytics.AnalyticsHolder analyticsHolder() {
    return new com.pellavio.app.brilelor2.analytics.AnalyticsHolder(analyticsInteractor());
  }

  com.pellavio.app.brilelor2.repository.MasterRepository masterRepository() {
    return new com.pellavio.app.brilelor2.repository.MasterRepository(feedAnalyticsTracker(), componentProvider(), networkManager(), applicationContext());
  }

  com.pellavio.app.brilelor2.repository.NotificationRepository notificationRepository() {
    return new com.pellavio.app.brilelor2.repository.NotificationRepository(notificationDao());
  }

  com.pellavio.app.brilelor2.repository.OverduePaymentRepository overduePaymentRepository() {
    return new com.pellavio.app.brilelor2.repository.OverduePaymentRepository(componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.repository.PaymentRepository paymentRepository() {
    return new com.pellavio.app.brilelor2.repository.PaymentRepository(feedAnalyticsTracker(), componentProvider(), networkManager());
  }

  com.pellavio.app.brilelor2.repository.TicketRepository ticketRepository() {
    return new com.pellavio.app.brilelor2.repository.TicketRepository(feedAnalyticsTracker(), componentProvider());
  }

  com.pellavio.app.brilelor2.di.modules.DatabaseModule databaseModule() {
    return new com.pellavio.app.brilelor2.di.modules.DatabaseModule();
  }

  com.pellavio.app.brilelor2.dao.QuantityUpdater quantityUpdater() {
    return com.pellavio.app.brilelor2.di.modules.ItemDaoModule.provideItemDao(databaseModule(), appDatabase());
  }

  com.pellavio.app.brilelor2.repository.UserRepository userRepository() {
    return new com.pellavio.app.brilelor2.repository.UserRepository(feedAnalyticsTracker(), componentProvider());
  }

  schemesource.SchemeDataSource schemeDataSource() {
    return new com.solrotec.data.framework.source.AbsDataSource(dispatcherProvider(), retrofit().create(schemeapi.SchemeApiService.class), new schememapper.SchemeMapper());
  }

  app.usecase.FetchSchemeUseCase fetchSchemeUseCase() {
    return new app.usecase.FetchSchemeUseCase(schemeDataSource());
  }

  app.usecase.FetchAllUseCase fetchAllUseCase() {
    return new app.usecase.FetchAllUseCase(schemeDataSource());
  }

  app.usecase.FetchItemsUseCase fetchItemsUseCase() {
    return new app.usecase.FetchItemsUseCase(schemeDataSource());
  }

  app.usecase.ItemsHolder itemsHolder() {
    return new app.usecase.ItemsHolder(schemeDataSource());
  }

  app.usecase.RepositoryHolder repositoryHolder() {
    return new app.usecase.RepositoryHolder(schemeDataSource());
  }

  app.usecase.CreditLimitChecker creditLimitChecker() {
    return new app.usecase.CreditLimitChecker();
  }

  ordering.slabs.HighestSlabFinder highestSlabFinder() {
    return new ordering.slabs.HighestSlabFinder();
  }

  ordering.slabs.TotalQuantityUseCase totalQuantityUseCase() {
    return new ordering.slabs.TotalQuantityUseCase();
  }

  ordering.slabs.ProductQtyUpdater productQtyUpdater() {
    return new ordering.slabs.ProductQtyUpdater();
  }

  ordering.slabs.QuantityFormatter quantityFormatter() {
    return new ordering.slabs.QuantityFormatter();
  }

  ordering.slabs.MarkSelectedProductUseCase markSelectedProductUseCase() {
    return new ordering.slabs.MarkSelectedProductUseCase();
  }

  ordering.slabs.ProductFinder productFinder() {
    return new ordering.slabs.ProductFinder();
  }

  ordering.slabs.SlabItemMapper slabItemMapper() {
    return new ordering.slabs.SlabItemMapper(discountFormatter());
  }

  ordering.mapping.ProductDetailsMapper productDetailsMapper() {
    return new ordering.mapping.ProductDetailsMapper(slabItemMapper(), discountFormatter());
  }

  ordering.slabs.GarviDorStateMapper garviDorStateMapper() {
    return new ordering.slabs.GarviDorStateMapper(productDetailsMapper());
  }

  ordering.slabs.ErrorResponseParser errorResponseParser() {
    return new ordering.slabs.ErrorResponseParser();
  }

  ordering.slabs.GetAmountInPaisaUseCase getAmountInPaisaUseCase() {
    return new ordering.slabs.GetAmountInPaisaUseCase();
  }

  ordering.slabs.SlabDetailsUseCase slabDetailsUseCase() {
    return new ordering.slabs.SlabDetailsUseCase(slabFinderByValue(), getQtyToReachNextSlabUseCase(), discountFormatter(), slabValueFormatter());
  }

  app.usecase.FindSchemeUseCase findSchemeUseCase() {
    return new app.usecase.FindSchemeUseCase(schemeDataSource());
  }

  app.usecase.LoadItemUseCase loadItemUseCase() {
    return new app.usecase.LoadItemUseCase(schemeDataSource());
  }

  ordering.slabs.SchemeProductsMapper schemeProductsMapper() {
    return new ordering.slabs.SchemeProductsMapper(productDetailsMapper());
  }

  app.usecase.LoadItemsUseCase loadItemsUseCase() {
    return new app.usecase.LoadItemsUseCase(schemeDataSource());
  }

  ordering.slabs.BookingConflictMapper bookingConflictMapper() {
    return new ordering.slabs.BookingConflictMapper();
  }

  app.usecase.FetchConfigUseCase fetchConfigUseCase() {
    return new app.usecase.FetchConfigUseCase(schemeDataSource());
  }

  ordering.mapping.CurrentSlabMapper currentSlabMapper() {
    return new ordering.mapping.CurrentSlabMapper(slabItemMapper(), discountFormatter(), slabFinderByValue());
  }

  Map<com.pellavio.app.brilelor2.utilities.ViewTemplateType, viewholderfactory.ViewHolderFactory> viewHolderFactoryMap() {
    Map<com.pellavio.app.brilelor2.utilities.ViewTemplateType, viewholderfactory.ViewHolderFactory> map = new HashMap<>();
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PRODUCT_VIEW, new com.pellavio.app.brilelor2.viewholders.ProductItemVHFactory(() -> widgetAnalytics(), () -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PRODUCT_VIEW_MORE, new com.pellavio.app.brilelor2.viewholders.ProductViewMoreItemVHFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.HORIZONTAL_LIST_VIEW, new com.pellavio.app.brilelor2.viewholders.HorizontalListViewItemVHFactory(() -> widgetItemTracker(), () -> viewHolderFactoryRegistry()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.DIVIDER, new com.pellavio.app.brilelor2.viewholders.PlainItemVHFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.BANNER, new com.pellavio.app.brilelor2.viewholders.BannerItemVHFactory(() -> eventAnalytics(), () -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CATEGORY, new com.pellavio.app.brilelor2.viewholders.CategoryItemVHFactory(() -> widgetClickTracker(), () -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CREDIT, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.CommunicatorViewHolderFactory(() -> ledgerEventHub()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.ACCOUNTING_INFO_ITEM, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.SummaryItemViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CONTENT_HEADER, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.PlainViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CREDIT_LINE, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.SimpleViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PRODUCT_INVOICE, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.OptionsViewHolderFactory(() -> viewHolderFactoryRegistry()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.DISCLAIMER, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.DisclaimerViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.LEDGER_TRANSACTION, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.LedgerTransactionViewHolderFactory(() -> ledgerEventHub()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PRODUCT_INFO, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.ProductInfoViewHolderFactory(() -> imageBinder(), () -> pdfDownloader()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.ACCOUNTING_INFO, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.ProviderViewHolderFactory(() -> viewHolderFactoryRegistry()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.LEDGER_DETAIL_HEADER, new com.pellavio.app.brilelor2.features.ledger.view.viewHolder.TransactionHeaderViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SCROLLABLE_BANNERS, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.ScrollingBannersVHFactory(() -> imageBinder(), () -> eventAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SCROLLABLE_ABS_SCHEMES, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.ScrollableAbsSchemesVHFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PENDING_PAYMENTS_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.PendingPaymentsHomeWidgetVHFactory(() -> iPendingPaymentsAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SCROLLABLE_NEW_CAROUSAL_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.ScrollableNewCarousalWidgetVHFactory(() -> newHomeWidgetsAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CLEARANCE_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.TemplateViewHolderFactory(() -> viewHolderFactoryRegistry(), () -> clearanceTemplateMapper()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SCROLLABLE_NEW_PRODUCTS_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.ScrollableNewHomeProductsWidgetVHFactory(() -> newHomeWidgetsAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.CLEARANCE_PRODUCT, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.PlainViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PENDING_DOC_ALERT, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.SimpleViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SCROLLABLE_NEW_CATEGORY_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.ScrollableNewCategoriesWidgetVHFactory(() -> newHomeWidgetsAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PENDING_FARMERS_WIDGET, new com.pellavio.app.brilelor2.features.home.presentation.viewholder.PendingFarmersWidgetVHFactory(() -> dCAuthAnalytics()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.ON_BOARDING_GRID_VIEW, new com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentPagerViewFactory(() -> viewHolderFactoryRegistry(), () -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.ON_BOARDING_HORIZONTAL_LIST, new com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentTabViewFactory(() -> viewHolderFactoryRegistry(), () -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.DYNAMIC_CONTENT_IMAGE, new com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentGridViewFactory(() -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.DYNAMIC_CONTENT_IMAGE_HORIZONTAL, new com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentItemViewFactory(() -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.DYNAMIC_CONTENT_VIDEO, new com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentListViewFactory(() -> imageBinder()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.FARMER, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.DetailViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.USER_CONTACT, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.ProductViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.FARMER_TRANSACTION, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.ViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.FARMER_POS_PAYMENT_TRANSACTION, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.HelperViewHolderFactory(() -> posPaymentStatusMapper()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PAYMENT_TO_LENDER_TRANSACTION, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.HelperPresenterViewHolderFactory(() -> posPaymentStatusMapper()));
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PRODUCT_SOLD_TO_FARMER, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.SummaryViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SALE_ITEM_ON_CART, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.FooterViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.SALE_ITEM_ON_LISTING, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.HeaderViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.PAYMENT_MODE, new com.pellavio.app.brilelor2.features.farmersales.view.viewholders.ItemViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.RECORD_CODE_ITEM, new com.pellavio.app.brilelor2.features.insurance.view.viewholders.RecordCodeViewHolderFactory());
    map.put(com.pellavio.app.brilelor2.utilities.ViewTemplateType.INSURANCE_BENEFIT, new com.pellavio.app.brilelor2.features.insurance.view.viewholders.InsuranceBenefitViewHolderFactory());
    return map;
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerAppComponent singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
  }

  private static final class ActivityRetainedCImpl extends Brilelor2ManagerBase {
    private final DaggerAppComponent singletonC;

    private final SavedStateHandleHolder savedStateHandleHolder;

    private final ActivityRetainedLifecycle activityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    private ActivityRetainedCImpl(DaggerAppComponent singletonC, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonC = singletonC;
      this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl extends Brilelor2ListenerBase {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return singletonC.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, this);
    }

    @Override
    public void injectActivity(com.brilelor.autopay.presentation.activity.AutoPayActivity instance) {
      com.brilelor.autopay.presentation.activity.ActivityPrefsInjector.injectPrefs(instance, singletonC.appPreferences());
    }

    @Override
    public void injectActivity(com.brilelor.kyc.features.bank.KycBankProofActivity instance) {
    }

    @Override
    public void injectIdProofActivity(com.brilelor.kyc.features.idproof.KycIdProofActivity instance) {
    }

    @Override
    public void injectRecordSaleActivity(com.brilelor.kyc.features.recordsale.KycRecordSaleActivity instance) {
    }

    @Override
    public void inject(com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentActivity instance) {
      com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentMembersInjector.injectExternalCommunication(instance, singletonC.externalCommunication());
    }

    @Override
    public void inject(com.brilelor.pendingpayments.presentation.customerorderintents.ui.CustomerOrderIntentsActivity instance) {
      com.brilelor.pendingpayments.presentation.customerorderintents.ui.CustomerOrderIntentsMembersInjector.injectExternalCommunication(instance, singletonC.externalCommunication());
    }

    @Override
    public void inject(com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanActivity instance) {
      com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanMembersInjector.injectExternalCommunication(instance, singletonC.externalCommunication());
      com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanMembersInjector.injectAttachmentUtils(instance, singletonC.attachmentUtils());
      com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
    }

    @Override
    public void inject(com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity instance) {
      com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoMembersInjector.injectPendingPaymentsExternalCommunication(instance, singletonC.externalCommunication());
      com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoMembersInjector.injectAttachmentUtils(instance, singletonC.attachmentUtils());
    }

    @Override
    public void inject(com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.VirtualAccountOptionsActivity instance) {
      com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.VirtualAccountOptionsFieldInjector.injectExternalCommunication(instance, singletonC.externalCommunication());
    }

    @Override
    public void inject(com.brilelor.pg.presentation.PaymentGatewayActivity instance) {
      com.brilelor.pg.presentation.PaymentGatewayExternalCommInjector.injectExternalCommunication(instance, singletonC.pgExternalCommunicationModule());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.BaseActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.FullScreenImageActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.activity.FullScreenImageActivityFieldInjector.injectController(instance, singletonC.homeNavigationTracker());
      com.pellavio.app.brilelor2.activity.FullScreenImageActivityFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.FullScreenVideoActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.GalleryActivity instance) {
      com.pellavio.app.brilelor2.activity.GalleryActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.InAppMessageHandlerActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.InputTextActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.MainActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.activity.MainActivityFieldInjector.injectController(instance, singletonC.languageAnalyticsTracker());
      com.pellavio.app.brilelor2.activity.MainActivityFieldInjector.injectUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.OSBlockerActivity instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.OrderHistoryActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.PaymentRZPActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.activity.PaymentRZPActivityFieldInjector.injectController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.PaymentRZPActivityFieldInjector.injectLibLedgerAnalytics(instance, singletonC.ledgerAnalyticsImpl());
    }

    @Override
    public void injectSplashActivity(com.pellavio.app.brilelor2.activity.SplashActivity instance) {
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setController(instance, singletonC.screenAnalyticsController());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setDialogUtils(instance, singletonC.rootedDeviceDialogs());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setLoginUtils(instance, singletonC.authStateChecker());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setNotificationAnalytics(instance, singletonC.notificationAnalytics());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setOnboardingUtils(instance, singletonC.onboardingUtils());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setOnlineOrdersAnalytics(instance, singletonC.onlineOrdersAnalytics());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setSystemPropertiesGateway(instance, singletonC.remoteDataGateway());
      com.pellavio.app.brilelor2.activity.SplashActivityFieldInjector.setUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
    }

    @Override
    public void injectUpiPaymentModesActivity(com.pellavio.app.brilelor2.activity.UpiPaymentModesActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.activity.WebViewActivity instance) {
      com.pellavio.app.brilelor2.activity.WebViewActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivityMembersInjector.injectProductNewAnalytics(instance, singletonC.productNewAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.SecurityDepositRZPActivity instance) {
      com.pellavio.app.brilelor2.features.digitalonboarding.presentation.SecurityDepositRZPActivityMembersInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void injectActivity(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationActivity instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.payment.BuzzOrderPaymentActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivityMembersInjector.injectRouter(instance, singletonC.farmerSalesNavigator());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.gatewaypayment.GatewayPaymentActivity instance) {
      com.pellavio.app.brilelor2.features.gatewaypayment.GatewayPaymentMembersInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.features.gatewaypayment.GatewayPaymentMembersInjector.injectGatewayPaymentAnalytics(instance, singletonC.gatewayPaymentAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void injectLedgerActivity(com.pellavio.app.brilelor2.features.ledger.view.LedgerActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.login.views.LoginActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void injectResultActivity(com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.PrepaidPaymentResultActivity instance) {
    }

    @Override
    public void injectActivity(com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceActivity instance) {
      com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceFieldInjector.injectAnalytics(instance, singletonC.serverMaintenanceAnalytics());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.features.tutorials.ui.TutorialsActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.inappupdate.AppBlockActivity instance) {
      com.pellavio.app.brilelor2.inappupdate.AppUpdateAnalysisInjector.setAppUpdateAnalysis(instance, singletonC.inAppUpdateAnalytics());
    }

    @Override
    public void injectBankDetails(com.pellavio.app.brilelor2.belvira.presentation.ui.BankDetailsActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void injectIdentityProof(com.pellavio.app.brilelor2.belvira.presentation.ui.IdentityProofActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
    }

    @Override
    public void injectBelviRa(com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaMembersInjector.injectAmazonS3Uploader(instance, singletonC.amazonS3Uploader());
      com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaMembersInjector.injectAttachmentUtils(instance, singletonC.pdfDownloader());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.react.ReactRootActivity instance) {
    }

    @Override
    public void inject(com.solrotec.presentation.GarviDorActivity instance) {
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectPaymentController(instance, singletonC.paymentController());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppDialogHelper(instance, singletonC.stabilityMarker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectRemoteConfigLoader(instance, singletonC.configLoader());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectServerMaintenanceHelper(instance, singletonC.serverMaintenanceChecker());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectAppUpdateMessageHelper(instance, singletonC.appUpdateDialog());
      com.pellavio.app.brilelor2.activity.BaseActivityFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      instance.setAbsAnalytics(singletonC.iAbsAnalytics());
      instance.setAbsPreferences(singletonC.absPreferences());
      instance.setAbsExternalCommunicationModule(singletonC.externalCommunicationModule());
    }

    @Override
    public void inject(com.solrotec.presentation.tbsschemedetail.ui.TbsDetailActivity instance) {
      com.solrotec.presentation.tbsschemedetail.ui.TbsDetailFieldInjector.setAbsExternalCommunicationModule(instance, singletonC.externalCommunicationModule());
      com.solrotec.presentation.tbsschemedetail.ui.TbsDetailFieldInjector.setFirebaseUtils(instance, singletonC.firebaseUtils());
      com.solrotec.presentation.tbsschemedetail.ui.TbsDetailFieldInjector.setAbsPreferences(instance, singletonC.absPreferences());
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends Brilelor2FragmentBase
      implements com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentFragmentInjector {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(com.brilelor.autopay.presentation.fragments.AutoPayFragment instance) {
      com.brilelor.autopay.presentation.fragments.FragmentLoggerInjector.injectLogger(instance, singletonC.screenLogger());
    }

    @Override
    public void injectBottomSheet(com.brilelor.autopay.presentation.intermediate.AutoPayInterimBottomSheet instance) {
      com.brilelor.autopay.presentation.intermediate.BottomSheetLoggerInjector.injectFirebaseScreenLogger(instance, singletonC.screenLogger());
    }

    @Override
    public void inject(com.brilelor.pg.presentation.CancelPaymentDialogFragment instance) {
      com.brilelor.pg.presentation.CancelPaymentAnalyticsInjector.injectAnalytics(instance, singletonC.iPGAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.ESignPendingBottomSheetFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingCheckoutFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingCheckoutFragmentMembersInjector.injectPresenter(instance, singletonC.farmerPaymentPresenter());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingWebviewFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment.SingleOnboardingWebviewFragmentMembersInjector.injectPresenter(instance, singletonC.farmerPaymentPresenter());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui.FarmerSaleProductSearchFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectComposeFestiveGreetingFragment(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.ComposeFestiveGreetingFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.ComposeFestiveGreetingFragmentMembersInjector.injectAnalytics(instance, singletonC.festiveGreetingsAnalytics());
    }

    @Override
    public void injectFestiveGreetingFarmerListFragment(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui.FestiveGreetingFarmerListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.FestivalListBottomSheetDialog instance) {
      com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation.FestivalListBottomSheetDialog_MembersInjector.injectAnalytics(instance, singletonC.festiveGreetingsAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success.FestiveGreetingsSuccessFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragmentMembersInjector.injectRouter(instance, singletonC.farmerSalesNavigator());
      com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragmentMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragmentMembersInjector.injectDashboardAnalytics(instance, singletonC.sellToFarmerDashboardAnalytics());
      com.pellavio.app.brilelor2.features.farmersales.landing.ui.FarmSaleLandingFragmentMembersInjector.injectPermissionHandler(instance, singletonC.permissionCallbackFactory());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.OrderDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.OnlineOrdersFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.OrderPickupOtpFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.OrderPickupOtpFragmentFieldInjector.injectDialogHelper(instance, singletonC.stabilityMarker());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success.OrderPickupOtpVerificationSuccessFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.RejectionReasonsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectSaleLossFragment(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss.SaleLossFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectAddImageFragment(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui.AddImageFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.AddProductDetailsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.AddProductDetailsFragment_MembersInjector.injectAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.BrandListScreenFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui.BrandListScreenFragment_MembersInjector.injectAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.SelectPackSizeBottomSheetDialog instance) {
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.SelectPackSizeBottomSheetDialog_MembersInjector.injectAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui.BrilelorCatalogFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui.BrilelorCatalogFragment_MembersInjector.injectAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void injectProductCatalogListFragment(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductCatalogListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductCatalogListAnalyticsInjector.setAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void injectProductSortDialog(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.ProductSortDialog instance) {
    }

    @Override
    public void injectSearchedProductListFragment(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui.SearchedProductListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui.SearchedProductListAnalyticsInjector.setAnalytics(instance, singletonC.productCatalogAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterDialog instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionalMessageFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionalMessageSetters.setAnalytics(instance, singletonC.productPromotionAnalytics());
      com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposePromotionalMessageSetters.setSellToFarmerAnalytics(instance, singletonC.sellToFarmerAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui.PromotionalMessageFarmerListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionalMessageDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionalMessageDetailSetters.setAnalytics(instance, singletonC.productPromotionAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success.PromotionalMessageSuccessFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui.WhatsAppBannerFragment instance) {
      com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui.WhatsAppBannerFragmentMembersInjector.injectProductPromotionAnalytics(instance, singletonC.productPromotionAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFarmerPermissionFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFarmerPermissionFragmentMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFarmerPermissionFragmentMembersInjector.injectPermissionHandler(instance, singletonC.permissionCallbackFactory());
    }

    @Override
    public void injectAddFreeInsuranceBottomSheet(com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFreeInsuranceBottomSheetFragment instance) {
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddFreeInsuranceBottomSheetFragmentMembersInjector.injectInsuranceAnalytics(instance, singletonC.insuranceAnalytics());
    }

    @Override
    public void injectAddNewFarmerFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddNewFarmerFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.AddNewFarmerFragment_MembersInjector.setPresenter(instance, singletonC.addNewFarmerPresenter());
    }

    @Override
    public void injectCouponBottomSheetFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.CouponBottomSheetFragment instance) {
      instance.couponMapper = singletonC.couponMapper();
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.CouponListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      instance.couponMapper = singletonC.couponMapper();
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.EditPriceAndQtyDialogFragment instance) {
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.EditPriceAndQtyDialogFragmentMembersInjector.injectImageBinder(instance, singletonC.imageBinder());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.EditPriceAndQtyDialogFragmentMembersInjector.injectPresenter(instance, singletonC.farmerSaleItemPresenter());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmPlaceHolderFragment instance) {
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmPlaceHolderFragmentMembersInjector.injectRouter(instance, singletonC.farmerSalesNavigator());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmPlaceHolderFragmentMembersInjector.injectDashboardAnalytics(instance, singletonC.sellToFarmerDashboardAnalytics());
    }

    @Override
    public void injectFarmerContactList(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragment_MembersInjector.setPresenter(instance, singletonC.farmerContactListPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragment_MembersInjector.setPermissionHandler(instance, singletonC.permissionCallbackFactory());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerContactListFragment_MembersInjector.setPermissionsManager(instance, singletonC.permissionsManager());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      instance.setImageBinder(singletonC.imageBinder());
      instance.setLocalStore(singletonC.appPreferences());
      instance.setPresenter(new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter(singletonC.posAnalytics(), singletonC.sellToFarmerAnalytics(), singletonC.farmerReminderAnalytics()));
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterByFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerFilterDialogFragment instance) {
      instance.setPresenter(new com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSalePresenter(singletonC.posAnalytics()));
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentMembersInjector.injectPresenter(instance, singletonC.farmerDashboardPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentMembersInjector.injectSellToFarmerAnalytics(instance, singletonC.sellToFarmerAnalytics());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerListFragmentMembersInjector.injectPermissionHandler(instance, singletonC.permissionCallbackFactory());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerLocationUpdateFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerOutstandingDetailsFragment instance) {
    }

    @Override
    public void injectFarmerPayment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragmentMembersInjector.injectPaxGateway(instance, singletonC.paxMessageFactory());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragmentMembersInjector.injectPresenter(instance, singletonC.farmerPaymentPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerPaymentFragmentMembersInjector.injectPosPaymentHandler(instance, singletonC.posPaymentHandler());
    }

    @Override
    public void injectFarmerSaleCartFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment_MembersInjector.setPresenter(instance, singletonC.saleCartPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment_MembersInjector.setAttachmentUtils(instance, singletonC.pdfDownloader());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment_MembersInjector.setCouponMapper(instance, singletonC.couponMapper());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      instance.presenter = singletonC.farmerSaleProductsPresenter();
      instance.sellToFarmerAnalytics = singletonC.sellToFarmerAnalytics();
    }

    @Override
    public void injectDetailFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragmentMembersInjector.setPresenter(instance, singletonC.farmerTransactionDetailPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionDetailFragmentMembersInjector.setPaxGateway(instance, singletonC.paxMessageFactory());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragmentMembersInjector.injectPresenter(instance, singletonC.farmerTransactionDetailPresenter());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionHyperLocalDetailFragmentMembersInjector.injectPaxGateway(instance, singletonC.paxMessageFactory());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionsSubListFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerTransactionsSubListFragmentMembersInjector.injectPresenter(instance, singletonC.farmerTransactionsListPresenter());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.SaleOrderDetailPrintFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectLenderOtpFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.LenderOtpFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectLoanForeclosureBottomSheetFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.LoanForeclosureBottomSheetFragment instance) {
    }

    @Override
    public void injectPaymentDetailsFragment(com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentDetailsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentReminderBottomSheet instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.PaymentReminderSuccessBottomSheet instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.SelectPaidInsurancePremiumBottomSheetFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.farmersales.view.fragments.TransactionCreditDetailsFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragmentMembersInjector.injectController(instance, singletonC.messageAnalyticsTracker());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.BankDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment_MembersInjector.injectPresenter(instance, singletonC.cropInsuranceDetailPresenter());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.CropInsuranceDetailFragment_MembersInjector.injectProvider(instance, singletonC.viewHolderFactoryRegistry());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.FarmerProofDetailFragmentRevamp instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectIdProofDetailFragment(com.pellavio.app.brilelor2.features.insurance.view.fragments.IdProofDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.LandDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment_MembersInjector.injectProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment_MembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment_MembersInjector.injectPermissionsLauncherDisposable(instance, singletonC.permissionsLauncherDisposable());
      com.pellavio.app.brilelor2.features.insurance.view.fragments.SacnQRCodeFragment_MembersInjector.injectPermissionsHandler(instance, singletonC.permissionResultHandler());
    }

    @Override
    public void injectCreditDetailDialogFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditDetailDialogFragment instance) {
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditDetailDialogFieldInjector.setCommunicator(instance, singletonC.ledgerEventHub());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditDetailDialogFieldInjector.setProvider(instance, singletonC.viewHolderFactoryRegistry());
    }

    @Override
    public void injectCreditFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragmentFieldInjector.setAnalytics(instance, singletonC.ledgerAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragmentFieldInjector.setCommunicator(instance, singletonC.ledgerEventHub());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragmentFieldInjector.setProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.CreditFragmentFieldInjector.setViewData(instance, singletonC.creditStateViewModel());
    }

    @Override
    public void injectLedgerFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragmentFieldInjector.setLedgerViewData(instance, singletonC.invoiceStateHolder());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragmentFieldInjector.setCommunicator(instance, singletonC.ledgerEventHub());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerFragmentFieldInjector.setAnalytics(instance, singletonC.ledgerAnalytics());
    }

    @Override
    public void injectLedgerTransactionsFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentFieldInjector.setCommunicator(instance, singletonC.ledgerEventHub());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentFieldInjector.setViewData(instance, singletonC.invoiceStateHolder());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentFieldInjector.setProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentFieldInjector.setAnalytics(instance, singletonC.ledgerAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.LedgerTransactionsFragmentFieldInjector.setCalendarDialogHelper(instance, singletonC.calendarDialogHelper());
    }

    @Override
    public void injectOtherPaymentMethodFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setAnalytics(instance, singletonC.ledgerAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setAttachmentUtils(instance, singletonC.pdfDownloader());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setLedgerAnalytics(instance, singletonC.ledgerAnalyticsImpl());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setPermissionsHandler(instance, singletonC.permissionResultHandler());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFieldInjector.setImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void injectOutstandingDetailDialogFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.OutstandingDetailDialogFragment instance) {
      com.pellavio.app.brilelor2.features.ledger.view.fragment.OutstandingDetailFieldInjector.setProvider(instance, singletonC.viewHolderFactoryRegistry());
    }

    @Override
    public void injectTransactionDetailFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectPermissionsHandler(instance, singletonC.permissionResultHandler());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectLedgerViewData(instance, singletonC.invoiceStateHolder());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectAnalytics(instance, singletonC.ledgerAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectCommunicator(instance, singletonC.ledgerEventHub());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragmentMembersInjector.injectAttachmentUtils(instance, singletonC.pdfDownloader());
    }

    @Override
    public void injectTransactionsFilterDialog(com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionsFilterDialogFragment instance) {
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionsFilterDialogFieldInjector.setAnalytics(instance, singletonC.ledgerAnalytics());
      com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionsFilterDialogFieldInjector.setCommunicator(instance, singletonC.ledgerEventHub());
    }

    @Override
    public void injectUpiPaymentModesFragment(com.pellavio.app.brilelor2.features.ledger.view.fragment.UpiPaymentModesFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment_MembersInjector.injectLoginUtils(instance, singletonC.authStateChecker());
      com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment_MembersInjector.injectOnboardAnalysis(instance, singletonC.digitalOnboardingAnalysis());
      com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment_MembersInjector.injectController(instance, singletonC.languageAnalyticsTracker());
      com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment_MembersInjector.injectUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.login.views.LoginFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectHandleLinkUtils(instance, singletonC.handleLinkUtils());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectController(instance, singletonC.supportCallController());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectOnBoardingAnalysis(instance, singletonC.digitalOnboardingAnalysis());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectPermissionsHandler(instance, singletonC.permissionResultHandler());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.login.views.LoginFragment_MembersInjector.injectApiClient(instance, singletonC.componentProvider());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.login.views.OTPFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.login.views.OTPFragment_MembersInjector.injectUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
      com.pellavio.app.brilelor2.features.login.views.OTPFragment_MembersInjector.injectOnboardingUtils(instance, singletonC.onboardingUtils());
      com.pellavio.app.brilelor2.features.login.views.OTPFragment_MembersInjector.injectOnboardAnalysis(instance, singletonC.digitalOnboardingAnalysis());
      com.pellavio.app.brilelor2.features.login.views.OTPFragment_MembersInjector.injectController(instance, singletonC.errorReportController());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.OnbFullScreenImageFragment instance) {
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.ViewOtpDeliveryProductsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.features.paymentgateway.BasePGFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.paymentmethod.presentation.view.PaymentMethodSdFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.reports.ReportsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view.FarmerCountSdFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view.FarmerCountSdFragmentMembersInjector.setPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view.FarmerCountSdFragmentMembersInjector.setPermissionHandler(instance, singletonC.permissionCallbackFactory());
    }

    @Override
    public void injectRecordFragment(com.pellavio.app.brilelor2.features.totalsale.presentation.view.TotalSaleRecordFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.AboutFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.HomeFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectController(instance, singletonC.homeController());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectLocalStore(instance, singletonC.appPreferences());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectNotificationDao(instance, singletonC.notificationDao());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectOnboardingUtils(instance, singletonC.onboardingUtils());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectCommunicator(instance, singletonC.communicator());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectInAppUpdateManager(instance, singletonC.inAppUpdateManager());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
      com.pellavio.app.brilelor2.fragments.HomeFragmentFieldInjector.injectProductAnalytics(instance, singletonC.productNewAnalytics());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.HomeNavigationFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.HomeNavigationFragmentFieldInjector.injectController(instance, singletonC.homeController());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.CreditFacilityFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.CreditFacilityFragmentFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void injectMenuFragment(com.pellavio.app.brilelor2.fragments.MenuFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectAttachmentUtils(instance, singletonC.pdfDownloader());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectRemoteConfigLoader(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectSingleOnBoardingAnalytics(instance, singletonC.singleOnBoardingAnalytics());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectController(instance, singletonC.menuController());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectCommunicator(instance, singletonC.communicator());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectHandleLinkUtils(instance, singletonC.handleLinkUtils());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectOnboardingUtils(instance, singletonC.onboardingUtils());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectImageBinder(instance, singletonC.imageBinder());
      com.pellavio.app.brilelor2.fragments.MenuFragmentMembersInjector.injectLocalStore(instance, singletonC.appPreferences());
    }

    @Override
    public void injectNotificationFragment(com.pellavio.app.brilelor2.fragments.NotificationFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.NotificationFragmentMembersInjector.injectController(instance, singletonC.screenEventTracker());
      com.pellavio.app.brilelor2.fragments.NotificationFragmentMembersInjector.injectNotificationAnalytics(instance, singletonC.notificationAnalytics());
      com.pellavio.app.brilelor2.fragments.NotificationFragmentMembersInjector.injectOnlineOrderAnalytics(instance, singletonC.onlineOrdersAnalytics());
    }

    @Override
    public void injectPaymentHistoryFragment(com.pellavio.app.brilelor2.fragments.PaymentHistoryFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.PaymentHistoryFragmentInjector.injectAnalytics(instance, singletonC.paymentHistoryController());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragmentFieldInjector.injectController(instance, new com.pellavio.app.brilelor2.controllers.PaymentHistoryTabController(singletonC.analyticsInteractor()));
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragmentFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
      com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragmentFieldInjector.injectController(instance, singletonC.paymentStatusController());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.PaymentRZPFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.PaymentRZPFragmentFieldInjector.injectFirebaseUtils(instance, singletonC.userSessionContract());
      com.pellavio.app.brilelor2.fragments.PaymentRZPFragmentFieldInjector.injectController(instance, singletonC.paymentController());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.ProfileFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectAppPreferences(instance, singletonC.appPreferences());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectPermissionsHandler(instance, singletonC.permissionResultHandler());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectController(instance, singletonC.orderAnalyticsTracker());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectLocalStore(instance, singletonC.appPreferences());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectFeedAnalytics(instance, singletonC.feedAnalyticsTracker());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectUserProfileAnalytics(instance, singletonC.userProfileAnalytics());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectAttachmentUtils(instance, singletonC.pdfDownloader());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectProvider(instance, singletonC.viewHolderFactoryRegistry());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectOnboardingUtils(instance, singletonC.onboardingUtils());
      com.pellavio.app.brilelor2.fragments.ProfileFragmentFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.SavingsFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void injectTicketDetailFragment(com.pellavio.app.brilelor2.fragments.TicketDetailFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.TicketDetailFragmentMembersInjector.injectController(instance, singletonC.supportAnalyticsTracker());
      com.pellavio.app.brilelor2.fragments.TicketDetailFragmentMembersInjector.injectAttachmentUtils(instance, singletonC.pdfDownloader());
      com.pellavio.app.brilelor2.fragments.TicketDetailFragmentMembersInjector.injectImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.TicketFormFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.TicketFormFragmentFieldInjector.injectController(instance, singletonC.toggleAnalyticsTracker());
      com.pellavio.app.brilelor2.fragments.TicketFormFragmentFieldInjector.injectApiClient(instance, singletonC.componentProvider());
      com.pellavio.app.brilelor2.fragments.TicketFormFragmentFieldInjector.injectPermissionsHandler(instance, singletonC.permissionResultHandler());
      com.pellavio.app.brilelor2.fragments.TicketFormFragmentFieldInjector.injectPermissionsManager(instance, singletonC.permissionsManager());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.TicketStatusFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.fragments.TicketStatusFragmentFieldInjector.injectController(instance, singletonC.screenAnalyticsController());
      com.pellavio.app.brilelor2.fragments.TicketStatusFragmentFieldInjector.injectImageBinder(instance, singletonC.imageBinder());
    }

    @Override
    public void injectSample(com.pellavio.app.brilelor2.fragments.UpiPaymentFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.react.ReactMainFragment instance) {
    }

    @Override
    public void injectFragment(com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentFragment instance) {
      com.pellavio.app.brilelor2.fragments.AnalyticsFragmentFieldInjector.injectAnalyticsInteractor(instance, singletonC.analyticsInteractor());
      com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentFragmentMembersInjector.setProvider(instance, singletonC.viewHolderFactoryRegistry());
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final DaggerAppComponent singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ServiceCImpl extends Brilelor2UtilsBase {
    private final DaggerAppComponent singletonC;

    private final Service service;

    private ServiceCImpl(DaggerAppComponent singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }

    @Override
    public void inject(com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService instance) {
      instance.notificationAnalytics = singletonC.notificationAnalytics();
      instance.notificationUtils = singletonC.notificationUtils();
      instance.customNotificationGateway = singletonC.notificationHandler();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl extends Brilelor2ViewModelBase {
    private final DaggerAppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(DaggerAppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      map.put(com.brilelor.autopay.presentation.common.SharedAutoPayVM.class, () -> new com.brilelor.autopay.presentation.common.SharedAutoPayVM());
      map.put(com.brilelor.autopay.presentation.intermediate.IntermediateScreenVM.class, () -> new com.brilelor.autopay.presentation.intermediate.IntermediateScreenVM(singletonC.getMandateDetailsUseCase(), savedStateHandle));
      map.put(com.brilelor.autopay.presentation.setup.AutoPaySetupVM.class, () -> new com.brilelor.autopay.presentation.setup.AutoPaySetupVM(singletonC.appPreferences(), singletonC.createMandateUseCase(), savedStateHandle));
      map.put(com.brilelor.autopay.presentation.setup.ShowRequestAutoPayVM.class, () -> new com.brilelor.autopay.presentation.setup.ShowRequestAutoPayVM(singletonC.showRequestAutoPayUseCase(), singletonC.appPreferences()));
      map.put(com.brilelor.autopay.presentation.status.AutoPayStatusVM.class, () -> new com.brilelor.autopay.presentation.status.AutoPayStatusVM(savedStateHandle));
      map.put(com.brilelor.kyc.feature.capturepayment.CapturePaymentViewModel.class, () -> new com.brilelor.kyc.feature.capturepayment.CapturePaymentViewModel(singletonC.paymentModesUseCase(), singletonC.salePaymentMapper(), singletonC.registerSaleUseCase(), savedStateHandle));
      map.put(com.brilelor.kyc.feature.ckycverification.CKycViewModel.class, () -> new com.brilelor.kyc.feature.ckycverification.CKycViewModel(singletonC.cKycVerificationUseCase(), savedStateHandle));
      map.put(com.brilelor.kyc.feature.updatekyc.AddKycDetailsViewModel.class, () -> new com.brilelor.kyc.feature.updatekyc.AddKycDetailsViewModel(singletonC.ocrRepositoryImpl(), savedStateHandle));
      map.put(com.brilelor.kyc.features.FarmerKycViewModel.class, () -> new com.brilelor.kyc.features.FarmerKycViewModel(singletonC.getMasterDataUseCase(), singletonC.getAllDigitalDocumentsUseCase(), singletonC.ifscLookupUseCase(), singletonC.kycDocumentMapper(), savedStateHandle));
      map.put(com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsViewModel.class, () -> new com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsViewModel(singletonC.ifscLookupUseCase(), singletonC.addFarmerBankDocumentsUseCase(), singletonC.addFarmerBankDetailsUseCase(), savedStateHandle));
      map.put(com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpViewModel.class, () -> new com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpViewModel(singletonC.sendKycOtpUseCase(), singletonC.validateKycOtpUseCase(), singletonC.addBankDocumentsUseCase(), singletonC.kycAddBankDetailsUseCase(), savedStateHandle));
      map.put(com.brilelor.kyc.features.idproof.composable.otp.IdProofOtpViewModel.class, () -> new com.brilelor.kyc.features.idproof.composable.otp.IdProofOtpViewModel(singletonC.sendKycOtpUseCase(), singletonC.validateKycOtpUseCase(), savedStateHandle));
      map.put(com.brilelor.kyc.features.recordsale.composable.otp.RecordSaleOtpViewModel.class, () -> new com.brilelor.kyc.features.recordsale.composable.otp.RecordSaleOtpViewModel(singletonC.otpUseCase(), singletonC.sendKycOtpUseCase(), singletonC.registerSaleUseCase(), savedStateHandle));
      map.put(com.brilelor.pendingpayments.presentation.alnezo.AlneZoViewModel.class, () -> new com.brilelor.pendingpayments.presentation.alnezo.AlneZoViewModel(singletonC.getPendingPaymentsUseCase(), singletonC.pendingPaymentSummaryMapper(), singletonC.getUpdatedOrdersViewDataUseCase(), singletonC.completeAllocationUseCase(), singletonC.pendingPaymentsAnalytics(), singletonC.cancelOrderIntentUseCase(), singletonC.externalCommunication(), savedStateHandle));
      map.put(com.brilelor.pendingpayments.presentation.customerorderintents.CustomerOrderIntentsViewModel.class, () -> new com.brilelor.pendingpayments.presentation.customerorderintents.CustomerOrderIntentsViewModel(singletonC.getCustomerOrderIntentsUseCase(), singletonC.pendingPaymentSummaryMapper(), singletonC.iPendingPaymentsAnalytics()));
      map.put(com.brilelor.pendingpayments.presentation.norrevan.NorreVanViewModel.class, () -> new com.brilelor.pendingpayments.presentation.norrevan.NorreVanViewModel(singletonC.getVirtualPaymentMethodsUseCase(), singletonC.pendingPaymentSummaryMapper(), singletonC.getCustomerInfoUseCase(), singletonC.externalCommunication(), savedStateHandle));
      map.put(com.brilelor.pendingpayments.presentation.paymentinfo.PaymentInfoViewModel.class, () -> new com.brilelor.pendingpayments.presentation.paymentinfo.PaymentInfoViewModel(singletonC.getVirtualPaymentMethodsUseCase(), singletonC.pendingPaymentSummaryMapper(), singletonC.getPendingPaymentSummaryUseCase(), singletonC.pendingPaymentsAnalytics(), singletonC.getCustomerInfoUseCase(), singletonC.externalCommunication(), savedStateHandle));
      map.put(com.brilelor.pendingpayments.presentation.virtualaccountoptions.VirtualAccountOptionsViewModel.class, () -> new com.brilelor.pendingpayments.presentation.virtualaccountoptions.VirtualAccountOptionsViewModel(singletonC.getPendingPaymentSummaryUseCase(), singletonC.getCustomerInfoUseCase(), singletonC.externalCommunication(), savedStateHandle));
      map.put(com.brilelor.pg.presentation.PaymentGatewayViewModel.class, () -> new com.brilelor.pg.presentation.PaymentGatewayViewModel(singletonC.createPGSessionUseCase(), singletonC.locusPGSessionUseCase(), singletonC.iPGAnalytics()));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel(savedStateHandle, singletonC.bankDetailsMapper(), singletonC.amazonS3Uploader(), singletonC.getDocumentUseCase(), singletonC.getPreSignedUrlUseCase(), singletonC.getBankBranchFromIfscUseCase(), singletonC.getAllDigitalDocumentUseCase()));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsVerifiedViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsVerifiedViewModel(singletonC.getPreSignedUrlUseCase(), savedStateHandle, singletonC.getBankBranchFromIfscUseCase(), singletonC.bankDetailsMapper()));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel(singletonC.sendOtpViaSmsUseCase(), singletonC.sendOtpViaCallUseCase(), singletonC.belviRaAnalytics(), singletonC.bankDetailsMapper(), singletonC.validateOtpUseCase(), singletonC.addIdProofUseCase(), singletonC.addBankAccountUseCase(), singletonC.addBankDetailsUseCase(), singletonC.updateAddIdProofUseCase(), singletonC.updateBankAccountUseCase(), singletonC.updateBankAccountDetailsUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel(singletonC.bankDetailsMapper(), singletonC.belviRaAnalytics(), singletonC.getAllDigitalDocumentUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofFormViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofFormViewModel(singletonC.getDocumentUseCase(), singletonC.amazonS3Uploader(), singletonC.getPreSignedUrlUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofVerifiedViewModel.class, () -> new com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofVerifiedViewModel(singletonC.getDocumentUseCase(), singletonC.getPreSignedUrlUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.AadhaarDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.AadhaarDetailsViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.documentMapper(), singletonC.uploadFileUseCase(), singletonC.aadhaarOcrUseCase(), singletonC.generateAadhaarOtpUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), singletonC.dispatcherProvider(), savedStateHandle, singletonC.userSessionContract()));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BankDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BankDetailsViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessDetailsViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.getStatesUseCase(), singletonC.getDistrictsUseCase(), singletonC.getBlocksUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessTypeViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessTypeViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel(singletonC.saveCreditAcceptedUseCase(), singletonC.saveCreditLimitEnhancementUseCase(), singletonC.digitalOnboardingAnalysis(), savedStateHandle, singletonC.appPreferences()));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel(singletonC.documentMapper(), singletonC.digitalOnboardingAnalysis(), singletonC.getDashboardsDocumentsUseCase(), singletonC.createTicketUseCase(), singletonC.userInfoUseCase(), singletonC.sendFCMTokenUseCase(), singletonC.limitEnhancementUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GAPLESigningAgreementViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GAPLESigningAgreementViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.documentMapper(), singletonC.saveDocumentUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.userSessionContract(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), singletonC.pdfDownloader(), singletonC.getDashboardsDocumentsUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GstDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GstDetailsViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.documentMapper(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LicenseDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LicenseDetailsViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.documentMapper(), singletonC.saveDocumentUseCase(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.documentMapper(), singletonC.saveDocumentUseCase(), singletonC.digitalOnboardingAnalysis(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.NachDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.NachDetailsViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.documentMapper(), singletonC.fileDownloader(), singletonC.digitalOnboardingAnalysis(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.PanDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.PanDetailsViewModel(singletonC.documentMapper(), singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositRZPViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositRZPViewModel(singletonC.getOrderIdUseCase(), singletonC.appPreferences(), singletonC.userSessionContract(), singletonC.digitalOnboardingAnalysis()));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.documentMapper(), singletonC.saveDocumentUseCase(), singletonC.updateTransactionUseCase(), singletonC.appPreferences(), singletonC.digitalOnboardingAnalysis(), singletonC.ledgerAnalyticsImpl(), singletonC.getDashboardsDocumentsUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel(singletonC.usecaseGetDocumentUseCase(), singletonC.saveDocumentUseCase(), singletonC.documentMapper(), singletonC.uploadFileUseCase(), singletonC.digitalOnboardingAnalysis(), singletonC.onboardingUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.WebViewVM.class, () -> new com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.WebViewVM(savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.documentcollection.bankdetails.BankDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.documentcollection.bankdetails.BankDetailsViewModel(singletonC.bankDetailsMapper(), singletonC.getDocumentUseCase(), singletonC.getAllDigitalDocumentUseCase(), singletonC.getBankBranchFromIfscUseCase(), singletonC.amazonS3Uploader(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel.class, () -> new com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel(singletonC.bankDetailsMapper(), singletonC.getDocumentUseCase(), singletonC.getAllDigitalDocumentUseCase(), singletonC.farmerDetailRepository(), singletonC.amazonS3Uploader(), singletonC.pdfDownloader(), singletonC.belviRaAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.documentcollection.otp.OtpViewModel.class, () -> new com.pellavio.app.brilelor2.features.documentcollection.otp.OtpViewModel(singletonC.sendOtpViaSmsUseCase(), singletonC.sendOtpViaCallUseCase(), singletonC.validateOtpUseCase(), singletonC.updateBankAccountUseCase(), singletonC.updateBankAccountDetailsUseCase(), singletonC.bankDetailsMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel(singletonC.usecaseAadhaarOcrUseCase(), singletonC.checkEligibilityUseCase(), singletonC.checkEligibilityStatusUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel(singletonC.stateAddressUseCase(), singletonC.districtAddressUseCase(), singletonC.blockAddressUseCase(), singletonC.villageAddressUseCase(), singletonC.kYCLocationUseCase(), singletonC.pincodeAddressUseCase()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AutoPaySetupVM.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AutoPaySetupVM(singletonC.usecaseCreateMandateUseCase(), singletonC.usecaseGetMandateDetailsUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.DemographicDetailViewModel(singletonC.demographicDetailUseCase(), singletonC.uploadProfilePicUseCase()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel(singletonC.esignUrlUseCase(), singletonC.loanDetailsUseCase(), singletonC.esignStatusUseCase()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel(singletonC.landDetailUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.NonFinancedFarmerViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.NonFinancedFarmerViewModel(singletonC.getFarmerListUseCase(), singletonC.getSingleOnBoardingDetailUseCase(), singletonC.welreVikMapper()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OTPViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OTPViewModel(singletonC.generateOtpUseCase(), singletonC.generateOtpIvrUseCase(), singletonC.usecaseValidateOtpUseCase(), singletonC.singleOnBoardingAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel(singletonC.applicationOnBoardingStatusUseCase(), singletonC.loanDetailsUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.PanDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.PanDetailViewModel(singletonC.panOcrUseCase(), singletonC.panUploadUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel(singletonC.saleTransactionRepository(), singletonC.farmerReminderAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM.class, () -> new com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM(singletonC.getMandatesUseCase(), singletonC.getMandateDetailsUseCase(), singletonC.mandateMapper(), singletonC.appPreferences()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.FarmSaleProductSearchViewModel_Factory.newInstance(singletonC.getProductSuggestionForQueryUseCase(), singletonC.sellToFarmerAnalytics(), singletonC.productCatalogAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel_Factory.newInstance(singletonC.getFestiveGreetingDetailsUseCase(), singletonC.getFestivalListUseCase(), singletonC.festiveGreetingsAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel.FestiveGreetingsFarmerListViewModel_Factory.newInstance(singletonC.getFarmerListUseCase(), singletonC.sendFestiveGreetingSmsUseCase(), singletonC.festiveGreetingsAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel_Factory.newInstance(singletonC.getFestivalListUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel.FarmSaleLandingViewModel_Factory.newInstance(singletonC.getFarmSaleLandingState()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.BuzzOrderFailureViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.BuzzOrderFailureViewModel(savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel(singletonC.getBuzzOrderNotificationDataUseCase(), singletonC.rejectBuzzOrderUseCase(), singletonC.onlineOrderMapper(), singletonC.acceptBuzzOrderNotificationUseCase(), singletonC.buzzOrderAnalytics(), singletonC.userSessionContract(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel(singletonC.getRejectionReasonListUseCase(), singletonC.onlineOrderMapper(), singletonC.rejectBuzzOrderUseCase(), singletonC.acceptBuzzOrderNotificationUseCase(), singletonC.buzzOrderAnalytics(), singletonC.firebaseUtils(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.BuzzOrderSuccessViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.BuzzOrderSuccessViewModel(savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel(singletonC.onlineOrdersAnalytics(), singletonC.getOrderDetailUseCase(), singletonC.updateOrderStatusUseCase(), singletonC.getReasonListUseCase(), singletonC.onlineOrderMapper(), singletonC.pdfDownloader(), singletonC.dispatcherProvider(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel(singletonC.getOnlineOrdersUseCase(), singletonC.getOnlineOrderRequestUseCase(), singletonC.updateOrderStatusUseCase(), singletonC.getReasonListUseCase(), singletonC.getNotifiedStatusUseCase(), singletonC.notifyMeUseCase(), singletonC.getOrderCountUseCase(), singletonC.checkSoCreationUseCase(), singletonC.rejectBuzzOrderUseCase(), singletonC.getOrderStatsUseCase(), singletonC.acceptBuzzOrderNotificationUseCase(), singletonC.onlineOrdersAnalytics(), singletonC.onlineOrderMapper(), singletonC.pdfDownloader(), singletonC.dispatcherProvider(), singletonC.userSessionContract(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.PickupOtpViewModel(singletonC.generateOrderPickupOtpUseCase(), singletonC.validateOrderPickupOtpUseCase(), singletonC.updateOrderStatusUseCase(), singletonC.onlineOrderMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel(singletonC.getRejectionReasonListUseCase(), singletonC.updateOrderStatusUseCase(), singletonC.onlineOrderMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel_Factory.newInstance(singletonC.productPromotionAnalytics(), singletonC.getImageUrlsUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel_Factory.newInstance(singletonC.getCategoryListUseCase(), singletonC.getUnitListUseCase(), singletonC.addNewProductInCatalogUseCase(), singletonC.productCatalogAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel_Factory.newInstance(singletonC.getBrandListUseCase()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel.class, () -> com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel.BrilelorCatalogViewModel_Factory.newInstance(singletonC.getBrilelorCatalogProducts(), singletonC.productCatalogViewMapper(), singletonC.productCatalogAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel.SelectPackSizeViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.viewmodel.SelectPackSizeViewModel(singletonC.addExistingProductInCatalogUseCase(), singletonC.productCatalogAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel(singletonC.getSearchedProductListUseCase(), singletonC.productCatalogViewMapper()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel(singletonC.saleTransactionRepository(), singletonC.getDcCatalogProductListUseCase(), singletonC.updateProductStockUseCase(), singletonC.updateProductPriceUseCase(), singletonC.isFeatureAvailableUseCase(), singletonC.isHyperLocalActiveUserUseCase(), singletonC.getCategoryListUseCase(), singletonC.getSearchedProductListUseCase(), singletonC.productCatalogViewMapper(), singletonC.productCatalogAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.ProductFilterViewModel(singletonC.getBrandsAndCategoriesUseCase(), singletonC.productCatalogViewMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel(singletonC.getProductPromotionDetailsUseCase(), singletonC.getProductSuggestionForQueryUseCase(), singletonC.getProductDescSuggestionsUseCase(), singletonC.productPromotionAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.RecommendationViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.RecommendationViewModel(singletonC.getProductPromotionRecommendationUseCase(), singletonC.productPromotionAnalytics(), singletonC.applicationContext()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.viewmodel.PromotionalMessageFarmerListViewModel(singletonC.getFarmerListUseCase(), singletonC.updateFarmerStatusUseCase(), singletonC.sendSMSUseCase(), singletonC.fileUploadUseCase(), singletonC.sellToFarmerAnalytics(), singletonC.productPromotionAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel(singletonC.getPromotionalMessageDetailsUseCase(), singletonC.getPromotionalSmsUseCase(), singletonC.productPromotionAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel(singletonC.getPromotionalMessageHistoryUseCase(), singletonC.productPromotionAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel(singletonC.saleTransactionRepository(), singletonC.insuranceMapper()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerLocationUpdateViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerLocationUpdateViewModel(singletonC.farmerLocationInteractor(), singletonC.locationMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel(singletonC.farmerOnBoardingRepository(), singletonC.updateFarmerStatusUseCase(), singletonC.sellToFarmerAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel(singletonC.insuranceOTPRepository(), singletonC.farmerOTPRepository(), singletonC.sellToFarmerAnalytics(), singletonC.insuranceAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel(singletonC.saleTransactionRepository(), singletonC.getCategoryListUseCase(), singletonC.getAllDigitalDocumentUseCase(), singletonC.applicationOnBoardingStatusUseCase(), singletonC.loanDetailsUseCase(), singletonC.insuranceAnalytics(), savedStateHandle, singletonC.esignStatusUseCase(), singletonC.singleOnBoardingAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.farmersales.viewmodel.TransactionCreditDetailsViewModel.class, () -> new com.pellavio.app.brilelor2.features.farmersales.viewmodel.TransactionCreditDetailsViewModel(singletonC.transactionCreditDetailRepository(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.help.data.HelpSupportViewModel.class, () -> com.pellavio.app.brilelor2.features.help.data.HelpSupportViewModel_Factory.newInstance(singletonC.helpSupportRepository(), singletonC.application()));
      map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListViewModel(singletonC.getInsuranceProductUseCase(), singletonC.insuranceDashboardMapper()));
      map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceReportViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceReportViewModel(singletonC.insuranceDashboardCardUseCase(), singletonC.insuranceAnalytics(), singletonC.insuranceDashboardMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycViewModel(singletonC.farmerKycListUseCase(), singletonC.insuranceDashboardMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportViewModel(singletonC.salesReportDataSource(), singletonC.insuranceDashboardCardUseCase(), singletonC.insuranceDashboardMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerDetailViewModel(singletonC.farmerDetailRepository()));
      map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerIdProofViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.viewmodel.FarmerIdProofViewModel(singletonC.bankDetailsMapper(), singletonC.getDocumentUseCase(), singletonC.getAllDigitalDocumentUseCase(), singletonC.getBankBranchFromIfscUseCase(), singletonC.addBankDetailsUseCase(), singletonC.farmerDetailRepository(), singletonC.amazonS3Uploader(), singletonC.pdfDownloader(), singletonC.belviRaAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.insurance.viewmodel.RecordCodeViewModel.class, () -> new com.pellavio.app.brilelor2.features.insurance.viewmodel.RecordCodeViewModel(singletonC.recordCodeRepository()));
      map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel.class, () -> new com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel(singletonC.ledgerRepository(), singletonC.dateRangeHelper()));
      map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.OtherPaymentMethodViewModel.class, () -> new com.pellavio.app.brilelor2.features.ledger.viewModel.OtherPaymentMethodViewModel(singletonC.otherPaymentMethodRepository(), savedStateHandle, singletonC.ledgerAnalyticsImpl()));
      map.put(com.pellavio.app.brilelor2.features.ledger.viewModel.UpiPaymentModesVM.class, () -> new com.pellavio.app.brilelor2.features.ledger.viewModel.UpiPaymentModesVM(singletonC.otherPaymentMethodRepository(), singletonC.ledgerAnalytics(), singletonC.ledgerAnalyticsImpl(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel.class, () -> new com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel(singletonC.authRepository(), singletonC.otpAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ViewProductsVM.class, () -> new com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ViewProductsVM(singletonC.viewProductsUseCase(), singletonC.orderHistoryMapper(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.osblocker.OutstandingBlockerVM.class, () -> new com.pellavio.app.brilelor2.features.osblocker.OutstandingBlockerVM(singletonC.ledgerAnalyticsImpl(), singletonC.appPreferences()));
      map.put(com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel.PaymentMethodViewModel.class, () -> new com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel.PaymentMethodViewModel(singletonC.paymentMethodUseCase(), singletonC.paymentMethodAnalytics(), singletonC.paymentMethodStateMapper()));
      map.put(com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.PrepaidPaymentResultViewModel.class, () -> new com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui.PrepaidPaymentResultViewModel(savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.reports.ReportsViewModel.class, () -> new com.pellavio.app.brilelor2.features.reports.ReportsViewModel(singletonC.reportsUseCase(), singletonC.insuranceDashboardAnalyticsWrapper(), singletonC.reportsMapper()));
      map.put(com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel.class, () -> new com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel(singletonC.farmerCountUseCase(), singletonC.farmerCountAnalytics(), singletonC.farmerCountMapper()));
      map.put(com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel.class, () -> new com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel(singletonC.totalSaleUseCase(), singletonC.getCategoryListUseCase(), singletonC.totalRecordSaleAnalytics(), singletonC.totalSaleStateMapper()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel(singletonC.getCreditProgramSummaryUseCase(), singletonC.getPendingApplicationsCountUseCase(), singletonC.liveFarmerListUseCase(), singletonC.overdueFarmerListUseCase(), singletonC.lenderDisbursementListUseCase(), singletonC.repaymentDetailUseCase(), singletonC.getSingleOnBoardingDetailUseCase(), singletonC.welreVikMapper(), singletonC.dCAuthAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel(singletonC.postVPALenderRepaymentUseCase(), singletonC.patchVPALenderRepaymentUseCase(), singletonC.postPGRepaymentUseCase(), singletonC.dCAuthAnalytics()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.IncentiveEarnedViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.IncentiveEarnedViewModel(singletonC.getIncentiveUseCase(), singletonC.welreVikMapper()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListChildVM.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListChildVM(singletonC.getDCAuthApplicationsUseCase(), singletonC.welreVikMapper(), singletonC.dCAuthAnalytics(), singletonC.updateDCAuthApplicationUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListVM.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.PendingFarmerListVM(singletonC.dCAuthAnalytics(), singletonC.appPreferences(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RejectFarmerVM.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RejectFarmerVM(singletonC.rejectFarmerReasonsUseCase(), singletonC.updateDCAuthApplicationUseCase(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel(singletonC.repaymentFarmerListUseCase(), singletonC.repaymentDetailUseCase(), singletonC.welreVikMapper(), singletonC.dCAuthAnalytics(), savedStateHandle));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SearchFarmerListVM(singletonC.getDCAuthApplicationsUseCase(), singletonC.welreVikMapper(), singletonC.dCAuthAnalytics(), singletonC.updateDCAuthApplicationUseCase()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecurityReceivedViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecurityReceivedViewModel(singletonC.getSecurityReceivedUseCase(), singletonC.welreVikMapper()));
      map.put(com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecuritySettledViewModel.class, () -> new com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.SecuritySettledViewModel(singletonC.getSecuritySettledUseCase(), singletonC.welreVikMapper()));
      map.put(com.pellavio.app.brilelor2.utilities.AppAPIsViewModel.class, () -> new com.pellavio.app.brilelor2.utilities.AppAPIsViewModel(singletonC.componentProvider(), singletonC.networkManager(), singletonC.appPreferences()));
      map.put(com.pellavio.app.brilelor2.viewmodel.BaseResponseViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.BaseResponseViewModel(singletonC.appVersionsSource()));
      map.put(com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel());
      map.put(com.pellavio.app.brilelor2.viewmodel.HomeViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.HomeViewModel(singletonC.userDataRepository(), singletonC.homeWidgetsUseCase(), singletonC.appConfigUseCase(), singletonC.homeWidgetMapper(), singletonC.iAbsAnalytics(), singletonC.ledgerAnalyticsImpl(), singletonC.permissionsManager(), singletonC.appPreferences(), singletonC.analyticsHolder(), singletonC.analyticsInteractor()));
      map.put(com.pellavio.app.brilelor2.viewmodel.MasterViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.MasterViewModel(singletonC.masterRepository()));
      map.put(com.pellavio.app.brilelor2.viewmodel.NotificationViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.NotificationViewModel(singletonC.notificationRepository()));
      map.put(com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel(singletonC.overduePaymentRepository(), singletonC.userDataRepository(), singletonC.paymentRepository(), singletonC.analyticsInteractor(), singletonC.appPreferences(), singletonC.userSessionContract()));
      map.put(com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel());
      map.put(com.pellavio.app.brilelor2.viewmodel.PaymentViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.PaymentViewModel(singletonC.paymentRepository(), singletonC.userDataRepository(), singletonC.otherPaymentMethodRepository()));
      map.put(com.pellavio.app.brilelor2.viewmodel.ResourcesViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.ResourcesViewModel(singletonC.getCreditProgramSummaryUseCase(), singletonC.getPendingApplicationsCountUseCase(), singletonC.insuranceDashboardAnalyticsWrapper()));
      map.put(com.pellavio.app.brilelor2.viewmodel.TicketStatusViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.TicketStatusViewModel(singletonC.ticketRepository(), singletonC.quantityUpdater()));
      map.put(com.pellavio.app.brilelor2.viewmodel.UserDataViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.UserDataViewModel(singletonC.userDataRepository()));
      map.put(com.pellavio.app.brilelor2.viewmodel.UserSessionViewModel.class, () -> new com.pellavio.app.brilelor2.viewmodel.UserSessionViewModel(singletonC.userRepository()));
      map.put(com.solrotec.presentation.garvidor.GarviDorViewModel.class, () -> new com.solrotec.presentation.garvidor.GarviDorViewModel(singletonC.fetchSchemeUseCase(), singletonC.fetchAllUseCase(), singletonC.fetchItemsUseCase(), singletonC.itemsHolder(), singletonC.repositoryHolder(), singletonC.creditLimitChecker(), singletonC.highestSlabFinder(), singletonC.totalQuantityUseCase(), singletonC.productQtyUpdater(), singletonC.quantityFormatter(), singletonC.markSelectedProductUseCase(), singletonC.productFinder(), singletonC.garviDorStateMapper(), singletonC.errorResponseParser(), singletonC.getAmountInPaisaUseCase(), singletonC.slabDetailsUseCase(), singletonC.iAbsAnalytics(), singletonC.iPGAnalytics(), singletonC.productDetailsMapper(), singletonC.firebaseUtils(), singletonC.findSchemeUseCase(), singletonC.slabInfoBuilder(), singletonC.loadItemUseCase(), singletonC.schemeProductsMapper(), singletonC.discountFormatter(), singletonC.createPGSessionUseCase(), singletonC.loadItemsUseCase(), singletonC.bookingConflictMapper(), singletonC.pendingPaymentsAnalytics(), singletonC.absPreferences(), savedStateHandle));
      map.put(com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel.class, () -> new com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel(singletonC.fetchConfigUseCase(), singletonC.currentSlabMapper(), singletonC.slabDetailsUseCase(), singletonC.iAbsAnalytics(), savedStateHandle));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }
}
