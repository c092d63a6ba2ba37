/*
 * Holds drawable ids as public static int fields on an abstract class, so callers read them as
 * DrawableIds.name without ever creating an instance. Most fields take an integer literal, and all
 * of those are set in declaration order when the class is first initialized. The last fields copy
 * their values from R.drawable during that same initialization, after every literal is in place.
 * No method here reads, checks or changes any field, so any lookup, ordering or validation is left
 * to the callers. Because none is final, each read goes to the field at runtime, and any code can
 * reassign it.
 */
package com.pellavio.app.brilelor2;

/**
 * Declared abstract but given no abstract methods, so it can only be instantiated through a
 * subclass. Every member is static, so no instance is needed to read an id.
 */
public abstract class DrawableIds {
  /**
   * Values are consecutive only where no number is skipped. Here about_brilelor is 2131230886 and
   * anim_slideshow is 2131230887, one apart.
   */
  public static int about_brilelor = 2131230886;

  /**
   * Across every literal field, values rise strictly in declaration order from the smallest,
   * 2131230886, to the largest at whatsapp, 2131232193, and no value appears twice. Sorting the
   * literal fields by value therefore gives back their declaration order.
   */
  public static int anim_slideshow = 2131230887;

  /**
   * Not final, so javac treats this as an ordinary static field rather than a compile-time
   * constant. It cannot be a switch case label or an annotation value, and a reassignment made
   * anywhere is seen by every later read of DrawableIds.app_autopay_assets_images_gpay.
   */
  public static int app_autopay_assets_images_gpay = 2131230888;

  /**
   * The ids are positive ints well below Integer.MAX_VALUE, so subtracting one from another fits
   * in an int. Adding two does not: 2131230886 + 2131230887 is 4262461773, which wraps to
   * -32505523 in int arithmetic.
   */
  public static int app_autopay_assets_images_ic_autopay_expired = 2131230889;

  public static int app_autopay_assets_images_ic_autopay_failure = 2131230890;

  public static int app_autopay_assets_images_ic_autopay_instructions = 2131230891;

  public static int app_autopay_assets_images_ic_white_tick = 2131230892;

  public static int app_autopay_assets_images_paytm = 2131230893;

  public static int app_autopay_assets_images_phonepe = 2131230894;

  /**
   * The opening run has no gap. It goes from 2131230886 through 2131230921, giving 36 values for
   * 36 consecutive fields, since 2131230921 − 2131230886 + 1 = 36.
   */
  public static int app_ledger_assets_collected_coins = 2131230895;

  public static int app_ledger_assets_default_product_image = 2131230896;

  public static int app_ledger_assets_images_download = 2131230897;

  public static int app_ledger_assets_images_moneydebit = 2131230898;

  public static int app_ledger_assets_img_no_transactions = 2131230899;

  public static int app_ledger_assets_img_wallet_in_hand = 2131230900;

  /**
   * This block continues the same unbroken run, one value per field. Here an id can be reached
   * from its neighbour by adding 1, for example 2131230900 + 1 = 2131230901.
   */
  public static int app_partnerorderingui_assets_images_blur_price = 2131230901;

  public static int app_partnerorderingui_assets_images_cancel_order_pop_up_icon = 2131230902;

  public static int app_partnerorderingui_assets_images_clearance_product = 2131230903;

  public static int app_partnerorderingui_assets_images_coin = 2131230904;

  public static int app_partnerorderingui_assets_images_delivery_icon = 2131230905;

  public static int app_partnerorderingui_assets_images_duplicate_order_icon = 2131230906;

  public static int app_partnerorderingui_assets_images_emptycarticon = 2131230907;

  public static int app_partnerorderingui_assets_images_error_cow = 2131230908;

  public static int app_partnerorderingui_assets_images_free_delivery = 2131230909;

  public static int app_partnerorderingui_assets_images_no_delivery = 2131230910;

  public static int app_partnerorderingui_assets_images_no_internet = 2131230911;

  public static int app_partnerorderingui_assets_images_no_search_result = 2131230912;

  public static int app_partnerorderingui_assets_images_pay_cash = 2131230913;

  public static int app_partnerorderingui_assets_images_pay_outstanding = 2131230914;

  public static int app_partnerorderingui_assets_images_payment_failure = 2131230915;

  public static int app_partnerorderingui_assets_images_removeitempopupicon = 2131230916;

  public static int arrow_down = 2131230917;

  public static int arrow_right = 2131230918;

  public static int arrow_up = 2131230919;

  public static int arrow_up_green = 2131230920;

