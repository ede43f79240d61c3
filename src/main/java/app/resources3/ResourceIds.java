/*
 * Holds Android resource ids as static int fields, read by name instead of by number. The first
 * part is 52 groups of literal hexadecimal ids, one group per upper-case or lower-case letter,
 * each group a bare name plus numbered suffixes. The second part copies ids out of the generated R
 * class's drawable, string and plurals entries, and ends with a nested class holding two more.
 * There are no methods: Java sets each field once, in declaration order, when the class is first
 * initialized, and callers then read the fields directly. The fields are static but not final, so
 * they are not compile-time constants: every reader fetches the current value at run time, any
 * assignment is seen by all later readers, and none of them can serve as a switch case label.
 */
package app.resources3;

// String resource ids.
public final class ResourceIds {

    // Upper case char

    public static int resA =  0x7f130044;
    /**
     * Each upper-case group is the bare name plus suffixes 0 to 7, nine fields in all. Within a
     * group the value climbs with the suffix: resA is 0x7f130044, resA0 is 0x7f130091, and so on
     * up to resA7 at 0x7f13036b. Every upper-case group climbs the same way, because each suffix's
     * values lie wholly above the previous suffix's values.
     */
    public static int resA0 = 0x7f130091;
    /**
     * For any one suffix, the value rises letter by letter from A to Z. For suffix 1, resA1 is
     * 0x7f1300ec, resB1 is 0x7f1300f0, and the column ends at resZ1 with 0x7f13011e. A new entry
     * whose value breaks this order will stand out in the table.
     */
    public static int resA1 = 0x7f1300ec;
    public static int resA2 = 0x7f1301f4;
    public static int resA3 = 0x7f130238;
    public static int resA4 = 0x7f130292;
    public static int resA5 = 0x7f1302df;
    public static int resA6 = 0x7f13031d;
    public static int resA7 = 0x7f13036b;

    /**
     * The values are not contiguous, so no id can be reached by adding to a neighbour. resA + 1
     * gives 0x7f130045, which no field in this class holds; resB is 0x7f130046. Always read the
     * field itself and never step from one id to the next.
     */
    public static int resB =  0x7f130046;
    /**
     * The upper-case and lower-case values interleave by suffix and never overlap. resLowerZ0 is
     * 0x7f130090, resA0 is 0x7f130091, resZ0 is 0x7f1300b2 and resLowerA1 is 0x7f1300b3. So every
     * upper-case suffix-0 value lies above every lower-case suffix-0 value and below every
     * lower-case suffix-1 value.
     */
    public static int resB0 = 0x7f130092;
    public static int resB1 = 0x7f1300f0;
    public static int resB2 = 0x7f1301f5;
    public static int resB3 = 0x7f130239;
    public static int resB4 = 0x7f130293;
    public static int resB5 = 0x7f1302e0;
    public static int resB6 = 0x7f130320;
    /**
     * Suffix 7 has a large jump here: resB7 is 0x7f13036c, but resC7 on the next group is
     * 0x7f1304b5. From resC7 through resZ7 the values stay between 0x7f1304b5 and 0x7f1304d9. That
     * range lies just under the lower-case suffix-8 values, which start at 0x7f1304da.
     */
    public static int resB7 = 0x7f13036c;

    public static int resC =  0x7f130047;
    /**
     * No literal value in either the upper-case or the lower-case part appears twice. A reverse
     * lookup from one of these numbers to a field name therefore finds at most one field. The
     * R-based fields further down are outside this check, because their values are only known at
     * run time.
     */
    public static int resC0 = 0x7f130093;
    public static int resC1 = 0x7f1300f1;
    public static int resC2 = 0x7f1301f6;
    public static int resC3 = 0x7f13023a;
    public static int resC4 = 0x7f130294;
    public static int resC5 = 0x7f1302e1;
    public static int resC6 = 0x7f130321;
    /**
     * Even inside the suffix-7 range from C onward the steps vary. resC7 is 0x7f1304b5 and resD7
     * is 0x7f1304b6, one apart, while resG7 at 0x7f1304b9 and resH7 at 0x7f1304bb are two apart.
     * Offsets between letters cannot be assumed.
     */
    public static int resC7 = 0x7f1304b5;

    public static int resD =  0x7f130048;
    public static int resD0 = 0x7f130094;
    public static int resD1 = 0x7f1300f2;
    public static int resD2 = 0x7f1301f7;
    public static int resD3 = 0x7f13023b;
    public static int resD4 = 0x7f130295;
    public static int resD5 = 0x7f1302e3;
    public static int resD6 = 0x7f130322;
    public static int resD7 = 0x7f1304b6;

    public static int resE =  0x7f130049;
    public static int resE0 = 0x7f130095;
    public static int resE1 = 0x7f1300f3;
    public static int resE2 = 0x7f1301f8;
    public static int resE3 = 0x7f13023c;
    public static int resE4 = 0x7f130298;
    public static int resE5 = 0x7f1302e4;
    public static int resE6 = 0x7f130323;
    public static int resE7 = 0x7f1304b7;

    public static int resF =  0x7f13004a;
    public static int resF0 = 0x7f130096;
    public static int resF1 = 0x7f1300f4;
    public static int resF2 = 0x7f1301f9;
    /**
     * In the suffix-3 column, resE3 is 0x7f13023c and resF3 is 0x7f13023e, skipping 0x7f13023d.
     * resF3 to resG3 (0x7f130241) skips two more. The column still rises, so sorting these fields
     * by value keeps their alphabetical order.
     */
    public static int resF3 = 0x7f13023e;
    public static int resF4 = 0x7f130299;
    public static int resF5 = 0x7f1302e6;
    public static int resF6 = 0x7f130325;
    public static int resF7 = 0x7f1304b8;

    public static int resG =  0x7f13004b;
    public static int resG0 = 0x7f130097;
    public static int resG1 = 0x7f1300f6;
    public static int resG2 = 0x7f1301fa;
    public static int resG3 = 0x7f130241;
    public static int resG4 = 0x7f13029a;
    public static int resG5 = 0x7f1302e7;
    public static int resG6 = 0x7f130326;
    public static int resG7 = 0x7f1304b9;

    public static int resH =  0x7f13004c;
    public static int resH0 = 0x7f130098;
    public static int resH1 = 0x7f1300f7;
    public static int resH2 = 0x7f1301fb;
    public static int resH3 = 0x7f130243;
    public static int resH4 = 0x7f13029b;
    public static int resH5 = 0x7f1302e8;
    public static int resH6 = 0x7f130327;
    public static int resH7 = 0x7f1304bb;

    public static int resI =  0x7f13004d;
    public static int resI0 = 0x7f130099;
    public static int resI1 = 0x7f1300f8;
    public static int resI2 = 0x7f1301fc;
    public static int resI3 = 0x7f130244;
    public static int resI4 = 0x7f13029d;
    public static int resI5 = 0x7f1302e9;
    public static int resI6 = 0x7f130328;
    public static int resI7 = 0x7f1304bc;

    public static int resJ =  0x7f13004e;
    public static int resJ0 = 0x7f13009a;
    public static int resJ1 = 0x7f1300f9;
    public static int resJ2 = 0x7f1301fd;
    public static int resJ3 = 0x7f130245;
    public static int resJ4 = 0x7f1302a0;
    public static int resJ5 = 0x7f1302ea;
    public static int resJ6 = 0x7f130329;
    public static int resJ7 = 0x7f1304be;

    public static int resK =  0x7f13004f;
    public static int resK0 = 0x7f13009b;
    public static int resK1 = 0x7f1300fa;
    public static int resK2 = 0x7f1301fe;
    public static int resK3 = 0x7f130246;
    public static int resK4 = 0x7f1302a4;
    public static int resK5 = 0x7f1302eb;
    public static int resK6 = 0x7f13032a;
    public static int resK7 = 0x7f1304bf;

    public static int resL =  0x7f130050;
    public static int resL0 = 0x7f13009d;
    public static int resL1 = 0x7f1300fb;
    public static int resL2 = 0x7f1301ff;
    public static int resL3 = 0x7f13024f;
    public static int resL4 = 0x7f1302a6;
    public static int resL5 = 0x7f1302ec;
    public static int resL6 = 0x7f13032c;
    public static int resL7 = 0x7f1304c1;

    public static int resM =  0x7f130051;
    /**
     * resM0 at 0x7f1300a5 sits eight above resL0 at 0x7f13009d, while the neighbouring suffix-0
     * values around it step by one or two. An id for one letter cannot be worked out from another
     * letter's id.
     */
    public static int resM0 = 0x7f1300a5;
    public static int resM1 = 0x7f1300fc;
    public static int resM2 = 0x7f130200;
    public static int resM3 = 0x7f130250;
    public static int resM4 = 0x7f1302a8;
    public static int resM5 = 0x7f1302ed;
    public static int resM6 = 0x7f13032d;
    public static int resM7 = 0x7f1304c4;

    public static int resN =  0x7f130052;
    public static int resN0 = 0x7f1300a6;
    public static int resN1 = 0x7f1300fd;
    public static int resN2 = 0x7f130201;
    public static int resN3 = 0x7f130254;
    public static int resN4 = 0x7f1302a9;
    public static int resN5 = 0x7f1302ee;
    public static int resN6 = 0x7f13032e;
    public static int resN7 = 0x7f1304c5;

