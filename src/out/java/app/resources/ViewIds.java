/*
 * Holds twelve view identifiers as public, non-final static ints, declared in ascending numeric
 * order; none is final, so any class in the program can read or reassign them at runtime.
 */
package app.resources;

public abstract class ViewIds {
    public static int firstViewId = 0x7f0a004b;
    public static int secondViewId = 0x7f0a004e;
    public static int thirdViewId = 0x7f0a0055;
    public static int fourthViewId = 0x7f0a007a;
    public static int fifthViewId = 0x7f0a007c;
    public static int sixthViewId = 0x7f0a0081;
    public static int seventhViewId = 0x7f0a0082;
    public static int eighthViewId = 0x7f0a0083;
    public static int ninthViewId = 0x7f0a01e0;
    public static int tenthViewId = 0x7f0a027c;
    public static int eleventhViewId = 0x7f0a0350;
    public static int twelfthViewId = 0x7f0a0351;
}