  public static int attachment = 2131230921;

  /**
   * First gap in the sequence: attachment is 2131230921 and this field is 2131230924. So
   * 2131230922 and 2131230923 belong to no field in this class, and adding 1 to attachment's id
   * does not give this one.
   */
  public static int autopay_upi_ins_1 = 2131230924;

  public static int autopay_upi_ins_2 = 2131230925;

  public static int autopay_upi_ins_3 = 2131230926;

  public static int autopay_uses_1 = 2131230927;

  public static int autopay_uses_2 = 2131230928;

  public static int autopay_uses_3 = 2131230929;

  public static int available_insured_product = 2131230930;

  /**
   * The value jumps from 2131230930 at available_insured_product, leaving 2131230931 through
   * 2131230933 unused by any field here.
   */
  public static int background_selector_category = 2131230934;

  /**
   * Only 2131230935 lies between this field and background_selector_category. Small gaps like this
   * mean "the next id" cannot be derived by adding 1 without checking the fields.
   */
  public static int bg_background_coupon_repeat = 2131230936;

  /**
   * Two values, 2131230937 and 2131230938, sit between bg_background_coupon_repeat and this field.
   */
  public static int bg_coupon_png = 2131230939;

  public static int bg_indicator = 2131230941;

  public static int bg_offer = 2131230942;

  public static int bg_orange_solid_circle = 2131230943;

  public static int bg_profile_menu = 2131230944;

  public static int bg_searchview = 2131230945;

  public static int bg_sheet_handle = 2131230946;

  public static int bg_tag_credit = 2131230947;

  public static int bottom_sheet_bg = 2131230949;

  /**
   * After bottom_sheet_bg at 2131230949, eleven values (2131230950 through 2131230960) are skipped
   * before this field.
   */
  public static int business_tools = 2131230961;

  public static int business_tools_hi = 2131230962;

  public static int buy_broducts_icon_selector = 2131230963;

  public static int card_back = 2131230964;

  public static int card_back_selected = 2131230965;

  /**
   * The gap after card_back_selected (2131230965) is 56 values wide, from 2131230966 through
   * 2131232021 inclusive of neither end's field, that is 2131230966 to 2131231021.
   */
  public static int chat_icon_selector = 2131231022;

  public static int circle = 2131231023;

  public static int circle_green = 2131231024;

  public static int circle_green_d7f3e3 = 2131231025;

  public static int circle_grey = 2131231026;

  /**
   * 2131231027 and 2131231028 are unused between circle_grey and claim.
   */
  public static int claim = 2131231029;

  public static int claim_eligible = 2131231030;

  public static int claim_in_progress = 2131231031;

  public static int claim_pending = 2131231032;

  public static int claim_processed = 2131231033;

  /**
   * Twenty-two values, 2131230134 through 2131231055, separate claim_processed from this field.
   * More precisely the skipped range is 2131231034 through 2131231055, which is 1055 − 1034 + 1 =
   * 22 values.
   */
  public static int concrete_rounded_corner_16 = 2131231056;

  public static int confirmation = 2131231057;

  public static int congrats = 2131231058;

  public static int congratulations = 2131231059;

  public static int congratulations_bg = 2131231060;

  public static int credit_support = 2131231061;

  public static int credit_support_hi = 2131231062;

  public static int cross_img = 2131231063;

  public static int curve_rect_white = 2131231064;

  public static int custom_edittext = 2131231065;

  public static int custom_tab = 2131231066;

  public static int dashed_line = 2131231067;

  public static int deactivated = 2131231068;

  /**
   * The declaration order leaves alphabetical order here, yet the value is still exactly one above
   * deactivated's 2131231068. Ordering by name and ordering by value therefore disagree at this
   * point.
   */
  public static int brilelor_centre = 2131231069;

  public static int brilelor_farmer = 2131231070;

  /**
   * Five values, 2131231071 through 2131231075, lie between brilelor_farmer and this field. They
   * close a consecutive run of 15 ids that started at 2131231056.
   */
  public static int disable_pos_button = 2131231076;

  public static int divider = 2131231077;

  public static int divider_with_height_8 = 2131231078;

  public static int document_placeholder = 2131231079;

  public static int dotted_border = 2131231080;

  public static int down_arrow = 2131231081;

  public static int download = 2131231082;

  public static int edit_text_background = 2131231083;

  public static int edit_text_background_error = 2131231084;

  public static int edittext_cursor = 2131231085;

  public static int edittext_selector = 2131231086;

  public static int enrolled_farmers = 2131231087;

