/*
 * Maps style names to int values as non-final static fields that any code can reassign at runtime.
 * Values are unique, but field order does not always follow numeric order.
 */
package com.valmerix;

public final class StyleResources {
  public static int AmoledTheme = 2132082690;

  public static int AppBottomSheetDialogTheme = 2132082701;

  public static int AppBottomSheetDialogTheme2 = 2132082702;

  public static int AppBottomSheetDialogTheme3 = 2132082703;

  public static int AppBottomSheetDialogTheme_trns = 2132082704;

  public static int AppModalStyle = 2132082705;

  public static int AppModalStyle2 = 2132082706;

  public static int AppModalStyle3 = 2132082707;

  public static int AppModalStyle_trns = 2132082708;

  /**
   * AppTheme is 2132082709, yet the next two fields hold 2132082714 and 2132082715, while the
   * AppTheme_ variants below fill 2132082710 to 2132082712 and 2132082716, so sorting by name and
   * by value give different orders.
   */
  public static int AppTheme = 2132082709;

  public static int AppThemeFroMaterial = 2132082714;

  public static int AppThemeMaterial = 2132082715;

  public static int AppTheme_AppBarOverlay = 2132082710;

  public static int AppTheme_AppBarOverlayM = 2132082711;

  public static int AppTheme_Force_LightMode = 2132082716;

  public static int AppTheme_Overlay = 2132082712;

  /**
   * CalculatorButton and its two variants take three consecutive values, 2132083002 to 2132083004.
   */
  public static int CalculatorButton = 2132083002;

  public static int CalculatorButton_Function = 2132083003;

  public static int CalculatorButton_Small = 2132083004;

  public static int CustomActivityAnimation = 2132083028;

  public static int CustomBottomSheetDialog = 2132083029;

  public static int CustomHintTextAppearance = 2132083030;

  public static int CustomRatingBarStyle = 2132083031;

  public static int DialogTheme = 2132083032;

  public static int DynamicColTheme = 2132083034;

  public static int DynamicColThemeDark = 2132083035;

  public static int EditTextThemeOverlay = 2132083036;

  public static int ErrorTextAppearance = 2132083037;

  public static int HelperTextAppearance = 2132083042;

  public static int LeaderboardTabTextAppearance = 2132083044;

  public static int LoginHintInputLayoutStyle = 2132083045;

  public static int LoginTextInputLayoutStyle = 2132083046;

  public static int LoginTextInputLayoutStyle1 = 2132083047;

  public static int MaterialYouTheme = 2132083068;

  public static int MyPopupMenu = 2132083083;

  public static int MyRounded_MaterialComponents_MaterialAlertDialog = 2132083084;

  public static int PopupMenu = 2132083103;

  public static int RobotoFontCondensedLight = 2132083136;

  public static int RobotoFontCondensedMedium = 2132083137;

  public static int RobotoTextViewStyle = 2132083138;

  public static int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 2132083199;

  public static int SplashTheme = 2132083219;

  public static int StreakActivityTheme = 2132083220;

  public static int TextAppearance_Question = 2132083343;

  public static int TextAppearance_Tab = 2132083344;

  public static int TextAppearance_Tab2 = 2132083345;

  public static int TextAppearance_Tab3 = 2132083346;

  public static int TextAppearance_Tab4 = 2132083347;

  public static int TextAppearance_TabSmallText = 2132083348;

  public static int Theme_AppCompat_Translucent = 2132083374;

  /**
   * Theme_Transparent (2132083464) and the Transparent group (2132083580 to 2132083582) are far
   * apart in value though close in name.
   */
  public static int Theme_Transparent = 2132083464;

  public static int TransparentBottomSheet = 2132083580;

  public static int TransparentBottomSheetDialog = 2132083581;

  public static int TransparentDialog = 2132083582;

  public static int circularImageView_small = 2132083984;

  public static int edittext = 2132083994;

  public static int nav_item_text = 2132083996;
}
