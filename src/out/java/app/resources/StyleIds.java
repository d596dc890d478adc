/*
 * Holds five style resource identifiers as public, non-final static ints that any class can read
 * or reassign.
 */
package app.resources;

public abstract class StyleIds {
    public static int firstStyleId = 0x7f1404e1;
    public static int secondStyleId = 0x7f1404e2;
    public static int thirdStyleId = 0x7f1404e4;
    public static int fourthStyleId = 0x7f1404e5;
    public static int fifthStyleId = 0x7f1404e6;
}