  public static int error = 2131231088;

  public static int esign_process = 2131231089;

  /**
   * One of the wider gaps: after esign_process at 2131231089, 95 values (2131231090 through
   * 2131231184) are unassigned here.
   */
  public static int feed_error = 2131231185;

  public static int filter_selector = 2131231186;

  public static int focused_edittext = 2131231187;

  public static int gallery = 2131231188;

  /**
   * gallery ends at 2131231188, so 2131231189 and 2131231190 are skipped.
   */
  public static int gradient_top_down_e7ff1_ffffff_ffffff = 2131231191;

  public static int green_arrow = 2131231192;

  public static int green_background = 2131231193;

  public static int green_circle_1 = 2131231194;

  public static int green_circle_2 = 2131231195;

  public static int green_circle_3 = 2131231196;

  public static int green_outline_box = 2131231197;

  public static int green_rectangular_radius_box = 2131231198;

  public static int green_tick = 2131231199;

  public static int green_underline = 2131231200;

  public static int grey_outline_radius_4 = 2131231201;

  public static int grey_outline_radius_5 = 2131231202;

  public static int grey_outline_radius_8 = 2131231203;

  /**
   * Only 2131231204 is skipped between grey_outline_radius_8 and this field.
   */
  public static int health_insurance = 2131231205;

  public static int health_insurance_hi = 2131231206;

  public static int home_icon_selector = 2131231207;

  public static int home_tabs_selector = 2131231208;

  /**
   * The single value 2131231209 separates home_tabs_selector from this field.
   */
  public static int ic_aadhar_back_side = 2131231210;

  public static int ic_aadhar_front_side = 2131231211;

  public static int ic_abs_balance_info = 2131231212;

  /**
   * Three values (2131231213 to 2131231215) fall between ic_abs_balance_info and ic_accept_order.
   */
  public static int ic_accept_order = 2131231216;

  public static int ic_add_image = 2131231217;

  public static int ic_address = 2131231218;

  public static int ic_alert_yellow = 2131231220;

  public static int ic_all_categories = 2131231221;

  public static int ic_arrow = 2131231223;

  public static int ic_arrow_down_green = 2131231226;

  public static int ic_arrow_large = 2131231227;

  public static int ic_arrow_right = 2131231228;

  public static int ic_arrow_right_black = 2131231229;

  public static int ic_arrow_right_green = 2131231230;

  public static int ic_arrow_right_white = 2131231231;

  public static int ic_autopay_bank = 2131231234;

  public static int ic_autopay_failure = 2131231236;

  public static int ic_autopay_instructions = 2131231237;

  public static int ic_autopay_title = 2131231238;

  public static int ic_back = 2131231239;

  public static int ic_back_white = 2131231241;

  public static int ic_background_green_06592f = 2131231242;

  public static int ic_background_green_27ae60 = 2131231243;

  public static int ic_bank = 2131231244;

  public static int ic_bank_detail = 2131231245;

  public static int ic_baseline_check_circle = 2131231247;

  public static int ic_baseline_error = 2131231248;

  public static int ic_bg_pd_widget = 2131231249;

  public static int ic_bg_pf_widget = 2131231250;

  public static int ic_bg_yellow_info = 2131231251;

  public static int ic_blocker_brilelor_logo = 2131231252;

  /**
   * Four values, 2131231253 through 2131231256, follow ic_blocker_brilelor_logo before this field.
   */
  public static int ic_bottom_left_arc = 2131231257;

  public static int ic_bottom_right_arc = 2131231258;

  public static int ic_bulb = 2131231259;

  public static int ic_buy_product_active = 2131231261;

  public static int ic_buy_product_inactive = 2131231262;

  public static int ic_calculator_abs = 2131231263;

  public static int ic_calendar = 2131231264;

  public static int ic_calendar_return = 2131231266;

  public static int ic_call = 2131231267;

  /**
   * ic_call is 2131231267, so seven values (2131231268 through 2131231274) are unused before this
   * one.
   */
  public static int ic_call_delivery_otp = 2131231275;

  public static int ic_call_dialer = 2131231276;

  public static int ic_call_farmer = 2131231277;

  public static int ic_call_support_onboarding = 2131231278;

  public static int ic_call_tint_bg = 2131231279;

  public static int ic_camera = 2131231280;

  public static int ic_camera_grey = 2131231281;

  public static int ic_cancel = 2131231282;

  public static int ic_cancelled = 2131231284;

  public static int ic_capture_image = 2131231286;

  public static int ic_cart_abs = 2131231287;

