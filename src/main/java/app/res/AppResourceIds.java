/*
 * Provides two kinds of shared static data and no methods: 390 int fields whose values run from 0
 * to 73, and 143 int arrays holding from zero to 127 integers each. Every field is public, static
 * and non-final, so any class can read or overwrite it, and all of them are set once, in textual
 * order, when the class is first initialized. Each array lists its values in strictly ascending
 * order, so values below 17 million always come before values above two billion. A position means
 * something only within one array, because the same value often sits at different indices in
 * different arrays. Nothing here links an int field to a particular array, so any such pairing is
 * kept by the code that reads them.
 */
package app.res;

/**
 * Attribute resource id arrays and the index constants used with them.
 */
public final class AppResourceIds{

    /**
     * Like every field in this class, this one is static but not final, so it is not a
     * compile-time constant. The compiler reads it at run time rather than copying 7 into callers,
     * it cannot be used as a switch case label, and an assignment from any class changes it for
     * every later reader in the same class loader.
     */
    public static int intConst001 =  7;
    /**
     * The values in these fields range from 0 to 73. Used as an array index, a value v is in
     * bounds only for an array of at least v + 1 entries, so this 29 needs an array of 30 or more,
     * and idGroup001, with exactly 29 entries, would throw ArrayIndexOutOfBoundsException.
     */
    public static int intConst002 =  29;
    public static int intConst003 =  3;
    public static int intConst004 =  3;
    /**
     * Zero recurs in many of these fields. Equal values do not make two fields interchangeable: if
     * they are applied to different arrays, index 0 picks unrelated entries, for example
     * 2130903115 in idGroup001 but 16842931 in idGroup002.
     */
    public static int intConst005 =  0;
    public static int intConst006 =  6;
    public static int intConst007 =  10;
    /**
     * From here the fields holding 46, 47, 48 and so on up to 73 step up by one about every
     * seventh or eighth field, mixed in with smaller values. The run jumps from 61 to 64, so
     * neither 62 nor 63 occurs in any field.
     */
    public static int intConst008 =  46;
    public static int intConst009 =  8;
    public static int intConst010 =  30;
    public static int intConst011 =  4;
    public static int intConst012 =  4;
    public static int intConst013 =  1;
    public static int intConst014 =  7;
    public static int intConst015 =  12;
    public static int intConst016 =  47;
    public static int intConst017 =  9;
    public static int intConst018 =  31;
    public static int intConst019 =  5;
    public static int intConst020 =  5;
    public static int intConst021 =  2;
    public static int intConst022 =  8;
    public static int intConst023 =  14;
    public static int intConst024 =  48;
    public static int intConst025 =  10;
    public static int intConst026 =  32;
    public static int intConst027 =  6;
    public static int intConst028 =  6;
    public static int intConst029 =  3;
    public static int intConst030 =  9;
    public static int intConst031 =  49;
    public static int intConst032 =  11;
    public static int intConst033 =  33;
    public static int intConst034 =  7;
    public static int intConst035 =  4;
    public static int intConst036 =  0;
    public static int intConst037 =  50;
    public static int intConst038 =  12;
    public static int intConst039 =  34;
    public static int intConst040 =  8;
    public static int intConst041 =  0;
    public static int intConst042 =  5;
    public static int intConst043 =  51;
    public static int intConst044 =  0;
    public static int intConst045 =  13;
    public static int intConst046 =  35;
    public static int intConst047 =  9;
    public static int intConst048 =  1;
    public static int intConst049 =  6;
    public static int intConst050 =  0;
    public static int intConst051 =  52;
    public static int intConst052 =  1;
    public static int intConst053 =  14;
    public static int intConst054 =  36;
    public static int intConst055 =  10;
    public static int intConst056 =  2;
    public static int intConst057 =  7;
    public static int intConst058 =  1;
    public static int intConst059 =  53;
    public static int intConst060 =  2;
    public static int intConst061 =  15;
    public static int intConst062 =  37;
    public static int intConst063 =  11;
    public static int intConst064 =  3;
    public static int intConst065 =  11;
    public static int intConst066 =  2;
    public static int intConst067 =  54;
    public static int intConst068 =  3;
    public static int intConst069 =  16;
    public static int intConst070 =  39;
    public static int intConst071 =  12;
    public static int intConst072 =  4;
    public static int intConst073 =  12;
    public static int intConst074 =  3;
    public static int intConst075 =  55;
    public static int intConst076 =  4;
    public static int intConst077 =  17;
    public static int intConst078 =  40;
    public static int intConst079 =  15;
    public static int intConst080 =  5;
    public static int intConst081 =  4;
    public static int intConst082 =  56;
    public static int intConst083 =  5;
    public static int intConst084 =  18;
    public static int intConst085 =  41;
    public static int intConst086 =  16;
    public static int intConst087 =  6;
    public static int intConst088 =  0;
    public static int intConst089 =  0;
    public static int intConst090 =  5;
    public static int intConst091 =  57;
    public static int intConst092 =  6;
    public static int intConst093 =  19;
    public static int intConst094 =  7;
    public static int intConst095 =  1;
    public static int intConst096 =  6;
    public static int intConst097 =  58;
    public static int intConst098 =  7;
    public static int intConst099 =  20;
    public static int intConst100 =  0;
    /**
     * These plain static fields are neither volatile nor guarded by a lock. A value changed by one
     * thread is guaranteed to be visible to another only through some other happens-before edge,
     * such as a shared lock or the start of the reading thread.
     */
    public static int intConst101 =  0;
    public static int intConst102 =  8;
    public static int intConst103 =  2;
    public static int intConst104 =  7;
    public static int intConst105 =  59;
    public static int intConst106 =  8;
    public static int intConst107 =  21;
    public static int intConst108 =  1;
    public static int intConst109 =  9;
    public static int intConst110 =  3;
    public static int intConst111 =  0;
    public static int intConst112 =  8;
    public static int intConst113 =  60;
    public static int intConst114 =  9;
    public static int intConst115 =  23;
    public static int intConst116 =  2;
    public static int intConst117 =  0;
    public static int intConst118 =  10;
    public static int intConst119 =  4;
    public static int intConst120 =  0;
    public static int intConst121 =  1;
    public static int intConst122 =  9;
    public static int intConst123 =  61;
    public static int intConst124 =  10;
    public static int intConst125 =  3;
    public static int intConst126 =  1;
    public static int intConst127 =  11;
    public static int intConst128 =  6;
    public static int intConst129 =  2;
    public static int intConst130 =  10;
    public static int intConst131 =  64;
    public static int intConst132 =  11;
    public static int intConst133 =  4;
    public static int intConst134 =  12;
    public static int intConst135 =  7;
    public static int intConst136 =  3;
    public static int intConst137 =  11;
    public static int intConst138 =  65;
    public static int intConst139 =  12;
    public static int intConst140 =  5;
    public static int intConst141 =  13;
    public static int intConst142 =  8;
    public static int intConst143 =  4;
    public static int intConst144 =  12;
    public static int intConst145 =  66;
    public static int intConst146 =  13;
    public static int intConst147 =  3;
    public static int intConst148 =  6;
    public static int intConst149 =  14;
    public static int intConst150 =  9;
    public static int intConst151 =  0;
    public static int intConst152 =  5;
    public static int intConst153 =  13;
    public static int intConst154 =  67;
    public static int intConst155 =  14;
    public static int intConst156 =  0;
    public static int intConst157 =  15;
    public static int intConst158 =  10;
    public static int intConst159 =  6;
    public static int intConst160 =  14;
    public static int intConst161 =  68;
    public static int intConst162 =  15;
    public static int intConst163 =  0;
    public static int intConst164 =  0;
    public static int intConst165 =  1;
    public static int intConst166 =  16;
    public static int intConst167 =  7;
    public static int intConst168 =  15;
    public static int intConst169 =  69;
    public static int intConst170 =  16;
    public static int intConst171 =  1;
    public static int intConst172 =  2;
    public static int intConst173 =  19;
    public static int intConst174 =  0;
    public static int intConst175 =  8;
    public static int intConst176 =  16;
    public static int intConst177 =  70;
    public static int intConst178 =  17;
    public static int intConst179 =  2;
    public static int intConst180 =  20;
    public static int intConst181 =  9;
    public static int intConst182 =  17;
    public static int intConst183 =  71;
    public static int intConst184 =  18;
    public static int intConst185 =  0;
    public static int intConst186 =  21;
    public static int intConst187 =  0;
    public static int intConst188 =  10;
    /**
     * Holds 73, the largest value among these fields. As an index it fits only arrays of 74 or
     * more entries, which in this class are idGroup019, 039, 040, 042, 067 and 133; idGroup133 has
     * exactly 74, so 73 is its last valid index.
     */
    public static int intConst189 =  18;
    public static int intConst190 =  72;
    public static int intConst191 =  19;
    public static int intConst192 =  1;
    public static int intConst193 =  0;
    public static int intConst194 =  1;
    public static int intConst195 =  11;
    public static int intConst196 =  19;
    public static int intConst197 =  73;
    public static int intConst198 =  20;
    public static int intConst199 =  3;
    public static int intConst200 =  1;
    public static int intConst201 =  0;
    public static int intConst202 =  0;
    public static int intConst203 =  12;
    public static int intConst204 =  20;
    public static int intConst205 =  21;
    public static int intConst206 =  4;
    public static int intConst207 =  1;
    public static int intConst208 =  0;
    public static int intConst209 =  1;
    public static int intConst210 =  13;
    public static int intConst211 =  21;
    public static int intConst212 =  0;
    public static int intConst213 =  22;
    public static int intConst214 =  5;
    public static int intConst215 =  0;
    public static int intConst216 =  2;
    public static int intConst217 =  1;
    public static int intConst218 =  2;
    public static int intConst219 =  14;
    public static int intConst220 =  22;
    public static int intConst221 =  1;
    public static int intConst222 =  23;
    public static int intConst223 =  6;
    public static int intConst224 =  1;
    public static int intConst225 =  3;
    public static int intConst226 =  3;
    public static int intConst227 =  15;
    public static int intConst228 =  23;
    public static int intConst229 =  2;
    public static int intConst230 =  24;
    public static int intConst231 =  7;
    public static int intConst232 =  2;
    public static int intConst233 =  4;
    public static int intConst234 =  16;
    public static int intConst235 =  24;
    public static int intConst236 =  25;
    public static int intConst237 =  8;
    public static int intConst238 =  1;
    public static int intConst239 =  0;
    public static int intConst240 =  5;
    public static int intConst241 =  17;
    public static int intConst242 =  25;
    public static int intConst243 =  26;
    public static int intConst244 =  9;
    public static int intConst245 =  2;
    public static int intConst246 =  1;
    public static int intConst247 =  6;
    public static int intConst248 =  18;
    public static int intConst249 =  26;
    public static int intConst250 =  10;
    public static int intConst251 =  3;
    public static int intConst252 =  2;
    public static int intConst253 =  7;
    public static int intConst254 =  19;
    public static int intConst255 =  27;
    public static int intConst256 =  1;
    public static int intConst257 =  11;
    public static int intConst258 =  4;
    public static int intConst259 =  8;
    public static int intConst260 =  20;
    public static int intConst261 =  28;
    public static int intConst262 =  2;
    public static int intConst263 =  12;
    public static int intConst264 =  5;
    public static int intConst265 =  0;
    public static int intConst266 =  9;
    public static int intConst267 =  21;
    public static int intConst268 =  29;
    public static int intConst269 =  3;
    public static int intConst270 =  13;
    public static int intConst271 =  7;
    public static int intConst272 =  1;
    public static int intConst273 =  22;
    public static int intConst274 =  30;
    public static int intConst275 =  0;
    public static int intConst276 =  4;
    public static int intConst277 =  14;
    public static int intConst278 =  8;
    public static int intConst279 =  2;
    public static int intConst280 =  23;
    public static int intConst281 =  31;
    public static int intConst282 =  1;
    public static int intConst283 =  5;
    public static int intConst284 =  15;
    public static int intConst285 =  0;
    public static int intConst286 =  9;
    public static int intConst287 =  2;
    public static int intConst288 =  24;
    public static int intConst289 =  32;
    public static int intConst290 =  2;
    public static int intConst291 =  6;
    public static int intConst292 =  16;
    public static int intConst293 =  1;
    public static int intConst294 =  10;
    public static int intConst295 =  0;
    public static int intConst296 =  3;
    public static int intConst297 =  25;
    public static int intConst298 =  33;
    public static int intConst299 =  3;
    public static int intConst300 =  7;
    public static int intConst301 =  17;
    public static int intConst302 =  1;
    public static int intConst303 =  4;
    public static int intConst304 =  26;
    public static int intConst305 =  34;
    public static int intConst306 =  4;
    public static int intConst307 =  8;
    public static int intConst308 =  18;
    public static int intConst309 =  0;
    public static int intConst310 =  2;
    public static int intConst311 =  5;
    public static int intConst312 =  35;
    public static int intConst313 =  5;
    public static int intConst314 =  19;
    public static int intConst315 =  0;
    public static int intConst316 =  1;
    public static int intConst317 =  6;
    public static int intConst318 =  0;
    public static int intConst319 =  36;
    public static int intConst320 =  6;
    public static int intConst321 =  20;
    public static int intConst322 =  1;
    public static int intConst323 =  2;
    public static int intConst324 =  0;
    public static int intConst325 =  1;
    public static int intConst326 =  37;
    public static int intConst327 =  7;
    public static int intConst328 =  21;
    public static int intConst329 =  2;
    public static int intConst330 =  3;
    public static int intConst331 =  1;
    public static int intConst332 =  2;
    public static int intConst333 =  38;
    public static int intConst334 =  8;
    public static int intConst335 =  0;
    public static int intConst336 =  22;
    public static int intConst337 =  3;
    public static int intConst338 =  4;
    public static int intConst339 =  2;
    public static int intConst340 =  3;
    public static int intConst341 =  39;
    public static int intConst342 =  1;
    public static int intConst343 =  23;
    public static int intConst344 =  0;
    public static int intConst345 =  4;
    public static int intConst346 =  5;
    public static int intConst347 =  3;
    public static int intConst348 =  0;
    public static int intConst349 =  4;
    public static int intConst350 =  40;
    public static int intConst351 =  2;
    public static int intConst352 =  24;
    public static int intConst353 =  1;
    public static int intConst354 =  6;
    public static int intConst355 =  4;
    public static int intConst356 =  1;
    public static int intConst357 =  5;
    public static int intConst358 =  41;
    public static int intConst359 =  0;
    public static int intConst360 =  3;
    public static int intConst361 =  25;
    public static int intConst362 =  7;
    public static int intConst363 =  2;
    public static int intConst364 =  6;
    public static int intConst365 =  42;
    public static int intConst366 =  1;
    public static int intConst367 =  4;
    public static int intConst368 =  26;
    public static int intConst369 =  0;
    public static int intConst370 =  0;
    public static int intConst371 =  8;
    public static int intConst372 =  3;
    public static int intConst373 =  7;
    public static int intConst374 =  43;
    public static int intConst375 =  2;
    public static int intConst376 =  5;
    public static int intConst377 =  27;
    public static int intConst378 =  1;
    public static int intConst379 =  1;
    public static int intConst380 =  9;
    public static int intConst381 =  4;
    public static int intConst382 =  8;
    public static int intConst383 =  44;
    public static int intConst384 =  6;
    public static int intConst385 =  28;
    public static int intConst386 =  2;
    public static int intConst387 =  2;
    public static int intConst388 =  5;
    public static int intConst389 =  9;
    /**
     * Last of the scalar fields; the array initializers below run after it in textual order. No
     * initializer in this class reads another field, so that order has no effect on any value.
     */
    public static int intConst390 =  45;
    /**
     * 29 values, valid indices 0 to 28. Like every array here, it is one shared mutable object:
     * writing an element or reassigning the field is seen by every later reader, while a caller
     * that already holds the old reference keeps reading the old array.
     */
    public static int[] idGroup001 =  {
        2130903115 ,
        2130903123 ,
        2130903124 ,
        2130903379 ,
        2130903380 ,
        2130903381 ,
        2130903382 ,
        2130903383 ,
        2130903384 ,
        2130903427 ,
        2130903450 ,
        2130903451 ,
        2130903483 ,
        2130903607 ,
        2130903615 ,
        2130903621 ,
        2130903622 ,
        2130903626 ,
        2130903645 ,
        2130903667 ,
        2130903798 ,
        2130903967 ,
        2130904064 ,
        2130904072 ,
        2130904073 ,
        2130904201 ,
        2130904205 ,
        2130904340 ,
        2130904354 , 
    };

