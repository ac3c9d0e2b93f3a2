/*
 * Holds named int values, one per animation entry, as public static fields. Because the fields are
 * not final, they are not compile-time constants: they cannot serve as switch case labels or
 * annotation values, and each read fetches the current value instead of one inlined by the
 * compiler.
 */
package com.valmerix;

public final class AnimationResources {
  /**
   * Values rise in field order, from 2131951617 to 2131951693, with gaps such as 2131951621 to
   * 2131951661, so no two declared values collide.
   */
  public static int anaimation_trophy = 2131951617;

  public static int anim11 = 2131951618;

  public static int animation_bg_stars = 2131951619;

  public static int animation_flame = 2131951620;

  public static int animation_sample = 2131951621;

  public static int completed = 2131951661;

  public static int congrats_gif = 2131951662;

  public static int correct = 2131951663;

  /**
   * Distinct from correct (2131951663 against 2131951664), so the two names select separate
   * entries.
   */
  public static int correct_1 = 2131951664;

  public static int firework = 2131951666;

  public static int flashcard_last = 2131951667;

  public static int flashcard_slide = 2131951668;

  public static int gift = 2131951669;

  public static int hand_anim = 2131951671;

  public static int hand_tap = 2131951672;

  public static int ic_discount_anim = 2131951673;

  public static int ic_rating_anim = 2131951674;

  public static int ic_success_pay_anim = 2131951675;

  public static int incorrect = 2131951676;

  public static int linearloader = 2131951678;

  public static int loader_ai = 2131951679;

  public static int no_result = 2131951680;

  public static int pdf_anim = 2131951681;

  public static int ryt_ans = 2131951682;

  public static int share_animation = 2131951684;

  public static int share_animation2 = 2131951685;

  public static int signup_success = 2131951686;

  public static int sleep = 2131951687;

  public static int streak_icon = 2131951688;

  public static int streak_icon_2 = 2131951689;

  public static int streak_icon_off = 2131951690;

  public static int swipe_left_to_right = 2131951691;

  public static int test_result_calcylation_anim = 2131951692;

  public static int wrong_ans = 2131951693;
}
