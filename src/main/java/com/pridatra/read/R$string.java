/*
 * Maps each string resource name to the int id that Android resource lookups such as
 * Context.getString(int) or Resources.getString(int) take. Every field has the same upper 16 bits,
 * 0x7f0f. The lower 16 bits count up by one per field, from 0x0000 at abandon to 0x021b at
 * word_count, so the 540 fields cover entries 0 through 539 with no gap. Declaration order follows
 * the character codes of the names, so a field's entry number equals how many names sort before
 * it. The class holds only constants and has no run-time state.
 */
package com.pridatra.read;

/**
 * Final, with only a private constructor, so the type can be neither subclassed nor instantiated
 * from outside and serves only as a namespace for its static constants. Code refers to a field by
 * class and field name, so renaming or removing a field breaks each such reference when that code
 * is built, not later at run time.
 */
public final class R$string {
  /**
   * Lowest id in the class: 0x7f0f0000 is 2131689472 in decimal, entry 0. The top byte 0x7f is
   * below 0x80, so the sign bit is clear and every id declared here is a positive int; none equals
   * zero.
   */
  public static final int abandon = 0x7f0f0000;

  /**
   * The abc_ prefix is kept exactly as written. abandon sorts first because 'a' (0x61) is below
   * 'c' (0x63) in the third character. The 27 abc_ fields then take entries 0x01 through 0x1b
   * before about.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;

  public static final int abc_action_bar_up_description = 0x7f0f0002;

  public static final int abc_action_menu_overflow_description = 0x7f0f0003;

  public static final int abc_action_mode_done = 0x7f0f0004;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;

  public static final int abc_capital_off = 0x7f0f0007;

  public static final int abc_capital_on = 0x7f0f0008;

  public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;

  /**
   * The values are hexadecimal, so the step from abc_menu_alt_shortcut_label at 0x7f0f0009 to this
   * field at 0x7f0f000a is one entry, not one after ten. Entry 0x0a is decimal 10, the eleventh
   * field from the top.
   */
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;

  public static final int abc_menu_function_shortcut_label = 0x7f0f000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;

  public static final int abc_menu_space_shortcut_label = 0x7f0f0010;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;

  public static final int abc_prepend_shortcut_label = 0x7f0f0012;

  public static final int abc_search_hint = 0x7f0f0013;

  public static final int abc_searchview_description_clear = 0x7f0f0014;

  public static final int abc_searchview_description_query = 0x7f0f0015;

  public static final int abc_searchview_description_search = 0x7f0f0016;

  public static final int abc_searchview_description_submit = 0x7f0f0017;

  public static final int abc_searchview_description_voice = 0x7f0f0018;

  public static final int abc_shareactionprovider_share_with = 0x7f0f0019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;

  public static final int abc_toolbar_collapse_description = 0x7f0f001b;

  /**
   * 0x1c is 28, which matches the 28 fields declared above: abandon plus the 27 abc_ fields.
   * Counting earlier declarations this way gives the expected value of any field, which is a quick
   * check after a name is added or removed.
   */
  public static final int about = 0x7f0f001c;

  public static final int ad_download = 0x7f0f001d;

  public static final int ad_download_title = 0x7f0f001e;

  public static final int ad_listen = 0x7f0f001f;

  /**
   * The low byte rolls from 0x1f at ad_listen to 0x20 here with a plain +1. Hex digits carry at
   * 0xf, so no entry is skipped between the two.
   */
  public static final int ad_listen_title = 0x7f0f0020;

  public static final int album_name_all = 0x7f0f0021;

  public static final int all = 0x7f0f0022;

  /**
   * app_name sorts before appbar_scrolling_view_behavior because '_' (0x5f) is lower than 'b'
   * (0x62). An underscore therefore places a name and its underscore-suffixed variants ahead of
   * longer names that continue with a letter.
   */
  public static final int app_name = 0x7f0f0023;

  /**
   * An id carries no text by itself. Resources.getString(int) resolves it against the device's
   * current configuration, so one field can yield different text under different locales while its
   * int value stays the same.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f0024;

  public static final int asc = 0x7f0f0025;

  public static final int author = 0x7f0f0026;

  public static final int banner_adapter_null_error = 0x7f0f0027;

  public static final int banner_adapter_use_error = 0x7f0f0028;

  public static final int batch_download_complete = 0x7f0f0029;

  /**
   * book_author through book_short_detail take 0x2a to 0x37, and bookshelf_detail follows at 0x38.
   * 'book_' beats 'books' at the fifth character because '_' (0x5f) is below 's' (0x73).
   */
  public static final int book_author = 0x7f0f002a;

  public static final int book_author_hint = 0x7f0f002b;

  public static final int book_category = 0x7f0f002c;

  public static final int book_detail = 0x7f0f002d;

  public static final int book_end = 0x7f0f002e;

  public static final int book_long_detail = 0x7f0f002f;

  public static final int book_name = 0x7f0f0030;

  public static final int book_name_hint = 0x7f0f0031;

  public static final int book_popularity = 0x7f0f0032;