  public static int ic_cart_bag_black = 2131231288;

  public static int ic_chat_active = 2131231290;

  public static int ic_chat_inactive = 2131231291;

  public static int ic_checkbox_some_checked = 2131231294;

  public static int ic_checked = 2131231295;

  public static int ic_checklist = 2131231297;

  public static int ic_checkout_bag = 2131231298;

  public static int ic_circle_arrow_right = 2131231299;

  public static int ic_clock = 2131231301;

  public static int ic_clock_reminder = 2131231303;

  public static int ic_clock_small = 2131231304;

  public static int ic_close = 2131231305;

  public static int ic_close_bottom_sheet = 2131231306;

  /**
   * Three values (2131231307 to 2131231309) are skipped after ic_close_bottom_sheet.
   */
  public static int ic_coin = 2131231310;

  public static int ic_coins = 2131231311;

  public static int ic_comment = 2131231312;

  public static int ic_confetti = 2131231313;

  public static int ic_congrats = 2131231314;

  public static int ic_contact = 2131231315;

  public static int ic_correct = 2131231317;

  public static int ic_credit_limit = 2131231319;

  public static int ic_credit_limit_approved = 2131231320;

  public static int ic_credit_note = 2131231321;

  public static int ic_credit_order = 2131231323;

  public static int ic_cross = 2131231325;

  public static int ic_cross_bg_white = 2131231326;

  public static int ic_cross_black = 2131231327;

  public static int ic_cross_green = 2131231328;

  public static int ic_cross_new = 2131231329;

  public static int ic_cross_tooltip = 2131231330;

  public static int ic_curve = 2131231331;

  public static int ic_custom_notification = 2131231332;

  public static int ic_customer_support = 2131231333;

  public static int ic_dash_divider = 2131231334;

  public static int ic_dashboard_calendar = 2131231335;

  public static int ic_date = 2131231336;

  public static int ic_brilelor_logo = 2131231337;

  public static int ic_delete = 2131231338;

  public static int ic_delete_v2 = 2131231339;

  public static int ic_delivered = 2131231340;

  public static int ic_delivery_date = 2131231341;

  public static int ic_delivery_brilelor_icon = 2131231342;

  public static int ic_delivery_otp_scooter_colorful = 2131231343;

  public static int ic_delivery_scooter_colorless = 2131231344;

  public static int ic_discount_green = 2131231347;

  /**
   * Starts a run of 25 consecutive ids, 2131231349 through 2131231373, ending at
   * ic_exclude_farmer. Counted fields and counted values match: 1373 − 1349 + 1 = 25.
   */
  public static int ic_dispatched = 2131231349;

  public static int ic_doc_delete = 2131231350;

  public static int ic_doc_icon = 2131231351;

  public static int ic_document = 2131231352;

  public static int ic_document_onboarding = 2131231353;

  public static int ic_down = 2131231354;

  public static int ic_down_arrow = 2131231355;

  public static int ic_down_variant = 2131231356;

  public static int ic_download = 2131231357;

  public static int ic_download_arrow = 2131231358;

  public static int ic_download_failed = 2131231359;

  public static int ic_download_nach = 2131231360;

  public static int ic_download_pdf = 2131231361;

  public static int ic_download_success = 2131231362;

  public static int ic_downloading = 2131231363;

  public static int ic_edit = 2131231364;

  public static int ic_edit_new = 2131231365;

  public static int ic_edit_outline = 2131231366;

  public static int ic_edit_pencil = 2131231367;

  public static int ic_emi = 2131231368;

  public static int ic_empty_cart = 2131231369;

  public static int ic_enter_manual = 2131231370;

  public static int ic_error_red = 2131231371;

  public static int ic_exclaimation_fill = 2131231372;

  public static int ic_exclude_farmer = 2131231373;

  public static int ic_farmer = 2131231375;

  public static int ic_farmer_avatar = 2131231376;

  public static int ic_farmer_onboarding = 2131231377;

  public static int ic_farmer_payment = 2131231378;

  public static int ic_filter = 2131231379;

  public static int ic_filter_active = 2131231380;

  public static int ic_filter_order = 2131231381;

  public static int ic_flash_off = 2131231383;

  /**
   * Two values separate ic_flash_off (2131231383) from ic_flash_on, even though the two names sit
   * side by side.
   */
  public static int ic_flash_on = 2131231386;

  public static int ic_flip_camera = 2131231389;

  public static int ic_forward = 2131231390;

  public static int ic_forward_grey = 2131231391;

