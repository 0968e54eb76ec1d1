/*
 * Holds named int constants for the app's resources, sorted into nested classes by kind:
 * styleable, style, attr, bool, color, anim, array and id. There are no methods, no shared state
 * and no call order; code reads a field such as R2.color.white and uses the number. The nested
 * classes use ranges that do not overlap: anim 1 to 72, array 73 to 104, attr 105 to 977, bool 978
 * to 986, color 987 to 1400, style 4732 to 4793, styleable 5493 to 6775 and id 9000 to 9035. Line
 * order often differs from numeric order, so read each literal rather than its position.
 */
package com.fentador.qcdzhapp;

/**
 * Holds the styleable resource index constants, which map attribute names to their ids.
 */
public final class R2 {
    // From R2.2:
    /**
     * Every field is a static final int set from a literal, so Java treats it as a compile-time
     * constant. Callers copy the value into their own class files. Changing a number here has no
     * effect on classes compiled earlier until they are recompiled. The constants can also serve as
     * switch case labels and annotation values.
     */
    // From R2.3:
    /**
     * Every field here is a static final int set from a literal, so each is a constant expression:
     * Java copies the value into any class that reads it, and a class that is not rebuilt keeps the
     * old number after a change here. The class is final and holds only nested constants, so it is
     * never subclassed and nothing needs an instance.
     */
    // From R2.4:
    /**
     * Every field in this class is a static final int set from a literal, so each one is a
     * compile-time constant. Java copies such constants into any class that reads them at compile
     * time. After a value here changes, every class that reads it must be recompiled, or it keeps the
     * old number.
     */
    // From R2.5:
    // Resource ID constants for the attr, bool and color groups.
    // From R2.6:

    public static final class styleable {
        /**
         * Listed first but numbered 5522, one past ActionBar_titleTextStyle at 5521. The
         * ActionBar_ fields below take 5493 to 5521, so this value follows that whole run even
         * though its line comes before it. When you look for a neighbouring value, search by
         * number rather than by line.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5522;
        /**
         * The 29 ActionBar_ fields rise by one per line, from 5493 here to
         * ActionBar_titleTextStyle at 5521, in name order. A new entry placed inside this run with
         * an existing number would share that number with its neighbour. Java would then reject a
         * switch that used both as case labels.
         */
        public static final int ActionBar_background = 5493;
        public static final int ActionBar_backgroundSplit = 5494;
        public static final int ActionBar_backgroundStacked = 5495;
        public static final int ActionBar_contentInsetEnd = 5496;
        public static final int ActionBar_contentInsetEndWithActions = 5497;
        public static final int ActionBar_contentInsetLeft = 5498;
        public static final int ActionBar_contentInsetRight = 5499;
        public static final int ActionBar_contentInsetStart = 5500;
        public static final int ActionBar_contentInsetStartWithNavigation = 5501;
        public static final int ActionBar_customNavigationLayout = 5502;
        public static final int ActionBar_displayOptions = 5503;
        public static final int ActionBar_divider = 5504;
        /**
         * The suffix elevation appears in many groups, each with its own number: 5505 here,
         * AppBarLayout_elevation 5555, BottomAppBar_elevation 5742, BottomNavigationView_elevation
         * 5750, ExtendedFloatingActionButton_elevation 6068, FloatingActionButton_elevation 6080,
         * MaterialButton_elevation 6186, NavigationView_elevation 6318 and
         * SnackbarLayout_elevation 6462. All are plain int, so the compiler does not catch a
         * mix-up between groups.
         */
        public static final int ActionBar_elevation = 5505;
        public static final int ActionBar_height = 5506;
        public static final int ActionBar_hideOnContentScroll = 5507;
        public static final int ActionBar_homeAsUpIndicator = 5508;
        public static final int ActionBar_homeLayout = 5509;
        public static final int ActionBar_icon = 5510;
        public static final int ActionBar_indeterminateProgressStyle = 5511;
        public static final int ActionBar_itemPadding = 5512;
        public static final int ActionBar_logo = 5513;
        public static final int ActionBar_navigationMode = 5514;
        public static final int ActionBar_popupTheme = 5515;
        public static final int ActionBar_progressBarPadding = 5516;
        public static final int ActionBar_progressBarStyle = 5517;
        public static final int ActionBar_subtitle = 5518;
        public static final int ActionBar_subtitleTextStyle = 5519;
        /**
         * ActionBar_title is 5520, CollapsingToolbarLayout_title is 5884, Toolbar_title is 6729
         * and attr.title is 909. The styleable fields and the attr field with the same suffix are
         * separate constants with unrelated values.
         */
        public static final int ActionBar_title = 5520;
        public static final int ActionBar_titleTextStyle = 5521;
        /**
         * Takes 5523, the next number after ActionBarLayout_android_layout_gravity at 5522, and
         * ActionMode_ continues from 5524.
         */
        public static final int ActionMenuItemView_android_minWidth = 5523;
        /**
         * The six ActionMode_ fields take 5524 to 5529. Several repeat ActionBar_ suffixes with
         * other numbers: background is 5493 there and 5524 here, and height is 5506 there and 5527
         * here.
         */
        public static final int ActionMode_background = 5524;
        public static final int ActionMode_backgroundSplit = 5525;
        public static final int ActionMode_closeItemLayout = 5526;
        public static final int ActionMode_height = 5527;
        public static final int ActionMode_subtitleTextStyle = 5528;
        public static final int ActionMode_titleTextStyle = 5529;
        /**
         * ActivityChooserView_ uses 5530 and 5531, and AlertDialog_ starts at 5532 on the next
         * line.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5530;
        public static final int ActivityChooserView_initialActivityCount = 5531;
        /**
         * The eight AlertDialog_ fields take 5532 to 5539 in line order. AlertDialog_showTitle is
         * 5538, while attr.showTitle, with the same suffix, is 747.
         */
        public static final int AlertDialog_android_layout = 5532;
        public static final int AlertDialog_buttonIconDimen = 5533;
        public static final int AlertDialog_buttonPanelSideLayout = 5534;
        public static final int AlertDialog_listItemLayout = 5535;
        public static final int AlertDialog_listLayout = 5536;
        public static final int AlertDialog_multiChoiceItemLayout = 5537;
        public static final int AlertDialog_showTitle = 5538;
        public static final int AlertDialog_singleChoiceItemLayout = 5539;
        /**
         * These six fields take 5540 to 5545. StateListDrawable_ further down uses the same six
         * suffixes in the same order at 6473 to 6478. Each pair differs by 933: for example,
         * android_constantSize is 5540 here and 6473 there, and android_visible is 5545 and 6478.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5540;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5541;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5542;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5543;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5544;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5545;
        /**
         * The Item fields use 5546 and 5547, and the Transition fields use 5548 to 5551. There are
         * three separate android_drawable constants: this one at 5546,
         * AnimatedStateListDrawableTransition_android_drawable at 5548 and
         * StateListDrawableItem_android_drawable at 6479.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 5546;
        public static final int AnimatedStateListDrawableItem_android_id = 5547;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5548;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5549;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5550;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5551;
        /**
         * The four AppBarLayoutStates_ fields take 5560 to 5563, and the two AppBarLayout_Layout_
         * fields after them take 5564 and 5565. Both sets are higher than the plain AppBarLayout_
         * fields listed below them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5560;
        public static final int AppBarLayoutStates_state_collapsible = 5561;
        public static final int AppBarLayoutStates_state_liftable = 5562;
        public static final int AppBarLayoutStates_state_lifted = 5563;
        /**
         * AppBarLayout_Layout_ holds only these two fields, 5564 and 5565. The AppCompatImageView_
         * group continues the numbering at 5566.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5564;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5565;
        /**
         * The plain AppBarLayout_ fields take 5552 to 5559. They are numbered before
         * AppBarLayoutStates_ (5560) even though they are listed after it.
         * AppBarLayout_statusBarForeground at 5559 is the last of them.
         */
        public static final int AppBarLayout_android_background = 5552;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5553;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5554;
        public static final int AppBarLayout_elevation = 5555;
        public static final int AppBarLayout_expanded = 5556;
        public static final int AppBarLayout_liftOnScroll = 5557;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5558;
        public static final int AppBarLayout_statusBarForeground = 5559;
        /**
         * AppCompatImageView_ takes 5566 to 5569. AppCompatImageView_srcCompat is 5567 here and
         * attr.srcCompat is 760. AppCompatImageView_tint and tintMode (5568 and 5569) likewise
         * differ from attr.tint 907 and attr.tintMode 908.
         */
        public static final int AppCompatImageView_android_src = 5566;
        public static final int AppCompatImageView_srcCompat = 5567;
        public static final int AppCompatImageView_tint = 5568;
        public static final int AppCompatImageView_tintMode = 5569;
        /**
         * The four AppCompatSeekBar_ fields take 5570 to 5573. The three tickMark ones sit 4669
         * above attr.tickMark, tickMarkTint and tickMarkTintMode (902 to 904).
         */
        public static final int AppCompatSeekBar_android_thumb = 5570;
        public static final int AppCompatSeekBar_tickMark = 5571;
        public static final int AppCompatSeekBar_tickMarkTint = 5572;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5573;
        /**
         * The seven AppCompatTextHelper_ fields all carry android_ and take 5574 to 5580. The last
         * one, AppCompatTextHelper_android_textAppearance at 5580, is directly next to
         * AppCompatTextView_android_textAppearance at 5581. The two differ by one but belong to
         * different groups.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 5574;
        public static final int AppCompatTextHelper_android_drawableEnd = 5575;
        public static final int AppCompatTextHelper_android_drawableLeft = 5576;
        public static final int AppCompatTextHelper_android_drawableRight = 5577;
        public static final int AppCompatTextHelper_android_drawableStart = 5578;
        public static final int AppCompatTextHelper_android_drawableTop = 5579;
        public static final int AppCompatTextHelper_android_textAppearance = 5580;
        /**
         * AppCompatTextView_ takes 5581 to 5601, 21 fields in name order. The
         * android_textAppearance suffix also appears as Chip_android_textAppearance 5796,
         * MaterialTextView_android_textAppearance 6273 and ThemeEnforcement_android_textAppearance
         * 6705. Pick the one whose group prefix matches the code that reads it.
         */
        public static final int AppCompatTextView_android_textAppearance = 5581;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5582;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5583;
        public static final int AppCompatTextView_autoSizePresetSizes = 5584;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5585;
        public static final int AppCompatTextView_autoSizeTextType = 5586;
        public static final int AppCompatTextView_drawableBottomCompat = 5587;
        public static final int AppCompatTextView_drawableEndCompat = 5588;
        public static final int AppCompatTextView_drawableLeftCompat = 5589;
        public static final int AppCompatTextView_drawableRightCompat = 5590;
        public static final int AppCompatTextView_drawableStartCompat = 5591;
        public static final int AppCompatTextView_drawableTint = 5592;
        public static final int AppCompatTextView_drawableTintMode = 5593;
        public static final int AppCompatTextView_drawableTopCompat = 5594;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5595;
        public static final int AppCompatTextView_fontFamily = 5596;
        public static final int AppCompatTextView_fontVariationSettings = 5597;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5598;
        public static final int AppCompatTextView_lineHeight = 5599;
        /**
         * The same suffix has three different numbers: AppCompatTextView_textAllCaps is 5600,
         * TextAppearance_textAllCaps is 6543 and attr.textAllCaps is 864.
         */
        public static final int AppCompatTextView_textAllCaps = 5600;
        public static final int AppCompatTextView_textLocale = 5601;
        /**
         * AppCompatTheme_ is the largest run in styleable: 127 fields from 5602 here to
         * AppCompatTheme_windowNoTitle at 5728, one per line. Its first eleven entries (5602 to
         * 5612) use the suffixes of attr.actionBarDivider through attr.actionBarWidgetTheme (105
         * to 115), always 5497 higher.
         */
        public static final int AppCompatTheme_actionBarDivider = 5602;
        public static final int AppCompatTheme_actionBarItemBackground = 5603;
        public static final int AppCompatTheme_actionBarPopupTheme = 5604;
        public static final int AppCompatTheme_actionBarSize = 5605;
        public static final int AppCompatTheme_actionBarSplitStyle = 5606;
        public static final int AppCompatTheme_actionBarStyle = 5607;
        public static final int AppCompatTheme_actionBarTabBarStyle = 5608;
        public static final int AppCompatTheme_actionBarTabStyle = 5609;
        public static final int AppCompatTheme_actionBarTabTextStyle = 5610;
        public static final int AppCompatTheme_actionBarTheme = 5611;
        public static final int AppCompatTheme_actionBarWidgetTheme = 5612;
        public static final int AppCompatTheme_actionButtonStyle = 5613;
        public static final int AppCompatTheme_actionDropDownStyle = 5614;
        public static final int AppCompatTheme_actionMenuTextAppearance = 5615;
        public static final int AppCompatTheme_actionMenuTextColor = 5616;
        public static final int AppCompatTheme_actionModeBackground = 5617;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5618;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 5619;
        public static final int AppCompatTheme_actionModeCloseDrawable = 5620;
        public static final int AppCompatTheme_actionModeCopyDrawable = 5621;
        public static final int AppCompatTheme_actionModeCutDrawable = 5622;
        public static final int AppCompatTheme_actionModeFindDrawable = 5623;
        public static final int AppCompatTheme_actionModePasteDrawable = 5624;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5625;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5626;
        public static final int AppCompatTheme_actionModeShareDrawable = 5627;
        public static final int AppCompatTheme_actionModeSplitBackground = 5628;
        public static final int AppCompatTheme_actionModeStyle = 5629;
        public static final int AppCompatTheme_actionModeTheme = 5630;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5631;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5632;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5633;
        public static final int AppCompatTheme_activityChooserViewStyle = 5634;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5635;
        public static final int AppCompatTheme_alertDialogCenterButtons = 5636;
        public static final int AppCompatTheme_alertDialogStyle = 5637;
        public static final int AppCompatTheme_alertDialogTheme = 5638;
        /**
         * The two android_ entries, 5639 and 5640, are sorted among the other names of this group
         * by their full suffix. They fall between alertDialogTheme and autoCompleteTextViewStyle
         * rather than in a separate block.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 5639;
        public static final int AppCompatTheme_android_windowIsFloating = 5640;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5641;
        public static final int AppCompatTheme_borderlessButtonStyle = 5642;
        public static final int AppCompatTheme_buttonBarButtonStyle = 5643;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5644;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5645;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5646;
        public static final int AppCompatTheme_buttonBarStyle = 5647;
        public static final int AppCompatTheme_buttonStyle = 5648;
        public static final int AppCompatTheme_buttonStyleSmall = 5649;
        public static final int AppCompatTheme_checkboxStyle = 5650;
        public static final int AppCompatTheme_checkedTextViewStyle = 5651;
        /**
         * colorAccent has three styleable constants: 5652 here,
         * MaterialComponentsTheme_colorAccent 6236 and Theme_colorAccent 6643. Each group's fields
         * must be used with that group's own constants.
         */
        public static final int AppCompatTheme_colorAccent = 5652;
        public static final int AppCompatTheme_colorBackgroundFloating = 5653;
        public static final int AppCompatTheme_colorButtonNormal = 5654;
        public static final int AppCompatTheme_colorControlActivated = 5655;
        public static final int AppCompatTheme_colorControlHighlight = 5656;
        public static final int AppCompatTheme_colorControlNormal = 5657;
        /**
         * AppCompatTheme_colorError at 5658 sits between colorControlNormal (5657) and
         * colorPrimary (5659). Theme_ has no entry between its own two (6647 and 6648). So the gap
         * between matching suffixes is 990 for colorControlNormal but 989 for colorPrimary; you
         * cannot map one group to the other with a single offset.
         */
        public static final int AppCompatTheme_colorError = 5658;
        public static final int AppCompatTheme_colorPrimary = 5659;
        public static final int AppCompatTheme_colorPrimaryDark = 5660;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5661;
        public static final int AppCompatTheme_controlBackground = 5662;
        public static final int AppCompatTheme_dialogCornerRadius = 5663;
        public static final int AppCompatTheme_dialogPreferredPadding = 5664;
        public static final int AppCompatTheme_dialogTheme = 5665;
        public static final int AppCompatTheme_dividerHorizontal = 5666;
        public static final int AppCompatTheme_dividerVertical = 5667;
        public static final int AppCompatTheme_dropDownListViewStyle = 5668;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5669;
        public static final int AppCompatTheme_editTextBackground = 5670;
        public static final int AppCompatTheme_editTextColor = 5671;
        public static final int AppCompatTheme_editTextStyle = 5672;
        public static final int AppCompatTheme_homeAsUpIndicator = 5673;
        public static final int AppCompatTheme_imageButtonStyle = 5674;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5675;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5676;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5677;
        public static final int AppCompatTheme_listDividerAlertDialog = 5678;
        public static final int AppCompatTheme_listMenuViewStyle = 5679;
        public static final int AppCompatTheme_listPopupWindowStyle = 5680;
        public static final int AppCompatTheme_listPreferredItemHeight = 5681;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5682;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5683;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5684;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5685;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5686;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5687;
        public static final int AppCompatTheme_panelBackground = 5688;
        public static final int AppCompatTheme_panelMenuListTheme = 5689;
        public static final int AppCompatTheme_panelMenuListWidth = 5690;
        public static final int AppCompatTheme_popupMenuStyle = 5691;
        public static final int AppCompatTheme_popupWindowStyle = 5692;
        public static final int AppCompatTheme_radioButtonStyle = 5693;
        public static final int AppCompatTheme_ratingBarStyle = 5694;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5695;
        public static final int AppCompatTheme_ratingBarStyleSmall = 5696;
        public static final int AppCompatTheme_searchViewStyle = 5697;
        public static final int AppCompatTheme_seekBarStyle = 5698;
        public static final int AppCompatTheme_selectableItemBackground = 5699;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5700;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5701;
        public static final int AppCompatTheme_spinnerStyle = 5702;
        public static final int AppCompatTheme_switchStyle = 5703;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5704;
        public static final int AppCompatTheme_textAppearanceListItem = 5705;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5706;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5707;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5708;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5709;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5710;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5711;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5712;
        public static final int AppCompatTheme_textColorSearchUrl = 5713;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5714;
        public static final int AppCompatTheme_toolbarStyle = 5715;
        public static final int AppCompatTheme_tooltipForegroundColor = 5716;
        public static final int AppCompatTheme_tooltipFrameBackground = 5717;
        public static final int AppCompatTheme_viewInflaterClass = 5718;
        public static final int AppCompatTheme_windowActionBar = 5719;
        public static final int AppCompatTheme_windowActionBarOverlay = 5720;
        public static final int AppCompatTheme_windowActionModeOverlay = 5721;
        public static final int AppCompatTheme_windowFixedHeightMajor = 5722;
        public static final int AppCompatTheme_windowFixedHeightMinor = 5723;
        public static final int AppCompatTheme_windowFixedWidthMajor = 5724;
        public static final int AppCompatTheme_windowFixedWidthMinor = 5725;
        public static final int AppCompatTheme_windowMinWidthMajor = 5726;
        public static final int AppCompatTheme_windowMinWidthMinor = 5727;
        /**
         * This is the highest AppCompatTheme_ value, 5728; Badge_ starts at 5729.
         * Theme_windowNoTitle is 6704 and attr.windowNoTitle is 969.
         */
        public static final int AppCompatTheme_windowNoTitle = 5728;
        /**
         * The five Badge_ fields take 5729 to 5733. Badge_maxCharacterCount is 5732 against
         * attr.maxCharacterCount 622, and Badge_number is 5733 against attr.number 639.
         */
        public static final int Badge_backgroundColor = 5729;
        public static final int Badge_badgeGravity = 5730;
        public static final int Badge_badgeTextColor = 5731;
        public static final int Badge_maxCharacterCount = 5732;
        public static final int Badge_number = 5733;
        /**
         * BallPulseFooter_ takes 5734 to 5737. The srlClassicsSpinnerStyle suffix also appears as
         * ClassicsFooter_srlClassicsSpinnerStyle 5847, ClassicsHeader_srlClassicsSpinnerStyle 5858
         * and attr.srlClassicsSpinnerStyle 763.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 5734;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5735;
        public static final int BallPulseFooter_srlIndicatorColor = 5736;
        public static final int BallPulseFooter_srlNormalColor = 5737;
        /**
         * BezierRadarHeader_ takes 5738 to 5740. BezierRadarHeader_srlAccentColor 5738 differs
         * from attr.srlAccentColor 761 and from the srlAccentColor fields of ClassicsFooter_
         * (5846), ClassicsHeader_ (5857) and SmartRefreshLayout_ (6422).
         */
        public static final int BezierRadarHeader_srlAccentColor = 5738;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5739;
        public static final int BezierRadarHeader_srlPrimaryColor = 5740;
        /**
         * The eight BottomAppBar_ fields take 5741 to 5748 in name order.
         * BottomAppBar_hideOnScroll at 5748 is the last, just before BottomNavigationView_ starts
         * at 5749.
         */
        public static final int BottomAppBar_backgroundTint = 5741;
        public static final int BottomAppBar_elevation = 5742;
        public static final int BottomAppBar_fabAlignmentMode = 5743;
        public static final int BottomAppBar_fabAnimationMode = 5744;
        public static final int BottomAppBar_fabCradleMargin = 5745;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5746;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5747;
        public static final int BottomAppBar_hideOnScroll = 5748;
        /**
         * BottomNavigationView_ takes 5749 to 5760. The menu suffix has four values:
         * BottomNavigationView_menu 5760, NavigationView_menu 6337, Toolbar_menu 6722 and
         * attr.menu 626.
         */
        public static final int BottomNavigationView_backgroundTint = 5749;
        public static final int BottomNavigationView_elevation = 5750;
        public static final int BottomNavigationView_itemBackground = 5751;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5752;
        public static final int BottomNavigationView_itemIconSize = 5753;
        public static final int BottomNavigationView_itemIconTint = 5754;
        public static final int BottomNavigationView_itemRippleColor = 5755;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5756;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5757;
        public static final int BottomNavigationView_itemTextColor = 5758;
        public static final int BottomNavigationView_labelVisibilityMode = 5759;
        public static final int BottomNavigationView_menu = 5760;
        /**
         * The eleven BottomSheetBehavior_Layout_ fields take 5761 to 5771. Their behavior_ entries
         * appear only in this group.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 5761;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5762;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5763;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5764;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5765;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5766;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5767;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5768;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5769;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5770;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5771;
        /**
         * ButtonBarLayout_ holds this one field at 5772. The next group, CameraFlavor_, continues
         * at 5773.
         */
        public static final int ButtonBarLayout_allowStacking = 5772;
        /**
         * This styleable field is 5773, while attr.cytalin_sdktitle with the same trailing name is
         * 652.
         */
        public static final int CameraFlavor_cytalin_sdktitle = 5773;
        /**
         * The five CameraView_ fields take 5774 to 5778. CameraView_pinchToZoomEnabled 5776 and
         * CameraView_scaleType 5778 differ from attr.pinchToZoomEnabled 693 and attr.scaleType
         * 720.
         */
        public static final int CameraView_captureMode = 5774;
        public static final int CameraView_flash = 5775;
        public static final int CameraView_lensFacing = 5776;
        public static final int CameraView_pinchToZoomEnabled = 5777;
        public static final int CameraView_scaleType = 5778;
        /**
         * The thirteen CardView_ fields take 5779 to 5791 in name order, from the two android_
         * entries through the four contentPadding sides.
         */
        public static final int CardView_android_minHeight = 5779;
        public static final int CardView_android_minWidth = 5780;
        public static final int CardView_cardBackgroundColor = 5781;
        public static final int CardView_cardCornerRadius = 5782;
        public static final int CardView_cardElevation = 5783;
        public static final int CardView_cardMaxElevation = 5784;
        public static final int CardView_cardPreventCornerOverlap = 5785;
        public static final int CardView_cardUseCompatPadding = 5786;
        public static final int CardView_contentPadding = 5787;
        public static final int CardView_contentPaddingBottom = 5788;
        public static final int CardView_contentPaddingLeft = 5789;
        public static final int CardView_contentPaddingRight = 5790;
        public static final int CardView_contentPaddingTop = 5791;
        /**
         * The Chip_ group takes 5792 to 5831 but is split in two. Lines here run from 5792 to
         * Chip_shapeAppearance at 5827. The ChipGroup_ fields follow, and then
         * Chip_shapeAppearanceOverlay resumes at 5828 with the rest of Chip_.
         */
        public static final int Chip_android_checkable = 5792;
        public static final int Chip_android_ellipsize = 5793;
        public static final int Chip_android_maxWidth = 5794;
        public static final int Chip_android_text = 5795;
        public static final int Chip_android_textAppearance = 5796;
        public static final int Chip_android_textColor = 5797;
        public static final int Chip_checkedIcon = 5798;
        public static final int Chip_checkedIconEnabled = 5799;
        public static final int Chip_checkedIconVisible = 5800;
        public static final int Chip_chipBackgroundColor = 5801;
        public static final int Chip_chipCornerRadius = 5802;
        public static final int Chip_chipEndPadding = 5803;
        public static final int Chip_chipIcon = 5804;
        public static final int Chip_chipIconEnabled = 5805;
        public static final int Chip_chipIconSize = 5806;
        public static final int Chip_chipIconTint = 5807;
        public static final int Chip_chipIconVisible = 5808;
        public static final int Chip_chipMinHeight = 5809;
        public static final int Chip_chipMinTouchTargetSize = 5810;
        public static final int Chip_chipStartPadding = 5811;
        public static final int Chip_chipStrokeColor = 5812;
        public static final int Chip_chipStrokeWidth = 5813;
        public static final int Chip_chipSurfaceColor = 5814;
        public static final int Chip_closeIcon = 5815;
        public static final int Chip_closeIconEnabled = 5816;
        public static final int Chip_closeIconEndPadding = 5817;
        public static final int Chip_closeIconSize = 5818;
        public static final int Chip_closeIconStartPadding = 5819;
        public static final int Chip_closeIconTint = 5820;
        public static final int Chip_closeIconVisible = 5821;
        public static final int Chip_ensureMinTouchTargetSize = 5822;
        public static final int Chip_hideMotionSpec = 5823;
        public static final int Chip_iconEndPadding = 5824;
        public static final int Chip_iconStartPadding = 5825;
        public static final int Chip_rippleColor = 5826;
        public static final int Chip_shapeAppearance = 5827;
        /**
         * The six ChipGroup_ fields take 5832 to 5837, above every Chip_ value even though they
         * are listed between the two parts of Chip_. ChipGroup_singleSelection 5837 differs from
         * MaterialButtonToggleGroup_singleSelection 6199 and from attr.singleSelection 751.
         */
        public static final int ChipGroup_checkedChip = 5832;
        public static final int ChipGroup_chipSpacing = 5833;
        public static final int ChipGroup_chipSpacingHorizontal = 5834;
        public static final int ChipGroup_chipSpacingVertical = 5835;
        public static final int ChipGroup_singleLine = 5836;
        public static final int ChipGroup_singleSelection = 5837;

