/*
 * Twenty consecutive int values, 2131755009 through 2131755028, one per drawable name, stored in
 * non-final static fields.
 */
package com.valmerix;

public final class DrawableResources {
  public static int valmerix_gif = 2131755009;

  public static int valmerix_icon = 2131755010;

  public static int friends_trans = 2131755011;

  public static int golden_coupon_1 = 2131755012;

  public static int ic_edu_infinity = 2131755013;

  public static int ic_edu_infinity_2 = 2131755014;

  public static int ic_infinity_nav = 2131755015;

  public static int ic_infinity_newer = 2131755016;

  public static int ic_launcher = 2131755017;

  public static int ic_launcher_round = 2131755018;

  public static int ic_sort_down_blue = 2131755019;

  public static int launcher_and_splash = 2131755020;

  public static int no_image_icon = 2131755021;

  /**
   * one, two and three are not numbered in name order: three is 2131755025 and two is 2131755026.
   */
  public static int one = 2131755022;

  public static int package_background = 2131755023;

  public static int thankyou = 2131755024;

  public static int three = 2131755025;

  public static int two = 2131755026;

  public static int user_icon_placeholder = 2131755027;

  public static int writeup = 2131755028;
}
