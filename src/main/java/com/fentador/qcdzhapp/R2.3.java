package com.fentador.qcdzhapp;

/**
 * Every field here is a static final int set from a literal, so each is a constant expression:
 * Java copies the value into any class that reads it, and a class that is not rebuilt keeps the
 * old number after a change here. The class is final and holds only nested constants, so it is
 * never subclassed and nothing needs an instance.
 */
public final class R2 {
  /**
   * The values in this class run as one unbroken integer sequence from 6151 to 6487 with no
   * repeats, so code can tell the fields apart by value. A new or renumbered field must keep every
   * value distinct, or two names will compare equal in a switch or a map lookup. A repeat inside
   * one switch statement would not even build, since case labels must differ.
   */
  public static final class styleable {
    /**
     * Fields are listed by name, not by value. Here the layout-parameter entries come first at
     * 6160 to 6163, while the LinearLayoutCompat entries that follow hold the lower 6151 to 6159.
     * Do not assume that source order matches numeric order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6160;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6161;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6162;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6163;

    /**
     * The nine LinearLayoutCompat entries fill 6151 to 6159 with no gap, and the four layout
     * entries above continue at 6160. The two groups together take the thirteen values from 6151
     * to 6163.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 6151;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6152;

    public static final int LinearLayoutCompat_android_gravity = 6153;

    public static final int LinearLayoutCompat_android_orientation = 6154;

    public static final int LinearLayoutCompat_android_weightSum = 6155;

    public static final int LinearLayoutCompat_divider = 6156;

    public static final int LinearLayoutCompat_dividerPadding = 6157;

    public static final int LinearLayoutCompat_measureWithLargestChild = 6158;

    public static final int LinearLayoutCompat_showDividers = 6159;

    /**
     * The numbering continues straight from 6163 to 6164 into the next name prefix, so each
     * group's range touches its neighbour's. Giving one group an extra value means shifting every
     * later field.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6164;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6165;

    public static final int MaskView_mask_fail = 6166;

    public static final int MaskView_mask_init = 6167;

    public static final int MaskView_mask_succ = 6168;

    /**
     * This group sorts above MaterialAlertDialog by name but holds the higher numbers 6173 to
     * 6177. The four MaterialAlertDialog fields below take 6169 to 6172.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6173;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6174;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6175;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6176;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6177;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 6169;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6170;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6171;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6172;

    /**
     * The toggle-group pair holds 6198 and 6199, after the twenty MaterialButton fields below at
     * 6178 to 6197. Name order and value order differ here too.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 6198;

    public static final int MaterialButtonToggleGroup_singleSelection = 6199;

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
     * MaterialCalendarItem, at 6209 to 6218, is listed before MaterialCalendar, at 6200 to 6208,
     * even though its values are higher.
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
     * MaterialCardView_rippleColor and MaterialButton_rippleColor share a suffix but have
     * different values, 6223 and 6193. The prefix is part of the identity, so the two fields
     * cannot stand in for each other. The same holds for the shapeAppearance, strokeColor and
     * checkable pairs.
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
     * useMaterialThemeColors appears under both MaterialCheckBox, as 6229, and
     * MaterialRadioButton, as 6267, with different values.
     */
    public static final int MaterialCheckBox_buttonTint = 6229;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6230;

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

    public static final int MaterialHeader_mhPrimaryColor = 6263;

    public static final int MaterialHeader_mhShadowColor = 6264;

    public static final int MaterialHeader_mhShadowRadius = 6265;

    public static final int MaterialHeader_mhShowBezierWave = 6266;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6267;

    public static final int MaterialShape_shapeAppearance = 6268;

    public static final int MaterialShape_shapeAppearanceOverlay = 6269;