    /**
     * The indentation drops here, but these fields are still members of styleable. Its closing
     * brace comes only after TaurusHeader_thPrimaryColor, so callers write
     * R2.styleable.Chip_showMotionSpec and not R2.Chip_showMotionSpec. These four continue Chip_
     * from 5828 to 5831.
     */
    public static final int Chip_shapeAppearanceOverlay = 5828;
    public static final int Chip_showMotionSpec = 5829;
    public static final int Chip_textEndPadding = 5830;
    public static final int Chip_textStartPadding = 5831;
    /**
     * The four CircleButton_ fields take 5838 to 5841. CircleButton_ringColor, ringWidth and time
     * are separate from attr.ringColor 713, attr.ringWidth 714 and attr.time 906.
     */
    public static final int CircleButton_circleColor = 5838;
    public static final int CircleButton_ringColor = 5839;
    public static final int CircleButton_ringWidth = 5840;
    public static final int CircleButton_time = 5841;
    /**
     * CircleImageView_ takes 5842 to 5845. Its four civ_ suffixes appear in no other group in this
     * class.
     */
    public static final int CircleImageView_civ_border_color = 5842;
    public static final int CircleImageView_civ_border_overlay = 5843;
    public static final int CircleImageView_civ_border_width = 5844;
    public static final int CircleImageView_civ_fill_color = 5845;
    /**
     * ClassicsFooter_ takes 5846 to 5856 and ClassicsHeader_ takes 5857 to 5870. For the first
     * eight shared suffixes the header value is 11 higher: srlAccentColor is 5846 and 5857,
     * srlDrawableSize is 5853 and 5864. After that the gap grows to 12, for example
     * srlFinishDuration 5854 and 5866, because the header alone has srlEnableLastTime.
     */
    public static final int ClassicsFooter_srlAccentColor = 5846;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5847;
    public static final int ClassicsFooter_srlDrawableArrow = 5848;
    public static final int ClassicsFooter_srlDrawableArrowSize = 5849;
    public static final int ClassicsFooter_srlDrawableMarginRight = 5850;
    public static final int ClassicsFooter_srlDrawableProgress = 5851;
    public static final int ClassicsFooter_srlDrawableProgressSize = 5852;
    public static final int ClassicsFooter_srlDrawableSize = 5853;
    public static final int ClassicsFooter_srlFinishDuration = 5854;
    public static final int ClassicsFooter_srlPrimaryColor = 5855;
    public static final int ClassicsFooter_srlTextSizeTitle = 5856;
    /**
     * The fourteen ClassicsHeader_ fields take 5857 to 5870. The three srlTextSize and
     * srlTextTimeMarginTop entries at the end (5868 to 5870) have no footer counterpart except
     * srlTextSizeTitle, which is 5856 in ClassicsFooter_.
     */
    public static final int ClassicsHeader_srlAccentColor = 5857;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5858;
    public static final int ClassicsHeader_srlDrawableArrow = 5859;
    public static final int ClassicsHeader_srlDrawableArrowSize = 5860;
    public static final int ClassicsHeader_srlDrawableMarginRight = 5861;
    public static final int ClassicsHeader_srlDrawableProgress = 5862;
    public static final int ClassicsHeader_srlDrawableProgressSize = 5863;
    public static final int ClassicsHeader_srlDrawableSize = 5864;
    /**
     * This header-only entry is 5865. Inserting it shifts every later shared suffix by one
     * relative to ClassicsFooter_. attr.srlEnableLastTime is 780.
     */
    public static final int ClassicsHeader_srlEnableLastTime = 5865;
    public static final int ClassicsHeader_srlFinishDuration = 5866;
    public static final int ClassicsHeader_srlPrimaryColor = 5867;
    public static final int ClassicsHeader_srlTextSizeTime = 5868;
    public static final int ClassicsHeader_srlTextSizeTitle = 5869;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 5870;
    /**
     * CollapsingToolbarLayout_ takes 5871 to 5886. The two CollapsingToolbarLayout_Layout_ fields
     * after it take 5887 and 5888, so here, unlike AppBarLayout_, the Layout_ subgroup is numbered
     * after the main group.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5871;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5872;
    public static final int CollapsingToolbarLayout_contentScrim = 5873;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 5874;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 5875;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5876;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5877;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5878;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5879;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5880;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5881;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5882;
    public static final int CollapsingToolbarLayout_statusBarScrim = 5883;
    public static final int CollapsingToolbarLayout_title = 5884;
    public static final int CollapsingToolbarLayout_titleEnabled = 5885;
    public static final int CollapsingToolbarLayout_toolbarId = 5886;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5887;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5888;
    /**
     * ColorStateListItem_ takes 5889 to 5891. ColorStateListItem_alpha (5889) and
     * ColorStateListItem_android_alpha (5890) are separate constants one apart.
     * ConstraintSet_android_alpha is 5958.
     */
    public static final int ColorStateListItem_alpha = 5889;
    public static final int ColorStateListItem_android_alpha = 5890;
    public static final int ColorStateListItem_android_color = 5891;
    /**
     * CompoundButton_ takes 5892 to 5895. CompoundButton_buttonTint 5894 is not
     * MaterialCheckBox_buttonTint, which is 6229.
     */
    public static final int CompoundButton_android_button = 5892;
    public static final int CompoundButton_buttonCompat = 5893;
    public static final int CompoundButton_buttonTint = 5894;
    public static final int CompoundButton_buttonTintMode = 5895;
    /**
     * ConstraintLayout_Layout_ is a run of sixty fields from 5896 to 5955, one per line in name
     * order. Its first five entries, the android_ ones, take 5896 to 5900.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 5896;
    public static final int ConstraintLayout_Layout_android_maxWidth = 5897;
    public static final int ConstraintLayout_Layout_android_minHeight = 5898;
    public static final int ConstraintLayout_Layout_android_minWidth = 5899;
    public static final int ConstraintLayout_Layout_android_orientation = 5900;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5901;
    public static final int ConstraintLayout_Layout_barrierDirection = 5902;
    public static final int ConstraintLayout_Layout_chainUseRtl = 5903;
    public static final int ConstraintLayout_Layout_constraintSet = 5904;
    /**
     * ConstraintSet_ below shares most of these suffixes, but the gap between a pair is not
     * constant. barrierAllowsGoneWidgets is 5901 here and 5985 there, a gap of 84.
     * constraint_referenced_ids is 5905 here and 5988 there, a gap of 83, because
     * ConstraintLayout_Layout_constraintSet at 5904 has no twin in ConstraintSet_. Match the two
     * groups by name, not by arithmetic.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5905;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5906;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5907;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5908;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5909;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5910;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5911;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5912;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 5913;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5914;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5915;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5916;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5917;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5918;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5919;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5920;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5921;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5922;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5923;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5924;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5925;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5926;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5927;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5928;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5929;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5930;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5931;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5932;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5933;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5934;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5935;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5936;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5937;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5938;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5939;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5940;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5941;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5942;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5943;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5944;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5945;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5946;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5947;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5948;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5949;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5950;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5951;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5952;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5953;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5954;
    /**
     * ConstraintLayout_Layout_layout_optimizationLevel at 5955 closes the Layout_ run. The two
     * ConstraintLayout_placeholder_ fields take 5956 and 5957.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5955;
    public static final int ConstraintLayout_placeholder_content = 5956;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 5957;
    /**
     * ConstraintSet_ holds eighty fields from 5958 to 6037. The first 27 carry android_ and take
     * 5958 to 5984; the rest start at barrierAllowsGoneWidgets, 5985.
     */
    public static final int ConstraintSet_android_alpha = 5958;
    public static final int ConstraintSet_android_elevation = 5959;
    public static final int ConstraintSet_android_id = 5960;
    public static final int ConstraintSet_android_layout_height = 5961;
    public static final int ConstraintSet_android_layout_marginBottom = 5962;
    public static final int ConstraintSet_android_layout_marginEnd = 5963;
    public static final int ConstraintSet_android_layout_marginLeft = 5964;
    public static final int ConstraintSet_android_layout_marginRight = 5965;
    public static final int ConstraintSet_android_layout_marginStart = 5966;
    public static final int ConstraintSet_android_layout_marginTop = 5967;
    public static final int ConstraintSet_android_layout_width = 5968;
    public static final int ConstraintSet_android_maxHeight = 5969;
    public static final int ConstraintSet_android_maxWidth = 5970;
    public static final int ConstraintSet_android_minHeight = 5971;
    public static final int ConstraintSet_android_minWidth = 5972;
    public static final int ConstraintSet_android_orientation = 5973;
    public static final int ConstraintSet_android_rotation = 5974;
    public static final int ConstraintSet_android_rotationX = 5975;
    public static final int ConstraintSet_android_rotationY = 5976;
    public static final int ConstraintSet_android_scaleX = 5977;
    public static final int ConstraintSet_android_scaleY = 5978;
    public static final int ConstraintSet_android_transformPivotX = 5979;
    public static final int ConstraintSet_android_transformPivotY = 5980;
    public static final int ConstraintSet_android_translationX = 5981;
    public static final int ConstraintSet_android_translationY = 5982;
    public static final int ConstraintSet_android_translationZ = 5983;
    public static final int ConstraintSet_android_visibility = 5984;
    /**
     * This is the first ConstraintSet_ field without android_, at 5985. It follows
     * ConstraintSet_android_visibility at 5984.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 5985;
    public static final int ConstraintSet_barrierDirection = 5986;
    public static final int ConstraintSet_chainUseRtl = 5987;
    public static final int ConstraintSet_constraint_referenced_ids = 5988;
    public static final int ConstraintSet_layout_constrainedHeight = 5989;
    public static final int ConstraintSet_layout_constrainedWidth = 5990;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 5991;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5992;
    public static final int ConstraintSet_layout_constraintBottom_creator = 5993;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5994;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5995;
    public static final int ConstraintSet_layout_constraintCircle = 5996;
    public static final int ConstraintSet_layout_constraintCircleAngle = 5997;
    public static final int ConstraintSet_layout_constraintCircleRadius = 5998;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 5999;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6000;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6001;
    public static final int ConstraintSet_layout_constraintGuide_begin = 6002;
    public static final int ConstraintSet_layout_constraintGuide_end = 6003;
    public static final int ConstraintSet_layout_constraintGuide_percent = 6004;
    public static final int ConstraintSet_layout_constraintHeight_default = 6005;
    public static final int ConstraintSet_layout_constraintHeight_max = 6006;
    public static final int ConstraintSet_layout_constraintHeight_min = 6007;
    public static final int ConstraintSet_layout_constraintHeight_percent = 6008;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 6009;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6010;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 6011;
    public static final int ConstraintSet_layout_constraintLeft_creator = 6012;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6013;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6014;
    public static final int ConstraintSet_layout_constraintRight_creator = 6015;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6016;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 6017;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 6018;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 6019;
    public static final int ConstraintSet_layout_constraintTop_creator = 6020;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6021;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 6022;
    public static final int ConstraintSet_layout_constraintVertical_bias = 6023;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6024;
    public static final int ConstraintSet_layout_constraintVertical_weight = 6025;
    public static final int ConstraintSet_layout_constraintWidth_default = 6026;
    public static final int ConstraintSet_layout_constraintWidth_max = 6027;
    public static final int ConstraintSet_layout_constraintWidth_min = 6028;
    public static final int ConstraintSet_layout_constraintWidth_percent = 6029;
    public static final int ConstraintSet_layout_editor_absoluteX = 6030;
    public static final int ConstraintSet_layout_editor_absoluteY = 6031;
    public static final int ConstraintSet_layout_goneMarginBottom = 6032;
    public static final int ConstraintSet_layout_goneMarginEnd = 6033;
    public static final int ConstraintSet_layout_goneMarginLeft = 6034;
    public static final int ConstraintSet_layout_goneMarginRight = 6035;
    public static final int ConstraintSet_layout_goneMarginStart = 6036;
    public static final int ConstraintSet_layout_goneMarginTop = 6037;
    /**
     * CoordinatorLayout_ uses 6038 and 6039. The seven CoordinatorLayout_Layout_ fields after it
     * take 6040 to 6046.
     */
    public static final int CoordinatorLayout_keylines = 6038;
    public static final int CoordinatorLayout_statusBarBackground = 6039;
    /**
     * android_layout_gravity has several separate constants: this one at 6040,
     * ActionBarLayout_android_layout_gravity 5522 and
     * LinearLayoutCompat_Layout_android_layout_gravity 6160.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6040;
    public static final int CoordinatorLayout_Layout_layout_anchor = 6041;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6042;
    public static final int CoordinatorLayout_Layout_layout_behavior = 6043;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6044;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6045;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6046;
    /**
     * CropImageView_ takes 6047 to 6050. Its showCircle, showHandles and showThirds are separate
     * from attr.showCircle 741, attr.showHandles 743 and attr.showThirds 746.
     */
    public static final int CropImageView_highlightColor = 6047;
    public static final int CropImageView_showCircle = 6048;
    public static final int CropImageView_showHandles = 6049;
    public static final int CropImageView_showThirds = 6050;
    /**
     * The four CustomButton_ fields take 6051 to 6054. CustomButton_maxnum 6053 and
     * CustomButton_send 6054 differ from attr.maxnum 624 and attr.send 730.
     */
    public static final int CustomButton_disEnable = 6051;
    public static final int CustomButton_enable = 6052;
    public static final int CustomButton_maxnum = 6053;
    public static final int CustomButton_send = 6054;
    /**
     * DesignTheme_ uses 6055 and 6056. MaterialComponentsTheme_ repeats both suffixes at 6231
     * (bottomSheetDialogTheme) and 6232 (bottomSheetStyle).
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 6055;
    public static final int DesignTheme_bottomSheetStyle = 6056;
    /**
     * The eight DrawerArrowToggle_ fields take 6057 to 6064. DrawerArrowToggle_spinBars 6063 and
     * DrawerArrowToggle_thickness 6064 are separate from attr.spinBars 755 and attr.thickness 898.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 6057;
    public static final int DrawerArrowToggle_arrowShaftLength = 6058;
    public static final int DrawerArrowToggle_barLength = 6059;
    public static final int DrawerArrowToggle_color = 6060;
    public static final int DrawerArrowToggle_drawableSize = 6061;
    public static final int DrawerArrowToggle_gapBetweenBars = 6062;
    public static final int DrawerArrowToggle_spinBars = 6063;
    public static final int DrawerArrowToggle_thickness = 6064;
    /**
     * DropboxHeader_ takes 6065 to 6067, one field per dhDrawable suffix in name order.
     */
    public static final int DropboxHeader_dhDrawable1 = 6065;
    public static final int DropboxHeader_dhDrawable2 = 6066;
    public static final int DropboxHeader_dhDrawable3 = 6067;
    /**
     * ExtendedFloatingActionButton_ takes 6068 to 6072. Its Behavior_Layout_ subgroup continues at
     * 6073 and 6074.
     */
    public static final int ExtendedFloatingActionButton_elevation = 6068;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 6069;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 6070;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 6071;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6072;
    /**
     * behavior_autoHide has two constants: this one at 6073 and
     * FloatingActionButton_Behavior_Layout_behavior_autoHide at 6093. Only the extended group has
     * behavior_autoShrink, at 6074.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6073;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6074;
    /**
     * FixedAspectLayout_ uses 6075 and 6076. attr.cytalin_aspectRatio is 641 and
     * attr.cytalin_fixMode is 645.
     */
    public static final int FixedAspectLayout_cytalin_aspectRatio = 6075;
    public static final int FixedAspectLayout_cytalin_fixMode = 6076;
    /**
     * The sixteen FloatingActionButton_ fields take 6077 to 6092, and the Behavior_Layout_ field
     * follows at 6093. backgroundTint is 6077 here, which is not BottomAppBar_backgroundTint 5741
     * or MaterialButton_backgroundTint 6183.
     */
    public static final int FloatingActionButton_backgroundTint = 6077;
    public static final int FloatingActionButton_backgroundTintMode = 6078;
    public static final int FloatingActionButton_borderWidth = 6079;
    public static final int FloatingActionButton_elevation = 6080;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 6081;
    public static final int FloatingActionButton_fabCustomSize = 6082;
    public static final int FloatingActionButton_fabSize = 6083;
    public static final int FloatingActionButton_hideMotionSpec = 6084;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6085;
    public static final int FloatingActionButton_maxImageSize = 6086;
    public static final int FloatingActionButton_pressedTranslationZ = 6087;
    public static final int FloatingActionButton_rippleColor = 6088;
    public static final int FloatingActionButton_shapeAppearance = 6089;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 6090;
    public static final int FloatingActionButton_showMotionSpec = 6091;
    public static final int FloatingActionButton_useCompatPadding = 6092;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6093;
    /**
     * FlowLayout_ uses 6094 and 6095, and FontFamily_ starts at 6096.
     */
    public static final int FlowLayout_itemSpacing = 6094;
    public static final int FlowLayout_lineSpacing = 6095;
    /**
     * The seven FontFamily_ fields take 6096 to 6102. They are distinct from the FontFamilyFont_
     * group that follows at 6103.
     */
    public static final int FontFamily_fontProviderAuthority = 6096;
    public static final int FontFamily_fontProviderCerts = 6097;
    public static final int FontFamily_fontProviderFetchStrategy = 6098;
    public static final int FontFamily_fontProviderFetchTimeout = 6099;
    public static final int FontFamily_fontProviderPackage = 6100;
    public static final int FontFamily_fontProviderQuery = 6101;
    public static final int FontFamily_fontProviderSystemFontFamily = 6102;
    /**
     * The ten FontFamilyFont_ fields take 6103 to 6112: five android_ entries, then the same five
     * suffixes without android_. Each pair is five apart, for example android_font 6103 and font
     * 6108, android_ttcIndex 6107 and ttcIndex 6112. attr.ttcIndex is 933.
     */
    public static final int FontFamilyFont_android_font = 6103;
    public static final int FontFamilyFont_android_fontStyle = 6104;
    public static final int FontFamilyFont_android_fontVariationSettings = 6105;
    public static final int FontFamilyFont_android_fontWeight = 6106;
    public static final int FontFamilyFont_android_ttcIndex = 6107;
    public static final int FontFamilyFont_font = 6108;
    public static final int FontFamilyFont_fontStyle = 6109;
    public static final int FontFamilyFont_fontVariationSettings = 6110;
    public static final int FontFamilyFont_fontWeight = 6111;
    public static final int FontFamilyFont_ttcIndex = 6112;
    /**
     * ForegroundLinearLayout_ takes 6113 to 6115. The two android_ entries come first, then
     * foregroundInsidePadding.
     */
    public static final int ForegroundLinearLayout_android_foreground = 6113;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6114;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6115;
    /**
     * Fragment_ takes 6116 to 6118 and FragmentContainerView_ takes 6119 and 6120. android_name is
     * 6117 in the first and 6119 in the second; android_tag is 6118 and 6120.
     */
    public static final int Fragment_android_id = 6116;
    public static final int Fragment_android_name = 6117;
    public static final int Fragment_android_tag = 6118;
    public static final int FragmentContainerView_android_name = 6119;
    public static final int FragmentContainerView_android_tag = 6120;
    /**
     * FunGameHeader_ takes 6121 to 6124, FunGameHitBlockHeader_ takes 6125 and 6126, and
     * FunGameView_ takes 6127 to 6133. All three groups share the fgv prefix in their suffixes but
     * have no suffix in common.
     */
    public static final int FunGameHeader_fgvBottomTextSize = 6121;
    public static final int FunGameHeader_fgvMaskBottomText = 6122;
    public static final int FunGameHeader_fgvMaskTopText = 6123;
    public static final int FunGameHeader_fgvTopTextSize = 6124;
    public static final int FunGameHitBlockHeader_fgvBallSpeed = 6125;
    public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 6126;
    public static final int FunGameView_fgvBackColor = 6127;
    public static final int FunGameView_fgvLeftColor = 6128;
    public static final int FunGameView_fgvMiddleColor = 6129;
    public static final int FunGameView_fgvRightColor = 6130;
    public static final int FunGameView_fgvTextGameOver = 6131;
    public static final int FunGameView_fgvTextLoading = 6132;
    public static final int FunGameView_fgvTextLoadingFinished = 6133;
    /**
     * The GradientColorItem_ pair is listed first but numbered 6146 and 6147, after every
     * GradientColor_ field below (6134 to 6145). GradientColorItem_android_color 6146 is not
     * ColorStateListItem_android_color 5891.
     */
    public static final int GradientColorItem_android_color = 6146;
    public static final int GradientColorItem_android_offset = 6147;
    /**
     * The twelve GradientColor_ fields take 6134 to 6145 in name order, from android_centerColor
     * to android_type.
     */
    public static final int GradientColor_android_centerColor = 6134;
    public static final int GradientColor_android_centerX = 6135;
    public static final int GradientColor_android_centerY = 6136;
    public static final int GradientColor_android_endColor = 6137;
    public static final int GradientColor_android_endX = 6138;
    public static final int GradientColor_android_endY = 6139;
    public static final int GradientColor_android_gradientRadius = 6140;
    public static final int GradientColor_android_startColor = 6141;
    public static final int GradientColor_android_startX = 6142;
    public static final int GradientColor_android_startY = 6143;
    public static final int GradientColor_android_tileMode = 6144;
    public static final int GradientColor_android_type = 6145;
    /**
     * IconIndicator_ uses 6148 and 6149. attr.cytalin_icons is 646 and attr.cytalin_modes is 651.
     * Picture_cytalin_icons at 6355 is yet another constant with the same trailing name.
     */
    public static final int IconIndicator_cytalin_icons = 6148;
    public static final int IconIndicator_cytalin_modes = 6149;
    /**
     * LinearConstraintLayout_ has this single field at 6150. LinearLayoutCompat_ begins its
     * numbering at 6151.
     */
    public static final int LinearConstraintLayout_android_orientation = 6150;

