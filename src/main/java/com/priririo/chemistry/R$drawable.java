/*
 * Holds 565 named int constants and nothing else: there are no methods and no mutable state. Every
 * value shares the high half 0x7f07, and the low half counts up by one from 0x0000 to 0x0234 in
 * the order the fields appear. The fields are ordered by comparing their names character by
 * character, so numbered families such as el, iconimg or side do not appear in numeric order. Each
 * field is a compile-time constant, so classes that read one get the number inlined when they
 * compile, and no initialization or call order is involved.
 */
package com.priririo.chemistry;

/**
 * Declared final, with a private constructor and only static fields, so the class works purely as
 * a namespace: callers write R$drawable.name to get an int and never hold an instance.
 */
public final class R$drawable {
  /**
   * Start of the run. Its low half is 0x0000, so a field's position in the list equals its value
   * minus 0x7f070000. For example, abc_btn_check_material, the fourth field, is 0x7f070003, which
   * is index 3.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
  public static final int abc_action_bar_item_background_material = 0x7f070001;
  public static final int abc_btn_borderless_material = 0x7f070002;
  public static final int abc_btn_check_material = 0x7f070003;
  /**
   * A name that extends another name sorts right after it, because a string that is a prefix of a
   * longer one compares smaller. That is why this _anim entry follows abc_btn_check_material and
   * takes 0x7f070004.
   */
  public static final int abc_btn_check_material_anim = 0x7f070004;
  /**
   * The 000 and 015 suffixes are zero-padded to equal width, so character order and numeric order
   * agree here. Without padding, as in the el family further down, they do not.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070005;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070006;
  public static final int abc_btn_colored_material = 0x7f070007;
  public static final int abc_btn_default_mtrl_shape = 0x7f070008;
  public static final int abc_btn_radio_material = 0x7f070009;
  public static final int abc_btn_radio_material_anim = 0x7f07000a;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000c;
  /**
   * The same padding rule applies with five digits: 00001 sorts before 00012 and gets the smaller
   * value, 0x7f07000d against 0x7f07000e.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000d;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000e;
  public static final int abc_cab_background_internal_bg = 0x7f07000f;
  public static final int abc_cab_background_top_material = 0x7f070010;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070011;
  public static final int abc_control_background_material = 0x7f070012;
  public static final int abc_dialog_material_background = 0x7f070013;
  public static final int abc_edit_text_material = 0x7f070014;
  public static final int abc_ic_ab_back_material = 0x7f070015;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070016;
  public static final int abc_ic_clear_material = 0x7f070017;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070018;
  public static final int abc_ic_go_search_api_material = 0x7f070019;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001a;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001b;
  public static final int abc_ic_menu_overflow_material = 0x7f07001c;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001d;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_search_api_material = 0x7f070020;
  public static final int abc_ic_voice_search_api_material = 0x7f070021;
  /**
   * The dark and light variants differ first at 'd' against 'l', so every dark entry in these
   * paired names takes the lower value. Here that is 0x7f070022 before 0x7f070023.
   */
  public static final int abc_item_background_holo_dark = 0x7f070022;
  public static final int abc_item_background_holo_light = 0x7f070023;
  public static final int abc_list_divider_material = 0x7f070024;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070025;
  public static final int abc_list_focused_holo = 0x7f070026;
  public static final int abc_list_longpressed_holo = 0x7f070027;
  public static final int abc_list_pressed_holo_dark = 0x7f070028;
  public static final int abc_list_pressed_holo_light = 0x7f070029;
  /**
   * Each value is a constant expression, so it can serve as a case label in a switch. All 565
   * values are consecutive and therefore pairwise distinct, so no two labels built from this class
   * can collide.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002a;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f07002b;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f07002c;
  public static final int abc_list_selector_disabled_holo_light = 0x7f07002d;
  public static final int abc_list_selector_holo_dark = 0x7f07002e;
  public static final int abc_list_selector_holo_light = 0x7f07002f;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070030;
  public static final int abc_popup_background_mtrl_mult = 0x7f070031;
  public static final int abc_ratingbar_indicator_material = 0x7f070032;
  public static final int abc_ratingbar_material = 0x7f070033;
  public static final int abc_ratingbar_small_material = 0x7f070034;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070035;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070036;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070037;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070038;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070039;
  public static final int abc_seekbar_thumb_material = 0x7f07003a;
  public static final int abc_seekbar_tick_mark_material = 0x7f07003b;
  public static final int abc_seekbar_track_material = 0x7f07003c;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f07003d;
  public static final int abc_spinner_textfield_background_material = 0x7f07003e;
  public static final int abc_star_black_48dp = 0x7f07003f;
  public static final int abc_star_half_black_48dp = 0x7f070040;
  public static final int abc_switch_thumb_material = 0x7f070041;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070042;
  public static final int abc_tab_indicator_material = 0x7f070043;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070044;
  public static final int abc_text_cursor_material = 0x7f070045;
  public static final int abc_text_select_handle_left_mtrl = 0x7f070046;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f070047;
  public static final int abc_text_select_handle_right_mtrl = 0x7f070048;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070049;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f07004a;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004b;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07004c;
  public static final int abc_textfield_search_material = 0x7f07004d;
  public static final int abc_vector_test = 0x7f07004e;
  /**
   * The abc_ block ends and this four-entry block begins because the second character 'd' sorts
   * after 'b'. Its values run 0x7f07004f through 0x7f070052 for suffixes 1 to 4.
   */
  public static final int ad1 = 0x7f07004f;
  public static final int ad2 = 0x7f070050;
  public static final int ad3 = 0x7f070051;
  public static final int ad4 = 0x7f070052;
  /**
   * These two names first differ at the first color word, and 'black' precedes 'white', giving
   * 0x7f070053 before 0x7f070054.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f070053;
  public static final int admob_close_button_white_circle_black_cross = 0x7f070054;
  public static final int audio = 0x7f070055;
  public static final int back = 0x7f070056;
  public static final int backblue = 0x7f070057;
  /**
   * A bare name sorts before its numbered forms because it is their prefix. bannermock follows
   * banner4 because letters compare greater than digits in character order.
   */
  public static final int banner = 0x7f070058;
  public static final int banner1 = 0x7f070059;
  public static final int banner2 = 0x7f07005a;
  public static final int banner3 = 0x7f07005b;
  public static final int banner4 = 0x7f07005c;
  public static final int bannermock = 0x7f07005d;
  public static final int bannerquiz = 0x7f07005e;
  /**
   * bg2 sorts before bg_white_rounded because '2' (code 50) is lower than '_' (code 95). bgblue
   * comes after both because 'b' (code 98) is higher than '_'.
   */
  public static final int bg2 = 0x7f07005f;
  public static final int bg_white_rounded = 0x7f070060;
  public static final int bgblue = 0x7f070061;
  /**
   * The four checkbox entries order as checked, checked_to_unchecked, unchecked,
   * unchecked_to_checked. A prefix sorts ahead of its extension, and 'c' precedes 'u', giving
   * 0x7f070062 through 0x7f070065.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070062;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070063;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070064;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070065;
  public static final int btn_radio_off_mtrl = 0x7f070066;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070067;
  public static final int btn_radio_on_mtrl = 0x7f070068;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070069;
  /**
   * Only the suffixes 2, 3, 4, 5, 7, 8 and 9 exist in this family. Code that builds a field name
   * from a number can therefore only reach those seven, and their values stay consecutive
   * (0x7f07006a to 0x7f070070) across the skipped suffix 6.
   */
  public static final int cat2 = 0x7f07006a;
  public static final int cat3 = 0x7f07006b;
  public static final int cat4 = 0x7f07006c;
  public static final int cat5 = 0x7f07006d;
  public static final int cat7 = 0x7f07006e;
  public static final int cat8 = 0x7f07006f;
  public static final int cat9 = 0x7f070070;
  public static final int circleblue = 0x7f070071;
  /**
   * circleblue precedes this entry because 'i' sorts before 'o' at the second character. This
   * common_ group then runs unbroken from 0x7f070072 to 0x7f070084, 19 values.
   */
  public static final int common_full_open_on_phone = 0x7f070072;
  /**
   * Within the signin set, icon variants come before text variants since 'i' < 't'. Inside each
   * set, dark, disabled and light follow character order, and the normal_background form directly
   * follows the normal form as its extension.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f070073;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f070074;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f070075;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070076;
  public static final int common_google_signin_btn_icon_disabled = 0x7f070077;
  public static final int common_google_signin_btn_icon_light = 0x7f070078;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f070079;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f07007a;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07007b;
  public static final int common_google_signin_btn_text_dark = 0x7f07007c;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f07007d;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f07007e;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07007f;
  public static final int common_google_signin_btn_text_disabled = 0x7f070080;
  public static final int common_google_signin_btn_text_light = 0x7f070081;
  public static final int common_google_signin_btn_text_light_focused = 0x7f070082;
  public static final int common_google_signin_btn_text_light_normal = 0x7f070083;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f070084;
  public static final int darkyellowfill = 0x7f070085;
  /**
   * The four scroll-handle sides sort alphabetically, bottom, left, right, top, rather than in any
   * geometric order, taking 0x7f070086 to 0x7f070089.
   */
  public static final int default_scroll_handle_bottom = 0x7f070086;
  public static final int default_scroll_handle_left = 0x7f070087;
  public static final int default_scroll_handle_right = 0x7f070088;
  public static final int default_scroll_handle_top = 0x7f070089;
  public static final int details = 0x7f07008a;
  public static final int diffbottom = 0x7f07008b;
  public static final int difftop = 0x7f07008c;
  public static final int download = 0x7f07008d;
  /**
   * The el family has 118 members with suffixes 1 to 118, ordered as strings, not numbers. A value
   * therefore cannot be computed as a base plus the suffix: el1 is 0x7f07008e, but el2 sits much
   * later.
   */
  public static final int el1 = 0x7f07008e;
  public static final int el10 = 0x7f07008f;
  /**
   * el100 ranks third because after "el1" the next character '0' of "el10" and "el100" is lower
   * than any other digit, and "el10" is a prefix of "el100".
   */
  public static final int el100 = 0x7f070090;
  public static final int el101 = 0x7f070091;
  public static final int el102 = 0x7f070092;
  public static final int el103 = 0x7f070093;
  public static final int el104 = 0x7f070094;
  public static final int el105 = 0x7f070095;
  public static final int el106 = 0x7f070096;
  public static final int el107 = 0x7f070097;
  public static final int el108 = 0x7f070098;
  public static final int el109 = 0x7f070099;
  /**
   * el11 only appears after the whole el10x run, since "el109" < "el11" when the fourth characters
   * '0' and '1' are compared.
   */
  public static final int el11 = 0x7f07009a;
  public static final int el110 = 0x7f07009b;
  public static final int el111 = 0x7f07009c;
  public static final int el112 = 0x7f07009d;
  public static final int el113 = 0x7f07009e;
  public static final int el114 = 0x7f07009f;
  public static final int el115 = 0x7f0700a0;
  public static final int el116 = 0x7f0700a1;
  public static final int el117 = 0x7f0700a2;
  public static final int el118 = 0x7f0700a3;
  public static final int el12 = 0x7f0700a4;
  public static final int el13 = 0x7f0700a5;
  public static final int el14 = 0x7f0700a6;
  public static final int el15 = 0x7f0700a7;
  public static final int el16 = 0x7f0700a8;
  public static final int el17 = 0x7f0700a9;
  public static final int el18 = 0x7f0700aa;
  public static final int el19 = 0x7f0700ab;
  /**
   * Worked example of the string order: el2 is 0x7f0700ac, the 31st el entry, because all of el1
   * and el10 through el19 plus el100 to el118 sort ahead of it.
   */
  public static final int el2 = 0x7f0700ac;
  public static final int el20 = 0x7f0700ad;
  public static final int el21 = 0x7f0700ae;
  public static final int el22 = 0x7f0700af;
  public static final int el23 = 0x7f0700b0;
  public static final int el24 = 0x7f0700b1;
  public static final int el25 = 0x7f0700b2;
  public static final int el26 = 0x7f0700b3;
  public static final int el27 = 0x7f0700b4;
  public static final int el28 = 0x7f0700b5;
  public static final int el29 = 0x7f0700b6;
  public static final int el3 = 0x7f0700b7;
  public static final int el30 = 0x7f0700b8;
  public static final int el31 = 0x7f0700b9;
  public static final int el32 = 0x7f0700ba;
  public static final int el33 = 0x7f0700bb;
  public static final int el34 = 0x7f0700bc;
  public static final int el35 = 0x7f0700bd;
  public static final int el36 = 0x7f0700be;
  public static final int el37 = 0x7f0700bf;
  public static final int el38 = 0x7f0700c0;
  public static final int el39 = 0x7f0700c1;
  public static final int el4 = 0x7f0700c2;
  public static final int el40 = 0x7f0700c3;
  public static final int el41 = 0x7f0700c4;
  public static final int el42 = 0x7f0700c5;
  public static final int el43 = 0x7f0700c6;
  public static final int el44 = 0x7f0700c7;
  public static final int el45 = 0x7f0700c8;
  public static final int el46 = 0x7f0700c9;
  public static final int el47 = 0x7f0700ca;
  public static final int el48 = 0x7f0700cb;
  public static final int el49 = 0x7f0700cc;
  public static final int el5 = 0x7f0700cd;
  public static final int el50 = 0x7f0700ce;
  public static final int el51 = 0x7f0700cf;
  public static final int el52 = 0x7f0700d0;
  public static final int el53 = 0x7f0700d1;
  public static final int el54 = 0x7f0700d2;
  public static final int el55 = 0x7f0700d3;
  public static final int el56 = 0x7f0700d4;
  public static final int el57 = 0x7f0700d5;
  public static final int el58 = 0x7f0700d6;
  public static final int el59 = 0x7f0700d7;
  public static final int el6 = 0x7f0700d8;
  public static final int el60 = 0x7f0700d9;
  public static final int el61 = 0x7f0700da;
  public static final int el62 = 0x7f0700db;
  public static final int el63 = 0x7f0700dc;
  public static final int el64 = 0x7f0700dd;
  public static final int el65 = 0x7f0700de;
  public static final int el66 = 0x7f0700df;
  public static final int el67 = 0x7f0700e0;
  public static final int el68 = 0x7f0700e1;
  public static final int el69 = 0x7f0700e2;
  public static final int el7 = 0x7f0700e3;
  public static final int el70 = 0x7f0700e4;
  public static final int el71 = 0x7f0700e5;
  public static final int el72 = 0x7f0700e6;
  public static final int el73 = 0x7f0700e7;
  public static final int el74 = 0x7f0700e8;
  public static final int el75 = 0x7f0700e9;
  public static final int el76 = 0x7f0700ea;
  public static final int el77 = 0x7f0700eb;
  public static final int el78 = 0x7f0700ec;
  public static final int el79 = 0x7f0700ed;
  /**
   * el8 lands after el79 and before el80. Its value 0x7f0700ee shows there is no arithmetic link
   * between a suffix and its value within this family.
   */
  public static final int el8 = 0x7f0700ee;
  public static final int el80 = 0x7f0700ef;
  public static final int el81 = 0x7f0700f0;
  public static final int el82 = 0x7f0700f1;
  public static final int el83 = 0x7f0700f2;
  public static final int el84 = 0x7f0700f3;
  public static final int el85 = 0x7f0700f4;
  public static final int el86 = 0x7f0700f5;
  public static final int el87 = 0x7f0700f6;
  public static final int el88 = 0x7f0700f7;
  public static final int el89 = 0x7f0700f8;
  /**
   * el9 follows el89 and precedes el90, the last position where a single-digit suffix can fall
   * under character ordering.
   */
  public static final int el9 = 0x7f0700f9;
  public static final int el90 = 0x7f0700fa;
  public static final int el91 = 0x7f0700fb;
  public static final int el92 = 0x7f0700fc;
  public static final int el93 = 0x7f0700fd;
  public static final int el94 = 0x7f0700fe;
  public static final int el95 = 0x7f0700ff;
  public static final int el96 = 0x7f070100;
  public static final int el97 = 0x7f070101;
  public static final int el98 = 0x7f070102;
  /**
   * el99 closes the el family at 0x7f070103. The underscored family starts right after because '_'
   * (code 95) is higher than every digit.
   */
  public static final int el99 = 0x7f070103;
  /**
   * The el_ family has the same 118 suffixes in the same string order, so el_N always equals elN
   * plus 118 (0x76). For example, el_1 is 0x7f07008e + 0x76 = 0x7f070104.
   */
  public static final int el_1 = 0x7f070104;
  public static final int el_10 = 0x7f070105;
  public static final int el_100 = 0x7f070106;
  public static final int el_101 = 0x7f070107;
  public static final int el_102 = 0x7f070108;
  public static final int el_103 = 0x7f070109;
  public static final int el_104 = 0x7f07010a;
  public static final int el_105 = 0x7f07010b;
  public static final int el_106 = 0x7f07010c;
  public static final int el_107 = 0x7f07010d;
  public static final int el_108 = 0x7f07010e;
  public static final int el_109 = 0x7f07010f;
  /**
   * Checking the offset rule: el11 is 0x7f07009a, and adding 0x76 gives 0x7f070110, which is
   * el_11's value.
   */
  public static final int el_11 = 0x7f070110;
  public static final int el_110 = 0x7f070111;
  public static final int el_111 = 0x7f070112;
  public static final int el_112 = 0x7f070113;
  public static final int el_113 = 0x7f070114;
  public static final int el_114 = 0x7f070115;
  public static final int el_115 = 0x7f070116;
  public static final int el_116 = 0x7f070117;
  public static final int el_117 = 0x7f070118;
  public static final int el_118 = 0x7f070119;
  public static final int el_12 = 0x7f07011a;
  public static final int el_13 = 0x7f07011b;
  public static final int el_14 = 0x7f07011c;
  public static final int el_15 = 0x7f07011d;
  public static final int el_16 = 0x7f07011e;
  public static final int el_17 = 0x7f07011f;
  public static final int el_18 = 0x7f070120;
  public static final int el_19 = 0x7f070121;
  public static final int el_2 = 0x7f070122;
  public static final int el_20 = 0x7f070123;
  public static final int el_21 = 0x7f070124;
  public static final int el_22 = 0x7f070125;
  public static final int el_23 = 0x7f070126;
  public static final int el_24 = 0x7f070127;
  public static final int el_25 = 0x7f070128;
  public static final int el_26 = 0x7f070129;
  public static final int el_27 = 0x7f07012a;
  public static final int el_28 = 0x7f07012b;
  public static final int el_29 = 0x7f07012c;
  public static final int el_3 = 0x7f07012d;
  public static final int el_30 = 0x7f07012e;
  public static final int el_31 = 0x7f07012f;
  public static final int el_32 = 0x7f070130;
  public static final int el_33 = 0x7f070131;
  public static final int el_34 = 0x7f070132;
  public static final int el_35 = 0x7f070133;
  public static final int el_36 = 0x7f070134;
  public static final int el_37 = 0x7f070135;
  public static final int el_38 = 0x7f070136;
  public static final int el_39 = 0x7f070137;
  public static final int el_4 = 0x7f070138;
  public static final int el_40 = 0x7f070139;
  public static final int el_41 = 0x7f07013a;
  public static final int el_42 = 0x7f07013b;
  public static final int el_43 = 0x7f07013c;
  public static final int el_44 = 0x7f07013d;
  public static final int el_45 = 0x7f07013e;
  public static final int el_46 = 0x7f07013f;
  public static final int el_47 = 0x7f070140;
  public static final int el_48 = 0x7f070141;
  public static final int el_49 = 0x7f070142;
  public static final int el_5 = 0x7f070143;
  public static final int el_50 = 0x7f070144;
  public static final int el_51 = 0x7f070145;
  public static final int el_52 = 0x7f070146;
  public static final int el_53 = 0x7f070147;
  public static final int el_54 = 0x7f070148;
  public static final int el_55 = 0x7f070149;
  public static final int el_56 = 0x7f07014a;
  public static final int el_57 = 0x7f07014b;
  public static final int el_58 = 0x7f07014c;
  public static final int el_59 = 0x7f07014d;
  public static final int el_6 = 0x7f07014e;
  public static final int el_60 = 0x7f07014f;
  public static final int el_61 = 0x7f070150;
  public static final int el_62 = 0x7f070151;
  public static final int el_63 = 0x7f070152;
  public static final int el_64 = 0x7f070153;
  public static final int el_65 = 0x7f070154;
  public static final int el_66 = 0x7f070155;
  public static final int el_67 = 0x7f070156;
  public static final int el_68 = 0x7f070157;
  public static final int el_69 = 0x7f070158;
  public static final int el_7 = 0x7f070159;
  public static final int el_70 = 0x7f07015a;
  public static final int el_71 = 0x7f07015b;
  public static final int el_72 = 0x7f07015c;
  public static final int el_73 = 0x7f07015d;
  public static final int el_74 = 0x7f07015e;
  public static final int el_75 = 0x7f07015f;
  public static final int el_76 = 0x7f070160;
  public static final int el_77 = 0x7f070161;
  public static final int el_78 = 0x7f070162;
  public static final int el_79 = 0x7f070163;
  public static final int el_8 = 0x7f070164;
  public static final int el_80 = 0x7f070165;
  public static final int el_81 = 0x7f070166;
  public static final int el_82 = 0x7f070167;
  public static final int el_83 = 0x7f070168;
  public static final int el_84 = 0x7f070169;
  public static final int el_85 = 0x7f07016a;
  public static final int el_86 = 0x7f07016b;
  public static final int el_87 = 0x7f07016c;
  public static final int el_88 = 0x7f07016d;
  public static final int el_89 = 0x7f07016e;
  public static final int el_9 = 0x7f07016f;
  public static final int el_90 = 0x7f070170;
  public static final int el_91 = 0x7f070171;
  public static final int el_92 = 0x7f070172;
  public static final int el_93 = 0x7f070173;
  public static final int el_94 = 0x7f070174;
  public static final int el_95 = 0x7f070175;
  public static final int el_96 = 0x7f070176;
  public static final int el_97 = 0x7f070177;
  public static final int el_98 = 0x7f070178;
  /**
   * Last underscored entry. el99 at 0x7f070103 plus 0x76 gives 0x7f070179, matching this value.
   */
  public static final int el_99 = 0x7f070179;
  /**
   * email sorts after the el_ family because 'm' (code 109) is higher than '_' (code 95) at the
   * third character.
   */
  public static final int email = 0x7f07017a;
  public static final int feedback = 0x7f07017b;
  public static final int feedbackbg = 0x7f07017c;
  /**
   * The seven fill colors sort alphabetically. filllightgreen follows fillgreen because 'l' sorts
   * after 'g' at the fifth character, even though both contain "green".
   */
  public static final int fillblue = 0x7f07017d;
  public static final int fillgreen = 0x7f07017e;
  public static final int filllightgreen = 0x7f07017f;
  public static final int fillorange = 0x7f070180;
  public static final int fillpink = 0x7f070181;
  public static final int fillsky = 0x7f070182;
  public static final int fillviolet = 0x7f070183;
  public static final int flask = 0x7f070184;
  public static final int forward = 0x7f070185;
  public static final int gnt_outline_shape = 0x7f070186;
  public static final int gnt_rounded_corners_shape = 0x7f070187;
  /**
   * The disabled and standard names differ first at 'd' against 's', giving 0x7f070188 and
   * 0x7f070189.
   */
  public static final int googleg_disabled_color_18 = 0x7f070188;
  public static final int googleg_standard_color_18 = 0x7f070189;
  public static final int gradientbg = 0x7f07018a;
  public static final int gradientgreen = 0x7f07018b;
  public static final int gradientred = 0x7f07018c;
  /**
   * icon is a prefix of every iconimg name, so it takes the value just before the family,
   * 0x7f07018d.
   */
  public static final int icon = 0x7f07018d;
  /**
   * The iconimg family has 80 members spanning 0x7f07018e to 0x7f0701dd, with suffixes up to 100
   * but not every number present. A name built from an arbitrary number in that range may have no
   * matching field.
   */
  public static final int iconimg1 = 0x7f07018e;
  public static final int iconimg10 = 0x7f07018f;
  public static final int iconimg100 = 0x7f070190;
  public static final int iconimg11 = 0x7f070191;
  public static final int iconimg12 = 0x7f070192;
  public static final int iconimg13 = 0x7f070193;
  public static final int iconimg14 = 0x7f070194;
  public static final int iconimg15 = 0x7f070195;
  public static final int iconimg16 = 0x7f070196;
  public static final int iconimg17 = 0x7f070197;
  public static final int iconimg18 = 0x7f070198;
  public static final int iconimg19 = 0x7f070199;
  public static final int iconimg2 = 0x7f07019a;
  public static final int iconimg20 = 0x7f07019b;
  public static final int iconimg21 = 0x7f07019c;
  public static final int iconimg22 = 0x7f07019d;
  public static final int iconimg23 = 0x7f07019e;
  public static final int iconimg24 = 0x7f07019f;
  public static final int iconimg25 = 0x7f0701a0;
  public static final int iconimg26 = 0x7f0701a1;
  public static final int iconimg27 = 0x7f0701a2;
  public static final int iconimg28 = 0x7f0701a3;
  public static final int iconimg29 = 0x7f0701a4;
  public static final int iconimg3 = 0x7f0701a5;
  public static final int iconimg30 = 0x7f0701a6;
  public static final int iconimg31 = 0x7f0701a7;
  public static final int iconimg32 = 0x7f0701a8;
  public static final int iconimg33 = 0x7f0701a9;
  public static final int iconimg34 = 0x7f0701aa;
  public static final int iconimg35 = 0x7f0701ab;
  public static final int iconimg36 = 0x7f0701ac;
  public static final int iconimg37 = 0x7f0701ad;
  public static final int iconimg38 = 0x7f0701ae;
  public static final int iconimg39 = 0x7f0701af;
  public static final int iconimg4 = 0x7f0701b0;
  public static final int iconimg40 = 0x7f0701b1;
  public static final int iconimg41 = 0x7f0701b2;
  public static final int iconimg42 = 0x7f0701b3;
  public static final int iconimg43 = 0x7f0701b4;
  public static final int iconimg44 = 0x7f0701b5;
  public static final int iconimg45 = 0x7f0701b6;
  public static final int iconimg46 = 0x7f0701b7;
  public static final int iconimg47 = 0x7f0701b8;
  /**
   * iconimg49 directly follows iconimg47 and takes the next value, 0x7f0701b9. Values here count
   * fields, not suffix numbers.
   */
  public static final int iconimg49 = 0x7f0701b9;
  public static final int iconimg5 = 0x7f0701ba;
  public static final int iconimg50 = 0x7f0701bb;
  public static final int iconimg51 = 0x7f0701bc;
  public static final int iconimg53 = 0x7f0701bd;
  public static final int iconimg54 = 0x7f0701be;
  public static final int iconimg55 = 0x7f0701bf;
  public static final int iconimg56 = 0x7f0701c0;
  public static final int iconimg57 = 0x7f0701c1;
  public static final int iconimg58 = 0x7f0701c2;
  public static final int iconimg59 = 0x7f0701c3;
  public static final int iconimg6 = 0x7f0701c4;
  public static final int iconimg60 = 0x7f0701c5;
  public static final int iconimg63 = 0x7f0701c6;
  public static final int iconimg64 = 0x7f0701c7;
  public static final int iconimg65 = 0x7f0701c8;
  public static final int iconimg66 = 0x7f0701c9;
  public static final int iconimg7 = 0x7f0701ca;
  public static final int iconimg70 = 0x7f0701cb;
  public static final int iconimg71 = 0x7f0701cc;
  public static final int iconimg72 = 0x7f0701cd;
  public static final int iconimg73 = 0x7f0701ce;
  public static final int iconimg77 = 0x7f0701cf;
  public static final int iconimg78 = 0x7f0701d0;
  public static final int iconimg79 = 0x7f0701d1;
  public static final int iconimg8 = 0x7f0701d2;
  public static final int iconimg80 = 0x7f0701d3;
  public static final int iconimg81 = 0x7f0701d4;
  public static final int iconimg84 = 0x7f0701d5;
  public static final int iconimg85 = 0x7f0701d6;
  public static final int iconimg86 = 0x7f0701d7;
  public static final int iconimg87 = 0x7f0701d8;
  public static final int iconimg88 = 0x7f0701d9;
  public static final int iconimg89 = 0x7f0701da;
  public static final int iconimg9 = 0x7f0701db;
  /**
   * The family ends with iconimg97 and iconimg99. iconimg9 precedes both, since it is their
   * prefix.
   */
  public static final int iconimg97 = 0x7f0701dc;
  public static final int iconimg99 = 0x7f0701dd;
  public static final int itembg = 0x7f0701de;
  public static final int leftarrow = 0x7f0701df;
  /**
   * leftside1 to leftside7 take seven consecutive values starting at 0x7f0701e0, so leftsideN is
   * 0x7f0701e0 + (N - 1) for N from 1 to 7.
   */
  public static final int leftside1 = 0x7f0701e0;
  public static final int leftside2 = 0x7f0701e1;
  public static final int leftside3 = 0x7f0701e2;
  public static final int leftside4 = 0x7f0701e3;
  public static final int leftside5 = 0x7f0701e4;
  public static final int leftside6 = 0x7f0701e5;
  public static final int leftside7 = 0x7f0701e6;
  public static final int loadingprogress = 0x7f0701e7;
  public static final int menu = 0x7f0701e8;
  public static final int mock = 0x7f0701e9;
  public static final int mute = 0x7f0701ea;
  public static final int next = 0x7f0701eb;
  /**
   * Eleven notification_ entries run from 0x7f0701ec to 0x7f0701f6. notify_panel... follows them
   * because "notifi" < "notify" at the sixth character, 'i' against 'y'.
   */
  public static final int notification_action_background = 0x7f0701ec;
  public static final int notification_bg = 0x7f0701ed;
  public static final int notification_bg_low = 0x7f0701ee;
  public static final int notification_bg_low_normal = 0x7f0701ef;
  public static final int notification_bg_low_pressed = 0x7f0701f0;
  public static final int notification_bg_normal = 0x7f0701f1;
  public static final int notification_bg_normal_pressed = 0x7f0701f2;
  public static final int notification_icon_background = 0x7f0701f3;
  public static final int notification_template_icon_bg = 0x7f0701f4;
  public static final int notification_template_icon_low_bg = 0x7f0701f5;
  public static final int notification_tile_bg = 0x7f0701f6;
  public static final int notify_panel_notification_icon_bg = 0x7f0701f7;
  /**
   * outline1 to outline7 are a contiguous run from 0x7f0701f8. The color-named outlines follow
   * because letters sort above digits, so outlineblue is 0x7f0701ff.
   */
  public static final int outline1 = 0x7f0701f8;
  public static final int outline2 = 0x7f0701f9;
  public static final int outline3 = 0x7f0701fa;
  public static final int outline4 = 0x7f0701fb;
  public static final int outline5 = 0x7f0701fc;
  public static final int outline6 = 0x7f0701fd;
  public static final int outline7 = 0x7f0701fe;
  public static final int outlineblue = 0x7f0701ff;
  public static final int outlinegreen = 0x7f070200;
  public static final int outlineorange = 0x7f070201;
  public static final int outlinepink = 0x7f070202;
  public static final int outlinewhite = 0x7f070203;
  public static final int pagerfill = 0x7f070204;
  /**
   * popupbg precedes popupmenubg since 'b' < 'm' at the sixth character. This keeps the two
   * adjacent at 0x7f070205 and 0x7f070206.
   */
  public static final int popupbg = 0x7f070205;
  public static final int popupmenubg = 0x7f070206;
  /**
   * prev, privacy and the two progressbar entries order by their third character: 'e', 'i', then
   * 'o'.
   */
  public static final int prev = 0x7f070207;
  public static final int privacy = 0x7f070208;
  public static final int progressbargreen = 0x7f070209;
  public static final int progressbarpink = 0x7f07020a;
  public static final int rateus = 0x7f07020b;
  public static final int red = 0x7f07020c;
  public static final int roundedbutton = 0x7f07020d;
  public static final int shadowred = 0x7f07020e;
  public static final int shadowyellow = 0x7f07020f;
  public static final int share = 0x7f070210;
  /**
   * side1 to side7 follow the same seven-step pattern. sideN is 0x7f070211 + (N - 1), so side5 is
   * 0x7f070215.
   */
  public static final int side1 = 0x7f070211;
  public static final int side2 = 0x7f070212;
  public static final int side3 = 0x7f070213;
  public static final int side4 = 0x7f070214;
  public static final int side5 = 0x7f070215;
  public static final int side6 = 0x7f070216;
  public static final int side7 = 0x7f070217;
  /**
   * sl1 to sl7 run from 0x7f070218 to 0x7f07021e. side precedes sl because 'i' < 'l' at the second
   * character.
   */
  public static final int sl1 = 0x7f070218;
  public static final int sl2 = 0x7f070219;
  public static final int sl3 = 0x7f07021a;
  public static final int sl4 = 0x7f07021b;
  public static final int sl5 = 0x7f07021c;
  public static final int sl6 = 0x7f07021d;
  public static final int sl7 = 0x7f07021e;
  public static final int splash = 0x7f07021f;
  public static final int tablepr = 0x7f070220;
  public static final int test_level_drawable = 0x7f070221;
  public static final int tooltip_frame_dark = 0x7f070222;
  public static final int tooltip_frame_light = 0x7f070223;
  /**
   * top1 to top7 start at 0x7f070224. toppopup follows top7 because a letter sorts above a digit
   * at the fourth character.
   */
  public static final int top1 = 0x7f070224;
  public static final int top2 = 0x7f070225;
  public static final int top3 = 0x7f070226;
  public static final int top4 = 0x7f070227;
  public static final int top5 = 0x7f070228;
  public static final int top6 = 0x7f070229;
  public static final int top7 = 0x7f07022a;
  public static final int toppopup = 0x7f07022b;
  /**
   * tts is a prefix of ttspeaker and so takes the lower value, 0x7f07022c.
   */
  public static final int tts = 0x7f07022c;
  public static final int ttspeaker = 0x7f07022d;
  public static final int view = 0x7f07022e;
  public static final int viewall = 0x7f07022f;
  public static final int white = 0x7f070230;
  /**
   * The same prefix rule places yellowoutline at 0x7f070231, directly before yellowoutlinebox.
   */
  public static final int yellowoutline = 0x7f070231;
  public static final int yellowoutlinebox = 0x7f070232;
  public static final int zoomin = 0x7f070233;
  /**
   * Final and highest value. Its low half, 0x234 (564), is the field count minus one, which
   * confirms the run has no holes from 0x7f070000 upward.
   */
  public static final int zoomout = 0x7f070234;

  /**
   * The private, empty constructor stops any code outside the class from creating an instance.
   * Together with final, this leaves the static fields as the only usable members.
   */
  private R$drawable() {}
}
