/*
 * Five static int values for font names, with 2131296259 and 2131296260 left unused.
 */
package com.valmerix;

public final class FontResources {
  public static int lato_black = 2131296256;

  public static int lato_bold = 2131296257;

  public static int lato_regular = 2131296258;

  public static int stolzl_medium = 2131296261;

  public static int stolzl_regular = 2131296262;
}