    /**
     * The four LinearLayoutCompat_Layout_ fields are listed first but take 6160 to 6163. That is
     * after the nine plain LinearLayoutCompat_ fields, which hold 6151 to 6159 further down.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6160;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6161;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6162;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6163;

    /**
     * The plain LinearLayoutCompat_ run starts here at 6151 and ends with
     * LinearLayoutCompat_showDividers at 6159.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 6151;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6152;

    public static final int LinearLayoutCompat_android_gravity = 6153;

    public static final int LinearLayoutCompat_android_orientation = 6154;

    public static final int LinearLayoutCompat_android_weightSum = 6155;

    public static final int LinearLayoutCompat_divider = 6156;

    public static final int LinearLayoutCompat_dividerPadding = 6157;

    /**
     * LinearLayoutCompat_measureWithLargestChild 6158 and LinearLayoutCompat_showDividers 6159 are
     * separate from attr.measureWithLargestChild 625 and attr.showDividers 742.
     */
    public static final int LinearLayoutCompat_measureWithLargestChild = 6158;

    public static final int LinearLayoutCompat_showDividers = 6159;

    /**
     * ListPopupWindow_ uses 6164 and 6165. Both suffixes are android_ dropdown offsets.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6164;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6165;

    /**
     * MaskView_ takes 6166 to 6168, one field for each mask_ suffix in name order.
     */
    public static final int MaskView_mask_fail = 6166;