  public static final int book_popularity_w = 0x7f0f0033;

  public static final int book_profile = 0x7f0f0034;

  public static final int book_score = 0x7f0f0035;

  public static final int book_serial = 0x7f0f0036;

  public static final int book_short_detail = 0x7f0f0037;

  public static final int bookshelf_detail = 0x7f0f0038;

  public static final int bottom_sheet_behavior = 0x7f0f0039;

  public static final int brightness = 0x7f0f003a;

  public static final int browse = 0x7f0f003b;

  public static final int browse_empty = 0x7f0f003c;

  public static final int browse_join = 0x7f0f003d;

  public static final int browse_read = 0x7f0f003e;

  /**
   * The btn_ fields, 0x3f to 0x47 (63 to 71), come before the button_ fields at 0x48 to 0x4f (72
   * to 79). The second character decides it, since 't' (0x74) is below 'u' (0x75); the two naming
   * styles are not merged.
   */
  public static final int btn_agree = 0x7f0f003f;

  public static final int btn_close_account = 0x7f0f0040;

  public static final int btn_close_account_bottom = 0x7f0f0041;

  public static final int btn_close_teenagers_mode = 0x7f0f0042;

  public static final int btn_exit = 0x7f0f0043;

  public static final int btn_now_recharge = 0x7f0f0044;

  public static final int btn_reject = 0x7f0f0045;

  public static final int btn_reject_tip = 0x7f0f0046;

  public static final int btn_submit = 0x7f0f0047;

  public static final int button_apply = 0x7f0f0048;

  public static final int button_apply_default = 0x7f0f0049;

  public static final int button_back = 0x7f0f004a;

  public static final int button_ok = 0x7f0f004b;

  public static final int button_original = 0x7f0f004c;

  public static final int button_preview = 0x7f0f004d;

  public static final int button_sure = 0x7f0f004e;

  public static final int button_sure_default = 0x7f0f004f;

  /**
   * Each field is public static final int with a constant initializer, so Java treats it as a
   * compile-time constant. It can be a case label in a switch, and its value is copied into every
   * class that reads it. A class compiled against an older value keeps that older value until it
   * is rebuilt.
   */
  public static final int cancel = 0x7f0f0050;

  public static final int cancel_selected_all = 0x7f0f0051;

  public static final int change = 0x7f0f0052;

  public static final int chapter = 0x7f0f0053;

  public static final int chapter_download = 0x7f0f0054;

  public static final int chapter_free = 0x7f0f0055;

  public static final int chapter_title = 0x7f0f0056;

  public static final int character_counter_content_description = 0x7f0f0057;

  /**
   * The three character_counter_ fields run 0x57 to 0x59 (87 to 89). They are ordered content,
   * overflowed, pattern, because 'c' (0x63) is below 'o' (0x6f), which is below 'p' (0x70).
   */
  public static final int character_counter_overflowed_content_description = 0x7f0f0058;

  public static final int character_counter_pattern = 0x7f0f0059;

  public static final int chip_text = 0x7f0f005a;

  public static final int clear = 0x7f0f005b;

  public static final int clear_ad = 0x7f0f005c;

  public static final int clear_book = 0x7f0f005d;

  public static final int clear_cache = 0x7f0f005e;

  public static final int clear_cache_complete = 0x7f0f005f;

  public static final int clear_cache_tip = 0x7f0f0060;

  public static final int clear_image = 0x7f0f0061;

  public static final int clear_sub_ad = 0x7f0f0062;

  public static final int clear_sub_book = 0x7f0f0063;

  public static final int clear_sub_image = 0x7f0f0064;

  public static final int clear_text_end_icon_content_description = 0x7f0f0065;

  public static final int click_download = 0x7f0f0066;

  public static final int close_account = 0x7f0f0067;

  public static final int close_account_detail = 0x7f0f0068;

  /**
   * The suffixes _1 and _2 make distinct fields at 0x69 and 0x6a (105 and 106). Trailing digits
   * sort in plain digit order here because both names share everything up to the last character.
   */
  public static final int close_account_filter_detail_1 = 0x7f0f0069;

  public static final int close_account_filter_detail_2 = 0x7f0f006a;

  public static final int close_account_filter_title = 0x7f0f006b;

  public static final int close_account_sub_title = 0x7f0f006c;

  /**
   * Digits sort below the underscore: '1' is 0x31, '2' is 0x32 and '_' is 0x5f. So
   * close_account_sub_title (0x6c) comes before sub_title1 (0x6d) and sub_title2 (0x6e), and
   * sub_title_detail follows at 0x6f.
   */
  public static final int close_account_sub_title1 = 0x7f0f006d;

  public static final int close_account_sub_title2 = 0x7f0f006e;

  public static final int close_account_sub_title_detail = 0x7f0f006f;

  /**
   * The same digit-before-underscore rule repeats one level deeper. sub_title_detail is at 0x6f,
   * and its numbered forms sub_title_detail1 and sub_title_detail2 follow at 0x70 and 0x71 (112
   * and 113).
   */
  public static final int close_account_sub_title_detail1 = 0x7f0f0070;