  public static int ic_funnel = 2131231392;

  public static int ic_gallery = 2131231393;

  public static int ic_gallery_onboarding = 2131231394;

  public static int ic_gpay_upi = 2131231397;

  public static int ic_green_tick_document = 2131231399;

  public static int ic_grey_eliptical_stroke = 2131231400;

  /**
   * After ic_grey_eliptical_stroke at 2131231400, 33 values (2131231401 through 2131231433) are
   * skipped.
   */
  public static int ic_hamburger = 2131231434;

  public static int ic_help_onboarding = 2131231435;

  public static int ic_home_active = 2131231436;

  public static int ic_home_inactive = 2131231437;

  public static int ic_icon_cash = 2131231438;

  public static int ic_icon_neft = 2131231439;

  public static int ic_icon_upi = 2131231441;

  public static int ic_id_detail = 2131231442;

  public static int ic_id_proof = 2131231443;

  public static int ic_image_zoom = 2131231444;

  public static int ic_include_farmer = 2131231445;

  public static int ic_incorrect_price = 2131231446;

  public static int ic_info = 2131231447;

  public static int ic_info_green = 2131231448;

  public static int ic_info_icon = 2131231449;

  public static int ic_info_outline = 2131231450;

  public static int ic_insurance_otp = 2131231452;

  public static int ic_interest_widget = 2131231453;

  public static int ic_invoice = 2131231454;

  public static int ic_invoice_new = 2131231455;

  public static int ic_kyc = 2131231457;

  public static int ic_kyc_pending = 2131231459;

  public static int ic_label_sale = 2131231463;

  public static int ic_land = 2131231464;

  public static int ic_ledger_active = 2131231467;

  public static int ic_ledger_inactive = 2131231468;

  public static int ic_lender_payment = 2131231469;

  public static int ic_license_upload = 2131231470;

  public static int ic_line = 2131231471;

  public static int ic_loading = 2131231472;

  public static int ic_location = 2131231473;

  public static int ic_location_success = 2131231474;

  public static int ic_lock = 2131231475;

  public static int ic_logo_home = 2131231476;

  /**
   * Nine values, 2131231477 through 2131231485, lie between ic_logo_home and this field.
   */
  public static int ic_megaphone = 2131231486;

  public static int ic_menu_help = 2131231487;

  public static int ic_mic = 2131231488;

  public static int ic_minus = 2131231489;

  /**
   * This is the widest gap between neighbouring literal fields: ic_minus is 2131231489, so 133
   * values (2131231490 through 2131231622) go unused before ic_next.
   */
  public static int ic_next = 2131231623;

  public static int ic_no_notification = 2131231626;

  public static int ic_no_promotion_history = 2131231627;

  public static int ic_no_user = 2131231628;

  public static int ic_not_returnable = 2131231629;

  public static int ic_notification = 2131231630;

  public static int ic_notification_cart = 2131231631;

  public static int ic_notify_me = 2131231632;

  public static int ic_onb_app_demo = 2131231633;

  public static int ic_onb_first_order = 2131231634;

  public static int ic_onb_phase1_submitted = 2131231635;

  public static int ic_onb_phase2_icon = 2131231636;

  public static int ic_onboarding_step2 = 2131231637;

  public static int ic_onboarding_step3 = 2131231638;

  public static int ic_order = 2131231640;

  public static int ic_order_open_bg = 2131231642;

  public static int ic_ordering_blocked = 2131231645;

  public static int ic_out_for_delivery = 2131231649;

  public static int ic_overdue = 2131231650;

  public static int ic_overdue_lock = 2131231651;

  public static int ic_overdue_widget = 2131231652;

  public static int ic_pack = 2131231653;

  public static int ic_paid = 2131231654;

  public static int ic_pan_front_side = 2131231655;

  public static int ic_party_popper = 2131231656;

  public static int ic_payment = 2131231658;

  public static int ic_payment_failed = 2131231659;

  public static int ic_payment_method = 2131231661;

  public static int ic_payment_method_count = 2131231662;

  public static int ic_payment_pending = 2131231663;

  public static int ic_payment_processing = 2131231664;

  public static int ic_payment_received = 2131231665;

  public static int ic_payment_success = 2131231666;

  public static int ic_paytm_upi = 2131231669;

  public static int ic_pdf = 2131231670;

  public static int ic_pending = 2131231671;

  public static int ic_pending_credit = 2131231672;

  public static int ic_pending_doc_alert_icon = 2131231673;

  public static int ic_pending_doc_icon = 2131231674;