    /**
     * Single value 16842931, which also opens idGroup044, idGroup069 and idGroup102. Each of these
     * is a separate array object, so changing an element in one never changes the others.
     */
    public static int[] idGroup002 =  {
        16842931 , 
    };

    /**
     * Single value 16843071. The same number is at index 0 of idGroup027, index 3 of idGroup133
     * and index 4 of idGroup136, so its position has to be looked up in each array separately.
     */
    public static int[] idGroup003 =  {
        16843071 , 
    };

    /**
     * Empty, length 0. A loop over it runs zero times, and reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException. The empty initializer still allocates a distinct array, so
     * it is not the same object as idGroup014.
     */
    public static int[] idGroup004 =  {
    };

    /**
     * Six values, five of which also appear in idGroup001; only 2130903293 is new. It lands at
     * index 2 here, so the shared 2130903607 is at index 3 rather than at index 13 as in
     * idGroup001.
     */
    public static int[] idGroup005 =  {
        2130903115 ,
        2130903123 ,
        2130903293 ,
        2130903607 ,
        2130904205 ,
        2130904354 , 
    };

    /**
     * Two values, so only indices 0 and 1 are valid; index 1 holds 2130903651.
     */
    public static int[] idGroup006 =  {
        2130903513 ,
        2130903651 , 
    };

    /**
     * Eight values, indices 0 to 7. The single value below two billion, 16842994, sorts first, as
     * the ascending order requires in every mixed array here.
     */
    public static int[] idGroup007 =  {
        16842994 ,
        2130903191 ,
        2130903194 ,
        2130903786 ,
        2130903787 ,
        2130903962 ,
        2130904143 ,
        2130904151 , 
    };

    /**
     * Same six values in the same order as idGroup124, but a separate object. The two fields
     * compare unequal with == while java.util.Arrays.equals returns true, and an element edited in
     * one stays unchanged in the other.
     */
    public static int[] idGroup008 =  {
        16843036 ,
        16843156 ,
        16843157 ,
        16843158 ,
        16843532 ,
        16843533 , 
    };

    /**
     * 16842960 at index 0 and 16843161 at index 1. 16843161 is at index 0 of idGroup010 and
     * idGroup125, so the same number needs index 1 here but index 0 there.
     */
    public static int[] idGroup009 =  {
        16842960 ,
        16843161 , 
    };

    /**
     * Four values. The last three, 16843849 to 16843851, are consecutive, so for i from 1 to 3
     * index i holds 16843848 + i; index 0 does not follow that rule.
     */
    public static int[] idGroup010 =  {
        16843161 ,
        16843849 ,
        16843850 ,
        16843851 , 
    };

