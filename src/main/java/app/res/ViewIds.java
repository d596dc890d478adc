/*
 * Holds 77 view identifiers as non-final public static ints, so each use reads the field at run
 * time. Every value shares the upper half 0x7f0a. The numbered fields do not follow value order,
 * but the named fields after them form one ascending run.
 */
package app.res;

public abstract class ViewIds {

  /**
   * view1 through view13 hold thirteen consecutive values, 0x7f0a01e7 to 0x7f0a01f3. They continue
   * directly from view57 to view59, which end at 0x7f0a01e6.
   */
  public static int view1 = 0x7f0a01e7;
  public static int view2 = 0x7f0a01e8;
  public static int view3 = 0x7f0a01e9;
  public static int view4 = 0x7f0a01ea;
  public static int view5 = 0x7f0a01eb;
  public static int view6 = 0x7f0a01ec;
  public static int view7 = 0x7f0a01ed;
  public static int view8 = 0x7f0a01ee;
  public static int view9 = 0x7f0a01ef;
  public static int view10 = 0x7f0a01f0;
  public static int view11 = 0x7f0a01f1;
  public static int view12 = 0x7f0a01f2;
  public static int view13 = 0x7f0a01f3;
  public static int view14 = 0x7f0a01f9;
  public static int view15 = 0x7f0a026e;
  public static int view16 = 0x7f0a026f;
  public static int view17 = 0x7f0a0270;
  public static int view18 = 0x7f0a0271;
  public static int view19 = 0x7f0a0272;
  public static int view20 = 0x7f0a0278;
  public static int view21 = 0x7f0a02a0;
  public static int view22 = 0x7f0a02a1;
  public static int view23 = 0x7f0a02a3;
  public static int view24 = 0x7f0a02a6;
  public static int view25 = 0x7f0a0331;
  public static int view26 = 0x7f0a0332;
  /**
   * From view27 to view40 the fields alternate between a low run and a high run. For example,
   * view27 0x7f0a004f, view29 0x7f0a0050 and view31 0x7f0a0051 sit against view28 0x7f0a034d and
   * view30 0x7f0a0367. From view41 to view59 the values rise again in declaration order.
   */
  public static int view27 = 0x7f0a004f;
  public static int view28 = 0x7f0a034d;
  public static int view29 = 0x7f0a0050;
  public static int view30 = 0x7f0a0367;
  public static int view31 = 0x7f0a0051;
  public static int view32 = 0x7f0a036b;
  public static int view33 = 0x7f0a005b;
  public static int view34 = 0x7f0a038c;
  public static int view35 = 0x7f0a005c;
  public static int view36 = 0x7f0a038d;
  public static int view37 = 0x7f0a005d;
  public static int view38 = 0x7f0a0394;
  public static int view39 = 0x7f0a005e;
  public static int view40 = 0x7f0a03b2;
  public static int view41 = 0x7f0a00be;
  public static int view42 = 0x7f0a00d2;
  public static int view43 = 0x7f0a00d8;
  public static int view44 = 0x7f0a00d9;
  public static int view45 = 0x7f0a00dd;
  public static int view46 = 0x7f0a00f0;
  public static int view47 = 0x7f0a013b;
  public static int view48 = 0x7f0a013c;
  public static int view49 = 0x7f0a013d;
  public static int view50 = 0x7f0a0141;
  public static int view51 = 0x7f0a0142;
  public static int view52 = 0x7f0a0197;
  public static int view53 = 0x7f0a01a8;
  public static int view54 = 0x7f0a01a9;
  public static int view55 = 0x7f0a01aa;
  public static int view56 = 0x7f0a01e1;
  public static int view57 = 0x7f0a01e4;
  public static int view58 = 0x7f0a01e5;
  public static int view59 = 0x7f0a01e6;
  /**
   * loadingSpinner through errorMessage hold eighteen consecutive values, 0x7f0a041f to
   * 0x7f0a0430. Each is one above the field before it, and all lie above every numbered field.
   */
  public static int loadingSpinner = 0x7f0a041f;
  public static int listEmpty = 0x7f0a0420;
  public static int listLoading = 0x7f0a0421;
  public static int list = 0x7f0a0422;
  public static int listRefresh = 0x7f0a0423;
  public static int toolbar = 0x7f0a0424;
  public static int sortByCountry = 0x7f0a0425;
  public static int sortByCity = 0x7f0a0426;
  public static int filter = 0x7f0a0427;
  public static int search = 0x7f0a0428;
  public static int rowTitle = 0x7f0a0429;
  public static int rowSwitch = 0x7f0a042a;
  public static int rowValue = 0x7f0a042b;
  public static int errorRetryButton = 0x7f0a042c;
  public static int errorIcon = 0x7f0a042d;
  public static int errorCloseButton = 0x7f0a042e;
  public static int errorTitle = 0x7f0a042f;
  public static int errorMessage = 0x7f0a0430;
}