    public static final int MaskView_mask_init = 6167;

    public static final int MaskView_mask_succ = 6168;

    /**
     * The MaterialAlertDialogTheme_ fields take 6173 to 6177. They are listed before
     * MaterialAlertDialog_ but numbered after it, because the four backgroundInset fields below
     * take 6169 to 6172.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6173;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6174;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6175;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6176;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6177;

    /**
     * The MaterialAlertDialog_ run is 6169 to 6172, in the order Bottom, End, Start, Top.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 6169;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6170;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6171;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6172;

    /**
     * MaterialButtonToggleGroup_ uses 6198 and 6199. That is after all twenty MaterialButton_
     * fields (6178 to 6197), even though those are listed below.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 6198;

    public static final int MaterialButtonToggleGroup_singleSelection = 6199;

    /**
     * The MaterialButton_ run, 6178 to 6197, starts here. Its four android_inset fields (6179 to
     * 6182) sit exactly 30 below the matching MaterialCalendarItem_android_inset fields (6209 to
     * 6212).
     */
    public static final int MaterialButton_android_checkable = 6178;

    public static final int MaterialButton_android_insetBottom = 6179;

    public static final int MaterialButton_android_insetLeft = 6180;

    public static final int MaterialButton_android_insetRight = 6181;

    public static final int MaterialButton_android_insetTop = 6182;

    public static final int MaterialButton_backgroundTint = 6183;

    public static final int MaterialButton_backgroundTintMode = 6184;

    public static final int MaterialButton_cornerRadius = 6185;

    public static final int MaterialButton_elevation = 6186;

    public static final int MaterialButton_icon = 6187;

    public static final int MaterialButton_iconGravity = 6188;

    public static final int MaterialButton_iconPadding = 6189;

    public static final int MaterialButton_iconSize = 6190;

    public static final int MaterialButton_iconTint = 6191;

    public static final int MaterialButton_iconTintMode = 6192;

    public static final int MaterialButton_rippleColor = 6193;

    public static final int MaterialButton_shapeAppearance = 6194;

    public static final int MaterialButton_shapeAppearanceOverlay = 6195;

    public static final int MaterialButton_strokeColor = 6196;

    public static final int MaterialButton_strokeWidth = 6197;

    /**
     * The ten MaterialCalendarItem_ fields take 6209 to 6218. They are listed before
     * MaterialCalendar_, whose nine fields below take the lower range 6200 to 6208.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 6209;

    public static final int MaterialCalendarItem_android_insetLeft = 6210;

    public static final int MaterialCalendarItem_android_insetRight = 6211;

    public static final int MaterialCalendarItem_android_insetTop = 6212;

    public static final int MaterialCalendarItem_itemFillColor = 6213;

    public static final int MaterialCalendarItem_itemShapeAppearance = 6214;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6215;

    public static final int MaterialCalendarItem_itemStrokeColor = 6216;

    public static final int MaterialCalendarItem_itemStrokeWidth = 6217;

    public static final int MaterialCalendarItem_itemTextColor = 6218;

    /**
     * MaterialCalendar_ runs 6200 to 6208. rangeFillColor, yearSelectedStyle, yearStyle and
     * yearTodayStyle (6205 to 6208) differ from attr 707 and 974 to 976.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 6200;

    public static final int MaterialCalendar_dayInvalidStyle = 6201;

    public static final int MaterialCalendar_daySelectedStyle = 6202;

    public static final int MaterialCalendar_dayStyle = 6203;

    public static final int MaterialCalendar_dayTodayStyle = 6204;

    public static final int MaterialCalendar_rangeFillColor = 6205;

    public static final int MaterialCalendar_yearSelectedStyle = 6206;

    public static final int MaterialCalendar_yearStyle = 6207;

    public static final int MaterialCalendar_yearTodayStyle = 6208;

    /**
     * The ten MaterialCardView_ fields take 6219 to 6228. MaterialCardView_state_dragged 6226 is
     * not attr.state_dragged 818.
     */
    public static final int MaterialCardView_android_checkable = 6219;

    public static final int MaterialCardView_cardForegroundColor = 6220;

    public static final int MaterialCardView_checkedIcon = 6221;

    public static final int MaterialCardView_checkedIconTint = 6222;

    public static final int MaterialCardView_rippleColor = 6223;

    public static final int MaterialCardView_shapeAppearance = 6224;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6225;

    public static final int MaterialCardView_state_dragged = 6226;

    public static final int MaterialCardView_strokeColor = 6227;

    public static final int MaterialCardView_strokeWidth = 6228;

    /**
     * MaterialCheckBox_ uses 6229 and 6230. useMaterialThemeColors has four separate values: 6230
     * here, MaterialRadioButton_ 6267, SwitchMaterial_ 6499 and attr 951.
     */
    public static final int MaterialCheckBox_buttonTint = 6229;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6230;

    /**
     * MaterialComponentsTheme_ has 32 fields from 6231 to 6262, one per line in name order.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6231;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 6232;

    public static final int MaterialComponentsTheme_chipGroupStyle = 6233;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 6234;

    public static final int MaterialComponentsTheme_chipStyle = 6235;

    public static final int MaterialComponentsTheme_colorAccent = 6236;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 6237;

    public static final int MaterialComponentsTheme_colorPrimary = 6238;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 6239;

    public static final int MaterialComponentsTheme_colorSecondary = 6240;

    public static final int MaterialComponentsTheme_editTextStyle = 6241;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6242;

    public static final int MaterialComponentsTheme_materialButtonStyle = 6243;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 6244;

    public static final int MaterialComponentsTheme_navigationViewStyle = 6245;

    public static final int MaterialComponentsTheme_scrimBackground = 6246;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 6247;

    public static final int MaterialComponentsTheme_tabStyle = 6248;

    /**
     * The textAppearance entries show how offsets to attr change. Body1, Body2, Button, Caption
     * and Headline1 to Headline6 are each 5384 above attr (865 to 874 against 6249 to 6258).
     * Overline is 6259 against 880, a gap of 5379. Subtitle1 is 6260 against 885, a gap of 5375.
     */
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 6249;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 6250;

    public static final int MaterialComponentsTheme_textAppearanceButton = 6251;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 6252;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6253;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6254;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6255;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6256;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6257;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6258;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 6259;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6260;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6261;

    public static final int MaterialComponentsTheme_textInputStyle = 6262;

    /**
     * The four MaterialHeader_ fields take 6263 to 6266. Each is 5636 above its attr twin, from
     * attr.mhPrimaryColor 627 to attr.mhShowBezierWave 630.
     */
    public static final int MaterialHeader_mhPrimaryColor = 6263;

    public static final int MaterialHeader_mhShadowColor = 6264;

    public static final int MaterialHeader_mhShadowRadius = 6265;

    public static final int MaterialHeader_mhShowBezierWave = 6266;

    /**
     * MaterialRadioButton_ holds one field at 6267, between MaterialHeader_ and MaterialShape_.
     */
    public static final int MaterialRadioButton_useMaterialThemeColors = 6267;

    /**
     * MaterialShape_ uses 6268 and 6269. attr.shapeAppearance is 731 and
     * attr.shapeAppearanceOverlay is 734. The shapeAppearance suffix also appears in many other
     * groups with other numbers.
     */
    public static final int MaterialShape_shapeAppearance = 6268;

    public static final int MaterialShape_shapeAppearanceOverlay = 6269;

    /**
     * MaterialTextAppearance_ uses 6270 and 6271, and MaterialTextView_ takes 6272 to 6274. Both
     * groups keep android_lineHeight and lineHeight as separate constants, and attr.lineHeight is
     * not among the attr fields here.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 6270;

    public static final int MaterialTextAppearance_lineHeight = 6271;

    public static final int MaterialTextView_android_lineHeight = 6272;

    public static final int MaterialTextView_android_textAppearance = 6273;

    public static final int MaterialTextView_lineHeight = 6274;

    /**
     * The six MenuGroup_ fields take 6275 to 6280. MenuItem_ repeats several of these android_
     * suffixes higher up: android_enabled is 6276 here and 6288 there, and android_visible is 6280
     * and 6297.
     */
    public static final int MenuGroup_android_checkableBehavior = 6275;

