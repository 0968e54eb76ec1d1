package com.fentador.qcdzhapp;

/**
 * Holds the styleable resource index constants, which map attribute names to their ids.
 */
public final class R2 {
    /**
     * Every constant here is a compile-time constant, so Java copies its value into each class
     * that uses it. Changing a value here has no effect on already compiled callers until they are
     * recompiled. Because the values are constant, they can be used as switch case labels and in
     * annotations.
     */
    public static final class styleable {
        /**
         * Declaration order does not follow numeric order. This entry is 5522, one past
         * ActionBar_titleTextStyle (5521), yet it is declared before the whole ActionBar block.
         * Look up by name and never by position or by neighbouring values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5522;
        /**
         * The ActionBar attributes take one contiguous run, 5493 through 5521, which is 29 values.
         * Adding or removing an attribute in this group shifts the numbering of every later group.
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
        public static final int ActionBar_title = 5520;
        public static final int ActionBar_titleTextStyle = 5521;
        /**
         * This single-entry group sits at 5523, right after ActionBarLayout's 5522. A group with
         * one attribute still takes its own slot in the sequence.
         */
        public static final int ActionMenuItemView_android_minWidth = 5523;
        public static final int ActionMode_background = 5524;
        public static final int ActionMode_backgroundSplit = 5525;
        public static final int ActionMode_closeItemLayout = 5526;
        public static final int ActionMode_height = 5527;
        public static final int ActionMode_subtitleTextStyle = 5528;
        public static final int ActionMode_titleTextStyle = 5529;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5530;
        public static final int ActivityChooserView_initialActivityCount = 5531;
        /**
         * AlertDialog runs 5532 through 5539, eight contiguous values, following
         * ActivityChooserView's 5530–5531.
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
         * The AnimatedStateListDrawable groups run Compat 5540–5545, Item 5546–5547 and Transition
         * 5548–5551. Each group is contiguous, and they follow one another without gaps.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5540;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5541;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5542;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5543;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5544;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5545;
        public static final int AnimatedStateListDrawableItem_android_drawable = 5546;
        public static final int AnimatedStateListDrawableItem_android_id = 5547;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5548;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5549;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5550;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5551;
        /**
         * These state entries (5560–5563) are declared before the AppBarLayout entries, but their
         * values come after that group's 5552–5559. Code that assumes rising values in declaration
         * order will misread this block.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5560;
        public static final int AppBarLayoutStates_state_collapsible = 5561;
        public static final int AppBarLayoutStates_state_liftable = 5562;
        public static final int AppBarLayoutStates_state_lifted = 5563;
        /**
         * The Layout sub-group continues the sequence at 5564–5565, after the states, although it
         * is declared ahead of the plain AppBarLayout entries.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5564;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5565;
        /**
         * The plain AppBarLayout group holds eight values, 5552 through 5559. It is the
         * lowest-numbered of the three AppBarLayout groups declared here.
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
         * From here on the AppCompat groups follow in an unbroken sequence. ImageView is
         * 5566–5569, SeekBar 5570–5573, TextHelper 5574–5580 and TextView 5581–5601.
         */
        public static final int AppCompatImageView_android_src = 5566;
        public static final int AppCompatImageView_srcCompat = 5567;
        public static final int AppCompatImageView_tint = 5568;
        public static final int AppCompatImageView_tintMode = 5569;
        public static final int AppCompatSeekBar_android_thumb = 5570;
        public static final int AppCompatSeekBar_tickMark = 5571;
        public static final int AppCompatSeekBar_tickMarkTint = 5572;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5573;
        public static final int AppCompatTextHelper_android_drawableBottom = 5574;
        public static final int AppCompatTextHelper_android_drawableEnd = 5575;
        public static final int AppCompatTextHelper_android_drawableLeft = 5576;
        public static final int AppCompatTextHelper_android_drawableRight = 5577;
        public static final int AppCompatTextHelper_android_drawableStart = 5578;
        public static final int AppCompatTextHelper_android_drawableTop = 5579;
        public static final int AppCompatTextHelper_android_textAppearance = 5580;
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
        public static final int AppCompatTextView_textAllCaps = 5600;
        public static final int AppCompatTextView_textLocale = 5601;
        /**
         * AppCompatTheme is the largest group shown, running 5602 through 5728 with 127 values.
         * Its entries, including the two android_ prefixed ones, share that single range.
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
        public static final int AppCompatTheme_colorAccent = 5652;
        public static final int AppCompatTheme_colorBackgroundFloating = 5653;
        public static final int AppCompatTheme_colorButtonNormal = 5654;
        public static final int AppCompatTheme_colorControlActivated = 5655;
        public static final int AppCompatTheme_colorControlHighlight = 5656;
        public static final int AppCompatTheme_colorControlNormal = 5657;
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
        public static final int AppCompatTheme_windowNoTitle = 5728;
        /**
         * Badge takes 5729–5733, directly after the last AppCompatTheme value.
         */
        public static final int Badge_backgroundColor = 5729;
        public static final int Badge_badgeGravity = 5730;
        public static final int Badge_badgeTextColor = 5731;
        public static final int Badge_maxCharacterCount = 5732;
        public static final int Badge_number = 5733;
        /**
         * The two srl-prefixed groups are BallPulseFooter at 5734–5737 and BezierRadarHeader at
         * 5738–5740. They continue the same numbering as the framework groups, because all the
         * constants live in one shared space.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 5734;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5735;
        public static final int BallPulseFooter_srlIndicatorColor = 5736;
        public static final int BallPulseFooter_srlNormalColor = 5737;
        public static final int BezierRadarHeader_srlAccentColor = 5738;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5739;
        public static final int BezierRadarHeader_srlPrimaryColor = 5740;
        /**
         * Both BottomAppBar (5741–5748) and BottomNavigationView (5749–5760) declare
         * backgroundTint and elevation. Each gets its own value, so the group prefix is needed to
         * pick the right one.
         */
        public static final int BottomAppBar_backgroundTint = 5741;
        public static final int BottomAppBar_elevation = 5742;
        public static final int BottomAppBar_fabAlignmentMode = 5743;
        public static final int BottomAppBar_fabAnimationMode = 5744;
        public static final int BottomAppBar_fabCradleMargin = 5745;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5746;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5747;
        public static final int BottomAppBar_hideOnScroll = 5748;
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
         * BottomSheetBehavior_Layout runs 5761–5771. Its entries include the behavior_-prefixed
         * attributes and the shape appearance pair.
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
        public static final int ButtonBarLayout_allowStacking = 5772;
        /**
         * This is a single-entry group at 5773. It sits between ButtonBarLayout (5772) and
         * CameraView (5774–5778).
         */
        public static final int CameraFlavor_cytalin_sdktitle = 5773;
        public static final int CameraView_captureMode = 5774;
        public static final int CameraView_flash = 5775;
        public static final int CameraView_lensFacing = 5776;
        public static final int CameraView_pinchToZoomEnabled = 5777;
        public static final int CameraView_scaleType = 5778;
        /**
         * CardView holds 13 contiguous values, 5779 through 5791. contentPadding and its four
         * side-specific variants are separate entries with separate values.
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
         * Chip runs from 5792 to 5827 in the entries declared here.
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
         * ChipGroup starts at 5832, not 5828. Four values after Chip_shapeAppearance are not
         * declared in this class, so the numbers here are not gap-free and a range check such as
         * "last Chip value plus one" would be wrong.
         */
        public static final int ChipGroup_checkedChip = 5832;
        public static final int ChipGroup_chipSpacing = 5833;
        public static final int ChipGroup_chipSpacingHorizontal = 5834;
        public static final int ChipGroup_chipSpacingVertical = 5835;
        public static final int ChipGroup_singleLine = 5836;
        /**
         * This is the highest value declared here, 5837. The lowest is 5493, so the shown
         * constants lie within that range.
         */
        public static final int ChipGroup_singleSelection = 5837;
    }
}