    /**
     * Nine values: three below two billion at indices 0 to 2, then 2130903483 at index 3,
     * 2130903514 at 4, and the consecutive 2130903775 to 2130903777 at indices 5 to 7.
     */
    public static int[] idGroup011 =  {
        16842964 ,
        16843919 ,
        16844096 ,
        2130903483 ,
        2130903514 ,
        2130903775 ,
        2130903776 ,
        2130903777 ,
        2130904191 , 
    };

    /**
     * Four values with a gap. 2130904182 and 2130904183 are at indices 0 and 1, then 2130904187
     * and 2130904188 at 2 and 3, so adding the index to the first value gives the right answer
     * only for the first two.
     */
    public static int[] idGroup012 =  {
        2130904182 ,
        2130904183 ,
        2130904187 ,
        2130904188 , 
    };

    /**
     * Three consecutive values, so index i holds 2130903771 + i for i from 0 to 2. Appending
     * 2130903774 would keep the pattern, but any value inserted before the end shifts the later
     * indices.
     */
    public static int[] idGroup013 =  {
        2130903771 ,
        2130903772 ,
        2130903773 , 
    };

    /**
     * A second empty array, with the same zero-length behaviour as idGroup004. The two are
     * distinct objects even though both have no content.
     */
    public static int[] idGroup014 =  {
    };

    /**
     * Four values; 16843033 at index 0, then 2130904170 and the adjacent pair 2130904337 and
     * 2130904338 at indices 2 and 3.
     */
    public static int[] idGroup015 =  {
        16843033 ,
        2130904170 ,
        2130904337 ,
        2130904338 , 
    };

    /**
     * Four values ending in the three consecutive numbers 2130904331 to 2130904333. The leading
     * 16843074 also appears at index 2 of idGroup127.
     */
    public static int[] idGroup016 =  {
        16843074 ,
        2130904331 ,
        2130904332 ,
        2130904333 , 
    };

    /**
     * Seven values, every one below 17 million, so unlike the mixed arrays it has no entry above
     * two billion. 16842804 at index 0 also opens idGroup018, 030, 087, 114, 115, 134 and 136.
     */
    public static int[] idGroup017 =  {
        16842804 ,
        16843117 ,
        16843118 ,
        16843119 ,
        16843120 ,
        16843666 ,
        16843667 , 
    };

    /**
     * 22 values, indices 0 to 21. 2130903467 is absent between 2130903466 and 2130903468; it
     * appears in idGroup046 instead. So 2130903468 sits at index 10, not at 11 as counting on from
     * 2130903463 at index 6 would suggest.
     */
    public static int[] idGroup018 =  {
        16842804 ,
        2130903108 ,
        2130903109 ,
        2130903110 ,
        2130903111 ,
        2130903112 ,
        2130903463 ,
        2130903464 ,
        2130903465 ,
        2130903466 ,
        2130903468 ,
        2130903469 ,
        2130903470 ,
        2130903471 ,
        2130903487 ,
        2130903546 ,
        2130903582 ,
        2130903591 ,
        2130903695 ,
        2130903779 ,
        2130904249 ,
        2130904304 , 
    };

    /**
     * The longest array: 127 values, indices 0 to 126. The run 2130903043 to 2130903055 fills
     * indices 2 to 14. 2130903056 is absent here (it is in idGroup091), so the next entry,
     * 2130903057, is at index 15.
     */
    public static int[] idGroup019 =  {
        16842839 ,
        16842926 ,
        2130903043 ,
        2130903044 ,
        2130903045 ,
        2130903046 ,
        2130903047 ,
        2130903048 ,
        2130903049 ,
        2130903050 ,
        2130903051 ,
        2130903052 ,
        2130903053 ,
        2130903054 ,
        2130903055 ,
        2130903057 ,
        2130903058 ,
        2130903059 ,
        2130903060 ,
        2130903061 ,
        2130903062 ,
        2130903063 ,
        2130903064 ,
        2130903065 ,
        2130903066 ,
        2130903067 ,
        2130903068 ,
        2130903069 ,
        2130903070 ,
        2130903071 ,
        2130903072 ,
        2130903073 ,
        2130903074 ,
        2130903075 ,
        2130903080 ,
        2130903082 ,
        2130903083 ,
        2130903084 ,
        2130903085 ,
        2130903106 ,
        2130903164 ,
        2130903183 ,
        2130903184 ,
        2130903185 ,
        2130903186 ,
        2130903187 ,
        2130903196 ,
        2130903197 ,
        2130903240 ,
        2130903251 ,
        2130903306 ,
        2130903307 ,
        2130903308 ,
        2130903310 ,
        2130903311 ,
        2130903312 ,
        2130903313 ,
        2130903338 ,
        2130903340 ,
        2130903362 ,
        2130903394 ,
        2130903447 ,
        2130903448 ,
        2130903449 ,
        2130903453 ,
        2130903458 ,
        2130903476 ,
        2130903477 ,
        2130903480 ,
        2130903481 ,
        2130903482 ,
        2130903621 ,
        2130903639 ,
        2130903782 ,
        2130903783 ,
        2130903784 ,
        2130903785 ,
        2130903788 ,
        2130903789 ,
        2130903790 ,
        2130903791 ,
        2130903792 ,
        2130903793 ,
        2130903794 ,
        2130903795 ,
        2130903796 ,
        2130904032 ,
        2130904033 ,
        2130904034 ,
        2130904063 ,
        2130904065 ,
        2130904080 ,
        2130904082 ,
        2130904083 ,
        2130904084 ,
        2130904111 ,
        2130904112 ,
        2130904113 ,
        2130904114 ,
        2130904161 ,
        2130904162 ,
        2130904213 ,
        2130904272 ,
        2130904274 ,
        2130904275 ,
        2130904276 ,
        2130904278 ,
        2130904279 ,
        2130904280 ,
        2130904281 ,
        2130904292 ,
        2130904293 ,
        2130904357 ,
        2130904358 ,
        2130904361 ,
        2130904362 ,
        2130904414 ,
        2130904428 ,
        2130904429 ,
        2130904430 ,
        2130904431 ,
        2130904432 ,
        2130904433 ,
        2130904434 ,
        2130904435 ,
        2130904436 ,
        2130904437 , 
    };

    /**
     * 27 values. 2130903127 to 2130903131 fill indices 2 to 6 and 2130903133 to 2130903143 fill
     * indices 7 to 17, because 2130903132 is absent. One entry added inside either run would move
     * every later index by one.
     */
    public static int[] idGroup020 =  {
        2130903104 ,
        2130903116 ,
        2130903127 ,
        2130903128 ,
        2130903129 ,
        2130903130 ,
        2130903131 ,
        2130903133 ,
        2130903134 ,
        2130903135 ,
        2130903136 ,
        2130903137 ,
        2130903138 ,
        2130903139 ,
        2130903140 ,
        2130903141 ,
        2130903142 ,
        2130903143 ,
        2130903623 ,
        2130903624 ,
        2130903694 ,
        2130903865 ,
        2130903869 ,
        2130904010 ,
        2130904013 ,
        2130904412 ,
        2130904413 , 
    };

    /**
     * Nine values. 2130904370 is at index 6 here and at index 21 in idGroup119, which also holds
     * it.
     */
    public static int[] idGroup021 =  {
        16843065 ,
        2130903612 ,
        2130903646 ,
        2130903892 ,
        2130904136 ,
        2130904138 ,
        2130904370 ,
        2130904373 ,
        2130904378 , 
    };

    /**
     * 17 values. 2130903532 to 2130903538 are consecutive at indices 3 to 9, and 2130903616
     * follows at index 10.
     */
    public static int[] idGroup022 =  {
        2130903081 ,
        2130903125 ,
        2130903483 ,
        2130903532 ,
        2130903533 ,
        2130903534 ,
        2130903535 ,
        2130903536 ,
        2130903537 ,
        2130903538 ,
        2130903616 ,
        2130903876 ,
        2130903966 ,
        2130904024 ,
        2130904026 ,
        2130904027 ,
        2130904094 , 
    };

    /**
     * Five values whose last two, 2130904120 and 2130904128, are the pair that idGroup084 holds
     * alone. The same pair also occurs in idGroup024, 030, 050, 075, 079, 101, 102, 117, 118, 121
     * and 133.
     */
    public static int[] idGroup023 =  {
        16843072 ,
        2130903369 ,
        2130903661 ,
        2130904120 ,
        2130904128 , 
    };

    /**
     * 24 values. Its first five, 16843039, 16843040, 16843840, 2130903125 and 2130903150, match
     * indices 0 to 4 of idGroup118. At index 5 the two differ: 2130903151 here, 2130903396 there.
     */
    public static int[] idGroup024 =  {
        16843039 ,
        16843040 ,
        16843840 ,
        2130903125 ,
        2130903150 ,
        2130903151 ,
        2130903152 ,
        2130903153 ,
        2130903154 ,
        2130903156 ,
        2130903157 ,
        2130903158 ,
        2130903159 ,
        2130903600 ,
        2130903805 ,
        2130903806 ,
        2130903807 ,
        2130904024 ,
        2130904026 ,
        2130904027 ,
        2130904031 ,
        2130904120 ,
        2130904128 ,
        2130904132 , 
    };

    /**
     * Single value, so index 0 is the only valid position.
     */
    public static int[] idGroup025 =  {
        2130903086 , 
    };

    public static int[] idGroup026 =  {
        2130904079 ,
        2130904131 , 
    };

    /**
     * 13 values. Of the run 2130903385 to 2130903391 it keeps only 385, 386, 388, 389 and 391, at
     * indices 8 to 12, whereas idGroup117 holds all seven numbers of that run at indices 0 to 6.
     */
    public static int[] idGroup027 =  {
        16843071 ,
        16843072 ,
        2130903212 ,
        2130903213 ,
        2130903214 ,
        2130903218 ,
        2130903219 ,
        2130903222 ,
        2130903385 ,
        2130903386 ,
        2130903388 ,
        2130903389 ,
        2130903391 , 
    };