    public static final int MenuGroup_android_enabled = 6276;

    public static final int MenuGroup_android_id = 6277;

    public static final int MenuGroup_android_menuCategory = 6278;

    public static final int MenuGroup_android_orderInCategory = 6279;

    public static final int MenuGroup_android_visible = 6280;

    /**
     * MenuItem_ has 23 fields from 6281 to 6303. The android_ entries are sorted among the others
     * by full suffix rather than kept in a block.
     */
    public static final int MenuItem_actionLayout = 6281;

    public static final int MenuItem_actionProviderClass = 6282;

    public static final int MenuItem_actionViewClass = 6283;

    public static final int MenuItem_alphabeticModifiers = 6284;

    public static final int MenuItem_android_alphabeticShortcut = 6285;

    public static final int MenuItem_android_checkable = 6286;

    public static final int MenuItem_android_checked = 6287;

    public static final int MenuItem_android_enabled = 6288;

    public static final int MenuItem_android_icon = 6289;

    public static final int MenuItem_android_id = 6290;

    public static final int MenuItem_android_menuCategory = 6291;

    public static final int MenuItem_android_numericShortcut = 6292;

    public static final int MenuItem_android_onClick = 6293;

    public static final int MenuItem_android_orderInCategory = 6294;

    public static final int MenuItem_android_title = 6295;

    public static final int MenuItem_android_titleCondensed = 6296;

    public static final int MenuItem_android_visible = 6297;

    public static final int MenuItem_contentDescription = 6298;

    public static final int MenuItem_iconTint = 6299;

    public static final int MenuItem_iconTintMode = 6300;

    public static final int MenuItem_numericModifiers = 6301;

    /**
     * MenuItem_showAsAction 6302 differs from attr.showAsAction 740. MenuItem_tooltipText 6303
     * likewise differs from attr.tooltipText 929.
     */
    public static final int MenuItem_showAsAction = 6302;

    public static final int MenuItem_tooltipText = 6303;

    /**
     * The nine MenuView_ fields take 6304 to 6312. Seven carry android_; preserveIconSpacing and
     * subMenuArrow end the run.
     */
    public static final int MenuView_android_headerBackground = 6304;

    public static final int MenuView_android_horizontalDivider = 6305;

    public static final int MenuView_android_itemBackground = 6306;

    public static final int MenuView_android_itemIconDisabledAlpha = 6307;

    public static final int MenuView_android_itemTextAppearance = 6308;

    public static final int MenuView_android_verticalDivider = 6309;

    public static final int MenuView_android_windowAnimationStyle = 6310;

    public static final int MenuView_preserveIconSpacing = 6311;

    public static final int MenuView_subMenuArrow = 6312;

    /**
     * MountainSceneView_ uses 6313 and 6314, which are 5681 above attr.msvPrimaryColor 632 and
     * attr.msvViewportHeight 633.
     */
    public static final int MountainSceneView_msvPrimaryColor = 6313;

    public static final int MountainSceneView_msvViewportHeight = 6314;

    /**
     * NavigationView_ has 24 fields from 6315 to 6338. Three android_ entries come first, then
     * elevation at 6318.
     */
    public static final int NavigationView_android_background = 6315;

    public static final int NavigationView_android_fitsSystemWindows = 6316;

    public static final int NavigationView_android_maxWidth = 6317;

    public static final int NavigationView_elevation = 6318;

    public static final int NavigationView_headerLayout = 6319;

    public static final int NavigationView_iconHeight = 6320;

    public static final int NavigationView_iconWidth = 6321;

    public static final int NavigationView_itemBackground = 6322;

    public static final int NavigationView_itemHorizontalPadding = 6323;

    public static final int NavigationView_itemIconPadding = 6324;

    public static final int NavigationView_itemIconSize = 6325;

    public static final int NavigationView_itemIconTint = 6326;

    public static final int NavigationView_itemMaxLines = 6327;

    public static final int NavigationView_itemShapeAppearance = 6328;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6329;

    public static final int NavigationView_itemShapeFillColor = 6330;

    public static final int NavigationView_itemShapeInsetBottom = 6331;

    public static final int NavigationView_itemShapeInsetEnd = 6332;

    public static final int NavigationView_itemShapeInsetStart = 6333;

    public static final int NavigationView_itemShapeInsetTop = 6334;

    public static final int NavigationView_itemTextAppearance = 6335;

    public static final int NavigationView_itemTextColor = 6336;

    public static final int NavigationView_menu = 6337;

    /**
     * NavigationView_textSize is 6338, attr.textSize is 892, and SongTextView_text_size is 6467.
     * attr.text_size is 894. These four constants have near-identical names but are unrelated
     * values.
     */
    public static final int NavigationView_textSize = 6338;

    /**
     * The four PassWordInputEdit_ fields take 6339 to 6342. Their twins in attr are
     * titleClickEnable 910, titleColor 911, titleMsg 919 and titleSize 920, so no single offset
     * links the two sets.
     */
    public static final int PassWordInputEdit_titleClickEnable = 6339;

    public static final int PassWordInputEdit_titleColor = 6340;

    public static final int PassWordInputEdit_titleMsg = 6341;

    public static final int PassWordInputEdit_titleSize = 6342;

    /**
     * The ten PercentLayout_Layout_ fields take 6343 to 6352 in name order, from
     * layout_aspectRatio to layout_widthPercent.
     */
    public static final int PercentLayout_Layout_layout_aspectRatio = 6343;

    public static final int PercentLayout_Layout_layout_heightPercent = 6344;

    public static final int PercentLayout_Layout_layout_marginBottomPercent = 6345;

    public static final int PercentLayout_Layout_layout_marginEndPercent = 6346;

    public static final int PercentLayout_Layout_layout_marginLeftPercent = 6347;

    public static final int PercentLayout_Layout_layout_marginPercent = 6348;

    public static final int PercentLayout_Layout_layout_marginRightPercent = 6349;

    public static final int PercentLayout_Layout_layout_marginStartPercent = 6350;

    public static final int PercentLayout_Layout_layout_marginTopPercent = 6351;

    public static final int PercentLayout_Layout_layout_widthPercent = 6352;

    /**
     * PhoenixHeader_ uses 6353 and 6354, against attr.phAccentColor 668 and attr.phPrimaryColor
     * 669.
     */
    public static final int PhoenixHeader_phAccentColor = 6353;

    public static final int PhoenixHeader_phPrimaryColor = 6354;

    /**
     * The cytalin parts of these names, and of the ShowChoices group at 6417 to 6421, are kept as
     * written.
     */
    public static final int Picture_cytalin_icons = 6355;

    /**
     * Picture_ takes 6355 to 6358. The matching attr fields are cytalin_icons 646, cytalin_images
     * 647, cytalin_largeIcons 650 and cytalin_singleIcon 653, so the gaps vary from 5705 to 5709.
     */
    public static final int Picture_cytalin_images = 6356;

    public static final int Picture_cytalin_largeIcons = 6357;

    public static final int Picture_cytalin_singleIcon = 6358;

    /**
     * The six PictureLongScaleImageView_ fields take 6359 to 6364. panEnabled, quickScaleEnabled,
     * src, tileBackgroundColor and zoomEnabled have attr twins at 659, 705, 759, 905 and 977.
     */
    public static final int PictureLongScaleImageView_assetName = 6359;

    public static final int PictureLongScaleImageView_panEnabled = 6360;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 6361;

    /**
     * The src suffix has separate values in different places: 6362 here,
     * AppCompatImageView_android_src 5566 and attr.src 759.
     */
    public static final int PictureLongScaleImageView_src = 6362;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 6363;

    public static final int PictureLongScaleImageView_zoomEnabled = 6364;

    /**
     * PopupWindow_ takes 6365 to 6367, and PopupWindowBackgroundState_ follows with one field at
     * 6368.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 6365;

    public static final int PopupWindow_android_popupBackground = 6366;

    public static final int PopupWindow_overlapAnchor = 6367;

    /**
     * This styleable field is 6368, and attr.state_above_anchor with the same suffix is 815.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 6368;

    /**
     * PreviewView_ has one field at 6369.
     */
    public static final int PreviewView_implementationMode = 6369;

    /**
     * RecycleListView_ uses 6370 and 6371. attr.paddingBottomNoButtons is 655 and
     * attr.paddingTopNoTitle is 658. This group is distinct from RecyclerView_ just below despite
     * the similar name.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 6370;

    public static final int RecycleListView_paddingTopNoTitle = 6371;

    /**
     * The twelve RecyclerView_ fields take 6372 to 6383. Three android_ entries come first.
     */
    public static final int RecyclerView_android_clipToPadding = 6372;

    public static final int RecyclerView_android_descendantFocusability = 6373;

    public static final int RecyclerView_android_orientation = 6374;

    public static final int RecyclerView_fastScrollEnabled = 6375;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6376;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6377;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6378;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6379;

    public static final int RecyclerView_layoutManager = 6380;

    public static final int RecyclerView_reverseLayout = 6381;

    /**
     * RecyclerView_spanCount 6382, reverseLayout 6381 and stackFromEnd 6383 are separate from
     * attr.spanCount 754, attr.reverseLayout 712 and attr.stackFromEnd 809.
     */
    public static final int RecyclerView_spanCount = 6382;

    public static final int RecyclerView_stackFromEnd = 6383;

    /**
     * ScrimInsetsFrameLayout_ has one field at 6384.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 6384;

    /**
     * The four ScrollBar_ fields take 6385 to 6388. Each is 5669 above its attr twin,
     * sb_handlerColor 716 through sb_indicatorTextColor 719.
     */
    public static final int ScrollBar_sb_handlerColor = 6385;

    public static final int ScrollBar_sb_horizontal = 6386;

    public static final int ScrollBar_sb_indicatorColor = 6387;

    public static final int ScrollBar_sb_indicatorTextColor = 6388;

    /**
     * ScrollingViewBehavior_Layout_ has one field at 6389. SearchView_ starts at 6390.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6389;

    /**
     * SearchView_ has seventeen fields from 6390 to 6406. Four android_ entries come first, then
     * closeIcon at 6394.
     */
    public static final int SearchView_android_focusable = 6390;

    public static final int SearchView_android_imeOptions = 6391;

    public static final int SearchView_android_inputType = 6392;

    public static final int SearchView_android_maxWidth = 6393;

    /**
     * closeIcon has more than one constant: SearchView_closeIcon 6394 and Chip_closeIcon 5815 are
     * separate.
     */
    public static final int SearchView_closeIcon = 6394;

    public static final int SearchView_commitIcon = 6395;

    public static final int SearchView_defaultQueryHint = 6396;

    public static final int SearchView_goIcon = 6397;

    public static final int SearchView_iconifiedByDefault = 6398;

    public static final int SearchView_layout = 6399;

    public static final int SearchView_queryBackground = 6400;

    public static final int SearchView_queryHint = 6401;

    public static final int SearchView_searchHintIcon = 6402;

    public static final int SearchView_searchIcon = 6403;

    public static final int SearchView_submitBackground = 6404;

    public static final int SearchView_suggestionRowLayout = 6405;

    public static final int SearchView_voiceIcon = 6406;

    /**
     * The ten ShapeAppearance_ fields take 6407 to 6416. Five cornerFamily entries precede five
     * cornerSize entries, and in each set the plain suffix comes before the four corners.
     */
    public static final int ShapeAppearance_cornerFamily = 6407;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6408;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 6409;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 6410;

    public static final int ShapeAppearance_cornerFamilyTopRight = 6411;

    public static final int ShapeAppearance_cornerSize = 6412;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 6413;

    public static final int ShapeAppearance_cornerSizeBottomRight = 6414;

    public static final int ShapeAppearance_cornerSizeTopLeft = 6415;

    public static final int ShapeAppearance_cornerSizeTopRight = 6416;

    /**
     * The ShowChoices_ fields pair with attr.cytalin_defaultValue 642, cytalin_entries 643,
     * cytalin_entryValues 644, cytalin_key 648 and cytalin_labelList 649. The first three differ
     * by 5775 and the last two by 5772.
     */
    public static final int ShowChoices_cytalin_defaultValue = 6417;

    public static final int ShowChoices_cytalin_entries = 6418;

    public static final int ShowChoices_cytalin_entryValues = 6419;

    public static final int ShowChoices_cytalin_key = 6420;

    public static final int ShowChoices_cytalin_labelList = 6421;

    /**
     * The two SmartRefreshLayout_Layout_ fields are listed first but take 6454 and 6455. That is
     * after the whole plain SmartRefreshLayout_ run below, which ends at 6453.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6454;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6455;

    /**
     * SmartRefreshLayout_ has 32 fields from 6422 to 6453. Offsets to attr vary: srlAccentColor is
     * 6422 against 761, a gap of 5661. srlDisableContentWhenLoading is 6423 against 764, a gap of
     * 5659, because attr has srlAnimatingColor and srlClassicsSpinnerStyle between the two.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 6422;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6423;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6424;

    public static final int SmartRefreshLayout_srlDragRate = 6425;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6426;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6427;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6428;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6429;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6430;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6431;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 6432;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6433;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6434;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6435;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6436;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6437;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6438;

    public static final int SmartRefreshLayout_srlEnableRefresh = 6439;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6440;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6441;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 6442;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6443;

    public static final int SmartRefreshLayout_srlFooterHeight = 6444;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 6445;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6446;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 6447;

    public static final int SmartRefreshLayout_srlHeaderHeight = 6448;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 6449;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6450;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6451;

    public static final int SmartRefreshLayout_srlPrimaryColor = 6452;

    public static final int SmartRefreshLayout_srlReboundDuration = 6453;

    /**
     * Snackbar_ uses 6456 and 6457, and the six SnackbarLayout_ fields follow at 6458 to 6463.
     */
    public static final int Snackbar_snackbarButtonStyle = 6456;

    /**
     * Snackbar_snackbarStyle is 6457 and attr.snackbarStyle is 753. Snackbar_snackbarButtonStyle
     * (6456) likewise differs from MaterialComponentsTheme_snackbarButtonStyle 6247 and
     * attr.snackbarButtonStyle 752.
     */
    public static final int Snackbar_snackbarStyle = 6457;

    public static final int SnackbarLayout_actionTextColorAlpha = 6458;

    public static final int SnackbarLayout_android_maxWidth = 6459;

    public static final int SnackbarLayout_animationMode = 6460;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6461;

