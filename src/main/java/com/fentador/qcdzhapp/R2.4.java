package com.fentador.qcdzhapp;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies such constants into any class that reads them at compile
 * time. After a value here changes, every class that reads it must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {

    /**
     * These numbers are unique across the whole styleable group, from 6488 (SwitchCompat_showText)
     * to 6775 (ucrop_UCropView_ucrop_show_oval_crop_frame). Two names sharing one number could not
     * be told apart by code that switches on or compares these values, so any new entry needs an
     * unused number.
     */
    public static final class styleable {
        /**
         * The pickerview_wheelview block holds 6754 to 6759. In sorted order dividerColor is first
         * at 6754, and textSize is last at 6759.
         */
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6756;
        public static final int pickerview_wheelview_dividerColor = 6754;
        public static final int pickerview_wheelview_textSize = 6759;
        public static final int pickerview_wheelview_gravity = 6755;
        public static final int pickerview_wheelview_textColorCenter = 6757;
        public static final int pickerview_wheelview_textColorOut = 6758;

        /**
         * The ucrop block is contiguous from 6760 to 6775. Its AspectRatioTextView entries (6760
         * to 6762) sort before its UCropView entries (6763 to 6775), so the AspectRatioTextView
         * lines below carry the smallest numbers despite appearing last.
         */
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6772;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6768;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6775;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6764;
        public static final int ucrop_UCropView_ucrop_frame_color = 6767;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6765;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6766;
        public static final int ucrop_UCropView_ucrop_show_grid = 6774;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6763;
        public static final int ucrop_UCropView_ucrop_show_frame = 6773;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6771;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6770;
        public static final int ucrop_UCropView_ucrop_grid_color = 6769;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6760;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6761;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6762;

        /**
         * WaveSwipeHeader takes 6750 to 6753, directly after ViewStubCompat ends at 6749 and
         * directly before pickerview_wheelview starts at 6754.
         */
        public static final int WaveSwipeHeader_wshShadowColor = 6752;
        public static final int WaveSwipeHeader_wshShadowRadius = 6753;
        public static final int WaveSwipeHeader_wshAccentColor = 6750;
        public static final int WaveSwipeHeader_wshPrimaryColor = 6751;

        /**
         * ViewPager2 (6746) and ViewBackgroundHelper (6743 to 6745) sit between View (6738 to
         * 6742) and ViewStubCompat (6747 to 6749). This follows the sorted order of the full
         * names.
         */
        public static final int ViewPager2_android_orientation = 6746;
        public static final int ViewBackgroundHelper_android_background = 6743;
        public static final int ViewBackgroundHelper_backgroundTint = 6744;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6745;

        public static final int ViewStubCompat_android_inflatedId = 6748;
        public static final int ViewStubCompat_android_id = 6747;
        public static final int ViewStubCompat_android_layout = 6749;
        /**
         * Entries with the android_ prefix sort ahead of plain names with the same owner.
         * View_android_focusable is 6738 and View_android_theme is 6739, while View_paddingEnd is
         * 6740 and View_theme is 6742. View_theme and View_android_theme are separate constants
         * with different numbers.
         */
        public static final int View_android_focusable = 6738;
        public static final int View_paddingStart = 6741;
        public static final int View_android_theme = 6739;
        public static final int View_paddingEnd = 6740;
        public static final int View_theme = 6742;

        public static final int Toolbar_titleMarginStart = 6733;
        public static final int Toolbar_navigationContentDescription = 6723;
        public static final int Toolbar_contentInsetLeft = 6715;
        public static final int Toolbar_subtitleTextAppearance = 6727;
        public static final int Toolbar_title = 6729;
        public static final int Toolbar_logo = 6719;
        public static final int Toolbar_logoDescription = 6720;

        /**
         * This second Toolbar run continues the same numbering as the lines above. The full
         * Toolbar set is 30 values, 6708 to 6737 inclusive, split across two runs only for layout.
         */
        public static final int Toolbar_contentInsetEndWithActions = 6714;
        public static final int Toolbar_navigationIcon = 6724;
        public static final int Toolbar_titleMarginEnd = 6732;
        public static final int Toolbar_subtitleTextColor = 6728;
        public static final int Toolbar_titleMarginBottom = 6731;
        /**
         * Toolbar_android_gravity (6708) and Toolbar_android_minHeight (6709) are the lowest
         * Toolbar numbers because android_ names sort first.
         */
        public static final int Toolbar_android_gravity = 6708;
        public static final int Toolbar_titleTextColor = 6737;
        public static final int Toolbar_titleMargin = 6730;
        public static final int Toolbar_popupTheme = 6725;
        public static final int Toolbar_contentInsetRight = 6716;
        public static final int Toolbar_titleMarginTop = 6734;
        public static final int Toolbar_collapseContentDescription = 6711;
        public static final int Toolbar_contentInsetEnd = 6713;
        public static final int Toolbar_buttonGravity = 6710;
        public static final int Toolbar_titleTextAppearance = 6736;
        public static final int Toolbar_collapseIcon = 6712;
        public static final int Toolbar_maxButtonHeight = 6721;
        public static final int Toolbar_subtitle = 6726;
        public static final int Toolbar_android_minHeight = 6709;
        public static final int Toolbar_contentInsetStartWithNavigation = 6718;
        public static final int Toolbar_contentInsetStart = 6717;
        /**
         * Toolbar_titleMargins (6735) is a different constant from Toolbar_titleMargin (6730). The
         * trailing s is part of the name.
         */
        public static final int Toolbar_titleMargins = 6735;
        public static final int Toolbar_menu = 6722;

        /**
         * ThemeEnforcement runs from 6705 to 6707. It starts right after Theme_windowNoTitle at
         * 6704, since the longer name sorts after every Theme_ entry.
         */
        public static final int ThemeEnforcement_enforceMaterialTheme = 6706;
        public static final int ThemeEnforcement_android_textAppearance = 6705;
        public static final int ThemeEnforcement_enforceTextAppearance = 6707;

        /**
         * The Theme block is the largest here. It covers 110 values, 6595 to 6704, listed in
         * ascending order with no gaps.
         */
        public static final int Theme_actionBarDivider = 6595;
        public static final int Theme_actionBarItemBackground = 6596;
        public static final int Theme_actionBarPopupTheme = 6597;
        public static final int Theme_actionBarSize = 6598;
        public static final int Theme_actionBarSplitStyle = 6599;
        public static final int Theme_actionBarStyle = 6600;
        public static final int Theme_actionBarTabBarStyle = 6601;
        public static final int Theme_actionBarTabStyle = 6602;
        public static final int Theme_actionBarTabTextStyle = 6603;
        public static final int Theme_actionBarTheme = 6604;
        public static final int Theme_actionBarWidgetTheme = 6605;
        public static final int Theme_actionButtonStyle = 6606;
        public static final int Theme_actionDropDownStyle = 6607;
        public static final int Theme_actionMenuTextAppearance = 6608;
        public static final int Theme_actionMenuTextColor = 6609;
        public static final int Theme_actionModeBackground = 6610;
        public static final int Theme_actionModeCloseButtonStyle = 6611;
        public static final int Theme_actionModeCloseDrawable = 6612;
        public static final int Theme_actionModeCopyDrawable = 6613;
        public static final int Theme_actionModeCutDrawable = 6614;
        public static final int Theme_actionModeFindDrawable = 6615;
        public static final int Theme_actionModePasteDrawable = 6616;
        public static final int Theme_actionModePopupWindowStyle = 6617;
        public static final int Theme_actionModeSelectAllDrawable = 6618;
        public static final int Theme_actionModeShareDrawable = 6619;
        public static final int Theme_actionModeSplitBackground = 6620;
        public static final int Theme_actionModeStyle = 6621;
        public static final int Theme_actionModeWebSearchDrawable = 6622;
        public static final int Theme_actionOverflowButtonStyle = 6623;
        public static final int Theme_actionOverflowMenuStyle = 6624;
        public static final int Theme_activityChooserViewStyle = 6625;
        public static final int Theme_alertDialogButtonGroupStyle = 6626;
        public static final int Theme_alertDialogCenterButtons = 6627;
        public static final int Theme_alertDialogStyle = 6628;
        public static final int Theme_alertDialogTheme = 6629;
        /**
         * Theme_android_windowAnimationStyle (6630) and Theme_android_windowIsFloating (6631) are
         * not at the start of the Theme block. Within Theme, sorting places android_ after names
         * starting with a to alertDialog.
         */
        public static final int Theme_android_windowAnimationStyle = 6630;
        public static final int Theme_android_windowIsFloating = 6631;
        public static final int Theme_autoCompleteTextViewStyle = 6632;
        public static final int Theme_borderlessButtonStyle = 6633;
        public static final int Theme_buttonBarButtonStyle = 6634;
        public static final int Theme_buttonBarNegativeButtonStyle = 6635;
        public static final int Theme_buttonBarNeutralButtonStyle = 6636;
        public static final int Theme_buttonBarPositiveButtonStyle = 6637;
        public static final int Theme_buttonBarStyle = 6638;
        public static final int Theme_buttonStyle = 6639;
        public static final int Theme_buttonStyleSmall = 6640;
        public static final int Theme_checkboxStyle = 6641;
        public static final int Theme_checkedTextViewStyle = 6642;
        public static final int Theme_colorAccent = 6643;
        public static final int Theme_colorButtonNormal = 6644;
        public static final int Theme_colorControlActivated = 6645;
        public static final int Theme_colorControlHighlight = 6646;
        public static final int Theme_colorControlNormal = 6647;
        public static final int Theme_colorPrimary = 6648;
        public static final int Theme_colorPrimaryDark = 6649;
        public static final int Theme_colorSwitchThumbNormal = 6650;
        public static final int Theme_controlBackground = 6651;
        public static final int Theme_dialogPreferredPadding = 6652;
        public static final int Theme_dialogTheme = 6653;
        public static final int Theme_dividerHorizontal = 6654;
        public static final int Theme_dividerVertical = 6655;
        public static final int Theme_dropDownListViewStyle = 6656;
        public static final int Theme_dropdownListPreferredItemHeight = 6657;
        public static final int Theme_editTextBackground = 6658;
        public static final int Theme_editTextColor = 6659;
        public static final int Theme_editTextStyle = 6660;
        public static final int Theme_homeAsUpIndicator = 6661;
        public static final int Theme_imageButtonStyle = 6662;
        public static final int Theme_listChoiceBackgroundIndicator = 6663;
        public static final int Theme_listDividerAlertDialog = 6664;
        public static final int Theme_listPopupWindowStyle = 6665;
        public static final int Theme_listPreferredItemHeight = 6666;
        public static final int Theme_listPreferredItemHeightLarge = 6667;
        public static final int Theme_listPreferredItemHeightSmall = 6668;
        public static final int Theme_listPreferredItemPaddingLeft = 6669;
        public static final int Theme_listPreferredItemPaddingRight = 6670;
        public static final int Theme_panelBackground = 6671;
        public static final int Theme_panelMenuListTheme = 6672;
        public static final int Theme_panelMenuListWidth = 6673;
        public static final int Theme_popupMenuStyle = 6674;
        public static final int Theme_popupWindowStyle = 6675;
        public static final int Theme_radioButtonStyle = 6676;
        public static final int Theme_ratingBarStyle = 6677;
        public static final int Theme_searchViewStyle = 6678;
        public static final int Theme_seekBarStyle = 6679;
        public static final int Theme_selectableItemBackground = 6680;
        public static final int Theme_selectableItemBackgroundBorderless = 6681;
        public static final int Theme_spinnerDropDownItemStyle = 6682;
        public static final int Theme_spinnerStyle = 6683;
        public static final int Theme_switchStyle = 6684;
        public static final int Theme_textAppearanceLargePopupMenu = 6685;
        public static final int Theme_textAppearanceListItem = 6686;
        public static final int Theme_textAppearanceListItemSmall = 6687;
        public static final int Theme_textAppearanceSearchResultSubtitle = 6688;
        public static final int Theme_textAppearanceSearchResultTitle = 6689;
        public static final int Theme_textAppearanceSmallPopupMenu = 6690;
        public static final int Theme_textColorAlertDialogListItem = 6691;
        public static final int Theme_textColorSearchUrl = 6692;
        public static final int Theme_toolbarNavigationButtonStyle = 6693;
        public static final int Theme_toolbarStyle = 6694;
        public static final int Theme_windowActionBar = 6695;
        public static final int Theme_windowActionBarOverlay = 6696;
        public static final int Theme_windowActionModeOverlay = 6697;
        public static final int Theme_windowFixedHeightMajor = 6698;
        public static final int Theme_windowFixedHeightMinor = 6699;
        public static final int Theme_windowFixedWidthMajor = 6700;
        public static final int Theme_windowFixedWidthMinor = 6701;
        public static final int Theme_windowMinWidthMajor = 6702;
        public static final int Theme_windowMinWidthMinor = 6703;
        public static final int Theme_windowNoTitle = 6704;

        /**
         * TabItem (6500 to 6502) and TabLayout (6503 to 6527) are interleaved in these lines but
         * numbered as two separate sorted runs. TabItem comes first because its name sorts before
         * TabLayout.
         */
        public static final int TabLayout_tabIndicatorAnimationDuration = 6509;
        public static final int TabLayout_tabSelectedTextColor = 6524;
        public static final int TabLayout_tabGravity = 6505;
        public static final int TabLayout_tabTextColor = 6526;
        public static final int TabLayout_tabMode = 6517;
        public static final int TabItem_android_icon = 6500;
        public static final int TabLayout_tabInlineLabel = 6514;
        public static final int TabLayout_tabIndicatorGravity = 6512;
        public static final int TabLayout_tabTextAppearance = 6525;
        public static final int TabLayout_tabIndicatorColor = 6510;
        public static final int TabLayout_tabPaddingStart = 6521;
        public static final int TabLayout_tabMinWidth = 6516;
        public static final int TabLayout_tabIndicatorFullWidth = 6511;
        public static final int TabLayout_tabPadding = 6518;
        public static final int TabLayout_tabMaxWidth = 6515;
        public static final int TabLayout_tabIconTintMode = 6507;
        public static final int TabLayout_tabContentStart = 6504;
        public static final int TabLayout_tabPaddingTop = 6522;
        public static final int TabLayout_tabIconTint = 6506;
        public static final int TabLayout_tabIndicatorHeight = 6513;
        public static final int TabLayout_tabBackground = 6503;
        public static final int TabLayout_tabRippleColor = 6523;
        public static final int TabLayout_tabIndicator = 6508;
        public static final int TabLayout_tabPaddingBottom = 6519;
        public static final int TabLayout_tabUnboundedRipple = 6527;
        public static final int TabItem_android_layout = 6501;
        public static final int TabLayout_tabPaddingEnd = 6520;
        public static final int TabItem_android_text = 6502;

        /**
         * TextAppearance runs from 6529 to 6544, right after TaurusHeader_thPrimaryColor at 6528.
         * Its android_ entries (6529 to 6540) precede the plain ones (6541 to 6544).
         */
        public static final int TextAppearance_android_fontFamily = 6529;
        public static final int TextAppearance_android_shadowColor = 6530;
        public static final int TextAppearance_android_shadowDx = 6531;
        public static final int TextAppearance_android_shadowDy = 6532;
        public static final int TextAppearance_android_shadowRadius = 6533;
        public static final int TextAppearance_android_textColor = 6534;
        public static final int TextAppearance_android_textColorHint = 6535;
        public static final int TextAppearance_android_textColorLink = 6536;
        public static final int TextAppearance_android_textFontWeight = 6537;
        public static final int TextAppearance_android_textSize = 6538;
        public static final int TextAppearance_android_textStyle = 6539;
        public static final int TextAppearance_android_typeface = 6540;
        public static final int TextAppearance_fontFamily = 6541;
        public static final int TextAppearance_fontVariationSettings = 6542;
        public static final int TextAppearance_textAllCaps = 6543;
        public static final int TextAppearance_textLocale = 6544;

        /**
         * TextInputLayout covers 6545 to 6594, 50 values. TextInputLayout_android_hint (6545) and
         * TextInputLayout_android_textColorHint (6546) lead the run.
         */
        public static final int TextInputLayout_hintEnabled = 6580;
        public static final int TextInputLayout_counterMaxLength = 6558;
        public static final int TextInputLayout_hintTextColor = 6582;
        public static final int TextInputLayout_android_hint = 6545;
        public static final int TextInputLayout_boxStrokeColor = 6554;
        public static final int TextInputLayout_endIconCheckable = 6563;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6549;
        public static final int TextInputLayout_passwordToggleTintMode = 6587;
        public static final int TextInputLayout_startIconTint = 6593;
        public static final int TextInputLayout_startIconDrawable = 6592;
        public static final int TextInputLayout_helperTextEnabled = 6576;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6553;
        public static final int TextInputLayout_helperTextTextAppearance = 6577;
        public static final int TextInputLayout_helperTextTextColor = 6578;
        public static final int TextInputLayout_errorEnabled = 6569;
        public static final int TextInputLayout_startIconTintMode = 6594;
        public static final int TextInputLayout_endIconDrawable = 6565;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6556;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6552;
        public static final int TextInputLayout_endIconTint = 6567;
        public static final int TextInputLayout_boxStrokeWidth = 6555;
        public static final int TextInputLayout_errorTextColor = 6574;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6550;
        public static final int TextInputLayout_counterEnabled = 6557;
        public static final int TextInputLayout_errorIconDrawable = 6570;
        public static final int TextInputLayout_startIconContentDescription = 6591;
        public static final int TextInputLayout_passwordToggleTint = 6586;
        public static final int TextInputLayout_boxBackgroundColor = 6547;
        public static final int TextInputLayout_boxBackgroundMode = 6548;
        public static final int TextInputLayout_endIconMode = 6566;
        public static final int TextInputLayout_shapeAppearance = 6588;
        public static final int TextInputLayout_startIconCheckable = 6590;
        public static final int TextInputLayout_errorIconTint = 6571;
        public static final int TextInputLayout_passwordToggleEnabled = 6585;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6551;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6589;
        public static final int TextInputLayout_hintAnimationEnabled = 6579;
        public static final int TextInputLayout_endIconContentDescription = 6564;
        public static final int TextInputLayout_passwordToggleContentDescription = 6583;
        public static final int TextInputLayout_hintTextAppearance = 6581;
        public static final int TextInputLayout_errorIconTintMode = 6572;
        public static final int TextInputLayout_counterTextColor = 6562;
        public static final int TextInputLayout_errorTextAppearance = 6573;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6559;
        public static final int TextInputLayout_counterOverflowTextColor = 6560;
        public static final int TextInputLayout_endIconTintMode = 6568;
        /**
         * TextInputLayout_android_textColorHint (6546) is a separate constant from
         * TextAppearance_android_textColorHint (6535). Each owner prefix has its own number for
         * the same attribute name.
         */
        public static final int TextInputLayout_android_textColorHint = 6546;
        public static final int TextInputLayout_counterTextAppearance = 6561;
        public static final int TextInputLayout_helperText = 6575;
        public static final int TextInputLayout_passwordToggleDrawable = 6584;

        /**
         * SwitchCompat runs from 6488 to 6498 and holds the lowest number in this class, 6488.
         * SwitchMaterial_useMaterialThemeColors (6499) follows it directly.
         */
        public static final int SwitchCompat_switchTextAppearance = 6492;
        public static final int SwitchCompat_track = 6496;
        public static final int SwitchCompat_thumbTintMode = 6495;
        public static final int SwitchCompat_switchMinWidth = 6490;
        public static final int SwitchCompat_trackTint = 6497;
        public static final int SwitchCompat_showText = 6488;
        public static final int SwitchCompat_thumbTint = 6494;
        public static final int SwitchCompat_trackTintMode = 6498;
        public static final int SwitchCompat_splitTrack = 6489;
        public static final int SwitchCompat_thumbTextPadding = 6493;
        public static final int SwitchCompat_switchPadding = 6491;

        public static final int SwitchMaterial_useMaterialThemeColors = 6499;
        /**
         * TaurusHeader_thPrimaryColor at 6528 sits between TabLayout's last value (6527) and
         * TextAppearance's first (6529). This places the number by sorted name, not by where the
         * line appears.
         */
        public static final int TaurusHeader_thPrimaryColor = 6528;
    }

    /**
     * The style numbers, 4732 to 4793, are a range separate from styleable and do not overlap it.
     * Both sets are plain ints, though, so mixing a style constant into a styleable lookup would
     * still compile.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat is 4732, the lowest style number. AlertDialog_AppCompat_Light
         * follows at 4733 because the shorter name sorts first.
         */
        public static final int AlertDialog_AppCompat_Light = 4733;
        public static final int AlertDialog_AppCompat = 4732;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 4738;
        public static final int Animation_AppCompat_DropDownUp = 4735;
        public static final int Animation_Design_BottomSheetDialog = 4737;
        public static final int Animation_AppCompat_Tooltip = 4736;
        public static final int Animation_AppCompat_Dialog = 4734;

        /**
         * AppTheme_TransparentActivity (4741) sorts after AppBaseTheme2 (4740) and before
         * BaseTheme (4742). Adding a style name in between would move every later number.
         */
        public static final int AppTheme_TransparentActivity = 4741;

        public static final int AppBaseTheme = 4739;
        public static final int AppBaseTheme2 = 4740;
        public static final int BaseTheme = 4742;

        /**
         * Base_CardView (4748) lies between Base_Animation_AppCompat_Tooltip (4747) and
         * Base_DialogWindowTitleBackground_AppCompat (4749).
         */
        public static final int Base_CardView = 4748;

        public static final int Base_AlertDialog_AppCompat_Light = 4744;
        public static final int Base_AlertDialog_AppCompat = 4743;


        public static final int Base_Animation_AppCompat_Tooltip = 4747;
        public static final int Base_Animation_AppCompat_DropDownUp = 4746;
        public static final int Base_Animation_AppCompat_Dialog = 4745;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4749;
        public static final int Base_DialogWindowTitle_AppCompat = 4750;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4751;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4753;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4752;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4755;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4778;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4759;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4774;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4781;

        /**
         * Base_TextAppearance_AppCompat is 4754, the first of a run that ends at 4793 with
         * Base_TextAppearance_AppCompat_Widget_DropDownItem. Each suffix gets the next number in
         * sorted order. For example, Body1 is 4755 and Body2 is 4756.
         */
        public static final int Base_TextAppearance_AppCompat = 4754;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4768;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4791;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4785;
        public static final int Base_TextAppearance_AppCompat_Button = 4757;
        public static final int Base_TextAppearance_AppCompat_Small = 4775;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4773;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4766;
        public static final int Base_TextAppearance_AppCompat_Menu = 4771;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4756;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4793;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4783;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4772;
        public static final int Base_TextAppearance_AppCompat_Large = 4765;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4787;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4767;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4761;
        /**
         * Inverse variants sort directly after their base name. Widget_ActionBar_Subtitle is 4783
         * and Widget_ActionBar_Subtitle_Inverse is 4784, so the two numbers always differ.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4784;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4777;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4782;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4786;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4760;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4764;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4788;
        public static final int Base_TextAppearance_AppCompat_Headline = 4763;
        public static final int Base_TextAppearance_AppCompat_Title = 4779;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4790;
        public static final int Base_TextAppearance_AppCompat_Caption = 4758;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4789;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4792;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4770;
        public static final int Base_TextAppearance_AppCompat_Medium = 4769;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4780;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4762;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4776;

    }
}