    /**
     * Eleven consecutive values, so index i holds 2130903224 + i for i from 0 to 10; index 5, for
     * example, gives 2130903229. Inserting or removing any entry breaks that arithmetic for every
     * later index.
     */
    public static int[] idGroup028 =  {
        2130903224 ,
        2130903225 ,
        2130903226 ,
        2130903227 ,
        2130903228 ,
        2130903229 ,
        2130903230 ,
        2130903231 ,
        2130903232 ,
        2130903233 ,
        2130903234 , 
    };

    /**
     * Four values: 16843016, then the three consecutive numbers 2130903237 to 2130903239 at
     * indices 1 to 3.
     */
    public static int[] idGroup029 =  {
        16843016 ,
        2130903237 ,
        2130903238 ,
        2130903239 , 
    };

    /**
     * 42 values, indices 0 to 41. Seven values below two billion come first at indices 0 to 6, so
     * the first large value, 2130903243, is at index 7.
     */
    public static int[] idGroup030 =  {
        16842804 ,
        16842901 ,
        16842904 ,
        16842923 ,
        16843039 ,
        16843087 ,
        16843237 ,
        2130903243 ,
        2130903244 ,
        2130903248 ,
        2130903249 ,
        2130903252 ,
        2130903253 ,
        2130903254 ,
        2130903256 ,
        2130903257 ,
        2130903258 ,
        2130903259 ,
        2130903260 ,
        2130903261 ,
        2130903262 ,
        2130903267 ,
        2130903268 ,
        2130903269 ,
        2130903271 ,
        2130903286 ,
        2130903287 ,
        2130903288 ,
        2130903289 ,
        2130903290 ,
        2130903291 ,
        2130903292 ,
        2130903499 ,
        2130903613 ,
        2130903627 ,
        2130903631 ,
        2130904097 ,
        2130904120 ,
        2130904128 ,
        2130904140 ,
        2130904294 ,
        2130904309 , 
    };

    /**
     * Seven values. Its last two, 2130904152 and 2130904153, are adjacent. idGroup076 also holds
     * 2130904115 and 2130904153, but not 2130904152.
     */
    public static int[] idGroup031 =  {
        2130903242 ,
        2130903263 ,
        2130903264 ,
        2130903265 ,
        2130904115 ,
        2130904152 ,
        2130904153 , 
    };

    /**
     * Three values: 2130903647, then the adjacent pair 2130903649 and 2130903650. 2130903648
     * appears in idGroup070 instead.
     */
    public static int[] idGroup032 =  {
        2130903647 ,
        2130903649 ,
        2130903650 , 
    };

    /**
     * Two values, 2130903282 and 2130903285, at indices 0 and 1.
     */
    public static int[] idGroup033 =  {
        2130903282 ,
        2130903285 , 
    };

    /**
     * Three values. 2130903843 at index 1 is also the whole content of idGroup108.
     */
    public static int[] idGroup034 =  {
        2130903283 ,
        2130903843 ,
        2130904116 , 
    };

    /**
     * 24 values. 2130903516 to 2130903523 run consecutively at indices 4 to 11, after 2130903297
     * to 2130903299 and 2130903392 at indices 0 to 3.
     */
    public static int[] idGroup035 =  {
        2130903297 ,
        2130903298 ,
        2130903299 ,
        2130903392 ,
        2130903516 ,
        2130903517 ,
        2130903518 ,
        2130903519 ,
        2130903520 ,
        2130903521 ,
        2130903522 ,
        2130903523 ,
        2130903531 ,
        2130903593 ,
        2130903868 ,
        2130904105 ,
        2130904107 ,
        2130904192 ,
        2130904340 ,
        2130904342 ,
        2130904343 ,
        2130904350 ,
        2130904353 ,
        2130904356 , 
    };

    /**
     * Two consecutive values, 2130903709 and 2130903710.
     */
    public static int[] idGroup036 =  {
        2130903709 ,
        2130903710 , 
    };

    /**
     * Five values. 16843173 at index 0 also opens idGroup059 and sits at index 2 of idGroup099.
     */
    public static int[] idGroup037 =  {
        16843173 ,
        16843551 ,
        16844359 ,
        2130903087 ,
        2130903690 , 
    };

    /**
     * Four values. idGroup080 starts with the same 16843015 and 2130903188, but it puts 2130903190
     * at index 2, where this array has 2130903199.
     */
    public static int[] idGroup038 =  {
        16843015 ,
        2130903188 ,
        2130903199 ,
        2130903200 , 
    };

    /**
     * 124 values, indices 0 to 123. It overlaps heavily with idGroup040, 042 and 067, but the
     * overlaps are not aligned: 27 values below two billion and 28 others come first, so
     * 2130903711 is at index 55 here.
     */
    public static int[] idGroup039 =  {
        16842948 ,
        16842960 ,
        16842972 ,
        16842996 ,
        16842997 ,
        16842999 ,
        16843000 ,
        16843001 ,
        16843002 ,
        16843039 ,
        16843040 ,
        16843071 ,
        16843072 ,
        16843551 ,
        16843552 ,
        16843553 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843701 ,
        16843702 ,
        16843770 ,
        16843840 ,
        2130903091 ,
        2130903094 ,
        2130903145 ,
        2130903146 ,
        2130903147 ,
        2130903236 ,
        2130903374 ,
        2130903375 ,
        2130903462 ,
        2130903562 ,
        2130903563 ,
        2130903564 ,
        2130903565 ,
        2130903566 ,
        2130903567 ,
        2130903568 ,
        2130903569 ,
        2130903570 ,
        2130903571 ,
        2130903572 ,
        2130903573 ,
        2130903574 ,
        2130903576 ,
        2130903577 ,
        2130903578 ,
        2130903579 ,
        2130903580 ,
        2130903603 ,
        2130903711 ,
        2130903712 ,
        2130903713 ,
        2130903714 ,
        2130903715 ,
        2130903716 ,
        2130903717 ,
        2130903718 ,
        2130903719 ,
        2130903720 ,
        2130903721 ,
        2130903722 ,
        2130903723 ,
        2130903724 ,
        2130903725 ,
        2130903726 ,
        2130903727 ,
        2130903728 ,
        2130903729 ,
        2130903730 ,
        2130903731 ,
        2130903732 ,
        2130903733 ,
        2130903734 ,
        2130903735 ,
        2130903736 ,
        2130903737 ,
        2130903738 ,
        2130903739 ,
        2130903740 ,
        2130903741 ,
        2130903742 ,
        2130903743 ,
        2130903744 ,
        2130903745 ,
        2130903746 ,
        2130903747 ,
        2130903748 ,
        2130903749 ,
        2130903750 ,
        2130903751 ,
        2130903752 ,
        2130903753 ,
        2130903754 ,
        2130903755 ,
        2130903756 ,
        2130903758 ,
        2130903759 ,
        2130903760 ,
        2130903761 ,
        2130903762 ,
        2130903763 ,
        2130903764 ,
        2130903765 ,
        2130903766 ,
        2130903769 ,
        2130903774 ,
        2130903943 ,
        2130903944 ,
        2130904040 ,
        2130904051 ,
        2130904056 ,
        2130904074 ,
        2130904075 ,
        2130904076 ,
        2130904381 ,
        2130904383 ,
        2130904385 ,
        2130904419 , 
    };

    /**
     * 115 values, indices 0 to 114. Its leading values differ from idGroup039, so 2130903711 lands
     * at index 57 here against 55 there. Positions must not be carried from one of these arrays to
     * another.
     */
    public static int[] idGroup040 =  {
        16842948 ,
        16842965 ,
        16842966 ,
        16842967 ,
        16842968 ,
        16842969 ,
        16842972 ,
        16842996 ,
        16842997 ,
        16842998 ,
        16842999 ,
        16843000 ,
        16843001 ,
        16843002 ,
        16843039 ,
        16843040 ,
        16843071 ,
        16843072 ,
        16843699 ,
        16843700 ,
        16843701 ,
        16843702 ,
        16843840 ,
        16844091 ,
        16844092 ,
        2130903145 ,
        2130903146 ,
        2130903147 ,
        2130903236 ,
        2130903275 ,
        2130903276 ,
        2130903277 ,
        2130903278 ,
        2130903279 ,
        2130903371 ,
        2130903374 ,
        2130903375 ,
        2130903562 ,
        2130903563 ,
        2130903564 ,
        2130903565 ,
        2130903566 ,
        2130903567 ,
        2130903568 ,
        2130903569 ,
        2130903570 ,
        2130903571 ,
        2130903572 ,
        2130903573 ,
        2130903574 ,
        2130903576 ,
        2130903577 ,
        2130903578 ,
        2130903579 ,
        2130903580 ,
        2130903603 ,
        2130903703 ,
        2130903711 ,
        2130903712 ,
        2130903713 ,
        2130903714 ,
        2130903715 ,
        2130903716 ,
        2130903717 ,
        2130903718 ,
        2130903719 ,
        2130903720 ,
        2130903721 ,
        2130903722 ,
        2130903723 ,
        2130903724 ,
        2130903725 ,
        2130903726 ,
        2130903727 ,
        2130903728 ,
        2130903729 ,
        2130903730 ,
        2130903731 ,
        2130903732 ,
        2130903733 ,
        2130903734 ,
        2130903735 ,
        2130903736 ,
        2130903737 ,
        2130903738 ,
        2130903739 ,
        2130903740 ,
        2130903741 ,
        2130903742 ,
        2130903743 ,
        2130903744 ,
        2130903745 ,
        2130903746 ,
        2130903747 ,
        2130903748 ,
        2130903749 ,
        2130903750 ,
        2130903751 ,
        2130903752 ,
        2130903753 ,
        2130903754 ,
        2130903755 ,
        2130903756 ,
        2130903758 ,
        2130903759 ,
        2130903760 ,
        2130903761 ,
        2130903762 ,
        2130903763 ,
        2130903764 ,
        2130903765 ,
        2130903766 ,
        2130903769 ,
        2130903770 ,
        2130903774 , 
    };