  public static final int close_account_sub_title_detail2 = 0x7f0f0071;

  public static final int close_account_success = 0x7f0f0072;

  public static final int close_account_title = 0x7f0f0073;

  public static final int close_teenagers_mode = 0x7f0f0074;

  public static final int complete = 0x7f0f0075;

  public static final int complete_status = 0x7f0f0076;

  public static final int config_open_teenagers_mode = 0x7f0f0077;

  public static final int confirm_clear = 0x7f0f0078;

  public static final int confirm_exit = 0x7f0f0079;

  public static final int confirm_exit_account = 0x7f0f007a;

  public static final int confirm_logout_content = 0x7f0f007b;

  public static final int confirm_logout_filter = 0x7f0f007c;

  public static final int confirm_logout_filter_tip = 0x7f0f007d;

  public static final int confirm_logout_filter_title = 0x7f0f007e;

  public static final int confirm_pay = 0x7f0f007f;

  public static final int contact = 0x7f0f0080;

  public static final int content_empty = 0x7f0f0081;

  public static final int continue_next_chapter = 0x7f0f0082;

  public static final int cover = 0x7f0f0083;

  public static final int curr_version = 0x7f0f0084;

  public static final int data_error = 0x7f0f0085;

  public static final int date_sort = 0x7f0f0086;

  /**
   * This field's id is 0x87 (135). Its name is kept verbatim, and only this name links the field
   * to its string entry, so code must spell it exactly, case included.
   */
  public static final int default_filedownloader_notification_content = 0x7f0f0087;

  public static final int default_filedownloader_notification_title = 0x7f0f0088;

  public static final int default_niki = 0x7f0f0089;

  public static final int default_sign = 0x7f0f008a;

  public static final int delete = 0x7f0f008b;

  public static final int desc = 0x7f0f008c;

  public static final int detail_title = 0x7f0f008d;

  public static final int dialog_clear = 0x7f0f008e;

  public static final int dialog_wait = 0x7f0f008f;

  public static final int download = 0x7f0f0090;

  public static final int download_complete = 0x7f0f0091;

  public static final int download_title = 0x7f0f0092;

  public static final int edit = 0x7f0f0093;

  public static final int empty_text = 0x7f0f0094;

  public static final int error_file_type = 0x7f0f0095;

  public static final int error_icon_content_description = 0x7f0f0096;

  public static final int error_no_video_activity = 0x7f0f0097;

  public static final int error_over_count = 0x7f0f0098;

  public static final int error_over_count_default = 0x7f0f0099;

  public static final int error_over_original_count = 0x7f0f009a;

  public static final int error_over_original_size = 0x7f0f009b;

  public static final int error_over_quality = 0x7f0f009c;

  public static final int error_type_conflict = 0x7f0f009d;

  public static final int error_under_quality = 0x7f0f009e;

  /**
   * et_search_hint lands at 0x9f (159), directly after the error_ run ends with
   * error_under_quality at 0x9e (158). The second character decides: 'r' (0x72) is below 't'
   * (0x74).
   */
  public static final int et_search_hint = 0x7f0f009f;

  public static final int exist_bookshelf = 0x7f0f00a0;

  public static final int exist_shelf = 0x7f0f00a1;

  public static final int exit_account_tip = 0x7f0f00a2;

  public static final int exit_listen = 0x7f0f00a3;

  public static final int expend_chapter = 0x7f0f00a4;

  public static final int exposed_dropdown_menu_content_description = 0x7f0f00a5;

  public static final int fab_transformation_scrim_behavior = 0x7f0f00a6;

  public static final int fab_transformation_sheet_behavior = 0x7f0f00a7;

  public static final int feedback = 0x7f0f00a8;

  public static final int feedback_contact_hint = 0x7f0f00a9;

  public static final int feedback_content_hint = 0x7f0f00aa;

  public static final int feedback_help = 0x7f0f00ab;

  public static final int filter = 0x7f0f00ac;

  public static final int find_book = 0x7f0f00ad;

  public static final int find_book_success = 0x7f0f00ae;

  public static final int first_chapter = 0x7f0f00af;

  public static final int folder = 0x7f0f00b0;

  public static final int follow_system = 0x7f0f00b1;

  public static final int font_size = 0x7f0f00b2;

  public static final int free_reader = 0x7f0f00b3;

  public static final int gender_boy = 0x7f0f00b4;

  public static final int gender_boy_title = 0x7f0f00b5;

  public static final int gender_girl = 0x7f0f00b6;

  public static final int gender_girl_title = 0x7f0f00b7;

  public static final int gender_sub_title = 0x7f0f00b8;

  public static final int gender_title = 0x7f0f00b9;

  public static final int gender_unknown = 0x7f0f00ba;

  public static final int get_verify_code = 0x7f0f00bb;

  public static final int go_clear = 0x7f0f00bc;

  public static final int guess_love = 0x7f0f00bd;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00be;

  public static final int hint_phone = 0x7f0f00bf;

  public static final int hint_phone_wrongful = 0x7f0f00c0;

