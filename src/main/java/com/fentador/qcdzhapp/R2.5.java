package com.fentador.qcdzhapp;

// Resource ID constants for the attr, bool and color groups.
public final class R2 {

    /**
     * Each value here is a compile-time constant, so Java copies it into every class that reads
     * it. Changing a number only takes effect in callers that are recompiled; stale classes keep
     * the old value.
     */
    public static final class attr {
        /**
         * The ids in this group run from 105 to 115 in steps of one, following the alphabetical
         * order of the names. Inserting a name in the middle means renumbering every entry after
         * it.
         */
        public static final int actionBarDivider                                = 105;
        public static final int actionBarItemBackground                         = 106;
        public static final int actionBarPopupTheme                             = 107;
        public static final int actionBarSize                                   = 108;
        public static final int actionBarSplitStyle                             = 109;
        public static final int actionBarStyle                                  = 110;
        public static final int actionBarTabBarStyle                            = 111;
        public static final int actionBarTabStyle                               = 112;
        public static final int actionBarTabTextStyle                           = 113;
        public static final int actionBarTheme                                  = 114;
        /**
         * This last id is 115. The bool group begins at 978, so 116 through 977 are not used by
         * any group in this class.
         */
        public static final int actionBarWidgetTheme                            = 115;
    }

    /**
     * The ids in this group run from 978 to 986 with no gaps. The color group starts at 987, the
     * next number, so the two groups share one continuous range.
     */
    public static final class bool {
        /**
         * Because these are constant ints, they can serve as switch case labels. Two names sharing
         * a value would then fail to compile in the same switch, so every id must stay unique
         * across all groups.
         */
        public static final int abc_action_bar_embed_tabs                       = 978;
        public static final int abc_action_bar_embed_tabs_pre_jb                = 979;
        public static final int abc_action_bar_expanded_action_views_exclusive  = 980;
        public static final int abc_allow_stacked_button_bar                    = 981;
        public static final int abc_config_actionMenuItemAllCaps                = 982;
        public static final int abc_config_allowActionMenuItemTextWithIcon      = 983;
        public static final int abc_config_closeDialogWhenTouchOutside          = 984;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 985;
        /**
         * 986 is the top of this group. Adding a bool entry would take 987, which
         * color.abc_background_cache_hint_selector_material_dark already holds, so the color ids
         * would have to shift up as well.
         */
        public static final int mtrl_btn_textappearance_all_caps                = 986;
    }