  public static int ic_people_count = 2131231676;

  public static int ic_phone = 2131231677;

  public static int ic_phone_book = 2131231678;

  public static int ic_phone_green = 2131231680;

  public static int ic_phonepe = 2131231682;

  public static int ic_play = 2131231684;

  public static int ic_play_small = 2131231685;

  public static int ic_plus = 2131231686;

  public static int ic_plus_small = 2131231687;

  public static int ic_prepaid_payment_failed = 2131231688;

  public static int ic_prepaid_payment_processing = 2131231689;

  public static int ic_prepaid_payment_success = 2131231690;

  public static int ic_preparing_for_dispatch = 2131231691;

  public static int ic_priority_dc_logo = 2131231692;

  public static int ic_product_des = 2131231693;

  /**
   * Begins a run of 28 consecutive ids up to ic_sale_loss at 2131231722, one per field in
   * declaration order.
   */
  public static int ic_purchase_alert = 2131231695;

  public static int ic_quality = 2131231696;

  public static int ic_question = 2131231697;

  public static int ic_ready_dispatch = 2131231698;

  public static int ic_rectangle_blue_back = 2131231699;

  public static int ic_red_cross = 2131231700;

  public static int ic_reject_order = 2131231701;

  public static int ic_rejected = 2131231702;

  public static int ic_repayment = 2131231703;

  public static int ic_rescheduled = 2131231704;

  public static int ic_retake = 2131231705;

  public static int ic_returnable = 2131231706;

  public static int ic_returned = 2131231707;

  public static int ic_reverse_curve = 2131231708;

  public static int ic_right_arrow = 2131231709;

  public static int ic_right_arrow_green = 2131231710;

  public static int ic_right_arrow_green_white = 2131231711;

  public static int ic_right_arrow_white = 2131231712;

  public static int ic_round_arrow_downward_24 = 2131231713;

  public static int ic_round_arrow_upward_24 = 2131231714;

  public static int ic_round_check_circle_20 = 2131231715;

  public static int ic_rounded_white = 2131231716;

  public static int ic_rounded_white_green_stroke = 2131231717;

  public static int ic_rupee = 2131231718;

  public static int ic_rupee_green = 2131231719;

  public static int ic_rupee_red = 2131231720;

  public static int ic_sad = 2131231721;

  public static int ic_sale_loss = 2131231722;

  /**
   * The run ending at ic_sale_loss breaks here; 2131231723 is skipped.
   */
  public static int ic_scan_qr = 2131231724;

  public static int ic_scanner = 2131231725;

  public static int ic_search = 2131231726;

  public static int ic_search_home = 2131231728;

  public static int ic_sell_to_farmer_active = 2131231729;

  public static int ic_sell_to_farmer_inactive = 2131231730;

  public static int ic_sent = 2131231731;

  public static int ic_share = 2131231732;

  public static int ic_single_unit = 2131231733;

  public static int ic_so_menu = 2131231734;

  public static int ic_source_netbanking = 2131231735;

  public static int ic_star = 2131231736;

  public static int ic_star_tick_white = 2131231737;

  public static int ic_start_recording = 2131231738;

  public static int ic_stock_items = 2131231739;

  public static int ic_stop_recording = 2131231740;

  public static int ic_success = 2131231741;

  public static int ic_tag_green = 2131231742;

  public static int ic_take_picture = 2131231744;

  public static int ic_three_dots = 2131231745;

  public static int ic_thumbs = 2131231746;

  public static int ic_tick = 2131231747;

  public static int ic_tick_inside_circle = 2131231748;

  /**
   * ic_tick_inside_circle ends at 2131231748, leaving 2131231749 through 2131231751 unused.
   */
  public static int ic_top_left_arc = 2131231752;

  public static int ic_top_right_arc = 2131231753;

  public static int ic_total_sale_new = 2131231754;

  public static int ic_total_sales = 2131231755;

  public static int ic_trailing_icon = 2131231756;

  public static int ic_transaction_arrow_right = 2131231757;

  public static int ic_truck_buzz_notification = 2131231758;

  public static int ic_umbrella = 2131231759;

  public static int ic_unavailable = 2131231760;

  public static int ic_up = 2131231763;

  public static int ic_upload = 2131231765;

  public static int ic_upload_icon = 2131231766;

  public static int ic_upload_image = 2131231767;

  public static int ic_verified_farmer = 2131231769;

  /**
   * Ten values, 2131231770 through 2131231779, lie between ic_verified_farmer and
   * ic_warning_orange.
   */
  public static int ic_warning_orange = 2131231780;

