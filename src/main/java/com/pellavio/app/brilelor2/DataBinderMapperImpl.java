/*
 * Turns the root view of an inflated layout into its typed binding object, and answers the reverse
 * lookups that the data binding runtime asks of a module. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 232. getDataBinder then
 * checks that the root view carries a tag, splits the number into blocks of fifty, and hands it to
 * one of five private factory methods. Each factory is a switch that confirms the exact tag string
 * and constructs the matching BindingImpl. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString turns a binding variable id into its name; every table is filled once in
 * a static initialiser and only read afterwards.
 */
package com.pellavio.app.brilelor2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.databinding.ActivityAppBlockBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityBuzzOrderPaymentBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityFarmerProofDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityFullScreenBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityFullscreenVideoBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityMainBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityMaintenanceBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityOnboardingTestBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityPayByOptionsBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityPosBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityPrinterSettingsBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityProductDetailsBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityProductListBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityPurchaseBindingImpl;
import com.pellavio.app.brilelor2.databinding.ActivityWalletBindingImpl;
import com.pellavio.app.brilelor2.databinding.AddToCartBindingImpl;
import com.pellavio.app.brilelor2.databinding.AvailableCreditLimitCalculationBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetBiddingOptionBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetCustomerSupportBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetCustomerSupportDoneBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetReturnPolicyBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetReturnReasonBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomSheetTakePictureGalleryDialogBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomsheetCouponBindingImpl;
import com.pellavio.app.brilelor2.databinding.BottomsheetDueDatesBindingImpl;
import com.pellavio.app.brilelor2.databinding.CardViewBindingImpl;
import com.pellavio.app.brilelor2.databinding.CartEmptyLayoutBindingImpl;
import com.pellavio.app.brilelor2.databinding.ContentDividerBindingImpl;
import com.pellavio.app.brilelor2.databinding.ContentHeaderBindingImpl;
import com.pellavio.app.brilelor2.databinding.CustomProgressDialogBindingImpl;
import com.pellavio.app.brilelor2.databinding.CustomSnackbarBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogCartValueBreakupBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogCouponSuccessBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogCreditDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogEditPriceAndQtyBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogFarmerFilterBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogHyperlocalProductStockBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogLedgerCalenderBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogLedgerFilterBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogOutstandingDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogPartialOrderFailureBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogRevealPriceBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogServerConfigurationBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogServerErrorBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogUpdateBindingImpl;
import com.pellavio.app.brilelor2.databinding.DialogUsbDevicesListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FarmerFragmentTransactionsListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FeedFailLayoutBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentAddFarmerPermissionBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentAddNewFarmerBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentAddressBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentBusinessFinancialsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentBusinessNameBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentBusinessTypeBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentConfirmationBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentContainerBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentContainerWithoutLeftnavBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentCouponListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentCreditBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentCreditDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentCreditFacilityBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentDocumentUploadBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentDynamicContentBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerContactListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDashboardBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerPaymentBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerSaleProductsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFarmerTransactionsSubListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentFilterBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentGenericStatusBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentGstNumberBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentHomeBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentHomeIntroBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentHomeNavigationBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentInputSellingCartBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentInsuranceOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLanguageSelectionBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLedgerBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLedgerDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLedgerTransactionsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLicenseBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentListBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentLoginBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentMenuBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentNomineeDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentNotificationBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOnboardingPendingDocumentBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOnboardingThankyouBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOrderHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOrderHistoryDetailsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOrderReturnBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOtherPaymentMethodsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPanNumberBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPaymentHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPaymentHistoryTabBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPaymentRzpBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPaymentRzpCallbackBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPhotoIdProofBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPolicyDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentProprietorDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentPurchaseStatusBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentRecordCodeBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentRequestedOrderHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSaleCartBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSaleOrderDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSapOrderReturnBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSavingsBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSearchBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSecurityAmountBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSecurityAmountCallbackBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSecurityAmountFailedBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSecurityPendingAmountBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSingleTicketBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentSplashScreenBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentThankYouBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentTicketFormBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentTicketHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentTicketStatusBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentTncBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentVideoKycBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentVideoPlayBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentVideoRecordBindingImpl;
import com.pellavio.app.brilelor2.databinding.FragmentViewProfileBindingImpl;
import com.pellavio.app.brilelor2.databinding.GreenProgressBarBindingImpl;
import com.pellavio.app.brilelor2.databinding.HeaderItemViewBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemBannerBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemCategoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemCouponBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemHeaderBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemRecommendProductBindingImpl;
import com.pellavio.app.brilelor2.databinding.ItemViewMoreProductBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutAddProductBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutCustomRadioButtonBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDeliveryMultipleOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDeliveryOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDiscountPriceBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDocUploadBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDocumentDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutDropshipScheduleDateBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutEnterCodeBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutGoToCartBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutInAppNudgeBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutInputTextBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutLicenseStatusBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutMultipleDocUploadBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutProductListNewBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutProductListNewByIdBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutRecyclerviewProductListIdBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutRecyclerviewScrollbarBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutUpdateDownloadProgressBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutVariantsBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutVoiceTextBindingImpl;
import com.pellavio.app.brilelor2.databinding.LayoutWhatsappConsentBindingImpl;
import com.pellavio.app.brilelor2.databinding.NavigationBindingImpl;
import com.pellavio.app.brilelor2.databinding.PaymentRadioButtonBindingImpl;
import com.pellavio.app.brilelor2.databinding.ProductDetailContentBindingImpl;
import com.pellavio.app.brilelor2.databinding.ReturnLineItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateAccountUpiBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateAvailableSaleItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateBankDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateCategoryFilterBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateClearanceBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateClearanceWidgetListBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateCreditBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateCreditLineBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateCreditNotEligibleBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateDeliveryMultipleOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateDeliveryOtpBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentGridBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentHorizontalBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentImageHorizontalBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFaqAnswerBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFarmerBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFarmerPosPaymentBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFarmerTransactionBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFilterKeyBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateFilterValueBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateForeclosureBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateIdProofBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateImageWithDownTitleBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateInProgressOnboardingBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateInProgressOnboardingPaymentBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateInsuranceBenefitBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateLandDetailBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateLanguageSelectorBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateLedgerBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateNoDeliveryDeliveryBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateNotificationsBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateOrderHistoryPackBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateOrderHistoryReturnItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateOrderHistoryReturnListItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateOutstandingBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePayByCreditBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePaymentHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePaymentModeBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePendingDocAlertBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePendingDocumentBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePermissionLayoutBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePreviousOrderTitleBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateProductDueDateBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateProductSoldToFarmerBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePurchaseHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePurchaseLinesBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplatePurchasePickingBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateReturnReasonBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateSaleCartBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateSaleItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateSapPurchaseHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateSavingsBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateScrollingBannersBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateStartOnboardingBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateTicketHistoryBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateTransactionHeaderBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateUserContactBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateVideoThumbnailBindingImpl;
import com.pellavio.app.brilelor2.databinding.TemplateViewProductBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewDisclaimerBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewHorizontalScrollableItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewLedgerTransactionBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewProductInfoBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewProductsInvoiceBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewSummaryItemBindingImpl;
import com.pellavio.app.brilelor2.databinding.ViewSummaryListBindingImpl;
import com.pellavio.app.brilelor2.databinding.WalletTncBottomSheetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and final, so separate instances behave
 * identically and no method call changes what a later call returns. Keeping a layout working
 * depends on four things agreeing: a numbered constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the factory chosen by (id - 1) / 50, and an entry in InnerLayoutIdLookup using the same
 * tag string that the case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 232, one per layout. 0 is never assigned, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not a layout of
   * this module". Id 1 gives (1 - 1) / 50 = 0, so its case lives in
   * createActivityAndDialogBinding.
   */
  private static final int LAYOUT_ACTIVITYAPPBLOCK = 1;

  /**
   * These are compile-time constant ints, which is what lets them serve as case labels in the
   * factory switches. Turning one into a computed value would stop those switches from compiling.
   */
  private static final int LAYOUT_ACTIVITYBUZZORDERPAYMENT = 2;

  /**
   * Id 3: (3 - 1) / 50 = 0, so createActivityAndDialogBinding handles it, accepting only a root
   * tagged "layout/activity_farmer_proof_detail_0".
   */
  private static final int LAYOUT_ACTIVITYFARMERPROOFDETAIL = 3;

  /**
   * Constant names are the layout name upper-cased with its underscores removed.
   * activity_full_screen becomes ACTIVITYFULLSCREEN, and the next entry,
   * activity_fullscreen_video, stays distinct only because of its "video" suffix. Two layouts
   * whose names differ only by underscores would produce the same constant name.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 4;

  /**
   * Id 5 sits in block 0 next to id 4. Each has its own tag string and its own case, so swapping
   * the two numbers would also require swapping the cases.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 5;

  /**
   * Id 6 for activity_main: (6 - 1) / 50 = 0. A root tagged "layout/activity_main_0" yields
   * ActivityMainBindingImpl from createActivityAndDialogBinding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 7;

  /**
   * Id 8: (8 - 1) / 50 = 0. Ids 1 through 50 inclusive all land in block 0, whatever kind of
   * layout the name suggests.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGTEST = 8;

  private static final int LAYOUT_ACTIVITYPAYBYOPTIONS = 9;

  /**
   * Id 10: (10 - 1) / 50 = 0, still the first factory. The block is chosen only by the number,
   * never by the layout's name.
   */
  private static final int LAYOUT_ACTIVITYPOS = 10;

  private static final int LAYOUT_ACTIVITYPRINTERSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 13;

  private static final int LAYOUT_ACTIVITYPURCHASE = 14;

  /**
   * Id 15 is the last of the activity_* group. The ids that follow in block 0 cover other layouts,
   * yet they use the same factory.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 15;

  /**
   * Id 16 (add_to_cart): (16 - 1) / 50 = 0. The factory is named for activities and dialogs, but
   * it also builds this and every other layout numbered up to 50.
   */
  private static final int LAYOUT_ADDTOCART = 16;

  /**
   * Id 17: (17 - 1) / 50 = 0. Its case compares the tag against
   * "layout/available_credit_limit_calculation_0".
   */
  private static final int LAYOUT_AVAILABLECREDITLIMITCALCULATION = 17;

  private static final int LAYOUT_BOTTOMSHEETBIDDINGOPTION = 18;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMERSUPPORT = 19;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMERSUPPORTDONE = 20;

  private static final int LAYOUT_BOTTOMSHEETRETURNPOLICY = 21;

  private static final int LAYOUT_BOTTOMSHEETRETURNREASON = 22;

  /**
   * Id 23: (23 - 1) / 50 = 0. The longest root tag in block 0 belongs here:
   * "layout/bottom_sheet_take_picture_gallery_dialog_0".
   */
  private static final int LAYOUT_BOTTOMSHEETTAKEPICTUREGALLERYDIALOG = 23;

  /**
   * Id 24 is named from bottomsheet_coupon, with no underscore after "bottom". The constant prefix
   * BOTTOMSHEET is therefore shared with the bottom_sheet_* layouts at 18 to 23, and the tag
   * strings, not the constant names, keep the two spellings apart.
   */
  private static final int LAYOUT_BOTTOMSHEETCOUPON = 24;

  /**
   * Id 25: (25 - 1) / 50 = 0, the midpoint of block 0.
   */
  private static final int LAYOUT_BOTTOMSHEETDUEDATES = 25;

  /**
   * Id 26 (card_view): (26 - 1) / 50 = 0, handled by createActivityAndDialogBinding.
   */
  private static final int LAYOUT_CARDVIEW = 26;

  private static final int LAYOUT_CARTEMPTYLAYOUT = 27;

  private static final int LAYOUT_CONTENTDIVIDER = 28;

  private static final int LAYOUT_CONTENTHEADER = 29;

  /**
   * Id 30: (30 - 1) / 50 = 0. Its case expects the tag "layout/custom_progress_dialog_0".
   */
  private static final int LAYOUT_CUSTOMPROGRESSDIALOG = 30;

  /**
   * Id 31 (custom_snackbar): (31 - 1) / 50 = 0, so it stays in the first factory.
   */
  private static final int LAYOUT_CUSTOMSNACKBAR = 31;

  private static final int LAYOUT_DIALOGCARTVALUEBREAKUP = 32;

  private static final int LAYOUT_DIALOGCOUPONSUCCESS = 33;

  private static final int LAYOUT_DIALOGCREDITDETAIL = 34;

  /**
   * Id 35: (35 - 1) / 50 = 0. The dialog_* layouts run from 32 to 46 and all fall in block 0.
   */
  private static final int LAYOUT_DIALOGEDITPRICEANDQTY = 35;

  private static final int LAYOUT_DIALOGFARMERFILTER = 36;

  private static final int LAYOUT_DIALOGHYPERLOCALPRODUCTSTOCK = 37;

  private static final int LAYOUT_DIALOGLEDGERCALENDER = 38;

  private static final int LAYOUT_DIALOGLEDGERFILTER = 39;

  /**
   * Id 40: (40 - 1) / 50 = 0, the ninth of the dialog_* entries.
   */
  private static final int LAYOUT_DIALOGOUTSTANDINGDETAIL = 40;

  private static final int LAYOUT_DIALOGPARTIALORDERFAILURE = 41;

  private static final int LAYOUT_DIALOGREVEALPRICE = 42;

  /**
   * Id 43: (43 - 1) / 50 = 0. The case accepts only "layout/dialog_server_configuration_0".
   */
  private static final int LAYOUT_DIALOGSERVERCONFIGURATION = 43;

  private static final int LAYOUT_DIALOGSERVERERROR = 44;

  /**
   * Id 45: (45 - 1) / 50 = 0, handled in the first factory.
   */
  private static final int LAYOUT_DIALOGUPDATE = 45;

  /**
   * Id 46 is the last dialog_* layout. Its case is still in block 0 because (46 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGUSBDEVICESLIST = 46;

  /**
   * Id 47: (47 - 1) / 50 = 0. The name begins with farmer_ rather than fragment_, so it sorts
   * before the fragment_* group.
   */
  private static final int LAYOUT_FARMERFRAGMENTTRANSACTIONSLIST = 47;

  /**
   * Id 48 (feed_fail_layout): (48 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FEEDFAILLAYOUT = 48;

  /**
   * Id 49: (49 - 1) / 50 = 0. This is the first fragment_* layout, and it is built by
   * createActivityAndDialogBinding, not by createFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTADDFARMERPERMISSION = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0. This boundary is why
   * getDataBinder subtracts 1 before dividing; without it, 50 / 50 = 1 would send this id to
   * createFragmentBinding, which has no case for it.
   */
  private static final int LAYOUT_FRAGMENTADDNEWFARMER = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1, so createFragmentBinding holds its case. Inserting a
   * layout before this one without renumbering the rest would push ids across block edges.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 51;

  /**
   * Id 52: (52 - 1) / 50 = 1, the second case of createFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSFINANCIALS = 52;

  private static final int LAYOUT_FRAGMENTBUSINESSNAME = 53;

  private static final int LAYOUT_FRAGMENTBUSINESSTYPE = 54;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 55;

  /**
   * Id 56: (56 - 1) / 50 = 1. Its tag must be exactly "layout/fragment_container_0".
   */
  private static final int LAYOUT_FRAGMENTCONTAINER = 56;

  /**
   * Id 57: (57 - 1) / 50 = 1. fragment_container_without_leftnav differs from id 56 only by its
   * suffix, and the equals test tells them apart.
   */
  private static final int LAYOUT_FRAGMENTCONTAINERWITHOUTLEFTNAV = 57;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 58;

  private static final int LAYOUT_FRAGMENTCREDIT = 59;

  private static final int LAYOUT_FRAGMENTCREDITDETAIL = 60;

  private static final int LAYOUT_FRAGMENTCREDITFACILITY = 61;

  private static final int LAYOUT_FRAGMENTDOCUMENTUPLOAD = 62;

  /**
   * Id 63: (63 - 1) / 50 = 1, handled by createFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTDYNAMICCONTENT = 63;

  private static final int LAYOUT_FRAGMENTFARMERCONTACTLIST = 64;

  private static final int LAYOUT_FRAGMENTFARMERDASHBOARD = 65;

  private static final int LAYOUT_FRAGMENTFARMERDETAIL = 66;

  private static final int LAYOUT_FRAGMENTFARMERPAYMENT = 67;

  private static final int LAYOUT_FRAGMENTFARMERSALEPRODUCTS = 68;

  /**
   * Id 69: (69 - 1) / 50 = 1. Its constant name drops every underscore of
   * fragment_farmer_transactions_sub_list.
   */
  private static final int LAYOUT_FRAGMENTFARMERTRANSACTIONSSUBLIST = 69;

  /**
   * Id 70: (70 - 1) / 50 = 1, the twentieth entry of block 1.
   */
  private static final int LAYOUT_FRAGMENTFILTER = 70;

  private static final int LAYOUT_FRAGMENTGENERICSTATUS = 71;

  private static final int LAYOUT_FRAGMENTGSTNUMBER = 72;

  /**
   * Id 73, fragment_home: (73 - 1) / 50 = 72 / 50 = 1. getDataBinder therefore calls
   * createFragmentBinding, which returns FragmentHomeBindingImpl for the tag
   * "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 73;

  private static final int LAYOUT_FRAGMENTHOMEINTRO = 74;

  /**
   * Id 75: (75 - 1) / 50 = 1, the midpoint of block 1.
   */
  private static final int LAYOUT_FRAGMENTHOMENAVIGATION = 75;

  private static final int LAYOUT_FRAGMENTINPUTSELLINGCART = 76;

  private static final int LAYOUT_FRAGMENTINSURANCEOTP = 77;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECTION = 78;

  private static final int LAYOUT_FRAGMENTLEDGER = 79;

  private static final int LAYOUT_FRAGMENTLEDGERDETAIL = 80;

  private static final int LAYOUT_FRAGMENTLEDGERTRANSACTIONS = 81;

  private static final int LAYOUT_FRAGMENTLICENSE = 82;

  /**
   * Id 83: (83 - 1) / 50 = 1. The case expects "layout/fragment_list_0".
   */
  private static final int LAYOUT_FRAGMENTLIST = 83;

  private static final int LAYOUT_FRAGMENTLOGIN = 84;

  private static final int LAYOUT_FRAGMENTMENU = 85;

  private static final int LAYOUT_FRAGMENTNOMINEEDETAIL = 86;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 87;

  /**
   * Id 88: (88 - 1) / 50 = 1, handled by createFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPENDINGDOCUMENT = 88;

  private static final int LAYOUT_FRAGMENTONBOARDINGTHANKYOU = 89;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 90;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAILS = 91;

  private static final int LAYOUT_FRAGMENTORDERRETURN = 92;

  private static final int LAYOUT_FRAGMENTOTHERPAYMENTMETHODS = 93;

  /**
   * Id 94: (94 - 1) / 50 = 1. Its tag is "layout/fragment_otp_0".
   */
  private static final int LAYOUT_FRAGMENTOTP = 94;

  private static final int LAYOUT_FRAGMENTPANNUMBER = 95;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 96;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORYTAB = 97;

  /**
   * Id 98: (98 - 1) / 50 = 1. The name part rzp is carried unchanged into the constant, the tag
   * and the binding class.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTRZP = 98;

  /**
   * Id 99: (99 - 1) / 50 = 1, next to id 98 and separated from it by the _callback suffix.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTRZPCALLBACK = 99;

  /**
   * Id 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1, so it is the last case of
   * createFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTPHOTOIDPROOF = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so createFragmentAndItemBinding holds its case even
   * though the layout name starts with fragment_.
   */
  private static final int LAYOUT_FRAGMENTPOLICYDETAIL = 101;

  private static final int LAYOUT_FRAGMENTPROPRIETORDETAIL = 102;

  private static final int LAYOUT_FRAGMENTPURCHASESTATUS = 103;

  private static final int LAYOUT_FRAGMENTRECORDCODE = 104;

  private static final int LAYOUT_FRAGMENTREQUESTEDORDERHISTORY = 105;

  /**
   * Id 106: (106 - 1) / 50 = 2. Its tag is "layout/fragment_sale_cart_0".
   */
  private static final int LAYOUT_FRAGMENTSALECART = 106;

  private static final int LAYOUT_FRAGMENTSALEORDERDETAIL = 107;

  private static final int LAYOUT_FRAGMENTSAPORDERRETURN = 108;

  private static final int LAYOUT_FRAGMENTSAVINGS = 109;

  /**
   * Id 110: (110 - 1) / 50 = 2, handled by the third factory.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 110;

  /**
   * Id 111: (111 - 1) / 50 = 2. Ids 111 to 114 are four security_* layouts, each with its own
   * case.
   */
  private static final int LAYOUT_FRAGMENTSECURITYAMOUNT = 111;

  private static final int LAYOUT_FRAGMENTSECURITYAMOUNTCALLBACK = 112;

  private static final int LAYOUT_FRAGMENTSECURITYAMOUNTFAILED = 113;

  private static final int LAYOUT_FRAGMENTSECURITYPENDINGAMOUNT = 114;

  private static final int LAYOUT_FRAGMENTSINGLETICKET = 115;

  /**
   * Id 116: (116 - 1) / 50 = 2, with the tag "layout/fragment_splash_screen_0".
   */
  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 116;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 117;

  private static final int LAYOUT_FRAGMENTTICKETFORM = 118;

  private static final int LAYOUT_FRAGMENTTICKETHISTORY = 119;

  private static final int LAYOUT_FRAGMENTTICKETSTATUS = 120;

  /**
   * Id 121: (121 - 1) / 50 = 2. The name part tnc is kept as it stands.
   */
  private static final int LAYOUT_FRAGMENTTNC = 121;

  /**
   * Id 122: (122 - 1) / 50 = 2, handled by createFragmentAndItemBinding.
   */
  private static final int LAYOUT_FRAGMENTVIDEOKYC = 122;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 123;

  private static final int LAYOUT_FRAGMENTVIDEORECORD = 124;

  /**
   * Id 125 is the last fragment_* layout: (125 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTVIEWPROFILE = 125;

  /**
   * Id 126 is the only layout whose BindingImpl takes a View array. The single-view factory wraps
   * the root into a one-element array, and it is also the only case in the array overload of
   * getDataBinder. (126 - 1) / 50 = 2.
   */
  private static final int LAYOUT_GREENPROGRESSBAR = 126;

  /**
   * Id 127: (127 - 1) / 50 = 2, handled by the third factory.
   */
  private static final int LAYOUT_HEADERITEMVIEW = 127;

  /**
   * Id 128 starts the item_* group, 128 to 133: (128 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMBANNER = 128;

  private static final int LAYOUT_ITEMCATEGORY = 129;

  private static final int LAYOUT_ITEMCOUPON = 130;

  private static final int LAYOUT_ITEMHEADER = 131;

  private static final int LAYOUT_ITEMRECOMMENDPRODUCT = 132;

  private static final int LAYOUT_ITEMVIEWMOREPRODUCT = 133;

  /**
   * Id 134 starts the layout_* group: (134 - 1) / 50 = 2. That group spans two factories, because
   * ids from 151 on move to block 3.
   */
  private static final int LAYOUT_LAYOUTADDPRODUCT = 134;

  private static final int LAYOUT_LAYOUTCUSTOMRADIOBUTTON = 135;

  private static final int LAYOUT_LAYOUTDELIVERYMULTIPLEOTP = 136;

  private static final int LAYOUT_LAYOUTDELIVERYOTP = 137;

  private static final int LAYOUT_LAYOUTDISCOUNTPRICE = 138;

  private static final int LAYOUT_LAYOUTDOCUPLOAD = 139;

  /**
   * Id 140: (140 - 1) / 50 = 2. layout_document_detail is distinct from layout_doc_upload at 139.
   */
  private static final int LAYOUT_LAYOUTDOCUMENTDETAIL = 140;

  private static final int LAYOUT_LAYOUTDROPSHIPSCHEDULEDATE = 141;

  private static final int LAYOUT_LAYOUTEDITTEXTWITHHEADER = 142;

  private static final int LAYOUT_LAYOUTENTERCODE = 143;

  private static final int LAYOUT_LAYOUTGOTOCART = 144;

  /**
   * Id 145: (145 - 1) / 50 = 2. Its tag is "layout/layout_in_app_nudge_0".
   */
  private static final int LAYOUT_LAYOUTINAPPNUDGE = 145;

  private static final int LAYOUT_LAYOUTINPUTTEXT = 146;

  private static final int LAYOUT_LAYOUTLICENSESTATUS = 147;

  private static final int LAYOUT_LAYOUTMULTIPLEDOCUPLOAD = 148;

  /**
   * Id 149: (149 - 1) / 50 = 2, one of the last cases of block 2.
   */
  private static final int LAYOUT_LAYOUTONBOARDINGBOTTOM = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 2. Its near twin, layout_product_list_new_by_id at
   * 151, falls into the next factory.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLISTNEW = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, so createLayoutAndTemplateBinding handles it, not
   * the factory that handles id 150.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLISTNEWBYID = 151;

  /**
   * Id 152: (152 - 1) / 50 = 3. Its tag is "layout/layout_recyclerview_product_list_id_0".
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEWPRODUCTLISTID = 152;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWSCROLLBAR = 153;

  private static final int LAYOUT_LAYOUTUPDATEDOWNLOADPROGRESS = 154;

  private static final int LAYOUT_LAYOUTVARIANTS = 155;

  private static final int LAYOUT_LAYOUTVOICETEXT = 156;

  private static final int LAYOUT_LAYOUTWHATSAPPCONSENT = 157;

  /**
   * Id 158, navigation: (158 - 1) / 50 = 3. It has one of the shortest tags,
   * "layout/navigation_0".
   */
  private static final int LAYOUT_NAVIGATION = 158;

  /**
   * Id 159: (159 - 1) / 50 = 3, handled by createLayoutAndTemplateBinding.
   */
  private static final int LAYOUT_PAYMENTRADIOBUTTON = 159;

  private static final int LAYOUT_PRODUCTDETAILCONTENT = 160;

  /**
   * Id 161: (161 - 1) / 50 = 3, the last layout before the template_* group.
   */
  private static final int LAYOUT_RETURNLINEITEM = 161;

  /**
   * Id 162 starts the template_* group: (162 - 1) / 50 = 3. The group continues into block 4 from
   * id 201.
   */
  private static final int LAYOUT_TEMPLATEABSSCHEMES = 162;

  private static final int LAYOUT_TEMPLATEACCOUNTUPI = 163;

  private static final int LAYOUT_TEMPLATEADDPHOTO = 164;

  private static final int LAYOUT_TEMPLATEAVAILABLESALEITEM = 165;

  private static final int LAYOUT_TEMPLATEBANKDETAIL = 166;

  private static final int LAYOUT_TEMPLATECASHNEFTACCOUNT = 167;

  private static final int LAYOUT_TEMPLATECATEGORYFILTER = 168;

  private static final int LAYOUT_TEMPLATECLEARANCE = 169;

  /**
   * Id 170: (170 - 1) / 50 = 3. template_clearance_widget_list is distinct from template_clearance
   * at 169.
   */
  private static final int LAYOUT_TEMPLATECLEARANCEWIDGETLIST = 170;

  private static final int LAYOUT_TEMPLATECREDIT = 171;

  private static final int LAYOUT_TEMPLATECREDITLINE = 172;

  private static final int LAYOUT_TEMPLATECREDITNOTELIGIBLE = 173;

  private static final int LAYOUT_TEMPLATEDELIVERYMULTIPLEOTP = 174;

  private static final int LAYOUT_TEMPLATEDELIVERYOTP = 175;

  /**
   * Id 176: (176 - 1) / 50 = 3, the first of three template_dynamic_content_* layouts.
   */
  private static final int LAYOUT_TEMPLATEDYNAMICCONTENTGRID = 176;

  private static final int LAYOUT_TEMPLATEDYNAMICCONTENTHORIZONTAL = 177;

  /**
   * Id 178: (178 - 1) / 50 = 3. Its tag is "layout/template_dynamic_content_image_horizontal_0".
   */
  private static final int LAYOUT_TEMPLATEDYNAMICCONTENTIMAGEHORIZONTAL = 178;

  private static final int LAYOUT_TEMPLATEFAQANSWER = 179;

  private static final int LAYOUT_TEMPLATEFARMER = 180;

  private static final int LAYOUT_TEMPLATEFARMERPOSPAYMENT = 181;

  private static final int LAYOUT_TEMPLATEFARMERTRANSACTION = 182;

  private static final int LAYOUT_TEMPLATEFILTERKEY = 183;

  private static final int LAYOUT_TEMPLATEFILTERVALUE = 184;

  private static final int LAYOUT_TEMPLATEFORECLOSURE = 185;

  /**
   * Id 186: (186 - 1) / 50 = 3, handled by the fourth factory.
   */
  private static final int LAYOUT_TEMPLATEIDPROOF = 186;

  private static final int LAYOUT_TEMPLATEIMAGEWITHDOWNTITLE = 187;

  private static final int LAYOUT_TEMPLATEINPROGRESSONBOARDING = 188;

  private static final int LAYOUT_TEMPLATEINPROGRESSONBOARDINGPAYMENT = 189;

  /**
   * Id 190: (190 - 1) / 50 = 3. Its tag is "layout/template_insurance_benefit_0".
   */
  private static final int LAYOUT_TEMPLATEINSURANCEBENEFIT = 190;

  private static final int LAYOUT_TEMPLATELANDDETAIL = 191;

  private static final int LAYOUT_TEMPLATELANGUAGESELECTOR = 192;

  private static final int LAYOUT_TEMPLATELEDGER = 193;

  private static final int LAYOUT_TEMPLATENODELIVERYDELIVERY = 194;

  private static final int LAYOUT_TEMPLATENOTIFICATIONS = 195;

  /**
   * Id 196: (196 - 1) / 50 = 3, the first of three template_order_history_* layouts.
   */
  private static final int LAYOUT_TEMPLATEORDERHISTORYPACK = 196;

  private static final int LAYOUT_TEMPLATEORDERHISTORYRETURNITEM = 197;

  private static final int LAYOUT_TEMPLATEORDERHISTORYRETURNLISTITEM = 198;

  /**
   * Id 199: (199 - 1) / 50 = 3. template_outstanding is numbered before
   * template_outstanding_amount, even though the import of its binding class comes after that one.
   */
  private static final int LAYOUT_TEMPLATEOUTSTANDING = 199;

  /**
   * Id 200 closes block 3: (200 - 1) / 50 = 3, so it is the last case of
   * createLayoutAndTemplateBinding.
   */
  private static final int LAYOUT_TEMPLATEOUTSTANDINGAMOUNT = 200;

  /**
   * Id 201 opens block 4: (201 - 1) / 50 = 4, so createTemplateAndViewBinding handles it.
   */
  private static final int LAYOUT_TEMPLATEPAYBYCREDIT = 201;

  /**
   * Id 202: (202 - 1) / 50 = 4. Its tag is "layout/template_payment_history_0".
   */
  private static final int LAYOUT_TEMPLATEPAYMENTHISTORY = 202;

  private static final int LAYOUT_TEMPLATEPAYMENTMODE = 203;

  private static final int LAYOUT_TEMPLATEPENDINGDOCALERT = 204;

  private static final int LAYOUT_TEMPLATEPENDINGDOCUMENT = 205;

  private static final int LAYOUT_TEMPLATEPERMISSIONLAYOUT = 206;

  private static final int LAYOUT_TEMPLATEPREVIOUSORDERTITLE = 207;

  private static final int LAYOUT_TEMPLATEPRODUCTDUEDATE = 208;

  private static final int LAYOUT_TEMPLATEPRODUCTSOLDTOFARMER = 209;

  /**
   * Id 210: (210 - 1) / 50 = 4, handled by the fifth factory.
   */
  private static final int LAYOUT_TEMPLATEPURCHASEHISTORY = 210;

  private static final int LAYOUT_TEMPLATEPURCHASELINES = 211;

  private static final int LAYOUT_TEMPLATEPURCHASEPICKING = 212;

  private static final int LAYOUT_TEMPLATERETURNREASON = 213;

  private static final int LAYOUT_TEMPLATESALECART = 214;

  private static final int LAYOUT_TEMPLATESALEITEM = 215;

  /**
   * Id 216: (216 - 1) / 50 = 4. The name part sap is kept as it stands.
   */
  private static final int LAYOUT_TEMPLATESAPPURCHASEHISTORY = 216;

  private static final int LAYOUT_TEMPLATESAVINGS = 217;

  private static final int LAYOUT_TEMPLATESCROLLINGBANNERS = 218;

  private static final int LAYOUT_TEMPLATESTARTONBOARDING = 219;

  private static final int LAYOUT_TEMPLATETICKETHISTORY = 220;

  private static final int LAYOUT_TEMPLATETRANSACTIONHEADER = 221;

  /**
   * Id 222: (222 - 1) / 50 = 4, with the tag "layout/template_user_contact_0".
   */
  private static final int LAYOUT_TEMPLATEUSERCONTACT = 222;

  /**
   * Id 223 comes from the layout template_video_thumbnail_, whose name ends in an underscore. Its
   * root tag therefore reads "layout/template_video_thumbnail__0", with two underscores before the
   * 0. (223 - 1) / 50 = 4.
   */
  private static final int LAYOUT_TEMPLATEVIDEOTHUMBNAIL = 223;

  /**
   * Id 224: (224 - 1) / 50 = 4, the last template_* layout.
   */
  private static final int LAYOUT_TEMPLATEVIEWPRODUCT = 224;

  /**
   * Id 225 starts the view_* group: (225 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWDISCLAIMER = 225;

  private static final int LAYOUT_VIEWHORIZONTALSCROLLABLEITEM = 226;

  private static final int LAYOUT_VIEWLEDGERTRANSACTION = 227;

  private static final int LAYOUT_VIEWPRODUCTINFO = 228;

  /**
   * Id 229: (229 - 1) / 50 = 4. view_products_invoice is distinct from view_product_info at 228 by
   * a single letter.
   */
  private static final int LAYOUT_VIEWPRODUCTSINVOICE = 229;

  private static final int LAYOUT_VIEWSUMMARYITEM = 230;

  /**
   * Id 231: (231 - 1) / 50 = 4, handled by createTemplateAndViewBinding.
   */
  private static final int LAYOUT_VIEWSUMMARYLIST = 231;

  /**
   * Id 232 is the highest id, so block 4 is the only block with fewer than fifty members (201 to
   * 232, that is 32). An id of 251 or more would give block 5, which getDataBinder's switch does
   * not handle.
   */
  private static final int LAYOUT_WALLETTNCBOTTOMSHEETFRAGMENT = 232;

  /**
   * Maps R.layout resource ids to the internal ids above. The capacity of 232 matches the number
   * of puts in the static block. Because this field is declared before the static block, Java
   * initialises it first, so the puts never see a null table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(232);

  static {
    // Each put is keyed by a resource id. A second put with the same key would replace the earlier
    // value, so each layout must appear exactly once. Here R.layout.activity_app_block maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_block, LAYOUT_ACTIVITYAPPBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buzz_order_payment, LAYOUT_ACTIVITYBUZZORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmer_proof_detail, LAYOUT_ACTIVITYFARMERPROOFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    // R.layout.activity_main maps to 6; getDataBinder then computes (6 - 1) / 50 = 0 and calls the
    // first factory.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_test, LAYOUT_ACTIVITYONBOARDINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_by_options, LAYOUT_ACTIVITYPAYBYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos, LAYOUT_ACTIVITYPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_settings, LAYOUT_ACTIVITYPRINTERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // R.layout.add_to_cart maps to 16. Removing this line would make getDataBinder return null for
    // that layout instead of throwing, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_to_cart, LAYOUT_ADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_credit_limit_calculation, LAYOUT_AVAILABLECREDITLIMITCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bidding_option, LAYOUT_BOTTOMSHEETBIDDINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_support, LAYOUT_BOTTOMSHEETCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_support_done, LAYOUT_BOTTOMSHEETCUSTOMERSUPPORTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_return_policy, LAYOUT_BOTTOMSHEETRETURNPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_return_reason, LAYOUT_BOTTOMSHEETRETURNREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_take_picture_gallery_dialog, LAYOUT_BOTTOMSHEETTAKEPICTUREGALLERYDIALOG);
    // R.layout.bottomsheet_coupon maps to 24, a different key from the bottom_sheet_* resources
    // just above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_coupon, LAYOUT_BOTTOMSHEETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_due_dates, LAYOUT_BOTTOMSHEETDUEDATES);
    // R.layout.card_view maps to 26, which is handled in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view, LAYOUT_CARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_empty_layout, LAYOUT_CARTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_divider, LAYOUT_CONTENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_header, LAYOUT_CONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog, LAYOUT_CUSTOMPROGRESSDIALOG);
    // R.layout.custom_snackbar maps to 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar, LAYOUT_CUSTOMSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_value_breakup, LAYOUT_DIALOGCARTVALUEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_success, LAYOUT_DIALOGCOUPONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_detail, LAYOUT_DIALOGCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_price_and_qty, LAYOUT_DIALOGEDITPRICEANDQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_farmer_filter, LAYOUT_DIALOGFARMERFILTER);
    // R.layout.dialog_hyperlocal_product_stock maps to 37; (37 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hyperlocal_product_stock, LAYOUT_DIALOGHYPERLOCALPRODUCTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ledger_calender, LAYOUT_DIALOGLEDGERCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ledger_filter, LAYOUT_DIALOGLEDGERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outstanding_detail, LAYOUT_DIALOGOUTSTANDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_partial_order_failure, LAYOUT_DIALOGPARTIALORDERFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reveal_price, LAYOUT_DIALOGREVEALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_configuration, LAYOUT_DIALOGSERVERCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
    // R.layout.dialog_update maps to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_usb_devices_list, LAYOUT_DIALOGUSBDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_fragment_transactions_list, LAYOUT_FARMERFRAGMENTTRANSACTIONSLIST);
    // R.layout.feed_fail_layout maps to 48, one of the last three entries of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_fail_layout, LAYOUT_FEEDFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_farmer_permission, LAYOUT_FRAGMENTADDFARMERPERMISSION);
    // R.layout.fragment_add_new_farmer maps to 50, the last value that still selects block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_farmer, LAYOUT_FRAGMENTADDNEWFARMER);
    // R.layout.fragment_address maps to 51, the first value that selects block 1. Both neighbours
    // must keep these numbers for the block split to match the factories.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_financials, LAYOUT_FRAGMENTBUSINESSFINANCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_name, LAYOUT_FRAGMENTBUSINESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_type, LAYOUT_FRAGMENTBUSINESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    // R.layout.fragment_container maps to 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_without_leftnav, LAYOUT_FRAGMENTCONTAINERWITHOUTLEFTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit, LAYOUT_FRAGMENTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_detail, LAYOUT_FRAGMENTCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_facility, LAYOUT_FRAGMENTCREDITFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_upload, LAYOUT_FRAGMENTDOCUMENTUPLOAD);
    // R.layout.fragment_dynamic_content maps to 63; (63 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_content, LAYOUT_FRAGMENTDYNAMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_contact_list, LAYOUT_FRAGMENTFARMERCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_dashboard, LAYOUT_FRAGMENTFARMERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_detail, LAYOUT_FRAGMENTFARMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_payment, LAYOUT_FRAGMENTFARMERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_sale_products, LAYOUT_FRAGMENTFARMERSALEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_transactions_sub_list, LAYOUT_FRAGMENTFARMERTRANSACTIONSSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_status, LAYOUT_FRAGMENTGENERICSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gst_number, LAYOUT_FRAGMENTGSTNUMBER);
    // R.layout.fragment_home maps to 73. That value is the start of the worked path 73 → block 1 →
    // createFragmentBinding → FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_intro, LAYOUT_FRAGMENTHOMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_navigation, LAYOUT_FRAGMENTHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_selling_cart, LAYOUT_FRAGMENTINPUTSELLINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_otp, LAYOUT_FRAGMENTINSURANCEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_selection, LAYOUT_FRAGMENTLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger, LAYOUT_FRAGMENTLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger_detail, LAYOUT_FRAGMENTLEDGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger_transactions, LAYOUT_FRAGMENTLEDGERTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    // R.layout.fragment_login maps to 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nominee_detail, LAYOUT_FRAGMENTNOMINEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_pending_document, LAYOUT_FRAGMENTONBOARDINGPENDINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_thankyou, LAYOUT_FRAGMENTONBOARDINGTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_details, LAYOUT_FRAGMENTORDERHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return, LAYOUT_FRAGMENTORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_payment_methods, LAYOUT_FRAGMENTOTHERPAYMENTMETHODS);
    // R.layout.fragment_otp maps to 94; (94 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pan_number, LAYOUT_FRAGMENTPANNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history_tab, LAYOUT_FRAGMENTPAYMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_rzp, LAYOUT_FRAGMENTPAYMENTRZP);
    // R.layout.fragment_payment_rzp_callback maps to 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_rzp_callback, LAYOUT_FRAGMENTPAYMENTRZPCALLBACK);
    // R.layout.fragment_photo_id_proof maps to 100, the last value of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_id_proof, LAYOUT_FRAGMENTPHOTOIDPROOF);
    // R.layout.fragment_policy_detail maps to 101, which starts block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_detail, LAYOUT_FRAGMENTPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proprietor_detail, LAYOUT_FRAGMENTPROPRIETORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_status, LAYOUT_FRAGMENTPURCHASESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_code, LAYOUT_FRAGMENTRECORDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requested_order_history, LAYOUT_FRAGMENTREQUESTEDORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_cart, LAYOUT_FRAGMENTSALECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_order_detail, LAYOUT_FRAGMENTSALEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sap_order_return, LAYOUT_FRAGMENTSAPORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings, LAYOUT_FRAGMENTSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // R.layout.fragment_security_amount maps to 111; (111 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_amount, LAYOUT_FRAGMENTSECURITYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_amount_callback, LAYOUT_FRAGMENTSECURITYAMOUNTCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_amount_failed, LAYOUT_FRAGMENTSECURITYAMOUNTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_pending_amount, LAYOUT_FRAGMENTSECURITYPENDINGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_ticket, LAYOUT_FRAGMENTSINGLETICKET);
    // R.layout.fragment_splash_screen maps to 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_form, LAYOUT_FRAGMENTTICKETFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_history, LAYOUT_FRAGMENTTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_status, LAYOUT_FRAGMENTTICKETSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnc, LAYOUT_FRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_kyc, LAYOUT_FRAGMENTVIDEOKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_record, LAYOUT_FRAGMENTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_profile, LAYOUT_FRAGMENTVIEWPROFILE);
    // R.layout.green_progress_bar maps to 126. Both getDataBinder overloads rely on this one value
    // to reach their View array constructor call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.green_progress_bar, LAYOUT_GREENPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_view, LAYOUT_HEADERITEMVIEW);
    // R.layout.item_banner maps to 128; (128 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_product, LAYOUT_ITEMRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more_product, LAYOUT_ITEMVIEWMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product, LAYOUT_LAYOUTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_radio_button, LAYOUT_LAYOUTCUSTOMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_multiple_otp, LAYOUT_LAYOUTDELIVERYMULTIPLEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_otp, LAYOUT_LAYOUTDELIVERYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_price, LAYOUT_LAYOUTDISCOUNTPRICE);
    // R.layout.layout_doc_upload maps to 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doc_upload, LAYOUT_LAYOUTDOCUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_document_detail, LAYOUT_LAYOUTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropship_schedule_date, LAYOUT_LAYOUTDROPSHIPSCHEDULEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittext_with_header, LAYOUT_LAYOUTEDITTEXTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_code, LAYOUT_LAYOUTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_go_to_cart, LAYOUT_LAYOUTGOTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_app_nudge, LAYOUT_LAYOUTINAPPNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_text, LAYOUT_LAYOUTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_license_status, LAYOUT_LAYOUTLICENSESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_doc_upload, LAYOUT_LAYOUTMULTIPLEDOCUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_bottom, LAYOUT_LAYOUTONBOARDINGBOTTOM);
    // R.layout.layout_product_list_new maps to 150, the last value of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list_new, LAYOUT_LAYOUTPRODUCTLISTNEW);
    // R.layout.layout_product_list_new_by_id maps to 151, the first value of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list_new_by_id, LAYOUT_LAYOUTPRODUCTLISTNEWBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_product_list_id, LAYOUT_LAYOUTRECYCLERVIEWPRODUCTLISTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview_scrollbar, LAYOUT_LAYOUTRECYCLERVIEWSCROLLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_download_progress, LAYOUT_LAYOUTUPDATEDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_variants, LAYOUT_LAYOUTVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_text, LAYOUT_LAYOUTVOICETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whatsapp_consent, LAYOUT_LAYOUTWHATSAPPCONSENT);
    // R.layout.navigation maps to 158.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation, LAYOUT_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_radio_button, LAYOUT_PAYMENTRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_content, LAYOUT_PRODUCTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_line_item, LAYOUT_RETURNLINEITEM);
    // R.layout.template_abs_schemes maps to 162, the first template_* value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_abs_schemes, LAYOUT_TEMPLATEABSSCHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_account_upi, LAYOUT_TEMPLATEACCOUNTUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_add_photo, LAYOUT_TEMPLATEADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_available_sale_item, LAYOUT_TEMPLATEAVAILABLESALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_bank_detail, LAYOUT_TEMPLATEBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_cash_neft_account, LAYOUT_TEMPLATECASHNEFTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_category_filter, LAYOUT_TEMPLATECATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_clearance, LAYOUT_TEMPLATECLEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_clearance_widget_list, LAYOUT_TEMPLATECLEARANCEWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_credit, LAYOUT_TEMPLATECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_credit_line, LAYOUT_TEMPLATECREDITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_credit_not_eligible, LAYOUT_TEMPLATECREDITNOTELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_delivery_multiple_otp, LAYOUT_TEMPLATEDELIVERYMULTIPLEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_delivery_otp, LAYOUT_TEMPLATEDELIVERYOTP);
    // R.layout.template_dynamic_content_grid maps to 176; (176 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dynamic_content_grid, LAYOUT_TEMPLATEDYNAMICCONTENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dynamic_content_horizontal, LAYOUT_TEMPLATEDYNAMICCONTENTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dynamic_content_image_horizontal, LAYOUT_TEMPLATEDYNAMICCONTENTIMAGEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_faq_answer, LAYOUT_TEMPLATEFAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_farmer, LAYOUT_TEMPLATEFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_farmer_pos_payment, LAYOUT_TEMPLATEFARMERPOSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_farmer_transaction, LAYOUT_TEMPLATEFARMERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_filter_key, LAYOUT_TEMPLATEFILTERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_filter_value, LAYOUT_TEMPLATEFILTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_foreclosure, LAYOUT_TEMPLATEFORECLOSURE);
    // R.layout.template_id_proof maps to 186.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_id_proof, LAYOUT_TEMPLATEIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_image_with_down_title, LAYOUT_TEMPLATEIMAGEWITHDOWNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_in_progress_onboarding, LAYOUT_TEMPLATEINPROGRESSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_in_progress_onboarding_payment, LAYOUT_TEMPLATEINPROGRESSONBOARDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_insurance_benefit, LAYOUT_TEMPLATEINSURANCEBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_land_detail, LAYOUT_TEMPLATELANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_language_selector, LAYOUT_TEMPLATELANGUAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ledger, LAYOUT_TEMPLATELEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_no_delivery_delivery, LAYOUT_TEMPLATENODELIVERYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_notifications, LAYOUT_TEMPLATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_history_pack, LAYOUT_TEMPLATEORDERHISTORYPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_history_return_item, LAYOUT_TEMPLATEORDERHISTORYRETURNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_history_return_list_item, LAYOUT_TEMPLATEORDERHISTORYRETURNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_outstanding, LAYOUT_TEMPLATEOUTSTANDING);
    // R.layout.template_outstanding_amount maps to 200, the last value of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_outstanding_amount, LAYOUT_TEMPLATEOUTSTANDINGAMOUNT);
    // R.layout.template_pay_by_credit maps to 201, the first value of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pay_by_credit, LAYOUT_TEMPLATEPAYBYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_payment_history, LAYOUT_TEMPLATEPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_payment_mode, LAYOUT_TEMPLATEPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pending_doc_alert, LAYOUT_TEMPLATEPENDINGDOCALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pending_document, LAYOUT_TEMPLATEPENDINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_permission_layout, LAYOUT_TEMPLATEPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_previous_order_title, LAYOUT_TEMPLATEPREVIOUSORDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_product_due_date, LAYOUT_TEMPLATEPRODUCTDUEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_product_sold_to_farmer, LAYOUT_TEMPLATEPRODUCTSOLDTOFARMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_purchase_history, LAYOUT_TEMPLATEPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_purchase_lines, LAYOUT_TEMPLATEPURCHASELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_purchase_picking, LAYOUT_TEMPLATEPURCHASEPICKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_return_reason, LAYOUT_TEMPLATERETURNREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_sale_cart, LAYOUT_TEMPLATESALECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_sale_item, LAYOUT_TEMPLATESALEITEM);
    // R.layout.template_sap_purchase_history maps to 216.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_sap_purchase_history, LAYOUT_TEMPLATESAPPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_savings, LAYOUT_TEMPLATESAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_scrolling_banners, LAYOUT_TEMPLATESCROLLINGBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_start_onboarding, LAYOUT_TEMPLATESTARTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_ticket_history, LAYOUT_TEMPLATETICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_transaction_header, LAYOUT_TEMPLATETRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_user_contact, LAYOUT_TEMPLATEUSERCONTACT);
    // The resource field template_video_thumbnail_ keeps its trailing underscore, and it maps to
    // 223.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_video_thumbnail_, LAYOUT_TEMPLATEVIDEOTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_view_product, LAYOUT_TEMPLATEVIEWPRODUCT);
    // R.layout.view_disclaimer maps to 225; (225 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disclaimer, LAYOUT_VIEWDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_scrollable_item, LAYOUT_VIEWHORIZONTALSCROLLABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ledger_transaction, LAYOUT_VIEWLEDGERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info, LAYOUT_VIEWPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_invoice, LAYOUT_VIEWPRODUCTSINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_item, LAYOUT_VIEWSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_list, LAYOUT_VIEWSUMMARYLIST);
    // R.layout.wallet_tnc_bottom_sheet_fragment maps to 232, the final put. The table now holds
    // exactly as many entries as its capacity argument.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_tnc_bottom_sheet_fragment, LAYOUT_WALLETTNCBOTTOMSHEETFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the ids getDataBinder sends here when (id - 1) /
   * 50 is 0. Despite the method name, this range also covers add_to_cart, card_view,
   * custom_snackbar, the bottom sheets and two fragment layouts. Each case constructs the
   * BindingImpl only when the view's tag equals that layout's root tag string, and throws
   * IllegalArgumentException otherwise. The component argument is passed to the constructor
   * unchanged.
   */
  private final ViewDataBinding createActivityAndDialogBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only the number is switched on; the tag is checked inside each case, so a known id with a
    // wrong tag fails loudly rather than falling through to null.
    switch(internalId) {
      // Reached for R.layout.activity_app_block, whose lookup value is 1.
      case  LAYOUT_ACTIVITYAPPBLOCK: {
        // The literal string is the receiver of equals, so any tag that is not an equal String,
        // such as an Integer or a different layout's tag, simply compares false.
        if ("layout/activity_app_block_0".equals(tag)) {
          return new ActivityAppBlockBindingImpl(component, view);
        }
        // The message concatenates the received tag, which calls its toString. This helps show
        // which root tag actually arrived.
        throw new IllegalArgumentException("The tag for activity_app_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUZZORDERPAYMENT: {
        if ("layout/activity_buzz_order_payment_0".equals(tag)) {
          return new ActivityBuzzOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buzz_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARMERPROOFDETAIL: {
        if ("layout/activity_farmer_proof_detail_0".equals(tag)) {
          return new ActivityFarmerProofDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_proof_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREEN: {
        if ("layout/activity_full_screen_0".equals(tag)) {
          return new ActivityFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
        if ("layout/activity_fullscreen_video_0".equals(tag)) {
          return new ActivityFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_video is invalid. Received: " + tag);
      }
      // Reached for R.layout.activity_main, whose lookup value is 6.
      case  LAYOUT_ACTIVITYMAIN: {
        // The view is accepted only if its tag is exactly this string. The same layout reached
        // with any other tag ends at the throw two lines down.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGTEST: {
        if ("layout/activity_onboarding_test_0".equals(tag)) {
          return new ActivityOnboardingTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYBYOPTIONS: {
        if ("layout/activity_pay_by_options_0".equals(tag)) {
          return new ActivityPayByOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_by_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOS: {
        if ("layout/activity_pos_0".equals(tag)) {
          return new ActivityPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTERSETTINGS: {
        if ("layout/activity_printer_settings_0".equals(tag)) {
          return new ActivityPrinterSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 16, add_to_cart, sits in this activity-and-dialog factory only because 16 is at most
      // 50.
      case  LAYOUT_ADDTOCART: {
        if ("layout/add_to_cart_0".equals(tag)) {
          return new AddToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABLECREDITLIMITCALCULATION: {
        if ("layout/available_credit_limit_calculation_0".equals(tag)) {
          return new AvailableCreditLimitCalculationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_credit_limit_calculation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBIDDINGOPTION: {
        if ("layout/bottom_sheet_bidding_option_0".equals(tag)) {
          return new BottomSheetBiddingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bidding_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCUSTOMERSUPPORT: {
        if ("layout/bottom_sheet_customer_support_0".equals(tag)) {
          return new BottomSheetCustomerSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_customer_support is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCUSTOMERSUPPORTDONE: {
        if ("layout/bottom_sheet_customer_support_done_0".equals(tag)) {
          return new BottomSheetCustomerSupportDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_customer_support_done is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRETURNPOLICY: {
        if ("layout/bottom_sheet_return_policy_0".equals(tag)) {
          return new BottomSheetReturnPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_return_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRETURNREASON: {
        if ("layout/bottom_sheet_return_reason_0".equals(tag)) {
          return new BottomSheetReturnReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_return_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAKEPICTUREGALLERYDIALOG: {
        if ("layout/bottom_sheet_take_picture_gallery_dialog_0".equals(tag)) {
          return new BottomSheetTakePictureGalleryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_take_picture_gallery_dialog is invalid. Received: " + tag);
      }
      // Id 24. Its tag uses the bottomsheet_ spelling without an underscore, unlike the
      // bottom_sheet_ cases above it; a root tagged with the other spelling would be rejected.
      case  LAYOUT_BOTTOMSHEETCOUPON: {
        if ("layout/bottomsheet_coupon_0".equals(tag)) {
          return new BottomsheetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDUEDATES: {
        if ("layout/bottomsheet_due_dates_0".equals(tag)) {
          return new BottomsheetDueDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_due_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEW: {
        if ("layout/card_view_0".equals(tag)) {
          return new CardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTEMPTYLAYOUT: {
        if ("layout/cart_empty_layout_0".equals(tag)) {
          return new CartEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDIVIDER: {
        if ("layout/content_divider_0".equals(tag)) {
          return new ContentDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHEADER: {
        if ("layout/content_header_0".equals(tag)) {
          return new ContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPROGRESSDIALOG: {
        if ("layout/custom_progress_dialog_0".equals(tag)) {
          return new CustomProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
      }
      // Id 31, custom_snackbar.
      case  LAYOUT_CUSTOMSNACKBAR: {
        // Matching is case-sensitive and exact, so "layout/Custom_snackbar_0" or a tag without the
        // "layout/" prefix would not match.
        if ("layout/custom_snackbar_0".equals(tag)) {
          return new CustomSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARTVALUEBREAKUP: {
        if ("layout/dialog_cart_value_breakup_0".equals(tag)) {
          return new DialogCartValueBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_value_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONSUCCESS: {
        if ("layout/dialog_coupon_success_0".equals(tag)) {
          return new DialogCouponSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREDITDETAIL: {
        if ("layout/dialog_credit_detail_0".equals(tag)) {
          return new DialogCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPRICEANDQTY: {
        if ("layout/dialog_edit_price_and_qty_0".equals(tag)) {
          return new DialogEditPriceAndQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_price_and_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFARMERFILTER: {
        if ("layout/dialog_farmer_filter_0".equals(tag)) {
          return new DialogFarmerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_farmer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHYPERLOCALPRODUCTSTOCK: {
        if ("layout/dialog_hyperlocal_product_stock_0".equals(tag)) {
          return new DialogHyperlocalProductStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hyperlocal_product_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEDGERCALENDER: {
        if ("layout/dialog_ledger_calender_0".equals(tag)) {
          return new DialogLedgerCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ledger_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEDGERFILTER: {
        if ("layout/dialog_ledger_filter_0".equals(tag)) {
          return new DialogLedgerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ledger_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTSTANDINGDETAIL: {
        if ("layout/dialog_outstanding_detail_0".equals(tag)) {
          return new DialogOutstandingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outstanding_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTIALORDERFAILURE: {
        if ("layout/dialog_partial_order_failure_0".equals(tag)) {
          return new DialogPartialOrderFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_partial_order_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVEALPRICE: {
        if ("layout/dialog_reveal_price_0".equals(tag)) {
          return new DialogRevealPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reveal_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERCONFIGURATION: {
        if ("layout/dialog_server_configuration_0".equals(tag)) {
          return new DialogServerConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERERROR: {
        if ("layout/dialog_server_error_0".equals(tag)) {
          return new DialogServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
      }
      // Id 45. Like every case in this method, the constructor receives the same single view that
      // supplied the tag.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSBDEVICESLIST: {
        if ("layout/dialog_usb_devices_list_0".equals(tag)) {
          return new DialogUsbDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_usb_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMERFRAGMENTTRANSACTIONSLIST: {
        if ("layout/farmer_fragment_transactions_list_0".equals(tag)) {
          return new FarmerFragmentTransactionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_fragment_transactions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDFAILLAYOUT: {
        if ("layout/feed_fail_layout_0".equals(tag)) {
          return new FeedFailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_fail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFARMERPERMISSION: {
        if ("layout/fragment_add_farmer_permission_0".equals(tag)) {
          return new FragmentAddFarmerPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_farmer_permission is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can receive; id 51 goes to createFragmentBinding.
      case  LAYOUT_FRAGMENTADDNEWFARMER: {
        if ("layout/fragment_add_new_farmer_0".equals(tag)) {
          return new FragmentAddNewFarmerBindingImpl(component, view);
        }
        // The throw ends the case, so control never falls through into a neighbouring case with an
        // unchecked tag.
        throw new IllegalArgumentException("The tag for fragment_add_new_farmer is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends only that range here, and every
    // id in it has a case above, so null comes back only if the numbering and the cases fall out
    // of step.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, block 1 of getDataBinder's split. Each of these
   * is a fragment_* layout, from fragment_address through fragment_photo_id_proof. A root whose
   * tag does not equal the expected string makes its case throw IllegalArgumentException.
   */
  private final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Reached for id 51, R.layout.fragment_address, the first id for which (id - 1) / 50 equals
      // 1.
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSFINANCIALS: {
        if ("layout/fragment_business_financials_0".equals(tag)) {
          return new FragmentBusinessFinancialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_financials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSNAME: {
        if ("layout/fragment_business_name_0".equals(tag)) {
          return new FragmentBusinessNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSTYPE: {
        if ("layout/fragment_business_type_0".equals(tag)) {
          return new FragmentBusinessTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATION: {
        if ("layout/fragment_confirmation_0".equals(tag)) {
          return new FragmentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
      }
      // Id 56, fragment_container.
      case  LAYOUT_FRAGMENTCONTAINER: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      // Id 57. Its tag differs from the case above only by the _without_leftnav suffix, and the
      // full-string equals keeps the two apart.
      case  LAYOUT_FRAGMENTCONTAINERWITHOUTLEFTNAV: {
        if ("layout/fragment_container_without_leftnav_0".equals(tag)) {
          return new FragmentContainerWithoutLeftnavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_without_leftnav is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDIT: {
        if ("layout/fragment_credit_0".equals(tag)) {
          return new FragmentCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITDETAIL: {
        if ("layout/fragment_credit_detail_0".equals(tag)) {
          return new FragmentCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITFACILITY: {
        if ("layout/fragment_credit_facility_0".equals(tag)) {
          return new FragmentCreditFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTUPLOAD: {
        if ("layout/fragment_document_upload_0".equals(tag)) {
          return new FragmentDocumentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCONTENT: {
        if ("layout/fragment_dynamic_content_0".equals(tag)) {
          return new FragmentDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERCONTACTLIST: {
        if ("layout/fragment_farmer_contact_list_0".equals(tag)) {
          return new FragmentFarmerContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERDASHBOARD: {
        if ("layout/fragment_farmer_dashboard_0".equals(tag)) {
          return new FragmentFarmerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERDETAIL: {
        if ("layout/fragment_farmer_detail_0".equals(tag)) {
          return new FragmentFarmerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERPAYMENT: {
        if ("layout/fragment_farmer_payment_0".equals(tag)) {
          return new FragmentFarmerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERSALEPRODUCTS: {
        if ("layout/fragment_farmer_sale_products_0".equals(tag)) {
          return new FragmentFarmerSaleProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_sale_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFARMERTRANSACTIONSSUBLIST: {
        if ("layout/fragment_farmer_transactions_sub_list_0".equals(tag)) {
          return new FragmentFarmerTransactionsSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_transactions_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICSTATUS: {
        if ("layout/fragment_generic_status_0".equals(tag)) {
          return new FragmentGenericStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGSTNUMBER: {
        if ("layout/fragment_gst_number_0".equals(tag)) {
          return new FragmentGstNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gst_number is invalid. Received: " + tag);
      }
      // Id 73, fragment_home, which is the worked path traced in getDataBinder.
      case  LAYOUT_FRAGMENTHOME: {
        // A root view tagged "layout/fragment_home_0" yields FragmentHomeBindingImpl. The same
        // root with a null tag never gets here, because getDataBinder throws RuntimeException
        // first.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        // For example, a root tagged "layout/fragment_home_1" ends here, with that string quoted
        // in the message.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINTRO: {
        if ("layout/fragment_home_intro_0".equals(tag)) {
          return new FragmentHomeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENAVIGATION: {
        if ("layout/fragment_home_navigation_0".equals(tag)) {
          return new FragmentHomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTSELLINGCART: {
        if ("layout/fragment_input_selling_cart_0".equals(tag)) {
          return new FragmentInputSellingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_selling_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEOTP: {
        if ("layout/fragment_insurance_otp_0".equals(tag)) {
          return new FragmentInsuranceOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGESELECTION: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          return new FragmentLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEDGER: {
        if ("layout/fragment_ledger_0".equals(tag)) {
          return new FragmentLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ledger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEDGERDETAIL: {
        if ("layout/fragment_ledger_detail_0".equals(tag)) {
          return new FragmentLedgerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ledger_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEDGERTRANSACTIONS: {
        if ("layout/fragment_ledger_transactions_0".equals(tag)) {
          return new FragmentLedgerTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ledger_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSE: {
        if ("layout/fragment_license_0".equals(tag)) {
          return new FragmentLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOMINEEDETAIL: {
        if ("layout/fragment_nominee_detail_0".equals(tag)) {
          return new FragmentNomineeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nominee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPENDINGDOCUMENT: {
        if ("layout/fragment_onboarding_pending_document_0".equals(tag)) {
          return new FragmentOnboardingPendingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_pending_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTHANKYOU: {
        if ("layout/fragment_onboarding_thankyou_0".equals(tag)) {
          return new FragmentOnboardingThankyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_thankyou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORYDETAILS: {
        if ("layout/fragment_order_history_details_0".equals(tag)) {
          return new FragmentOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRETURN: {
        if ("layout/fragment_order_return_0".equals(tag)) {
          return new FragmentOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERPAYMENTMETHODS: {
        if ("layout/fragment_other_payment_methods_0".equals(tag)) {
          return new FragmentOtherPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_payment_methods is invalid. Received: " + tag);
      }
      // Id 94, fragment_otp.
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANNUMBER: {
        if ("layout/fragment_pan_number_0".equals(tag)) {
          return new FragmentPanNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pan_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new FragmentPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHISTORYTAB: {
        if ("layout/fragment_payment_history_tab_0".equals(tag)) {
          return new FragmentPaymentHistoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history_tab is invalid. Received: " + tag);
      }
      // Id 98. The rzp part of the name is kept in the tag and the binding class exactly as
      // written.
      case  LAYOUT_FRAGMENTPAYMENTRZP: {
        if ("layout/fragment_payment_rzp_0".equals(tag)) {
          return new FragmentPaymentRzpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_rzp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTRZPCALLBACK: {
        if ("layout/fragment_payment_rzp_callback_0".equals(tag)) {
          return new FragmentPaymentRzpCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_rzp_callback is invalid. Received: " + tag);
      }
      // Id 100, the last case this method can receive.
      case  LAYOUT_FRAGMENTPHOTOIDPROOF: {
        if ("layout/fragment_photo_id_proof_0".equals(tag)) {
          return new FragmentPhotoIdProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_id_proof is invalid. Received: " + tag);
      }
    }
    // Null here would mean an id from 51 to 100 without a case. All fifty are present above, so
    // the line is reached only if the numbering changes without the cases moving with it.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, block 2. The range runs from
   * fragment_policy_detail through the item_* layouts to layout_product_list_new. It includes the
   * only single-view case that wraps its root into a View array.
   */
  private final ViewDataBinding createFragmentAndItemBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached for id 101, the first id for which (id - 1) / 50 equals 2.
      case  LAYOUT_FRAGMENTPOLICYDETAIL: {
        if ("layout/fragment_policy_detail_0".equals(tag)) {
          return new FragmentPolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPRIETORDETAIL: {
        if ("layout/fragment_proprietor_detail_0".equals(tag)) {
          return new FragmentProprietorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proprietor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASESTATUS: {
        if ("layout/fragment_purchase_status_0".equals(tag)) {
          return new FragmentPurchaseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDCODE: {
        if ("layout/fragment_record_code_0".equals(tag)) {
          return new FragmentRecordCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTEDORDERHISTORY: {
        if ("layout/fragment_requested_order_history_0".equals(tag)) {
          return new FragmentRequestedOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requested_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALECART: {
        if ("layout/fragment_sale_cart_0".equals(tag)) {
          return new FragmentSaleCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALEORDERDETAIL: {
        if ("layout/fragment_sale_order_detail_0".equals(tag)) {
          return new FragmentSaleOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAPORDERRETURN: {
        if ("layout/fragment_sap_order_return_0".equals(tag)) {
          return new FragmentSapOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sap_order_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGS: {
        if ("layout/fragment_savings_0".equals(tag)) {
          return new FragmentSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 111, the first of four security_* cases, each checked against its own tag.
      case  LAYOUT_FRAGMENTSECURITYAMOUNT: {
        if ("layout/fragment_security_amount_0".equals(tag)) {
          return new FragmentSecurityAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYAMOUNTCALLBACK: {
        if ("layout/fragment_security_amount_callback_0".equals(tag)) {
          return new FragmentSecurityAmountCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_amount_callback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYAMOUNTFAILED: {
        if ("layout/fragment_security_amount_failed_0".equals(tag)) {
          return new FragmentSecurityAmountFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_amount_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYPENDINGAMOUNT: {
        if ("layout/fragment_security_pending_amount_0".equals(tag)) {
          return new FragmentSecurityPendingAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_pending_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETICKET: {
        if ("layout/fragment_single_ticket_0".equals(tag)) {
          return new FragmentSingleTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_ticket is invalid. Received: " + tag);
      }
      // Id 116, fragment_splash_screen.
      case  LAYOUT_FRAGMENTSPLASHSCREEN: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHANKYOU: {
        if ("layout/fragment_thank_you_0".equals(tag)) {
          return new FragmentThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETFORM: {
        if ("layout/fragment_ticket_form_0".equals(tag)) {
          return new FragmentTicketFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETHISTORY: {
        if ("layout/fragment_ticket_history_0".equals(tag)) {
          return new FragmentTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSTATUS: {
        if ("layout/fragment_ticket_status_0".equals(tag)) {
          return new FragmentTicketStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTNC: {
        if ("layout/fragment_tnc_0".equals(tag)) {
          return new FragmentTncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOKYC: {
        if ("layout/fragment_video_kyc_0".equals(tag)) {
          return new FragmentVideoKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAY: {
        if ("layout/fragment_video_play_0".equals(tag)) {
          return new FragmentVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEORECORD: {
        if ("layout/fragment_video_record_0".equals(tag)) {
          return new FragmentVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_record is invalid. Received: " + tag);
      }
      // Id 125, the last fragment_* case.
      case  LAYOUT_FRAGMENTVIEWPROFILE: {
        if ("layout/fragment_view_profile_0".equals(tag)) {
          return new FragmentViewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_profile is invalid. Received: " + tag);
      }
      // Id 126, green_progress_bar. It is also reachable through the View array overload of
      // getDataBinder.
      case  LAYOUT_GREENPROGRESSBAR: {
        if ("layout/green_progress_bar_0".equals(tag)) {
          // The constructor used here takes a View array, so the single root is wrapped in a new
          // one-element array. The array overload passes its caller's array straight through
          // instead.
          return new GreenProgressBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for green_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEMVIEW: {
        if ("layout/header_item_view_0".equals(tag)) {
          return new HeaderItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item_view is invalid. Received: " + tag);
      }
      // Id 128 begins the item_* cases, 128 to 133.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDPRODUCT: {
        if ("layout/item_recommend_product_0".equals(tag)) {
          return new ItemRecommendProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOREPRODUCT: {
        if ("layout/item_view_more_product_0".equals(tag)) {
          return new ItemViewMoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_more_product is invalid. Received: " + tag);
      }
      // Id 134 begins the layout_* cases. The ones from 151 on are handled by
      // createLayoutAndTemplateBinding.
      case  LAYOUT_LAYOUTADDPRODUCT: {
        if ("layout/layout_add_product_0".equals(tag)) {
          return new LayoutAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMRADIOBUTTON: {
        if ("layout/layout_custom_radio_button_0".equals(tag)) {
          return new LayoutCustomRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYMULTIPLEOTP: {
        if ("layout/layout_delivery_multiple_otp_0".equals(tag)) {
          return new LayoutDeliveryMultipleOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_multiple_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYOTP: {
        if ("layout/layout_delivery_otp_0".equals(tag)) {
          return new LayoutDeliveryOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOUNTPRICE: {
        if ("layout/layout_discount_price_0".equals(tag)) {
          return new LayoutDiscountPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_price is invalid. Received: " + tag);
      }
      // Id 139, layout_doc_upload, distinct from layout_document_detail at 140 and
      // layout_multiple_doc_upload at 148.
      case  LAYOUT_LAYOUTDOCUPLOAD: {
        if ("layout/layout_doc_upload_0".equals(tag)) {
          return new LayoutDocUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doc_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOCUMENTDETAIL: {
        if ("layout/layout_document_detail_0".equals(tag)) {
          return new LayoutDocumentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_document_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDROPSHIPSCHEDULEDATE: {
        if ("layout/layout_dropship_schedule_date_0".equals(tag)) {
          return new LayoutDropshipScheduleDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropship_schedule_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTWITHHEADER: {
        if ("layout/layout_edittext_with_header_0".equals(tag)) {
          return new LayoutEdittextWithHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittext_with_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENTERCODE: {
        if ("layout/layout_enter_code_0".equals(tag)) {
          return new LayoutEnterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOTOCART: {
        if ("layout/layout_go_to_cart_0".equals(tag)) {
          return new LayoutGoToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_go_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINAPPNUDGE: {
        if ("layout/layout_in_app_nudge_0".equals(tag)) {
          return new LayoutInAppNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_app_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTTEXT: {
        if ("layout/layout_input_text_0".equals(tag)) {
          return new LayoutInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLICENSESTATUS: {
        if ("layout/layout_license_status_0".equals(tag)) {
          return new LayoutLicenseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_license_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTIPLEDOCUPLOAD: {
        if ("layout/layout_multiple_doc_upload_0".equals(tag)) {
          return new LayoutMultipleDocUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_doc_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDINGBOTTOM: {
        if ("layout/layout_onboarding_bottom_0".equals(tag)) {
          return new LayoutOnboardingBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_bottom is invalid. Received: " + tag);
      }
      // Id 150, the last case this method can receive.
      case  LAYOUT_LAYOUTPRODUCTLISTNEW: {
        if ("layout/layout_product_list_new_0".equals(tag)) {
          return new LayoutProductListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_new is invalid. Received: " + tag);
      }
    }
    // As in the other factories, null here would signal an id from 101 to 150 with no case. None
    // is missing.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, block 3. The range covers the rest of the
   * layout_* group, navigation, payment_radio_button, product_detail_content, return_line_item and
   * the first template_* layouts up to template_outstanding_amount.
   */
  private final ViewDataBinding createLayoutAndTemplateBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached for id 151, the first id for which (id - 1) / 50 equals 3.
      case  LAYOUT_LAYOUTPRODUCTLISTNEWBYID: {
        if ("layout/layout_product_list_new_by_id_0".equals(tag)) {
          return new LayoutProductListNewByIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_new_by_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEWPRODUCTLISTID: {
        if ("layout/layout_recyclerview_product_list_id_0".equals(tag)) {
          return new LayoutRecyclerviewProductListIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_product_list_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEWSCROLLBAR: {
        if ("layout/layout_recyclerview_scrollbar_0".equals(tag)) {
          return new LayoutRecyclerviewScrollbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_scrollbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEDOWNLOADPROGRESS: {
        if ("layout/layout_update_download_progress_0".equals(tag)) {
          return new LayoutUpdateDownloadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVARIANTS: {
        if ("layout/layout_variants_0".equals(tag)) {
          return new LayoutVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICETEXT: {
        if ("layout/layout_voice_text_0".equals(tag)) {
          return new LayoutVoiceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATSAPPCONSENT: {
        if ("layout/layout_whatsapp_consent_0".equals(tag)) {
          return new LayoutWhatsappConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_consent is invalid. Received: " + tag);
      }
      // Id 158, navigation.
      case  LAYOUT_NAVIGATION: {
        if ("layout/navigation_0".equals(tag)) {
          return new NavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTRADIOBUTTON: {
        if ("layout/payment_radio_button_0".equals(tag)) {
          return new PaymentRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCONTENT: {
        if ("layout/product_detail_content_0".equals(tag)) {
          return new ProductDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNLINEITEM: {
        if ("layout/return_line_item_0".equals(tag)) {
          return new ReturnLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_line_item is invalid. Received: " + tag);
      }
      // Id 162 begins the template_* cases. Those from 201 on are handled by
      // createTemplateAndViewBinding.
      case  LAYOUT_TEMPLATEABSSCHEMES: {
        if ("layout/template_abs_schemes_0".equals(tag)) {
          return new TemplateAbsSchemesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_abs_schemes is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEACCOUNTUPI: {
        if ("layout/template_account_upi_0".equals(tag)) {
          return new TemplateAccountUpiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_account_upi is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEADDPHOTO: {
        if ("layout/template_add_photo_0".equals(tag)) {
          return new TemplateAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEAVAILABLESALEITEM: {
        if ("layout/template_available_sale_item_0".equals(tag)) {
          return new TemplateAvailableSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_available_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBANKDETAIL: {
        if ("layout/template_bank_detail_0".equals(tag)) {
          return new TemplateBankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_bank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECASHNEFTACCOUNT: {
        if ("layout/template_cash_neft_account_0".equals(tag)) {
          return new TemplateCashNeftAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_cash_neft_account is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECATEGORYFILTER: {
        if ("layout/template_category_filter_0".equals(tag)) {
          return new TemplateCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECLEARANCE: {
        if ("layout/template_clearance_0".equals(tag)) {
          return new TemplateClearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_clearance is invalid. Received: " + tag);
      }
      // Id 170. template_clearance_widget_list has its own tag, separate from template_clearance
      // at 169.
      case  LAYOUT_TEMPLATECLEARANCEWIDGETLIST: {
        if ("layout/template_clearance_widget_list_0".equals(tag)) {
          return new TemplateClearanceWidgetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_clearance_widget_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECREDIT: {
        if ("layout/template_credit_0".equals(tag)) {
          return new TemplateCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECREDITLINE: {
        if ("layout/template_credit_line_0".equals(tag)) {
          return new TemplateCreditLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_credit_line is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECREDITNOTELIGIBLE: {
        if ("layout/template_credit_not_eligible_0".equals(tag)) {
          return new TemplateCreditNotEligibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_credit_not_eligible is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDELIVERYMULTIPLEOTP: {
        if ("layout/template_delivery_multiple_otp_0".equals(tag)) {
          return new TemplateDeliveryMultipleOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_delivery_multiple_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDELIVERYOTP: {
        if ("layout/template_delivery_otp_0".equals(tag)) {
          return new TemplateDeliveryOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_delivery_otp is invalid. Received: " + tag);
      }
      // Id 176, the first of three template_dynamic_content_* cases.
      case  LAYOUT_TEMPLATEDYNAMICCONTENTGRID: {
        if ("layout/template_dynamic_content_grid_0".equals(tag)) {
          return new TemplateDynamicContentGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dynamic_content_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDYNAMICCONTENTHORIZONTAL: {
        if ("layout/template_dynamic_content_horizontal_0".equals(tag)) {
          return new TemplateDynamicContentHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dynamic_content_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDYNAMICCONTENTIMAGEHORIZONTAL: {
        if ("layout/template_dynamic_content_image_horizontal_0".equals(tag)) {
          return new TemplateDynamicContentImageHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dynamic_content_image_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFAQANSWER: {
        if ("layout/template_faq_answer_0".equals(tag)) {
          return new TemplateFaqAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_faq_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFARMER: {
        if ("layout/template_farmer_0".equals(tag)) {
          return new TemplateFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFARMERPOSPAYMENT: {
        if ("layout/template_farmer_pos_payment_0".equals(tag)) {
          return new TemplateFarmerPosPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_farmer_pos_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFARMERTRANSACTION: {
        if ("layout/template_farmer_transaction_0".equals(tag)) {
          return new TemplateFarmerTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_farmer_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFILTERKEY: {
        if ("layout/template_filter_key_0".equals(tag)) {
          return new TemplateFilterKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_filter_key is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFILTERVALUE: {
        if ("layout/template_filter_value_0".equals(tag)) {
          return new TemplateFilterValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_filter_value is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFORECLOSURE: {
        if ("layout/template_foreclosure_0".equals(tag)) {
          return new TemplateForeclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_foreclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEIDPROOF: {
        if ("layout/template_id_proof_0".equals(tag)) {
          return new TemplateIdProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_id_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEIMAGEWITHDOWNTITLE: {
        if ("layout/template_image_with_down_title_0".equals(tag)) {
          return new TemplateImageWithDownTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_image_with_down_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEINPROGRESSONBOARDING: {
        if ("layout/template_in_progress_onboarding_0".equals(tag)) {
          return new TemplateInProgressOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_in_progress_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEINPROGRESSONBOARDINGPAYMENT: {
        if ("layout/template_in_progress_onboarding_payment_0".equals(tag)) {
          return new TemplateInProgressOnboardingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_in_progress_onboarding_payment is invalid. Received: " + tag);
      }
      // Id 190, template_insurance_benefit.
      case  LAYOUT_TEMPLATEINSURANCEBENEFIT: {
        if ("layout/template_insurance_benefit_0".equals(tag)) {
          return new TemplateInsuranceBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_insurance_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELANDDETAIL: {
        if ("layout/template_land_detail_0".equals(tag)) {
          return new TemplateLandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_land_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELANGUAGESELECTOR: {
        if ("layout/template_language_selector_0".equals(tag)) {
          return new TemplateLanguageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_language_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELEDGER: {
        if ("layout/template_ledger_0".equals(tag)) {
          return new TemplateLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ledger is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATENODELIVERYDELIVERY: {
        if ("layout/template_no_delivery_delivery_0".equals(tag)) {
          return new TemplateNoDeliveryDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_no_delivery_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATENOTIFICATIONS: {
        if ("layout/template_notifications_0".equals(tag)) {
          return new TemplateNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERHISTORYPACK: {
        if ("layout/template_order_history_pack_0".equals(tag)) {
          return new TemplateOrderHistoryPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_history_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERHISTORYRETURNITEM: {
        if ("layout/template_order_history_return_item_0".equals(tag)) {
          return new TemplateOrderHistoryReturnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_history_return_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERHISTORYRETURNLISTITEM: {
        if ("layout/template_order_history_return_list_item_0".equals(tag)) {
          return new TemplateOrderHistoryReturnListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_history_return_list_item is invalid. Received: " + tag);
      }
      // Id 199, template_outstanding.
      case  LAYOUT_TEMPLATEOUTSTANDING: {
        if ("layout/template_outstanding_0".equals(tag)) {
          return new TemplateOutstandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_outstanding is invalid. Received: " + tag);
      }
      // Id 200, the last case this method can receive.
      case  LAYOUT_TEMPLATEOUTSTANDINGAMOUNT: {
        if ("layout/template_outstanding_amount_0".equals(tag)) {
          return new TemplateOutstandingAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_outstanding_amount is invalid. Received: " + tag);
      }
    }
    // Null here would mean an id from 151 to 200 without a case. Every one of the fifty is present
    // above.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 232, block 4, the only block with fewer than fifty
   * members. It covers the last template_* layouts, the view_* layouts and
   * wallet_tnc_bottom_sheet_fragment.
   */
  private final ViewDataBinding createTemplateAndViewBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached for id 201, the first id for which (id - 1) / 50 equals 4.
      case  LAYOUT_TEMPLATEPAYBYCREDIT: {
        if ("layout/template_pay_by_credit_0".equals(tag)) {
          return new TemplatePayByCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pay_by_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPAYMENTHISTORY: {
        if ("layout/template_payment_history_0".equals(tag)) {
          return new TemplatePaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPAYMENTMODE: {
        if ("layout/template_payment_mode_0".equals(tag)) {
          return new TemplatePaymentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_payment_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPENDINGDOCALERT: {
        if ("layout/template_pending_doc_alert_0".equals(tag)) {
          return new TemplatePendingDocAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pending_doc_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPENDINGDOCUMENT: {
        if ("layout/template_pending_document_0".equals(tag)) {
          return new TemplatePendingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pending_document is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPERMISSIONLAYOUT: {
        if ("layout/template_permission_layout_0".equals(tag)) {
          return new TemplatePermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_permission_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPREVIOUSORDERTITLE: {
        if ("layout/template_previous_order_title_0".equals(tag)) {
          return new TemplatePreviousOrderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_previous_order_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCTDUEDATE: {
        if ("layout/template_product_due_date_0".equals(tag)) {
          return new TemplateProductDueDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_product_due_date is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCTSOLDTOFARMER: {
        if ("layout/template_product_sold_to_farmer_0".equals(tag)) {
          return new TemplateProductSoldToFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_product_sold_to_farmer is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPURCHASEHISTORY: {
        if ("layout/template_purchase_history_0".equals(tag)) {
          return new TemplatePurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPURCHASELINES: {
        if ("layout/template_purchase_lines_0".equals(tag)) {
          return new TemplatePurchaseLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_purchase_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPURCHASEPICKING: {
        if ("layout/template_purchase_picking_0".equals(tag)) {
          return new TemplatePurchasePickingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_purchase_picking is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATERETURNREASON: {
        if ("layout/template_return_reason_0".equals(tag)) {
          return new TemplateReturnReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_return_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESALECART: {
        if ("layout/template_sale_cart_0".equals(tag)) {
          return new TemplateSaleCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_sale_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESALEITEM: {
        if ("layout/template_sale_item_0".equals(tag)) {
          return new TemplateSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_sale_item is invalid. Received: " + tag);
      }
      // Id 216. The sap part of the name is kept as written in the tag and the class.
      case  LAYOUT_TEMPLATESAPPURCHASEHISTORY: {
        if ("layout/template_sap_purchase_history_0".equals(tag)) {
          return new TemplateSapPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_sap_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESAVINGS: {
        if ("layout/template_savings_0".equals(tag)) {
          return new TemplateSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESCROLLINGBANNERS: {
        if ("layout/template_scrolling_banners_0".equals(tag)) {
          return new TemplateScrollingBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_scrolling_banners is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESTARTONBOARDING: {
        if ("layout/template_start_onboarding_0".equals(tag)) {
          return new TemplateStartOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_start_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETICKETHISTORY: {
        if ("layout/template_ticket_history_0".equals(tag)) {
          return new TemplateTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_ticket_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETRANSACTIONHEADER: {
        if ("layout/template_transaction_header_0".equals(tag)) {
          return new TemplateTransactionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEUSERCONTACT: {
        if ("layout/template_user_contact_0".equals(tag)) {
          return new TemplateUserContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_user_contact is invalid. Received: " + tag);
      }
      // Id 223. The layout name ends in an underscore, so the expected tag has a double underscore
      // before the 0.
      case  LAYOUT_TEMPLATEVIDEOTHUMBNAIL: {
        // A root tagged "layout/template_video_thumbnail_0", with a single underscore, would not
        // match here and would lead to the throw.
        if ("layout/template_video_thumbnail__0".equals(tag)) {
          return new TemplateVideoThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_video_thumbnail_ is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEVIEWPRODUCT: {
        if ("layout/template_view_product_0".equals(tag)) {
          return new TemplateViewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_view_product is invalid. Received: " + tag);
      }
      // Id 225 begins the view_* cases, 225 to 231.
      case  LAYOUT_VIEWDISCLAIMER: {
        if ("layout/view_disclaimer_0".equals(tag)) {
          return new ViewDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALSCROLLABLEITEM: {
        if ("layout/view_horizontal_scrollable_item_0".equals(tag)) {
          return new ViewHorizontalScrollableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_scrollable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEDGERTRANSACTION: {
        if ("layout/view_ledger_transaction_0".equals(tag)) {
          return new ViewLedgerTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ledger_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTINFO: {
        if ("layout/view_product_info_0".equals(tag)) {
          return new ViewProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_info is invalid. Received: " + tag);
      }
      // Id 229, view_products_invoice, separate from view_product_info at 228.
      case  LAYOUT_VIEWPRODUCTSINVOICE: {
        if ("layout/view_products_invoice_0".equals(tag)) {
          return new ViewProductsInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_products_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARYITEM: {
        if ("layout/view_summary_item_0".equals(tag)) {
          return new ViewSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARYLIST: {
        if ("layout/view_summary_list_0".equals(tag)) {
          return new ViewSummaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_list is invalid. Received: " + tag);
      }
      // Id 232, the highest internal id and the last case of any factory.
      case  LAYOUT_WALLETTNCBOTTOMSHEETFRAGMENT: {
        if ("layout/wallet_tnc_bottom_sheet_fragment_0".equals(tag)) {
          return new WalletTncBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_tnc_bottom_sheet_fragment is invalid. Received: " + tag);
      }
    }
    // Null here would mean an id from 201 to 232 without a case. None is missing, and no id above
    // 232 exists to arrive here.
    return null;
  }

  /**
   * Returns a new list on every call, holding one mapper for each of four other modules. All five
   * classes share the simple name DataBinderMapperImpl, which is why each dependency is written
   * with its full package name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries keep the order in which they are added, with the AndroidX baseAdapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivera.baselib.DataBinderMapperImpl());
    result.add(new com.example.dehaatauthsdk.DataBinderMapperImpl());
    result.add(new io.ak1.pix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId, requires a tag on
   * the root, picks a factory by block and returns that factory's binding. It returns null when
   * layoutId is not one of this module's 232 layouts. Worked case: R.layout.fragment_home gives
   * 73, (73 - 1) / 50 = 1, createFragmentBinding, then FragmentHomeBindingImpl when the tag is
   * "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // becomes 0 here and takes the null path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values are 1 to 232 only, so greater-than-zero is exactly the test for "this module
    // owns the layout".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any tag string, so this throws
      // RuntimeException instead of returning null. Unknown layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 232 into five blocks: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2, 151 to 200 give 3 and 201 to 232 give 4. Subtracting 1 first keeps each
      // multiple of fifty in the lower block: 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0, ids 1 to 50. For example, activity_main (6) gives (6 - 1) / 50 = 0.
          return createActivityAndDialogBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, ids 51 to 100. For example, fragment_otp (94) gives 93 / 50 = 1.
          return createFragmentBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2, ids 101 to 150. For example, green_progress_bar (126) gives 125 / 50 = 2, and
          // that factory wraps the root in a one-element array.
          return createFragmentAndItemBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3, ids 151 to 200. For example, navigation (158) gives 157 / 50 = 3.
          return createLayoutAndTemplateBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4, ids 201 to 232. For example, wallet_tnc_bottom_sheet_fragment (232) gives 231
          // / 50 = 4.
          return createTemplateAndViewBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup returned 0. The switch above covers every block number that ids 1 to
    // 232 can produce.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only green_progress_bar is handled here;
   * any other layout id gives null, including one this module knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the "must have a tag" check is
    // never reached for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout id again becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are handed to the constructor
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root lacks a tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the internal id directly, without the fifty-per-block split, because only
      // id 126 has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_GREENPROGRESSBAR: {
          // The first root must carry exactly "layout/green_progress_bar_0". Any other value
          // throws, even for a layout id that the lookup found.
          if ("layout/green_progress_bar_0".equals(tag)) {
            // The caller's array is passed through as given, unlike the single-view factory, which
            // builds a new one-element array.
            return new GreenProgressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for green_progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, and for every known layout other than green_progress_bar.
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids without an entry, such as 1,
   * 9, 12 to 14, 19, 20 or anything above 27, give null. Example: 16 gives "presenter".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads InnerBrLookup.sKeys, which triggers that nested class's static block.
    // The 21 names are therefore built only if this method is ever used, not when this class
    // loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout resource id for a root tag such as "layout/fragment_home_0", or 0 for a tag
   * this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // For a null tag this returns early and never touches InnerLayoutIdLookup, so that class is
    // not initialised on this path.
    if (tag == null) {
      return 0;
    }
    // Worked: "layout/fragment_home_0" gives R.layout.fragment_home, the same id that
    // getDataBinder turns into internal 73. A tag with the wrong suffix, such as
    // "layout/fragment_home_1", finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Unboxing the result of a missing key directly
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the variable-name table. Its static block runs the first time convertBrIdToString
   * reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 21 equals the number of puts below. The keys are sparse, from 0 to 27 with
     * gaps, and SparseArray keeps them in sorted order for binary-search lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Key 0 holds "_all", the id the data binding library reserves for a change to all
      // properties at once.
      sKeys.put(0, "_all");
      // Key 2 is the first named variable. Key 1 has no entry, so convertBrIdToString(1) returns
      // null.
      sKeys.put(2, "applied");
      sKeys.put(3, "coupon");
      sKeys.put(4, "credit");
      sKeys.put(5, "creditInfo");
      // Key 6 gives "data". The keys from 2 to 8 are consecutive, so each of them resolves to a
      // name.
      sKeys.put(6, "data");
      sKeys.put(7, "disclaimer");
      // Key 8 gives "filter". The next key, 9, has no entry and returns null.
      sKeys.put(8, "filter");
      // Key 10 gives "isChipHasCrossImg", returned exactly as stored.
      sKeys.put(10, "isChipHasCrossImg");
      // Key 11 gives "notificationContent". Keys 12, 13 and 14 that follow it have no names here.
      sKeys.put(11, "notificationContent");
      // Key 15 gives "payment", the first key after the gap from 12 to 14.
      sKeys.put(15, "payment");
      // Key 16 gives "presenter". It is the worked example for convertBrIdToString.
      sKeys.put(16, "presenter");
      sKeys.put(17, "productInfo");
      // Key 18 gives "productsInvoice". Keys 19 and 20 are absent, so the next name is at 21.
      sKeys.put(18, "productsInvoice");
      // Key 21 gives "savingLine".
      sKeys.put(21, "savingLine");
      sKeys.put(22, "summaryItem");
      // Key 23 gives "template". Keys 21 to 27 are consecutive from here to the end.
      sKeys.put(23, "template");
      sKeys.put(24, "viewData");
      sKeys.put(25, "viewHolder");
      // Key 26 gives "viewmodel", all lower case. It is stored exactly so, and it differs from
      // "viewData" at 24 in letter case.
      sKeys.put(26, "viewmodel");
      // Key 27, "visibility", is the largest key. Any id above it returns null.
      sKeys.put(27, "visibility");
    }
  }

  /**
   * Reverse of the factories' tag checks: it maps each root tag string to its R.layout id, one
   * entry per internal id, 232 in all. It is loaded the first time getLayoutId runs with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument is set to the 232 entries put below. Keys are whole tag strings, so
     * lookups need an exact, case-sensitive match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(232);

    static {
      // "layout/activity_app_block_0" gives R.layout.activity_app_block, which getDataBinder turns
      // into internal id 1.
      sKeys.put("layout/activity_app_block_0", R.layout.activity_app_block);
      sKeys.put("layout/activity_buzz_order_payment_0", R.layout.activity_buzz_order_payment);
      sKeys.put("layout/activity_farmer_proof_detail_0", R.layout.activity_farmer_proof_detail);
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_fullscreen_video_0", R.layout.activity_fullscreen_video);
      // "layout/activity_main_0" gives R.layout.activity_main. Passing that id to getDataBinder
      // selects block 0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_onboarding_test_0", R.layout.activity_onboarding_test);
      sKeys.put("layout/activity_pay_by_options_0", R.layout.activity_pay_by_options);
      sKeys.put("layout/activity_pos_0", R.layout.activity_pos);
      sKeys.put("layout/activity_printer_settings_0", R.layout.activity_printer_settings);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      // "layout/add_to_cart_0" gives R.layout.add_to_cart, whose internal id is 16.
      sKeys.put("layout/add_to_cart_0", R.layout.add_to_cart);
      sKeys.put("layout/available_credit_limit_calculation_0", R.layout.available_credit_limit_calculation);
      sKeys.put("layout/bottom_sheet_bidding_option_0", R.layout.bottom_sheet_bidding_option);
      sKeys.put("layout/bottom_sheet_customer_support_0", R.layout.bottom_sheet_customer_support);
      sKeys.put("layout/bottom_sheet_customer_support_done_0", R.layout.bottom_sheet_customer_support_done);
      sKeys.put("layout/bottom_sheet_return_policy_0", R.layout.bottom_sheet_return_policy);
      sKeys.put("layout/bottom_sheet_return_reason_0", R.layout.bottom_sheet_return_reason);
      sKeys.put("layout/bottom_sheet_take_picture_gallery_dialog_0", R.layout.bottom_sheet_take_picture_gallery_dialog);
      // "layout/bottomsheet_coupon_0" and "layout/bottom_sheet_return_reason_0" are separate keys;
      // the underscore after "bottom" is part of the match.
      sKeys.put("layout/bottomsheet_coupon_0", R.layout.bottomsheet_coupon);
      sKeys.put("layout/bottomsheet_due_dates_0", R.layout.bottomsheet_due_dates);
      sKeys.put("layout/card_view_0", R.layout.card_view);
      sKeys.put("layout/cart_empty_layout_0", R.layout.cart_empty_layout);
      sKeys.put("layout/content_divider_0", R.layout.content_divider);
      sKeys.put("layout/content_header_0", R.layout.content_header);
      // "layout/custom_progress_dialog_0" gives R.layout.custom_progress_dialog, internal id 30.
      sKeys.put("layout/custom_progress_dialog_0", R.layout.custom_progress_dialog);
      sKeys.put("layout/custom_snackbar_0", R.layout.custom_snackbar);
      sKeys.put("layout/dialog_cart_value_breakup_0", R.layout.dialog_cart_value_breakup);
      sKeys.put("layout/dialog_coupon_success_0", R.layout.dialog_coupon_success);
      sKeys.put("layout/dialog_credit_detail_0", R.layout.dialog_credit_detail);
      sKeys.put("layout/dialog_edit_price_and_qty_0", R.layout.dialog_edit_price_and_qty);
      sKeys.put("layout/dialog_farmer_filter_0", R.layout.dialog_farmer_filter);
      sKeys.put("layout/dialog_hyperlocal_product_stock_0", R.layout.dialog_hyperlocal_product_stock);
      sKeys.put("layout/dialog_ledger_calender_0", R.layout.dialog_ledger_calender);
      sKeys.put("layout/dialog_ledger_filter_0", R.layout.dialog_ledger_filter);
      sKeys.put("layout/dialog_outstanding_detail_0", R.layout.dialog_outstanding_detail);
      sKeys.put("layout/dialog_partial_order_failure_0", R.layout.dialog_partial_order_failure);
      sKeys.put("layout/dialog_reveal_price_0", R.layout.dialog_reveal_price);
      sKeys.put("layout/dialog_server_configuration_0", R.layout.dialog_server_configuration);
      sKeys.put("layout/dialog_server_error_0", R.layout.dialog_server_error);
      // "layout/dialog_update_0" gives R.layout.dialog_update, internal id 45.
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_usb_devices_list_0", R.layout.dialog_usb_devices_list);
      sKeys.put("layout/farmer_fragment_transactions_list_0", R.layout.farmer_fragment_transactions_list);
      sKeys.put("layout/feed_fail_layout_0", R.layout.feed_fail_layout);
      sKeys.put("layout/fragment_add_farmer_permission_0", R.layout.fragment_add_farmer_permission);
      // "layout/fragment_add_new_farmer_0" gives the layout with internal id 50, the last id of
      // block 0.
      sKeys.put("layout/fragment_add_new_farmer_0", R.layout.fragment_add_new_farmer);
      // "layout/fragment_address_0" gives the layout with internal id 51, the first id of block 1.
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_business_financials_0", R.layout.fragment_business_financials);
      sKeys.put("layout/fragment_business_name_0", R.layout.fragment_business_name);
      sKeys.put("layout/fragment_business_type_0", R.layout.fragment_business_type);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      // "layout/fragment_container_0" gives R.layout.fragment_container; its sibling with the
      // _without_leftnav suffix is a separate key on the next line.
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_container_without_leftnav_0", R.layout.fragment_container_without_leftnav);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_credit_0", R.layout.fragment_credit);
      sKeys.put("layout/fragment_credit_detail_0", R.layout.fragment_credit_detail);
      sKeys.put("layout/fragment_credit_facility_0", R.layout.fragment_credit_facility);
      sKeys.put("layout/fragment_document_upload_0", R.layout.fragment_document_upload);
      sKeys.put("layout/fragment_dynamic_content_0", R.layout.fragment_dynamic_content);
      sKeys.put("layout/fragment_farmer_contact_list_0", R.layout.fragment_farmer_contact_list);
      sKeys.put("layout/fragment_farmer_dashboard_0", R.layout.fragment_farmer_dashboard);
      sKeys.put("layout/fragment_farmer_detail_0", R.layout.fragment_farmer_detail);
      sKeys.put("layout/fragment_farmer_payment_0", R.layout.fragment_farmer_payment);
      sKeys.put("layout/fragment_farmer_sale_products_0", R.layout.fragment_farmer_sale_products);
      sKeys.put("layout/fragment_farmer_transactions_sub_list_0", R.layout.fragment_farmer_transactions_sub_list);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_generic_status_0", R.layout.fragment_generic_status);
      sKeys.put("layout/fragment_gst_number_0", R.layout.fragment_gst_number);
      // "layout/fragment_home_0" gives R.layout.fragment_home. Through INTERNAL_LAYOUT_ID_LOOKUP
      // that is 73, which resolves to FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_intro_0", R.layout.fragment_home_intro);
      sKeys.put("layout/fragment_home_navigation_0", R.layout.fragment_home_navigation);
      sKeys.put("layout/fragment_input_selling_cart_0", R.layout.fragment_input_selling_cart);
      sKeys.put("layout/fragment_insurance_otp_0", R.layout.fragment_insurance_otp);
      sKeys.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      sKeys.put("layout/fragment_ledger_0", R.layout.fragment_ledger);
      sKeys.put("layout/fragment_ledger_detail_0", R.layout.fragment_ledger_detail);
      sKeys.put("layout/fragment_ledger_transactions_0", R.layout.fragment_ledger_transactions);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      // "layout/fragment_login_0" gives R.layout.fragment_login, internal id 84.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_nominee_detail_0", R.layout.fragment_nominee_detail);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_onboarding_pending_document_0", R.layout.fragment_onboarding_pending_document);
      sKeys.put("layout/fragment_onboarding_thankyou_0", R.layout.fragment_onboarding_thankyou);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_history_details_0", R.layout.fragment_order_history_details);
      sKeys.put("layout/fragment_order_return_0", R.layout.fragment_order_return);
      sKeys.put("layout/fragment_other_payment_methods_0", R.layout.fragment_other_payment_methods);
      // "layout/fragment_otp_0" gives R.layout.fragment_otp, internal id 94.
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pan_number_0", R.layout.fragment_pan_number);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_history_tab_0", R.layout.fragment_payment_history_tab);
      sKeys.put("layout/fragment_payment_rzp_0", R.layout.fragment_payment_rzp);
      sKeys.put("layout/fragment_payment_rzp_callback_0", R.layout.fragment_payment_rzp_callback);
      // "layout/fragment_photo_id_proof_0" gives the layout with internal id 100, the last id of
      // block 1.
      sKeys.put("layout/fragment_photo_id_proof_0", R.layout.fragment_photo_id_proof);
      // "layout/fragment_policy_detail_0" gives the layout with internal id 101, the first id of
      // block 2.
      sKeys.put("layout/fragment_policy_detail_0", R.layout.fragment_policy_detail);
      sKeys.put("layout/fragment_proprietor_detail_0", R.layout.fragment_proprietor_detail);
      sKeys.put("layout/fragment_purchase_status_0", R.layout.fragment_purchase_status);
      sKeys.put("layout/fragment_record_code_0", R.layout.fragment_record_code);
      sKeys.put("layout/fragment_requested_order_history_0", R.layout.fragment_requested_order_history);
      sKeys.put("layout/fragment_sale_cart_0", R.layout.fragment_sale_cart);
      sKeys.put("layout/fragment_sale_order_detail_0", R.layout.fragment_sale_order_detail);
      sKeys.put("layout/fragment_sap_order_return_0", R.layout.fragment_sap_order_return);
      sKeys.put("layout/fragment_savings_0", R.layout.fragment_savings);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      // "layout/fragment_security_amount_0" gives internal id 111. The three longer security keys
      // that follow are distinct entries.
      sKeys.put("layout/fragment_security_amount_0", R.layout.fragment_security_amount);
      sKeys.put("layout/fragment_security_amount_callback_0", R.layout.fragment_security_amount_callback);
      sKeys.put("layout/fragment_security_amount_failed_0", R.layout.fragment_security_amount_failed);
      sKeys.put("layout/fragment_security_pending_amount_0", R.layout.fragment_security_pending_amount);
      sKeys.put("layout/fragment_single_ticket_0", R.layout.fragment_single_ticket);
      // "layout/fragment_splash_screen_0" gives R.layout.fragment_splash_screen, internal id 116.
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_ticket_form_0", R.layout.fragment_ticket_form);
      sKeys.put("layout/fragment_ticket_history_0", R.layout.fragment_ticket_history);
      sKeys.put("layout/fragment_ticket_status_0", R.layout.fragment_ticket_status);
      sKeys.put("layout/fragment_tnc_0", R.layout.fragment_tnc);
      sKeys.put("layout/fragment_video_kyc_0", R.layout.fragment_video_kyc);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_video_record_0", R.layout.fragment_video_record);
      sKeys.put("layout/fragment_view_profile_0", R.layout.fragment_view_profile);
      // "layout/green_progress_bar_0" gives R.layout.green_progress_bar. That is the only layout
      // the View array overload of getDataBinder can build.
      sKeys.put("layout/green_progress_bar_0", R.layout.green_progress_bar);
      sKeys.put("layout/header_item_view_0", R.layout.header_item_view);
      // "layout/item_banner_0" gives R.layout.item_banner, internal id 128.
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_recommend_product_0", R.layout.item_recommend_product);
      sKeys.put("layout/item_view_more_product_0", R.layout.item_view_more_product);
      sKeys.put("layout/layout_add_product_0", R.layout.layout_add_product);
      sKeys.put("layout/layout_custom_radio_button_0", R.layout.layout_custom_radio_button);
      sKeys.put("layout/layout_delivery_multiple_otp_0", R.layout.layout_delivery_multiple_otp);
      sKeys.put("layout/layout_delivery_otp_0", R.layout.layout_delivery_otp);
      sKeys.put("layout/layout_discount_price_0", R.layout.layout_discount_price);
      // "layout/layout_doc_upload_0" gives R.layout.layout_doc_upload, internal id 139.
      sKeys.put("layout/layout_doc_upload_0", R.layout.layout_doc_upload);
      sKeys.put("layout/layout_document_detail_0", R.layout.layout_document_detail);
      sKeys.put("layout/layout_dropship_schedule_date_0", R.layout.layout_dropship_schedule_date);
      sKeys.put("layout/layout_edittext_with_header_0", R.layout.layout_edittext_with_header);
      sKeys.put("layout/layout_enter_code_0", R.layout.layout_enter_code);
      sKeys.put("layout/layout_go_to_cart_0", R.layout.layout_go_to_cart);
      sKeys.put("layout/layout_in_app_nudge_0", R.layout.layout_in_app_nudge);
      sKeys.put("layout/layout_input_text_0", R.layout.layout_input_text);
      sKeys.put("layout/layout_license_status_0", R.layout.layout_license_status);
      sKeys.put("layout/layout_multiple_doc_upload_0", R.layout.layout_multiple_doc_upload);
      sKeys.put("layout/layout_onboarding_bottom_0", R.layout.layout_onboarding_bottom);
      // "layout/layout_product_list_new_0" gives the layout with internal id 150, the last id of
      // block 2.
      sKeys.put("layout/layout_product_list_new_0", R.layout.layout_product_list_new);
      // "layout/layout_product_list_new_by_id_0" gives the layout with internal id 151, the first
      // id of block 3.
      sKeys.put("layout/layout_product_list_new_by_id_0", R.layout.layout_product_list_new_by_id);
      sKeys.put("layout/layout_recyclerview_product_list_id_0", R.layout.layout_recyclerview_product_list_id);
      sKeys.put("layout/layout_recyclerview_scrollbar_0", R.layout.layout_recyclerview_scrollbar);
      sKeys.put("layout/layout_update_download_progress_0", R.layout.layout_update_download_progress);
      sKeys.put("layout/layout_variants_0", R.layout.layout_variants);
      sKeys.put("layout/layout_voice_text_0", R.layout.layout_voice_text);
      sKeys.put("layout/layout_whatsapp_consent_0", R.layout.layout_whatsapp_consent);
      // "layout/navigation_0" gives R.layout.navigation, internal id 158.
      sKeys.put("layout/navigation_0", R.layout.navigation);
      sKeys.put("layout/payment_radio_button_0", R.layout.payment_radio_button);
      sKeys.put("layout/product_detail_content_0", R.layout.product_detail_content);
      sKeys.put("layout/return_line_item_0", R.layout.return_line_item);
      // "layout/template_abs_schemes_0" gives internal id 162, the first template_* entry.
      sKeys.put("layout/template_abs_schemes_0", R.layout.template_abs_schemes);
      sKeys.put("layout/template_account_upi_0", R.layout.template_account_upi);
      sKeys.put("layout/template_add_photo_0", R.layout.template_add_photo);
      sKeys.put("layout/template_available_sale_item_0", R.layout.template_available_sale_item);
      sKeys.put("layout/template_bank_detail_0", R.layout.template_bank_detail);
      sKeys.put("layout/template_cash_neft_account_0", R.layout.template_cash_neft_account);
      sKeys.put("layout/template_category_filter_0", R.layout.template_category_filter);
      sKeys.put("layout/template_clearance_0", R.layout.template_clearance);
      sKeys.put("layout/template_clearance_widget_list_0", R.layout.template_clearance_widget_list);
      sKeys.put("layout/template_credit_0", R.layout.template_credit);
      sKeys.put("layout/template_credit_line_0", R.layout.template_credit_line);
      sKeys.put("layout/template_credit_not_eligible_0", R.layout.template_credit_not_eligible);
      sKeys.put("layout/template_delivery_multiple_otp_0", R.layout.template_delivery_multiple_otp);
      sKeys.put("layout/template_delivery_otp_0", R.layout.template_delivery_otp);
      // "layout/template_dynamic_content_grid_0" gives R.layout.template_dynamic_content_grid,
      // internal id 176.
      sKeys.put("layout/template_dynamic_content_grid_0", R.layout.template_dynamic_content_grid);
      sKeys.put("layout/template_dynamic_content_horizontal_0", R.layout.template_dynamic_content_horizontal);
      sKeys.put("layout/template_dynamic_content_image_horizontal_0", R.layout.template_dynamic_content_image_horizontal);
      sKeys.put("layout/template_faq_answer_0", R.layout.template_faq_answer);
      sKeys.put("layout/template_farmer_0", R.layout.template_farmer);
      sKeys.put("layout/template_farmer_pos_payment_0", R.layout.template_farmer_pos_payment);
      sKeys.put("layout/template_farmer_transaction_0", R.layout.template_farmer_transaction);
      sKeys.put("layout/template_filter_key_0", R.layout.template_filter_key);
      sKeys.put("layout/template_filter_value_0", R.layout.template_filter_value);
      sKeys.put("layout/template_foreclosure_0", R.layout.template_foreclosure);
      // "layout/template_id_proof_0" gives R.layout.template_id_proof, internal id 186.
      sKeys.put("layout/template_id_proof_0", R.layout.template_id_proof);
      sKeys.put("layout/template_image_with_down_title_0", R.layout.template_image_with_down_title);
      sKeys.put("layout/template_in_progress_onboarding_0", R.layout.template_in_progress_onboarding);
      sKeys.put("layout/template_in_progress_onboarding_payment_0", R.layout.template_in_progress_onboarding_payment);
      sKeys.put("layout/template_insurance_benefit_0", R.layout.template_insurance_benefit);
      sKeys.put("layout/template_land_detail_0", R.layout.template_land_detail);
      sKeys.put("layout/template_language_selector_0", R.layout.template_language_selector);
      sKeys.put("layout/template_ledger_0", R.layout.template_ledger);
      sKeys.put("layout/template_no_delivery_delivery_0", R.layout.template_no_delivery_delivery);
      sKeys.put("layout/template_notifications_0", R.layout.template_notifications);
      sKeys.put("layout/template_order_history_pack_0", R.layout.template_order_history_pack);
      sKeys.put("layout/template_order_history_return_item_0", R.layout.template_order_history_return_item);
      sKeys.put("layout/template_order_history_return_list_item_0", R.layout.template_order_history_return_list_item);
      sKeys.put("layout/template_outstanding_0", R.layout.template_outstanding);
      // "layout/template_outstanding_amount_0" gives the layout with internal id 200, the last id
      // of block 3.
      sKeys.put("layout/template_outstanding_amount_0", R.layout.template_outstanding_amount);
      // "layout/template_pay_by_credit_0" gives the layout with internal id 201, the first id of
      // block 4.
      sKeys.put("layout/template_pay_by_credit_0", R.layout.template_pay_by_credit);
      sKeys.put("layout/template_payment_history_0", R.layout.template_payment_history);
      sKeys.put("layout/template_payment_mode_0", R.layout.template_payment_mode);
      sKeys.put("layout/template_pending_doc_alert_0", R.layout.template_pending_doc_alert);
      sKeys.put("layout/template_pending_document_0", R.layout.template_pending_document);
      sKeys.put("layout/template_permission_layout_0", R.layout.template_permission_layout);
      sKeys.put("layout/template_previous_order_title_0", R.layout.template_previous_order_title);
      sKeys.put("layout/template_product_due_date_0", R.layout.template_product_due_date);
      sKeys.put("layout/template_product_sold_to_farmer_0", R.layout.template_product_sold_to_farmer);
      sKeys.put("layout/template_purchase_history_0", R.layout.template_purchase_history);
      sKeys.put("layout/template_purchase_lines_0", R.layout.template_purchase_lines);
      sKeys.put("layout/template_purchase_picking_0", R.layout.template_purchase_picking);
      sKeys.put("layout/template_return_reason_0", R.layout.template_return_reason);
      sKeys.put("layout/template_sale_cart_0", R.layout.template_sale_cart);
      sKeys.put("layout/template_sale_item_0", R.layout.template_sale_item);
      // "layout/template_sap_purchase_history_0" gives R.layout.template_sap_purchase_history,
      // internal id 216.
      sKeys.put("layout/template_sap_purchase_history_0", R.layout.template_sap_purchase_history);
      sKeys.put("layout/template_savings_0", R.layout.template_savings);
      sKeys.put("layout/template_scrolling_banners_0", R.layout.template_scrolling_banners);
      sKeys.put("layout/template_start_onboarding_0", R.layout.template_start_onboarding);
      sKeys.put("layout/template_ticket_history_0", R.layout.template_ticket_history);
      sKeys.put("layout/template_transaction_header_0", R.layout.template_transaction_header);
      sKeys.put("layout/template_user_contact_0", R.layout.template_user_contact);
      // The key has a double underscore because the layout name template_video_thumbnail_ ends in
      // one, followed by the "_0" suffix. A lookup with a single underscore returns 0.
      sKeys.put("layout/template_video_thumbnail__0", R.layout.template_video_thumbnail_);
      sKeys.put("layout/template_view_product_0", R.layout.template_view_product);
      // "layout/view_disclaimer_0" gives R.layout.view_disclaimer, internal id 225.
      sKeys.put("layout/view_disclaimer_0", R.layout.view_disclaimer);
      sKeys.put("layout/view_horizontal_scrollable_item_0", R.layout.view_horizontal_scrollable_item);
      sKeys.put("layout/view_ledger_transaction_0", R.layout.view_ledger_transaction);
      sKeys.put("layout/view_product_info_0", R.layout.view_product_info);
      sKeys.put("layout/view_products_invoice_0", R.layout.view_products_invoice);
      sKeys.put("layout/view_summary_item_0", R.layout.view_summary_item);
      sKeys.put("layout/view_summary_list_0", R.layout.view_summary_list);
      // "layout/wallet_tnc_bottom_sheet_fragment_0" gives the layout with internal id 232, the
      // final entry. The map now holds one key per internal id.
      sKeys.put("layout/wallet_tnc_bottom_sheet_fragment_0", R.layout.wallet_tnc_bottom_sheet_fragment);
    }
  }
}