  public static final int hot = 0x7f0f00c1;

  public static final int i_known = 0x7f0f00c2;

  public static final int icon_content_description = 0x7f0f00c3;

  public static final int import_book = 0x7f0f00c4;

  public static final int import_file = 0x7f0f00c5;

  public static final int indicator_color_error = 0x7f0f00c6;

  public static final int indicator_null_error = 0x7f0f00c7;

  public static final int input_book_name = 0x7f0f00c8;

  public static final int input_verify_code = 0x7f0f00c9;

  /**
   * Entry 0xca is 202. The id is only a lookup key, so two fields never share a value even if
   * their strings might read the same; an equality test on ids compares names, not text.
   */
  public static final int item_view_role_description = 0x7f0f00ca;

  public static final int join_bookshelf = 0x7f0f00cb;

  public static final int join_bookshelf_detail = 0x7f0f00cc;

  public static final int join_bookshelf_success = 0x7f0f00cd;

  public static final int join_bookshelf_tip = 0x7f0f00ce;

  public static final int join_shelf_success = 0x7f0f00cf;

  public static final int jump = 0x7f0f00d0;

  public static final int keyword_empty = 0x7f0f00d1;

  public static final int last_page = 0x7f0f00d2;

  public static final int listen = 0x7f0f00d3;

  public static final int local_file = 0x7f0f00d4;

  public static final int local_import = 0x7f0f00d5;

  public static final int lock_screen = 0x7f0f00d6;

  public static final int login = 0x7f0f00d7;

  public static final int logout = 0x7f0f00d8;

  public static final int manager = 0x7f0f00d9;

  /**
   * Because ordering is by character code and not by meaning, material_slider_range_end (0xda,
   * 218) comes before material_slider_range_start (0xdb, 219), since 'e' is below 's'.
   */
  public static final int material_slider_range_end = 0x7f0f00da;

  public static final int material_slider_range_start = 0x7f0f00db;

  public static final int member = 0x7f0f00dc;

  public static final int member_agreement = 0x7f0f00dd;

  public static final int mine_browse = 0x7f0f00de;

  public static final int mine_gender = 0x7f0f00df;

  public static final int more = 0x7f0f00e0;

  /**
   * The mtrl_ prefix is kept as written. Its 35 fields run without interruption from 0xe1 (225) to
   * 0x103 (259), since no other name here falls between 'mtrl_' and 'name_sort'.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f0f00e1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0f00e2;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f00e3;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f00e4;

  public static final int mtrl_picker_a11y_next_month = 0x7f0f00e5;

  public static final int mtrl_picker_a11y_prev_month = 0x7f0f00e6;

  public static final int mtrl_picker_announce_current_selection = 0x7f0f00e7;

  public static final int mtrl_picker_cancel = 0x7f0f00e8;

  public static final int mtrl_picker_confirm = 0x7f0f00e9;

  public static final int mtrl_picker_date_header_selected = 0x7f0f00ea;

  public static final int mtrl_picker_date_header_title = 0x7f0f00eb;

  public static final int mtrl_picker_date_header_unselected = 0x7f0f00ec;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f00ed;

  public static final int mtrl_picker_invalid_format = 0x7f0f00ee;

  public static final int mtrl_picker_invalid_format_example = 0x7f0f00ef;

  public static final int mtrl_picker_invalid_format_use = 0x7f0f00f0;

  public static final int mtrl_picker_invalid_range = 0x7f0f00f1;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f00f2;

  public static final int mtrl_picker_out_of_range = 0x7f0f00f3;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f00f4;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f00f5;

  public static final int mtrl_picker_range_header_selected = 0x7f0f00f6;

  public static final int mtrl_picker_range_header_title = 0x7f0f00f7;

  public static final int mtrl_picker_range_header_unselected = 0x7f0f00f8;

  public static final int mtrl_picker_save = 0x7f0f00f9;

  public static final int mtrl_picker_text_input_date_hint = 0x7f0f00fa;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f00fb;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f00fc;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f0f00fd;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f0f00fe;

  /**
   * 0xff is entry 255, the last value whose upper byte of the low 16 bits is zero.
   */
  public static final int mtrl_picker_text_input_year_abbr = 0x7f0f00ff;

  /**
   * 0x100 is entry 256. The next field simply carries into the second byte, which shows the entry
   * number uses the full low 16 bits and not only the last byte.
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f0100;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f0101;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0102;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0103;

  /**
   * name_sort, at 0x104 (260), comes right after the last mtrl_ field at 0x103. At the first
   * character, 'n' (0x6e) is greater than 'm' (0x6d).
   */
  public static final int name_sort = 0x7f0f0104;

  public static final int need_feedback = 0x7f0f0105;

  public static final int net_error = 0x7f0f0106;

  public static final int news = 0x7f0f0107;

  public static final int night = 0x7f0f0108;

  public static final int none = 0x7f0f0109;

  public static final int now_recharge = 0x7f0f010a;

  public static final int now_update = 0x7f0f010b;

  public static final int open_teenagers_mode = 0x7f0f010c;