  public static int ic_watch_demo = 2131231781;

  public static int ic_whatsapp = 2131231782;

  public static int ic_whatsapp_banner_top = 2131231783;

  public static int ic_white_cross = 2131231784;

  public static int ic_white_tick = 2131231785;

  public static int ic_wrong = 2131231786;

  public static int image_preview_recordsale = 2131231789;

  public static int img1 = 2131231790;

  public static int img2 = 2131231791;

  public static int in_stock = 2131231792;

  public static int insurance_icon = 2131231794;

  public static int ledger_bg = 2131231796;

  public static int ledger_ic_cancel = 2131231797;

  public static int ledger_icon_selector = 2131231798;

  public static int light_highlight_bg = 2131231799;

  public static int lock_payment_view = 2131231800;

  public static int lock_price_view = 2131231801;

  public static int lock_view = 2131231802;

  public static int login = 2131231803;

  /**
   * After login at 2131231803, 97 values (2131231804 through 2131231900) are skipped, the
   * second-widest gap in the class.
   */
  public static int menu_black = 2131231901;

  public static int money = 2131231922;

  /**
   * Sixty-seven values, 2131231923 through 2131231989, fall between money and this field.
   */
  public static int no_product_image = 2131231990;

  /**
   * Starts an unbroken run of eleven fields whose ids go from 2131231991 to 2131232001, ending at
   * node_modules_reactnavigation_elements_src_assets_backiconmask.
   */
  public static int node_modules_brilelor_dds_dist_cjs_assets_images_default_product = 2131231991;

  public static int node_modules_brilelor_dds_dist_cjs_assets_images_expertcommentfallback = 2131231992;

  public static int node_modules_brilelor_dds_dist_cjs_assets_images_userpostfallback = 2131231993;

  public static int node_modules_brilelor_dds_dist_cjs_assets_images_whatsapp = 2131231994;

  public static int node_modules_reactnativebouncycheckbox_build_dist_check = 2131231995;

  public static int node_modules_reactnativenetworklogger_src_components_search = 2131231996;

  public static int node_modules_reactnativenetworklogger_src_components_share = 2131231997;

  public static int node_modules_reactnativeuidatepicker_src_assets_images_arrow_left = 2131231998;

  public static int node_modules_reactnativeuidatepicker_src_assets_images_arrow_right = 2131231999;

  public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131232000;

  public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131232001;

  /**
   * The run above ends at 2131232001, so seven values (2131232002 through 2131232008) are unused
   * here.
   */
  public static int notification_gradient = 2131232009;

  /**
   * Five values, 2131232010 through 2131232014, separate notification_gradient from notify.
   */
  public static int notify = 2131232015;

  public static int onb_get_help_icon = 2131232017;

  public static int onboarding_otp = 2131232018;

  public static int out_of_stock = 2131232019;

  public static int outstanding_gradient = 2131232020;

  public static int password = 2131232021;

  public static int pause = 2131232022;

  public static int pause_white = 2131232023;

  public static int pay_now_button = 2131232024;

  public static int payment_error = 2131232025;

  public static int payment_pending = 2131232026;

  public static int payment_success = 2131232027;

  public static int pd_back_banner = 2131232028;

  public static int pending_doc_gradient_background = 2131232029;

  public static int placeholder_banner = 2131232030;

  public static int placeholder_category = 2131232031;

  public static int play = 2131232032;

  public static int play_white = 2131232033;

  public static int plus = 2131232034;

  public static int pos_button = 2131232035;

  public static int printer_btn_negative = 2131232036;

  public static int printer_button_disabled = 2131232037;

  public static int progress_bar = 2131232038;

  /**
   * Forty-one values, 2131232039 through 2131232079, are skipped after progress_bar.
   */
  public static int recapture_button_background = 2131232080;

  public static int record = 2131232081;

  public static int rectangle_green = 2131232082;

  public static int rectangle_green_box = 2131232083;

  public static int rectangle_green_box_radius8 = 2131232084;

  public static int rectangle_grey = 2131232085;

  public static int rectangle_peach = 2131232086;

  public static int rectangle_red = 2131232087;

  public static int rectified = 2131232088;

  public static int red_solid_border_8 = 2131232090;

  /**
   * Opens a 22-field run, 2131232093 through 2131232114, ending at
   * rounded_grey_outline_filled_box.
   */
  public static int round_border_27ae60_4dp = 2131232093;

  public static int round_border_e3e3e3_4dp = 2131232094;

  public static int round_border_secondary_30 = 2131232095;