    public static final int SnackbarLayout_elevation = 6462;

    public static final int SnackbarLayout_maxActionInlineWidth = 6463;

    /**
     * The four SongTextView_ fields take 6464 to 6467. SongTextView_progress_color and
     * SongTextView_text_size differ from attr.progress_color 702 and attr.text_size 894.
     */
    public static final int SongTextView_background_color = 6464;

    public static final int SongTextView_letter_spacing = 6465;

    public static final int SongTextView_progress_color = 6466;

    public static final int SongTextView_text_size = 6467;

    /**
     * The five Spinner_ fields take 6468 to 6472. Spinner_popupTheme 6472 is one of several
     * popupTheme constants, along with ActionBar_popupTheme 5515, Toolbar_popupTheme 6725 and
     * attr.popupTheme 696.
     */
    public static final int Spinner_android_dropDownWidth = 6468;

    public static final int Spinner_android_entries = 6469;

    public static final int Spinner_android_popupBackground = 6470;

    public static final int Spinner_android_prompt = 6471;

    public static final int Spinner_popupTheme = 6472;

    /**
     * StateListDrawable_ takes 6473 to 6478. Each value is exactly 933 above the
     * AnimatedStateListDrawableCompat_ field with the same suffix.
     */
    public static final int StateListDrawable_android_constantSize = 6473;

    public static final int StateListDrawable_android_dither = 6474;

    public static final int StateListDrawable_android_enterFadeDuration = 6475;

    public static final int StateListDrawable_android_exitFadeDuration = 6476;

    public static final int StateListDrawable_android_variablePadding = 6477;

    public static final int StateListDrawable_android_visible = 6478;

    /**
     * StateListDrawableItem_ has a single field at 6479, just after the six StateListDrawable_
     * values.
     */
    public static final int StateListDrawableItem_android_drawable = 6479;

    /**
     * The four StoreHouseHeader_ fields take 6480 to 6483. Each is 5744 above its attr twin,
     * shhDropHeight 736 through shhText 739.
     */
    public static final int StoreHouseHeader_shhDropHeight = 6480;

    public static final int StoreHouseHeader_shhEnableFadeAnimation = 6481;

    public static final int StoreHouseHeader_shhLineWidth = 6482;

    public static final int StoreHouseHeader_shhText = 6483;

    /**
     * SwipeRefreshLayout_ has one field at 6484; attr holds the same suffix at 833.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 6484;

    /**
     * These three SwitchCompat_ android_ fields take 6485 to 6487. The rest of SwitchCompat_, 6488
     * to 6498, is listed near the end of styleable, just before
     * SwitchMaterial_useMaterialThemeColors.
     */
    public static final int SwitchCompat_android_textOff = 6485;

    public static final int SwitchCompat_android_textOn = 6486;

    public static final int SwitchCompat_android_thumb = 6487;

        /**
         * From here to the end of styleable the fields are grouped in blocks that do not follow
         * numeric order. This pickerview_ block holds 6754 to 6759. Each value is 5800 above its
         * attr twin: wheelview_dividerColor 954 pairs with 6754, and wheelview_textSize 959 with
         * 6759.
         */
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6756;
        public static final int pickerview_wheelview_dividerColor = 6754;
        public static final int pickerview_wheelview_textSize = 6759;
        public static final int pickerview_wheelview_gravity = 6755;
        public static final int pickerview_wheelview_textColorCenter = 6757;
        public static final int pickerview_wheelview_textColorOut = 6758;

        /**
         * This ucrop_ block holds each value from 6760 to 6775 once, in mixed line order. Each
         * field is 5826 above the attr field with the same trailing name:
         * attr.ucrop_artv_ratio_title 934 pairs with 6760, and attr.ucrop_show_oval_crop_frame 949
         * with 6775, the highest value in styleable.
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
         * WaveSwipeHeader_ takes 6750 to 6753, with the shadow entries listed first. Each is 5780
         * above attr.wshAccentColor 970 through attr.wshShadowRadius 973.
         */
        public static final int WaveSwipeHeader_wshShadowColor = 6752;
        public static final int WaveSwipeHeader_wshShadowRadius = 6753;
        public static final int WaveSwipeHeader_wshAccentColor = 6750;
        public static final int WaveSwipeHeader_wshPrimaryColor = 6751;

        /**
         * ViewPager2_ has one field at 6746. The three ViewBackgroundHelper_ fields below hold the
         * lower values 6743 to 6745.
         */
        public static final int ViewPager2_android_orientation = 6746;
        /**
         * backgroundTint has several separate constants: 6744 here, BottomAppBar_backgroundTint
         * 5741, BottomNavigationView_backgroundTint 5749,
         * BottomSheetBehavior_Layout_backgroundTint 5762, FloatingActionButton_backgroundTint 6077
         * and MaterialButton_backgroundTint 6183.
         */
        public static final int ViewBackgroundHelper_android_background = 6743;
        public static final int ViewBackgroundHelper_backgroundTint = 6744;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6745;

        /**
         * ViewStubCompat_ takes 6747 to 6749, listed out of order: android_inflatedId is 6748,
         * android_id is 6747 and android_layout is 6749.
         */
        public static final int ViewStubCompat_android_inflatedId = 6748;
        public static final int ViewStubCompat_android_id = 6747;
        public static final int ViewStubCompat_android_layout = 6749;
        /**
         * The five View_ fields take 6738 to 6742. View_android_theme (6739) and View_theme (6742)
         * are separate, and attr.theme is 896. View_paddingEnd 6740 and View_paddingStart 6741
         * pair with attr.paddingEnd 656 and attr.paddingStart 657.
         */
        public static final int View_android_focusable = 6738;
        public static final int View_paddingStart = 6741;
        public static final int View_android_theme = 6739;
        public static final int View_paddingEnd = 6740;
        public static final int View_theme = 6742;

        /**
         * Toolbar_ holds each value from 6708 to 6737 once, thirty fields in mixed line order. The
         * lowest are Toolbar_android_gravity at 6708 and Toolbar_android_minHeight at 6709.
         */
        public static final int Toolbar_titleMarginStart = 6733;
        public static final int Toolbar_navigationContentDescription = 6723;
        public static final int Toolbar_contentInsetLeft = 6715;
        public static final int Toolbar_subtitleTextAppearance = 6727;
        /**
         * Toolbar_title is 6729 against attr.title 909, a gap of 5820. Toolbar_titleMargin is 6730
         * against attr.titleMargin 913, a gap of 5817. The attr list has other entries between
         * title and titleMargin, so a single offset does not carry across this group.
         */
        public static final int Toolbar_title = 6729;
        public static final int Toolbar_logo = 6719;
        public static final int Toolbar_logoDescription = 6720;

        public static final int Toolbar_contentInsetEndWithActions = 6714;
        public static final int Toolbar_navigationIcon = 6724;
        public static final int Toolbar_titleMarginEnd = 6732;
        public static final int Toolbar_subtitleTextColor = 6728;
        public static final int Toolbar_titleMarginBottom = 6731;
        public static final int Toolbar_android_gravity = 6708;
        public static final int Toolbar_titleTextColor = 6737;
        /**
         * The gap of 5817 holds for all eight fields from titleMargin to titleTextColor. For
         * example, titleMargins is 6735 against 918, and titleTextColor is 6737 against 922.
         */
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
        public static final int Toolbar_titleMargins = 6735;
        public static final int Toolbar_menu = 6722;

        /**
         * ThemeEnforcement_ takes 6705 to 6707, just above Theme_windowNoTitle at 6704. Here the
         * android_textAppearance entry is the lowest of the three, and it is listed second.
         */
        public static final int ThemeEnforcement_enforceMaterialTheme = 6706;
        public static final int ThemeEnforcement_android_textAppearance = 6705;
        public static final int ThemeEnforcement_enforceTextAppearance = 6707;

        /**
         * Theme_ has 110 fields from 6595 to 6704, one per line. Many suffixes repeat
         * AppCompatTheme_ with other numbers: actionBarDivider is 105 in attr, 5602 in
         * AppCompatTheme_ and 6595 here.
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
        /**
         * AppCompatTheme_ puts colorBackgroundFloating between colorAccent and colorButtonNormal
         * (5653). Theme_ goes straight from colorAccent at 6643 to colorButtonNormal at 6644, so
         * the gap between the two groups drops from 991 to 990 at this field.
         */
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
         * TabLayout_ and TabItem_ together hold each value from 6500 to 6527 once. TabItem_ has
         * the three lowest (6500 to 6502) and TabLayout_ the rest. Against attr, tabBackground
         * through tabSelectedTextColor sit 5665 higher (838 pairs with 6503). From
         * tabTextAppearance on the gap is 5664, because attr.tabStyle at 860 has no TabLayout_
         * twin.
         */
        public static final int TabLayout_tabIndicatorAnimationDuration = 6509;
        public static final int TabLayout_tabSelectedTextColor = 6524;
        public static final int TabLayout_tabGravity = 6505;
        public static final int TabLayout_tabTextColor = 6526;
        public static final int TabLayout_tabMode = 6517;
        /**
         * This TabItem_ field is mixed into the TabLayout_ lines. The other two TabItem_ fields,
         * android_layout 6501 and android_text 6502, appear further down the block.
         */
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
         * The sixteen TextAppearance_ fields take 6529 to 6544 in name order. The twelve android_
         * ones come first, then fontFamily, fontVariationSettings, textAllCaps and textLocale.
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
         * TextInputLayout_ holds each value from 6545 to 6594 once, fifty fields in mixed line
         * order. The lowest are TextInputLayout_android_hint at 6545 and
         * TextInputLayout_android_textColorHint at 6546.
         */
        public static final int TextInputLayout_hintEnabled = 6580;
        public static final int TextInputLayout_counterMaxLength = 6558;
        public static final int TextInputLayout_hintTextColor = 6582;
        public static final int TextInputLayout_android_hint = 6545;
        public static final int TextInputLayout_boxStrokeColor = 6554;
        public static final int TextInputLayout_endIconCheckable = 6563;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6549;
        /**
         * The five passwordToggle fields take 6583 to 6587. Each is 5920 above its attr twin,
         * passwordToggleContentDescription 663 through passwordToggleTintMode 667.
         */
        public static final int TextInputLayout_passwordToggleTintMode = 6587;
        /**
         * The five startIcon fields take 6590 to 6594, the highest in this group. Each is 5780
         * above attr.startIconCheckable 810 through attr.startIconTintMode 814.
         */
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
        public static final int TextInputLayout_android_textColorHint = 6546;
        public static final int TextInputLayout_counterTextAppearance = 6561;
        public static final int TextInputLayout_helperText = 6575;
        public static final int TextInputLayout_passwordToggleDrawable = 6584;

        /**
         * These eleven lines complete SwitchCompat_ with 6488 to 6498 in mixed order. They
         * directly follow the three android_ fields at 6485 to 6487 listed earlier.
         */
        public static final int SwitchCompat_switchTextAppearance = 6492;
        public static final int SwitchCompat_track = 6496;
        public static final int SwitchCompat_thumbTintMode = 6495;
        /**
         * SwitchCompat_switchMinWidth 6490 and switchPadding 6491 are 5656 above attr 834 and 835.
         * switchTextAppearance 6492 is only 5655 above attr 837, because attr.switchStyle at 836
         * has no SwitchCompat_ twin.
         */
        public static final int SwitchCompat_switchMinWidth = 6490;
        public static final int SwitchCompat_trackTint = 6497;
        public static final int SwitchCompat_showText = 6488;
        public static final int SwitchCompat_thumbTint = 6494;
        public static final int SwitchCompat_trackTintMode = 6498;
        public static final int SwitchCompat_splitTrack = 6489;
        public static final int SwitchCompat_thumbTextPadding = 6493;
        public static final int SwitchCompat_switchPadding = 6491;

        /**
         * SwitchMaterial_ has one field at 6499, between SwitchCompat_ (ending 6498) and TabItem_
         * (starting 6500). TaurusHeader_thPrimaryColor on the next line is 6528, against
         * attr.thPrimaryColor 895.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 6499;
        public static final int TaurusHeader_thPrimaryColor = 6528;
    }

    /**
     * The style class holds each value from 4732 to 4793 once, 62 fields, and its lines are not in
     * numeric order. Several names appear both plain and with Base_, always as distinct constants:
     * AlertDialog_AppCompat is 4732 and Base_AlertDialog_AppCompat is 4743.
     */
    public static final class style {
        /**
         * The Light variant is listed first but is 4733, one above AlertDialog_AppCompat at 4732.
         * Base_AlertDialog_AppCompat_Light is 4744, eleven higher.
         */
        public static final int AlertDialog_AppCompat_Light = 4733;
        public static final int AlertDialog_AppCompat = 4732;

        /**
         * The five Animation_ fields take 4734 to 4738. The three AppCompat ones are each eleven
         * below their Base_Animation_ twins: Dialog is 4734 and 4745, DropDownUp 4735 and 4746,
         * Tooltip 4736 and 4747.
         */
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4738;
        public static final int Animation_AppCompat_DropDownUp = 4735;
        public static final int Animation_Design_BottomSheetDialog = 4737;
        public static final int Animation_AppCompat_Tooltip = 4736;
        public static final int Animation_AppCompat_Dialog = 4734;

        /**
         * AppTheme_TransparentActivity is 4741. It sits between AppBaseTheme2 at 4740 and
         * BaseTheme at 4742, though it is listed before both.
         */
        public static final int AppTheme_TransparentActivity = 4741;

        public static final int AppBaseTheme = 4739;
        public static final int AppBaseTheme2 = 4740;
        public static final int BaseTheme = 4742;

        /**
         * Base_CardView is listed before the Base_AlertDialog_ pair but holds 4748, after them
         * (4743 and 4744) and after the three Base_Animation_ fields (4745 to 4747).
         */
        public static final int Base_CardView = 4748;

        public static final int Base_AlertDialog_AppCompat_Light = 4744;
        public static final int Base_AlertDialog_AppCompat = 4743;


        /**
         * The Base_Animation_AppCompat_ fields, 4745 to 4747, are listed in reverse numeric order:
         * Tooltip, DropDownUp, Dialog.
         */
        public static final int Base_Animation_AppCompat_Tooltip = 4747;
        public static final int Base_Animation_AppCompat_DropDownUp = 4746;
        public static final int Base_Animation_AppCompat_Dialog = 4745;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 4749, and Base_DialogWindowTitle_AppCompat
         * is 4750.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4749;
        public static final int Base_DialogWindowTitle_AppCompat = 4750;
        /**
         * The three Base_MaterialAlertDialog_ title styles take 4751 to 4753: Icon 4751, Panel
         * 4752, Text 4753. Their lines list Text before Panel.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4751;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4753;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4752;
        /**
         * The forty Base_TextAppearance_AppCompat fields hold each value from 4754 to 4793 once,
         * in mixed line order. The plain Base_TextAppearance_AppCompat is the lowest at 4754, and
         * Widget_DropDownItem is the highest at 4793, which is also the top of style.
         */
        public static final int Base_TextAppearance_AppCompat_Body1 = 4755;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4778;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4759;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4774;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4781;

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

