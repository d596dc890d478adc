/*
 * Holds eighty-eight integer view ids as public static fields that are not final. Each name is
 * built from a letter case, a letter and an optional trailing 0, and the fields are not sorted by
 * name or by value. Because the fields are not final, readers always get the current value, and
 * any code can reassign one. For the same reason, none of them can serve as a switch case label.
 */
package ui.resources;

public abstract class ViewResourceIds {
    /**
     * A trailing 0 marks a separate field, not a variant. viewIdLowerF0 here is 0x7f0a03ff, while
     * viewIdLowerF further down is 0x7f0a0185, so dropping or adding the 0 in a reference picks an
     * unrelated id.
     */
    public static int viewIdLowerF0 = 0x7f0a03ff;
    public static int viewIdLowerR = 0x7f0a0209;
    /**
     * Letter case also separates fields. viewIdUpperA is 0x7f0a0294 and viewIdLowerA is
     * 0x7f0a0056, so a change of case in a reference selects a different id.
     */
    public static int viewIdUpperA = 0x7f0a0294;
    public static int viewIdLowerH = 0x7f0a01ff;
    public static int viewIdLowerW = 0x7f0a0290;
    public static int viewIdLowerD0 = 0x7f0a03fd;
    public static int viewIdUpperK = 0x7f0a03e6;
    public static int viewIdLowerK = 0x7f0a0202;
    public static int viewIdUpperB = 0x7f0a02a0;
    public static int viewIdLowerA = 0x7f0a0056;
    public static int viewIdUpperJ = 0x7f0a03e5;
    public static int viewIdUpperH = 0x7f0a0396;
    public static int viewIdUpperM = 0x7f0a03e9;
    public static int viewIdUpperU = 0x7f0a03f4;
    public static int viewIdLowerC = 0x7f0a0099;
    public static int viewIdLowerC0 = 0x7f0a03fc;
    public static int viewIdLowerJ = 0x7f0a0201;
    public static int viewIdUpperS = 0x7f0a03f0;
    public static int viewIdLowerQ = 0x7f0a0208;
    public static int viewIdLowerT = 0x7f0a020b;
    public static int viewIdUpperT = 0x7f0a03f3;
    public static int viewIdUpperF = 0x7f0a0394;
    public static int viewIdLowerJ0 = 0x7f0a0403;
    public static int viewIdLowerK0 = 0x7f0a0404;
    public static int viewIdUpperE = 0x7f0a038d;
    public static int viewIdUpperN = 0x7f0a03ea;
    public static int viewIdLowerB0 = 0x7f0a03fb;
    public static int viewIdLowerG = 0x7f0a01fe;
    public static int viewIdLowerE = 0x7f0a0101;
    public static int viewIdUpperP = 0x7f0a03ed;
    public static int viewIdUpperL = 0x7f0a03e8;
    /**
     * Upper-case names with a trailing 0 hold the highest values here, running one apart from
     * viewIdUpperA0 at 0x7f0a0415 to viewIdUpperJ0 at 0x7f0a041e.
     */
    public static int viewIdUpperJ0 = 0x7f0a041e;
    public static int viewIdLowerX0 = 0x7f0a0412;
    public static int viewIdUpperB0 = 0x7f0a0416;
    public static int viewIdUpperO = 0x7f0a03eb;
    public static int viewIdUpperI0 = 0x7f0a041d;
    public static int viewIdLowerT0 = 0x7f0a040e;
    public static int viewIdLowerH0 = 0x7f0a0401;
    public static int viewIdLowerL0 = 0x7f0a0405;
    public static int viewIdLowerB = 0x7f0a007b;
    public static int viewIdLowerZ = 0x7f0a0293;
    public static int viewIdLowerY = 0x7f0a0292;
    public static int viewIdLowerS0 = 0x7f0a040d;
    public static int viewIdLowerW0 = 0x7f0a0411;
    public static int viewIdUpperQ = 0x7f0a03ee;
    public static int viewIdUpperG0 = 0x7f0a041b;
    public static int viewIdLowerZ0 = 0x7f0a0414;
    public static int viewIdLowerM0 = 0x7f0a0407;
    public static int viewIdLowerO = 0x7f0a0206;
    public static int viewIdUpperA0 = 0x7f0a0415;
    public static int viewIdUpperC0 = 0x7f0a0417;
    public static int viewIdUpperE0 = 0x7f0a0419;
    public static int viewIdUpperW = 0x7f0a03f6;
    public static int viewIdLowerE0 = 0x7f0a03fe;
    public static int viewIdUpperZ = 0x7f0a03f9;
    public static int viewIdUpperR = 0x7f0a03ef;
    public static int viewIdUpperI = 0x7f0a03e4;
    /**
     * Lower-case names with a trailing 0 rise with their letter, from 0x7f0a03fa for A0 to
     * 0x7f0a0414 for Z0. The one gap is between L0 at 0x7f0a0405 and M0 at 0x7f0a0407.
     */
    public static int viewIdLowerA0 = 0x7f0a03fa;
    public static int viewIdUpperX = 0x7f0a03f7;
    public static int viewIdLowerU = 0x7f0a028c;
    public static int viewIdLowerX = 0x7f0a0291;
    public static int viewIdLowerM = 0x7f0a0204;
    public static int viewIdLowerG0 = 0x7f0a0400;
    public static int viewIdLowerP = 0x7f0a0207;
    public static int viewIdLowerI = 0x7f0a0200;
    public static int viewIdLowerN0 = 0x7f0a0408;
    public static int viewIdUpperH0 = 0x7f0a041c;
    public static int viewIdUpperC = 0x7f0a02a5;
    public static int viewIdLowerV = 0x7f0a028f;
    public static int viewIdLowerL = 0x7f0a0203;
    public static int viewIdUpperV = 0x7f0a03f5;
    public static int viewIdLowerS = 0x7f0a020a;
    public static int viewIdUpperD0 = 0x7f0a0418;
    public static int viewIdLowerR0 = 0x7f0a040c;
    public static int viewIdUpperD = 0x7f0a034c;
    public static int viewIdLowerN = 0x7f0a0205;
    public static int viewIdUpperF0 = 0x7f0a041a;
    public static int viewIdLowerD = 0x7f0a00dd;
    public static int viewIdUpperG = 0x7f0a0395;
    public static int viewIdLowerO0 = 0x7f0a0409;
    public static int viewIdLowerY0 = 0x7f0a0413;
    public static int viewIdLowerQ0 = 0x7f0a040b;
    public static int viewIdUpperY = 0x7f0a03f8;
    public static int viewIdLowerF = 0x7f0a0185;
    public static int viewIdLowerI0 = 0x7f0a0402;
    public static int viewIdLowerP0 = 0x7f0a040a;
    public static int viewIdLowerU0 = 0x7f0a040f;
    public static int viewIdLowerV0 = 0x7f0a0410;
}