  public static int round_rec = 2131232096;

  public static int rounded_corner_10 = 2131232097;

  public static int rounded_corner_20 = 2131232098;

  public static int rounded_corner_4 = 2131232099;

  public static int rounded_corner_grey_4 = 2131232100;

  public static int rounded_dash_box = 2131232101;

  public static int rounded_dash_box_yellow = 2131232102;

  public static int rounded_ffe2e2_2dp = 2131232103;

  public static int rounded_gray_transparent_outline_box = 2131232104;

  public static int rounded_green_box = 2131232105;

  public static int rounded_green_full = 2131232106;

  public static int rounded_green_outline = 2131232107;

  public static int rounded_green_outline_background = 2131232108;

  public static int rounded_green_outline_box = 2131232109;

  public static int rounded_green_outline_green_bg = 2131232110;

  public static int rounded_green_transparent_outline_box = 2131232111;

  public static int rounded_grey_outline = 2131232112;

  public static int rounded_grey_outline_box = 2131232113;

  public static int rounded_grey_outline_filled_box = 2131232114;

  /**
   * 2131232115 is skipped. A second run of 13 consecutive ids then starts here and ends at
   * rounded_yellow_outline_stroke_1 (2131232128).
   */
  public static int rounded_light_green_box = 2131232116;

  public static int rounded_light_green_outline_background = 2131232117;

  public static int rounded_line_rectangle_16 = 2131232118;

  public static int rounded_partial_back_box = 2131232119;

  public static int rounded_pos_dark_green_button = 2131232120;

  public static int rounded_rect_green_new = 2131232121;

  public static int rounded_red_outline_corner_100 = 2131232122;

  public static int rounded_voilet = 2131232123;

  public static int rounded_white = 2131232124;

  public static int rounded_with_grey_outline = 2131232125;

  public static int rounded_yellow_button = 2131232126;

  public static int rounded_yellow_outline = 2131232127;

  public static int rounded_yellow_outline_stroke_1 = 2131232128;

  /**
   * Nine values, 2131232129 through 2131232137, lie between rounded_yellow_outline_stroke_1 and
   * this field.
   */
  public static int savings_discount = 2131232138;

  public static int security_amount_en_webp = 2131232139;

  public static int security_amt_hi_webp = 2131232140;

  public static int seed_to_market = 2131232141;

  public static int selected_custom_tab = 2131232142;

  public static int sell_to_farmer_icon_selector = 2131232143;

  public static int sparkle = 2131232144;

  public static int spinner_bg = 2131232145;

  public static int splash = 2131232146;

  public static int splash_icon_foreground = 2131232147;

  public static int store_branding = 2131232148;

  public static int store_branding_hi = 2131232149;

  public static int tag = 2131232150;

  public static int thumbsup = 2131232152;

  /**
   * thumbsup is 2131232152, so eight values (2131232153 through 2131232160) are unused before
   * tooltip_bg.
   */
  public static int tooltip_bg = 2131232161;

  public static int top_shadow_gradient = 2131232166;

  public static int triangle = 2131232167;

  /**
   * Twenty values, 2131232168 through 2131232187, are skipped after triangle.
   */
  public static int unfocused_edittext = 2131232188;

  public static int unselected_custom_tab = 2131232189;

  public static int user = 2131232190;

  public static int voice_circle = 2131232191;

  public static int voice_circle_red = 2131232192;

  /**
   * Largest literal in the class. It leaves 16251454 values of headroom below Integer.MAX_VALUE
   * (2147483647), so adding any offset larger than that to this id overflows to a negative int.
   */
  public static int whatsapp = 2131232193;

  // Names that the original package gave no number for: their ids come from R.
  public static int ic_arrow_back_white = R.drawable.ic_arrow_back_white;

  /**
   * Static initializers run in textual order, so this read of R.drawable happens only after every
   * literal field above has been set. Only the int read at that moment is copied here, and this
   * field does not follow later changes to R.drawable's field.
   */
  public static int ic_bell = R.drawable.ic_bell;

  /**
   * Nothing in this class compares a copied R.drawable value with the literal ids above. Whether
   * it falls inside the ascending sequence, or matches one of its values, depends entirely on
   * R.drawable.
   */
  public static int ic_plus_white = R.drawable.ic_plus_white;

  /**
   * Last initializer in the class. Once it has run, static initialization of DrawableIds is
   * complete, and every field, literal or copied, holds its starting value for callers.
   */
  public static int ic_share_orange = R.drawable.ic_share_orange;
}