    /**
     * The ids in this group run from 987 to 1400 with no gaps. That is 414 entries, since 1400 -
     * 987 + 1 = 414.
     */
    public static final class color {
        /**
         * Entries are ordered by name using character codes, which is why uppercase letters sort
         * before lowercase. For example, cardView_bg (1033) comes before cardview_dark_background
         * (1034), because 'V' sorts before 'v'.
         */
        public static final int abc_background_cache_hint_selector_material_dark  = 987;
        public static final int abc_background_cache_hint_selector_material_light = 988;
        public static final int abc_btn_colored_borderless_text_material          = 989;
        public static final int abc_btn_colored_text_material                     = 990;
        public static final int abc_color_highlight_material                      = 991;
        public static final int abc_decor_view_status_guard                       = 992;
        public static final int abc_decor_view_status_guard_light                 = 993;
        public static final int abc_hint_foreground_material_dark                = 994;
        public static final int abc_hint_foreground_material_light               = 995;
        public static final int abc_input_method_navigation_guard                 = 996;
        public static final int abc_primary_text_disable_only_material_dark       = 997;
        public static final int abc_primary_text_disable_only_material_light      = 998;
        public static final int abc_primary_text_material_dark                    = 999;
        public static final int abc_primary_text_material_light                  = 1000;
        public static final int abc_search_url_text                              = 1001;
        public static final int abc_search_url_text_normal                       = 1002;
        public static final int abc_search_url_text_pressed                      = 1003;
        public static final int abc_search_url_text_selected                     = 1004;
        public static final int abc_secondary_text_material_dark                 = 1005;
        public static final int abc_secondary_text_material_light                = 1006;
        public static final int abc_tint_btn_checkable                           = 1007;
        public static final int abc_tint_default                                 = 1008;
        public static final int abc_tint_edittext                                = 1009;
        public static final int abc_tint_seek_thumb                              = 1010;
        public static final int abc_tint_spinner                                 = 1011;
        public static final int abc_tint_switch_track                            = 1012;
        public static final int accent_material_dark                             = 1013;
        public static final int accent_material_light                            = 1014;
        /**
         * The numbering follows the order of the names, not the library prefix. Names with an
         * androidx prefix sit between accent_ and background_ entries rather than in a group of
         * their own.
         */
        public static final int androidx_core_ripple_material_light               = 1015;
        public static final int androidx_core_secondary_text_default_material_light = 1016;
        public static final int background_floating_material_dark                = 1017;
        public static final int background_floating_material_light               = 1018;
        public static final int background_material_dark                         = 1019;
        public static final int background_material_light                        = 1020;
        public static final int bg_color                                         = 1021;
        public static final int black                                            = 1022;
        public static final int blue                                             = 1023;
        public static final int bright_foreground_disabled_material_dark         = 1024;
        public static final int bright_foreground_disabled_material_light        = 1025;
        public static final int bright_foreground_inverse_material_dark          = 1026;
        public static final int bright_foreground_inverse_material_light         = 1027;
        public static final int bright_foreground_material_dark                  = 1028;
        public static final int bright_foreground_material_light                 = 1029;
        public static final int btn_blue_bg                                      = 1030;
        public static final int button_material_dark                             = 1031;
        public static final int button_material_light                            = 1032;
        public static final int cardView_bg                                      = 1033;
        public static final int cardview_dark_background                         = 1034;
        public static final int cardview_light_background                        = 1035;
        public static final int cardview_shadow_end_color                        = 1036;
        public static final int cardview_shadow_start_color                      = 1037;
        public static final int checkbox_themeable_attribute_color               = 1038;
        /**
         * Names made of "color" and a hex-like suffix are plain identifiers. Their ids follow the
         * same alphabetical numbering as every other entry.
         */
        public static final int color000000                                      = 1039;
        public static final int color15AAFF                                      = 1040;
        public static final int color777777                                      = 1041;
        public static final int color8A8A8A                                      = 1042;
        public static final int colorC9C9C9                                      = 1043;
        public static final int colorDDDDDD                                      = 1044;
        public static final int colorFFFFFF                                      = 1045;
        /**
         * colorPrimary (1046) and lib_colorPrimary (1135) are separate entries with different ids.
         * Code that resolves one does not get the other.
         */
        public static final int colorPrimary                                     = 1046;
        public static final int colorPrimary_other                               = 1047;
        /**
         * colorebebeb sorts after colorPrimary_other because lowercase 'e' has a higher character
         * code than 'P'. Its id is 1048.
         */
        public static final int colorebebeb                                      = 1048;
        public static final int common_light_gray                               = 1049;
        public static final int common_silent_dark_blue                         = 1050;
        public static final int common_silent_dark_gray                         = 1051;
        public static final int common_silent_ginger_yellow                     = 1052;
        public static final int common_silent_light_gray                        = 1053;
        public static final int common_silent_light_gray_text                   = 1054;
        public static final int common_silent_light_warm_gray                  = 1055;
        public static final int common_silent_little_dark_gray                 = 1056;
        public static final int common_silent_transparent_ginger_yellow        = 1057;
        public static final int content_3_color                                  = 1058;
        public static final int contents_text                                    = 1059;
        public static final int crop__button_bar                                 = 1060;
        public static final int crop__button_text                                = 1061;
        public static final int crop__selector_focused                           = 1062;
        public static final int crop__selector_pressed                           = 1063;
        public static final int defaultColor                                     = 1064;
        public static final int design_bottom_navigation_shadow_color            = 1065;
        public static final int design_box_stroke_color                          = 1066;
        public static final int design_dark_default_color_background             = 1067;
        public static final int design_dark_default_color_error                  = 1068;
        public static final int design_dark_default_color_on_background          = 1069;
        public static final int design_dark_default_color_on_error               = 1070;
        public static final int design_dark_default_color_on_primary             = 1071;
        public static final int design_dark_default_color_on_secondary           = 1072;
        public static final int design_dark_default_color_on_surface             = 1073;
        public static final int design_dark_default_color_primary               = 1074;
        public static final int design_dark_default_color_primary_dark           = 1075;
        public static final int design_dark_default_color_primary_variant         = 1076;
        public static final int design_dark_default_color_secondary              = 1077;
        public static final int design_dark_default_color_secondary_variant      = 1078;
        public static final int design_dark_default_color_surface                = 1079;
        /**
         * The design_dark_default_ and design_default_ families hold parallel names, but their ids
         * are not offset by a fixed amount. For example, background is 1067 in the dark family and
         * 1080 in the default family, while primary is 1074 and 1087. Do not compute one id from
         * the other.
         */
        public static final int design_default_color_background                 = 1080;
        public static final int design_default_color_error                      = 1081;
        public static final int design_default_color_on_background               = 1082;
        public static final int design_default_color_on_error                    = 1083;
        public static final int design_default_color_on_primary                 = 1084;
        public static final int design_default_color_on_secondary               = 1085;
        public static final int design_default_color_on_surface                 = 1086;
        public static final int design_default_color_primary                    = 1087;
        public static final int design_default_color_primary_dark                = 1088;
        public static final int design_default_color_primary_variant              = 1089;
        public static final int design_default_color_secondary                   = 1090;
        public static final int design_default_color_secondary_variant            = 1091;
        public static final int design_default_color_surface                     = 1092;
        public static final int design_error                                     = 1093;
        public static final int design_fab_shadow_end_color                      = 1094;
        public static final int design_fab_shadow_mid_color                      = 1095;
        public static final int design_fab_shadow_start_color                    = 1096;
        public static final int design_fab_stroke_end_inner_color                = 1097;
        public static final int design_fab_stroke_end_outer_color                = 1098;
        public static final int design_fab_stroke_top_inner_color                = 1099;
        public static final int design_fab_stroke_top_outer_color                = 1100;
        public static final int design_icon_tint                                 = 1101;
        public static final int design_snackbar_background_color                 = 1102;
        public static final int design_tint_password_toggle                      = 1103;
        public static final int dim_foreground_disabled_material_dark            = 1104;
        public static final int dim_foreground_disabled_material_light           = 1105;
        public static final int dim_foreground_material_dark                     = 1106;
        public static final int dim_foreground_material_light                    = 1107;
        public static final int encode_view                                      = 1108;
        public static final int error_color_material                             = 1109;
        public static final int error_color_material_dark                       = 1110;
        public static final int error_color_material_light                       = 1111;
        public static final int esp_radio_text_color                             = 1112;
        public static final int et_border                                        = 1113;
        public static final int et_hint                                          = 1114;
        public static final int font_1_color                                     = 1115;
        public static final int font_3_color                                     = 1116;
        public static final int font_4_color                                     = 1117;
        public static final int font_5_color                                     = 1118;
        public static final int font_6_color                                     = 1119;
        public static final int font_8_color                                     = 1120;
        public static final int font_9_color                                     = 1121;
        public static final int font_a_color                                     = 1122;
        public static final int foreground_material_dark                         = 1123;
        public static final int foreground_material_light                        = 1124;
        public static final int gradient_end                                     = 1125;
        public static final int gradient_start                                   = 1126;
        public static final int half_transparent                                 = 1127;
        public static final int highlighted_text_material_dark                   = 1128;
        public static final int highlighted_text_material_light                  = 1129;
        public static final int hint_foreground_material_dark                    = 1130;
        public static final int hint_foreground_material_light                    = 1131;
        /**
         * From here the column alignment changes, but the numbering does not. It still increments
         * by one per line, from 1131 to 1132.
         */
        public static final int item_font                               = 1132;
        public static final int law_title_bg                               = 1133;
        public static final int lib_colorAccent                               = 1134;
        public static final int lib_colorPrimary                               = 1135;
        public static final int lib_colorPrimaryDark                               = 1136;
        public static final int lib_colorPrimary_other                               = 1137;
        public static final int lib_main_bg_color                               = 1138;
        public static final int line_color                               = 1139;
        public static final int mainBlue                               = 1140;
        public static final int main_font_color_def                               = 1141;
        public static final int main_font_color_press                               = 1142;
        public static final int material_blue_grey_800                           = 1143;
        public static final int material_blue_grey_900                           = 1144;
        public static final int material_blue_grey_950                           = 1145;
        public static final int material_deep_teal_200                           = 1146;
        public static final int material_deep_teal_500                           = 1147;
        public static final int material_grey_100                                = 1148;
        public static final int material_grey_300                                = 1149;
        /**
         * material_grey_50 (1150) comes after material_grey_300 and before material_grey_600. The
         * names are compared character by character, not as numbers, so "5" sorts after "3" and
         * before "6".
         */
        public static final int material_grey_50                                  = 1150;
        public static final int material_grey_600                                = 1151;
        public static final int material_grey_800                                = 1152;
        public static final int material_grey_850                                = 1153;
        public static final int material_grey_900                                = 1154;
        public static final int material_on_background_disabled                  = 1155;
        public static final int material_on_background_emphasis_high_type        = 1156;
        public static final int material_on_background_emphasis_medium           = 1157;
        public static final int material_on_primary_disabled                     = 1158;
        public static final int material_on_primary_emphasis_high_type           = 1159;
        public static final int material_on_primary_emphasis_medium              = 1160;
        public static final int material_on_surface_disabled                     = 1161;
        public static final int material_on_surface_emphasis_high_type           = 1162;
        public static final int material_on_surface_emphasis_medium              = 1163;
        public static final int mtrl_bottom_nav_colored_item_tint               = 1164;
        public static final int mtrl_bottom_nav_colored_ripple_color           = 1165;
        public static final int mtrl_bottom_nav_item_tint                       = 1166;
        public static final int mtrl_bottom_nav_ripple_color                   = 1167;
        public static final int mtrl_btn_bg_color_disabled                     = 1168;
        public static final int mtrl_btn_bg_color_selector                     = 1169;
        public static final int mtrl_btn_ripple_color                          = 1170;
        public static final int mtrl_btn_stroke_color_selector                 = 1171;
        public static final int mtrl_btn_text_btn_bg_color_selector           = 1172;
        public static final int mtrl_btn_text_btn_ripple_color                = 1173;
        public static final int mtrl_btn_text_color_disabled                   = 1174;
        public static final int mtrl_btn_text_color_selector                   = 1175;
        public static final int mtrl_btn_transparent_bg_color                  = 1176;
        public static final int mtrl_calendar_item_stroke_color               = 1177;
        public static final int mtrl_calendar_selected_range                  = 1178;
        public static final int mtrl_card_view_foreground                     = 1179;
        public static final int mtrl_card_view_ripple                         = 1180;
        public static final int mtrl_chip_background_color                    = 1181;
        public static final int mtrl_chip_close_icon_tint                    = 1182;
        public static final int mtrl_chip_ripple_color                       = 1183;
        public static final int mtrl_chip_surface_color                      = 1184;
        public static final int mtrl_chip_text_color                         = 1185;
        public static final int mtrl_choice_chip_background_color           = 1186;
        public static final int mtrl_choice_chip_ripple_color               = 1187;
        public static final int mtrl_choice_chip_text_color                 = 1188;
        public static final int mtrl_error                                   = 1189;
        public static final int mtrl_extended_fab_bg_color_selector         = 1190;
        public static final int mtrl_extended_fab_ripple_color             = 1191;
        public static final int mtrl_extended_fab_text_color_selector      = 1192;
        public static final int mtrl_fab_ripple_color                      = 1193;
        public static final int mtrl_filled_background_color              = 1194;
        public static final int mtrl_filled_icon_tint                     = 1195;
        public static final int mtrl_filled_stroke_color                  = 1196;
        public static final int mtrl_indicator_text_color                = 1197;
        public static final int mtrl_navigation_item_background_color    = 1198;
        public static final int mtrl_navigation_item_icon_tint           = 1199;
        public static final int mtrl_navigation_item_text_color         = 1200;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1201;
        public static final int mtrl_outlined_icon_tint                  = 1202;
        public static final int mtrl_outlined_stroke_color               = 1203;
        public static final int mtrl_popupmenu_overlay_color            = 1204;
        public static final int mtrl_scrim_color                        = 1205;
        public static final int mtrl_tabs_colored_ripple_color         = 1206;
        public static final int mtrl_tabs_icon_color_selector         = 1207;
        public static final int mtrl_tabs_icon_color_selector_colored = 1208;
        public static final int mtrl_tabs_legacy_text_color_selector  = 1209;
        public static final int mtrl_tabs_ripple_color               = 1210;
        public static final int mtrl_text_btn_text_color_selector   = 1211;
        public static final int mtrl_textinput_default_box_stroke_color = 1212;
        public static final int mtrl_textinput_disabled_color          = 1213;
        public static final int mtrl_textinput_filled_box_default_background_color = 1214;
        public static final int mtrl_textinput_focused_box_stroke_color  = 1215;
        public static final int mtrl_textinput_hovered_box_stroke_color  = 1216;
        public static final int multiple_image_select_accent             = 1217;
        public static final int multiple_image_select_albumTextBackground = 1218;
        public static final int multiple_image_select_buttonText          = 1219;
        public static final int multiple_image_select_divider             = 1220;
        public static final int multiple_image_select_imageSelectBackground = 1221;
        public static final int multiple_image_select_primary             = 1222;
        public static final int multiple_image_select_primaryDark         = 1223;
        public static final int multiple_image_select_primaryLight        = 1224;
        public static final int multiple_image_select_primaryText         = 1225;
        public static final int multiple_image_select_secondaryText       = 1226;
        public static final int multiple_image_select_toolbarPrimaryText  = 1227;
        public static final int notification_action_color_filter        = 1228;
        public static final int notification_icon_bg_color               = 1229;
        public static final int notification_material_background_media_default_color = 1230;
        public static final int notify_red                              = 1231;
        public static final int cytalin_camera_bright_foreground_disabled_holo_dark  = 1232;
        public static final int cytalin_camera_bright_foreground_holo_dark           = 1233;
        public static final int cytalin_camera_face_detect_fail                      = 1234;
        public static final int cytalin_camera_face_detect_start                     = 1235;
        public static final int cytalin_camera_face_detect_success                   = 1236;
        public static final int cytalin_camera_gray                                   = 1237;
        public static final int cytalin_camera_popup_background                       = 1238;
        public static final int cytalin_camera_popup_title_color                     = 1239;
        public static final int cytalin_camera_primary_text                           = 1240;
        public static final int pass_tip_color                                       = 1241;
        public static final int pickerview_bgColor_default                         = 1242;
        public static final int pickerview_bgColor_overlay                        = 1243;
        public static final int pickerview_bg_topbar                               = 1244;
        public static final int pickerview_timebtn_nor                             = 1245;
        public static final int pickerview_timebtn_pre                             = 1246;
        public static final int pickerview_topbar_title                            = 1247;
        public static final int pickerview_wheelview_textcolor_center             = 1248;
        public static final int pickerview_wheelview_textcolor_divider            = 1249;
        public static final int pickerview_wheelview_textcolor_out                = 1250;
        /**
         * The picture_color_ suffixes vary in length. Their order comes from comparing characters,
         * so picture_color_20 (1251) precedes picture_color_20c064 (1252), a shorter name sorting
         * before a longer one with the same start.
         */
        public static final int picture_color_20                                  = 1251;
        public static final int picture_color_20c064                             = 1252;
        public static final int picture_color_394a3e                            = 1253;
        public static final int picture_color_4d                                = 1254;
        public static final int picture_color_4e4d4e                            = 1255;
        /**
         * picture_color_529BeA keeps its mixed case. Renaming it to a different case would move it
         * in the ordering and change the ids of its neighbours.
         */
        public static final int picture_color_529BeA                            = 1256;
        public static final int picture_color_53575e                            = 1257;
        public static final int picture_color_70                               = 1258;
        public static final int picture_color_80                               = 1259;
        public static final int picture_color_9b                               = 1260;
        public static final int picture_color_a83                              = 1261;
        public static final int picture_color_aab2bd                           = 1262;
        public static final int picture_color_ba3                              = 1263;
        public static final int picture_color_bfe85d                           = 1264;
        public static final int picture_color_black                            = 1265;
        public static final int picture_color_blue                             = 1266;
        public static final int picture_color_e                               = 1267;
        public static final int picture_color_e0ff6100                         = 1268;
        public static final int picture_color_eb                              = 1269;
        public static final int picture_color_ec                              = 1270;
        public static final int picture_color_f0                              = 1271;
        public static final int picture_color_f2                              = 1272;
        public static final int picture_color_fa                              = 1273;
        public static final int picture_color_fa632d                          = 1274;
        public static final int picture_color_ff572e                          = 1275;
        public static final int picture_color_ffd042                          = 1276;
        public static final int picture_color_ffe85d                          = 1277;
        public static final int picture_color_grey                            = 1278;
        public static final int picture_color_grey_3e                         = 1279;
        public static final int picture_color_half_grey                       = 1280;
        public static final int picture_color_half_white                      = 1281;
        public static final int picture_color_light_grey                      = 1282;
        public static final int picture_color_transparent                     = 1283;
        public static final int picture_color_transparent_e0db               = 1284;
        public static final int picture_color_transparent_white             = 1285;
        public static final int picture_color_white                           = 1286;
        public static final int picture_list_text_color                       = 1287;
        public static final int picture_preview_text_color                   = 1288;
        public static final int possible_result_points                        = 1289;
        public static final int primary_dark_material_dark                    = 1290;
        public static final int primary_dark_material_light                   = 1291;
        public static final int primary_material_dark                         = 1292;
        public static final int primary_material_light                        = 1293;
        public static final int primary_text_default_material_dark            = 1294;
        public static final int primary_text_default_material_light           = 1295;
        public static final int primary_text_disabled_material_dark           = 1296;
        public static final int primary_text_disabled_material_light          = 1297;
        public static final int radio_checked                                 = 1298;
        public static final int radio_text_color                              = 1299;
        public static final int radio_unchecked                               = 1300;
        public static final int react                                         = 1301;
        public static final int red_color                                     = 1302;
        public static final int reg_tv_color                                = 1303;
        public static final int result_minor_text                           = 1304;
        public static final int result_points                               = 1305;
        public static final int result_text                                 = 1306;
        public static final int result_view                                 = 1307;
        public static final int ripple_material_dark                        = 1308;
        public static final int ripple_material_light                       = 1309;
        public static final int scanLineColor                              = 1310;
        public static final int sdk_album_bg                                 = 1311;
        public static final int sdk_background_color                          = 1312;
        public static final int sdk_bg_color_select                            = 1313;
        public static final int sdk_black                                    = 1314;
        public static final int sdk_black_30_color                             = 1315;
        public static final int sdk_blue_bg_color                              = 1316;
        public static final int sdk_blue_btn_color                             = 1317;
        public static final int sdk_checkbox_tip_txt_color                      = 1318;
        public static final int sdk_crop_selector_focused                       = 1319;
        public static final int sdk_crop_selector_pressed                       = 1320;
        public static final int sdk_detect_loading_bg                            = 1321;
        public static final int sdk_detect_loading_tip                           = 1322;
        public static final int sdk_detect_result_tip                            = 1323;
        public static final int sdk_detect_retry_txt_color                       = 1324;
        /**
         * sdk_divider1_color (1325) comes before sdk_divider_color (1326) because '1' has a lower
         * character code than '_'.
         */
        public static final int sdk_divider1_color                                 = 1325;
        public static final int sdk_divider_color                                 = 1326;
        public static final int sdk_gray_60_color                                = 1327;
        public static final int sdk_gray_bg_color                                 = 1328;
        public static final int sdk_gray_txt_color                               = 1329;
        public static final int sdk_ocr_bg                                        = 1330;
        public static final int sdk_ocr_camera_bg                                = 1331;
        public static final int sdk_ocr_result_bg                                = 1332;
        public static final int sdk_ocr_result_tip_txt_color                      = 1333;
        public static final int sdk_ocr_result_txt_color                          = 1334;
        public static final int sdk_ocr_tips_txt_color                            = 1335;
        public static final int sdk_phone_verify_color_normal                     = 1336;
        public static final int sdk_phone_verify_color_select                     = 1337;
        public static final int sdk_red                                            = 1338;
        public static final int sdk_silver_txt_color                              = 1339;
        public static final int sdk_verity_code_color                             = 1340;
        public static final int sdk_white                                          = 1341;
        public static final int secondary_text_default_material_dark             = 1342;
        public static final int secondary_text_default_material_light           = 1343;
        public static final int secondary_text_disabled_material_dark           = 1344;
        public static final int secondary_text_disabled_material_light          = 1345;
        public static final int status_1_color_def                               = 1346;
        public static final int status_2_color_def                               = 1347;
        public static final int status_3_color_def                               = 1348;
        public static final int status_4_color_def                               = 1349;
        public static final int status_text                               = 1350;
        public static final int switch_thumb_disabled_material_dark           = 1351;
        public static final int switch_thumb_disabled_material_light          = 1352;
        public static final int switch_thumb_material_dark                     = 1353;
        public static final int switch_thumb_material_light                    = 1354;
        public static final int switch_thumb_normal_material_dark              = 1355;
        public static final int switch_thumb_normal_material_light             = 1356;
        /**
         * Names starting with test_ are numbered in the same range as the others. Removing them
         * would shift every id after 1356.
         */
        public static final int test_mtrl_calendar_day                         = 1357;
        public static final int test_mtrl_calendar_day_selected                = 1358;
        public static final int text_enable_color                                = 1359;
        public static final int tooltip_background_dark                         = 1360;
        public static final int tooltip_background_light                        = 1361;
        public static final int transparent                                      = 1362;
        public static final int tv_color                                       = 1363;
        public static final int ucrop_color_active_aspect_ratio                 = 1364;
        public static final int ucrop_color_active_controls_color              = 1365;
        public static final int ucrop_color_ba3                                = 1366;
        public static final int ucrop_color_black                              = 1367;
        public static final int ucrop_color_blaze_orange                      = 1368;
        public static final int ucrop_color_crop_background                    = 1369;
        public static final int ucrop_color_default_crop_frame                 = 1370;
        public static final int ucrop_color_default_crop_grid                  = 1371;
        public static final int ucrop_color_default_dimmed                     = 1372;
        public static final int ucrop_color_default_logo                       = 1373;
        public static final int ucrop_color_ebony_clay                        = 1374;
        public static final int ucrop_color_ec                                 = 1375;
        public static final int ucrop_color_heather                          = 1376;
        public static final int ucrop_color_inactive_aspect_ratio             = 1377;
        public static final int ucrop_color_inactive_controls_color            = 1378;
        public static final int ucrop_color_progress_wheel_line                 = 1379;
        public static final int ucrop_color_statusbar                           = 1380;
        public static final int ucrop_color_toolbar                            = 1381;
        public static final int ucrop_color_toolbar_widget                     = 1382;
        public static final int ucrop_color_white                              = 1383;
        public static final int ucrop_color_widget                             = 1384;
        public static final int ucrop_color_widget_active                     = 1385;
        public static final int ucrop_color_widget_background                 = 1386;
        public static final int ucrop_color_widget_rotate_angle               = 1387;
        public static final int ucrop_color_widget_rotate_mid_line            = 1388;
        public static final int ucrop_color_widget_text                        = 1389;
        public static final int ucrop_scale_text_view_selector                 = 1390;
        public static final int viewfinder_frame                              = 1391;
        public static final int viewfinder_laser                               = 1392;
        public static final int viewfinder_mask                               = 1393;
        /**
         * From here to the end, each id is still one more than the previous line. The final id,
         * 1400, is the upper bound of the color range.
         */
        public static final int white                            = 1394;
        public static final int white_color                         = 1395;
        public static final int zsgsMain                         = 1396;
        public static final int zsgsStatus                         = 1397;
        public static final int zsgs_gray                         = 1398;
        public static final int zsgs_notify_red                         = 1399;
        /**
         * This is the highest id in the class. A new entry sorting after this name would take 1401
         * without shifting any existing id.
         */
        public static final int zsgs_white_gray                         = 1400;
    }
}
