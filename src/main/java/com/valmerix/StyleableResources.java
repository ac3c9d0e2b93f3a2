/*
 * Pairs each int array with index constants that name positions in it. The suffix after the array
 * name selects one element, for example BoundedLinearLayout_bounded_width = 1 picks 2130968721. In
 * every array shown, the values rise from index 0 upward, and the index constants count up in the
 * same order as the names after the underscore. Arrays and indexes are non-final static fields,
 * and arrays are mutable, so writing an element or reassigning a field changes what every lookup
 * returns. An index must stay below its array's length, or the lookup throws
 * ArrayIndexOutOfBoundsException.
 */
package com.valmerix;

public final class StyleableResources {
  public static int[] BoundedLinearLayout = { 2130968720, 2130968721 };

  /**
   * Index 0 selects 2130968720.
   */
  public static int BoundedLinearLayout_bounded_height = 0;

  public static int BoundedLinearLayout_bounded_width = 1;

  /**
   * Fifteen entries whose index constants, 0 to 14, are declared at the end of the class;
   * ds_foreground_color = 7 gives 2130969245, and ds_text_color = 12 gives 2130970074.
   */
  public static int[] ds = { 2130968578, 2130968672, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130969245, 2130969274, 2130969750, 2130969838, 2130970073, 2130970074, 2130970075, 2130970076 };

  /**
   * A single-element array, so its one index constant can only be 0.
   */
  public static int[] CustomFontTextView = { 2130969235 };

  public static int CustomFontTextView_font_file = 0;

  /**
   * Eight entries at indexes 0 to 7; CustomRatingBar_stars = 7 gives the last value, 2130969928.
   */
  public static int[] CustomRatingBar = { 2130969256, 2130969559, 2130969679, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928 };

  public static int CustomRatingBar_halfStars = 0;

  public static int CustomRatingBar_maxStars = 1;

  public static int CustomRatingBar_onlyForDisplay = 2;

  public static int CustomRatingBar_starHalf = 3;

  public static int CustomRatingBar_starOff = 4;

  public static int CustomRatingBar_starOn = 5;

  public static int CustomRatingBar_starPadding = 6;

  public static int CustomRatingBar_stars = 7;

  public static int[] ExpandableTextView = { 2130970164 };

  public static int ExpandableTextView_trimLength = 0;

  /**
   * Thirty consecutive values from 2130969566, so index i maps to 2130969566 + i;
   * met_maxCharacters = 20 gives 2130969586, and met_validateOnFocusLost = 29 gives the last,
   * 2130969595.
   */
  public static int[] MaterialEditText = { 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595 };

  public static int MaterialEditText_met_accentTypeface = 0;

  public static int MaterialEditText_met_autoValidate = 1;

  public static int MaterialEditText_met_baseColor = 2;

  public static int MaterialEditText_met_bottomTextSize = 3;

  public static int MaterialEditText_met_checkCharactersCountAtBeginning = 4;

  public static int MaterialEditText_met_errorColor = 5;

  public static int MaterialEditText_met_floatingLabel = 6;

  public static int MaterialEditText_met_floatingLabelAlwaysShown = 7;

  public static int MaterialEditText_met_floatingLabelAnimating = 8;

  public static int MaterialEditText_met_floatingLabelPadding = 9;

  public static int MaterialEditText_met_floatingLabelText = 10;

  public static int MaterialEditText_met_floatingLabelTextColor = 11;

  public static int MaterialEditText_met_floatingLabelTextSize = 12;

  public static int MaterialEditText_met_helperText = 13;

  public static int MaterialEditText_met_helperTextAlwaysShown = 14;

  public static int MaterialEditText_met_helperTextColor = 15;

  public static int MaterialEditText_met_hideUnderline = 16;

  public static int MaterialEditText_met_iconLeft = 17;

  public static int MaterialEditText_met_iconPadding = 18;

  public static int MaterialEditText_met_iconRight = 19;

  public static int MaterialEditText_met_maxCharacters = 20;

  public static int MaterialEditText_met_minBottomTextLines = 21;

  public static int MaterialEditText_met_minCharacters = 22;

  public static int MaterialEditText_met_primaryColor = 23;

  public static int MaterialEditText_met_singleLineEllipsis = 24;

  public static int MaterialEditText_met_textColor = 25;

  public static int MaterialEditText_met_textColorHint = 26;

  public static int MaterialEditText_met_typeface = 27;

  public static int MaterialEditText_met_underlineColor = 28;

  public static int MaterialEditText_met_validateOnFocusLost = 29;

  /**
   * Five consecutive values; MathView_setTextSize = 3 gives 2130969842.
   */
  public static int[] MathView = { 2130969839, 2130969840, 2130969841, 2130969842, 2130969843 };

  public static int MathView_setClickable = 0;

  public static int MathView_setText = 1;

  public static int MathView_setTextColor = 2;

  public static int MathView_setTextSize = 3;

  public static int MathView_setViewBackgroundColor = 4;

  /**
   * Ten consecutive values from 2130969494; matProg_spinSpeed = 9 gives 2130969503.
   */
  public static int[] ProgressWheel = { 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503 };

  public static int ProgressWheel_matProg_barColor = 0;

  public static int ProgressWheel_matProg_barSpinCycleTime = 1;

  public static int ProgressWheel_matProg_barWidth = 2;

  public static int ProgressWheel_matProg_circleRadius = 3;

  public static int ProgressWheel_matProg_fillRadius = 4;

  public static int ProgressWheel_matProg_linearProgress = 5;

  public static int ProgressWheel_matProg_progressIndeterminate = 6;

  public static int ProgressWheel_matProg_rimColor = 7;

  public static int ProgressWheel_matProg_rimWidth = 8;

  public static int ProgressWheel_matProg_spinSpeed = 9;

  /**
   * Its only value, 2130970228, is one past WheelView's last entry.
   */
  public static int[] Wheel3DView = { 2130970228 };

  public static int Wheel3DView_wheelToward = 0;

  /**
   * Ten consecutive values from 2130970218; wheelTextSize = 9 gives 2130970227.
   */
  public static int[] WheelView = { 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227 };

  public static int WheelView_wheelCyclic = 0;

  public static int WheelView_wheelDividerColor = 1;

  public static int WheelView_wheelEntries = 2;

  public static int WheelView_wheelHighlightColor = 3;

  public static int WheelView_wheelItemCount = 4;

  public static int WheelView_wheelItemHeight = 5;

  public static int WheelView_wheelItemWidth = 6;

  public static int WheelView_wheelSelectedTextColor = 7;

  public static int WheelView_wheelTextColor = 8;

  public static int WheelView_wheelTextSize = 9;

  /**
   * Indexes into ds, declared apart from it; ds_about_button_color = 0 gives 2130968578.
   */
  public static int ds_about_button_color = 0;

  public static int ds_background_color = 1;

  public static int ds_button_clear_color = 2;

  public static int ds_button_color = 3;

  public static int ds_button_equals_color = 4;

  public static int ds_button_ripple_color = 5;

  public static int ds_button_symbol_color = 6;

  public static int ds_foreground_color = 7;

  public static int ds_history_background_color = 8;

  public static int ds_popup_background_color = 9;

  public static int ds_separator_color = 10;

  public static int ds_text_category_color = 11;

  public static int ds_text_color = 12;

  public static int ds_text_second_color = 13;

  public static int ds_text_third_color = 14;
}