  public static final int open_teenagers_mode_detail = 0x7f0f010d;

  public static final int open_vip = 0x7f0f010e;

  public static final int opened_teenagers_mode = 0x7f0f010f;

  public static final int original = 0x7f0f0110;

  public static final int password_toggle_content_description = 0x7f0f0111;

  /**
   * The four path_password_ fields run 0x112 to 0x115 (274 to 277). path_password_eye sorts before
   * path_password_eye_mask_strike_through because a name that is a strict prefix of another sorts
   * first.
   */
  public static final int path_password_eye = 0x7f0f0112;

  public static final int path_password_eye_mask_strike_through = 0x7f0f0113;

  public static final int path_password_eye_mask_visible = 0x7f0f0114;

  public static final int path_password_strike_through = 0x7f0f0115;

  public static final int pay_failure_reason = 0x7f0f0116;

  public static final int pay_order_method = 0x7f0f0117;

  public static final int photo_grid_capture = 0x7f0f0118;

  public static final int please_select_book = 0x7f0f0119;

  public static final int popularity = 0x7f0f011a;

  public static final int popularity_unit = 0x7f0f011b;

  public static final int praise = 0x7f0f011c;

  public static final int privacy_agreement = 0x7f0f011d;

  public static final int privacy_go_setting = 0x7f0f011e;

  public static final int privacy_imei = 0x7f0f011f;

  /**
   * privacy_policy1 through privacy_policy4 take 0x120 to 0x123 (288 to 291), and
   * privacy_policy_title follows at 0x124 (292), again because digits sort below '_'.
   */
  public static final int privacy_policy1 = 0x7f0f0120;

  public static final int privacy_policy2 = 0x7f0f0121;

  public static final int privacy_policy3 = 0x7f0f0122;

  public static final int privacy_policy4 = 0x7f0f0123;

  public static final int privacy_policy_title = 0x7f0f0124;

  public static final int privacy_reject = 0x7f0f0125;

  public static final int privacy_setting = 0x7f0f0126;

  /**
   * privacy_storage (0x127, 295) precedes privacy_sub_imei (0x128, 296). 'st' sorts below 'su', so
   * the two privacy_sub_ fields are split from the non-sub storage field by a single place.
   */
  public static final int privacy_storage = 0x7f0f0127;

  public static final int privacy_sub_imei = 0x7f0f0128;

  public static final int privacy_sub_storage = 0x7f0f0129;

  public static final int privacy_tip_sub_title = 0x7f0f012a;

  public static final int privacy_tip_title = 0x7f0f012b;

  public static final int problem = 0x7f0f012c;

  public static final int profile = 0x7f0f012d;

  public static final int purchase_record = 0x7f0f012e;

  /**
   * Entry 0x12f is 303. Hand arithmetic on these values needs care: 0x12f + 1 is 0x130, read at
   * 0x7f0f0130, not 0x12g.
   */
  public static final int rank = 0x7f0f012f;

  public static final int read = 0x7f0f0130;

  public static final int read_count_record = 0x7f0f0131;

  public static final int read_label_record = 0x7f0f0132;

  public static final int read_progress = 0x7f0f0133;

  public static final int read_speaker = 0x7f0f0134;

  public static final int read_speed = 0x7f0f0135;

  public static final int read_time = 0x7f0f0136;

  public static final int read_time_record = 0x7f0f0137;

  public static final int read_timer = 0x7f0f0138;

  public static final int reader_mode_brightness = 0x7f0f0139;

  public static final int reader_mode_day = 0x7f0f013a;

  public static final int reader_mode_night = 0x7f0f013b;

  public static final int reader_progress = 0x7f0f013c;

  public static final int reader_settings = 0x7f0f013d;

  public static final int reader_toc = 0x7f0f013e;

  public static final int recharge_failed = 0x7f0f013f;

  public static final int recharge_money = 0x7f0f0140;

  public static final int recharge_pay_type = 0x7f0f0141;

  public static final int recharge_problem = 0x7f0f0142;

  public static final int recharge_set_meal = 0x7f0f0143;

  public static final int recharge_success = 0x7f0f0144;

  public static final int recharge_title = 0x7f0f0145;

  public static final int refresh = 0x7f0f0146;

  /**
   * refresh_pull_end (0x147, 327) and refresh_pull_txt (0x148) follow refresh. Each extends the
   * plain name with an underscore, which puts them directly after it and before reminder.
   */
  public static final int refresh_pull_end = 0x7f0f0147;

  public static final int refresh_pull_txt = 0x7f0f0148;

  public static final int reminder = 0x7f0f0149;

  public static final int renewal_vip = 0x7f0f014a;

  public static final int resolved = 0x7f0f014b;

  public static final int reward_load_error = 0x7f0f014c;

  public static final int scan_file_count = 0x7f0f014d;

  public static final int score = 0x7f0f014e;

  public static final int scroll = 0x7f0f014f;

  public static final int search = 0x7f0f0150;

  public static final int search_hint = 0x7f0f0151;

  public static final int search_history = 0x7f0f0152;

  public static final int search_menu_title = 0x7f0f0153;