    public static int resO =  0x7f130053;
    public static int resO0 = 0x7f1300a7;
    public static int resO1 = 0x7f1300fe;
    public static int resO2 = 0x7f130202;
    public static int resO3 = 0x7f130258;
    public static int resO4 = 0x7f1302aa;
    public static int resO5 = 0x7f1302ef;
    public static int resO6 = 0x7f13032f;
    public static int resO7 = 0x7f1304c6;

    public static int resP =  0x7f130054;
    public static int resP0 = 0x7f1300a8;
    public static int resP1 = 0x7f1300ff;
    public static int resP2 = 0x7f130203;
    public static int resP3 = 0x7f130259;
    public static int resP4 = 0x7f1302ab;
    public static int resP5 = 0x7f1302f0;
    public static int resP6 = 0x7f130330;
    public static int resP7 = 0x7f1304c7;

    /**
     * Gaps in the bare-name column vary in size. resP is 0x7f130054 and resQ is 0x7f130059, with
     * the four values 0x7f130055 to 0x7f130058 held by no field. Counting letters from resA does
     * not give a letter's offset.
     */
    public static int resQ =  0x7f130059;
    public static int resQ0 = 0x7f1300a9;
    public static int resQ1 = 0x7f130100;
    public static int resQ2 = 0x7f130204;
    public static int resQ3 = 0x7f13025a;
    public static int resQ4 = 0x7f1302ac;
    public static int resQ5 = 0x7f1302f1;
    public static int resQ6 = 0x7f130331;
    public static int resQ7 = 0x7f1304c8;

    public static int resR =  0x7f13005a;
    public static int resR0 = 0x7f1300aa;
    /**
     * resR1 at 0x7f130109 follows resQ1 at 0x7f130100, a gap of nine. resV1 at 0x7f130118 follows
     * resU1 at 0x7f13010c, a gap of twelve. Both are further signs that each id must be read from
     * its own field.
     */
    public static int resR1 = 0x7f130109;
    public static int resR2 = 0x7f130205;
    public static int resR3 = 0x7f13025b;
    public static int resR4 = 0x7f1302ad;
    public static int resR5 = 0x7f1302f2;
    public static int resR6 = 0x7f130332;
    public static int resR7 = 0x7f1304c9;

    public static int resS =  0x7f13005b;
    public static int resS0 = 0x7f1300ab;
    public static int resS1 = 0x7f13010a;
    public static int resS2 = 0x7f130206;
    public static int resS3 = 0x7f13025d;
    public static int resS4 = 0x7f1302ae;
    public static int resS5 = 0x7f1302f3;
    public static int resS6 = 0x7f130333;
    public static int resS7 = 0x7f1304ca;

    public static int resT =  0x7f13005d;
    public static int resT0 = 0x7f1300ac;
    public static int resT1 = 0x7f13010b;
    public static int resT2 = 0x7f130207;
    public static int resT3 = 0x7f13025f;
    public static int resT4 = 0x7f1302af;
    public static int resT5 = 0x7f1302f4;
    public static int resT6 = 0x7f130334;
    public static int resT7 = 0x7f1304cb;

    public static int resU =  0x7f13005e;
    public static int resU0 = 0x7f1300ad;
    public static int resU1 = 0x7f13010c;
    public static int resU2 = 0x7f130208;
    public static int resU3 = 0x7f130262;
    public static int resU4 = 0x7f1302b0;
    public static int resU5 = 0x7f1302f5;
    public static int resU6 = 0x7f130335;
    public static int resU7 = 0x7f1304cc;

    public static int resV =  0x7f130062;
    public static int resV0 = 0x7f1300ae;
    public static int resV1 = 0x7f130118;
    public static int resV2 = 0x7f130209;
    public static int resV3 = 0x7f130264;
    public static int resV4 = 0x7f1302b1;
    public static int resV5 = 0x7f1302f6;
    public static int resV6 = 0x7f130336;
    public static int resV7 = 0x7f1304cf;

    public static int resW =  0x7f130063;
    public static int resW0 = 0x7f1300af;
    public static int resW1 = 0x7f130119;
    public static int resW2 = 0x7f13020a;
    public static int resW3 = 0x7f130265;
    public static int resW4 = 0x7f1302b2;
    public static int resW5 = 0x7f1302f7;
    public static int resW6 = 0x7f130337;
    public static int resW7 = 0x7f1304d0;

    public static int resX =  0x7f130064;
    public static int resX0 = 0x7f1300b0;
    public static int resX1 = 0x7f13011a;
    public static int resX2 = 0x7f13020c;
    public static int resX3 = 0x7f130266;
    public static int resX4 = 0x7f1302b3;
    public static int resX5 = 0x7f1302f8;
    public static int resX6 = 0x7f130338;
    /**
     * resX7 is 0x7f1304d6, six above resW7 at 0x7f1304d0. resY7 then follows at 0x7f1304d8,
     * keeping the letter order for suffix 7.
     */
    public static int resX7 = 0x7f1304d6;

    public static int resY =  0x7f130067;
    public static int resY0 = 0x7f1300b1;
    public static int resY1 = 0x7f13011c;
    public static int resY2 = 0x7f13020d;
    public static int resY3 = 0x7f130269;
    public static int resY4 = 0x7f1302b4;
    public static int resY5 = 0x7f1302f9;
    public static int resY6 = 0x7f130339;
    public static int resY7 = 0x7f1304d8;

    public static int resZ =  0x7f130068;
    public static int resZ0 = 0x7f1300b2;
    public static int resZ1 = 0x7f13011e;
    public static int resZ2 = 0x7f13020e;
    public static int resZ3 = 0x7f13026b;
    public static int resZ4 = 0x7f1302b5;
    public static int resZ5 = 0x7f1302fa;
    public static int resZ6 = 0x7f13033a;
    /**
     * resZ7, at 0x7f1304d9, is the largest upper-case value. It sits exactly one below resLowerA8
     * at 0x7f1304da, where the lower-case suffix-8 column begins.
     */
    public static int resZ7 = 0x7f1304d9;


    // Lower case char

    public static int resLowerA =  0x7f13001b;
    /**
     * Lower-case groups run one suffix further than upper-case ones: for a through w, each group
     * is the bare name plus suffixes 0 to 8, ten fields. resLowerA, at 0x7f13001b, is the smallest
     * literal value in the class and lies below every upper-case value.
     */
    public static int resLowerA0 = 0x7f130069;
    /**
     * All the literal values fall into one fixed order of blocks. First come the lower-case bare
     * names, then the upper-case bare names, then lower-case suffix 0 and upper-case suffix 0, and
     * so on through suffix 7. Lower-case suffix 8 comes last. Each block's range lies wholly above
     * the one before it.
     */
    public static int resLowerA1 = 0x7f1300b3;
    public static int resLowerA2 = 0x7f13011f;
    public static int resLowerA3 = 0x7f13020f;
    public static int resLowerA4 = 0x7f13026c;
    public static int resLowerA5 = 0x7f1302b7;
    public static int resLowerA6 = 0x7f1302fb;
    public static int resLowerA7 = 0x7f13033b;
    public static int resLowerA8 = 0x7f1304da;

    public static int resLowerB =  0x7f13001c;
    public static int resLowerB0 = 0x7f13006a;
    public static int resLowerB1 = 0x7f1300b5;
    public static int resLowerB2 = 0x7f130124;
    public static int resLowerB3 = 0x7f130210;
    public static int resLowerB4 = 0x7f13026e;
    public static int resLowerB5 = 0x7f1302bb;
    public static int resLowerB6 = 0x7f1302fc;
    public static int resLowerB7 = 0x7f13033d;
    public static int resLowerB8 = 0x7f1304dc;

    public static int resLowerC =  0x7f13001d;
    public static int resLowerC0 = 0x7f13006b;
    public static int resLowerC1 = 0x7f1300b6;
    public static int resLowerC2 = 0x7f130125;
    public static int resLowerC3 = 0x7f130211;
    public static int resLowerC4 = 0x7f130271;
    public static int resLowerC5 = 0x7f1302bd;
    public static int resLowerC6 = 0x7f1302fd;
    public static int resLowerC7 = 0x7f13033f;
    public static int resLowerC8 = 0x7f1304dd;

    public static int resLowerD =  0x7f13001e;
    public static int resLowerD0 = 0x7f13006c;
    public static int resLowerD1 = 0x7f1300b7;
    public static int resLowerD2 = 0x7f130131;
    public static int resLowerD3 = 0x7f130215;
    public static int resLowerD4 = 0x7f130272;
    public static int resLowerD5 = 0x7f1302be;
    public static int resLowerD6 = 0x7f1302fe;
    public static int resLowerD7 = 0x7f130340;
    public static int resLowerD8 = 0x7f1304df;

    public static int resLowerE =  0x7f13001f;
    public static int resLowerE0 = 0x7f13006d;
    public static int resLowerE1 = 0x7f1300b8;
    public static int resLowerE2 = 0x7f130132;
    public static int resLowerE3 = 0x7f130216;
    public static int resLowerE4 = 0x7f130273;
    public static int resLowerE5 = 0x7f1302c0;
    public static int resLowerE6 = 0x7f1302ff;
    public static int resLowerE7 = 0x7f130341;
    public static int resLowerE8 = 0x7f1304e0;

