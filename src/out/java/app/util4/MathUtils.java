/*
 * Clamps an int into [min, max]: clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
 */
package app.util4;

import qa.h_2;

public abstract class MathUtils extends MathUtilsBase {
  public static int clamp(int value, int min, int max) {
    h_2.f(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
    return Math.min(Math.max(value, min), max);
  }
}