  public static final int search_rank = 0x7f0f0154;

  public static final int see_reward = 0x7f0f0155;

  public static final int see_reward_download = 0x7f0f0156;

  public static final int see_reward_native = 0x7f0f0157;

  public static final int selected_all = 0x7f0f0158;

  public static final int selected_book = 0x7f0f0159;

  public static final int setting = 0x7f0f015a;

  public static final int simulation = 0x7f0f015b;

  public static final int slogan = 0x7f0f015c;

  /**
   * The srl_ prefix is kept as written. Its 17 fields run 0x15d to 0x16d (349 to 365) and sort
   * before start_auto_read at 0x16e (366), because 'r' (0x72) is below 't' (0x74) in the second
   * character.
   */
  public static final int srl_component_falsify = 0x7f0f015d;

  public static final int srl_content_empty = 0x7f0f015e;

  public static final int srl_footer_failed = 0x7f0f015f;

  public static final int srl_footer_finish = 0x7f0f0160;

  public static final int srl_footer_loading = 0x7f0f0161;

  public static final int srl_footer_nothing = 0x7f0f0162;

  public static final int srl_footer_pulling = 0x7f0f0163;

  public static final int srl_footer_refreshing = 0x7f0f0164;

  public static final int srl_footer_release = 0x7f0f0165;

  public static final int srl_header_failed = 0x7f0f0166;

  public static final int srl_header_finish = 0x7f0f0167;

  public static final int srl_header_loading = 0x7f0f0168;

  public static final int srl_header_pulling = 0x7f0f0169;

  public static final int srl_header_refreshing = 0x7f0f016a;

  public static final int srl_header_release = 0x7f0f016b;

  public static final int srl_header_secondary = 0x7f0f016c;

  public static final int srl_header_update = 0x7f0f016d;

  public static final int start_auto_read = 0x7f0f016e;

  public static final int start_read = 0x7f0f016f;

  public static final int status_bar_notification_info_overflow = 0x7f0f0170;

  /**
   * storage_error (0x171, 369) and storage_error_title (0x172) come just before the camel-case str
   * fields. 'sto' sorts below 'str' because 'o' (0x6f) is below 'r' (0x72).
   */
  public static final int storage_error = 0x7f0f0171;

  public static final int storage_error_title = 0x7f0f0172;

  /**
   * These 24 camel-case names, 0x173 (371) to 0x18a (394), sit among the underscore-style names
   * with no separate numbering. Upper-case letters are ordered by character code like the rest,
   * and field names in Java are case-sensitive.
   */
  public static final int strNetworkTipsCancelBtn = 0x7f0f0173;

  public static final int strNetworkTipsConfirmBtn = 0x7f0f0174;

  public static final int strNetworkTipsMessage = 0x7f0f0175;

  public static final int strNetworkTipsTitle = 0x7f0f0176;

  public static final int strNotificationClickToContinue = 0x7f0f0177;

  public static final int strNotificationClickToInstall = 0x7f0f0178;

  public static final int strNotificationClickToRetry = 0x7f0f0179;

  public static final int strNotificationClickToView = 0x7f0f017a;

  public static final int strNotificationDownloadError = 0x7f0f017b;

  /**
   * strNotificationDownloadSucc (0x17c, 380) precedes strNotificationDownloading (0x17d). After
   * the shared 'Download', 'S' (0x53) is below 'i' (0x69), so upper-case letters sort before any
   * lower-case letter.
   */
  public static final int strNotificationDownloadSucc = 0x7f0f017c;

  public static final int strNotificationDownloading = 0x7f0f017d;

  public static final int strNotificationHaveNewVersion = 0x7f0f017e;

  /**
   * The same rule orders strToastCheckUpgradeError (0x17f, 383) before strToastCheckingUpgrade
   * (0x180, 384): 'U' (0x55) is below 'i' (0x69) at the first differing character.
   */
  public static final int strToastCheckUpgradeError = 0x7f0f017f;

  public static final int strToastCheckingUpgrade = 0x7f0f0180;

  public static final int strToastYourAreTheLatestVersion = 0x7f0f0181;

  public static final int strUpgradeDialogCancelBtn = 0x7f0f0182;

  public static final int strUpgradeDialogContinueBtn = 0x7f0f0183;

  public static final int strUpgradeDialogFeatureLabel = 0x7f0f0184;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f0f0185;

  public static final int strUpgradeDialogInstallBtn = 0x7f0f0186;

  public static final int strUpgradeDialogRetryBtn = 0x7f0f0187;

  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0f0188;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f0f0189;

  public static final int strUpgradeDialogVersionLabel = 0x7f0f018a;

  /**
   * sure_open at 0x18b (395) ends the s names. 'su' sorts above 'st', so it follows every str
   * field, and swipe_left and system_brightness follow in turn.
   */
  public static final int sure_open = 0x7f0f018b;

  public static final int swipe_left = 0x7f0f018c;

  public static final int system_brightness = 0x7f0f018d;

  public static final int tab_book_store = 0x7f0f018e;

  public static final int tab_bookshelf = 0x7f0f018f;