    public static int resLowerF =  0x7f130020;
    public static int resLowerF0 = 0x7f13006e;
    public static int resLowerF1 = 0x7f1300b9;
    public static int resLowerF2 = 0x7f130136;
    public static int resLowerF3 = 0x7f130217;
    public static int resLowerF4 = 0x7f130274;
    public static int resLowerF5 = 0x7f1302c1;
    public static int resLowerF6 = 0x7f130300;
    public static int resLowerF7 = 0x7f130342;
    public static int resLowerF8 = 0x7f1304e1;

    public static int resLowerG =  0x7f130021;
    public static int resLowerG0 = 0x7f13006f;
    public static int resLowerG1 = 0x7f1300ba;
    public static int resLowerG2 = 0x7f130137;
    public static int resLowerG3 = 0x7f130218;
    public static int resLowerG4 = 0x7f130275;
    public static int resLowerG5 = 0x7f1302c2;
    public static int resLowerG6 = 0x7f130301;
    public static int resLowerG7 = 0x7f130343;
    public static int resLowerG8 = 0x7f1304e2;

    public static int resLowerH =  0x7f130026;
    public static int resLowerH0 = 0x7f130070;
    public static int resLowerH1 = 0x7f1300ca;
    public static int resLowerH2 = 0x7f13013b;
    public static int resLowerH3 = 0x7f130219;
    public static int resLowerH4 = 0x7f130276;
    public static int resLowerH5 = 0x7f1302c3;
    public static int resLowerH6 = 0x7f130303;
    public static int resLowerH7 = 0x7f130344;
    public static int resLowerH8 = 0x7f1304e3;

    public static int resLowerI =  0x7f130027;
    public static int resLowerI0 = 0x7f130071;
    public static int resLowerI1 = 0x7f1300cb;
    /**
     * The lower-case suffix-2 column has a wide gap between h and i: resLowerH2 is 0x7f13013b and
     * resLowerI2 is 0x7f13019f. resLowerL2 at 0x7f1301e4 then follows resLowerK2 at 0x7f1301a1,
     * another large step.
     */
    public static int resLowerI2 = 0x7f13019f;
    public static int resLowerI3 = 0x7f13021b;
    public static int resLowerI4 = 0x7f130277;
    public static int resLowerI5 = 0x7f1302c6;
    public static int resLowerI6 = 0x7f130304;
    public static int resLowerI7 = 0x7f130345;
    public static int resLowerI8 = 0x7f1304e4;

    public static int resLowerJ =  0x7f130028;
    public static int resLowerJ0 = 0x7f130072;
    public static int resLowerJ1 = 0x7f1300cd;
    public static int resLowerJ2 = 0x7f1301a0;
    public static int resLowerJ3 = 0x7f13021c;
    public static int resLowerJ4 = 0x7f130278;
    public static int resLowerJ5 = 0x7f1302cb;
    public static int resLowerJ6 = 0x7f130305;
    public static int resLowerJ7 = 0x7f13034d;
    public static int resLowerJ8 = 0x7f1304e5;

    public static int resLowerK =  0x7f130029;
    public static int resLowerK0 = 0x7f130073;
    public static int resLowerK1 = 0x7f1300ce;
    public static int resLowerK2 = 0x7f1301a1;
    public static int resLowerK3 = 0x7f13021d;
    public static int resLowerK4 = 0x7f130279;
    public static int resLowerK5 = 0x7f1302ce;
    public static int resLowerK6 = 0x7f130306;
    public static int resLowerK7 = 0x7f13034e;
    public static int resLowerK8 = 0x7f1304e6;

    public static int resLowerL =  0x7f13002a;
    public static int resLowerL0 = 0x7f130074;
    public static int resLowerL1 = 0x7f1300cf;
    public static int resLowerL2 = 0x7f1301e4;
    public static int resLowerL3 = 0x7f130223;
    public static int resLowerL4 = 0x7f13027a;
    public static int resLowerL5 = 0x7f1302cf;
    public static int resLowerL6 = 0x7f130307;
    public static int resLowerL7 = 0x7f130350;
    public static int resLowerL8 = 0x7f1304e7;

    public static int resLowerM =  0x7f13002b;
    public static int resLowerM0 = 0x7f130075;
    public static int resLowerM1 = 0x7f1300d3;
    public static int resLowerM2 = 0x7f1301e5;
    public static int resLowerM3 = 0x7f130224;
    public static int resLowerM4 = 0x7f13027b;
    public static int resLowerM5 = 0x7f1302d0;
    public static int resLowerM6 = 0x7f130308;
    public static int resLowerM7 = 0x7f130351;
    public static int resLowerM8 = 0x7f1304e8;

    public static int resLowerN =  0x7f13002c;
    public static int resLowerN0 = 0x7f130076;
    public static int resLowerN1 = 0x7f1300d5;
    public static int resLowerN2 = 0x7f1301e6;
    public static int resLowerN3 = 0x7f130225;
    public static int resLowerN4 = 0x7f13027c;
    public static int resLowerN5 = 0x7f1302d1;
    public static int resLowerN6 = 0x7f130309;
    public static int resLowerN7 = 0x7f130352;
    public static int resLowerN8 = 0x7f1304e9;

    public static int resLowerO =  0x7f13002d;
    public static int resLowerO0 = 0x7f130077;
    public static int resLowerO1 = 0x7f1300d6;
    public static int resLowerO2 = 0x7f1301e7;
    public static int resLowerO3 = 0x7f130226;
    public static int resLowerO4 = 0x7f13027e;
    public static int resLowerO5 = 0x7f1302d2;
    public static int resLowerO6 = 0x7f13030a;
    public static int resLowerO7 = 0x7f130353;
    public static int resLowerO8 = 0x7f1304ea;

    public static int resLowerP =  0x7f130031;
    public static int resLowerP0 = 0x7f130078;
    public static int resLowerP1 = 0x7f1300d9;
    public static int resLowerP2 = 0x7f1301e8;
    public static int resLowerP3 = 0x7f130229;
    public static int resLowerP4 = 0x7f13027f;
    public static int resLowerP5 = 0x7f1302d3;
    public static int resLowerP6 = 0x7f13030c;
    public static int resLowerP7 = 0x7f13035a;
    public static int resLowerP8 = 0x7f1304eb;

    public static int resLowerQ =  0x7f130033;
    public static int resLowerQ0 = 0x7f130079;
    public static int resLowerQ1 = 0x7f1300da;
    public static int resLowerQ2 = 0x7f1301e9;
    public static int resLowerQ3 = 0x7f13022a;
    public static int resLowerQ4 = 0x7f130282;
    public static int resLowerQ5 = 0x7f1302d4;
    public static int resLowerQ6 = 0x7f13030d;
    public static int resLowerQ7 = 0x7f13035c;
    public static int resLowerQ8 = 0x7f1304ec;

    public static int resLowerR =  0x7f130036;
    public static int resLowerR0 = 0x7f13007a;
    public static int resLowerR1 = 0x7f1300db;
    public static int resLowerR2 = 0x7f1301ea;
    public static int resLowerR3 = 0x7f13022b;
    public static int resLowerR4 = 0x7f130286;
    public static int resLowerR5 = 0x7f1302d5;
    public static int resLowerR6 = 0x7f13030e;
    public static int resLowerR7 = 0x7f13035d;
    public static int resLowerR8 = 0x7f1304ed;

    public static int resLowerS =  0x7f130039;
    public static int resLowerS0 = 0x7f13007b;
    public static int resLowerS1 = 0x7f1300df;
    public static int resLowerS2 = 0x7f1301ec;
    public static int resLowerS3 = 0x7f13022d;
    public static int resLowerS4 = 0x7f130287;
    public static int resLowerS5 = 0x7f1302d6;
    public static int resLowerS6 = 0x7f13030f;
    public static int resLowerS7 = 0x7f130360;
    /**
     * The suffix-8 column jumps between r and s: resLowerR8 is 0x7f1304ed and resLowerS8 is
     * 0x7f13053d. From s to w the values step by exactly one, ending at resLowerW8 with
     * 0x7f130541, the largest literal in the class.
     */
    public static int resLowerS8 = 0x7f13053d;

    public static int resLowerT =  0x7f13003a;
    public static int resLowerT0 = 0x7f13007c;
    public static int resLowerT1 = 0x7f1300e1;
    public static int resLowerT2 = 0x7f1301ed;
    public static int resLowerT3 = 0x7f13022e;
    public static int resLowerT4 = 0x7f130289;
    public static int resLowerT5 = 0x7f1302d7;
    public static int resLowerT6 = 0x7f130310;
    public static int resLowerT7 = 0x7f130361;
    public static int resLowerT8 = 0x7f13053e;

    public static int resLowerU =  0x7f13003b;
    /**
     * resLowerU0, at 0x7f13008a, sits fourteen above resLowerT0 at 0x7f13007c, while every earlier
     * lower-case suffix-0 value steps by one. The lower-case suffix-0 column still stays entirely
     * below resA0.
     */
    public static int resLowerU0 = 0x7f13008a;
    public static int resLowerU1 = 0x7f1300e3;
    public static int resLowerU2 = 0x7f1301ee;
    public static int resLowerU3 = 0x7f130230;
    public static int resLowerU4 = 0x7f13028b;
    public static int resLowerU5 = 0x7f1302d8;
    public static int resLowerU6 = 0x7f130314;
    public static int resLowerU7 = 0x7f130362;
    public static int resLowerU8 = 0x7f13053f;

