/*
 * Three consecutive int values, 2132213760 through 2132213762, one per transition name.
 */
package com.valmerix;

public final class TransitionResources {
  public static int explode = 2132213760;

  public static int grid_detail_transition = 2132213761;

  public static int slide_out = 2132213762;
}
