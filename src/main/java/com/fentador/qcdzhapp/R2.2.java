package com.fentador.qcdzhapp;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers copy the value into their own class files. Changing a number here has no
 * effect on classes compiled earlier until they are recompiled. The constants can also serve as
 * switch case labels and annotation values.
 */
public final class R2 {
  /**
   * Each name has the form Owner_attribute, and every value in this block is distinct. A lookup or
   * switch keyed on these ints can therefore tell any two entries apart.
   */
  public static final class styleable {
    public static final int Chip_shapeAppearanceOverlay = 5828;
    public static final int Chip_showMotionSpec = 5829;
    public static final int Chip_textEndPadding = 5830;
    public static final int Chip_textStartPadding = 5831;
    /**
     * The numbers jump from 5831 to 5838 here. The values are not one unbroken run, so never
     * derive one constant from another by adding an offset.
     */
    public static final int CircleButton_circleColor = 5838;
    public static final int CircleButton_ringColor = 5839;
    public static final int CircleButton_ringWidth = 5840;
    public static final int CircleButton_time = 5841;
    public static final int CircleImageView_civ_border_color = 5842;
    public static final int CircleImageView_civ_border_overlay = 5843;
    public static final int CircleImageView_civ_border_width = 5844;
    public static final int CircleImageView_civ_fill_color = 5845;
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
    public static final int ClassicsHeader_srlAccentColor = 5857;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5858;
    public static final int ClassicsHeader_srlDrawableArrow = 5859;
    public static final int ClassicsHeader_srlDrawableArrowSize = 5860;
    public static final int ClassicsHeader_srlDrawableMarginRight = 5861;
    public static final int ClassicsHeader_srlDrawableProgress = 5862;
    public static final int ClassicsHeader_srlDrawableProgressSize = 5863;
    public static final int ClassicsHeader_srlDrawableSize = 5864;
    public static final int ClassicsHeader_srlEnableLastTime = 5865;
    public static final int ClassicsHeader_srlFinishDuration = 5866;
    public static final int ClassicsHeader_srlPrimaryColor = 5867;
    public static final int ClassicsHeader_srlTextSizeTime = 5868;
    public static final int ClassicsHeader_srlTextSizeTitle = 5869;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 5870;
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
    public static final int ColorStateListItem_alpha = 5889;
    /**
     * ColorStateListItem_alpha (5889) and ColorStateListItem_android_alpha (5890) are separate
     * constants. The android_ prefix marks a distinct entry, not an alias.
     */
    public static final int ColorStateListItem_android_alpha = 5890;
    public static final int ColorStateListItem_android_color = 5891;
    public static final int CompoundButton_android_button = 5892;
    public static final int CompoundButton_buttonCompat = 5893;
    public static final int CompoundButton_buttonTint = 5894;
    public static final int CompoundButton_buttonTintMode = 5895;
    public static final int ConstraintLayout_Layout_android_maxHeight = 5896;
    public static final int ConstraintLayout_Layout_android_maxWidth = 5897;
    public static final int ConstraintLayout_Layout_android_minHeight = 5898;
    public static final int ConstraintLayout_Layout_android_minWidth = 5899;
    public static final int ConstraintLayout_Layout_android_orientation = 5900;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5901;
    public static final int ConstraintLayout_Layout_barrierDirection = 5902;
    public static final int ConstraintLayout_Layout_chainUseRtl = 5903;
    public static final int ConstraintLayout_Layout_constraintSet = 5904;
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
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5955;
    /**
     * The owner part of this name starts in lower case, unlike its neighbours. Refer to it exactly
     * as spelled, because the name is the only handle callers have.
     */
    public static final int ConstraintLayout_placeholder_content = 5956;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 5957;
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
    public static final int CoordinatorLayout_keylines = 6038;
    public static final int CoordinatorLayout_statusBarBackground = 6039;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6040;
    public static final int CoordinatorLayout_Layout_layout_anchor = 6041;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6042;
    public static final int CoordinatorLayout_Layout_layout_behavior = 6043;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6044;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6045;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6046;
    public static final int CropImageView_highlightColor = 6047;
    public static final int CropImageView_showCircle = 6048;
    public static final int CropImageView_showHandles = 6049;
    public static final int CropImageView_showThirds = 6050;
    public static final int CustomButton_disEnable = 6051;
    public static final int CustomButton_enable = 6052;
    public static final int CustomButton_maxnum = 6053;
    public static final int CustomButton_send = 6054;
    public static final int DesignTheme_bottomSheetDialogTheme = 6055;
    public static final int DesignTheme_bottomSheetStyle = 6056;
    public static final int DrawerArrowToggle_arrowHeadLength = 6057;
    public static final int DrawerArrowToggle_arrowShaftLength = 6058;
    public static final int DrawerArrowToggle_barLength = 6059;
    public static final int DrawerArrowToggle_color = 6060;
    public static final int DrawerArrowToggle_drawableSize = 6061;
    public static final int DrawerArrowToggle_gapBetweenBars = 6062;
    public static final int DrawerArrowToggle_spinBars = 6063;
    public static final int DrawerArrowToggle_thickness = 6064;
    public static final int DropboxHeader_dhDrawable1 = 6065;
    public static final int DropboxHeader_dhDrawable2 = 6066;
    public static final int DropboxHeader_dhDrawable3 = 6067;
    /**
     * The same attribute name under a different owner gets a different number.
     * ExtendedFloatingActionButton_elevation is 6068, while FloatingActionButton_elevation is
     * 6080. Always pick the constant with the owner actually being read.
     */
    public static final int ExtendedFloatingActionButton_elevation = 6068;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 6069;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 6070;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 6071;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6072;
    /**
     * Owners whose names contain _Behavior_Layout_ are numbered apart from the plain owner's
     * entries. Here 6073 and 6074 follow straight after 6072, so keep them separate from
     * ExtendedFloatingActionButton's own attributes.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6073;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6074;
    public static final int FixedAspectLayout_cytalin_aspectRatio = 6075;
    public static final int FixedAspectLayout_cytalin_fixMode = 6076;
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
    /**
     * This is the same attribute name as 6073 but under the FloatingActionButton behavior owner.
     * It is a separate value, 6093.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6093;
    public static final int FlowLayout_itemSpacing = 6094;
    public static final int FlowLayout_lineSpacing = 6095;
    public static final int FontFamily_fontProviderAuthority = 6096;
    public static final int FontFamily_fontProviderCerts = 6097;
    public static final int FontFamily_fontProviderFetchStrategy = 6098;
    public static final int FontFamily_fontProviderFetchTimeout = 6099;
    public static final int FontFamily_fontProviderPackage = 6100;
    public static final int FontFamily_fontProviderQuery = 6101;
    public static final int FontFamily_fontProviderSystemFontFamily = 6102;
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
    public static final int ForegroundLinearLayout_android_foreground = 6113;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6114;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6115;
    /**
     * Fragment_android_name (6117) and FragmentContainerView_android_name (6119) share an
     * attribute name but differ in value. Code that handles both owners needs both constants.
     */
    public static final int Fragment_android_id = 6116;
    public static final int Fragment_android_name = 6117;
    public static final int Fragment_android_tag = 6118;
    public static final int FragmentContainerView_android_name = 6119;
    public static final int FragmentContainerView_android_tag = 6120;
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
     * GradientColorItem is declared before GradientColor yet has the higher numbers: 6146 to 6147
     * against 6134 to 6145. Declaration order does not follow numeric order, so never assume
     * adjacent lines hold adjacent or increasing values.
     */
    public static final int GradientColorItem_android_color = 6146;
    public static final int GradientColorItem_android_offset = 6147;
    /**
     * The GradientColor entries run 6134 to 6145, which is twelve values for twelve attributes.
     * Together with 6146 and 6147 above, this fills the range from 6134 to 6147 with no gap.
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
     * The IconIndicator entries continue at 6148, directly after the highest GradientColorItem
     * value, not after the line above them in the file.
     */
    public static final int IconIndicator_cytalin_icons = 6148;
    public static final int IconIndicator_cytalin_modes = 6149;
    public static final int LinearConstraintLayout_android_orientation = 6150;
  }
}
