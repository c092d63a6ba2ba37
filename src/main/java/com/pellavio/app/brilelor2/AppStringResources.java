/*
 * Maps Java field names to fixed int values so that code can refer to string resources by name
 * rather than by raw number. The numbered block sets each field from an integer literal, and the
 * closing block copies its values from R.string. The class has no methods and no logic; its only
 * state is these public static fields, which every caller in the process shares. The literal
 * values rise from 2132017152 to 2132020485 as the lines go down, with gaps where no field holds a
 * number. A caller reads an id from a field and passes it to whatever string lookup it uses,
 * because the text behind each id is not held here.
 */
package com.pellavio.app.brilelor2;

/**
 * Being abstract with no declared constructor, the class cannot be created with new, so callers
 * read its fields through the class name, for example AppStringResources.cancel. A subclass, if
 * one existed, would share the same single copy of each static field rather than get its own, so a
 * write through the subclass name changes the value seen here too.
 */
public abstract class AppStringResources {
    /**
     * Every field in the class is declared int without final, so none is a compile-time constant.
     * A read is not folded into the calling code: the first read of any field runs this class's
     * static initializer, and later reads fetch the current value. For the same reason these
     * fields cannot appear as switch case labels or as annotation element values, since both
     * demand constant expressions; compare with if and == instead.
     */
    public static int APP_CODE = 2132017152;
    /**
     * Although the name reads like a key, the field holds only the int 2132017153. The key text
     * sits in the string resource that this number names and must be fetched by id before use, so
     * logging or sending CODEPUSH_KEY directly yields the digits 2132017153, not the key.
     */
    public static int CODEPUSH_KEY = 2132017153;
    public static int CODE_PUSH_APK_BUILD_TIME = 2132017154;
    /**
     * CodePushDeploymentKey at 2132017155 and CODEPUSH_KEY at 2132017153 are two separate ids, two
     * apart, so code that resolves one never sees text stored under the other. Pick the field
     * whose exact name, with its mixed case, matches the resource the caller means; the names are
     * not aliases of one another.
     */
    public static int CodePushDeploymentKey = 2132017155;
    public static int INPUT_BACKEND_URL = 2132017156;
    public static int LOGGLY_TOKEN = 2132017157;
    /**
     * MAJOR_VERSION, MINOR_VERSION and PATCH_VERSION are consecutive ids, 2132017158, 2132017159
     * and 2132017160. Comparing or adding these ints says nothing about the version itself; for
     * instance MINOR_VERSION minus MAJOR_VERSION is always 1 here, whatever the version. Any
     * version check must first resolve the three ids to text and then parse that text.
     */
    public static int MAJOR_VERSION = 2132017158;
    public static int MINOR_VERSION = 2132017159;
    public static int PATCH_VERSION = 2132017160;
    /**
     * The two-letter name Rs is used exactly as written; it holds 2132017161 and is a separate id
     * from rs_s further down at 2132019809, so a change to the text behind one does not touch the
     * other.
     */
    public static int Rs = 2132017161;
    public static int SENTRY_DIST = 2132017162;
    public static int SENTRY_DSN = 2132017163;
    public static int SENTRY_RELEASE = 2132017164;
    /**
     * VERSION_CODE, at 2132017165, is likewise just an id. Treating the field as a number to
     * compare against a build number would compare against 2132017165, which matches no real
     * version, so the resolved text has to be parsed before any comparison.
     */
    public static int VERSION_CODE = 2132017165;
    /**
     * Java names cannot begin with a digit, so names such as _1 and _91 start with an underscore
     * and must be written that way in calling code. Their ids run on without a break, 2132017166
     * and then 2132017167, straight after VERSION_CODE.
     */
    public static int _1 = 2132017166;
    public static int _91 = 2132017167;
    public static int a_z = 2132017168;
    public static int aadhaar_confirmation = 2132017169;
    public static int aadhaar_declaration = 2132017170;
    public static int aadhaar_guideline = 2132017171;
    public static int aadhaar_otp = 2132017172;
    public static int aadhaar_verification = 2132017173;
    public static int aadhar = 2132017174;
    public static int aadhar_card_number = 2132017175;
    public static int aadhar_number = 2132017176;
    public static int aap_profit_ka_bhugtan_kaise_pasand_karenge = 2132017177;
    public static int aapka_kharid_bhav = 2132017178;
    public static int aapka_kharid_bhav_label = 2132017179;
    public static int aapka_margin = 2132017180;
    public static int aapke_liye_approve_ho_gayi_hai = 2132017181;
    /**
     * From APP_CODE down to this line the fields form one unbroken run: 2132017152 to 2132017182
     * is 30 steps across 31 fields, so each field here is exactly one above the one before it.
     */
    public static int aapke_liye_pre_approved_offer = 2132017182;
    /**
     * The value jumps from 2132017182 to 2132017210, a step of 28, so the 27 numbers from
     * 2132017183 through 2132017209 belong to no field in this class. A reverse search from any of
     * those numbers to a name here comes back empty.
     */
    public static int about_brilelor = 2132017210;
    public static int about_brilelor_lines = 2132017211;
    public static int about_product_optional = 2132017212;
    public static int about_to_overdue = 2132017213;
    /**
     * The number 2132017214 is skipped between about_to_overdue and above_ceiling_price, so the
     * ids are not dense. No field can be reached by adding an offset to APP_CODE: for instance,
     * APP_CODE plus 62 is 2132017214, which no field holds.
     */
    public static int above_ceiling_price = 2132017215;
    public static int abs_balance_info = 2132017216;
    public static int abs_dates_format = 2132017218;
    /**
     * accept, at 2132017221, skips both 2132017219 and 2132017220 after abs_dates_format at
     * 2132017218, so neighbours by name are not always neighbours by number.
     */
    public static int accept = 2132017221;
    public static int accept_n_continue = 2132017222;
    public static int accept_payment = 2132017223;
    public static int acceptance_pending = 2132017224;
    public static int accessibility_icon = 2132017225;
    public static int according_to_us_ledger_outstanding = 2132017226;
    public static int account_holder_name = 2132017228;
    public static int account_number = 2132017229;
    public static int account_number_ifsc_code = 2132017230;
    public static int accrued_amount = 2132017231;
    /**
     * The spelling acoount_holder_name_can_not_be_empty is the field's actual name and must be
     * typed exactly in calling code. It holds 2132017234, and the two numbers just below it,
     * 2132017232 and 2132017233, go to no field.
     */
    public static int acoount_holder_name_can_not_be_empty = 2132017234;
    public static int acquirer = 2132017235;
    public static int acquirer_order_id = 2132017236;
    public static int acquirer_payment_id = 2132017237;
    public static int acquirer_signature = 2132017238;
    public static int action_pending = 2132017239;
    public static int activate_credit_limit = 2132017240;
    public static int activate_credit_to_pay = 2132017241;
    public static int activate_toggle = 2132017242;
    public static int activate_toggle_to_share_upi = 2132017243;
    public static int activated_on = 2132017244;
    public static int active = 2132017245;
    public static int add = 2132017246;
    /**
     * add_amount, at 2132017248, is two above add at 2132017246. The number 2132017247 in between
     * has no field, so code that walks ids by adding one would land on a number with no name here.
     */
    public static int add_amount = 2132017248;
    public static int add_amount_to_send_reminder = 2132017249;
    public static int add_and_continue = 2132017250;
    public static int add_any_festival_name = 2132017251;
    public static int add_bank_details = 2132017252;
    public static int add_bank_details_later = 2132017253;
    public static int add_bank_details_optional = 2132017254;
    public static int add_brand_name = 2132017255;
    public static int add_code = 2132017256;
    public static int add_combo = 2132017257;
    public static int add_custom_pack_size = 2132017258;
    public static int add_details = 2132017259;
    public static int add_extra_base_cover = 2132017260;
    public static int add_farmer = 2132017261;
    public static int add_farmer_detail = 2132017262;
    public static int add_farmer_name_in_kyc = 2132017263;
    public static int add_from_gallery = 2132017264;
    public static int add_id_details = 2132017265;
    public static int add_id_proof = 2132017266;
    public static int add_image = 2132017267;
    public static int add_licence = 2132017269;
    public static int add_licenses = 2132017270;
    public static int add_more = 2132017272;
    public static int add_more_items = 2132017273;
    public static int add_new_farmer = 2132017274;
    public static int add_other_packsize = 2132017275;
    public static int add_passbook_photo = 2132017276;
    public static int add_photo_label = 2132017277;
    public static int add_photo_of_passbook = 2132017278;
    public static int add_photo_of_s = 2132017279;
    public static int add_product = 2132017280;
    public static int add_product_details = 2132017281;
    public static int add_product_image = 2132017282;
    public static int add_product_manually = 2132017283;
    public static int add_product_manually_dialog_text = 2132017284;
    public static int add_product_manually_question = 2132017285;
    public static int add_quantity = 2132017286;
    /**
     * add_to_bag, at 2132017288, and add_to_cart, at 2132017289, are adjacent but distinct ids.
     * Code that checks which one was passed must compare against the exact field, since the two do
     * not resolve to the same resource.
     */
    public static int add_to_bag = 2132017288;
    public static int add_to_cart = 2132017289;
    public static int add_unique_code = 2132017290;
    public static int add_weather_insurance = 2132017291;
    public static int added = 2132017292;
    public static int added_to_cart = 2132017293;
    public static int address = 2132017294;
    /**
     * adhaar_card (2132017295), aadhar (2132017174), aadhar_number (2132017176) and aadhaar_otp
     * (2132017172) use differing spellings, each with its own id. A text search for one spelling
     * finds only part of the related fields, so search for every variant before renaming or
     * removing any.
     */
    public static int adhaar_card = 2132017295;
    public static int advance_booking_scheme = 2132017297;
    public static int advance_cover = 2132017298;
    public static int advance_payment = 2132017299;
    public static int advisory = 2132017300;
    /**
     * aged_credit_limit, at 2132017302, skips 2132017301 after advisory at 2132017300. As
     * elsewhere, one missing number is enough to break code that assumes consecutive ids.
     */
    public static int aged_credit_limit = 2132017302;
    public static int agree_gapl = 2132017303;
    public static int agree_to_info = 2132017304;
    public static int agreement_failed = 2132017305;
    public static int agreement_failed_note = 2132017306;
    public static int agreement_pending = 2132017307;
    public static int agreement_pending_note = 2132017308;
    public static int agreement_signing_done = 2132017309;
    public static int alert = 2132017310;
    public static int alert_add_new_farmer = 2132017311;
    /**
     * all, at 2132017313, follows alert_add_new_farmer at 2132017311. The skipped number
     * 2132017312 has no field, so a loop from alert to all_products by steps of one would meet one
     * unnamed value.
     */
    public static int all = 2132017313;
    public static int all_categories = 2132017314;
    public static int all_days = 2132017315;
    public static int all_farmer_detail_msg = 2132017316;
    public static int all_farmers = 2132017317;
    public static int all_orders = 2132017318;
    public static int all_prices_changed_to_ceiling_price = 2132017319;
    public static int all_products = 2132017320;
    /**
     * allow, at 2132017323, jumps three from all_products at 2132017320, leaving 2132017321 and
     * 2132017322 with no field in this class.
     */
    public static int allow = 2132017323;
    public static int allow_access_to_contacts = 2132017324;
    public static int allow_below_permissions = 2132017325;
    public static int allow_voice_notifications = 2132017326;
    public static int already_added = 2132017327;
    public static int already_registered_as_dc = 2132017328;
    public static int alternate_items_with_s = 2132017329;
    public static int alternate_of_s = 2132017330;
    public static int alternate_products_available = 2132017331;
    /**
     * amount_, with its trailing underscore, is a separate name from any amount_* field. It holds
     * 2132017333, one step past the unheld 2132017332, and the next field amount_credited_later at
     * 2132017335 skips 2132017334 as well.
     */
    public static int amount_ = 2132017333;
    public static int amount_credited_later = 2132017335;
    public static int amount_greater_than_one = 2132017336;
    public static int amount_ki_credit_limit = 2132017337;
    public static int amount_more_than_credit_limit = 2132017338;
    /**
     * amount_overdue, at 2132017343, is five above amount_more_than_credit_limit at 2132017338.
     * The four numbers 2132017339 to 2132017342 have no field.
     */
    public static int amount_overdue = 2132017343;
    public static int amount_payable = 2132017344;
    public static int amount_to_collect = 2132017346;
    public static int and = 2132017348;
    public static int and_symbol = 2132017349;
    public static int any_gvt_id = 2132017351;
    public static int api_ins_1 = 2132017352;
    public static int app_blocked = 2132017353;
    public static int app_features_unlocked = 2132017354;
    /**
     * app_name holds 2132017355. Like every field here it is public and not final, so any code can
     * assign it. Since it is also not volatile, a write on one thread need not become visible to
     * another thread unless some other step sets up a happens-before order, such as a synchronized
     * block.
     */
    public static int app_name = 2132017355;
    public static int app_not_found = 2132017356;
    public static int app_tmp_closed = 2132017357;
    public static int app_version = 2132017358;
    public static int applicable_on = 2132017360;
    public static int applicable_schemes = 2132017361;
    public static int application_not_installed = 2132017362;
    public static int application_pura_karein = 2132017363;
    public static int application_rejected = 2132017364;
    public static int application_under_review = 2132017365;
    public static int applied = 2132017366;
    public static int applied_offers = 2132017367;
    public static int apply = 2132017368;
    public static int apply_coupon = 2132017369;
    public static int apply_filter = 2132017370;
    public static int apply_filters = 2132017371;
    public static int approve = 2132017372;
    public static int approve_farmers = 2132017373;
    public static int approve_farmers_farmer_financing = 2132017374;
    public static int approve_request_before_expires = 2132017375;
    public static int approved = 2132017376;
    public static int approved_credit_limit = 2132017377;
    public static int approved_on_s = 2132017378;
    public static int approved_tab = 2132017379;
    public static int apps = 2132017380;
    public static int apps_desc = 2132017381;
    public static int are_you_sure = 2132017382;
    /**
     * argumentBrilelorCoordinator, at 2132017386, jumps from are_you_sure at 2132017382, so
     * 2132017383 to 2132017385 belong to no field. The argument names that follow mix camelCase
     * and snake_case, and each must be spelled exactly as declared.
     */
    public static int argumentBrilelorCoordinator = 2132017386;
    public static int argumentFarmer = 2132017387;
    public static int argumentMatched = 2132017388;
    public static int argumentNumber = 2132017389;
    public static int argumentOrderDelivered = 2132017390;
    public static int argumentOrderPending = 2132017391;
    public static int argumentRole = 2132017392;
    public static int argumentState = 2132017393;
    public static int argument_address = 2132017394;
    /**
     * argument_auth_token holds the int 2132017395, not a token. Code that needs the token string
     * must resolve this id to its text first; concatenating the field into a header would put the
     * digits 2132017395 there instead.
     */
    public static int argument_auth_token = 2132017395;
    public static int argument_block_id = 2132017396;
    public static int argument_deactivated = 2132017397;
    public static int argument_dict_type = 2132017398;
    public static int argument_district_id = 2132017399;
    public static int argument_document = 2132017400;
    public static int argument_documents = 2132017401;
    public static int argument_existing_user_ticket_raised = 2132017402;
    public static int argument_firm = 2132017403;
    public static int argument_list_type = 2132017404;
    public static int argument_name = 2132017405;
    public static int argument_new_user_ticket_raised = 2132017406;
    public static int argument_node_id = 2132017407;
    public static int argument_onboarding_percentage = 2132017408;
    public static int argument_otp = 2132017409;
    public static int argument_phone_number = 2132017410;
    public static int argument_pincode = 2132017411;
    public static int argument_rectification = 2132017412;
    public static int argument_rejected = 2132017413;
    public static int argument_send_otp = 2132017414;
    public static int argument_state_id = 2132017415;
    public static int argument_str_type = 2132017416;
    public static int argument_terms_accepted = 2132017417;
    public static int argument_ticket_status = 2132017418;
    public static int argument_value = 2132017419;
    /**
     * argument_verified, at 2132017420, ends an unbroken run that starts at
     * argumentBrilelorCoordinator: 2132017386 to 2132017420 is 34 steps across 35 fields.
     */
    public static int argument_verified = 2132017420;
    public static int as_you_haved_cleared_outstanding_s_pay_immediately = 2132017421;
    public static int assistance_in_placing_your_1st_order = 2132017422;
    public static int asterisk = 2132017423;
    public static int at_price_slash_constituent_uom = 2132017424;
    public static int attach_photo = 2132017425;
    public static int audio_at = 2132017426;
    public static int audio_recorded = 2132017427;
    /**
     * auth_base_url holds 2132017428. It is an int, so no URL parsing or path joining can be
     * applied to it until the id is turned into text by a resource lookup.
     */
    public static int auth_base_url = 2132017428;
    public static int authorised_farmers_list = 2132017429;
    public static int authorization_error = 2132017430;
    public static int auto_debit_failed = 2132017431;
    public static int auto_debit_on = 2132017432;
    public static int autopay_cancel_msg = 2132017433;
    public static int autopay_details = 2132017434;
    public static int autopay_next_instructions = 2132017435;
    public static int autopay_note = 2132017436;
    public static int autopay_request_expired = 2132017437;
    public static int autopay_request_failed = 2132017438;
    public static int autopay_request_sent = 2132017439;
    public static int autopay_settings = 2132017440;
    public static int autopay_setup_failed = 2132017441;
    public static int autopay_setup_successfully = 2132017442;
    public static int autopay_upi_id = 2132017443;
    public static int available = 2132017444;
    /**
     * available_balance_s, at 2132017445, is its own id, separate from balance at 2132017475 and
     * balance_amount at 2132017476. Which text each one resolves to is decided by the resources,
     * not by anything in this class.
     */
    public static int available_balance_s = 2132017445;
    public static int available_credit = 2132017446;
    public static int available_credit_amount = 2132017447;
    public static int available_credit_limit = 2132017448;
    public static int available_credit_limit_definition = 2132017449;
    public static int available_credit_limit_txt = 2132017450;
    public static int available_credit_limit_will_increase_by = 2132017451;
    public static int available_for_ordering = 2132017452;
    public static int available_insurance_formula = 2132017453;
    public static int available_insurance_per_packet = 2132017454;
    public static int available_insurance_quota = 2132017455;
    public static int available_limit = 2132017456;
    public static int available_overdue_limit = 2132017457;
    public static int available_pack_size = 2132017458;
    public static int available_packets_formula = 2132017459;
    public static int available_product_with_insurance = 2132017460;
    public static int available_quota_decided_as = 2132017461;
    public static int back = 2132017462;
    public static int back_credit = 2132017463;
    public static int back_farmer_detail = 2132017464;
    public static int back_in_online_stock = 2132017465;
    public static int back_in_online_stock_ = 2132017466;
    public static int back_of_photograph = 2132017467;
    public static int back_to_cart = 2132017468;
    public static int back_to_farmer_profile = 2132017469;
    public static int back_to_home = 2132017470;
    public static int back_to_top = 2132017471;
    public static int bag_is_empty = 2132017472;
    public static int bag_total = 2132017473;
    public static int bahi_khata = 2132017474;
    public static int balance = 2132017475;
    public static int balance_amount = 2132017476;
    public static int balance_should_be_zero = 2132017477;
    public static int bank_account_mein = 2132017478;
    public static int bank_detail = 2132017480;
    public static int bank_detail_description = 2132017481;
    public static int bank_details = 2132017482;
    public static int bank_details_label = 2132017483;
    public static int bank_ifsc = 2132017484;
    public static int bank_number = 2132017486;
    public static int bank_passbook_photo = 2132017487;
    public static int bank_verification = 2132017488;
    public static int bank_verification_optional = 2132017489;
    /**
     * baseUrl (2132017490) and auth_base_url (2132017428) are separate ids. Because both are ints,
     * Java string concatenation such as baseUrl + "/orders" yields "2132017490/orders", not an
     * address. Resolve the id to text before building any URL from it.
     */
    public static int baseUrl = 2132017490;
    public static int base_cover = 2132017491;
    public static int base_cover_on_s_packets_bottle = 2132017492;
    public static int basic_detail = 2132017494;
    public static int basic_detail_description = 2132017495;
    public static int basket_total = 2132017496;
    public static int below_are_the_next_steps = 2132017497;
    public static int benefit_of_partnering_with_brilelor = 2132017498;
    public static int best_price = 2132017499;
    public static int bhugtan_confirm_karein = 2132017500;
    public static int bid_success = 2132017501;
    public static int billing_price = 2132017502;
    public static int block = 2132017503;
    public static int blur_image = 2132017504;
    /**
     * booking, at 2132017514, is ten above blur_image at 2132017504, so the nine numbers
     * 2132017505 to 2132017513 have no field here.
     */
    public static int booking = 2132017514;
    /**
     * booking_open, at 2132017526, jumps twelve from booking at 2132017514. The eleven numbers
     * 2132017515 to 2132017525 are held by no field, which makes this one of the wider breaks in
     * the first part of the list.
     */
    public static int booking_open = 2132017526;
    public static int booking_open_label = 2132017527;
    /**
     * both_free_paid_insurance_on_product, at 2132017534, skips the six numbers 2132017528 to
     * 2132017533 after booking_open_label at 2132017527.
     */
    public static int both_free_paid_insurance_on_product = 2132017534;
    /**
     * box, at 2132017541, skips another six numbers, 2132017535 to 2132017540, after
     * both_free_paid_insurance_on_product.
     */
    public static int box = 2132017541;
    public static int box_disclaimer = 2132017542;
    public static int boxes_have_issues = 2132017543;
    public static int boxes_to_be_returned = 2132017544;
    public static int boxes_units = 2132017545;
    /**
     * branch_deeplink_alternate_base_url, at 2132017547, and branch_deeplink_base_url, at
     * 2132017548, are adjacent ids for two different names. Swapping them in calling code would
     * silently pick the other resource, because nothing in the type system tells two ints apart.
     */
    public static int branch_deeplink_alternate_base_url = 2132017547;
    public static int branch_deeplink_base_url = 2132017548;
    public static int brand = 2132017549;
    public static int breakup_pay_s_now = 2132017550;
    /**
     * bucketName holds 2132017551, an id rather than a bucket name. Like the neighbouring
     * build_config_package at 2132017552, it has to be resolved to text before it can name
     * anything.
     */
    public static int bucketName = 2132017551;
    public static int build_config_package = 2132017552;
    public static int bundle_price_off = 2132017553;
    public static int bundle_qty_label = 2132017554;
    public static int buy_agri_input = 2132017555;
    public static int buy_insurance = 2132017556;
    public static int buy_insurance_with_this_product = 2132017557;
    public static int buy_now = 2132017558;
    public static int by_agree_brilelor = 2132017559;
    public static int by_call = 2132017560;
    public static int by_registering_you_agree_to_our = 2132017561;
    public static int by_s = 2132017562;
    public static int by_sms = 2132017563;
    public static int calender_ledger_dialog_title = 2132017564;
    public static int calender_to = 2132017565;
    public static int call_customer_support = 2132017566;
    /**
     * call_brilelor_agent sits after call_customer_support even though 'b' sorts before 'c'. The
     * numbers still rise, 2132017566 and then 2132017567, so the layout of this class follows the
     * values rather than the names, and alphabetical order cannot be assumed when looking for a
     * field.
     */
    public static int call_brilelor_agent = 2132017567;
    public static int call_farmer = 2132017568;
    /**
     * call_now, at 2132017576, jumps eight from call_farmer at 2132017568, so 2132017569 to
     * 2132017575, seven numbers, have no field.
     */
    public static int call_now = 2132017576;
    public static int call_our_24_7_help_centre = 2132017577;
    public static int call_our_24_7_helpline = 2132017578;
    public static int call_toll_free = 2132017579;
    public static int camera = 2132017580;
    public static int camera_error = 2132017581;
    public static int camera_storage_permissions_granted = 2132017583;
    public static int can_resend_otp_in = 2132017584;
    public static int can_t_upload_more_than_25mb = 2132017585;
    public static int cancel = 2132017586;
    /**
     * cancel (2132017586) and cancelText (2132017587) are two distinct ids. A check such as id ==
     * cancel is false for cancelText, so code that accepts either must test both fields.
     */
    public static int cancelText = 2132017587;
    /**
     * cancelled, at 2132017592, skips the four numbers 2132017588 to 2132017591 after cancelText.
     */
    public static int cancelled = 2132017592;
    public static int cancelled_cheque = 2132017593;
    public static int cannot_enter_more_than_balance = 2132017594;
    public static int cannot_enter_more_than_lender_credit_limit = 2132017595;
    public static int cannot_place_order = 2132017596;
    public static int capital_letters_only = 2132017597;
    public static int capture_a_video_text = 2132017598;
    public static int captured_information = 2132017599;
    public static int card_clearly_visible = 2132017600;
    public static int card_number = 2132017602;
    public static int card_should_be_clearly_visible = 2132017603;
    public static int card_type = 2132017604;
    public static int cart = 2132017605;
    public static int cart_by_s = 2132017606;
    public static int cart_notification_content = 2132017607;
    public static int cart_notification_header = 2132017608;
    public static int cart_total = 2132017609;
    public static int cart_value_breakup = 2132017610;
    public static int cart_widget_order_value = 2132017611;
    public static int cash = 2132017612;
    public static int cash_all_caps = 2132017613;
    public static int cash_at_bank = 2132017614;
    public static int cash_deposit = 2132017615;
    public static int cash_on_delivery = 2132017616;
    public static int cashback = 2132017617;
    /**
     * cashback_accumulated_till_now, at 2132017620, skips 2132017618 and 2132017619 after cashback
     * at 2132017617.
     */
    public static int cashback_accumulated_till_now = 2132017620;
    public static int cashback_credit_date = 2132017623;
    /**
     * cashback_is_subjected_to_delivery, at 2132017627, skips 2132017624 to 2132017626, and
     * cashback_offers below it skips 2132017628.
     */
    public static int cashback_is_subjected_to_delivery = 2132017627;
    public static int cashback_offers = 2132017629;
    /**
     * category, at 2132017710, is 81 above cashback_offers at 2132017629. The 80 numbers
     * 2132017630 to 2132017709 are held by no field, the widest break so far in the list.
     */
    public static int category = 2132017710;
    public static int category_license_under_review_msg = 2132017711;
    public static int category_license_upload_msg = 2132017712;
    public static int category_list = 2132017713;
    public static int change = 2132017714;
    public static int change_all_to_ceiling_price = 2132017715;
    public static int change_business_type = 2132017716;
    public static int change_language = 2132017717;
    public static int change_location_if_incorrect = 2132017718;
    public static int change_payment_mode = 2132017719;
    public static int change_server = 2132017721;
    /**
     * chat, at 2132017725, skips 2132017722 to 2132017724 after change_server at 2132017721, which
     * itself skips 2132017720.
     */
    public static int chat = 2132017725;
    public static int chat_with_agent = 2132017726;
    public static int chat_with_us = 2132017727;
    public static int check_booking_details = 2132017728;
    public static int check_recieved_sms = 2132017729;
    public static int check_scheme_details = 2132017730;
    public static int check_update = 2132017731;
    public static int check_video = 2132017732;
    public static int check_your_bookings = 2132017734;
    public static int checking_eligibility = 2132017735;
    public static int cheque_no_should_be_unique = 2132017736;
    public static int choose_greeting_language = 2132017737;
    public static int choose_only_one_id = 2132017738;
    public static int choose_only_one_id_proof = 2132017739;
    public static int choose_payment_method = 2132017740;
    public static int choose_reason_for_rejecting = 2132017741;
    public static int choose_s_premium_type = 2132017742;
    public static int choose_your_promotion_message = 2132017744;
    public static int cibil_score_decreased = 2132017745;
    public static int cibil_score_will_decrease = 2132017746;
    public static int claim_details = 2132017747;
    public static int claim_in_progress = 2132017748;
    public static int claim_pending = 2132017749;
    public static int claim_pending_due_to_kyc = 2132017750;
    public static int claim_processed = 2132017751;
    public static int claim_status = 2132017752;
    public static int clearAll = 2132017753;
    /**
     * clear_all (2132017754) and clearAll (2132017753) differ only in case and underscore, yet
     * they are separate ids one apart. Comparing against one does not match the other.
     */
    public static int clear_all = 2132017754;
    public static int clearance_items_total = 2132017756;
    public static int clearance_sale = 2132017757;
    public static int click_here_if_interested = 2132017759;
    public static int click_here_to_accept = 2132017760;
    public static int close = 2132017761;
    public static int closed = 2132017764;
    public static int collect_cashback = 2132017765;
    public static int colon = 2132017766;
    /**
     * The long name com_google_firebase_crashlytics_mapping_file_id is used as it stands; like the
     * rest it holds only an int id, 2132017767.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017767;
    public static int combo = 2132017768;
    public static int combo_available = 2132017769;
    public static int combo_description = 2132017770;
    public static int combo_offers_for_you = 2132017771;
    public static int coming_soon = 2132017773;
    public static int comment = 2132017774;
    public static int comment_colon = 2132017775;
    /**
     * complete_farmer_kyc, at 2132017794, jumps 19 from comment_colon at 2132017775. The 18
     * numbers 2132017776 to 2132017793 have no field.
     */
    public static int complete_farmer_kyc = 2132017794;
    public static int complete_kyc = 2132017795;
    public static int complete_now = 2132017796;
    public static int complete_placing_order = 2132017797;
    public static int complete_registration = 2132017798;
    public static int complete_your_e_sign = 2132017799;
    public static int complete_your_e_sign_in = 2132017800;
    public static int completed = 2132017801;
    public static int con_failed = 2132017802;
    public static int con_has_disconnect = 2132017803;
    public static int con_success = 2132017804;
    public static int confirm = 2132017805;
    public static int confirm_account_do_not_match = 2132017806;
    /**
     * confirm_btn, at 2132017809, skips 2132017807 and 2132017808 after
     * confirm_account_do_not_match. It is also a separate id from confirm at 2132017805 and
     * confirm_karein at 2132017812.
     */
    public static int confirm_btn = 2132017809;
    public static int confirm_details = 2132017810;
    public static int confirm_inventory = 2132017811;
    public static int confirm_karein = 2132017812;
    public static int confirm_pickup_by_farmer = 2132017814;
    public static int confirm_return = 2132017815;
    public static int confirmation_required = 2132017816;
    public static int congratulation = 2132017817;
    public static int congratulation_txt = 2132017818;
    public static int congratulations = 2132017819;
    public static int connect = 2132017820;
    public static int consumed_from_abs_balance = 2132017821;
    public static int consumed_from_advance_balance = 2132017822;
    public static int consumed_from_wallet_balance = 2132017823;
    public static int contact_added_successfully = 2132017824;
    public static int contact_customer_care = 2132017825;
    public static int contact_brilelor_for_any_further_queries = 2132017826;
    public static int contact_excluded_successfully = 2132017827;
    public static int contact_no = 2132017828;
    public static int contact_the_nearest_brilelor_nodal_officer_or = 2132017829;
    public static int contacts_warning = 2132017830;
    /**
     * continue_bn through continue_mr are five consecutive ids, 2132017831 to 2132017835, in the
     * same suffix order as select_your_language_bn through select_your_language_mr at 2132019956
     * to 2132019960. Each pair differs by 2125; for instance 2132019957 − 2132017832 = 2125.
     * Nothing in this class ties the two sets together, so code should map each suffix to its own
     * field rather than add that offset.
     */
    public static int continue_bn = 2132017831;
    public static int continue_en = 2132017832;
    public static int continue_gu = 2132017833;
    public static int continue_hi = 2132017834;
    public static int continue_mr = 2132017835;
    public static int continue_onboarding = 2132017836;
    public static int continue_rejecting_order = 2132017837;
    /**
     * continue_text, at 2132017838, is distinct from continue_btn in the R.string block at the
     * end, and from continue_en at 2132017832, so each of these names a different resource.
     */
    public static int continue_text = 2132017838;
    public static int continue_without_combo = 2132017839;
    public static int continue_without_credit = 2132017840;
    public static int continue_without_insurance = 2132017841;
    public static int copied = 2132017842;
    public static int copy = 2132017843;
    /**
     * correct, at 2132017848, skips the four numbers 2132017844 to 2132017847 after copy at
     * 2132017843.
     */
    public static int correct = 2132017848;
    public static int correct_device_time = 2132017849;
    public static int correct_enter_fms_id = 2132017850;
    public static int could_not_load_credit_info = 2132017851;
    public static int could_not_receive = 2132017852;
    public static int couldnt_find_farmer = 2132017853;
    public static int coupon_applied = 2132017854;
    public static int coupon_code_applied = 2132017855;
    public static int coupon_code_instruction = 2132017856;
    public static int coupon_congratulations = 2132017857;
    public static int coupon_discount = 2132017858;
    public static int coupon_has_been_applied_to_this_order = 2132017859;
    public static int coupon_not_active = 2132017860;
    public static int coupon_removed = 2132017861;
    public static int coupon_savings = 2132017862;
    public static int coupon_updated = 2132017863;
    public static int coupon_will_be_applied_to_your_order_automatically = 2132017864;
    public static int coupons_offers_for_you = 2132017865;
    public static int create_custom_message = 2132017866;
    public static int create_custom_message_msg = 2132017867;
    public static int create_payment_in_progress = 2132017868;
    public static int create_promotion = 2132017869;
    public static int create_request = 2132017870;
    public static int create_support = 2132017871;
    public static int create_your_promotion_message = 2132017872;
    public static int created_payment_successfully = 2132017873;
    public static int credit = 2132017874;
    public static int credit_all_caps = 2132017875;
    public static int credit_assessment = 2132017876;
    public static int credit_assessment_incomplete = 2132017877;
    public static int credit_assigned_to_farmer = 2132017878;
    public static int credit_avail_message = 2132017879;
    public static int credit_disbursal_date = 2132017880;
    public static int credit_eligibility_message = 2132017881;
    public static int credit_facility = 2132017882;
    public static int credit_facility_content = 2132017883;
    public static int credit_facility_on_agricultural_inputs = 2132017884;
    public static int credit_high_to_low = 2132017885;
    /**
     * credit_limit, at 2132017886, is one of many credit_limit* names with adjacent ids, from
     * credit_limit_approved at 2132017887 to credit_limit_warning at 2132017894. Adjacency here
     * carries no meaning, so code should not step from one to the next by adding one.
     */
    public static int credit_limit = 2132017886;
    public static int credit_limit_approved = 2132017887;
    public static int credit_limit_badhayein = 2132017888;
    public static int credit_limit_check = 2132017889;
    public static int credit_limit_exhausted = 2132017890;
    public static int credit_limit_has_been_successfully_assigned_to_the_farmer = 2132017891;
    public static int credit_limit_info = 2132017892;
    public static int credit_limit_kam_pad_rahi_hai = 2132017893;
    public static int credit_limit_warning = 2132017894;
    public static int credit_line_limit_definition_for_lms = 2132017895;
    public static int credit_line_limit_definition_for_non_lms = 2132017896;
    public static int credit_line_used = 2132017897;
    public static int credit_note = 2132017898;
    public static int credit_note_amount_bottomsheet_text = 2132017899;
    /**
     * credit_onboarding, at 2132017901, skips 2132017900 after credit_note_amount_bottomsheet_text
     * at 2132017899.
     */
    public static int credit_onboarding = 2132017901;
    public static int credit_order = 2132017902;
    public static int credit_outstanding = 2132017903;
    public static int credit_utilised = 2132017904;
    public static int credited_on = 2132017906;
    public static int crop_insurance_tnc = 2132017907;
    public static int crop_protection = 2132017908;
    public static int cumulative_discount_label = 2132017909;
    public static int cumulative_min_qty_slab_and_above = 2132017910;
    public static int cumulative_min_qty_slab_and_above_rupees = 2132017911;
    public static int cumulative_min_to_max_slab = 2132017912;
    public static int cumulative_min_to_max_slab_rupees = 2132017913;
    public static int cumulative_search_products = 2132017914;
    /**
     * current_price_x, at 2132017917, skips 2132017915 and 2132017916 after
     * cumulative_search_products at 2132017914.
     */
    public static int current_price_x = 2132017917;
    public static int custom = 2132017918;
    public static int custom_ = 2132017919;
    /**
     * d_minutes (2132017920) and d_seconds (2132017921) are separate ids from the minute and
     * second names further down, such as min at 2132018923 and seconds at 2132019894.
     */
    public static int d_minutes = 2132017920;
    public static int d_seconds = 2132017921;
    public static int dashboard_custom = 2132017923;
    public static int dashboard_free = 2132017924;
    public static int dashboard_submitted = 2132017925;
    public static int data_is_not_available = 2132017926;
    public static int date = 2132017927;
    public static int date_ = 2132017928;
    public static int date_error_msg = 2132017929;
    public static int date_filter = 2132017930;
    public static int date_of_birth = 2132017931;
    public static int date_of_sale = 2132017932;
    public static int date_prefix = 2132017933;
    public static int date_range = 2132017934;
    public static int date_range_p = 2132017935;
    public static int days = 2132017936;
    public static int days_ago = 2132017937;
    public static int dc_outstanding = 2132017938;
    public static int dear = 2132017939;
    public static int declined = 2132017940;
    public static int deeplink = 2132017941;
    public static int deeplink_base_url = 2132017942;
    /**
     * default_web_client_id, at 2132017946, skips 2132017943 to 2132017945 after deeplink_base_url
     * at 2132017942. The field holds the int id, not a client id string.
     */
    public static int default_web_client_id = 2132017946;
    public static int defaulted_bank_payments = 2132017947;
    /**
     * brilelor and the brilelor_* names sit between defaulted_bank_payments and delete, not among
     * the b names. Their values, 2132017949 to 2132017966, still continue the rise from
     * defaulted_bank_payments at 2132017947, with 2132017948 unheld, so look a field up by its
     * value rather than by where its name would sort.
     */
    public static int brilelor = 2132017949;
    public static int brilelorReply = 2132017950;
    public static int brilelor_cancelled = 2132017951;
    public static int brilelor_catalog = 2132017952;
    public static int brilelor_center = 2132017953;
    public static int brilelor_farmer_credit = 2132017954;
    public static int brilelor_invoice_aapko_bhej_dega = 2132017955;
    /**
     * This is the longest brilelor_* name, and it must be written out in full. It holds
     * 2132017956, one above brilelor_invoice_aapko_bhej_dega at 2132017955, and the two are
     * separate resources despite the shared prefix.
     */
    public static int brilelor_invoice_aapko_bhej_dega_aur_samaan_directly_kisaan_ko_deliver_kar_dega = 2132017956;
    public static int brilelor_kisan_app = 2132017957;
    public static int brilelor_ko_bhi_order_lag_gaya = 2132017958;
    public static int brilelor_ko_order_lagayein = 2132017959;
    public static int brilelor_ko_order_nahi_lag_paya = 2132017960;
    public static int brilelor_partner_app = 2132017961;
    public static int brilelor_partner_app_demo = 2132017962;
    public static int brilelor_price = 2132017963;
    public static int brilelor_se_sare_item_ka_order_lagayein = 2132017964;
    public static int brilelor_title = 2132017965;
    public static int brilelor_wallet = 2132017966;
    public static int delete = 2132017967;
    public static int delete_rec = 2132017968;
    public static int delete_text = 2132017969;
    public static int delivered = 2132017970;
    public static int delivered_on = 2132017971;
    /**
     * delivery, at 2132017974, skips 2132017972 and 2132017973 after delivered_on at 2132017971.
     */
    public static int delivery = 2132017974;
    public static int delivery_between = 2132017975;
    public static int delivery_charges = 2132017976;
    public static int delivery_karein = 2132017977;
    public static int delivery_nahi_ho_sakti = 2132017978;
    public static int delivery_otp = 2132017979;
    public static int delivery_otp_desc = 2132017980;
    public static int delivery_otp_num = 2132017981;
    public static int delivery_part = 2132017982;
    public static int delivery_pending = 2132017983;
    public static int deny = 2132017984;
    public static int deposit = 2132017985;
    public static int deposit_custom_amount = 2132017986;
    public static int deposit_emi_for_farmer = 2132017987;
    public static int deposit_now = 2132017988;
    public static int deposit_pending_emi = 2132017989;
    public static int deposit_s_via_upi = 2132017990;
    public static int desc_notf_channel_new_order = 2132017991;
    public static int describe_the_issue_in_product = 2132017992;
    public static int describe_your_issue_with_either_an_image_or_a_video = 2132017993;
    public static int description = 2132017994;
    public static int details = 2132017996;
    public static int didn_t_receive_otp = 2132017997;
    public static int different_price = 2132017998;
    public static int difficulty_order_message = 2132017999;
    /**
     * disbursed, at 2132018000, follows difficulty_order_message at 2132017999 by a step of
     * exactly one, so the change in the higher digits is not a break in the run.
     */
    public static int disbursed = 2132018000;
    public static int disbursement_pending_amount = 2132018001;
    public static int disbursement_pending_amount_ = 2132018002;
    public static int disconnect = 2132018003;
    public static int discount = 2132018004;
    public static int discount_available_on_next_step = 2132018006;
    public static int discount_slabs = 2132018008;
    public static int dismiss = 2132018009;
    public static int dispatched = 2132018010;
    public static int district = 2132018011;
    public static int dl = 2132018012;
    public static int do_not_allow = 2132018013;
    public static int do_not_buy_insurance = 2132018014;
    /**
     * do_we_return_sd, at 2132018017, skips 2132018015 and 2132018016 after do_not_buy_insurance
     * at 2132018014.
     */
    public static int do_we_return_sd = 2132018017;
    public static int do_we_return_sd_desc = 2132018018;
    public static int do_you_want_to_logout = 2132018019;
    public static int dob = 2132018020;
    public static int doc_pending = 2132018021;
    public static int document_completed = 2132018022;
    public static int document_pending = 2132018023;
    public static int document_photo = 2132018024;
    public static int document_submission_success = 2132018025;
    public static int document_submitted = 2132018026;
    public static int documents_detail = 2132018027;
    public static int documents_pending_for_submission = 2132018028;
    public static int documents_verified = 2132018029;
    public static int done = 2132018031;
    public static int done_button = 2132018032;
    public static int done_label = 2132018033;
    public static int dont_enter_your_number = 2132018034;
    public static int dont_work_with_brilelor = 2132018035;
    public static int doorstep_delivery = 2132018036;
    public static int download = 2132018037;
    public static int download_completed = 2132018038;
    public static int download_failed = 2132018039;
    public static int download_in_progress = 2132018040;
    public static int download_invoice = 2132018041;
    public static int download_nach_form = 2132018042;
    public static int download_pdf = 2132018043;
    public static int download_policy = 2132018044;
    public static int download_termsheet = 2132018045;
    public static int downloading = 2132018046;
    public static int downloading_insurance_policy = 2132018047;
    public static int downloading_tnc = 2132018048;
    public static int downloading_update = 2132018049;
    public static int driving_license = 2132018050;
    public static int driving_license_error = 2132018051;
    public static int driving_license_number = 2132018052;
    public static int due_dates_details_tentative = 2132018054;
    public static int due_to_high_demand = 2132018055;
    public static int duration = 2132018056;
    public static int e_sign_portal_did_not_open = 2132018057;
    /**
     * edit, at 2132018061, skips the three numbers 2132018058 to 2132018060 after
     * e_sign_portal_did_not_open. edit_caps at 2132018062 is a separate resource.
     */
    public static int edit = 2132018061;
    public static int edit_caps = 2132018062;
    public static int edit_farmer_location = 2132018063;
    public static int edit_price_and_qty = 2132018064;
    public static int effective_amount = 2132018065;
    public static int effective_price_is = 2132018066;
    public static int ek_click_mein_sare_item_ka_order_lagayein = 2132018067;
    public static int eligible_claim = 2132018068;
    public static int eligible_credit_desc = 2132018069;
    public static int eligible_for_credit = 2132018070;
    public static int emi_automatically_deducted = 2132018071;
    public static int emi_overdue = 2132018072;
    public static int emi_paid = 2132018073;
    public static int emi_pending = 2132018074;
    public static int emi_repayment_summary = 2132018075;
    public static int empty = 2132018076;
    /**
     * empty (2132018076) and empty_string (2132018077) are two separate ids. Their names alone do
     * not show what text each resolves to, so the two are not interchangeable in calling code.
     */
    public static int empty_string = 2132018077;
    public static int enable_gps = 2132018078;
    public static int enable_gps_to_fetch_location = 2132018079;
    public static int end_of_summary = 2132018080;
    public static int english = 2132018081;
    public static int enhistory = 2132018082;
    public static int enrollment_list = 2132018083;
    public static int enrollment_number = 2132018084;
    public static int enter_account_number_again = 2132018085;
    public static int enter_amount = 2132018086;
    public static int enter_bank_ifsc = 2132018087;
    public static int enter_bank_number = 2132018088;
    public static int enter_code = 2132018090;
    public static int enter_code_manually = 2132018091;
    public static int enter_correct_account_number = 2132018092;
    public static int enter_correct_code = 2132018093;
    public static int enter_correct_code_or_number = 2132018094;
    public static int enter_correct_coupon_code = 2132018095;
    public static int enter_correct_details = 2132018096;
    public static int enter_correct_ifsc_number = 2132018097;
    public static int enter_correct_number = 2132018098;
    public static int enter_correct_price = 2132018099;
    public static int enter_coupon_code = 2132018100;
    public static int enter_data = 2132018101;
    public static int enter_expiry_date = 2132018102;
    public static int enter_farmer__number_or_coupon = 2132018103;
    public static int enter_farmer_name = 2132018104;
    public static int enter_farmer_name_here = 2132018105;
    public static int enter_farmer_s_number = 2132018106;
    public static int enter_farmer_upi_id_note = 2132018107;
    public static int enter_field = 2132018108;
    public static int enter_fms_id_date = 2132018109;
    public static int enter_khasra_number = 2132018110;
    public static int enter_khata_number = 2132018111;
    public static int enter_mobile_number = 2132018112;
    public static int enter_mobile_number_registered_with_upi = 2132018113;
    public static int enter_nominee_date_of_birth = 2132018114;
    public static int enter_nominee_name = 2132018115;
    public static int enter_nominee_other = 2132018116;
    public static int enter_number_for_upi = 2132018117;
    public static int enter_otp_sent_to_farmer = 2132018118;
    public static int enter_pack_size = 2132018119;
    public static int enter_passbook_photo = 2132018120;
    public static int enter_phone_number = 2132018121;
    public static int enter_price = 2132018122;
    public static int enter_price_per_unit = 2132018123;
    public static int enter_product_details = 2132018124;
    public static int enter_product_name = 2132018125;
    public static int enter_product_name_to_send_promotional_message = 2132018126;
    public static int enter_requested_quantity = 2132018128;
    public static int enter_required_data = 2132018129;
    public static int enter_six_digit_otp = 2132018130;
    public static int enter_the_amount = 2132018131;
    public static int enter_the_name_of_the_product_you_wish_to_promote = 2132018132;
    public static int enter_the_price_at_which_you_wish_to_sell_it = 2132018133;
    public static int enter_upi_pin = 2132018134;
    public static int enter_valid_upi_id = 2132018135;
    public static int enter_value = 2132018136;
    public static int enter_your_firm_name = 2132018137;
    public static int enter_your_number = 2132018138;
    public static int enter_your_pincode = 2132018139;
    public static int enter_your_reason = 2132018140;
    public static int entered = 2132018141;
    public static int entered_amount_higher_than_credit = 2132018142;
    public static int entered_payment_date = 2132018143;
    public static int entered_price_above_ceiling_price = 2132018144;
    public static int err_print_content_loading = 2132018145;
    public static int error = 2132018146;
    /**
     * error_no_order_status, at 2132018174, is 28 above error at 2132018146. The 27 numbers
     * 2132018147 to 2132018173 belong to no field in this class.
     */
    public static int error_no_order_status = 2132018174;
    /**
     * error_phone_number_not_found, at 2132018178, skips 2132018175 to 2132018177, and the next
     * field skips 2132018179 and 2132018180.
     */
    public static int error_phone_number_not_found = 2132018178;
    public static int error_razorpay = 2132018181;
    public static int error_video = 2132018183;
    public static int esign_ins_1 = 2132018184;
    public static int esign_portal_timeout = 2132018185;
    public static int esign_timout_desc = 2132018186;
    public static int esign_to_activate_credit = 2132018187;
    public static int esigning_completed = 2132018188;
    public static int esigning_confirmation = 2132018189;
    public static int estimated_time_response = 2132018190;
    public static int exceded_the_login_attempt = 2132018191;
    public static int exclude_from_promotion = 2132018192;
    public static int excluded_farmers = 2132018193;
    public static int existing_user = 2132018194;
    /**
     * expectedPrice, at 2132018249, is 55 above existing_user at 2132018194. The 54 numbers
     * 2132018195 to 2132018248 have no field.
     */
    public static int expectedPrice = 2132018249;
    public static int expectedQuantity = 2132018250;
    public static int expected_delivery = 2132018251;
    public static int expected_delivery_preorder = 2132018252;
    public static int expected_delivery_within = 2132018253;
    public static int expected_price_detail = 2132018254;
    public static int experience_inconvenience = 2132018255;
    public static int expired = 2132018256;
    public static int expires_in = 2132018257;
    public static int expires_in_s = 2132018258;
    public static int expiry_updated = 2132018259;
    public static int express_interest = 2132018261;
    public static int extra_credit_limit_payein = 2132018262;
    public static int extra_sale_jo_aap_kar_sakte_the = 2132018263;
    /**
     * facebook_app_id, at 2132018266, skips 2132018264 and 2132018265. It is an id to be resolved,
     * not the app id itself.
     */
    public static int facebook_app_id = 2132018266;
    public static int facing_issues_or_delay_in_response = 2132018267;
    public static int failed_delivery = 2132018268;
    public static int failed_to_accept_payment = 2132018269;
    public static int failed_to_create_shareable_image = 2132018270;
    public static int failed_to_generate_otp = 2132018271;
    public static int failed_to_initiate_transaction = 2132018272;
    public static int failed_to_load_data = 2132018273;
    public static int failed_to_move_product_offline = 2132018274;
    public static int failed_to_move_product_online = 2132018275;
    public static int failed_to_register_sale = 2132018276;
    public static int failed_to_settle_credit = 2132018277;
    public static int failed_to_update_payment = 2132018278;
    public static int failed_to_update_price = 2132018279;
    public static int failed_to_validate_otp = 2132018280;
    public static int failure_label = 2132018281;
    /**
     * The spelling famer_policy_count is the real field name and must be used exactly; it holds
     * 2132018285 and skips 2132018282 to 2132018284 after failure_label.
     */
    public static int famer_policy_count = 2132018285;
    public static int farmer = 2132018286;
    public static int farmer_activated_autopay = 2132018287;
    public static int farmer_buy_line = 2132018288;
    public static int farmer_cant_buy_insurance = 2132018289;
    public static int farmer_cant_buy_policy_count = 2132018290;
    public static int farmer_contact = 2132018291;
    public static int farmer_contact_list = 2132018292;
    public static int farmer_could_not_setup_desired_time = 2132018293;
    public static int farmer_count = 2132018294;
    public static int farmer_credit = 2132018295;
    public static int farmer_detail = 2132018296;
    public static int farmer_eligibility_check = 2132018297;
    public static int farmer_eligible_for_claim = 2132018298;
    public static int farmer_financing = 2132018299;
    public static int farmer_footfall_bottom_sheet_subheading_text = 2132018300;
    public static int farmer_in_need_of_credit = 2132018301;
    public static int farmer_is_eligible = 2132018302;
    public static int farmer_is_eligible_for = 2132018303;
    /**
     * farmer_kyc_list, at 2132018318, is 15 above farmer_is_eligible_for at 2132018303. The 14
     * numbers 2132018304 to 2132018317 have no field.
     */
    public static int farmer_kyc_list = 2132018318;
    /**
     * farmer_ledger, at 2132018324, skips another five numbers, 2132018319 to 2132018323, after
     * farmer_kyc_list.
     */
    public static int farmer_ledger = 2132018324;
    public static int farmer_list = 2132018325;
    public static int farmer_location = 2132018326;
    public static int farmer_location_has_been_updated = 2132018327;
    public static int farmer_name = 2132018328;
    public static int farmer_not_eligible_for_credit = 2132018329;
    public static int farmer_num = 2132018330;
    public static int farmer_owns_land_acre = 2132018331;
    public static int farmer_phone_number = 2132018332;
    public static int farmer_phone_number_verification = 2132018333;
    public static int farmer_policy_quota_exhauted = 2132018334;
    public static int farmer_recommeneded_for_finance = 2132018335;
    public static int farmer_reminder_with_upi_id = 2132018336;
    public static int farmer_reminder_without_upi_id = 2132018337;
    public static int farmer_rented_land_acre = 2132018338;
    public static int farmer_sales = 2132018339;
    public static int farmer_searched_product = 2132018340;
    public static int farmer_upi_accounts = 2132018341;
    public static int farmer_visits = 2132018342;
    public static int farmers = 2132018343;
    public static int farmers_cant_find_x_items = 2132018344;
    public static int farmers_visiting_your_shop = 2132018345;
    public static int father_name = 2132018346;
    public static int fathers_name_s = 2132018347;
    public static int features_benefits = 2132018349;
    public static int features_benefits_content = 2132018350;
    public static int female = 2132018351;
    public static int female_farmer = 2132018352;
    public static int fertilizers = 2132018353;
    public static int festive_greetings = 2132018354;
    public static int file_downloaded_successfully = 2132018355;
    public static int file_not_found = 2132018356;
    public static int file_saved_at_s = 2132018357;
    public static int file_size_warning = 2132018358;
    public static int file_uploaded = 2132018359;
    public static int fill_in_the_fields_below_to_create_a_return_request = 2132018360;
    public static int fill_product_details_you_want_to_promote = 2132018361;
    public static int filter = 2132018362;
    public static int filterLastMonth = 2132018363;
    public static int filterLastThreeMonths = 2132018364;
    public static int filterLastWeek = 2132018365;
    public static int filter_by = 2132018366;
    public static int filter_by_status = 2132018367;
    public static int filter_by_time = 2132018368;
    public static int filter_category = 2132018369;
    public static int filter_date = 2132018370;
    public static int filters = 2132018371;
    /**
     * fin_box_api_key holds 2132018372, an int id. Any API key must come from the resource text
     * that this id resolves to; the field itself carries no secret.
     */
    public static int fin_box_api_key = 2132018372;
    public static int finance_security_amount = 2132018373;
    public static int financed = 2132018374;
    public static int financed_farmers = 2132018375;
    public static int finish = 2132018376;
    /**
     * firebase_database_url is an int id like the others, 2132018377, so any URL check must first
     * resolve it to text.
     */
    public static int firebase_database_url = 2132018377;
    public static int firm_name = 2132018378;
    public static int fixed_offer_label_text = 2132018379;
    public static int following_upi_added = 2132018380;
    public static int for_a_smooth_business_process_please_upload_your_kyc_documents = 2132018381;
    public static int for_any_queries_please_call_us_at = 2132018382;
    public static int for_text = 2132018384;
    public static int for_upi_payment_you_need_to_click_below_button = 2132018385;
    public static int formatted_price = 2132018386;
    public static int free = 2132018387;
    public static int free_ = 2132018388;
    public static int free_caps = 2132018389;
    public static int free_insurance_on_product = 2132018390;
    public static int free_insurance_policy = 2132018391;
    public static int free_insurance_sold = 2132018392;
    public static int free_label = 2132018393;
    public static int free_limit_exhaust_desc = 2132018394;
    public static int from = 2132018395;
    public static int from_date_till_now = 2132018396;
    public static int from_financed_company = 2132018397;
    public static int front_of_photograph = 2132018398;
    /**
     * gapl, at 2132018401, skips 2132018399 and 2132018400 after front_of_photograph.
     * gcm_defaultSenderId below it then skips 2132018402.
     */
    public static int gapl = 2132018401;
    public static int gcm_defaultSenderId = 2132018403;
    public static int gender = 2132018404;
    public static int general = 2132018405;
    public static int get_assured_credit = 2132018406;
    public static int get_best_quality = 2132018407;
    public static int get_discount_with_combo = 2132018409;
    public static int get_discount_with_combo_cta = 2132018410;
    public static int get_for = 2132018411;
    public static int get_this_for = 2132018412;
    public static int give_call_message = 2132018413;
    public static int goToCart = 2132018414;
    public static int go_to_bottom = 2132018415;
    public static int go_to_cart = 2132018416;
    public static int go_to_dashboard = 2132018418;
    public static int go_to_esign_portal = 2132018419;
    public static int go_to_farmer_repayment_detail = 2132018420;
    public static int go_to_home = 2132018421;
    public static int go_to_ledger = 2132018422;
    public static int go_to_order_history = 2132018423;
    public static int go_to_record_sale = 2132018425;
    public static int go_to_settings = 2132018427;
    /**
     * The four fields from here, 2132018428 to 2132018431, are consecutive ids with similar names.
     * Each must be chosen by its exact name, because an off-by-one mix-up between them type-checks
     * and only shows up when the wrong text is loaded.
     */
    public static int google_api_key = 2132018428;
    public static int google_app_id = 2132018429;
    public static int google_crash_reporting_api_key = 2132018430;
    public static int google_storage_bucket = 2132018431;
    public static int gpay = 2132018433;
    public static int grant_permission = 2132018434;
    public static int group_leader_name = 2132018435;
    public static int growth_plan = 2132018436;
    public static int growth_plan_basket = 2132018437;
    public static int gst = 2132018438;
    public static int gst_declaration = 2132018439;
    public static int happy_festival = 2132018440;
    public static int have_pan_gst_voterid = 2132018441;
    /**
     * help, at 2132018444, skips 2132018442 and 2132018443 after have_pan_gst_voterid at
     * 2132018441.
     */
    public static int help = 2132018444;
    public static int help_description = 2132018445;
    public static int help_text = 2132018446;
    public static int help_with_collections = 2132018447;
    public static int hi = 2132018448;
    public static int high_impact = 2132018450;
    public static int hindi = 2132018451;
    public static int home = 2132018452;
    public static int how_to_record_video_selfie = 2132018455;
    public static int how_to_use_qr_code = 2132018456;
    public static int how_we_settle_sd = 2132018458;
    public static int how_we_settle_sd_desc = 2132018459;
    public static int hrs = 2132018460;
    public static int hurray = 2132018461;
    public static int hurray_you_need_not_pay_anything_extra_for_this_order = 2132018462;
    public static int hyperlocal_not_available = 2132018463;
    public static int i_acknowledge = 2132018464;
    public static int i_agree_to_tnc_of_agreement = 2132018465;
    public static int i_will_complete_it_later = 2132018466;
    public static int id_card_mandatory = 2132018468;
    public static int id_card_number = 2132018469;
    public static int id_proif_kyc_submitted = 2132018470;
    public static int id_proof = 2132018471;
    public static int id_proof_alert = 2132018472;
    public static int id_proof_description = 2132018473;
    public static int id_proof_kyc_pending = 2132018474;
    public static int id_proof_kyc_rejected = 2132018475;
    public static int id_proof_kyc_verified = 2132018476;
    public static int id_proof_photo = 2132018477;
    public static int id_proof_verification = 2132018478;
    public static int identity_master_base_url = 2132018479;
    public static int if_any_item_returned = 2132018480;
    public static int if_you_are_unable_to_connect_call = 2132018481;
    public static int image = 2132018483;
    /**
     * important, at 2132018486, skips 2132018484 and 2132018485 after image at 2132018483, which
     * itself skips 2132018482.
     */
    public static int important = 2132018486;
    public static int important_step_credit = 2132018487;
    public static int imps = 2132018488;
    public static int in_active_user = 2132018489;
    public static int in_case_any_amount_was_deducted = 2132018490;
    /**
     * in_progress, at 2132018493, skips 2132018491 and 2132018492 after
     * in_case_any_amount_was_deducted.
     */
    public static int in_progress = 2132018493;
    public static int in_stock = 2132018494;
    public static int in_txt = 2132018495;
    public static int inactive = 2132018496;
    public static int inactive_gst = 2132018497;
    public static int incentive_earned = 2132018498;
    public static int incentive_type = 2132018499;
    public static int incentives_earned_against_sd = 2132018500;
    public static int incentives_earned_against_security_deposit = 2132018501;
    public static int include_in_promotion = 2132018502;
    public static int increase_your_sales_in_2_simple_steps = 2132018503;
    public static int information = 2132018505;
    public static int input = 2132018506;
    public static int install = 2132018507;
    public static int install_the_internet_browser = 2132018508;
    public static int instant_discount_applied = 2132018509;
    public static int instantly = 2132018510;
    public static int insufficient_insured_cart_value_free_insurance = 2132018512;
    public static int insufficient_insured_cart_value_paid_insurance = 2132018513;
    public static int insufficient_inventory = 2132018514;
    public static int insurance_available = 2132018515;
    public static int insurance_benefits = 2132018516;
    public static int insurance_bundled_packets_available_is_rs = 2132018517;
    public static int insurance_charges = 2132018518;
    public static int insurance_claim = 2132018519;
    public static int insurance_kyc = 2132018520;
    public static int insurance_limit_exceeded = 2132018521;
    public static int insurance_limit_exceeded_quota = 2132018522;
    public static int insurance_not_active = 2132018523;
    public static int insurance_packets_sold = 2132018524;
    public static int insurance_premium = 2132018525;
    public static int insurance_product_list = 2132018526;
    public static int insurance_quota = 2132018527;
    public static int insurance_quota_exhausted = 2132018528;
    public static int insurance_report = 2132018529;
    public static int insurance_report_sold_by_you = 2132018530;
    public static int insurance_sales_report = 2132018531;
    public static int insurance_sales_report_header = 2132018532;
    public static int insurance_terms_detail = 2132018533;
    public static int insurance_type = 2132018534;
    public static int insurance_type_alert = 2132018535;
    public static int insured_card_value_exceeded_free_insurance = 2132018536;
    public static int insured_card_value_exceeded_paid_insurance = 2132018537;
    public static int insured_farmers = 2132018538;
    public static int interest = 2132018539;
    public static int interest_amount = 2132018540;
    public static int interest_applied = 2132018541;
    public static int interest_desc = 2132018542;
    public static int interest_rate = 2132018543;
    public static int interest_settled = 2132018544;
    public static int interested_farmer_detail_msg = 2132018545;
    public static int interested_farmers = 2132018546;
    public static int internet_connection_required = 2132018547;
    public static int introducing_upi_pay = 2132018549;
    public static int invalid_amount = 2132018550;
    public static int invalid_aquirer_id = 2132018551;
    public static int invalid_coupon = 2132018552;
    public static int invalid_ifsc = 2132018553;
    public static int invalid_otp = 2132018554;
    public static int invalid_quantity = 2132018555;
    /**
     * invalid_transaction_id, at 2132018557, skips 2132018556 after invalid_quantity at
     * 2132018555.
     */
    public static int invalid_transaction_id = 2132018557;
    public static int inventory_and_price_updated = 2132018558;
    public static int inventory_request_message = 2132018559;
    public static int inventory_updated = 2132018560;
    public static int invoice_credit_header_text = 2132018561;
    public static int invoice_date = 2132018562;
    public static int invoice_detail_content_header = 2132018563;
    public static int invoice_download = 2132018564;
    public static int invoice_downloaded = 2132018565;
    public static int invoice_failed = 2132018566;
    public static int invoice_id = 2132018567;
    public static int invoice_successful = 2132018568;
    public static int invoice_with_penalty = 2132018569;
    public static int invoiced_price = 2132018570;
    public static int invoiced_to = 2132018571;
    public static int invoices_in_overdue = 2132018572;
    public static int invoices_overdue_desc = 2132018573;
    public static int is_order_par_aapko_milega = 2132018574;
    public static int is_outstanding_correct = 2132018575;
    public static int is_pine_labs = 2132018576;
    /**
     * is_selected reads like a flag but holds the int 2132018577. Java allows no int in an if
     * condition, so any true or false meaning must come from the resolved text, parsed by the
     * caller.
     */
    public static int is_selected = 2132018577;
    public static int issue_date = 2132018578;
    public static int issue_in_onboarding = 2132018579;
    public static int issue_no = 2132018580;
    public static int issues_found = 2132018581;
    public static int it_is_mandatory_to_fill_this_field = 2132018582;
    public static int it_takes_2_3_days_to_review = 2132018583;
    public static int item_deliver_hote_hi = 2132018584;
    public static int item_deliver_hote_hi_kharid_mulya_aur_profit_aapke_ledger_mein_jama_kar_diya_jayega = 2132018585;
    public static int item_ki_kharid = 2132018586;
    public static int item_ki_kharid_mulya_aapke = 2132018587;
    public static int item_name_label = 2132018588;
    public static int item_now_on_credit = 2132018589;
    public static int item_now_on_prepaid = 2132018590;
    public static int item_total = 2132018591;
    public static int item_total_including_gst = 2132018592;
    public static int item_units = 2132018593;
    public static int items = 2132018595;
    public static int items_above_ceiling_price = 2132018596;
    public static int items_available = 2132018597;
    public static int items_left = 2132018599;
    public static int items_left_of = 2132018600;
    public static int items_with_colon = 2132018601;
    public static int joined_credit_program = 2132018602;
    public static int journey_with_brilelor = 2132018603;
    public static int kam_documents_aur_kam_time_mein = 2132018604;
    public static int keep_the_document_inside_box = 2132018608;
    public static int keep_yourself_inside_the_box = 2132018609;
    public static int kg = 2132018610;
    public static int khasra_number = 2132018611;
    public static int khata_number = 2132018612;
    /**
     * kheti_base_url (2132018613) and kheti_graphql_url (2132018614) are adjacent but separate
     * ids. Neither is an address until resolved, and baseUrl at 2132017490 is a third, unrelated
     * id.
     */
    public static int kheti_base_url = 2132018613;
    public static int kheti_graphql_url = 2132018614;
    public static int kindly_note_that_the_loan_foreclosure = 2132018615;
    public static int kisaan_ka_order_accept_hua = 2132018616;
    public static int kisaan_ka_order_reject_hua = 2132018617;
    public static int kisaan_se_order_receive_hua = 2132018618;
    public static int kisaan_se_order_receive_hua_notification = 2132018619;
    public static int kisaano_ko_promotion_bheja_gaya = 2132018620;
    public static int kisaano_ne_product_link_khola = 2132018621;
    public static int know_foreclosure_amount = 2132018622;
    public static int know_more = 2132018623;
    public static int know_more_txt = 2132018624;
    public static int know_why = 2132018625;
    public static int kripya_bhugtan_keval_neft_rtgs_se_kare_agli_suchna_tak_upi_se_bhugtan_na_kare = 2132018627;
    public static int kyc = 2132018628;
    /**
     * kyc_content, at 2132018644, is 16 above kyc at 2132018628. The 15 numbers 2132018629 to
     * 2132018643 have no field.
     */
    public static int kyc_content = 2132018644;
    /**
     * kyc_document_rejected, at 2132018652, skips 2132018645 to 2132018651, seven numbers, and
     * kyc_document_verified below it skips 2132018653.
     */
    public static int kyc_document_rejected = 2132018652;
    public static int kyc_document_verified = 2132018654;
    public static int kyc_documents_submitted = 2132018655;
    public static int kyc_documents_verified = 2132018656;
    /**
     * kyc_first_prompt, at 2132018660, skips 2132018657 to 2132018659 after kyc_documents_verified
     * at 2132018656.
     */
    public static int kyc_first_prompt = 2132018660;
    /**
     * kyc_required, at 2132018687, is 27 above kyc_first_prompt. The 26 numbers 2132018661 to
     * 2132018686 have no field.
     */
    public static int kyc_required = 2132018687;
    public static int kyc_second_prompt = 2132018691;
    public static int kyc_status = 2132018693;
    /**
     * kyc_first_prompt (2132018660), kyc_second_prompt (2132018691) and kyc_third_prompt
     * (2132018696) are not evenly spaced. Code that wants the prompt for step n must pick the
     * field for that step, since no fixed stride leads from one to the next.
     */
    public static int kyc_third_prompt = 2132018696;
    /**
     * label_order_id, at 2132018709, skips 2132018697 to 2132018708, twelve numbers. It is
     * separate from order_id at 2132019250 and order_id_label at 2132019252.
     */
    public static int label_order_id = 2132018709;
    public static int land_detail = 2132018710;
    public static int land_detail_description = 2132018711;
    public static int land_details = 2132018712;
    public static int last_15_days = 2132018713;
    public static int last_1_month = 2132018714;
    public static int last_20_days = 2132018715;
    public static int last_30_days = 2132018716;
    public static int last_3_months = 2132018717;
    public static int last_60_days = 2132018718;
    public static int last_7_days = 2132018719;
    public static int last_order = 2132018720;
    public static int last_reminder_send_on = 2132018721;
    public static int last_seven_days = 2132018722;
    public static int late_fee = 2132018723;
    public static int late_fee_amount_os = 2132018724;
    public static int ledger = 2132018725;
    public static int ledger_credit_line_status_aged_outstanding = 2132018726;
    public static int ledger_credit_line_status_miscellaneous = 2132018727;
    public static int ledger_credit_line_status_onboarding_pod = 2132018728;
    public static int ledger_credit_line_status_repayment_frequency = 2132018729;
    public static int ledger_download = 2132018730;
    public static int ledger_mein = 2132018731;
    public static int lender = 2132018732;
    public static int lender_credit = 2132018733;
    public static int lender_credit_details = 2132018734;
    public static int lender_credit_not_applicable_on_paid_insurance = 2132018735;
    public static int lender_disbursement_details = 2132018736;
    public static int lender_interest = 2132018737;
    public static int lender_outstanding = 2132018738;
    public static int lenders_credit_cant_be_availed_with_paid_insurance = 2132018740;
    public static int lenders_credit_limit_can_be_availed = 2132018741;
    public static int lenders_credit_limit_cant_be_availed = 2132018742;
    public static int lenders_outstanding_details = 2132018743;
    public static int lets_complete_your = 2132018745;
    /**
     * license_needed, at 2132018755, is ten above lets_complete_your at 2132018745, leaving
     * 2132018746 to 2132018754 with no field.
     */
    public static int license_needed = 2132018755;
    public static int license_not_available = 2132018756;
    public static int license_permission = 2132018757;
    public static int license_permission_submitted = 2132018758;
    public static int license_review = 2132018759;
    public static int license_soft_warning = 2132018760;
    public static int license_under_review = 2132018761;
    public static int limit_issue = 2132018762;
    public static int link_can_not_be_empty = 2132018764;
    public static int link_sent = 2132018766;
    public static int list_price = 2132018767;
    public static int live_farmer_list = 2132018768;
    public static int load_goods = 2132018769;
    public static int loan_foreclosure_amount = 2132018771;
    /**
     * localBucket, localHost and localUrl (2132018772 to 2132018774) are separate from qaBucket
     * and qaUrl (2132019669 and 2132019670). The class holds no logic that chooses between these
     * sets; it only names the ids.
     */
    public static int localBucket = 2132018772;
    public static int localHost = 2132018773;
    public static int localUrl = 2132018774;
    public static int localised_price_in_integer = 2132018775;
    public static int location = 2132018776;
    public static int location_desc = 2132018777;
    public static int location_permission_granted = 2132018778;
    public static int locus_base_url = 2132018779;
    public static int logout = 2132018780;
    public static int low_impact = 2132018781;
    /**
     * make_payment, at 2132018855, is 74 above low_impact at 2132018781. The 73 numbers 2132018782
     * to 2132018854 belong to no field here.
     */
    public static int make_payment = 2132018855;
    public static int make_the_minimum_payment_to_enjoy_uninterrupted_ordering = 2132018858;
    public static int make_the_minimum_payment_to_start_placing_orders_with_us = 2132018859;
    public static int male = 2132018860;
    public static int male_farmer = 2132018861;
    public static int mandatory = 2132018862;
    public static int manual_pack_size = 2132018863;
    public static int mark_back_in_stock = 2132018865;
    public static int mark_checkbox = 2132018866;
    public static int mark_in_stock = 2132018867;
    public static int mark_in_stock_desc = 2132018868;
    public static int mark_out_of_stock = 2132018869;
    public static int mark_rating = 2132018870;
    /**
     * max_returnable_qty_zero_message, at 2132018894, skips the 23 numbers 2132018871 to
     * 2132018893 after mark_rating at 2132018870.
     */
    public static int max_returnable_qty_zero_message = 2132018894;
    public static int maximise_savings_with_combo = 2132018895;
    public static int maximum_30_characters = 2132018896;
    public static int maximum_allowed_farmers_to_onboard = 2132018897;
    public static int maximum_combined_credit_limit_allowed = 2132018899;
    public static int maximum_discount_availed = 2132018900;
    public static int maximum_per_order = 2132018901;
    /**
     * media_error, at 2132018908, skips 2132018902 to 2132018907, six numbers, after
     * maximum_per_order.
     */
    public static int media_error = 2132018908;
    /**
     * The three impact ids are not in severity order: high_impact is 2132018450, low_impact
     * 2132018781 and medium_impact 2132018912. Sorting by id would give high, low, medium, so code
     * that ranks them must use an explicit order, not the numbers.
     */
    public static int medium_impact = 2132018912;
    public static int mere_dukaan_se_delivery_karein = 2132018916;
    public static int mere_dukaan_se_delivery_nahi_ho_sakti = 2132018917;
    public static int message = 2132018918;
    public static int message_sent = 2132018919;
    public static int message_sent_to_n_farmers = 2132018920;
    public static int message_will_shown_before_sending_farmer = 2132018921;
    public static int microphone = 2132018922;
    public static int min = 2132018923;
    public static int min_order = 2132018925;
    public static int min_order_qty = 2132018926;
    public static int min_order_qty_cart = 2132018927;
    public static int minimum_amount_to_be_paid = 2132018928;
    public static int minimum_amount_to_be_paid_by = 2132018929;
    public static int minimum_order_value = 2132018930;
    public static int minimum_payment_value = 2132018931;
    public static int mixpanel_app_id = 2132018932;
    public static int mobileNumber = 2132018933;
    public static int mobile_number_is_not_linked = 2132018934;
    public static int modify_online_price = 2132018938;
    public static int modify_price = 2132018939;
    public static int modify_quantity = 2132018940;
    /**
     * moengage_app_id, at 2132018968, is 28 above modify_quantity at 2132018940, so the 27 numbers
     * 2132018941 to 2132018967 have no field.
     */
    public static int moengage_app_id = 2132018968;
    public static int money_request_sent = 2132018969;
    public static int more_below = 2132018970;
    public static int more_info = 2132018971;
    public static int more_information = 2132018972;
    public static int more_offer = 2132018973;
    public static int more_offer_applied = 2132018974;
    public static int more_offers = 2132018975;
    public static int more_slabs = 2132018976;
    public static int more_than_90_days = 2132018977;
    public static int most_popular_searches = 2132018978;
    public static int most_recent = 2132018979;
    /**
     * msg_contact_perm_needed, at 2132019005, skips the 25 numbers 2132018980 to 2132019004 after
     * most_recent at 2132018979.
     */
    public static int msg_contact_perm_needed = 2132019005;
    public static int msg_farmer_added = 2132019006;
    public static int msg_farmer_addition_failed = 2132019007;
    public static int msg_no_search_without_contact_perm = 2132019008;
    /**
     * mujhe_credit_par_nahi_bechna, at 2132019071, is 63 above msg_no_search_without_contact_perm
     * at 2132019008. The 62 numbers 2132019009 to 2132019070 have no field.
     */
    public static int mujhe_credit_par_nahi_bechna = 2132019071;
    public static int my_account = 2132019072;
    public static int my_bookings = 2132019073;
    public static int my_bookings_url = 2132019074;
    public static int my_contacts = 2132019075;
    public static int my_credits = 2132019076;
    public static int my_profile = 2132019077;
    public static int my_savings = 2132019078;
    public static int my_transactions = 2132019079;
    public static int n_30_characters = 2132019080;
    public static int n_of_n_image_added = 2132019081;
    public static int nach_form_note = 2132019082;
    public static int nach_ins_1 = 2132019083;
    public static int nach_ins_2 = 2132019084;
    public static int nach_note = 2132019085;
    public static int name = 2132019086;
    public static int name_a_to_z = 2132019087;
    public static int name_z_to_a = 2132019088;
    /**
     * neft, at 2132019092, skips 2132019089 to 2132019091 after name_z_to_a. It is also a separate
     * id from va_neft at 2132020333 and neft_rtgs_imps at 2132019093.
     */
    public static int neft = 2132019092;
    public static int neft_rtgs_imps = 2132019093;
    public static int net_payable = 2132019094;
    public static int new_buzz_order_received = 2132019096;
    public static int new_coupon_available = 2132019097;
    public static int new_item = 2132019098;
    public static int new_mobile_number = 2132019099;
    public static int new_order_received = 2132019100;
    public static int new_price = 2132019102;
    public static int new_price_label = 2132019103;
    public static int new_reply = 2132019104;
    public static int new_txt = 2132019105;
    public static int new_user = 2132019106;
    public static int new_version_downloaded = 2132019107;
    public static int next = 2132019108;
    public static int next_auto_debit_on = 2132019109;
    public static int no = 2132019110;
    public static int no_access_msg = 2132019111;
    public static int no_app_exists = 2132019112;
    public static int no_coupon_available = 2132019114;
    public static int no_data = 2132019115;
    public static int no_data_available = 2132019116;
    public static int no_data_found = 2132019117;
    public static int no_delivery = 2132019118;
    public static int no_description_available = 2132019119;
    public static int no_detail_available = 2132019120;
    public static int no_emi_for_farmer = 2132019121;
    public static int no_farmer_detected_please_try_again = 2132019122;
    public static int no_farmer_found = 2132019123;
    public static int no_gst_linked_with_pan = 2132019124;
    public static int no_info = 2132019125;
    public static int no_internet = 2132019126;
    public static int no_inventory_line = 2132019127;
    public static int no_lender_credit = 2132019128;
    public static int no_more_page = 2132019129;
    public static int no_notification = 2132019130;
    public static int no_number_assigned = 2132019131;
    public static int no_of_enrollments = 2132019132;
    public static int no_of_packets = 2132019133;
    public static int no_pho_au_at = 2132019135;
    public static int no_products_available = 2132019136;
    public static int no_promotions_found = 2132019137;
    public static int no_records_found = 2132019138;
    public static int no_repayment_is_overdue = 2132019139;
    public static int no_repayment_is_paid = 2132019140;
    public static int no_repayment_is_pending = 2132019141;
    public static int no_result_found = 2132019142;
    public static int no_result_found_message = 2132019143;
    public static int no_savings_yet = 2132019144;
    public static int no_similar_item_found = 2132019145;
    public static int no_tension = 2132019146;
    public static int no_thanks = 2132019147;
    public static int node = 2132019148;
    public static int non_bundled_units_will_be_considered_first = 2132019149;
    public static int non_financed_farmers = 2132019150;
    public static int non_lender = 2132019151;
    public static int not_able_to_see_price = 2132019152;
    public static int not_added = 2132019153;
    public static int not_available = 2132019155;
    public static int not_eligible = 2132019156;
    public static int not_returable = 2132019157;
    public static int note_payment_via_these_methods_will_go_to_brilelor_and_not_to_lender = 2132019159;
    public static int note_payment_via_this_method_will_go_to_brilelor_and_not_to_lender = 2132019160;
    public static int notif_req_submitted = 2132019161;
    public static int notification_content = 2132019162;
    public static int notification_contentType = 2132019163;
    public static int notification_header_text = 2132019164;
    /**
     * notification_id holds the fixed int 2132019165, not the id of any notification shown. Using
     * this field as a notification identifier would reuse that same number for every call.
     */
    public static int notification_id = 2132019165;
    public static int notification_is_marketing = 2132019166;
    public static int notification_payment = 2132019167;
    public static int notification_title = 2132019168;
    public static int notifications = 2132019169;
    public static int notify_me = 2132019170;
    /**
     * num_1 (2132019171) and num_2 (2132019172) are adjacent ids whose names end in digits. Those
     * digits are not the values themselves, so the fields are not the numbers 1 and 2.
     */
    public static int num_1 = 2132019171;
    public static int num_2 = 2132019172;
    public static int of = 2132019173;
    public static int of_text = 2132019174;
    public static int off = 2132019175;
    public static int off_label = 2132019176;
    public static int offer = 2132019177;
    public static int offer_applied = 2132019178;
    public static int offer_details = 2132019179;
    public static int offer_ends_in = 2132019180;
    public static int offer_ends_in_detail = 2132019181;
    public static int offers = 2132019182;
    public static int offers_available = 2132019183;
    /**
     * ok (2132019185), okText (2132019186), okay (2132019187) and okay_continue (2132019188) are
     * four distinct ids in a row, after 2132019184, which is unheld. A test against one of them
     * matches none of the others.
     */
    public static int ok = 2132019185;
    public static int okText = 2132019186;
    public static int okay = 2132019187;
    public static int okay_continue = 2132019188;
    public static int old_price = 2132019189;
    public static int on = 2132019190;
    public static int on_phone_number = 2132019192;
    public static int onb_thank_you = 2132019193;
    public static int onboard_farmer_for_credit = 2132019194;
    public static int onboarding_desc_text = 2132019195;
    public static int onboarding_document_pending = 2132019196;
    public static int onboarding_in_progress_desc_text = 2132019197;
    public static int onboarding_summary = 2132019198;
    public static int onboarding_team_get_in_touch = 2132019199;
    public static int once_payment_is_verified = 2132019201;
    public static int one_contact_excluded_from_the_receiver_list = 2132019202;
    public static int one_contact_included_from_the_receiver_list = 2132019203;
    public static int one_offer_available = 2132019204;
    public static int one_unit_of_attr = 2132019205;
    public static int online = 2132019206;
    public static int online_orders = 2132019207;
    public static int online_orders_count = 2132019208;
    public static int online_payment_failed = 2132019209;
    public static int online_price = 2132019210;
    public static int online_sales = 2132019211;
    public static int online_stock = 2132019212;
    public static int only_few_units_left_in_stock = 2132019213;
    public static int only_usable_with_credit_items_in_your_order = 2132019214;
    public static int oops = 2132019215;
    public static int open = 2132019216;
    public static int openLedger = 2132019217;
    public static int open_upi_app = 2132019221;
    public static int option_d = 2132019222;
    public static int optional = 2132019223;
    public static int or = 2132019224;
    public static int or_call_us_at = 2132019225;
    /**
     * orderId, at 2132019227, is separate from order_id at 2132019250 and order_id_label at
     * 2132019252. The spelling chooses the resource, so the camelCase and snake_case forms are not
     * interchangeable.
     */
    public static int orderId = 2132019227;
    public static int order_accept_karein = 2132019228;
    public static int order_already_placed = 2132019229;
    public static int order_amount = 2132019230;
    public static int order_assistance = 2132019232;
    public static int order_assistance_regards_1 = 2132019233;
    public static int order_assistance_regards_2 = 2132019234;
    public static int order_at_discount = 2132019235;
    public static int order_at_least = 2132019236;
    public static int order_at_least_s_quantity = 2132019237;
    public static int order_cancelled = 2132019238;
    public static int order_cancelled_title = 2132019239;
    public static int order_confirm = 2132019240;
    public static int order_count = 2132019241;
    public static int order_date = 2132019242;
    public static int order_date_ = 2132019243;
    public static int order_deliver_na_kar_pane_ka_karan = 2132019244;
    public static int order_details = 2132019245;
    public static int order_growth_plan_items = 2132019247;
    public static int order_history = 2132019248;
    public static int order_history_redirect_timer = 2132019249;
    public static int order_id = 2132019250;
    public static int order_id_label = 2132019252;
    public static int order_is_blocked = 2132019253;
    public static int order_lagane_ke_liye_pay_karein = 2132019255;
    public static int order_more_in_a_single_order_get_discount = 2132019257;
    public static int order_moved_tooltip = 2132019260;
    public static int order_now_desc = 2132019262;
    public static int order_payment = 2132019263;
    public static int order_picked_by_farmer_successfully = 2132019264;
    public static int order_placed = 2132019265;
    public static int order_placed_at_brilelor = 2132019266;
    public static int order_placed_by = 2132019267;
    public static int order_placed_label = 2132019268;
    public static int order_placed_successfully = 2132019269;
    public static int order_processing_reason = 2132019270;
    public static int order_qty = 2132019272;
    public static int order_quantity = 2132019273;
    public static int order_reject_karein = 2132019274;
    public static int order_rejected = 2132019275;
    public static int order_rejected_successfully = 2132019276;
    public static int order_request_rejected = 2132019277;
    public static int order_s = 2132019278;
    public static int order_total = 2132019279;
    public static int ordered = 2132019280;
    public static int ordered_on = 2132019281;
    public static int ordered_qty = 2132019282;
    public static int ordering_blocked = 2132019283;
    public static int ordering_blocked_desc = 2132019284;
    public static int ordering_blocked_license_not_available = 2132019285;
    public static int ordering_blocked_pay_to_unlock = 2132019286;
    public static int ordering_open = 2132019287;
    public static int ordering_open_label = 2132019288;
    public static int ordering_starts_in = 2132019291;
    public static int ordering_starts_soon = 2132019293;
    public static int orders = 2132019295;
    /**
     * other_festival, at 2132019299, skips 2132019296 to 2132019298 after orders at 2132019295.
     */
    public static int other_festival = 2132019299;
    public static int other_payment_methods = 2132019300;
    public static int others = 2132019301;
    /**
     * otp_generate_url holds 2132019302, an int id. The endpoint text comes only from resolving
     * it, and concatenating the field to a string inserts the digits.
     */
    public static int otp_generate_url = 2132019302;
    public static int otp_incorrect = 2132019304;
    public static int otp_message = 2132019305;
    public static int otp_message_for_esign = 2132019306;
    public static int otp_resent = 2132019307;
    public static int otp_sent_on_following_number = 2132019308;
    public static int otp_sent_over_call = 2132019309;
    public static int otp_sent_to = 2132019310;
    public static int otp_tab = 2132019311;
    public static int otp_validation = 2132019312;
    public static int otp_verification = 2132019313;
    public static int out_for_delivery = 2132019314;
    public static int out_of = 2132019315;
    public static int out_of_online_stock = 2132019316;
    public static int out_of_online_stock_with_product_name = 2132019317;
    public static int out_of_stock = 2132019318;
    public static int output = 2132019319;
    public static int outstanding = 2132019320;
    public static int outstanding_according_you = 2132019321;
    public static int outstanding_amount = 2132019322;
    public static int outstanding_amount_farmer_list = 2132019323;
    public static int outstanding_detail = 2132019324;
    public static int overdue = 2132019325;
    public static int overdue_amount = 2132019326;
    public static int overdue_amount_message = 2132019327;
    public static int overdue_d = 2132019328;
    public static int overdue_desc = 2132019329;
    public static int overdue_farmer_list = 2132019330;
    public static int overdue_limit_exhausted = 2132019331;
    public static int paane_ke_liye_kyc_documents_dijiye = 2132019332;
    public static int pack_image = 2132019333;
    public static int packet = 2132019335;
    public static int packet_bottle = 2132019336;
    public static int paid = 2132019337;
    public static int paid_ = 2132019338;
    public static int paid_by = 2132019339;
    public static int paid_d = 2132019340;
    public static int paid_emi = 2132019341;
    public static int paid_insurance_on_product = 2132019342;
    public static int paid_insurance_policy = 2132019343;
    public static int paid_insurance_sold = 2132019344;
    public static int paid_label = 2132019345;
    public static int paid_to = 2132019346;
    public static int paid_to_farmer = 2132019347;
    public static int paid_to_role = 2132019348;
    public static int pan_card_number = 2132019350;
    public static int pancard = 2132019351;
    public static int partial_order_placed = 2132019352;
    public static int partner = 2132019353;
    public static int passbook_example = 2132019354;
    public static int passbook_guidelines = 2132019355;
    /**
     * pay_amount_to_avoid_negative_impact, at 2132019365, is ten above passbook_guidelines at
     * 2132019355. The nine numbers 2132019356 to 2132019364 have no field.
     */
    public static int pay_amount_to_avoid_negative_impact = 2132019365;
    public static int pay_by_bank_deposit_net_banking_amp_upi = 2132019367;
    public static int pay_by_cheque = 2132019368;
    public static int pay_by_credit = 2132019369;
    public static int pay_by_credit_not_active_yet = 2132019370;
    public static int pay_full_amount_now = 2132019371;
    public static int pay_my_outstanding = 2132019372;
    public static int pay_no_credit = 2132019373;
    public static int pay_now = 2132019374;
    public static int pay_now_text = 2132019375;
    public static int pay_now_to_place_order = 2132019376;
    /**
     * pay_s, at 2132019380, skips 2132019377 to 2132019379. It is a separate id from pay_s_now at
     * 2132019381, so code must take care which one it passes.
     */
    public static int pay_s = 2132019380;
    public static int pay_s_now = 2132019381;
    public static int pay_security_amount = 2132019382;
    public static int pay_total_outstanding = 2132019385;
    public static int pay_using_this_app = 2132019386;
    public static int pay_via_upi_app = 2132019387;
    public static int pay_while_ordering = 2132019388;
    public static int payable_amount = 2132019389;
    public static int paying_now = 2132019390;
    public static int payment = 2132019391;
    public static int payment_amount_has_been_deposited_it_will_be_verified_after_2_3_days = 2132019392;
    public static int payment_by_lender = 2132019393;
    public static int payment_creation_failed = 2132019394;
    public static int payment_date = 2132019395;
    public static int payment_deposited = 2132019396;
    public static int payment_detail = 2132019397;
    public static int payment_details = 2132019398;
    public static int payment_failed = 2132019399;
    public static int payment_failed2 = 2132019400;
    public static int payment_history = 2132019401;
    public static int payment_is_in_process = 2132019402;
    public static int payment_method = 2132019403;
    public static int payment_methods_used_at_your_store = 2132019404;
    public static int payment_mode = 2132019405;
    public static int payment_on_delivery = 2132019407;
    public static int payment_options = 2132019408;
    public static int payment_pending = 2132019409;
    public static int payment_pending_desc = 2132019410;
    public static int payment_received = 2132019411;
    public static int payment_received_from_pos = 2132019412;
    public static int payment_reflects_in_10_sec = 2132019413;
    public static int payment_reflects_in_48_hrs = 2132019414;
    public static int payment_successful = 2132019415;
    public static int payment_successful_line = 2132019416;
    public static int payment_successfull = 2132019417;
    public static int payment_summary = 2132019418;
    public static int payment_txn_id = 2132019419;
    public static int payment_update_in_progress = 2132019420;
    public static int payment_updated_successfully = 2132019421;
    public static int payment_verification_info = 2132019422;
    public static int payment_verified = 2132019423;
    public static int payments = 2132019424;
    public static int payments_history = 2132019425;
    public static int payments_received = 2132019426;
    public static int paynow_items_total = 2132019427;
    public static int paytm = 2132019428;
    public static int pdf_file_exported = 2132019429;
    public static int penalty = 2132019430;
    public static int penalty_settled = 2132019431;
    public static int penalty_will_be_charged = 2132019432;
    public static int pending = 2132019433;
    public static int pending_amount_from_lender = 2132019434;
    public static int pending_credit = 2132019435;
    public static int pending_d = 2132019436;
    public static int pending_doc_requirement_description = 2132019437;
    public static int pending_documents = 2132019438;
    public static int pending_due_to_kyc = 2132019439;
    public static int pending_emi = 2132019440;
    public static int pending_farmer_kyc = 2132019441;
    public static int pending_farmer_list_tooltip = 2132019442;
    public static int pending_outstanding_desc = 2132019445;
    /**
     * pending_s, at 2132019450, skips the four numbers 2132019446 to 2132019449 after
     * pending_outstanding_desc at 2132019445.
     */
    public static int pending_s = 2132019450;
    public static int pending_tab = 2132019451;
    public static int per_kg = 2132019452;
    public static int per_packet = 2132019453;
    public static int per_unit = 2132019454;
    public static int per_unit_label = 2132019455;
    public static int percentage_off = 2132019458;
    public static int percentage_offer_label_text = 2132019459;
    public static int permission_location_description = 2132019460;
    public static int permission_location_title = 2132019461;
    public static int permission_required = 2132019462;
    public static int permission_update_successful = 2132019463;
    public static int permission_video_description = 2132019464;
    public static int permission_video_title = 2132019465;
    public static int permissions_required = 2132019466;
    public static int permissions_required_title = 2132019467;
    public static int personal_details = 2132019468;
    /**
     * phone, at 2132019472, skips 2132019469 to 2132019471 after personal_details at 2132019468.
     */
    public static int phone = 2132019472;
    public static int phone_desc = 2132019473;
    public static int phone_has_no_space_left = 2132019474;
    public static int phone_number = 2132019475;
    public static int phone_number_not_registered = 2132019476;
    public static int phone_permission_granted = 2132019477;
    public static int phonepe = 2132019478;
    public static int photo_at = 2132019479;
    public static int photo_au_at = 2132019480;
    public static int pick_up_at_store = 2132019481;
    public static int pin_code = 2132019482;
    public static int pincode = 2132019483;
    /**
     * pelnenix_app_id is laid out after pincode and before place_order, by value rather than by
     * name. Like the other app id names it holds only an int, 2132019484.
     */
    public static int pelnenix_app_id = 2132019484;
    /**
     * This is a gap of 11: pelnenix_app_id holds 2132019484 and place_order holds 2132019496.
     */
    public static int place_order = 2132019496;
    /**
     * plan, at 2132019498, skips 2132019497 after place_order at 2132019496.
     */
    public static int plan = 2132019498;
    public static int please_add_manual_pack_size = 2132019500;
    public static int please_add_product_brand = 2132019501;
    public static int please_add_product_brand_name_here = 2132019502;
    public static int please_add_product_image = 2132019503;
    public static int please_call_toll_free = 2132019504;
    public static int please_device = 2132019505;
    public static int please_enter_10_digit_number = 2132019506;
    public static int please_enter_a_valid_number = 2132019507;
    public static int please_enter_amount = 2132019508;
    public static int please_enter_amount_to_be_accepted = 2132019509;
    public static int please_enter_comment = 2132019510;
    public static int please_enter_correct_amount = 2132019511;
    public static int please_enter_correct_qr_code = 2132019512;
    public static int please_enter_custom_amount = 2132019513;
    public static int please_enter_farmer_name = 2132019514;
    public static int please_enter_fms_id = 2132019515;
    public static int please_enter_otp = 2132019516;
    public static int please_enter_otp_sent_to = 2132019517;
    public static int please_enter_price = 2132019518;
    public static int please_enter_product_name = 2132019519;
    public static int please_enter_requested_quantity = 2132019520;
    public static int please_enter_something = 2132019521;
    public static int please_enter_the_amount_in_payment_mode = 2132019522;
    public static int please_enter_valid_adhaar_number = 2132019523;
    public static int please_enter_valid_pack_size = 2132019524;
    public static int please_enter_valid_quantity = 2132019525;
    public static int please_enter_valid_voter_id_number = 2132019526;
    public static int please_fill_the_complete_address = 2132019527;
    public static int please_give_feedback = 2132019528;
    public static int please_install_browser = 2132019529;
    public static int please_login_to_continue = 2132019530;
    public static int please_read_below_carefully = 2132019531;
    public static int please_retry_again = 2132019532;
    public static int please_select_farmer_gender = 2132019533;
    public static int please_select_farmers = 2132019534;
    public static int please_select_festival_name = 2132019535;
    public static int please_select_pack_size_from_given_option = 2132019536;
    public static int please_select_product_category = 2132019537;
    public static int please_select_unit = 2132019538;
    public static int please_upload_back_photo = 2132019539;
    public static int please_upload_back_photo_of_aadhaar = 2132019540;
    public static int please_upload_front_photo = 2132019541;
    public static int please_upload_front_photo_of_aadhaar = 2132019542;
    public static int please_upload_front_photo_of_pan = 2132019543;
    public static int please_wait = 2132019544;
    public static int please_wait_while_bank_confirm = 2132019546;
    public static int please_wait_while_we_download_pdf = 2132019548;
    public static int pls_enter_valid_phone_number = 2132019549;
    public static int policy_charge = 2132019550;
    public static int policy_duration = 2132019551;
    public static int policy_end_date = 2132019552;
    public static int policy_name_free = 2132019553;
    public static int policy_name_paid = 2132019554;
    public static int policy_removed = 2132019555;
    public static int policy_start_date = 2132019556;
    public static int poor_internet_connection = 2132019557;
    public static int powered_by = 2132019558;
    public static int pre_order_id = 2132019559;
    public static int pre_order_tab_tooltip = 2132019560;
    public static int pre_orders = 2132019561;
    public static int premium = 2132019562;
    public static int premium_filter = 2132019563;
    public static int premium_paid = 2132019564;
    public static int premium_per_packet = 2132019565;
    public static int premium_per_unit = 2132019566;
    public static int prepaid_order_confirmation_pending = 2132019567;
    public static int prepaid_order_place_order = 2132019568;
    public static int prepaid_order_placed_successfully = 2132019569;
    public static int preparing_for_dispatch = 2132019571;
    public static int press_feed = 2132019572;
    public static int preview = 2132019573;
    public static int preview_message = 2132019574;
    public static int previous_orders = 2132019575;
    public static int price = 2132019577;
    public static int price_ = 2132019578;
    public static int price_after_cashback = 2132019579;
    public static int price_and_quantity_updated_successfully = 2132019580;
    public static int price_available = 2132019581;
    public static int price_cant_be_zero = 2132019582;
    public static int price_high_to_low = 2132019583;
    public static int price_label = 2132019584;
    public static int price_low_to_high = 2132019585;
    public static int price_modification_successful = 2132019586;
    public static int price_of = 2132019587;
    public static int price_s_per_s = 2132019589;
    public static int price_s_s = 2132019590;
    public static int price_sahi_nahi_hai = 2132019591;
    public static int price_unit = 2132019592;
    public static int price_updated = 2132019593;
    public static int price_updated_for_next_orders = 2132019594;
    public static int price_updated_success = 2132019595;
    public static int principal = 2132019596;
    public static int principal_settled = 2132019597;
    public static int print = 2132019598;
    public static int print_preview = 2132019599;
    public static int print_receipt = 2132019600;
    public static int printer_error = 2132019601;
    public static int printer_front_cover_open = 2132019602;
    public static int printer_normal = 2132019603;
    public static int printer_out_of_paper = 2132019604;
    /**
     * privacyUrl (2132019605) and privacy_policy (2132019606) are adjacent ids for two different
     * names. Neither holds any text; passing the wrong one to a resource lookup compiles and runs
     * but loads the other string.
     */
    public static int privacyUrl = 2132019605;
    public static int privacy_policy = 2132019606;
    public static int privacy_warning = 2132019607;
    public static int prmotoion_message_sent_to_ = 2132019608;
    public static int proceed = 2132019609;
    public static int proceed_fill_enach = 2132019610;
    public static int proceed_to_add_product = 2132019611;
    public static int proceed_to_pay = 2132019612;
    public static int proceed_to_share = 2132019613;
    public static int process_of_verifying_docs = 2132019614;
    public static int processed = 2132019615;
    public static int processing_fee = 2132019616;
    public static int processing_fee_os = 2132019617;
    public static int processing_fee_settled = 2132019618;
    public static int prodcut_promotion = 2132019619;
    public static int product = 2132019620;
    public static int productList = 2132019621;
    public static int productWithVariants = 2132019622;
    public static int product_added_in_catalog = 2132019623;
    public static int product_back_in_stock = 2132019624;
    public static int product_back_in_stock_description = 2132019625;
    public static int product_brand_name = 2132019626;
    public static int product_catalog = 2132019627;
    public static int product_description = 2132019628;
    public static int product_detail = 2132019629;
    public static int product_expires_on = 2132019630;
    public static int product_expiry = 2132019631;
    public static int product_inactive = 2132019632;
    public static int product_license_under_review = 2132019634;
    public static int product_list = 2132019635;
    public static int product_message_sent = 2132019636;
    public static int product_moved_offline = 2132019637;
    public static int product_moved_online = 2132019638;
    public static int product_name = 2132019639;
    public static int product_out_of_stock = 2132019640;
    public static int product_out_of_stock_description = 2132019641;
    public static int product_price = 2132019642;
    public static int product_view_content = 2132019643;
    public static int product_view_title = 2132019644;
    public static int products = 2132019645;
    public static int products_unavailable = 2132019647;
    public static int profile = 2132019648;
    public static int profit = 2132019649;
    public static int profit_ki_guarantee = 2132019650;
    public static int project_id = 2132019652;
    public static int promote = 2132019653;
    public static int promotion_details = 2132019654;
    public static int promotion_history = 2132019655;
    public static int promotional_message_stopped = 2132019656;
    /**
     * proprietor_name, at 2132019660, skips 2132019657 to 2132019659 after
     * promotional_message_stopped at 2132019656.
     */
    public static int proprietor_name = 2132019660;
    public static int provide_basic_farmer_details = 2132019661;
    public static int provide_contact_permission = 2132019662;
    public static int purchase = 2132019663;
    public static int purchaseOrderConfirm = 2132019664;
    public static int purchase_amount = 2132019665;
    public static int purchase_and_payment_according = 2132019666;
    public static int purchase_quantity = 2132019667;
    public static int put_your_reason_here = 2132019668;
    /**
     * qaBucket holds 2132019669, separate from bucketName at 2132017551 and localBucket at
     * 2132018772. Nothing in this class switches between them.
     */
    public static int qaBucket = 2132019669;
    public static int qaUrl = 2132019670;
    public static int qr_code = 2132019671;
    public static int qr_code_added_successfully = 2132019672;
    public static int qr_code_already_redeemed = 2132019673;
    public static int qr_code_already_scanned = 2132019674;
    public static int qr_code_does_not_exist = 2132019675;
    public static int qr_code_or_product_data_invalid = 2132019676;
    public static int qty = 2132019677;
    public static int qty1 = 2132019678;
    public static int qty_label = 2132019679;
    public static int quantity = 2132019680;
    public static int quantity_box = 2132019682;
    public static int quantity_cannot_be_greater = 2132019683;
    public static int quantity_for = 2132019684;
    public static int quantity_unit = 2132019685;
    public static int query_toll_free = 2132019686;
    /**
     * rating, at 2132019690, skips 2132019687 to 2132019689 after query_toll_free.
     * rating_with_value at 2132019691 is a separate resource.
     */
    public static int rating = 2132019690;
    public static int rating_with_value = 2132019691;
    public static int razorpay = 2132019692;
    public static int re_pay = 2132019693;
    public static int re_upload_pdf = 2132019694;
    public static int read_contacts = 2132019695;
    public static int ready_dispatch = 2132019697;
    public static int ready_for_delivery = 2132019698;
    /**
     * reason, at 2132019702, skips the three numbers 2132019699 to 2132019701 after
     * ready_for_delivery at 2132019698.
     */
    public static int reason = 2132019702;
    public static int recapture = 2132019703;
    public static int receive_as_credit_note = 2132019704;
    public static int received = 2132019705;
    public static int received_amount = 2132019706;
    public static int received_amount_from_lender = 2132019708;
    public static int received_from_brilelor = 2132019709;
    public static int recent_your_previous_searches = 2132019710;
    public static int recently_added = 2132019711;
    public static int rechecking_upi_status = 2132019712;
    public static int recommend_for_finance = 2132019713;
    public static int recommendations = 2132019714;
    public static int recommended = 2132019715;
    public static int recommendedProducts = 2132019716;
    public static int record_audio = 2132019717;
    public static int record_payment = 2132019718;
    public static int record_repayment = 2132019719;
    public static int record_sale = 2132019720;
    public static int record_sale_bottom_secondary_text = 2132019721;
    public static int record_sale_promotion_msg = 2132019722;
    public static int record_sale_to_complete_this_data = 2132019723;
    public static int record_unique_code = 2132019724;
    public static int record_video = 2132019725;
    public static int record_your_video = 2132019726;
    public static int recorder_storage_permissions_granted = 2132019727;
    public static int recording = 2132019728;
    public static int recording_started = 2132019729;
    public static int reduce_order_quantity = 2132019730;
    public static int register_sale = 2132019731;
    public static int registration_failed = 2132019732;
    public static int regular_items = 2132019733;
    public static int regular_items_total = 2132019734;
    public static int reject = 2132019735;
    public static int reject_dc_auth = 2132019736;
    public static int rejected = 2132019737;
    public static int rejected_on_s = 2132019738;
    public static int rejected_tab = 2132019739;
    public static int relation = 2132019740;
    public static int remain_code_to_add = 2132019742;
    public static int remaining_amount_will_be_unlocked_after_interest_repayment = 2132019743;
    public static int remaining_credit = 2132019744;
    public static int remaining_slabs = 2132019745;
    public static int remove = 2132019746;
    public static int remove_added_qty = 2132019747;
    public static int remove_item = 2132019748;
    public static int remove_products_from_cart = 2132019749;
    public static int remove_variant_heading = 2132019750;
    public static int remove_variant_title = 2132019751;
    public static int reopen_esign_portal = 2132019752;
    public static int repaid_to_lender_till_now = 2132019753;
    public static int repay_outstanding = 2132019754;
    public static int repay_outstanding_body = 2132019755;
    public static int repayment = 2132019756;
    public static int repayment_automatically_deducted = 2132019757;
    public static int repayment_details = 2132019758;
    public static int repayments = 2132019759;
    public static int replace_photo = 2132019760;
    public static int report_issue = 2132019761;
    public static int reports = 2132019762;
    public static int request = 2132019763;
    public static int request_account_closure = 2132019764;
    public static int request_expired = 2132019765;
    public static int request_failed = 2132019766;
    public static int request_failed_repeat_steps = 2132019767;
    public static int request_sent_note = 2132019768;
    public static int request_sent_upi_id = 2132019769;
    public static int requested = 2132019770;
    public static int required_details = 2132019771;
    public static int rescheduled = 2132019772;
    public static int resend_otp = 2132019773;
    public static int resent_otp = 2132019774;
    public static int residential_address_detail = 2132019775;
    public static int result = 2132019776;
    public static int retailer = 2132019777;
    public static int retake_photo = 2132019778;
    public static int retake_video = 2132019779;
    public static int retry = 2132019780;
    public static int retry_complete_assessment = 2132019781;
    public static int retry_esign = 2132019782;
    public static int retry_login = 2132019783;
    public static int retry_now = 2132019784;
    public static int retry_payment = 2132019785;
    public static int return_accepted = 2132019786;
    public static int return_approved = 2132019787;
    public static int return_completed = 2132019788;
    public static int return_confirmed = 2132019789;
    public static int return_date = 2132019790;
    public static int return_detail = 2132019791;
    public static int return_draft = 2132019792;
    public static int return_generated = 2132019793;
    public static int return_order_title = 2132019794;
    public static int return_product = 2132019795;
    public static int return_qty = 2132019796;
    public static int return_qty_ = 2132019797;
    public static int return_rejected = 2132019798;
    public static int return_request_success = 2132019799;
    public static int return_to_basket = 2132019800;
    public static int return_to_offer_page = 2132019801;
    public static int returned = 2132019802;
    public static int returns = 2132019803;
    public static int reveal_price = 2132019804;
    public static int review_cart = 2132019805;
    public static int rooted_device_msg = 2132019807;
    public static int rs_s = 2132019809;
    public static int rtgs = 2132019810;
    public static int rupeeHindi = 2132019811;
    public static int rupee_and_value = 2132019812;
    public static int rupees_off = 2132019813;
    /**
     * rzp_card through rzp_wallet are five consecutive ids, 2132019814 to 2132019818. They are not
     * ordered by any meaning the code defines, so a caller mapping a payment kind to its label
     * should name each field rather than index from rzp_card.
     */
    public static int rzp_card = 2132019814;
    public static int rzp_emi = 2132019815;
    public static int rzp_netbanking = 2132019816;
    public static int rzp_upi = 2132019817;
    public static int rzp_wallet = 2132019818;
    public static int s_acres = 2132019819;
    public static int s_complete = 2132019820;
    public static int s_credit_limit = 2132019821;
    public static int s_dc = 2132019822;
    public static int s_farmers = 2132019823;
    public static int s_gl = 2132019824;
    public static int s_hrs = 2132019825;
    public static int s_items_in_cart = 2132019826;
    public static int s_more_products = 2132019827;
    public static int s_pack_sizes = 2132019828;
    public static int s_s_for_credit = 2132019829;
    public static int s_sample = 2132019830;
    public static int sale = 2132019831;
    public static int sale_order = 2132019832;
    public static int sale_recorded_successfully = 2132019833;
    public static int salesOrderConfirm = 2132019834;
    public static int sales_history = 2132019835;
    public static int sales_on_credit = 2132019836;
    public static int sales_order_colon = 2132019837;
    public static int sales_summary_from_s_to_s = 2132019838;
    public static int sample_price_promotional_message = 2132019839;
    /**
     * sapAlphaUrl, sapQaUrl and sapUrl (2132019840 to 2132019842) are three separate ids. The
     * class holds no choice between them, so whatever picks one lives outside this class.
     */
    public static int sapAlphaUrl = 2132019840;
    public static int sapQaUrl = 2132019841;
    public static int sapUrl = 2132019842;
    public static int saraLoanRetailSummaryUrl = 2132019843;
    public static int save = 2132019844;
    public static int save_changes = 2132019845;
    public static int save_from_interest = 2132019846;
    public static int save_interest_desc = 2132019847;
    public static int save_s = 2132019848;
    public static int save_to_gallery = 2132019849;
    public static int saved_item_in_cart = 2132019850;
    public static int saved_on_combo_as_cashback = 2132019851;
    public static int saved_per_unit_as_cashback = 2132019852;
    public static int saving_s = 2132019853;
    public static int scan_qr = 2132019854;
    public static int scan_qr_code_from_other_phone = 2132019855;
    public static int schedule_date_dropship = 2132019856;
    public static int scheme_dba_in_app_link = 2132019857;
    /**
     * schemes, at 2132019864, skips six numbers, 2132019858 to 2132019863, after
     * scheme_dba_in_app_link at 2132019857.
     */
    public static int schemes = 2132019864;
    public static int screenSalesHistory = 2132019866;
    /**
     * sd_answer1 to sd_answer3 hold 2132019868 to 2132019870, and sd_question1 to sd_question3
     * hold 2132019871 to 2132019873. Question n is answer n plus 3, for instance 2132019871 −
     * 2132019868 = 3, but nothing here enforces that pairing, so match them by name.
     */
    public static int sd_answer1 = 2132019868;
    public static int sd_answer2 = 2132019869;
    public static int sd_answer3 = 2132019870;
    public static int sd_question1 = 2132019871;
    public static int sd_question2 = 2132019872;
    public static int sd_question3 = 2132019873;
    public static int search = 2132019874;
    public static int search_by_name_phone_number = 2132019875;
    public static int search_image = 2132019876;
    public static int search_products = 2132019878;
    public static int search_products_in_this_offer = 2132019879;
    public static int search_to_add_products_in_basket = 2132019880;
    public static int search_type_product_name = 2132019881;
    public static int search_via_name = 2132019882;
    public static int search_via_name_number = 2132019883;
    public static int search_with_farmer_name_phone_number = 2132019884;
    public static int search_with_farmer_number = 2132019885;
    public static int search_with_name_number = 2132019886;
    public static int search_with_product_name = 2132019887;
    public static int searched_on_date_time = 2132019889;
    public static int searching = 2132019890;
    /**
     * sec, at 2132019893, skips 2132019891 and 2132019892 after searching. seconds at 2132019894
     * is a different resource.
     */
    public static int sec = 2132019893;
    public static int seconds = 2132019894;
    public static int security_amount = 2132019895;
    public static int security_amount_deposited = 2132019896;
    public static int security_amount_failed = 2132019897;
    public static int security_amount_pending = 2132019898;
    public static int security_amount_received = 2132019899;
    public static int security_amount_remaining = 2132019900;
    public static int security_amount_settled_against_default_farmers = 2132019901;
    public static int security_amount_successful = 2132019902;
    public static int security_amount_successfully_done = 2132019903;
    public static int security_amount_tnc_1 = 2132019904;
    public static int security_amount_tnc_2 = 2132019905;
    public static int security_amount_tnc_3 = 2132019906;
    public static int security_deposit = 2132019907;
    public static int security_deposit_tnc = 2132019908;
    public static int security_settlement_details = 2132019909;
    public static int see_all = 2132019910;
    public static int see_answer = 2132019912;
    public static int see_credit_detail = 2132019913;
    public static int see_details = 2132019914;
    public static int see_disbursement_details = 2132019915;
    public static int see_list_of_farmers = 2132019916;
    public static int see_order_detail = 2132019917;
    public static int seed_license = 2132019918;
    public static int seeds = 2132019919;
    public static int seerch_brand = 2132019920;
    public static int select_a_date = 2132019921;
    public static int select_a_product_category_filter = 2132019922;
    public static int select_any = 2132019923;
    public static int select_block = 2132019924;
    public static int select_build_type = 2132019926;
    public static int select_data = 2132019927;
    public static int select_date = 2132019928;
    public static int select_district = 2132019929;
    public static int select_festival = 2132019930;
    public static int select_file = 2132019931;
    public static int select_from_dehaats_catalog = 2132019932;
    public static int select_from_gallery = 2132019933;
    public static int select_gender = 2132019934;
    public static int select_issue = 2132019935;
    public static int select_issue_only = 2132019936;
    public static int select_issue_you_are_facing = 2132019937;
    public static int select_language = 2132019938;
    public static int select_one_filter = 2132019939;
    public static int select_pack_size = 2132019940;
    public static int select_payment_method = 2132019941;
    public static int select_payment_mode = 2132019942;
    public static int select_product = 2132019944;
    public static int select_product_category = 2132019945;
    public static int select_quantity_of_base_cover = 2132019946;
    public static int select_reason_for_rejecting = 2132019947;
    public static int select_relation = 2132019948;
    public static int select_return_reason = 2132019949;
    public static int select_state = 2132019950;
    public static int select_suitable_image = 2132019951;
    public static int select_the_issue_you_are_facing = 2132019952;
    public static int select_to_from_date = 2132019953;
    public static int select_unit = 2132019954;
    public static int select_village = 2132019955;
    /**
     * select_your_language_bn through select_your_language_mr are five consecutive ids, 2132019956
     * to 2132019960. The suffix order bn, en, gu, hi, mr matches continue_bn to continue_mr
     * earlier in the list.
     */
    public static int select_your_language_bn = 2132019956;
    public static int select_your_language_en = 2132019957;
    public static int select_your_language_gu = 2132019958;
    public static int select_your_language_hi = 2132019959;
    public static int select_your_language_mr = 2132019960;
    public static int select_your_upi_app = 2132019961;
    public static int selection_exceed = 2132019963;
    public static int sell_online = 2132019964;
    public static int sell_to_farmer = 2132019965;
    public static int selling_price = 2132019966;
    public static int selling_price_not_empty = 2132019967;
    public static int send_failed = 2132019968;
    public static int send_on_whatsapp_or_message = 2132019969;
    public static int send_otp = 2132019970;
    public static int send_otp_via_call = 2132019971;
    public static int send_payment_reminder = 2132019972;
    public static int send_payment_reminder_on_whatsapp_or_message = 2132019973;
    public static int send_promotional_message = 2132019974;
    public static int send_promotional_sms_to_farmers = 2132019975;
    public static int send_reminder = 2132019976;
    public static int send_sms = 2132019977;
    public static int send_via_sms = 2132019978;
    public static int send_wishes_to_your_customer = 2132019979;
    public static int send_your_customers_wishes_for_festival = 2132019980;
    public static int sent_on = 2132019981;
    public static int sent_via = 2132019982;
    public static int server_error_message = 2132019983;
    public static int server_no_respond = 2132019984;
    public static int session_expired = 2132019985;
    public static int setting_upi_pay = 2132019986;
    public static int settle_credit = 2132019988;
    public static int settled_against_farmers = 2132019990;
    public static int setup_autopay = 2132019991;
    public static int setup_autopay_farmer = 2132019992;
    public static int setup_upi_autopay = 2132019993;
    public static int share = 2132019994;
    public static int share_on_whatsapp = 2132019995;
    public static int share_upi_linked_phone_number_for_payment = 2132019996;
    public static int shipping_address = 2132019997;
    public static int shop_s_sales = 2132019998;
    public static int shop_to_use_credit = 2132019999;
    public static int shopping_credit_detail = 2132020000;
    public static int show = 2132020002;
    public static int show_due_date = 2132020003;
    public static int show_less = 2132020004;
    public static int show_more = 2132020005;
    public static int show_otp = 2132020006;
    public static int show_policy_detail = 2132020007;
    public static int showing_data_as_of = 2132020008;
    public static int showing_list_of = 2132020009;
    public static int showing_search_results_by = 2132020010;
    /**
     * similar_products_available, at 2132020014, skips 2132020011 to 2132020013 after
     * showing_search_results_by.
     */
    public static int similar_products_available = 2132020014;
    public static int single_units = 2132020015;
    public static int skip = 2132020017;
    public static int skip_and_continue = 2132020018;
    public static int skip_bank_details = 2132020019;
    public static int skip_message = 2132020020;
    public static int skip_step = 2132020021;
    public static int skipped = 2132020022;
    public static int sku = 2132020023;
    public static int sms = 2132020024;
    public static int sms_desc = 2132020025;
    public static int so_credit_limit_assigned_to_s_is_d = 2132020026;
    public static int so_do_you_want_to_proceed = 2132020027;
    public static int so_number_label = 2132020028;
    public static int sold_to = 2132020029;
    public static int sold_to_detail_msg = 2132020030;
    public static int solution = 2132020031;
    public static int some_error_occured = 2132020032;
    public static int some_error_occurred_please_go_back_to_previous_screen_and_come_back = 2132020033;
    public static int some_features_locked = 2132020034;
    public static int something_went_wrong = 2132020035;
    public static int something_went_wrong_please_retry = 2132020036;
    public static int sorry_can_t_onboard_farmer = 2132020037;
    public static int sorry_this_farmer_is_not_eligible_for_credit = 2132020038;
    public static int sorry_try_again = 2132020039;
    public static int sort = 2132020040;
    public static int sort_a_z = 2132020041;
    public static int sort_by = 2132020042;
    public static int sort_by_a_z = 2132020043;
    public static int sort_by_credit_high_to_low = 2132020044;
    public static int sort_by_most_recent = 2132020045;
    public static int special_combo_offer = 2132020046;
    public static int special_offer = 2132020047;
    public static int speech_check_in_progress = 2132020048;
    public static int speech_click_to_record = 2132020049;
    public static int speech_say_something = 2132020050;
    public static int start_business_type = 2132020052;
    public static int start_new_onboarding = 2132020053;
    public static int start_onboarding = 2132020054;
    public static int start_promotion = 2132020055;
    public static int start_recording = 2132020056;
    public static int start_registration = 2132020057;
    public static int start_upload_doc = 2132020058;
    public static int state = 2132020059;
    /**
     * statement_download_soon, at 2132020067, is eight above state at 2132020059. The seven
     * numbers 2132020060 to 2132020066 have no field.
     */
    public static int statement_download_soon = 2132020067;
    public static int status = 2132020068;
    /**
     * step1 and step2 (2132020070 and 2132020071) are separate from step_01 to step_06 (2132020072
     * to 2132020077). step1 and step_01 are different ids, so each name must be used as written.
     */
    public static int step1 = 2132020070;
    public static int step2 = 2132020071;
    public static int step_01 = 2132020072;
    public static int step_02 = 2132020073;
    public static int step_03 = 2132020074;
    public static int step_04 = 2132020075;
    public static int step_05 = 2132020076;
    public static int step_06 = 2132020077;
    public static int step_1_business_documents = 2132020078;
    public static int step_2_kyc = 2132020079;
    public static int step_m_n = 2132020080;
    public static int stock_nahi_hai = 2132020081;
    public static int stocks_running_out_fast = 2132020082;
    public static int storage = 2132020083;
    public static int submit = 2132020084;
    public static int submit_application = 2132020085;
    public static int submit_doc_to_cntinue_busines = 2132020086;
    public static int submit_documents = 2132020087;
    public static int submit_license = 2132020088;
    public static int submit_now = 2132020089;
    public static int submit_otp = 2132020090;
    public static int submit_video = 2132020091;
    public static int submit_your_interest = 2132020092;
    public static int submit_your_request = 2132020093;
    public static int submitted = 2132020094;
    public static int submitted_ = 2132020095;
    public static int success = 2132020096;
    public static int success_complete_assessment = 2132020097;
    public static int success_label = 2132020098;
    public static int successfully_submitted = 2132020099;
    public static int suggestion = 2132020100;
    public static int sum_insured_upto = 2132020101;
    public static int sum_insured_with_value = 2132020102;
    public static int sum_of_sale_price_for_the_products_should_be_more_than_rs = 2132020103;
    public static int sum_of_sale_price_of_the_products_should_not_be_more_than_rs = 2132020104;
    public static int super_saver_combo = 2132020106;
    public static int switch_to_lender_credit = 2132020108;
    public static int t_n_c = 2132020109;
    /**
     * tag_credit, at 2132020113, skips 2132020110 to 2132020112 after t_n_c, and tag_pay_now below
     * it skips 2132020114.
     */
    public static int tag_credit = 2132020113;
    public static int tag_pay_now = 2132020115;
    public static int take_a_photo = 2132020116;
    public static int take_picture = 2132020117;
    public static int tap_add_product_to_bag = 2132020118;
    public static int tap_here_to_send_reminder = 2132020119;
    public static int tap_to_add = 2132020120;
    public static int tap_to_create_return_order = 2132020121;
    public static int tap_to_get_help = 2132020122;
    public static int tap_to_make_payment = 2132020123;
    public static int tap_to_order = 2132020124;
    public static int tap_to_request_for_return = 2132020125;
    public static int tap_to_search_product = 2132020126;
    public static int tap_to_view_banner = 2132020127;
    public static int tap_to_view_outstanding = 2132020128;
    public static int tap_to_view_whatsapp_banner = 2132020129;
    public static int tech_prob = 2132020130;
    public static int tech_problem = 2132020131;
    public static int technical = 2132020132;
    public static int technical_s = 2132020133;
    public static int tell_your_problem_here = 2132020134;
    public static int tentative = 2132020136;
    public static int terms_and_condition = 2132020137;
    public static int terms_and_conditions = 2132020138;
    public static int terms_condition_apply = 2132020139;
    public static int terms_of_service_amp_privacy_policy = 2132020140;
    public static int thank_you = 2132020141;
    public static int thank_you_for_giving_details = 2132020142;
    public static int thank_you_for_response = 2132020143;
    public static int thanks_for_confirming = 2132020144;
    public static int the_below_mentioned_accounts_are_directly_linked_to_your_ledger_kindly_do_not_share_these_details_with_other_dehaatis = 2132020145;
    public static int the_product_you_searched_for_is_not_part_of_this_particular_offer = 2132020146;
    public static int the_to_date_must_be_greater_than_the_from_date = 2132020147;
    public static int there_are_only = 2132020148;
    public static int there_is_no_record = 2132020149;
    public static int this_is_an_example = 2132020151;
    /**
     * This long-named field, at 2132020157, skips 2132020152 to 2132020156 after
     * this_is_an_example at 2132020151.
     */
    public static int this_is_your_initial_credit_limit_it_would_be_extended_based_on_your_usage_repayments = 2132020157;
    public static int this_message_will_be_sent_your_farmers = 2132020159;
    public static int ticket = 2132020161;
    public static int ticketSent = 2132020162;
    public static int ticket_history = 2132020163;
    public static int till_amount = 2132020164;
    public static int till_date = 2132020165;
    public static int till_today = 2132020166;
    public static int time_expired_please_try_again = 2132020167;
    /**
     * tncUrl, at 2132020169, skips 2132020168. It holds an int like the others, separate from
     * terms_and_conditions at 2132020138.
     */
    public static int tncUrl = 2132020169;
    public static int tnc_download_finished = 2132020170;
    public static int tnc_underlined = 2132020171;
    public static int to = 2132020172;
    public static int to_apply = 2132020173;
    public static int to_know_foreclosure_amount = 2132020177;
    public static int to_pay = 2132020178;
    public static int to_save = 2132020181;
    public static int to_scan_the_qr_code_from_this_phone_download_this = 2132020183;
    public static int today = 2132020184;
    public static int tollfree_number = 2132020185;
    /**
     * total, at 2132020189, skips the three numbers 2132020186 to 2132020188 after
     * tollfree_number.
     */
    public static int total = 2132020189;
    public static int total_amount = 2132020190;
    public static int total_amount_received = 2132020191;
    public static int total_available_credit_limit = 2132020192;
    public static int total_base_cover_price = 2132020193;
    public static int total_cart_value = 2132020196;
    public static int total_code_to_add = 2132020198;
    public static int total_code_to_scan = 2132020199;
    public static int total_emi = 2132020200;
    public static int total_emi_generated = 2132020201;
    public static int total_enrolled_farmers = 2132020202;
    public static int total_insurance_prod_sold = 2132020203;
    public static int total_items = 2132020204;
    public static int total_land_area = 2132020205;
    public static int total_order_value = 2132020207;
    public static int total_order_value_basket = 2132020208;
    public static int total_outstanding = 2132020209;
    public static int total_outstanding_amount = 2132020211;
    public static int total_outstanding_info_for_lms = 2132020212;
    public static int total_payment = 2132020214;
    public static int total_pending_farmer_kyc = 2132020216;
    public static int total_premium_collected = 2132020217;
    public static int total_price = 2132020218;
    public static int total_product_cost = 2132020219;
    public static int total_products = 2132020220;
    public static int total_qty_label = 2132020221;
    public static int total_qty_value = 2132020222;
    public static int total_repaid = 2132020223;
    public static int total_s = 2132020224;
    public static int total_sale_msg = 2132020225;
    public static int total_sales = 2132020226;
    public static int total_sales_on_credit = 2132020227;
    public static int total_sales_summary_for_s = 2132020228;
    public static int total_shopping = 2132020229;
    public static int total_transaction_d = 2132020230;
    public static int total_unit_bought_logic = 2132020231;
    public static int total_units = 2132020232;
    public static int total_value = 2132020233;
    public static int transaction_date_ = 2132020235;
    public static int transaction_details = 2132020236;
    public static int transaction_failed = 2132020237;
    public static int transaction_failed_line = 2132020238;
    public static int transaction_id = 2132020239;
    public static int transaction_id_s = 2132020240;
    public static int transactions_recorded = 2132020241;
    public static int transforming_agriculture_with_technology = 2132020244;
    public static int try_again = 2132020245;
    public static int tutorials = 2132020246;
    public static int two_separate_orders = 2132020247;
    public static int txn_id = 2132020248;
    /**
     * unable_to_add_farmer, at 2132020257, is nine above txn_id at 2132020248. The eight numbers
     * 2132020249 to 2132020256 have no field.
     */
    public static int unable_to_add_farmer = 2132020257;
    public static int unable_to_add_nominee_details = 2132020258;
    public static int unable_to_create_farmer = 2132020259;
    public static int unable_to_create_image = 2132020260;
    public static int unable_to_verify = 2132020261;
    public static int unable_to_verify_otp = 2132020262;
    public static int under_review_desc = 2132020263;
    public static int undo = 2132020264;
    public static int unelegible_credit_reason = 2132020265;
    public static int unit = 2132020266;
    public static int unit_label = 2132020267;
    public static int units = 2132020268;
    public static int units_have_issues = 2132020269;
    public static int units_to_be_returned = 2132020270;
    public static int unpaid_outstanding = 2132020272;
    public static int unverified = 2132020275;
    public static int up_to = 2132020276;
    public static int upcoming_festivals = 2132020277;
    public static int update = 2132020278;
    public static int update_catalogue_n_increase_sales = 2132020279;
    public static int update_downloaded_successfully = 2132020280;
    public static int update_kyc = 2132020281;
    public static int updated = 2132020282;
    public static int upi = 2132020283;
    public static int upi_autopay = 2132020284;
    public static int upi_autopay_active = 2132020285;
    public static int upi_id_desc = 2132020286;
    public static int upi_payment_failed = 2132020287;
    public static int upi_payment_success = 2132020288;
    public static int upload = 2132020289;
    public static int upload_aadhaar_again = 2132020290;
    public static int upload_any_gvt_id = 2132020291;
    public static int upload_attachment = 2132020292;
    public static int upload_blank_cheque = 2132020293;
    public static int upload_cheque = 2132020294;
    public static int upload_company_pan = 2132020295;
    public static int upload_document = 2132020296;
    public static int upload_farmers_aadhaar_card = 2132020297;
    public static int upload_farmers_pan_card = 2132020298;
    public static int upload_license = 2132020299;
    public static int upload_pan_again = 2132020300;
    public static int upload_pan_card_front_side = 2132020301;
    public static int upload_passbook = 2132020302;
    public static int upload_pending_documents = 2132020303;
    public static int upload_photo = 2132020304;
    public static int upload_prodcut_license_msg = 2132020306;
    public static int upload_signed_nach_form = 2132020307;
    public static int upload_your_pending_documents = 2132020308;
    public static int uploaded_attachments = 2132020309;
    public static int uploading = 2132020310;
    public static int uploading_in_progress = 2132020311;
    public static int upto = 2132020312;
    public static int upto_discount = 2132020313;
    public static int usb = 2132020314;
    public static int usb_attached = 2132020315;
    public static int usb_detached = 2132020316;
    public static int usb_pre_con = 2132020317;
    public static int usb_select = 2132020318;
    public static int use_from_credit = 2132020319;
    public static int use_from_wallet_balance_in_next_step = 2132020320;
    public static int use_wallet_balance = 2132020323;
    public static int used = 2132020325;
    public static int used_credit = 2132020327;
    public static int using_this_app = 2132020328;
    public static int utr_no = 2132020329;
    public static int utr_number_s = 2132020330;
    /**
     * va_RTGS mixes cases, unlike va_imps, va_neft and va_upi beside it (2132020331 to
     * 2132020334). It must be typed exactly, and it is separate from rtgs at 2132019810.
     */
    public static int va_RTGS = 2132020331;
    public static int va_imps = 2132020332;
    public static int va_neft = 2132020333;
    public static int va_upi = 2132020334;
    public static int valid_till_s = 2132020335;
    public static int validate_send_request = 2132020336;
    public static int variant = 2132020337;
    public static int verification_failed = 2132020338;
    public static int verification_pending = 2132020339;
    public static int verified = 2132020340;
    public static int verified_ = 2132020341;
    public static int verify = 2132020342;
    public static int verify_and_proceed = 2132020343;
    public static int verifying = 2132020344;
    /**
     * very_dissatisfied (2132020345) and very_satisfied (2132020346) sit one apart by name order.
     * The ids therefore carry no scale, so a rating value cannot be worked out from them.
     */
    public static int very_dissatisfied = 2132020345;
    public static int very_satisfied = 2132020346;
    public static int via_s = 2132020347;
    public static int via_upi = 2132020348;
    public static int video_is_too_long = 2132020349;
    public static int video_kyc = 2132020350;
    public static int video_kyc_already_submitted = 2132020351;
    public static int video_kyc_description = 2132020352;
    public static int video_kyc_instructions = 2132020353;
    public static int video_selfie = 2132020354;
    public static int video_submitted_successfully = 2132020355;
    public static int view = 2132020356;
    public static int view_all = 2132020358;
    public static int view_alternate = 2132020360;
    public static int view_breakup = 2132020361;
    public static int view_cart = 2132020362;
    public static int view_combo = 2132020363;
    public static int view_combos = 2132020364;
    public static int view_combos_cta = 2132020365;
    public static int view_combos_label = 2132020366;
    public static int view_details = 2132020367;
    public static int view_details_label = 2132020369;
    public static int view_farmer_list = 2132020370;
    public static int view_insurance_product = 2132020371;
    public static int view_insurance_summary = 2132020372;
    public static int view_list_of_onboarded_farmers = 2132020373;
    public static int view_offers = 2132020374;
    public static int view_offers_and_combos = 2132020375;
    public static int view_order_history = 2132020376;
    public static int view_otp_products_details = 2132020377;
    public static int view_partial_order = 2132020378;
    public static int view_products = 2132020379;
    public static int view_profile = 2132020380;
    public static int view_promotion_history = 2132020381;
    public static int view_repayment_details = 2132020382;
    public static int view_sample = 2132020383;
    public static int view_scanned_code = 2132020384;
    public static int view_statement = 2132020385;
    public static int view_transactions = 2132020386;
    public static int viewed_today = 2132020387;
    public static int village = 2132020388;
    public static int volume_label = 2132020390;
    public static int volume_total = 2132020391;
    public static int voter_card = 2132020392;
    public static int voter_id = 2132020393;
    public static int voter_id_number = 2132020394;
    public static int wait_3_4_days_to_review = 2132020395;
    public static int waiting_for_e_sign = 2132020396;
    public static int wallet_can_be_used_with_prepaid = 2132020398;
    public static int wallet_tnc_msg = 2132020399;
    /**
     * The name warningAadgaarNumberMsg is spelled as declared and must be matched exactly; it
     * holds 2132020400 and begins a run of warning* ids up to 2132020406.
     */
    public static int warningAadgaarNumberMsg = 2132020400;
    public static int warningAddressMsg = 2132020401;
    public static int warningDobMsg = 2132020402;
    public static int warningFarmerNameaMsg = 2132020403;
    public static int warningLandAreaMsg = 2132020404;
    public static int warningPanMsg = 2132020405;
    public static int warning_add_more_free_insurance_by_money = 2132020406;
    public static int watch_demo = 2132020407;
    public static int we_are_processing_your_order = 2132020408;
    public static int we_are_sorry = 2132020409;
    public static int we_have_received_payment = 2132020412;
    public static int we_will_inform = 2132020413;
    public static int we_will_notify_you = 2132020414;
    public static int welcome = 2132020415;
    public static int welcome_to_brilelor = 2132020416;
    public static int what_do_next = 2132020417;
    public static int what_happens_once_you_are_onboarded = 2132020418;
    public static int what_kind_of_business = 2132020419;
    public static int what_my_upi_id = 2132020420;
    public static int whats_correct_outstanding = 2132020421;
    public static int whatsap_not_install = 2132020422;
    public static int whatsapp = 2132020423;
    public static int whatsappContact = 2132020424;
    public static int whatsapp_consent = 2132020425;
    public static int why_do_we_need_your_documents = 2132020427;
    public static int why_outstanding_is_wrong = 2132020429;
    public static int will_be_used_from_your_credit = 2132020430;
    public static int will_be_used_from_your_wallet_balance = 2132020431;
    public static int will_happen_once_all_documents_are_verified = 2132020432;
    public static int will_not_give_cash_to_sales_executive = 2132020433;
    public static int will_send_sms = 2132020434;
    public static int with_lender_credit = 2132020435;
    public static int without_farmer_line = 2132020436;
    public static int without_lender_credit = 2132020437;
    public static int wont_give_delivery_otp = 2132020438;
    public static int wont_give_items_without_return_request = 2132020439;
    public static int write_about_product = 2132020440;
    public static int wrong = 2132020441;
    public static int yeh_rashi_aapke_ledger_mein_bhugtan_ki_tarah_jama_ki_jayegi = 2132020442;
    public static int yeh_rashi_aapke_ledger_mein_payment_ki_tarah_de_di_jayegi = 2132020443;
    public static int yes = 2132020444;
    public static int yesterday = 2132020446;
    public static int yet_to_be_disbursed = 2132020447;
    public static int yet_to_submit = 2132020448;
    public static int you = 2132020449;
    /**
     * you_are_eligible_to_avail_a_credit_of, at 2132020452, skips 2132020450 and 2132020451 after
     * you at 2132020449.
     */
    public static int you_are_eligible_to_avail_a_credit_of = 2132020452;
    public static int you_are_one_step_away = 2132020453;
    public static int you_are_ordering = 2132020454;
    public static int you_can_not_select_this_option_because_the_available_credit_limit_is_0 = 2132020455;
    /**
     * This field, at 2132020458, skips 2132020456 and 2132020457. It differs from the next field
     * at 2132020459 only in the middle of the name.
     */
    public static int you_have_reached_the_maximum_credit_exposure_of_s_at_your_counter = 2132020458;
    public static int you_have_reached_the_maximum_limit_of_s_to_onboard_farmer = 2132020459;
    public static int you_will_receive_a_sms_for_the_same = 2132020460;
    /**
     * yourReply (2132020461) sorts before your_account_has_been_deactivated (2132020462) because
     * 'R' comes before '_'. brilelorReply (2132017950) follows the same rule relative to brilelor and
     * brilelor_cancelled.
     */
    public static int yourReply = 2132020461;
    public static int your_account_has_been_deactivated = 2132020462;
    public static int your_application_has_been_rejected = 2132020463;
    public static int your_booking = 2132020464;
    /**
     * your_business_type, at 2132020468, skips 2132020465 to 2132020467 after your_booking, and
     * your_current_cart_value below it skips 2132020469.
     */
    public static int your_business_type = 2132020468;
    public static int your_current_cart_value = 2132020470;
    public static int your_current_credit_limit_is_ = 2132020471;
    public static int your_document_has_been_verified_successfully = 2132020472;
    public static int your_documents_have_been_resubmitted = 2132020473;
    public static int your_festive_greetings_has_been_sent_to_n_farmers = 2132020474;
    public static int your_final_step_is_completed = 2132020475;
    public static int your_name_number = 2132020476;
    public static int your_offers = 2132020477;
    public static int your_order_is_still_processing = 2132020478;
    public static int your_ordering_is_blocked = 2132020479;
    public static int your_otp = 2132020480;
    public static int your_progress = 2132020482;
    public static int your_savings = 2132020483;
    public static int your_threshold_remaining_s = 2132020484;
    /**
     * your_total_savings, at 2132020485, is the highest literal here, so the literal ids span
     * 2132020485 − 2132017152 = 3333 and the difference of any two fits easily in an int. Their
     * sum does not: 2132017152 + 2132020485 = 4264037637 exceeds 2147483647, so a midpoint of two
     * ids must be taken as a + (b − a) / 2, not (a + b) / 2.
     */
    public static int your_total_savings = 2132020485;
    // Names that the original package gave no number for: their ids come from R.
    public static int add_sale = R.string.add_sale;
    public static int button_label = R.string.button_label;
    /**
     * continue_btn is a separate field from continue_text (2132017838) and from continue_en
     * (2132017832). Which number it holds is whatever R.string.continue_btn holds when this class
     * initializes.
     */
    public static int continue_btn = R.string.continue_btn;
    public static int esign_and_add_order = R.string.esign_and_add_order;
    public static int esigning_status_popup_button_text = R.string.esigning_status_popup_button_text;
    public static int how_to_retry = R.string.how_to_retry;
    /**
     * mark_online_in_stock and mark_online_out_of_stock are separate names from mark_in_stock
     * (2132018867) and mark_out_of_stock (2132018869). They take their values from R.string, so
     * they do not share the literal ids of those two fields.
     */
    public static int mark_online_in_stock = R.string.mark_online_in_stock;
    public static int mark_online_out_of_stock = R.string.mark_online_out_of_stock;
    public static int message_history = R.string.message_history;
    /**
     * okay_s is distinct from okay (2132019187) and okay_continue (2132019188). Its value comes
     * from R.string.okay_s at initialization, not from any literal in this class.
     */
    public static int okay_s = R.string.okay_s;
    public static int sales_order_created = R.string.sales_order_created;
    public static int send_whatsapp = R.string.send_whatsapp;
    public static int specify_here = R.string.specify_here;
    public static int upload_now = R.string.upload_now;
    public static int use = R.string.use;
    /**
     * view_credit_statement is separate from view_statement (2132020385). Being the last
     * assignment in textual order, it is also the last field set when the class initializes.
     */
    public static int view_credit_statement = R.string.view_credit_statement;
}