    /**
     * Three lineHeight fields, at 6270, 6271 and 6274, differ only by prefix or by the android_
     * marker, and each has its own value. Pick the one whose full name matches the use.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 6270;

    public static final int MaterialTextAppearance_lineHeight = 6271;

    public static final int MaterialTextView_android_lineHeight = 6272;

    public static final int MaterialTextView_android_textAppearance = 6273;

    public static final int MaterialTextView_lineHeight = 6274;

    /**
     * MenuGroup and MenuItem both define android_enabled, android_id, android_menuCategory,
     * android_orderInCategory and android_visible. The MenuGroup values are 6275 to 6280, and the
     * matching MenuItem values are higher, for example 6276 against 6288 for enabled.
     */
    public static final int MenuGroup_android_checkableBehavior = 6275;

    public static final int MenuGroup_android_enabled = 6276;

    public static final int MenuGroup_android_id = 6277;

    public static final int MenuGroup_android_menuCategory = 6278;

    public static final int MenuGroup_android_orderInCategory = 6279;

    public static final int MenuGroup_android_visible = 6280;

    /**
     * MenuItem holds 23 values in a row, 6281 to 6303. Removing one from the middle would leave a
     * gap unless every later field is renumbered.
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

    public static final int MenuItem_showAsAction = 6302;

    public static final int MenuItem_tooltipText = 6303;

    public static final int MenuView_android_headerBackground = 6304;

    public static final int MenuView_android_horizontalDivider = 6305;

    public static final int MenuView_android_itemBackground = 6306;

    public static final int MenuView_android_itemIconDisabledAlpha = 6307;

    public static final int MenuView_android_itemTextAppearance = 6308;

    public static final int MenuView_android_verticalDivider = 6309;

    public static final int MenuView_android_windowAnimationStyle = 6310;

    public static final int MenuView_preserveIconSpacing = 6311;

    public static final int MenuView_subMenuArrow = 6312;

    public static final int MountainSceneView_msvPrimaryColor = 6313;

    public static final int MountainSceneView_msvViewportHeight = 6314;

    /**
     * NavigationView runs from 6315 to 6338 and includes an elevation field at 6318. That value
     * differs from MaterialButton_elevation at 6186 and from SnackbarLayout_elevation at 6462.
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

    public static final int NavigationView_textSize = 6338;

    public static final int PassWordInputEdit_titleClickEnable = 6339;

    public static final int PassWordInputEdit_titleColor = 6340;

    public static final int PassWordInputEdit_titleMsg = 6341;

    public static final int PassWordInputEdit_titleSize = 6342;

    /**
     * The ten PercentLayout layout fields, 6343 to 6352, are in name order, which here also
     * matches value order.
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

    public static final int PhoenixHeader_phAccentColor = 6353;

    public static final int PhoenixHeader_phPrimaryColor = 6354;

    /**
     * The cytalin parts of these names, and of the ShowChoices group at 6417 to 6421, are kept as
     * written.
     */
    public static final int Picture_cytalin_icons = 6355;

    public static final int Picture_cytalin_images = 6356;

    public static final int Picture_cytalin_largeIcons = 6357;

    public static final int Picture_cytalin_singleIcon = 6358;

    /**
     * PictureLongScaleImageView starts at 6359, right after the last Picture field at 6358.
     */
    public static final int PictureLongScaleImageView_assetName = 6359;

    public static final int PictureLongScaleImageView_panEnabled = 6360;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 6361;

    public static final int PictureLongScaleImageView_src = 6362;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 6363;

    public static final int PictureLongScaleImageView_zoomEnabled = 6364;

    public static final int PopupWindow_android_popupAnimationStyle = 6365;

    public static final int PopupWindow_android_popupBackground = 6366;

    public static final int PopupWindow_overlapAnchor = 6367;