    /**
     * Two values, 2130903377 and 2130904055.
     */
    public static int[] idGroup041 =  {
        2130903377 ,
        2130904055 , 
    };

    /**
     * 122 values, indices 0 to 121. 2130903711 is at index 59. The run after it skips 2130903729,
     * 2130903752 and 2130903757, so 2130903728 is at index 76 and 2130903730 at index 77.
     */
    public static int[] idGroup042 =  {
        16842948 ,
        16842960 ,
        16842972 ,
        16842996 ,
        16842997 ,
        16842999 ,
        16843000 ,
        16843001 ,
        16843002 ,
        16843039 ,
        16843040 ,
        16843071 ,
        16843072 ,
        16843189 ,
        16843190 ,
        16843551 ,
        16843552 ,
        16843553 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843701 ,
        16843702 ,
        16843770 ,
        16843840 ,
        2130903091 ,
        2130903094 ,
        2130903145 ,
        2130903146 ,
        2130903147 ,
        2130903236 ,
        2130903370 ,
        2130903374 ,
        2130903375 ,
        2130903445 ,
        2130903462 ,
        2130903562 ,
        2130903563 ,
        2130903564 ,
        2130903565 ,
        2130903566 ,
        2130903567 ,
        2130903568 ,
        2130903569 ,
        2130903570 ,
        2130903571 ,
        2130903572 ,
        2130903573 ,
        2130903574 ,
        2130903576 ,
        2130903577 ,
        2130903578 ,
        2130903579 ,
        2130903580 ,
        2130903603 ,
        2130903711 ,
        2130903712 ,
        2130903713 ,
        2130903714 ,
        2130903715 ,
        2130903716 ,
        2130903717 ,
        2130903718 ,
        2130903719 ,
        2130903720 ,
        2130903721 ,
        2130903722 ,
        2130903723 ,
        2130903724 ,
        2130903725 ,
        2130903726 ,
        2130903727 ,
        2130903728 ,
        2130903730 ,
        2130903731 ,
        2130903732 ,
        2130903733 ,
        2130903734 ,
        2130903735 ,
        2130903736 ,
        2130903737 ,
        2130903738 ,
        2130903739 ,
        2130903740 ,
        2130903741 ,
        2130903742 ,
        2130903743 ,
        2130903744 ,
        2130903745 ,
        2130903746 ,
        2130903747 ,
        2130903748 ,
        2130903749 ,
        2130903750 ,
        2130903751 ,
        2130903753 ,
        2130903754 ,
        2130903755 ,
        2130903756 ,
        2130903758 ,
        2130903759 ,
        2130903760 ,
        2130903761 ,
        2130903762 ,
        2130903763 ,
        2130903764 ,
        2130903765 ,
        2130903766 ,
        2130903769 ,
        2130903774 ,
        2130903943 ,
        2130903944 ,
        2130904040 ,
        2130904051 ,
        2130904056 ,
        2130904076 ,
        2130904383 ,
        2130904385 , 
    };

    /**
     * Two values, 2130903689 and 2130904190.
     */
    public static int[] idGroup043 =  {
        2130903689 ,
        2130904190 , 
    };

    /**
     * Seven values. 2130903757, which is absent from idGroup039, 040, 042 and 067, appears here at
     * index 4, after 2130903706 to 2130903708 at indices 1 to 3.
     */
    public static int[] idGroup044 =  {
        16842931 ,
        2130903706 ,
        2130903707 ,
        2130903708 ,
        2130903757 ,
        2130903767 ,
        2130903768 , 
    };

    /**
     * Eleven values: 2130903421 to 2130903426 at indices 1 to 6 and 2130903428 to 2130903430 at
     * indices 7 to 9. 2130903427 is absent here but present in idGroup001.
     */
    public static int[] idGroup045 =  {
        2130903103 ,
        2130903421 ,
        2130903422 ,
        2130903423 ,
        2130903424 ,
        2130903425 ,
        2130903426 ,
        2130903428 ,
        2130903429 ,
        2130903430 ,
        2130903889 , 
    };

    /**
     * Eight values, indices 0 to 7, from 2130903101 up to 2130904315.
     */
    public static int[] idGroup046 =  {
        2130903101 ,
        2130903102 ,
        2130903144 ,
        2130903305 ,
        2130903467 ,
        2130903599 ,
        2130904160 ,
        2130904315 , 
    };

    /**
     * Single value 2130903483. The same number also appears in idGroup001, 011, 022, 048, 050,
     * 075, 100, 102, 114 and 121, at positions from index 1 in idGroup048 to index 12 in
     * idGroup001.
     */
    public static int[] idGroup047 =  {
        2130903483 , 
    };

    /**
     * Seven values; 2130903483 is at index 1 and the adjacent 2130903524 and 2130903525 are at
     * indices 2 and 3.
     */
    public static int[] idGroup048 =  {
        2130903296 ,
        2130903483 ,
        2130903524 ,
        2130903525 ,
        2130903613 ,
        2130904140 ,
        2130904144 , 
    };

    /**
     * Two values. idGroup051 holds only the first of them, 2130903148, so index 1 is valid here
     * but not there.
     */
    public static int[] idGroup049 =  {
        2130903148 ,
        2130903149 , 
    };

    /**
     * 17 values. 16842766 at index 0 also opens idGroup076, 090, 119 and 133, and it sits at index
     * 1 of idGroup091.
     */
    public static int[] idGroup050 =  {
        16842766 ,
        2130903125 ,
        2130903126 ,
        2130903163 ,
        2130903483 ,
        2130903499 ,
        2130903539 ,
        2130903540 ,
        2130903613 ,
        2130903625 ,
        2130903867 ,
        2130904071 ,
        2130904097 ,
        2130904120 ,
        2130904128 ,
        2130904140 ,
        2130904407 , 
    };

    /**
     * Single value 2130903148, the same as index 0 of idGroup049.
     */
    public static int[] idGroup051 =  {
        2130903148 , 
    };

    /**
     * Two values, 2130903678 and 2130903780.
     */
    public static int[] idGroup052 =  {
        2130903678 ,
        2130903780 , 
    };

    /**
     * Seven consecutive values, index i holding 2130903583 + i for i from 0 to 6. The next number,
     * 2130903590, starts idGroup054's consecutive run at its indices 6 to 8.
     */
    public static int[] idGroup053 =  {
        2130903583 ,
        2130903584 ,
        2130903585 ,
        2130903586 ,
        2130903587 ,
        2130903588 ,
        2130903589 , 
    };

