/*
 * Holds a flat table of named int constants, one per piece of interface text or resource name,
 * with no methods and no state beyond the constants themselves. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and an edited value only
 * reaches those callers once they are recompiled too. The values are all distinct and rise in
 * declaration order, so any of these names can serve as a switch label or map key without clashing
 * with another.
 */
package com.teldetro.desk360;

/**
 * The class is final, so it cannot be subclassed. With no constructor written, Java still supplies
 * a public no-argument one, but an instance holds nothing that the static fields do not already
 * give.
 */
public final class ResourceIds {
  /**
   * Upper-case names come first and form one unbroken run, each value exactly one above the
   * previous, from this field down to USER_MESSAGE.
   */
  public static final int ALERT_MESSAGE_ATTACHMMENT_SIZE = 2131951616;

  public static final int BUTTON_ADD_NEW_TICKET = 2131951617;

  public static final int CANCEL_BUTTON = 2131951618;

  public static final int COMMENTS_TITLE = 2131951619;

  public static final int CONNECTION_ERROR_MESSAGE = 2131951620;

  public static final int CONTACT_US_TITLE = 2131951621;

  public static final int CONTINUE_BUTTON = 2131951622;

  public static final int CREATE_SUPPORT = 2131951623;

  public static final int DELETE_BUTTON = 2131951624;

  public static final int EMAIL_FIELD = 2131951625;

  /**
   * Like its neighbours this holds only an int, not pattern text, so nothing here can be matched
   * against directly.
   */
  public static final int EMAIL_REGEX = 2131951626;

  public static final int EMPTY_SUPPORT_MESSAGE = 2131951627;

  public static final int FEATURES_TITLE = 2131951628;

  public static final int FIELD_REGEX_MESSAGE = 2131951629;

  public static final int MAINTENACE_ALERT_TITLE = 2131951630;

  public static final int NAME_FIELD = 2131951631;

  public static final int OTHERS_TITLE = 2131951632;

  public static final int REPORT_ISSUE = 2131951633;

  public static final int SEND_BUTTON = 2131951634;

  public static final int SEND_MESSAGE = 2131951635;

  public static final int SUBJECT = 2131951636;

  public static final int SUBSCRIPTION_TITLE = 2131951637;

  public static final int SUPPORT_TITLE = 2131951638;

  public static final int SUPPORT_TYPE = 2131951639;

  public static final int TRY_AGAIN_BUTTON = 2131951640;

  public static final int UPDATE_BUTTON = 2131951641;

  public static final int USER_MESSAGE = 2131951642;

  /**
   * The lower-case abc_ names carry the numbering straight on from USER_MESSAGE, still one apart,
   * down to abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131951643;

  public static final int abc_action_bar_up_description = 2131951644;

  public static final int abc_action_menu_overflow_description = 2131951645;

  public static final int abc_action_mode_done = 2131951646;

  public static final int abc_activity_chooser_view_see_all = 2131951647;

  public static final int abc_activitychooserview_choose_application = 2131951648;

  public static final int abc_capital_off = 2131951649;

  public static final int abc_capital_on = 2131951650;

  public static final int abc_menu_alt_shortcut_label = 2131951651;

  public static final int abc_menu_ctrl_shortcut_label = 2131951652;

  public static final int abc_menu_delete_shortcut_label = 2131951653;

  public static final int abc_menu_enter_shortcut_label = 2131951654;

  public static final int abc_menu_function_shortcut_label = 2131951655;

  public static final int abc_menu_meta_shortcut_label = 2131951656;

  public static final int abc_menu_shift_shortcut_label = 2131951657;

  public static final int abc_menu_space_shortcut_label = 2131951658;

  public static final int abc_menu_sym_shortcut_label = 2131951659;

  public static final int abc_prepend_shortcut_label = 2131951660;

  public static final int abc_search_hint = 2131951661;

  public static final int abc_searchview_description_clear = 2131951662;

  public static final int abc_searchview_description_query = 2131951663;

  public static final int abc_searchview_description_search = 2131951664;

  public static final int abc_searchview_description_submit = 2131951665;

  public static final int abc_searchview_description_voice = 2131951666;

  public static final int abc_shareactionprovider_share_with = 2131951667;

  public static final int abc_shareactionprovider_share_with_application = 2131951668;

  public static final int abc_toolbar_collapse_description = 2131951669;

  /**
   * The numbering skips here: app_name is three above abc_toolbar_collapse_description, so two
   * values between them have no name in this class.
   */
  public static final int app_name = 2131951672;

