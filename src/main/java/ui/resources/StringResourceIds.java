/*
 * Holds twenty-four integer string ids as static fields named by a letter, declared out of letter
 * order. The fields are public, static and not final. Every reader therefore sees the current
 * value, and a write anywhere changes it for all readers. They also cannot be used where Java
 * needs a constant, such as a switch case label.
 */
package ui.resources;

public abstract class StringResourceIds {
    public static int stringIdO = 0x7f140621;
    public static int stringIdP = 0x7f140632;
    public static int stringIdJ = 0x7f14060a;
    public static int stringIdK = 0x7f14061b;
    public static int stringIdL = 0x7f14061d;
    public static int stringIdS = 0x7f140644;
    public static int stringIdT = 0x7f140645;
    public static int stringIdB = 0x7f1405ed;
    public static int stringIdN = 0x7f14061f;
    public static int stringIdE = 0x7f1405f1;
    public static int stringIdM = 0x7f14061e;
    public static int stringIdU = 0x7f140646;
    public static int stringIdR = 0x7f140642;
    public static int stringIdW = 0x7f140648;
    public static int stringIdQ = 0x7f140634;
    public static int stringIdX = 0x7f14064a;
    public static int stringIdI = 0x7f140609;
    public static int stringIdH = 0x7f140607;
    public static int stringIdD = 0x7f1405ef;
    public static int stringIdA = 0x7f1405ec;
    public static int stringIdG = 0x7f1405f4;
    public static int stringIdC = 0x7f1405ee;
    public static int stringIdV = 0x7f140647;
    public static int stringIdF = 0x7f1405f2;
}