    /**
     * Ten values: five below two billion at indices 0 to 4, then 2130903581, the run 2130903590 to
     * 2130903592, and 2130904390 at index 9.
     */
    public static int[] idGroup054 =  {
        16844082 ,
        16844083 ,
        16844095 ,
        16844143 ,
        16844144 ,
        2130903581 ,
        2130903590 ,
        2130903591 ,
        2130903592 ,
        2130904390 , 
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static int[] idGroup055 =  {
        16843017 ,
        16843264 ,
        2130903595 , 
    };

    /**
     * Three values. idGroup057 is this array without its middle entry, 16842960, so 16842961 sits
     * at index 2 here but at index 1 there.
     */
    public static int[] idGroup056 =  {
        16842755 ,
        16842960 ,
        16842961 , 
    };

    /**
     * Two values. Compared with idGroup056, removing one element has shifted every later entry
     * down by one index.
     */
    public static int[] idGroup057 =  {
        16842755 ,
        16842961 , 
    };

    /**
     * Twelve values. 16843169 to 16843172 at indices 2 to 5 and 16844048 to 16844051 at indices 8
     * to 11 are consecutive runs.
     */
    public static int[] idGroup058 =  {
        16843165 ,
        16843166 ,
        16843169 ,
        16843170 ,
        16843171 ,
        16843172 ,
        16843265 ,
        16843275 ,
        16844048 ,
        16844049 ,
        16844050 ,
        16844051 , 
    };

    /**
     * Two values, 16843173 and 16844052.
     */
    public static int[] idGroup059 =  {
        16843173 ,
        16844052 , 
    };

    /**
     * 14 values. 2130903640 to 2130903643 are consecutive at indices 5 to 8.
     */
    public static int[] idGroup060 =  {
        2130903089 ,
        2130903160 ,
        2130903182 ,
        2130903393 ,
        2130903416 ,
        2130903640 ,
        2130903641 ,
        2130903642 ,
        2130903643 ,
        2130904022 ,
        2130904099 ,
        2130904100 ,
        2130904102 ,
        2130904421 , 
    };

    /**
     * Eight values. 2130903805 to 2130903807 at indices 0 to 2 are also the values at indices 14
     * to 16 of idGroup024.
     */
    public static int[] idGroup061 =  {
        2130903805 ,
        2130903806 ,
        2130903807 ,
        2130904024 ,
        2130904026 ,
        2130904027 ,
        2130904029 ,
        2130904031 , 
    };

    /**
     * 19 values. Unlike idGroup063 and idGroup065, it keeps 16843552 and 16843553 at indices 1 and
     * 2 and 2130904381 at index 16; those two arrays lack all three.
     */
    public static int[] idGroup062 =  {
        16843551 ,
        16843552 ,
        16843553 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843770 ,
        16843840 ,
        2130903420 ,
        2130903598 ,
        2130903943 ,
        2130903945 ,
        2130904381 ,
        2130904383 ,
        2130904385 , 
    };

    /**
     * 21 values that match idGroup065 at indices 0 to 15. The two diverge from index 16, where
     * this array holds 2130904423 and idGroup065 holds 2130904422, so 2130904427 at index 20 has
     * no counterpart there.
     */
    public static int[] idGroup063 =  {
        16843551 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843770 ,
        16843840 ,
        2130903420 ,
        2130903598 ,
        2130903943 ,
        2130903945 ,
        2130904383 ,
        2130904385 ,
        2130904423 ,
        2130904424 ,
        2130904425 ,
        2130904426 ,
        2130904427 , 
    };

    /**
     * Twelve values. 2130904046 to 2130904049 are consecutive at indices 6 to 9.
     */
    public static int[] idGroup064 =  {
        2130903420 ,
        2130903462 ,
        2130903598 ,
        2130903687 ,
        2130903945 ,
        2130904040 ,
        2130904046 ,
        2130904047 ,
        2130904048 ,
        2130904049 ,
        2130904154 ,
        2130904383 , 
    };

    /**
     * 21 values, identical to idGroup063 up to index 15. From index 16 on, each value is one lower
     * than there (2130904422 to 2130904426), so 2130904423 is at index 17 here but at index 16 in
     * idGroup063.
     */
    public static int[] idGroup065 =  {
        16843551 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843770 ,
        16843840 ,
        2130903420 ,
        2130903598 ,
        2130903943 ,
        2130903945 ,
        2130904383 ,
        2130904385 ,
        2130904422 ,
        2130904423 ,
        2130904424 ,
        2130904425 ,
        2130904426 , 
    };

    /**
     * 13 values, ending with the runs 2130904387 to 2130904389 and 2130904416 to 2130904418.
     */
    public static int[] idGroup066 =  {
        2130903598 ,
        2130903945 ,
        2130903946 ,
        2130903947 ,
        2130904014 ,
        2130904016 ,
        2130904017 ,
        2130904387 ,
        2130904388 ,
        2130904389 ,
        2130904416 ,
        2130904417 ,
        2130904418 , 
    };

    /**
     * 76 values, indices 0 to 75. Only nine values below two billion come first, so 2130903711
     * sits at index 16 here, against 55, 57 and 59 in idGroup039, 040 and 042. Its run also skips
     * 2130903745.
     */
    public static int[] idGroup067 =  {
        16842948 ,
        16842996 ,
        16842997 ,
        16842999 ,
        16843000 ,
        16843001 ,
        16843002 ,
        16843701 ,
        16843702 ,
        2130903145 ,
        2130903146 ,
        2130903147 ,
        2130903236 ,
        2130903374 ,
        2130903375 ,
        2130903603 ,
        2130903711 ,
        2130903712 ,
        2130903713 ,
        2130903714 ,
        2130903715 ,
        2130903716 ,
        2130903717 ,
        2130903718 ,
        2130903719 ,
        2130903720 ,
        2130903721 ,
        2130903722 ,
        2130903723 ,
        2130903724 ,
        2130903725 ,
        2130903726 ,
        2130903727 ,
        2130903728 ,
        2130903729 ,
        2130903730 ,
        2130903731 ,
        2130903732 ,
        2130903733 ,
        2130903734 ,
        2130903735 ,
        2130903736 ,
        2130903737 ,
        2130903738 ,
        2130903739 ,
        2130903740 ,
        2130903741 ,
        2130903742 ,
        2130903743 ,
        2130903744 ,
        2130903746 ,
        2130903747 ,
        2130903748 ,
        2130903749 ,
        2130903750 ,
        2130903751 ,
        2130903752 ,
        2130903753 ,
        2130903754 ,
        2130903755 ,
        2130903756 ,
        2130903758 ,
        2130903759 ,
        2130903760 ,
        2130903761 ,
        2130903762 ,
        2130903763 ,
        2130903764 ,
        2130903765 ,
        2130903766 ,
        2130903769 ,
        2130903774 ,
        2130903866 ,
        2130903873 ,
        2130903891 ,
        2130903895 , 
    };

    /**
     * Nine values. 16842948 is at index 1 here, while it is at index 0 of idGroup039, 040, 042,
     * 067 and 111 and is the only entry of idGroup142.
     */
    public static int[] idGroup068 =  {
        16842927 ,
        16842948 ,
        16843046 ,
        16843047 ,
        16843048 ,
        2130903451 ,
        2130903456 ,
        2130903874 ,
        2130904139 , 
    };

    /**
     * Four values, indices 0 to 3.
     */
    public static int[] idGroup069 =  {
        16842931 ,
        16842996 ,
        16842997 ,
        16843137 , 
    };

    /**
     * Two values, 2130903644 and 2130903648.
     */
    public static int[] idGroup070 =  {
        2130903644 ,
        2130903648 , 
    };

    /**
     * Two values, 16843436 and 16843437.
     */
    public static int[] idGroup071 =  {
        16843436 ,
        16843437 , 
    };

    /**
     * Five values: 2130903118 to 2130903121 consecutive at indices 0 to 3, then 2130903125 at
     * index 4.
     */
    public static int[] idGroup072 =  {
        2130903118 ,
        2130903119 ,
        2130903120 ,
        2130903121 ,
        2130903125 , 
    };

    /**
     * Six consecutive values, so index i holds 2130903815 + i for i from 0 to 5.
     */
    public static int[] idGroup073 =  {
        2130903815 ,
        2130903816 ,
        2130903817 ,
        2130903818 ,
        2130903819 ,
        2130903820 , 
    };

    /**
     * Seven values. 2130904147 to 2130904150 are consecutive at indices 3 to 6.
     */
    public static int[] idGroup074 =  {
        16843296 ,
        16843916 ,
        2130903475 ,
        2130904147 ,
        2130904148 ,
        2130904149 ,
        2130904150 , 
    };

    /**
     * 22 values, indices 0 to 21. Six values below two billion come first, so 2130903125 is at
     * index 6.
     */
    public static int[] idGroup075 =  {
        16842964 ,
        16843191 ,
        16843192 ,
        16843193 ,
        16843194 ,
        16843237 ,
        2130903125 ,
        2130903126 ,
        2130903402 ,
        2130903483 ,
        2130903626 ,
        2130903628 ,
        2130903629 ,
        2130903630 ,
        2130903632 ,
        2130903633 ,
        2130904097 ,
        2130904120 ,
        2130904128 ,
        2130904193 ,
        2130904194 ,
        2130904355 , 
    };

    /**
     * Four values, indices 0 to 3.
     */
    public static int[] idGroup076 =  {
        16842766 ,
        2130903241 ,
        2130904115 ,
        2130904153 , 
    };

    /**
     * Eleven values, with the consecutive runs 2130903434 to 2130903437 at indices 2 to 5 and
     * 2130904443 to 2130904445 at indices 8 to 10.
     */
    public static int[] idGroup077 =  {
        16843277 ,
        2130903125 ,
        2130903434 ,
        2130903435 ,
        2130903436 ,
        2130903437 ,
        2130903972 ,
        2130904081 ,
        2130904443 ,
        2130904444 ,
        2130904445 , 
    };

    /**
     * Ten values. 16843191 to 16843194 are at indices 0 to 3 here but at indices 1 to 4 in
     * idGroup075, which has 16842964 ahead of them.
     */
    public static int[] idGroup078 =  {
        16843191 ,
        16843192 ,
        16843193 ,
        16843194 ,
        2130903659 ,
        2130903671 ,
        2130903672 ,
        2130903679 ,
        2130903680 ,
        2130903685 , 
    };

    /**
     * 13 values. 2130903245 to 2130903248 are consecutive at indices 3 to 6.
     */
    public static int[] idGroup079 =  {
        16843237 ,
        2130903215 ,
        2130903243 ,
        2130903245 ,
        2130903246 ,
        2130903247 ,
        2130903248 ,
        2130904097 ,
        2130904120 ,
        2130904128 ,
        2130904184 ,
        2130904193 ,
        2130904194 , 
    };

    /**
     * Eleven values, ending with 2130904409 at index 10.
     */
    public static int[] idGroup080 =  {
        16843015 ,
        2130903188 ,
        2130903190 ,
        2130903192 ,
        2130903193 ,
        2130903199 ,
        2130903235 ,
        2130903250 ,
        2130903502 ,
        2130903509 ,
        2130904409 , 
    };

    /**
     * Two values, 2130904185 and 2130904186.
     */
    public static int[] idGroup081 =  {
        2130904185 ,
        2130904186 , 
    };

    /**
     * Five values, indices 0 to 4.
     */
    public static int[] idGroup082 =  {
        2130903452 ,
        2130903454 ,
        2130903455 ,
        2130903457 ,
        2130903696 , 
    };

    /**
     * Two values, 2130903199 and 2130904409. Both also occur in idGroup080, at indices 5 and 10,
     * and idGroup128 holds 2130904409 alone.
     */
    public static int[] idGroup083 =  {
        2130903199 ,
        2130904409 , 
    };

    /**
     * The pair 2130904120 and 2130904128 on its own. In each larger array that contains both, the
     * two are adjacent, with 2130904120 directly before 2130904128.
     */
    public static int[] idGroup084 =  {
        2130904120 ,
        2130904128 , 
    };

    /**
     * Seven values, made of the runs 2130904318 to 2130904321 and 2130904374 to 2130904376.
     */
    public static int[] idGroup085 =  {
        2130904318 ,
        2130904319 ,
        2130904320 ,
        2130904321 ,
        2130904374 ,
        2130904375 ,
        2130904376 , 
    };

    /**
     * Three values. idGroup087 differs only at index 0 (16842804 instead of 16843958), so indices
     * 1 and 2 hold the same values in both.
     */
    public static int[] idGroup086 =  {
        16843958 ,
        16844159 ,
        2130903779 , 
    };

    /**
     * Three values, sharing indices 1 and 2 with idGroup086.
     */
    public static int[] idGroup087 =  {
        16842804 ,
        16844159 ,
        2130903779 , 
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static int[] idGroup088 =  {
        2130903125 ,
        2130903284 ,
        2130903688 , 
    };

    /**
     * Five values, indices 0 to 4.
     */
    public static int[] idGroup089 =  {
        2130903799 ,
        2130903801 ,
        2130903966 ,
        2130904202 ,
        2130904341 , 
    };

    /**
     * Six values, every one below 17 million.
     */
    public static int[] idGroup090 =  {
        16842766 ,
        16842960 ,
        16843156 ,
        16843230 ,
        16843231 ,
        16843232 , 
    };

    /**
     * 23 values. 13 values below two billion fill indices 0 to 12, and 2130903056 is at index 13.
     */
    public static int[] idGroup091 =  {
        16842754 ,
        16842766 ,
        16842960 ,
        16843014 ,
        16843156 ,
        16843230 ,
        16843231 ,
        16843233 ,
        16843234 ,
        16843235 ,
        16843236 ,
        16843237 ,
        16843375 ,
        2130903056 ,
        2130903076 ,
        2130903078 ,
        2130903088 ,
        2130903378 ,
        2130903632 ,
        2130903633 ,
        2130904012 ,
        2130904137 ,
        2130904364 , 
    };

    /**
     * Nine values. 16843052 to 16843057 are consecutive at indices 1 to 6.
     */
    public static int[] idGroup092 =  {
        16842926 ,
        16843052 ,
        16843053 ,
        16843054 ,
        16843055 ,
        16843056 ,
        16843057 ,
        2130904070 ,
        2130904195 , 
    };

    /**
     * Six consecutive values, so index i holds 2130903897 + i for i from 0 to 5.
     */
    public static int[] idGroup093 =  {
        2130903897 ,
        2130903898 ,
        2130903899 ,
        2130903900 ,
        2130903901 ,
        2130903902 , 
    };

    /**
     * Ten values, indices 0 to 9.
     */
    public static int[] idGroup094 =  {
        2130903091 ,
        2130903094 ,
        2130903462 ,
        2130903942 ,
        2130903944 ,
        2130904040 ,
        2130904074 ,
        2130904075 ,
        2130904076 ,
        2130904383 , 
    };

    /**
     * Two values, 2130904015 and 2130904018.
     */
    public static int[] idGroup095 =  {
        2130904015 ,
        2130904018 , 
    };

    /**
     * Six values, indices 0 to 5.
     */
    public static int[] idGroup096 =  {
        2130903098 ,
        2130903417 ,
        2130903703 ,
        2130903903 ,
        2130903943 ,
        2130904141 , 
    };

    /**
     * Two values, 2130903438 and 2130903704.
     */
    public static int[] idGroup097 =  {
        2130903438 ,
        2130903704 , 
    };

    /**
     * Three consecutive values, 2130904246 to 2130904248.
     */
    public static int[] idGroup098 =  {
        2130904246 ,
        2130904247 ,
        2130904248 , 
    };

    /**
     * Five values. It holds 2130904120 at index 4 but not 2130904128, unlike the arrays that
     * contain the pair.
     */
    public static int[] idGroup099 =  {
        16843093 ,
        16843097 ,
        16843173 ,
        2130903804 ,
        2130904120 , 
    };

    /**
     * 16 values. 2130903682 to 2130903685 are consecutive at indices 10 to 13.
     */
    public static int[] idGroup100 =  {
        2130903079 ,
        2130903125 ,
        2130903483 ,
        2130903657 ,
        2130903658 ,
        2130903663 ,
        2130903664 ,
        2130903668 ,
        2130903669 ,
        2130903670 ,
        2130903682 ,
        2130903683 ,
        2130903684 ,
        2130903685 ,
        2130903693 ,
        2130903875 , 
    };

    /**
     * Eight values, ending with 2130904120 and 2130904128 at indices 6 and 7.
     */
    public static int[] idGroup101 =  {
        2130903606 ,
        2130903666 ,
        2130903877 ,
        2130904024 ,
        2130904029 ,
        2130904031 ,
        2130904120 ,
        2130904128 , 
    };

    /**
     * 36 values, indices 0 to 35. 2130903670 to 2130903677 are consecutive at indices 16 to 23.
     */
    public static int[] idGroup102 =  {
        16842931 ,
        16842964 ,
        16842973 ,
        16843039 ,
        2130903166 ,
        2130903454 ,
        2130903455 ,
        2130903473 ,
        2130903483 ,
        2130903606 ,
        2130903658 ,
        2130903660 ,
        2130903662 ,
        2130903663 ,
        2130903664 ,
        2130903665 ,
        2130903670 ,
        2130903671 ,
        2130903672 ,
        2130903673 ,
        2130903674 ,
        2130903675 ,
        2130903676 ,
        2130903677 ,
        2130903681 ,
        2130903683 ,
        2130903685 ,
        2130903686 ,
        2130903875 ,
        2130904120 ,
        2130904128 ,
        2130904196 ,
        2130904197 ,
        2130904198 ,
        2130904199 ,
        2130904365 , 
    };

    /**
     * Two values, 2130903281 and 2130904244.
     */
    public static int[] idGroup103 =  {
        2130903281 ,
        2130904244 , 
    };

    /**
     * 19 values. 2130904165 to 2130904169 are consecutive at indices 11 to 15.
     */
    public static int[] idGroup104 =  {
        2130903105 ,
        2130903459 ,
        2130903460 ,
        2130903461 ,
        2130903778 ,
        2130903862 ,
        2130903872 ,
        2130903948 ,
        2130903970 ,
        2130904020 ,
        2130904098 ,
        2130904165 ,
        2130904166 ,
        2130904167 ,
        2130904168 ,
        2130904169 ,
        2130904366 ,
        2130904367 ,
        2130904368 , 
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static int[] idGroup105 =  {
        16843126 ,
        16843465 ,
        2130904021 , 
    };

    /**
     * Single value 2130904181.
     */
    public static int[] idGroup106 =  {
        2130904181 , 
    };

    /**
     * Five values, each of which also occurs in idGroup039, at very different positions there.
     */
    public static int[] idGroup107 =  {
        16842972 ,
        16843551 ,
        2130903745 ,
        2130903943 ,
        2130904419 , 
    };

    /**
     * Single value 2130903843, the same as index 1 of idGroup034.
     */
    public static int[] idGroup108 =  {
        2130903843 , 
    };

    /**
     * Two values, 2130903893 and 2130904411.
     */
    public static int[] idGroup109 =  {
        2130903893 ,
        2130904411 , 
    };

    /**
     * Two values, 2130904023 and 2130904030.
     */
    public static int[] idGroup110 =  {
        2130904023 ,
        2130904030 , 
    };

    /**
     * Twelve values. 2130903541 to 2130903545 are consecutive at indices 3 to 7.
     */
    public static int[] idGroup111 =  {
        16842948 ,
        16842987 ,
        16842993 ,
        2130903541 ,
        2130903542 ,
        2130903543 ,
        2130903544 ,
        2130903545 ,
        2130903705 ,
        2130904096 ,
        2130904159 ,
        2130904171 , 
    };

    /**
     * Single value 2130903652.
     */
    public static int[] idGroup112 =  {
        2130903652 , 
    };

    /**
     * Single value 2130903155.
     */
    public static int[] idGroup113 =  {
        2130903155 , 
    };

    /**
     * 13 values. 2130904193 and 2130904194 sit at indices 10 and 11.
     */
    public static int[] idGroup114 =  {
        16842804 ,
        16843087 ,
        16843088 ,
        2130903125 ,
        2130903439 ,
        2130903441 ,
        2130903483 ,
        2130903594 ,
        2130903614 ,
        2130903966 ,
        2130904193 ,
        2130904194 ,
        2130904339 , 
    };

    /**
     * 29 values, indices 0 to 28. It has the same length as idGroup001 but different contents, so
     * a length check alone cannot tell the two apart.
     */
    public static int[] idGroup115 =  {
        16842804 ,
        16842970 ,
        16843039 ,
        16843087 ,
        16843088 ,
        16843296 ,
        16843364 ,
        2130903092 ,
        2130903093 ,
        2130903107 ,
        2130903114 ,
        2130903125 ,
        2130903286 ,
        2130903367 ,
        2130903440 ,
        2130903601 ,
        2130903606 ,
        2130903614 ,
        2130903634 ,
        2130903702 ,
        2130904077 ,
        2130904078 ,
        2130904108 ,
        2130904109 ,
        2130904110 ,
        2130904200 ,
        2130904209 ,
        2130904408 ,
        2130904420 , 
    };

    /**
     * Ten values: 2130903397 to 2130903401 at indices 0 to 4 and 2130903403 to 2130903407 at
     * indices 5 to 9. 2130903402 is absent (it is in idGroup075), so index 5 holds 2130903403.
     */
    public static int[] idGroup116 =  {
        2130903397 ,
        2130903398 ,
        2130903399 ,
        2130903400 ,
        2130903401 ,
        2130903403 ,
        2130903404 ,
        2130903405 ,
        2130903406 ,
        2130903407 , 
    };

    /**
     * Eleven values. The full run 2130903385 to 2130903391 fills indices 0 to 6.
     */
    public static int[] idGroup117 =  {
        2130903385 ,
        2130903386 ,
        2130903387 ,
        2130903388 ,
        2130903389 ,
        2130903390 ,
        2130903391 ,
        2130904120 ,
        2130904128 ,
        2130904193 ,
        2130904194 , 
    };

    /**
     * Eight values, matching idGroup024 at indices 0 to 4.
     */
    public static int[] idGroup118 =  {
        16843039 ,
        16843040 ,
        16843840 ,
        2130903125 ,
        2130903150 ,
        2130903396 ,
        2130904120 ,
        2130904128 , 
    };

    /**
     * 25 values, indices 0 to 24. 2130904370 is at index 21.
     */
    public static int[] idGroup119 =  {
        16842766 ,
        16842788 ,
        16843078 ,
        16843486 ,
        16843487 ,
        2130903604 ,
        2130903605 ,
        2130903691 ,
        2130903692 ,
        2130903894 ,
        2130904316 ,
        2130904317 ,
        2130904322 ,
        2130904323 ,
        2130904324 ,
        2130904328 ,
        2130904329 ,
        2130904330 ,
        2130904334 ,
        2130904335 ,
        2130904336 ,
        2130904370 ,
        2130904371 ,
        2130904372 ,
        2130904377 , 
    };

    /**
     * Three consecutive values, 2130904156 to 2130904158.
     */
    public static int[] idGroup120 =  {
        2130904156 ,
        2130904157 ,
        2130904158 , 
    };

    /**
     * Ten values, ending with 2130904120 and 2130904128.
     */
    public static int[] idGroup121 =  {
        16843039 ,
        2130903077 ,
        2130903095 ,
        2130903122 ,
        2130903125 ,
        2130903126 ,
        2130903483 ,
        2130903863 ,
        2130904120 ,
        2130904128 , 
    };

    /**
     * Five values. Its last entry, 2130904064, also appears in idGroup001 and idGroup135.
     */
    public static int[] idGroup122 =  {
        16842930 ,
        16843126 ,
        16843131 ,
        16843362 ,
        2130904064 , 
    };

    /**
     * Two values. The second, 2130903376, is index 0 of idGroup139.
     */
    public static int[] idGroup123 =  {
        16842960 ,
        2130903376 , 
    };

    /**
     * Six values, identical element for element to idGroup008 but a distinct object. A change
     * meant for both has to be made in both.
     */
    public static int[] idGroup124 =  {
        16843036 ,
        16843156 ,
        16843157 ,
        16843158 ,
        16843532 ,
        16843533 , 
    };

    /**
     * Single value 16843161, the same as index 1 of idGroup009 and index 0 of idGroup010.
     */
    public static int[] idGroup125 =  {
        16843161 , 
    };

    /**
     * Single value 2130903442.
     */
    public static int[] idGroup126 =  {
        2130903442 , 
    };

    /**
     * 14 values. 2130904325 to 2130904327 are consecutive at indices 9 to 11.
     */
    public static int[] idGroup127 =  {
        16843044 ,
        16843045 ,
        16843074 ,
        2130904142 ,
        2130904164 ,
        2130904211 ,
        2130904212 ,
        2130904214 ,
        2130904325 ,
        2130904326 ,
        2130904327 ,
        2130904369 ,
        2130904379 ,
        2130904380 , 
    };

    /**
     * Single value 2130904409.
     */
    public static int[] idGroup128 =  {
        2130904409 , 
    };

    /**
     * Three values, every one below 17 million.
     */
    public static int[] idGroup129 =  {
        16842754 ,
        16842994 ,
        16843087 , 
    };

    /**
     * 27 values. 2130904215 to 2130904236 fill indices 0 to 21, so index i holds 2130904215 + i
     * only up to 21. 2130904237 and 2130904240 are absent, which puts 2130904238 at index 22 and
     * 2130904241 at index 24.
     */
    public static int[] idGroup130 =  {
        2130904215 ,
        2130904216 ,
        2130904217 ,
        2130904218 ,
        2130904219 ,
        2130904220 ,
        2130904221 ,
        2130904222 ,
        2130904223 ,
        2130904224 ,
        2130904225 ,
        2130904226 ,
        2130904227 ,
        2130904228 ,
        2130904229 ,
        2130904230 ,
        2130904231 ,
        2130904232 ,
        2130904233 ,
        2130904234 ,
        2130904235 ,
        2130904236 ,
        2130904238 ,
        2130904239 ,
        2130904241 ,
        2130904242 ,
        2130904243 , 
    };

    /**
     * 16 values. Its last four also appear in idGroup018, but there 2130903695 and 2130903779 lie
     * between the two pairs, so they sit at indices 16, 17, 20 and 21 in idGroup018 versus 12 to
     * 15 here.
     */
    public static int[] idGroup131 =  {
        16842901 ,
        16842902 ,
        16842903 ,
        16842904 ,
        16842906 ,
        16842907 ,
        16843105 ,
        16843106 ,
        16843107 ,
        16843108 ,
        16843692 ,
        16844165 ,
        2130903582 ,
        2130903591 ,
        2130904249 ,
        2130904304 , 
    };

    /**
     * Single value 2130904299.
     */
    public static int[] idGroup132 =  {
        2130904299 , 
    };

    /**
     * 74 values, indices 0 to 73, so 73, the largest value among the int fields above, is its last
     * valid index.
     */
    public static int[] idGroup133 =  {
        16842766 ,
        16842906 ,
        16843039 ,
        16843071 ,
        16843088 ,
        16843095 ,
        16843098 ,
        2130903171 ,
        2130903172 ,
        2130903173 ,
        2130903174 ,
        2130903175 ,
        2130903176 ,
        2130903177 ,
        2130903178 ,
        2130903179 ,
        2130903180 ,
        2130903181 ,
        2130903408 ,
        2130903409 ,
        2130903410 ,
        2130903411 ,
        2130903412 ,
        2130903413 ,
        2130903418 ,
        2130903419 ,
        2130903489 ,
        2130903490 ,
        2130903491 ,
        2130903492 ,
        2130903493 ,
        2130903494 ,
        2130903495 ,
        2130903496 ,
        2130903503 ,
        2130903504 ,
        2130903505 ,
        2130903506 ,
        2130903507 ,
        2130903508 ,
        2130903510 ,
        2130903511 ,
        2130903515 ,
        2130903608 ,
        2130903609 ,
        2130903610 ,
        2130903611 ,
        2130903617 ,
        2130903618 ,
        2130903619 ,
        2130903620 ,
        2130904035 ,
        2130904036 ,
        2130904037 ,
        2130904038 ,
        2130904039 ,
        2130904052 ,
        2130904053 ,
        2130904054 ,
        2130904067 ,
        2130904068 ,
        2130904069 ,
        2130904120 ,
        2130904128 ,
        2130904174 ,
        2130904175 ,
        2130904176 ,
        2130904177 ,
        2130904178 ,
        2130904179 ,
        2130904180 ,
        2130904206 ,
        2130904207 ,
        2130904208 , 
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static int[] idGroup134 =  {
        16842804 ,
        2130903497 ,
        2130903498 , 
    };

    /**
     * 30 values. 2130903379 to 2130903384 run at indices 5 to 10 here but at indices 3 to 8 in
     * idGroup001, which holds the same run.
     */
    public static int[] idGroup135 =  {
        16842927 ,
        16843072 ,
        2130903189 ,
        2130903294 ,
        2130903295 ,
        2130903379 ,
        2130903380 ,
        2130903381 ,
        2130903382 ,
        2130903383 ,
        2130903384 ,
        2130903798 ,
        2130903800 ,
        2130903864 ,
        2130903875 ,
        2130903964 ,
        2130903965 ,
        2130904064 ,
        2130904201 ,
        2130904203 ,
        2130904204 ,
        2130904340 ,
        2130904344 ,
        2130904345 ,
        2130904346 ,
        2130904347 ,
        2130904348 ,
        2130904349 ,
        2130904351 ,
        2130904352 , 
    };

    /**
     * Eight values; seven below two billion, then 2130903125 at index 7.
     */
    public static int[] idGroup136 =  {
        16842804 ,
        16842904 ,
        16842965 ,
        16842998 ,
        16843071 ,
        16843072 ,
        16843087 ,
        2130903125 , 
    };

    /**
     * Twelve values, all also in idGroup062. Up to 16843840 each sits one index earlier here than
     * there, but 2130904381 is at index 11 here and at index 16 there.
     */
    public static int[] idGroup137 =  {
        16843552 ,
        16843553 ,
        16843554 ,
        16843555 ,
        16843556 ,
        16843557 ,
        16843558 ,
        16843559 ,
        16843560 ,
        16843770 ,
        16843840 ,
        2130904381 , 
    };

    /**
     * Eleven values, indices 0 to 10.
     */
    public static int[] idGroup138 =  {
        16842960 ,
        2130903113 ,
        2130903372 ,
        2130903373 ,
        2130903478 ,
        2130903704 ,
        2130903940 ,
        2130904040 ,
        2130904172 ,
        2130904382 ,
        2130904384 , 
    };

    /**
     * Five values: 2130903376, then the consecutive 2130904090 to 2130904093 at indices 1 to 4.
     */
    public static int[] idGroup139 =  {
        2130903376 ,
        2130904090 ,
        2130904091 ,
        2130904092 ,
        2130904093 , 
    };

    /**
     * Five values, indices 0 to 4.
     */
    public static int[] idGroup140 =  {
        16842752 ,
        16842970 ,
        2130904025 ,
        2130904028 ,
        2130904314 , 
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static int[] idGroup141 =  {
        16842964 ,
        2130903125 ,
        2130903126 , 
    };

    /**
     * Single value 16842948, which also opens several of the larger arrays.
     */
    public static int[] idGroup142 =  {
        16842948 , 
    };

    /**
     * Three values: 16842960, followed by the adjacent pair 16842994 and 16842995.
     */
    public static int[] idGroup143 =  {
        16842960 ,
        16842994 ,
        16842995 , 
    };


}