  public static final int appbar_scrolling_view_behavior = 2131951673;

  /**
   * From here on, gaps of two, three or more appear between neighbours, so a value cannot be
   * worked out by counting fields; each one has to be read from its own initializer.
   */
  public static final int bottom_sheet_behavior = 2131951675;

  public static final int character_counter_content_description = 2131951677;

  public static final int character_counter_overflowed_content_description = 2131951678;

  public static final int character_counter_pattern = 2131951679;

  public static final int chip_text = 2131951680;

  public static final int clear_text_end_icon_content_description = 2131951683;

  /**
   * desk360_app_name sits 24 above clear_text_end_icon_content_description, a much wider jump than
   * any before it.
   */
  public static final int desk360_app_name = 2131951707;

  public static final int error_icon_content_description = 2131951712;

  public static final int exposed_dropdown_menu_content_description = 2131951765;

  public static final int fab_transformation_scrim_behavior = 2131951766;

  public static final int fab_transformation_sheet_behavior = 2131951767;

  public static final int hide_bottom_view_on_scroll_behavior = 2131951779;

  public static final int icon_content_description = 2131951780;

  /**
   * This value is 57 above icon_content_description, the largest gap between neighbours anywhere
   * in the table.
   */
  public static final int mtrl_badge_numberless_content_description = 2131951837;

  public static final int mtrl_chip_close_icon_content_description = 2131951838;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131951840;

  /**
   * The mtrl_picker_ names from here to mtrl_picker_toggle_to_year_selection form one consecutive
   * run of 31 values, with no gaps inside it.
   */
  public static final int mtrl_picker_a11y_next_month = 2131951841;

  public static final int mtrl_picker_a11y_prev_month = 2131951842;

  public static final int mtrl_picker_announce_current_selection = 2131951843;

  public static final int mtrl_picker_cancel = 2131951844;

  public static final int mtrl_picker_confirm = 2131951845;

  public static final int mtrl_picker_date_header_selected = 2131951846;

  public static final int mtrl_picker_date_header_title = 2131951847;

  public static final int mtrl_picker_date_header_unselected = 2131951848;

  public static final int mtrl_picker_day_of_week_column_header = 2131951849;

  public static final int mtrl_picker_invalid_format = 2131951850;

  public static final int mtrl_picker_invalid_format_example = 2131951851;

  public static final int mtrl_picker_invalid_format_use = 2131951852;

  public static final int mtrl_picker_invalid_range = 2131951853;

  public static final int mtrl_picker_navigate_to_year_description = 2131951854;

  public static final int mtrl_picker_out_of_range = 2131951855;

  public static final int mtrl_picker_range_header_only_end_selected = 2131951856;

  public static final int mtrl_picker_range_header_only_start_selected = 2131951857;

  public static final int mtrl_picker_range_header_selected = 2131951858;

  public static final int mtrl_picker_range_header_title = 2131951859;

  public static final int mtrl_picker_range_header_unselected = 2131951860;

  public static final int mtrl_picker_save = 2131951861;

  public static final int mtrl_picker_text_input_date_hint = 2131951862;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131951863;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131951864;

  public static final int mtrl_picker_text_input_day_abbr = 2131951865;

  public static final int mtrl_picker_text_input_month_abbr = 2131951866;

  public static final int mtrl_picker_text_input_year_abbr = 2131951867;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131951868;

  public static final int mtrl_picker_toggle_to_day_selection = 2131951869;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131951870;

  public static final int mtrl_picker_toggle_to_year_selection = 2131951871;

  public static final int nav_app_bar_navigate_up_description = 2131951873;

  public static final int nav_app_bar_open_drawer_description = 2131951874;

  /**
   * ok_button, password_toggle_content_description and the four path_password names form one
   * consecutive run of six values.
   */
  public static final int ok_button = 2131951885;

  public static final int password_toggle_content_description = 2131951886;

  public static final int path_password_eye = 2131951887;

  public static final int path_password_eye_mask_strike_through = 2131951888;

  public static final int path_password_eye_mask_visible = 2131951889;

  public static final int path_password_strike_through = 2131951890;

  public static final int search_menu_title = 2131951907;

  /**
   * This is the last and highest value. A new constant that reused any value in the table would be
   * indistinguishable from the existing name wherever the int is compared.
   */
  public static final int status_bar_notification_info_overflow = 2131951909;
}