    public static int resLowerV =  0x7f13003c;
    public static int resLowerV0 = 0x7f13008b;
    public static int resLowerV1 = 0x7f1300e4;
    public static int resLowerV2 = 0x7f1301ef;
    public static int resLowerV3 = 0x7f130232;
    public static int resLowerV4 = 0x7f13028c;
    public static int resLowerV5 = 0x7f1302d9;
    public static int resLowerV6 = 0x7f130315;
    public static int resLowerV7 = 0x7f130363;
    public static int resLowerV8 = 0x7f130540;

    public static int resLowerW =  0x7f13003e;
    public static int resLowerW0 = 0x7f13008c;
    public static int resLowerW1 = 0x7f1300e5;
    public static int resLowerW2 = 0x7f1301f0;
    public static int resLowerW3 = 0x7f130234;
    public static int resLowerW4 = 0x7f13028d;
    public static int resLowerW5 = 0x7f1302da;
    public static int resLowerW6 = 0x7f130316;
    public static int resLowerW7 = 0x7f130366;
    public static int resLowerW8 = 0x7f130541;

    /**
     * resLowerX, resLowerY and resLowerZ have no suffix-8 field. Only the 23 lower-case groups a
     * through w reach suffix 8, and a lookup for suffix 8 of x, y or z finds no field.
     */
    public static int resLowerX =  0x7f13003f;
    public static int resLowerX0 = 0x7f13008e;
    public static int resLowerX1 = 0x7f1300e8;
    public static int resLowerX2 = 0x7f1301f1;
    public static int resLowerX3 = 0x7f130235;
    public static int resLowerX4 = 0x7f13028e;
    public static int resLowerX5 = 0x7f1302db;
    public static int resLowerX6 = 0x7f130317;
    public static int resLowerX7 = 0x7f130367;

    public static int resLowerY =  0x7f130041;
    public static int resLowerY0 = 0x7f13008f;
    public static int resLowerY1 = 0x7f1300ea;
    public static int resLowerY2 = 0x7f1301f2;
    public static int resLowerY3 = 0x7f130236;
    public static int resLowerY4 = 0x7f13028f;
    public static int resLowerY5 = 0x7f1302dd;
    public static int resLowerY6 = 0x7f130319;
    public static int resLowerY7 = 0x7f130368;

    public static int resLowerZ =  0x7f130042;
    public static int resLowerZ0 = 0x7f130090;
    public static int resLowerZ1 = 0x7f1300eb;
    public static int resLowerZ2 = 0x7f1301f3;
    public static int resLowerZ3 = 0x7f130237;
    public static int resLowerZ4 = 0x7f130290;
    public static int resLowerZ5 = 0x7f1302de;
    public static int resLowerZ6 = 0x7f13031b;
    /**
     * resLowerZ7, at 0x7f130369, is the top of the lower-case suffix-7 column, two below resA7 at
     * 0x7f13036b. It is the last literal id in the class; every field after it reads its value
     * from R.
     */
    public static int resLowerZ7 = 0x7f130369;