    /**
     * This single field sits between PopupWindow, which ends at 6367, and PreviewView at 6369. A
     * group of one still takes its own value in the sequence.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 6368;

    public static final int PreviewView_implementationMode = 6369;

    public static final int RecycleListView_paddingBottomNoButtons = 6370;

    public static final int RecycleListView_paddingTopNoTitle = 6371;

    /**
     * The RecyclerView and LinearLayoutCompat orientation fields differ only in prefix. They hold
     * 6374 and 6154.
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

    public static final int RecyclerView_spanCount = 6382;

    public static final int RecyclerView_stackFromEnd = 6383;

    public static final int ScrimInsetsFrameLayout_insetForeground = 6384;

    public static final int ScrollBar_sb_handlerColor = 6385;

    public static final int ScrollBar_sb_horizontal = 6386;

    public static final int ScrollBar_sb_indicatorColor = 6387;

    public static final int ScrollBar_sb_indicatorTextColor = 6388;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6389;

    public static final int SearchView_android_focusable = 6390;

    public static final int SearchView_android_imeOptions = 6391;

    public static final int SearchView_android_inputType = 6392;

    public static final int SearchView_android_maxWidth = 6393;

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
     * The ShapeAppearance fields run from 6407 to 6416. The four-corner family and size fields sit
     * next to the all-corners cornerFamily and cornerSize fields, in name order.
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

    public static final int ShowChoices_cytalin_defaultValue = 6417;

    public static final int ShowChoices_cytalin_entries = 6418;

    public static final int ShowChoices_cytalin_entryValues = 6419;

    public static final int ShowChoices_cytalin_key = 6420;

    public static final int ShowChoices_cytalin_labelList = 6421;

    /**
     * SmartRefreshLayout_Layout is listed first but holds 6454 and 6455, after the thirty-two
     * SmartRefreshLayout fields below at 6422 to 6453.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6454;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6455;

    /**
     * The thirty-two fields from here to srlReboundDuration use 6422 to 6453 in name order. The
     * two layout fields above continue at 6454.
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
     * Snackbar_snackbarButtonStyle, at 6456, and MaterialComponentsTheme_snackbarButtonStyle, at
     * 6247, share a suffix but are separate values.
     */
    public static final int Snackbar_snackbarButtonStyle = 6456;

    public static final int Snackbar_snackbarStyle = 6457;

    public static final int SnackbarLayout_actionTextColorAlpha = 6458;

    public static final int SnackbarLayout_android_maxWidth = 6459;

    public static final int SnackbarLayout_animationMode = 6460;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6461;

    public static final int SnackbarLayout_elevation = 6462;

    public static final int SnackbarLayout_maxActionInlineWidth = 6463;

    /**
     * The SongTextView fields, 6464 to 6467, keep their underscore names exactly as written. Any
     * other spelling names a field that does not exist.
     */
    public static final int SongTextView_background_color = 6464;

    public static final int SongTextView_letter_spacing = 6465;

    public static final int SongTextView_progress_color = 6466;

    public static final int SongTextView_text_size = 6467;

    /**
     * Spinner_android_popupBackground at 6470 and PopupWindow_android_popupBackground at 6366 are
     * distinct fields.
     */
    public static final int Spinner_android_dropDownWidth = 6468;

    public static final int Spinner_android_entries = 6469;

    public static final int Spinner_android_popupBackground = 6470;

    public static final int Spinner_android_prompt = 6471;

    public static final int Spinner_popupTheme = 6472;

    public static final int StateListDrawable_android_constantSize = 6473;

    public static final int StateListDrawable_android_dither = 6474;

    public static final int StateListDrawable_android_enterFadeDuration = 6475;

    public static final int StateListDrawable_android_exitFadeDuration = 6476;

    public static final int StateListDrawable_android_variablePadding = 6477;

    public static final int StateListDrawable_android_visible = 6478;

    /**
     * This single field, at 6479, follows the six StateListDrawable fields at 6473 to 6478.
     */
    public static final int StateListDrawableItem_android_drawable = 6479;

    public static final int StoreHouseHeader_shhDropHeight = 6480;

    public static final int StoreHouseHeader_shhEnableFadeAnimation = 6481;

    public static final int StoreHouseHeader_shhLineWidth = 6482;

    public static final int StoreHouseHeader_shhText = 6483;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 6484;

    /**
     * The last value in the class is 6487. Any field added after it must use a number not already
     * taken above.
     */
    public static final int SwitchCompat_android_textOff = 6485;

    public static final int SwitchCompat_android_textOn = 6486;

    public static final int SwitchCompat_android_thumb = 6487;
  }
}
