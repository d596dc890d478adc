/*
 * Holds fifteen integer layout ids as static fields named by a letter, declared out of letter
 * order. The fields are not final, so any code can reassign them, and none can serve as a switch
 * case label.
 */
package ui.resources;

public abstract class LayoutResourceIds {
    public static int layoutIdH = 0x7f0d00fd;
    public static int layoutIdL = 0x7f0d0102;
    public static int layoutIdA = 0x7f0d00f3;
    public static int layoutIdB = 0x7f0d00f4;
    public static int layoutIdN = 0x7f0d0104;
    public static int layoutIdO = 0x7f0d0105;
    public static int layoutIdE = 0x7f0d00f7;
    public static int layoutIdG = 0x7f0d00fc;
    public static int layoutIdK = 0x7f0d0101;
    public static int layoutIdC = 0x7f0d00f5;
    public static int layoutIdF = 0x7f0d00fb;
    public static int layoutIdI = 0x7f0d00fe;
    public static int layoutIdJ = 0x7f0d00ff;
    public static int layoutIdD = 0x7f0d00f6;
    public static int layoutIdM = 0x7f0d0103;
}