    /**
     * These three take their ids from R.drawable rather than R.string, so they identify images,
     * not text. Pass them to drawable-loading calls such as Context.getDrawable, not to getString.
     */
    public static int phoneIcon = R.drawable.phoneIcon;
    public static int emailIcon = R.drawable.emailIcon;
    public static int privacyIcon = R.drawable.privacyIcon;
    /**
     * From here on, each field copies a value from the generated R class, and each has the same
     * name as the R entry it reads, except contentDescription further down. The copy happens once,
     * in declaration order, when ResourceIds is initialized. Each value is an id, not text: the
     * words come from a Context or Resources lookup at run time, in the current configuration's
     * language.
     */
    public static int manageAccountTitle = R.string.manageAccountTitle;
    public static int manageAccountText = R.string.manageAccountText;
    public static int emailNotSet = R.string.emailNotSet;
    public static int customerIdLabel = R.string.customerIdLabel;
    /**
     * welsaVikAbsolute through welsaVikUsageAndTimeTitle cover the same eight ideas, in the same
     * order, as discountAbsolute through discountTitleUsageAndTime further down. They read
     * different R.string entries, though, so editing one set's text leaves the other set
     * unchanged.
     */
    public static int welsaVikAbsolute = R.string.welsaVikAbsolute;
    public static int welsaVikRelative = R.string.welsaVikRelative;
    public static int welsaVikFixedPerPassenger = R.string.welsaVikFixedPerPassenger;
    public static int welsaVikFixedPerRide = R.string.welsaVikFixedPerRide;
    public static int welsaVikTimeTitle = R.string.welsaVikTimeTitle;
    public static int welsaVikValidUntil = R.string.welsaVikValidUntil;
    public static int welsaVikUsageTitle = R.string.welsaVikUsageTitle;
    public static int welsaVikUsageAndTimeTitle = R.string.welsaVikUsageAndTimeTitle;
    public static int addCreditCardTitle = R.string.addCreditCardTitle;
    /**
     * ok and dialogOk are separate fields reading separate R.string entries. The same holds for
     * cancel, cancelLabel and dialogCancel; for retry and retryLabel; and for dismiss,
     * dialogDismiss and dismissLabel. Changing which of these a screen uses can change the text it
     * shows.
     */
    public static int ok = R.string.ok;
    public static int saveCardFailed = R.string.saveCardFailed;
    public static int createCardFailed = R.string.createCardFailed;
    /**
     * Generic error text is spread over many distinct entries that are not aliases of one another:
     * errorGeneric, genericErrorMessage, genericError, GENERIC_ERROR, error_generic,
     * somethingWentWrongError, unknownError, unknownErrorMessage and the nested
     * string.generic_error. Each reads its own R.string name.
     */
    public static int errorGeneric = R.string.errorGeneric;
    /**
     * Connection-related text is likewise split across separate entries. These include
     * errorNoConnection, connectivityErrorMessage, noConnectionErrorMessage, noConnectionError,
     * connectivityError, connectionErrorMessage, NO_CONNECTION, connectivity_error_message,
     * connectivity_problem, error_connectivity, errorConnection, TEXT_RIDES_CONNECTIVITY_ERROR and
     * the nested string.connection_error.
     */
    public static int errorNoConnection = R.string.errorNoConnection;
    public static int shareCodeText = R.string.shareCodeText;
    public static int shareAppTitle = R.string.shareAppTitle;
    public static int shareAppText = R.string.shareAppText;
    public static int genericErrorMessage = R.string.genericErrorMessage;
    public static int connectivityErrorMessage = R.string.connectivityErrorMessage;
    /**
     * passengerCount is the only field here read from R.plurals. Resolve it with a quantity,
     * through Resources.getQuantityString, so the right plural form is chosen for the count.
     * Resolving it with getString does not go through plural selection.
     */
    public static int passengerCount = R.plurals.passengerCount;
    public static int locationTitle = R.string.locationTitle;
    /**
     * The upper-case snake names here match their R entries exactly, like every other field in
     * this part. Renaming a field without renaming its R entry, or the other way round, breaks the
     * initializer at compile time.
     */
    public static int BF_ERROR_TOO_EARLY = R.string.BF_ERROR_TOO_EARLY;
    public static int BF_ERROR_TOO_LATE = R.string.BF_ERROR_TOO_LATE;
    public static int BF_ERROR_IN_THE_PAST = R.string.BF_ERROR_IN_THE_PAST;
    public static int RIDE_SERIES_CTA_TITLE_DEFAULT = R.string.RIDE_SERIES_CTA_TITLE_DEFAULT;
    /**
     * locationPermissionDeniedForever and locationPermissionDenied are two separate entries. A
     * caller picks one or the other; neither falls back to the other.
     */
    public static int locationPermissionDeniedForever = R.string.locationPermissionDeniedForever;
    public static int locationPermissionDenied = R.string.locationPermissionDenied;
    public static int cancellingRequest = R.string.cancellingRequest;
    public static int searchingOffers = R.string.searchingOffers;
    public static int offersUnavailableParallelFilter = R.string.offersUnavailableParallelFilter;
    public static int offersUnavailable = R.string.offersUnavailable;
    public static int noOffers = R.string.noOffers;
    public static int routeFromTo = R.string.routeFromTo;
    public static int specialFare = R.string.specialFare;
    /**
     * durationMinutes, together with durationHours and durationDays further down, gives three
     * separate entries, one for each unit. A caller chooses the entry that matches the unit it is
     * showing.
     */
    public static int durationMinutes = R.string.durationMinutes;
    /**
     * The four payment_method_reminder fields share one prefix: title, message, confirm and
     * reject. dialog_ticket_reminder_accept_cta and dialog_ticket_reminder_reject_cta just below
     * them form a separate pair.
     */
    public static int payment_method_reminder_title = R.string.payment_method_reminder_title;
    public static int payment_method_reminder_message = R.string.payment_method_reminder_message;
    public static int payment_method_reminder_confirm = R.string.payment_method_reminder_confirm;
    public static int payment_method_reminder_reject = R.string.payment_method_reminder_reject;
    public static int dialog_ticket_reminder_accept_cta = R.string.dialog_ticket_reminder_accept_cta;
    public static int dialog_ticket_reminder_reject_cta = R.string.dialog_ticket_reminder_reject_cta;
    public static int editActionLabel = R.string.editActionLabel;
    public static int removeIconLabel = R.string.removeIconLabel;
    public static int passengerOptionsTitle = R.string.passengerOptionsTitle;
    public static int openAppErrorMessage = R.string.openAppErrorMessage;
    public static int openAppErrorDetails = R.string.openAppErrorDetails;
    /**
     * captchaDialogTitle, captchaDialogPositive and captchaDialogNegative are three separate
     * entries: one title and two button texts.
     */
    public static int captchaDialogTitle = R.string.captchaDialogTitle;
    public static int captchaDialogPositive = R.string.captchaDialogPositive;
    public static int captchaDialogNegative = R.string.captchaDialogNegative;
    /**
     * airplaneModeTitle, wifiOffTitle and noConnectionTitle are three distinct titles declared
     * together with one connectionDialogMessage entry and two button labels, retryButtonLabel and
     * settingsButtonLabel.
     */
    public static int airplaneModeTitle = R.string.airplaneModeTitle;
    public static int wifiOffTitle = R.string.wifiOffTitle;
    public static int noConnectionTitle = R.string.noConnectionTitle;
    public static int connectionDialogMessage = R.string.connectionDialogMessage;
    public static int retryButtonLabel = R.string.retryButtonLabel;
    public static int settingsButtonLabel = R.string.settingsButtonLabel;
    public static int paymentOptionsTitle = R.string.paymentOptionsTitle;
    public static int offerListTitle = R.string.offerListTitle;
    public static int departureLabel = R.string.departureLabel;
    public static int arrivalLabel = R.string.arrivalLabel;
    public static int noteSectionTitle = R.string.noteSectionTitle;
    public static int doubleTapActionLabel = R.string.doubleTapActionLabel;
    public static int offerScreenTitle = R.string.offerScreenTitle;
    public static int offerAccessibilityLabel = R.string.offerAccessibilityLabel;
    public static int selectOfferAction = R.string.selectOfferAction;
    public static int transportContentDescription = R.string.transportContentDescription;
    public static int originContentDescription = R.string.originContentDescription;
    public static int destinationContentDescription = R.string.destinationContentDescription;
    public static int progressText = R.string.progressText;
    public static int rideSeriesLabel = R.string.rideSeriesLabel;
    public static int productSelectionTitle = R.string.productSelectionTitle;
    public static int productSelectionEmpty = R.string.productSelectionEmpty;
    public static int productSelectionConfirm = R.string.productSelectionConfirm;
    public static int scheduleSectionTitle = R.string.scheduleSectionTitle;
    public static int datePickerTitle = R.string.datePickerTitle;
    public static int titleRes = R.string.titleRes;
    public static int bookingOverviewTitle = R.string.bookingOverviewTitle;
    /**
     * deepLinkScheme and deepLinkAuthority hold ids of text resources, not the scheme and
     * authority text itself. Each must be resolved through a Context before it can be compared
     * with a URI or used to build one.
     */
    public static int deepLinkScheme = R.string.deepLinkScheme;
    public static int deepLinkAuthority = R.string.deepLinkAuthority;
    public static int editEmailTitle = R.string.editEmailTitle;
    public static int genericError = R.string.genericError;
    /**
     * subtitle_settings_optional and subtitle_settings_continue are two separate subtitle entries.
     * A caller chooses between them; neither is a default for the other.
     */
    public static int subtitle_settings_optional = R.string.subtitle_settings_optional;
    public static int subtitle_settings_continue = R.string.subtitle_settings_continue;
    public static int phoneNumberLabel = R.string.phoneNumberLabel;
    public static int invalidPhoneNumber = R.string.invalidPhoneNumber;
    public static int cancel = R.string.cancel;
    public static int update = R.string.update;
    public static int snackbarAction = R.string.snackbarAction;
    public static int edit_phone_number_title = R.string.edit_phone_number_title;
    public static int noConnectionErrorMessage = R.string.noConnectionErrorMessage;
    public static int dialogDismiss = R.string.dialogDismiss;
    public static int elriRoTitle = R.string.elriRoTitle;
    public static int companyMessage = R.string.companyMessage;
    public static int phoneCallRequestedMessage = R.string.phoneCallRequestedMessage;
    public static int unknownErrorMessage = R.string.unknownErrorMessage;
    public static int payment_screen_title = R.string.payment_screen_title;
    public static int noPassesText = R.string.noPassesText;
    public static int passesTitle = R.string.passesTitle;
    /**
     * sepaBalanceText and sepaNoBalanceText are a pair of alternatives, read from two separate
     * entries. The caller decides which one applies.
     */
    public static int sepaBalanceText = R.string.sepaBalanceText;
    public static int sepaNoBalanceText = R.string.sepaNoBalanceText;
    public static int buyCreditsText = R.string.buyCreditsText;
    public static int redeemCodeText = R.string.redeemCodeText;
    /**
     * linkTitle, bankTitle, walletTitle and cardsTitle each have a matching Subtitle field
     * directly after them. That makes four title and subtitle pairs, each entry read on its own.
     */
    public static int sepaTitle = R.string.sepaTitle;
    public static int linkTitle = R.string.linkTitle;
    public static int linkSubtitle = R.string.linkSubtitle;
    public static int bankTitle = R.string.bankTitle;
    public static int bankSubtitle = R.string.bankSubtitle;
    public static int walletTitle = R.string.walletTitle;
    public static int walletSubtitle = R.string.walletSubtitle;
    public static int cardsTitle = R.string.cardsTitle;
    public static int cardsSubtitle = R.string.cardsSubtitle;
    public static int itemAccessibilityLabel = R.string.itemAccessibilityLabel;
    public static int supportDialogMessage = R.string.supportDialogMessage;
    public static int close = R.string.close;
    public static int contactSupport = R.string.contactSupport;
    public static int noEmailClient = R.string.noEmailClient;
    public static int initializingStatusMessage = R.string.initializingStatusMessage;
    public static int message_center_opt_in_error = R.string.message_center_opt_in_error;
    /**
     * The four fare_ entries (custom message, free, per ride, with payment method) sit alongside
     * similar sets further down: chargeCustomMessage, chargeNotCharged and chargedWithMethod;
     * paymentCustomMessage, paymentNotCharged and paymentChargedWith; and customChargeMessage with
     * notChargedMessage. Every one of these is a separate R.string entry.
     */
    public static int fare_custom_message = R.string.fare_custom_message;
    public static int fare_free = R.string.fare_free;
    public static int fare_per_ride = R.string.fare_per_ride;
    public static int fare_with_payment_method = R.string.fare_with_payment_method;
    public static int stationDetailsTitle = R.string.stationDetailsTitle;
    public static int displayNameAndShortName = R.string.displayNameAndShortName;
    /**
     * The failure group holds thirteen entries, from failureNoVehicleWithLink to failureReason,
     * each read from its own R.string name. offersUnavailableParallelFilter, declared earlier, is
     * a separate entry from failureParallelFilter.
     */
    public static int failureNoVehicleWithLink = R.string.failureNoVehicleWithLink;
    public static int failurePassengerNotAcceptedInTime = R.string.failurePassengerNotAcceptedInTime;
    public static int failureDriverNotAcceptedInTime = R.string.failureDriverNotAcceptedInTime;
    public static int failureDriverCancelled = R.string.failureDriverCancelled;
    public static int failureDriverRejected = R.string.failureDriverRejected;
    public static int failureNoVehicleAvailable = R.string.failureNoVehicleAvailable;
    public static int failureRideRequestOutdated = R.string.failureRideRequestOutdated;
    public static int failureNoStationsFound = R.string.failureNoStationsFound;
    public static int failureTransactionSaveFailed = R.string.failureTransactionSaveFailed;
    public static int failureApplyFailed = R.string.failureApplyFailed;
    public static int failureNoTaskListFound = R.string.failureNoTaskListFound;
    public static int failureParallelFilter = R.string.failureParallelFilter;
    public static int failureReason = R.string.failureReason;
    /**
     * The six new_terms fields are a title, a message, three link texts (terms of service, privacy
     * policy, imprint) and a dismiss text.
     */
    public static int new_terms_title = R.string.new_terms_title;
    public static int new_terms_message = R.string.new_terms_message;
    public static int new_terms_terms_of_service = R.string.new_terms_terms_of_service;
    public static int new_terms_privacy_policy = R.string.new_terms_privacy_policy;
    public static int new_terms_imprint = R.string.new_terms_imprint;
    public static int new_terms_dismiss = R.string.new_terms_dismiss;
    public static int noConnectionError = R.string.noConnectionError;
    public static int mapToolbarTitle = R.string.mapToolbarTitle;
    public static int clusterSizeLabel = R.string.clusterSizeLabel;
    public static int optionAccessibilityLabel = R.string.optionAccessibilityLabel;
    public static int snackbarActionDefault = R.string.snackbarActionDefault;
    /**
     * The four ride_series_notification fields are a title and three message variants: one with
     * dates, one with a next ride, and one for when there is no next ride.
     */
    public static int ride_series_notification_title = R.string.ride_series_notification_title;
    public static int ride_series_notification_dates_message = R.string.ride_series_notification_dates_message;
    public static int ride_series_notification_next_ride_message = R.string.ride_series_notification_next_ride_message;
    public static int ride_series_notification_no_next_ride_message = R.string.ride_series_notification_no_next_ride_message;
    public static int serverError = R.string.serverError;
    public static int defaultProductFilter = R.string.defaultProductFilter;
    public static int alternateProductFilter = R.string.alternateProductFilter;
    /**
     * addDialogTitle, editDialogTitle, positiveButton and negativeButton are separate from the
     * similarly named positive_button, positiveButtonLabel and negativeButtonLabel further down.
     * Each reads its own entry.
     */
    public static int addDialogTitle = R.string.addDialogTitle;
    public static int editDialogTitle = R.string.editDialogTitle;
    public static int positiveButton = R.string.positiveButton;
    public static int negativeButton = R.string.negativeButton;
    public static int pagerLeftDescription = R.string.pagerLeftDescription;
    public static int pagerRightDescription = R.string.pagerRightDescription;
    public static int GENERIC_ERROR = R.string.GENERIC_ERROR;
    public static int CONNECTIVITY_ERROR = R.string.CONNECTIVITY_ERROR;
    public static int priceTemplate = R.string.priceTemplate;
    /**
     * The three paymentMethod fields here (ServiceCredits, Cash, InVehicle) are separate from
     * paymentMethodTitle and paymentMethodsError declared later.
     */
    public static int paymentMethodServiceCredits = R.string.paymentMethodServiceCredits;
    public static int paymentMethodCash = R.string.paymentMethodCash;
    public static int paymentMethodInVehicle = R.string.paymentMethodInVehicle;
    public static int connectivityError = R.string.connectivityError;
    public static int somethingWentWrongError = R.string.somethingWentWrongError;
    /**
     * creditCardsLoadingFailed, creditCardDeletionFailed and addCreditCardFailed are three error
     * entries. They are separate from saveCardFailed and createCardFailed near the top of this
     * part.
     */
    public static int creditCardsLoadingFailed = R.string.creditCardsLoadingFailed;
    public static int creditCardDeletionFailed = R.string.creditCardDeletionFailed;
    public static int addCreditCardFailed = R.string.addCreditCardFailed;
    public static int cardExpirationFormat = R.string.cardExpirationFormat;
    public static int cardItemAccessibilityLabel = R.string.cardItemAccessibilityLabel;
    public static int deleteCardDialogTitle = R.string.deleteCardDialogTitle;
    public static int deleteCardDialogMessage = R.string.deleteCardDialogMessage;
    public static int delete = R.string.delete;
    public static int paymentMethodsError = R.string.paymentMethodsError;
    public static int paypalListTitle = R.string.paypalListTitle;
    public static int deletePaypalTitle = R.string.deletePaypalTitle;
    public static int deletePaypalMessage = R.string.deletePaypalMessage;
    public static int paypalAuthError = R.string.paypalAuthError;
    public static int paypalAddingMessage = R.string.paypalAddingMessage;
    public static int paypalStartingMessage = R.string.paypalStartingMessage;
    public static int settings_change_unavailable = R.string.settings_change_unavailable;
    public static int scheduleItemDescription = R.string.scheduleItemDescription;
    public static int currentDepartureDescription = R.string.currentDepartureDescription;
    public static int platformDescription = R.string.platformDescription;
    public static int platformLabel = R.string.platformLabel;
    public static int dropOffTimeError = R.string.dropOffTimeError;
    public static int termsOfServiceMessage = R.string.termsOfServiceMessage;
    public static int shareItemText = R.string.shareItemText;
    public static int link_accessibility_label = R.string.link_accessibility_label;
    public static int privacy_policy_link = R.string.privacy_policy_link;
    public static int loading_error = R.string.loading_error;
    public static int retry = R.string.retry;
    public static int connectionErrorMessage = R.string.connectionErrorMessage;
    public static int homeAddressSavedMessage = R.string.homeAddressSavedMessage;
    public static int workAddressSavedMessage = R.string.workAddressSavedMessage;
    public static int placeResolveErrorMessage = R.string.placeResolveErrorMessage;
    /**
     * The four FilterName fields pair with headerLastRide, headerFavorites, headerFixedStations
     * and headerPointsOfInterest further down. The spellings differ between the two sets, for
     * example lastRidesFilterName against headerLastRide, and pointOfInterestsFilterName against
     * headerPointsOfInterest. Copy each name exactly as written.
     */
    public static int lastRidesFilterName = R.string.lastRidesFilterName;
    public static int favoritesFilterName = R.string.favoritesFilterName;
    public static int fixedStationsFilterName = R.string.fixedStationsFilterName;
    public static int pointOfInterestsFilterName = R.string.pointOfInterestsFilterName;
    public static int errorMessage = R.string.errorMessage;
    public static int promoCodeRedeemedMessage = R.string.promoCodeRedeemedMessage;
    public static int redeemButtonLabel = R.string.redeemButtonLabel;
    public static int redeemingLabel = R.string.redeemingLabel;
    public static int discountAbsolute = R.string.discountAbsolute;
    public static int discountRelative = R.string.discountRelative;
    public static int discountFixedPerPassenger = R.string.discountFixedPerPassenger;
    public static int discountFixedPerRide = R.string.discountFixedPerRide;
    public static int discountTitleTime = R.string.discountTitleTime;
    public static int discountValidUntil = R.string.discountValidUntil;
    public static int discountTitleUsage = R.string.discountTitleUsage;
    public static int discountTitleUsageAndTime = R.string.discountTitleUsageAndTime;
    public static int referralsShareMessage = R.string.referralsShareMessage;
    public static int NO_CONNECTION = R.string.NO_CONNECTION;
    public static int cancelRideButtonLabel = R.string.cancelRideButtonLabel;
    public static int snackbarActionLabel = R.string.snackbarActionLabel;
    public static int rideDetailsTitle = R.string.rideDetailsTitle;
    public static int passengerCountLabel = R.string.passengerCountLabel;
    public static int bookingCodeLabel = R.string.bookingCodeLabel;
    public static int tipLabel = R.string.tipLabel;
    public static int customChargeMessage = R.string.customChargeMessage;
    public static int notChargedMessage = R.string.notChargedMessage;
    public static int vehicleDisplayName = R.string.vehicleDisplayName;
    public static int rideCancelledMessage = R.string.rideCancelledMessage;
    public static int noVehicleAvailableMessage = R.string.noVehicleAvailableMessage;
    /**
     * The four client_common fields (origin, pickup, destination, dropoff) are separate from
     * pickupStation and dropoffStation declared a little further down.
     */
    public static int client_common_origin = R.string.client_common_origin;
    public static int client_common_pickup = R.string.client_common_pickup;
    public static int client_common_destination = R.string.client_common_destination;
    public static int client_common_dropoff = R.string.client_common_dropoff;
    public static int cascada_shelf_call_support = R.string.cascada_shelf_call_support;
    public static int unknown = R.string.unknown;
    /**
     * The seven status fields (EnRouteWithCharge, ArrivedWithCharge, Future, AtPickup, AtDropoff,
     * Rateable, Rating) each read their own entry.
     */
    public static int statusEnRouteWithCharge = R.string.statusEnRouteWithCharge;
    public static int statusArrivedWithCharge = R.string.statusArrivedWithCharge;
    public static int statusFuture = R.string.statusFuture;
    public static int statusAtPickup = R.string.statusAtPickup;
    public static int statusAtDropoff = R.string.statusAtDropoff;
    public static int statusRateable = R.string.statusRateable;
    public static int statusRating = R.string.statusRating;
    public static int pickupStation = R.string.pickupStation;
    public static int dropoffStation = R.string.dropoffStation;
    /**
     * ticketPurchaseSuccessMessage and ticketPurchaseFailureMessage are a success and failure
     * pair. The caller chooses between them based on the outcome.
     */
    public static int ticketPurchaseSuccessMessage = R.string.ticketPurchaseSuccessMessage;
    public static int ticketPurchaseFailureMessage = R.string.ticketPurchaseFailureMessage;
    public static int dialogOk = R.string.dialogOk;
    public static int cardMethodTitle = R.string.cardMethodTitle;
    public static int sepaDebitMethodTitle = R.string.sepaDebitMethodTitle;
    public static int sepaLoadError = R.string.sepaLoadError;
    public static int sepaItemAccessibilityLabel = R.string.sepaItemAccessibilityLabel;
    public static int elriRoScreenError = R.string.elriRoScreenError;
    /**
     * The snake_case sepa fields sit next to camelCase ones such as sepaMandate and sepaRemove.
     * The case of each field follows the case of its R entry name, so both styles must be kept as
     * they are.
     */
    public static int sepa_list_title = R.string.sepa_list_title;
    public static int sepa_email_subject = R.string.sepa_email_subject;
    public static int sepa_email_chooser_title = R.string.sepa_email_chooser_title;
    public static int no_email_client_message = R.string.no_email_client_message;
    public static int no_email_client_action = R.string.no_email_client_action;
    public static int sepa_delete_dialog_title = R.string.sepa_delete_dialog_title;
    public static int sepa_delete_dialog_message = R.string.sepa_delete_dialog_message;
    public static int sepaMandate = R.string.sepaMandate;
    public static int sepaMandateEmailBody = R.string.sepaMandateEmailBody;
    public static int sepaRemove = R.string.sepaRemove;
    /**
     * marketingNotificationsDisabledText and privacyPolicyNoteText each have a matching LinkText
     * field declared right after them. That gives two pairs of note text and link text.
     */
    public static int marketingNotificationsDisabledText = R.string.marketingNotificationsDisabledText;
    public static int marketingNotificationsLinkText = R.string.marketingNotificationsLinkText;
    public static int privacyPolicyNoteText = R.string.privacyPolicyNoteText;
    public static int privacyPolicyLinkText = R.string.privacyPolicyLinkText;
    public static int linkAccessibilityLabel = R.string.linkAccessibilityLabel;
    public static int privacyScreenTitle = R.string.privacyScreenTitle;
    /**
     * firstNameMissing, lastNameMissing, minimumAgeNotConfirmed, termsNotAccepted and
     * generalInputError are separate input-error entries declared among the sign-up texts.
     */
    public static int firstNameMissing = R.string.firstNameMissing;
    public static int headline = R.string.headline;
    public static int headlineAddition = R.string.headlineAddition;
    public static int minimumAgeHint = R.string.minimumAgeHint;
    public static int lastNameMissing = R.string.lastNameMissing;
    public static int newsletterText = R.string.newsletterText;
    public static int linkDescription = R.string.linkDescription;
    public static int minimumAgeNotConfirmed = R.string.minimumAgeNotConfirmed;
    public static int termsNotAccepted = R.string.termsNotAccepted;
    public static int urlUnavailable = R.string.urlUnavailable;
    public static int signingUpMessage = R.string.signingUpMessage;
    public static int openingUrlMessage = R.string.openingUrlMessage;
    public static int generalInputError = R.string.generalInputError;
    public static int ticket_title = R.string.ticket_title;
    /**
     * fixedTipLabel, customTipLabel, customTipHintFocused, customTipHint, minimumTipLabel and
     * tipAmountLabel are six separate entries. They are also separate from tipLabel and
     * tipSentMessage.
     */
    public static int fixedTipLabel = R.string.fixedTipLabel;
    public static int customTipLabel = R.string.customTipLabel;
    public static int paymentMethodTitle = R.string.paymentMethodTitle;
    public static int tipSentMessage = R.string.tipSentMessage;
    public static int customTipHintFocused = R.string.customTipHintFocused;
    public static int customTipHint = R.string.customTipHint;
    public static int buttonAccessibilityLabel = R.string.buttonAccessibilityLabel;
    public static int minimumTipLabel = R.string.minimumTipLabel;
    public static int tipAmountLabel = R.string.tipAmountLabel;
    public static int listItemTitle = R.string.listItemTitle;
    public static int listItemSubtitle = R.string.listItemSubtitle;
    /**
     * callDriverDialogTitle, callDriverDialogText and callDriverDialogConfirm form one group of
     * three. callDriverDescription is a separate entry declared just after dismiss.
     */
    public static int callDriverDialogTitle = R.string.callDriverDialogTitle;
    public static int callDriverDialogText = R.string.callDriverDialogText;
    public static int callDriverDialogConfirm = R.string.callDriverDialogConfirm;
    public static int dismiss = R.string.dismiss;
    public static int callDriverDescription = R.string.callDriverDescription;
    public static int Z0 = R.string.Z0;
    public static int N0 = R.string.N0;
    public static int browser_missing_title = R.string.browser_missing_title;
    public static int browser_missing_message = R.string.browser_missing_message;
    public static int positive_button = R.string.positive_button;
    public static int underlinedLabel = R.string.underlinedLabel;
    /**
     * update_downloaded_message and update_downloaded_action pair a message with its action text.
     * The three app_outdated fields add a message, a title and an email subject, with
     * contact_support declared right after them.
     */
    public static int update_downloaded_message = R.string.update_downloaded_message;
    public static int update_downloaded_action = R.string.update_downloaded_action;
    public static int app_outdated_message = R.string.app_outdated_message;
    public static int app_outdated_title = R.string.app_outdated_title;
    public static int app_outdated_email_subject = R.string.app_outdated_email_subject;
    public static int contact_support = R.string.contact_support;
    public static int positiveButtonLabel = R.string.positiveButtonLabel;
    public static int negativeButtonLabel = R.string.negativeButtonLabel;
    public static int error_snackbar_action = R.string.error_snackbar_action;
    public static int buy_button = R.string.buy_button;
    public static int ERROR_MESSAGE = R.string.ERROR_MESSAGE;
    public static int ticketPriceWithPaymentType = R.string.ticketPriceWithPaymentType;
    public static int paymentTypeNone = R.string.paymentTypeNone;
    public static int calriVikTitle = R.string.calriVikTitle;
    public static int cancelDialogTitle = R.string.cancelDialogTitle;
    public static int cancelDialogPositive = R.string.cancelDialogPositive;
    public static int cancelDialogNegative = R.string.cancelDialogNegative;
    public static int cancellingMessage = R.string.cancellingMessage;
    /**
     * rideMessageWithAmount and rideSeriesMessageWithAmount pair with rideMessage and
     * rideSeriesMessage. The caller picks the WithAmount form or the plain form; neither entry
     * falls back to the other.
     */
    public static int rideMessageWithAmount = R.string.rideMessageWithAmount;
    public static int rideSeriesMessageWithAmount = R.string.rideSeriesMessageWithAmount;
    public static int rideMessage = R.string.rideMessage;
    public static int rideSeriesMessage = R.string.rideSeriesMessage;
    public static int noCancellableItems = R.string.noCancellableItems;
    public static int noTokenMessage = R.string.noTokenMessage;
    public static int loadingError = R.string.loadingError;
    public static int productSelectionChangedMessage = R.string.productSelectionChangedMessage;
    public static int action = R.string.action;
    public static int connectivity_label_connectivity = R.string.connectivity_label_connectivity;
    public static int connectivity_label_network_unknown = R.string.connectivity_label_network_unknown;
    public static int supportToolbarTitle = R.string.supportToolbarTitle;
    /**
     * The six OptionLabel fields (qa, mail, hotline, sms, website, other) each read their own
     * entry. otherOptionLabel is just one more entry like the rest.
     */
    public static int qaOptionLabel = R.string.qaOptionLabel;
    public static int mailOptionLabel = R.string.mailOptionLabel;
    public static int hotlineOptionLabel = R.string.hotlineOptionLabel;
    public static int smsOptionLabel = R.string.smsOptionLabel;
    public static int websiteOptionLabel = R.string.websiteOptionLabel;
    public static int otherOptionLabel = R.string.otherOptionLabel;
    public static int emailSubject = R.string.emailSubject;
    public static int emailChooserTitle = R.string.emailChooserTitle;
    public static int noEmailClientTitle = R.string.noEmailClientTitle;
    public static int noEmailClientMessage = R.string.noEmailClientMessage;
    public static int edit_name_title = R.string.edit_name_title;
    public static int payBy = R.string.payBy;
    public static int payAmount = R.string.payAmount;
    public static int confirmationAction = R.string.confirmationAction;
    public static int fromLabel = R.string.fromLabel;
    /**
     * failedPaymentStatus and cancelledStatus are separate from failedPaymentBadge and
     * cancelledBadge declared further down. Each of the four reads its own entry.
     */
    public static int failedPaymentStatus = R.string.failedPaymentStatus;
    public static int cancelledStatus = R.string.cancelledStatus;
    public static int chargeCustomMessage = R.string.chargeCustomMessage;
    public static int chargeNotCharged = R.string.chargeNotCharged;
    public static int chargedWithMethod = R.string.chargedWithMethod;
    public static int pickupTimeLabel = R.string.pickupTimeLabel;
    public static int pickupWindowLabel = R.string.pickupWindowLabel;
    public static int toLabel = R.string.toLabel;
    /**
     * The booking action fields from book_again to show_ride_series are nine separate entries.
     * Several are close in wording, such as cancel_ride and cancel_ride_series, so pick the one
     * that matches the case at hand.
     */
    public static int book_again = R.string.book_again;
    public static int cancel_ride_series = R.string.cancel_ride_series;
    public static int cancel_ride = R.string.cancel_ride;
    public static int book_return_ride = R.string.book_return_ride;
    public static int tickets = R.string.tickets;
    public static int book_for_tomorrow = R.string.book_for_tomorrow;
    public static int book_for_next_week = R.string.book_for_next_week;
    public static int support = R.string.support;
    public static int show_ride_series = R.string.show_ride_series;
    public static int imageDescription = R.string.imageDescription;
    public static int failedPaymentBadge = R.string.failedPaymentBadge;
    public static int cancelledBadge = R.string.cancelledBadge;
    public static int rideSeriesPeriod = R.string.rideSeriesPeriod;
    public static int paymentCustomMessage = R.string.paymentCustomMessage;
    public static int paymentNotCharged = R.string.paymentNotCharged;
    public static int paymentChargedWith = R.string.paymentChargedWith;
    public static int rideSeriesCount = R.string.rideSeriesCount;
    public static int bookingListHeader = R.string.bookingListHeader;
    public static int cancelRideError = R.string.cancelRideError;
    /**
     * genderFemale, genderMale and genderDiverse are three separate entries. genderLabel, declared
     * further down, is a different entry from all three.
     */
    public static int genderFemale = R.string.genderFemale;
    public static int genderMale = R.string.genderMale;
    public static int genderDiverse = R.string.genderDiverse;
    public static int introText = R.string.introText;
    public static int firstNameLabel = R.string.firstNameLabel;
    public static int lastNameLabel = R.string.lastNameLabel;
    public static int emailLabel = R.string.emailLabel;
    public static int personalDetailsTitle = R.string.personalDetailsTitle;
    public static int genderLabel = R.string.genderLabel;
    public static int dateOfBirthLabel = R.string.dateOfBirthLabel;
    public static int streetLabel = R.string.streetLabel;
    public static int addressTitle = R.string.addressTitle;
    public static int cityLabel = R.string.cityLabel;
    public static int zipCodeLabel = R.string.zipCodeLabel;
    public static int countryLabel = R.string.countryLabel;
    public static int dismissLabel = R.string.dismissLabel;
    public static int manageSelvaTecAccountTitle = R.string.manageSelvaTecAccountTitle;
    public static int continueLabel = R.string.continueLabel;
    public static int termsOfUseTitle = R.string.termsOfUseTitle;
    public static int privacyPolicyTitle = R.string.privacyPolicyTitle;
    public static int legalTitle = R.string.legalTitle;
    /**
     * There are seven receipt_type fields: ride, payment_recovery, refund, tip, personal_discount,
     * service_credit and unsupported. Each is a separate R.string entry.
     */
    public static int receipt_type_ride = R.string.receipt_type_ride;
    public static int receipt_type_payment_recovery = R.string.receipt_type_payment_recovery;
    public static int receipt_type_refund = R.string.receipt_type_refund;
    public static int receipt_type_tip = R.string.receipt_type_tip;
    public static int receipt_type_personal_discount = R.string.receipt_type_personal_discount;
    public static int receipt_type_service_credit = R.string.receipt_type_service_credit;
    public static int receipt_type_unsupported = R.string.receipt_type_unsupported;
    public static int connectivity_error_message = R.string.connectivity_error_message;
    public static int ride_series_detail_title = R.string.ride_series_detail_title;
    public static int confirm = R.string.confirm;
    public static int ongoingRideMessage = R.string.ongoingRideMessage;
    public static int ongoingRideAction = R.string.ongoingRideAction;
    public static int retryLabel = R.string.retryLabel;
    public static int buttonA = R.string.buttonA;
    public static int buttonB = R.string.buttonB;
    /**
     * Despite its name, dimenZero reads an R.string entry. It resolves to text, not to a
     * dimension.
     */
    public static int dimenZero = R.string.dimenZero;
    public static int messageCenterTitle = R.string.messageCenterTitle;
    public static int noMessages = R.string.noMessages;
    public static int optedOut = R.string.optedOut;
    public static int enableMarketing = R.string.enableMarketing;
    /**
     * contentDescriptionRes and the field below hold the same id. Each is its own int, so
     * assigning a new value to one leaves the other unchanged.
     */
    public static int contentDescriptionRes = R.string.contentDescriptionRes;
    // The same text under the name the ticket list's icon reads.
    public static int contentDescription = R.string.contentDescriptionRes;
    public static int redeemedPromosTitle = R.string.redeemedPromosTitle;
    public static int openLinkLabel = R.string.openLinkLabel;
    public static int promoCodesTitle = R.string.promoCodesTitle;
    public static int n3 = R.string.n3;
    public static int m3 = R.string.m3;
    public static int Q0 = R.string.Q0;
    public static int welsaVikHeader = R.string.welsaVikHeader;
    public static int welsaVikSelected = R.string.welsaVikSelected;
    public static int personal_discounts_title = R.string.personal_discounts_title;
    public static int welsaVikPurchaseHint = R.string.welsaVikPurchaseHint;
    public static int welsaVikValidity = R.string.welsaVikValidity;
    public static int durationHours = R.string.durationHours;
    public static int durationDays = R.string.durationDays;
    public static int connectivity_problem = R.string.connectivity_problem;
    public static int generic_problem = R.string.generic_problem;
    /**
     * verification_hello and verification_verifying are two separate entries, declared just before
     * three error fields that also use snake_case names.
     */
    public static int verification_hello = R.string.verification_hello;
    public static int verification_verifying = R.string.verification_verifying;
    public static int error_generic = R.string.error_generic;
    public static int error_connectivity = R.string.error_connectivity;
    public static int error_phone_number_taken = R.string.error_phone_number_taken;
    public static int marketingUpdateFailed = R.string.marketingUpdateFailed;
    public static int unknownError = R.string.unknownError;
    public static int permReceiptTitle = R.string.permReceiptTitle;
    public static int permReceiptMessage = R.string.permReceiptMessage;
    public static int dialogConfirm = R.string.dialogConfirm;
    public static int dialogCancel = R.string.dialogCancel;
    public static int permNewsTitle = R.string.permNewsTitle;
    public static int permNewsMessage = R.string.permNewsMessage;
    public static int productPickerTitle = R.string.productPickerTitle;
    public static int productPickerConfirm = R.string.productPickerConfirm;
    public static int iconDescription = R.string.iconDescription;
    public static int snackbarMessage = R.string.snackbarMessage;
    public static int promocode = R.string.promocode;
    public static int TEXT_RIDES_CONNECTIVITY_ERROR = R.string.TEXT_RIDES_CONNECTIVITY_ERROR;
    public static int TEXT_RIDES_GENERAL_ERROR = R.string.TEXT_RIDES_GENERAL_ERROR;
    /**
     * The seven RatingLabel fields (driver, vehicle, service, ride, waiting time, punctuality,
     * vehicle cleanliness) each read their own entry. ratingSubmitFailed and
     * ratingContentDescription sit just before them.
     */
    public static int ratingSubmitFailed = R.string.ratingSubmitFailed;
    public static int ratingContentDescription = R.string.ratingContentDescription;
    public static int driverRatingLabel = R.string.driverRatingLabel;
    public static int vehicleRatingLabel = R.string.vehicleRatingLabel;
    public static int serviceRatingLabel = R.string.serviceRatingLabel;
    public static int rideRatingLabel = R.string.rideRatingLabel;
    public static int waitingTimeRatingLabel = R.string.waitingTimeRatingLabel;
    public static int punctualityRatingLabel = R.string.punctualityRatingLabel;
    public static int vehicleCleanlinessRatingLabel = R.string.vehicleCleanlinessRatingLabel;
    public static int errorBadRequest = R.string.errorBadRequest;
    public static int errorNetwork = R.string.errorNetwork;
    public static int errorConnection = R.string.errorConnection;
    public static int tabSchedules = R.string.tabSchedules;
    public static int tabDetails = R.string.tabDetails;
    public static int errorActionLabel = R.string.errorActionLabel;
    /**
     * channelSmsLabel and channelEmailLabel are joined by channelUnsupportedLabel, a third,
     * separate entry.
     */
    public static int channelSmsLabel = R.string.channelSmsLabel;
    public static int channelEmailLabel = R.string.channelEmailLabel;
    public static int channelUnsupportedLabel = R.string.channelUnsupportedLabel;
    public static int ride_updates_title = R.string.ride_updates_title;
    public static int comm_mode_error_label = R.string.comm_mode_error_label;
    public static int expandedLabel = R.string.expandedLabel;
    public static int collapsedLabel = R.string.collapsedLabel;
    public static int searchIconDescription = R.string.searchIconDescription;
    /**
     * favoriteIconDescription and noFavoriteIconDescription are two separate entries, one for each
     * of the two states.
     */
    public static int favoriteIconDescription = R.string.favoriteIconDescription;
    public static int noFavoriteIconDescription = R.string.noFavoriteIconDescription;
    public static int saveLabel = R.string.saveLabel;
    public static int cancelLabel = R.string.cancelLabel;
    public static int searchStateTitle = R.string.searchStateTitle;
    public static int searchStateMessage = R.string.searchStateMessage;
    public static int promoCodeLabel = R.string.promoCodeLabel;
    public static int settings = R.string.settings;
    public static int headerLastRide = R.string.headerLastRide;
    public static int headerFavorites = R.string.headerFavorites;
    public static int headerFixedStations = R.string.headerFixedStations;
    public static int headerPointsOfInterest = R.string.headerPointsOfInterest;
    /**
     * homeAddress and workAddress, with changeHomeAddress, changeWorkAddress and
     * clearSavedAddresses, are five separate entries. They are also separate from
     * homeAddressSavedMessage and workAddressSavedMessage declared earlier.
     */
    public static int homeAddress = R.string.homeAddress;
    public static int changeHomeAddress = R.string.changeHomeAddress;
    public static int changeWorkAddress = R.string.changeWorkAddress;
    public static int clearSavedAddresses = R.string.clearSavedAddresses;
    public static int workAddress = R.string.workAddress;
    public static int userTicketsTitle = R.string.userTicketsTitle;
    public static int errorSnackbarAction = R.string.errorSnackbarAction;
    public static int ticketTitle = R.string.ticketTitle;
    /**
     * This static nested class is initialized on its own, the first time one of its fields is
     * read, not when ResourceIds is initialized. Because the initializers above all write R.string
     * with the R qualifier first, this class's own name does not change what they refer to.
     */
    public static final class string {
        /**
         * This field is separate from the top-level connection-error fields and is reached only as
         * ResourceIds.string.connection_error.
         */
        public static int connection_error = R.string.connection_error;
        /**
         * This field is likewise reached only as ResourceIds.string.generic_error. It is separate
         * from genericError and error_generic at the top level.
         */
        public static int generic_error = R.string.generic_error;
    }
}