    /**
     * The attr class covers 105 to 115 and then 612 to 977. An attr field and a styleable field
     * with the same trailing name are separate ints with unrelated values, for example
     * attr.actionBarSize 108 and AppCompatTheme_actionBarSize 5605. Both are plain int, so passing
     * one where the other belongs still compiles.
     */
    public static final class attr {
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
        public static final int actionBarWidgetTheme                            = 115;

		/**
		 * From here every line rises by one, from 612 to zoomEnabled at 977. Tab characters
		 * replace spaces in this part, which does not affect the code.
		 */
		public static final int materialCalendarHeaderLayout = 612;
		public static final int materialCalendarHeaderSelection = 613;
		public static final int materialCalendarHeaderTitle = 614;
		public static final int materialCalendarHeaderToggleButton = 615;
		public static final int materialCalendarStyle = 616;
		public static final int materialCalendarTheme = 617;
		public static final int materialCardViewStyle = 618;
		public static final int materialThemeOverlay = 619;
		public static final int maxActionInlineWidth = 620;
		public static final int maxButtonHeight = 621;
		public static final int maxCharacterCount = 622;
		public static final int maxImageSize = 623;
		public static final int maxnum = 624;
		public static final int measureWithLargestChild = 625;
		public static final int menu = 626;
		public static final int mhPrimaryColor = 627;
		public static final int mhShadowColor = 628;
		public static final int mhShadowRadius = 629;
		public static final int mhShowBezierWave = 630;
		public static final int minTouchTargetSize = 631;
		public static final int msvPrimaryColor = 632;
		public static final int msvViewportHeight = 633;
		public static final int multiChoiceItemLayout = 634;
		public static final int navigationContentDescription = 635;
		public static final int navigationIcon = 636;
		public static final int navigationMode = 637;
		public static final int navigationViewStyle = 638;
		public static final int number = 639;
		public static final int numericModifiers = 640;
		/**
		 * The thirteen cytalin_ entries take 641 to 653, placed between numericModifiers at 640
		 * and overlapAnchor at 654 in both line order and numeric order.
		 */
		public static final int cytalin_aspectRatio = 641;
		public static final int cytalin_defaultValue = 642;
		public static final int cytalin_entries = 643;
		public static final int cytalin_entryValues = 644;
		public static final int cytalin_fixMode = 645;
		public static final int cytalin_icons = 646;
		public static final int cytalin_images = 647;
		public static final int cytalin_key = 648;
		public static final int cytalin_labelList = 649;
		public static final int cytalin_largeIcons = 650;
		public static final int cytalin_modes = 651;
		public static final int cytalin_sdktitle = 652;
		public static final int cytalin_singleIcon = 653;
		public static final int overlapAnchor = 654;
		public static final int paddingBottomNoButtons = 655;
		public static final int paddingEnd = 656;
		public static final int paddingStart = 657;
		public static final int paddingTopNoTitle = 658;
		public static final int panEnabled = 659;
		public static final int panelBackground = 660;
		public static final int panelMenuListTheme = 661;
		public static final int panelMenuListWidth = 662;
		public static final int passwordToggleContentDescription = 663;
		public static final int passwordToggleDrawable = 664;
		public static final int passwordToggleEnabled = 665;
		public static final int passwordToggleTint = 666;
		public static final int passwordToggleTintMode = 667;
		public static final int phAccentColor = 668;
		public static final int phPrimaryColor = 669;
		/**
		 * The 23 picture_ entries take 670 to 692 in name order, between phPrimaryColor at 669 and
		 * pinchToZoomEnabled at 693.
		 */
		public static final int picture_ac_preview_bottom_bg = 670;
		public static final int picture_ac_preview_complete_textColor = 671;
		public static final int picture_ac_preview_title_bg = 672;
		public static final int picture_ac_preview_title_textColor = 673;
		public static final int picture_arrow_down_icon = 674;
		public static final int picture_arrow_up_icon = 675;
		public static final int picture_bottom_bg = 676;
		public static final int picture_checked_style = 677;
		public static final int picture_complete_textColor = 678;
		public static final int picture_crop_status_color = 679;
		public static final int picture_crop_title_color = 680;
		public static final int picture_crop_toolbar_bg = 681;
		public static final int picture_folder_checked_dot = 682;
		public static final int picture_leftBack_icon = 683;
		public static final int picture_num_style = 684;
		public static final int picture_preview_leftBack_icon = 685;
		public static final int picture_preview_textColor = 686;
		public static final int picture_right_textColor = 687;
		public static final int picture_statusFontColor = 688;
		public static final int picture_status_color = 689;
		public static final int picture_style_checkNumMode = 690;
		public static final int picture_style_numComplete = 691;
		public static final int picture_title_textColor = 692;
		public static final int pinchToZoomEnabled = 693;
		public static final int popupMenuBackground = 694;
		public static final int popupMenuStyle = 695;
		public static final int popupTheme = 696;
		public static final int popupWindowStyle = 697;
		public static final int preserveIconSpacing = 698;
		public static final int pressedTranslationZ = 699;
		public static final int progressBarPadding = 700;
		public static final int progressBarStyle = 701;
		public static final int progress_color = 702;
		public static final int queryBackground = 703;
		public static final int queryHint = 704;
		public static final int quickScaleEnabled = 705;
		public static final int radioButtonStyle = 706;
		public static final int rangeFillColor = 707;
		public static final int ratingBarStyle = 708;
		public static final int ratingBarStyleIndicator = 709;
		public static final int ratingBarStyleSmall = 710;
		public static final int recyclerViewStyle = 711;
		public static final int reverseLayout = 712;
		public static final int ringColor = 713;
		public static final int ringWidth = 714;
		public static final int rippleColor = 715;
		public static final int sb_handlerColor = 716;
		public static final int sb_horizontal = 717;
		public static final int sb_indicatorColor = 718;
		public static final int sb_indicatorTextColor = 719;
		public static final int scaleType = 720;
		public static final int scrimAnimationDuration = 721;
		public static final int scrimBackground = 722;
		public static final int scrimVisibleHeightTrigger = 723;
		public static final int searchHintIcon = 724;
		public static final int searchIcon = 725;
		public static final int searchViewStyle = 726;
		public static final int seekBarStyle = 727;
		public static final int selectableItemBackground = 728;
		public static final int selectableItemBackgroundBorderless = 729;
		public static final int send = 730;
		public static final int shapeAppearance = 731;
		public static final int shapeAppearanceLargeComponent = 732;
		public static final int shapeAppearanceMediumComponent = 733;
		public static final int shapeAppearanceOverlay = 734;
		public static final int shapeAppearanceSmallComponent = 735;
		public static final int shhDropHeight = 736;
		public static final int shhEnableFadeAnimation = 737;
		public static final int shhLineWidth = 738;
		public static final int shhText = 739;
		public static final int showAsAction = 740;
		public static final int showCircle = 741;
		public static final int showDividers = 742;
		public static final int showHandles = 743;
		public static final int showMotionSpec = 744;
		public static final int showText = 745;
		public static final int showThirds = 746;
		public static final int showTitle = 747;
		public static final int shrinkMotionSpec = 748;
		public static final int singleChoiceItemLayout = 749;
		public static final int singleLine = 750;
		public static final int singleSelection = 751;
		public static final int snackbarButtonStyle = 752;
		public static final int snackbarStyle = 753;
		public static final int spanCount = 754;
		public static final int spinBars = 755;
		public static final int spinnerDropDownItemStyle = 756;
		public static final int spinnerStyle = 757;
		public static final int splitTrack = 758;
		public static final int src = 759;
		public static final int srcCompat = 760;
		/**
		 * The srl entries take 761 to 808, forty-eight one-step values. That is more srl suffixes
		 * than any single styleable group here uses, so each group pairs with only some of them.
		 */
		public static final int srlAccentColor = 761;
		public static final int srlAnimatingColor = 762;
		public static final int srlClassicsSpinnerStyle = 763;
		public static final int srlDisableContentWhenLoading = 764;
		public static final int srlDisableContentWhenRefresh = 765;
		public static final int srlDragRate = 766;
		public static final int srlDrawableArrow = 767;
		public static final int srlDrawableArrowSize = 768;
		public static final int srlDrawableMarginRight = 769;
		public static final int srlDrawableProgress = 770;
		public static final int srlDrawableProgressSize = 771;
		public static final int srlDrawableSize = 772;
		public static final int srlEnableAutoLoadMore = 773;
		public static final int srlEnableClipFooterWhenFixedBehind = 774;
		public static final int srlEnableClipHeaderWhenFixedBehind = 775;
		public static final int srlEnableFooterFollowWhenLoadFinished = 776;
		public static final int srlEnableFooterTranslationContent = 777;
		public static final int srlEnableHeaderTranslationContent = 778;
		public static final int srlEnableHorizontalDrag = 779;
		public static final int srlEnableLastTime = 780;
		public static final int srlEnableLoadMore = 781;
		public static final int srlEnableLoadMoreWhenContentNotFull = 782;
		public static final int srlEnableNestedScrolling = 783;
		public static final int srlEnableOverScrollBounce = 784;
		public static final int srlEnableOverScrollDrag = 785;
		public static final int srlEnablePreviewInEditMode = 786;
		public static final int srlEnablePureScrollMode = 787;
		public static final int srlEnableRefresh = 788;
		public static final int srlEnableScrollContentWhenLoaded = 789;
		public static final int srlEnableScrollContentWhenRefreshed = 790;
		public static final int srlFinishDuration = 791;
		public static final int srlFixedFooterViewId = 792;
		public static final int srlFixedHeaderViewId = 793;
		public static final int srlFooterHeight = 794;
		public static final int srlFooterInsetStart = 795;
		public static final int srlFooterMaxDragRate = 796;
		public static final int srlFooterTriggerRate = 797;
		public static final int srlHeaderHeight = 798;
		public static final int srlHeaderInsetStart = 799;
		public static final int srlHeaderMaxDragRate = 800;
		public static final int srlHeaderTriggerRate = 801;
		public static final int srlIndicatorColor = 802;
		public static final int srlNormalColor = 803;
		public static final int srlPrimaryColor = 804;
		public static final int srlReboundDuration = 805;
		public static final int srlTextSizeTime = 806;
		public static final int srlTextSizeTitle = 807;
		public static final int srlTextTimeMarginTop = 808;
		public static final int stackFromEnd = 809;
		public static final int startIconCheckable = 810;
		public static final int startIconContentDescription = 811;
		public static final int startIconDrawable = 812;
		public static final int startIconTint = 813;
		public static final int startIconTintMode = 814;
		public static final int state_above_anchor = 815;
		public static final int state_collapsed = 816;
		public static final int state_collapsible = 817;
		public static final int state_dragged = 818;
		public static final int state_liftable = 819;
		public static final int state_lifted = 820;
		public static final int statusBarBackground = 821;
		public static final int statusBarForeground = 822;
		public static final int statusBarScrim = 823;
		public static final int strokeColor = 824;
		public static final int strokeWidth = 825;
		public static final int subMenuArrow = 826;
		public static final int submitBackground = 827;
		public static final int subtitle = 828;
		public static final int subtitleTextAppearance = 829;
		public static final int subtitleTextColor = 830;
		public static final int subtitleTextStyle = 831;
		public static final int suggestionRowLayout = 832;
		public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 833;
		public static final int switchMinWidth = 834;
		public static final int switchPadding = 835;
		public static final int switchStyle = 836;
		public static final int switchTextAppearance = 837;
		public static final int tabBackground = 838;
		public static final int tabContentStart = 839;
		public static final int tabGravity = 840;
		public static final int tabIconTint = 841;
		public static final int tabIconTintMode = 842;
		public static final int tabIndicator = 843;
		public static final int tabIndicatorAnimationDuration = 844;
		public static final int tabIndicatorColor = 845;
		public static final int tabIndicatorFullWidth = 846;
		public static final int tabIndicatorGravity = 847;
		public static final int tabIndicatorHeight = 848;
		public static final int tabInlineLabel = 849;
		public static final int tabMaxWidth = 850;
		public static final int tabMinWidth = 851;
		public static final int tabMode = 852;
		public static final int tabPadding = 853;
		public static final int tabPaddingBottom = 854;
		public static final int tabPaddingEnd = 855;
		public static final int tabPaddingStart = 856;
		public static final int tabPaddingTop = 857;
		public static final int tabRippleColor = 858;
		public static final int tabSelectedTextColor = 859;
		public static final int tabStyle = 860;
		public static final int tabTextAppearance = 861;
		public static final int tabTextColor = 862;
		public static final int tabUnboundedRipple = 863;
		public static final int textAllCaps = 864;
		public static final int textAppearanceBody1 = 865;
		public static final int textAppearanceBody2 = 866;
		public static final int textAppearanceButton = 867;
		public static final int textAppearanceCaption = 868;
		public static final int textAppearanceHeadline1 = 869;
		public static final int textAppearanceHeadline2 = 870;
		public static final int textAppearanceHeadline3 = 871;
		public static final int textAppearanceHeadline4 = 872;
		public static final int textAppearanceHeadline5 = 873;
		public static final int textAppearanceHeadline6 = 874;
		public static final int textAppearanceLargePopupMenu = 875;
		public static final int textAppearanceLineHeightEnabled = 876;
		public static final int textAppearanceListItem = 877;
		public static final int textAppearanceListItemSecondary = 878;
		public static final int textAppearanceListItemSmall = 879;
		public static final int textAppearanceOverline = 880;
		public static final int textAppearancePopupMenuHeader = 881;
		public static final int textAppearanceSearchResultSubtitle = 882;
		public static final int textAppearanceSearchResultTitle = 883;
		public static final int textAppearanceSmallPopupMenu = 884;
		public static final int textAppearanceSubtitle1 = 885;
		public static final int textAppearanceSubtitle2 = 886;
		public static final int textColorAlertDialogListItem = 887;
		public static final int textColorSearchUrl = 888;
		public static final int textEndPadding = 889;
		public static final int textInputStyle = 890;
		public static final int textLocale = 891;
		public static final int textSize = 892;
		public static final int textStartPadding = 893;
		public static final int text_size = 894;
		public static final int thPrimaryColor = 895;
		public static final int theme = 896;
		public static final int themeLineHeight = 897;
		public static final int thickness = 898;
		public static final int thumbTextPadding = 899;
		public static final int thumbTint = 900;
		public static final int thumbTintMode = 901;
		public static final int tickMark = 902;
		public static final int tickMarkTint = 903;
		public static final int tickMarkTintMode = 904;
		public static final int tileBackgroundColor = 905;
		public static final int time = 906;
		public static final int tint = 907;
		public static final int tintMode = 908;
		public static final int title = 909;
		public static final int titleClickEnable = 910;
		public static final int titleColor = 911;
		public static final int titleEnabled = 912;
		public static final int titleMargin = 913;
		public static final int titleMarginBottom = 914;
		public static final int titleMarginEnd = 915;
		public static final int titleMarginStart = 916;
		public static final int titleMarginTop = 917;
		public static final int titleMargins = 918;
		public static final int titleMsg = 919;
		public static final int titleSize = 920;
		public static final int titleTextAppearance = 921;
		public static final int titleTextColor = 922;
		public static final int titleTextStyle = 923;
		public static final int toolbarId = 924;
		public static final int toolbarNavigationButtonStyle = 925;
		public static final int toolbarStyle = 926;
		public static final int tooltipForegroundColor = 927;
		public static final int tooltipFrameBackground = 928;
		public static final int tooltipText = 929;
		public static final int track = 930;
		public static final int trackTint = 931;
		public static final int trackTintMode = 932;
		public static final int ttcIndex = 933;
		/**
		 * The sixteen ucrop_ entries take 934 to 949. Each is 5826 below the styleable ucrop_
		 * field with the same trailing name.
		 */
		public static final int ucrop_artv_ratio_title = 934;
		public static final int ucrop_artv_ratio_x = 935;
		public static final int ucrop_artv_ratio_y = 936;
		public static final int ucrop_aspect_ratio_x = 937;
		public static final int ucrop_aspect_ratio_y = 938;
		public static final int ucrop_circle_dimmed_layer = 939;
		public static final int ucrop_dimmed_color = 940;
		public static final int ucrop_frame_color = 941;
		public static final int ucrop_frame_stroke_size = 942;
		public static final int ucrop_grid_color = 943;
		public static final int ucrop_grid_column_count = 944;
		public static final int ucrop_grid_row_count = 945;
		public static final int ucrop_grid_stroke_size = 946;
		public static final int ucrop_show_frame = 947;
		public static final int ucrop_show_grid = 948;
		public static final int ucrop_show_oval_crop_frame = 949;
		public static final int useCompatPadding = 950;
		public static final int useMaterialThemeColors = 951;
		public static final int viewInflaterClass = 952;
		public static final int voiceIcon = 953;
		/**
		 * The six wheelview_ entries take 954 to 959. Each is 5800 below its styleable
		 * pickerview_wheelview_ twin.
		 */
		public static final int wheelview_dividerColor = 954;
		public static final int wheelview_gravity = 955;
		public static final int wheelview_lineSpacingMultiplier = 956;
		public static final int wheelview_textColorCenter = 957;
		public static final int wheelview_textColorOut = 958;
		public static final int wheelview_textSize = 959;
		public static final int windowActionBar = 960;
		public static final int windowActionBarOverlay = 961;
		public static final int windowActionModeOverlay = 962;
		public static final int windowFixedHeightMajor = 963;
		public static final int windowFixedHeightMinor = 964;
		public static final int windowFixedWidthMajor = 965;
		public static final int windowFixedWidthMinor = 966;
		public static final int windowMinWidthMajor = 967;
		public static final int windowMinWidthMinor = 968;
		public static final int windowNoTitle = 969;
		public static final int wshAccentColor = 970;
		public static final int wshPrimaryColor = 971;
		public static final int wshShadowColor = 972;
		public static final int wshShadowRadius = 973;
		public static final int yearSelectedStyle = 974;
		public static final int yearStyle = 975;
		public static final int yearTodayStyle = 976;
		/**
		 * At 977 this is the highest attr value. The bool class continues the count at 978.
		 */
		public static final int zoomEnabled = 977;
    }