  public static final int tab_category = 0x7f0f0190;

  public static final int tab_mine = 0x7f0f0191;

  public static final int tag = 0x7f0f0192;

  public static final int teenagers_end = 0x7f0f0193;

  public static final int teenagers_mode = 0x7f0f0194;

  public static final int teenagers_title = 0x7f0f0195;

  public static final int text_policy = 0x7f0f0196;

  public static final int text_policy_tip = 0x7f0f0197;

  public static final int thanks_feedback = 0x7f0f0198;

  public static final int theme = 0x7f0f0199;

  public static final int third_sdk = 0x7f0f019a;

  public static final int title_page = 0x7f0f019b;

  public static final int translation = 0x7f0f019c;

  /**
   * tt_00_00 is a legal Java identifier because it starts with a letter; digits are allowed after
   * the first character. It opens the 105-field tt_ run, 0x19d (413) to 0x205 (517).
   */
  public static final int tt_00_00 = 0x7f0f019d;

  public static final int tt_ad = 0x7f0f019e;

  public static final int tt_ad_logo_txt = 0x7f0f019f;

  public static final int tt_app_name = 0x7f0f01a0;

  public static final int tt_app_privacy_dialog_title = 0x7f0f01a1;

  public static final int tt_appdownloader_button_cancel_download = 0x7f0f01a2;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0f01a3;

  public static final int tt_appdownloader_button_start_now = 0x7f0f01a4;

  public static final int tt_appdownloader_download_percent = 0x7f0f01a5;

  public static final int tt_appdownloader_download_remaining = 0x7f0f01a6;

  public static final int tt_appdownloader_download_unknown_title = 0x7f0f01a7;

  public static final int tt_appdownloader_duration_hours = 0x7f0f01a8;

  public static final int tt_appdownloader_duration_minutes = 0x7f0f01a9;

  public static final int tt_appdownloader_duration_seconds = 0x7f0f01aa;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f0f01ab;

  public static final int tt_appdownloader_label_cancel = 0x7f0f01ac;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f0f01ad;

  public static final int tt_appdownloader_label_ok = 0x7f0f01ae;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f0f01af;

  public static final int tt_appdownloader_notification_download = 0x7f0f01b0;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f0f01b1;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0f01b2;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0f01b3;

  public static final int tt_appdownloader_notification_download_continue = 0x7f0f01b4;

  public static final int tt_appdownloader_notification_download_delete = 0x7f0f01b5;

  public static final int tt_appdownloader_notification_download_failed = 0x7f0f01b6;

  public static final int tt_appdownloader_notification_download_install = 0x7f0f01b7;

  public static final int tt_appdownloader_notification_download_open = 0x7f0f01b8;

  public static final int tt_appdownloader_notification_download_pause = 0x7f0f01b9;

  public static final int tt_appdownloader_notification_download_restart = 0x7f0f01ba;

  public static final int tt_appdownloader_notification_download_resume = 0x7f0f01bb;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f0f01bc;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0f01bd;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f01be;

  public static final int tt_appdownloader_notification_downloading = 0x7f0f01bf;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f0f01c0;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0f01c1;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f01c2;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f0f01c3;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f01c4;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f0f01c5;

  public static final int tt_appdownloader_notification_pausing = 0x7f0f01c6;

  public static final int tt_appdownloader_notification_prepare = 0x7f0f01c7;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f0f01c8;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0f01c9;

  public static final int tt_appdownloader_notification_request_message = 0x7f0f01ca;

  public static final int tt_appdownloader_notification_request_title = 0x7f0f01cb;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f01cc;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f0f01cd;

  public static final int tt_appdownloader_tip = 0x7f0f01ce;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f0f01cf;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f0f01d0;

  public static final int tt_appdownloader_wifi_required_body = 0x7f0f01d1;

  public static final int tt_appdownloader_wifi_required_title = 0x7f0f01d2;

  public static final int tt_auto_play_cancel_text = 0x7f0f01d3;

  public static final int tt_cancel = 0x7f0f01d4;

  public static final int tt_comment_num = 0x7f0f01d5;

  public static final int tt_comment_num_backup = 0x7f0f01d6;

  public static final int tt_comment_score = 0x7f0f01d7;

  public static final int tt_common_download_app_detail = 0x7f0f01d8;

  public static final int tt_common_download_app_privacy = 0x7f0f01d9;

  public static final int tt_common_download_cancel = 0x7f0f01da;

  public static final int tt_confirm_download = 0x7f0f01db;

  public static final int tt_confirm_download_have_app_name = 0x7f0f01dc;

  public static final int tt_dislike_comment_hint = 0x7f0f01dd;

  public static final int tt_dislike_feedback_repeat = 0x7f0f01de;

  public static final int tt_dislike_feedback_success = 0x7f0f01df;

  public static final int tt_dislike_header_tv_back = 0x7f0f01e0;

  public static final int tt_dislike_header_tv_title = 0x7f0f01e1;

  public static final int tt_dislike_other_suggest = 0x7f0f01e2;

