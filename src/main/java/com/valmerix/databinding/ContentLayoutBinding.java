package com.valmerix.databinding;

/** The content list's nested content layout, as ContentListBinding (which nothing binds) names it. */
public final class ContentLayoutBinding {
}
