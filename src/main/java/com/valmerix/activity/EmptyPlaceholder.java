package com.valmerix.activity;

/**
 * Class with no members or behaviour.
 */
public final class EmptyPlaceholder {
}