  public static final int tt_dislike_other_suggest_out = 0x7f0f01e3;

  public static final int tt_dislike_submit = 0x7f0f01e4;

  public static final int tt_full_screen_skip_tx = 0x7f0f01e5;

  public static final int tt_label_cancel = 0x7f0f01e6;

  public static final int tt_label_ok = 0x7f0f01e7;

  public static final int tt_no_network = 0x7f0f01e8;

  public static final int tt_open_app_detail_developer = 0x7f0f01e9;

  public static final int tt_open_app_detail_privacy = 0x7f0f01ea;

  public static final int tt_open_app_detail_privacy_list = 0x7f0f01eb;

  public static final int tt_open_app_name = 0x7f0f01ec;

  public static final int tt_open_app_version = 0x7f0f01ed;

  public static final int tt_open_landing_page_app_name = 0x7f0f01ee;

  public static final int tt_permission_denied = 0x7f0f01ef;

  public static final int tt_playable_btn_play = 0x7f0f01f0;

  public static final int tt_request_permission_descript_external_storage = 0x7f0f01f1;

  public static final int tt_request_permission_descript_location = 0x7f0f01f2;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f0f01f3;

  public static final int tt_reward_feedback = 0x7f0f01f4;

  public static final int tt_reward_screen_skip_tx = 0x7f0f01f5;

  public static final int tt_splash_click_bar_text = 0x7f0f01f6;

  public static final int tt_splash_skip_tv_text = 0x7f0f01f7;

  public static final int tt_tip = 0x7f0f01f8;

  public static final int tt_unlike = 0x7f0f01f9;

  public static final int tt_video_bytesize = 0x7f0f01fa;

  /**
   * Field names are case-sensitive. tt_video_bytesize (0x1fa), tt_video_bytesize_M (0x1fb, 507)
   * and tt_video_bytesize_MB (0x1fc, 508) are three distinct ids, each shorter name sorting before
   * the name it is a prefix of.
   */
  public static final int tt_video_bytesize_M = 0x7f0f01fb;

  public static final int tt_video_bytesize_MB = 0x7f0f01fc;

  public static final int tt_video_continue_play = 0x7f0f01fd;

  public static final int tt_video_dial_phone = 0x7f0f01fe;

  public static final int tt_video_dial_replay = 0x7f0f01ff;

  public static final int tt_video_download_apk = 0x7f0f0200;

  public static final int tt_video_mobile_go_detail = 0x7f0f0201;

  public static final int tt_video_retry_des_txt = 0x7f0f0202;

  public static final int tt_video_without_wifi_tips = 0x7f0f0203;

  public static final int tt_web_title_default = 0x7f0f0204;

  public static final int tt_will_play = 0x7f0f0205;

  /**
   * tts_fast (0x206, 518) comes after the whole tt_ run because 'tt_' is below 'tts': '_' (0x5f)
   * is lower than 's' (0x73) at the third character.
   */
  public static final int tts_fast = 0x7f0f0206;

  public static final int tts_low = 0x7f0f0207;

  public static final int tts_speed = 0x7f0f0208;

  /**
   * turn_page (0x209), turn_table_title (0x20a) and turntable_reject_sub_title (0x20b) show the
   * underscore rule again. 'turn_' sorts below 'turnt', so both underscore names precede the
   * joined spelling.
   */
  public static final int turn_page = 0x7f0f0209;

  public static final int turn_table_title = 0x7f0f020a;

  public static final int turntable_reject_sub_title = 0x7f0f020b;

  public static final int turntable_success_title = 0x7f0f020c;

  /**
   * txt at 0x20d (525) precedes txt_ali_pay at 0x20e, since a name always sorts before any longer
   * name it is a prefix of.
   */
  public static final int txt = 0x7f0f020d;

  public static final int txt_ali_pay = 0x7f0f020e;

  public static final int txt_feedback_tip = 0x7f0f020f;

  public static final int txt_wechat_pay = 0x7f0f0210;

  /**
   * un_join_bookshelf (0x211, 529) and un_scan_file sort before unread (0x213, 531) because 'un_'
   * is below 'unr'. The two spellings of the un prefix are not grouped together.
   */
  public static final int un_join_bookshelf = 0x7f0f0211;

  public static final int un_scan_file = 0x7f0f0212;

  public static final int unread = 0x7f0f0213;

  public static final int unsettled = 0x7f0f0214;

  public static final int update = 0x7f0f0215;

  public static final int user_agreement = 0x7f0f0216;

  public static final int user_name_normal = 0x7f0f0217;

  public static final int verify_code_sub_title = 0x7f0f0218;

  public static final int version_title = 0x7f0f0219;

  public static final int volume_page = 0x7f0f021a;

  /**
   * Highest id and last entry: 0x21b is 2*256 + 1*16 + 11 = 539, so the class spans entries 0 to
   * 539, which is exactly 540 fields.
   */
  public static final int word_count = 0x7f0f021b;

  /**
   * Private and empty: it blocks instantiation from outside, since an instance would hold nothing
   * beyond the static fields.
   */
  private R$string() {
  }
}