    /**
     * The nine bool fields take 978 to 986. Together with anim, array, attr and color they form
     * one sequence from 1 to 1400, each class picking up where the previous one ends.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs                       = 978;
        public static final int abc_action_bar_embed_tabs_pre_jb                = 979;
        public static final int abc_action_bar_expanded_action_views_exclusive  = 980;
        public static final int abc_allow_stacked_button_bar                    = 981;
        public static final int abc_config_actionMenuItemAllCaps                = 982;
        public static final int abc_config_allowActionMenuItemTextWithIcon      = 983;
        public static final int abc_config_closeDialogWhenTouchOutside          = 984;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 985;
        /**
         * At 986 this is the last bool value. color begins at 987 on the next class.
         */
        public static final int mtrl_btn_textappearance_all_caps                = 986;
    }

    /**
     * The color class has 414 fields from 987 to 1400, one step per line. The extra spaces before
     * the equals signs only align the text and have no effect.
     */
    public static final class color {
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
        /**
         * Many material colors come in dark and light pairs one apart, with the dark value first.
         * For example accent_material_dark is 1013 and accent_material_light is 1014.
         */
        public static final int accent_material_dark                             = 1013;
        public static final int accent_material_light                            = 1014;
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
        public static final int color000000                                      = 1039;
        public static final int color15AAFF                                      = 1040;
        public static final int color777777                                      = 1041;
        public static final int color8A8A8A                                      = 1042;
        public static final int colorC9C9C9                                      = 1043;
        public static final int colorDDDDDD                                      = 1044;
        public static final int colorFFFFFF                                      = 1045;
        /**
         * colorPrimary here is 1046 and colorPrimary_other is 1047, while lib_colorPrimary is 1135
         * and lib_colorPrimary_other is 1137. None of these is AppCompatTheme_colorPrimary, which
         * is 5659 in styleable.
         */
        public static final int colorPrimary                                     = 1046;
        public static final int colorPrimary_other                               = 1047;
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
        /**
         * The nine cytalin_camera_ colors take 1232 to 1240, between notify_red at 1231 and
         * pass_tip_color at 1241.
         */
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
        public static final int picture_color_20                                  = 1251;
        public static final int picture_color_20c064                             = 1252;
        public static final int picture_color_394a3e                            = 1253;
        public static final int picture_color_4d                                = 1254;
        public static final int picture_color_4e4d4e                            = 1255;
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
        /**
         * The thirty-one sdk_ colors take 1311 to 1341, from sdk_album_bg to sdk_white, in name
         * order.
         */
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
        public static final int test_mtrl_calendar_day                         = 1357;
        public static final int test_mtrl_calendar_day_selected                = 1358;
        public static final int text_enable_color                                = 1359;
        public static final int tooltip_background_dark                         = 1360;
        public static final int tooltip_background_light                        = 1361;
        public static final int transparent                                      = 1362;
        public static final int tv_color                                       = 1363;
        /**
         * The ucrop_color_ fields take 1364 to 1389, and ucrop_scale_text_view_selector follows at
         * 1390. They belong to color and share no values with the ucrop_ fields in attr or
         * styleable.
         */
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
        public static final int white                            = 1394;
        public static final int white_color                         = 1395;
        public static final int zsgsMain                         = 1396;
        public static final int zsgsStatus                         = 1397;
        public static final int zsgs_gray                         = 1398;
        public static final int zsgs_notify_red                         = 1399;
        /**
         * At 1400 this is the highest color value. The next class in numeric order is style, which
         * starts at 4732.
         */
        public static final int zsgs_white_gray                         = 1400;
    }

    /**
     * The anim class holds the lowest numbers in the file, 1 to 72, rising by one per line in name
     * order. array continues at 73.
     */
    public static final class anim {
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int activity_translate_in = 13;
		public static final int activity_translate_out = 14;
		public static final int anim_rotate = 15;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
		public static final int btn_checkbox_to_checked_icon_null_animation = 18;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
		public static final int design_bottom_sheet_slide_in = 28;
		public static final int design_bottom_sheet_slide_out = 29;
		public static final int design_snackbar_in = 30;
		public static final int design_snackbar_out = 31;
		public static final int fragment_close_enter = 32;
		public static final int fragment_close_exit = 33;
		public static final int fragment_fade_enter = 34;
		public static final int fragment_fade_exit = 35;
		public static final int fragment_fast_out_extra_slow_in = 36;
		public static final int fragment_open_enter = 37;
		public static final int fragment_open_exit = 38;
		public static final int mtrl_bottom_sheet_slide_in = 39;
		public static final int mtrl_bottom_sheet_slide_out = 40;
		public static final int mtrl_card_lowers_interpolator = 41;
		/**
		 * cytalin_camera_count_down_exit takes 42, between mtrl_card_lowers_interpolator at 41 and
		 * pickerview_dialog_scale_in at 43.
		 */
		public static final int cytalin_camera_count_down_exit = 42;
		public static final int pickerview_dialog_scale_in = 43;
		public static final int pickerview_dialog_scale_out = 44;
		public static final int pickerview_slide_in_bottom = 45;
		public static final int pickerview_slide_out_bottom = 46;
		public static final int picture_anim_album_dismiss = 47;
		public static final int picture_anim_album_show = 48;
		public static final int picture_anim_anticipate_interpolator = 49;
		public static final int picture_anim_down_out = 50;
		public static final int picture_anim_enter = 51;
		public static final int picture_anim_exit = 52;
		public static final int picture_anim_fade_in = 53;
		public static final int picture_anim_fade_out = 54;
		public static final int picture_anim_modal_in = 55;
		public static final int picture_anim_modal_out = 56;
		public static final int picture_anim_overshoot_interpolator = 57;
		public static final int picture_anim_up_in = 58;
		public static final int sdk_detect_succ_loading_animation = 59;
		public static final int sdk_loading_animation = 60;
		public static final int slide_from_bottom = 61;
		public static final int slide_left_in = 62;
		public static final int slide_left_out = 63;
		public static final int slide_out_bottom = 64;
		public static final int slide_right_in = 65;
		public static final int slide_right_out = 66;
		public static final int ucrop_anim_fade_in = 67;
		public static final int ucrop_close = 68;
		public static final int ucrop_item_animation_fall_down = 69;
		public static final int ucrop_layout_animation_fall_down = 70;
		public static final int ucrop_loader_circle_path = 71;
		public static final int ucrop_loader_circle_scale = 72;
    }

    /**
     * The array fields take 73 to 104 in line order, directly after anim's 72 and before attr's
     * 105.
     */
    public static final class array {
		public static final int area_list = 73;
		public static final int business_list = 74;
		public static final int card_type = 75;
		public static final int card_type1 = 76;
		public static final int cerType = 77;
		/**
		 * The cytalin_camera_ arrays take 78 to 101. Entry and entry-value lists are adjacent
		 * pairs, such as pref_camera_flashmode_entries 85 and pref_camera_flashmode_entryvalues
		 * 86.
		 */
		public static final int cytalin_camera_camera_flashmode_icons = 78;
		public static final int cytalin_camera_camera_flashmode_largeicons = 79;
		public static final int cytalin_camera_camera_id_entries = 80;
		public static final int cytalin_camera_camera_id_icons = 81;
		public static final int cytalin_camera_camera_id_labels = 82;
		public static final int cytalin_camera_camera_id_largeicons = 83;
		public static final int cytalin_camera_pref_camera_exposure_icons = 84;
		public static final int cytalin_camera_pref_camera_flashmode_entries = 85;
		public static final int cytalin_camera_pref_camera_flashmode_entryvalues = 86;
		public static final int cytalin_camera_pref_camera_flashmode_labels = 87;
		public static final int cytalin_camera_pref_camera_focusmode_default_array = 88;
		public static final int cytalin_camera_pref_camera_focusmode_entries = 89;
		public static final int cytalin_camera_pref_camera_focusmode_entryvalues = 90;
		public static final int cytalin_camera_pref_camera_focusmode_labels = 91;
		public static final int cytalin_camera_pref_camera_hdr_entries = 92;
		public static final int cytalin_camera_pref_camera_hdr_entryvalues = 93;
		public static final int cytalin_camera_pref_camera_hdr_plus_entries = 94;
		public static final int cytalin_camera_pref_camera_hdr_plus_entryvalues = 95;
		public static final int cytalin_camera_pref_camera_picturesize_entries = 96;
		public static final int cytalin_camera_pref_camera_picturesize_entryvalues = 97;
		public static final int cytalin_camera_pref_camera_recordlocation_entries = 98;
		public static final int cytalin_camera_pref_camera_recordlocation_entryvalues = 99;
		public static final int cytalin_camera_pref_camera_timer_sound_entries = 100;
		public static final int cytalin_camera_pref_camera_timer_sound_entryvalues = 101;
		public static final int pref_camera_countdown_labels = 102;
		public static final int sign_real = 103;
		public static final int sign_tencent = 104;
    }

    /** The view ids that @BindView(R2.id.…) names; the *_ViewBinding classes use R.id at run time. */
    public static final class id {
        /**
         * The id fields take 9000 to 9035, one per line in name order. This is the highest range
         * in the file and does not overlap any other nested class.
         */
        public static final int btn = 9000;
        public static final int btn_code = 9001;
        public static final int btn_login = 9002;
        public static final int btn_msg = 9003;
        public static final int btn_register = 9004;
        public static final int btn_submit = 9005;
        public static final int data_view = 9006;
        public static final int et_cerNo = 9007;
        public static final int et_change = 9008;
        public static final int et_code = 9009;
        public static final int et_email = 9010;
        public static final int et_name = 9011;
        public static final int et_old_pw = 9012;
        public static final int et_phone = 9013;
        public static final int et_project_name = 9014;
        public static final int et_pw1 = 9015;
        public static final int et_pw2 = 9016;
        public static final int et_username = 9017;
        public static final int et_ver = 9018;
        public static final int iv_back = 9019;
        public static final int linear_layout_yszc = 9020;
        public static final int list_parent = 9021;
        public static final int ll_code = 9022;
        public static final int ll_register = 9023;
        public static final int ll_third_login = 9024;
        public static final int ll_unLogin = 9025;
        public static final int msg_layout = 9026;
        public static final int radio_yszc = 9027;
        public static final int scrollView = 9028;
        public static final int tv_alipay = 9029;
        public static final int tv_change = 9030;
        public static final int tv_pwd_notify = 9031;
        public static final int tv_title = 9032;
        public static final int tv_yszc = 9033;
        public static final int tv_zongju = 9034;
        public static final int view = 9035;
    }
}
