/*
 * Holds 146 string resource identifiers as public static ints that are not final. Each use reads
 * the field at run time rather than a value fixed when the reading class was built, and an
 * assignment anywhere changes what later reads return. Every value shares the upper half 0x7f14
 * and differs only in the low 16 bits. Declaration order does not follow numeric order, so code
 * must look a value up by field name and must not assume that neighbouring fields hold
 * neighbouring numbers.
 */
package app.res;

public abstract class StringResIds {

  /**
   * The fields run in groups of three. stringRes1 0x7f140214 and stringRes4 0x7f140215 differ by
   * one although they are three declarations apart. stringRes2 0x7f140268 sits between them in the
   * list but far above both in value.
   */
  public static int stringRes1 = 0x7f140214;
  public static int stringRes2 = 0x7f140268;
  public static int stringRes3 = 0x7f1404a3;
  public static int stringRes4 = 0x7f140215;
  public static int stringRes5 = 0x7f14026b;
  public static int stringRes6 = 0x7f1404a4;
  public static int stringRes7 = 0x7f140216;
  public static int stringRes8 = 0x7f14026d;
  public static int stringRes9 = 0x7f1404c6;
  public static int stringRes10 = 0x7f140217;
  public static int stringRes11 = 0x7f140273;
  public static int stringRes12 = 0x7f1404c7;
  public static int stringRes13 = 0x7f140218;
  public static int stringRes14 = 0x7f140274;
  public static int stringRes15 = 0x7f1404c8;
  public static int stringRes16 = 0x7f140219;
  public static int stringRes17 = 0x7f140275;
  public static int stringRes18 = 0x7f1404d9;
  public static int stringRes19 = 0x7f14021a;
  public static int stringRes20 = 0x7f140276;
  public static int stringRes21 = 0x7f1404da;
  public static int stringRes22 = 0x7f14021b;
  public static int stringRes23 = 0x7f1402c1;
  public static int stringRes24 = 0x7f1404e7;
  public static int stringRes25 = 0x7f14021c;
  public static int stringRes26 = 0x7f1402c3;
  public static int stringRes27 = 0x7f140519;
  public static int stringRes28 = 0x7f14021d;
  public static int stringRes29 = 0x7f1402c4;
  public static int stringRes30 = 0x7f140548;
  public static int stringRes31 = 0x7f14021e;
  public static int stringRes32 = 0x7f1402c5;
  public static int stringRes33 = 0x7f1405eb;
  /**
   * From stringRes34 the groups shrink to pairs. The ascending run that began at stringRes1 now
   * continues at every second field: stringRes34 0x7f14021f, stringRes36 0x7f140220, stringRes38
   * 0x7f140221.
   */
  public static int stringRes34 = 0x7f14021f;
  public static int stringRes35 = 0x7f1402c6;
  public static int stringRes36 = 0x7f140220;
  public static int stringRes37 = 0x7f1402c8;
  public static int stringRes38 = 0x7f140221;
  public static int stringRes39 = 0x7f1402ca;
  public static int stringRes40 = 0x7f140222;
  public static int stringRes41 = 0x7f1402cc;
  public static int stringRes42 = 0x7f140223;
  public static int stringRes43 = 0x7f1402cd;
  public static int stringRes44 = 0x7f140224;
  public static int stringRes45 = 0x7f1402d2;
  public static int stringRes46 = 0x7f140225;
  public static int stringRes47 = 0x7f1402d3;
  public static int stringRes48 = 0x7f140226;
  public static int stringRes49 = 0x7f140366;
  public static int stringRes50 = 0x7f140227;
  public static int stringRes51 = 0x7f140367;
  public static int stringRes52 = 0x7f140228;
  public static int stringRes53 = 0x7f14036b;
  public static int stringRes54 = 0x7f140229;
  public static int stringRes55 = 0x7f14036d;
  public static int stringRes56 = 0x7f14022a;
  public static int stringRes57 = 0x7f14036e;
  public static int stringRes58 = 0x7f14022b;
  public static int stringRes59 = 0x7f140370;
  public static int stringRes60 = 0x7f14022c;
  public static int stringRes61 = 0x7f140371;
  public static int stringRes62 = 0x7f14022d;
  public static int stringRes63 = 0x7f1403ac;
  /**
   * From stringRes64 the groups return to threes but open with the lowest values in the class,
   * 0x7f140032 here. The ascending run moves to the middle field of each group: stringRes65
   * 0x7f14022e, stringRes68 0x7f14022f.
   */
  public static int stringRes64 = 0x7f140032;
  public static int stringRes65 = 0x7f14022e;
  public static int stringRes66 = 0x7f1403ad;
  public static int stringRes67 = 0x7f140033;
  public static int stringRes68 = 0x7f14022f;
  public static int stringRes69 = 0x7f1403ae;
  public static int stringRes70 = 0x7f140034;
  public static int stringRes71 = 0x7f140230;
  public static int stringRes72 = 0x7f1403b0;
  public static int stringRes73 = 0x7f140035;
  public static int stringRes74 = 0x7f140231;
  public static int stringRes75 = 0x7f1403b1;
  public static int stringRes76 = 0x7f140065;
  public static int stringRes77 = 0x7f140232;
  public static int stringRes78 = 0x7f1403b2;
  public static int stringRes79 = 0x7f140066;
  public static int stringRes80 = 0x7f140233;
  public static int stringRes81 = 0x7f1403b3;
  public static int stringRes82 = 0x7f1400ad;
  public static int stringRes83 = 0x7f140234;
  public static int stringRes84 = 0x7f1403b4;
  public static int stringRes85 = 0x7f1400ae;
  public static int stringRes86 = 0x7f140235;
  public static int stringRes87 = 0x7f1403bc;
  public static int stringRes88 = 0x7f140153;
  public static int stringRes89 = 0x7f140236;
  public static int stringRes90 = 0x7f1403c2;
  public static int stringRes91 = 0x7f140190;
  public static int stringRes92 = 0x7f140237;
  public static int stringRes93 = 0x7f1403c4;
  /**
   * From stringRes94 the first field of each group also steps by one, from 0x7f140204 up to
   * 0x7f140213 at stringRes139, which is one below stringRes1.
   */
  public static int stringRes94 = 0x7f140204;
  public static int stringRes95 = 0x7f140238;
  public static int stringRes96 = 0x7f1403c5;
  public static int stringRes97 = 0x7f140205;
  public static int stringRes98 = 0x7f140239;
  public static int stringRes99 = 0x7f1403c6;
  public static int stringRes100 = 0x7f140206;
  public static int stringRes101 = 0x7f14023a;
  public static int stringRes102 = 0x7f1403c7;
  public static int stringRes103 = 0x7f140207;
  public static int stringRes104 = 0x7f14023b;
  public static int stringRes105 = 0x7f1403c8;
  public static int stringRes106 = 0x7f140208;
  public static int stringRes107 = 0x7f14023c;
  public static int stringRes108 = 0x7f1403c9;
  public static int stringRes109 = 0x7f140209;
  public static int stringRes110 = 0x7f14023d;
  public static int stringRes111 = 0x7f1403ca;
  public static int stringRes112 = 0x7f14020a;
  public static int stringRes113 = 0x7f14023e;
  public static int stringRes114 = 0x7f1403cb;
  public static int stringRes115 = 0x7f14020b;
  public static int stringRes116 = 0x7f14023f;
  public static int stringRes117 = 0x7f1403cc;
  public static int stringRes118 = 0x7f14020c;
  public static int stringRes119 = 0x7f140240;
  public static int stringRes120 = 0x7f1403cd;
  public static int stringRes121 = 0x7f14020d;
  public static int stringRes122 = 0x7f140241;
  public static int stringRes123 = 0x7f1403ce;
  public static int stringRes124 = 0x7f14020e;
  public static int stringRes125 = 0x7f140242;
  public static int stringRes126 = 0x7f1403cf;
  public static int stringRes127 = 0x7f14020f;
  public static int stringRes128 = 0x7f140243;
  public static int stringRes129 = 0x7f1403d0;
  public static int stringRes130 = 0x7f140210;
  /**
   * From stringRes131 the middle fields stop stepping by one. 0x7f140243 at stringRes128 is
   * followed by 0x7f140256, 0x7f140263, 0x7f140265 and 0x7f140266.
   */
  public static int stringRes131 = 0x7f140256;
  public static int stringRes132 = 0x7f1403d1;
  public static int stringRes133 = 0x7f140211;
  public static int stringRes134 = 0x7f140263;
  public static int stringRes135 = 0x7f1403d2;
  public static int stringRes136 = 0x7f140212;
  public static int stringRes137 = 0x7f140265;
  public static int stringRes138 = 0x7f1404a1;
  public static int stringRes139 = 0x7f140213;
  public static int stringRes140 = 0x7f140266;
  public static int stringRes141 = 0x7f1404a2;
  /**
   * popListTitle through alertDialogCancel hold five consecutive values, the highest in the class,
   * and follow every numbered field.
   */
  public static int popListTitle = 0x7f14064b;
  public static int alertDialogMessage = 0x7f14064c;
  public static int alertDialogTitle = 0x7f14064d;
  public static int alertDialogConfirm = 0x7f14064e;
  public static int alertDialogCancel = 0x7f14064f;
}
