package app.payment3;

/**
 * Sixty-one public static int fields, none final, declared as A to Z and then a to z interleaved
 * with a0 to i0. In value order the lowercase a to z come lowest, the uppercase A to Z next and
 * the suffixed a0 to i0 last, and each run rises in declaration order.
 */
public final class IdGroupD {
    /**
     * A lies above z, so the uppercase run begins where the lowercase one ends.
     */
    public static int A = 2131296771;
    public static int B = 2131296816;
    public static int C = 2131296889;
    public static int D = 2131297031;
    public static int E = 2131297047;
    public static int F = 2131297052;
    public static int G = 2131297070;
    public static int H = 2131297100;
    public static int I = 2131297130;
    public static int J = 2131297135;
    public static int K = 2131297140;
    public static int L = 2131297150;
    public static int M = 2131297151;
    public static int N = 2131297152;
    public static int O = 2131297204;
    public static int P = 2131297205;
    public static int Q = 2131297207;
    public static int R = 2131297208;
    public static int S = 2131297209;
    public static int T = 2131297210;
    public static int U = 2131297284;
    public static int V = 2131297285;
    public static int W = 2131297286;
    public static int X = 2131297287;
    public static int Y = 2131297288;
    public static int Z = 2131297289;
    /**
     * Lowercase values rise from a to z with uneven gaps, for example 10 between a and b.
     */
    public static int a = 2131296320;
    /**
     * The suffixed fields start at a0, one above Z, and each is declared beside its unsuffixed
     * lowercase letter although its value is far higher.
     */
    public static int a0 = 2131297290;
    public static int b = 2131296330;
    public static int b0 = 2131297291;
    public static int c = 2131296368;
    public static int c0 = 2131297292;
    public static int d = 2131296378;
    public static int d0 = 2131297293;
    public static int e = 2131296397;
    public static int e0 = 2131297294;
    public static int f = 2131296432;
    public static int f0 = 2131297296;
    public static int g = 2131296433;
    public static int g0 = 2131297333;
    public static int h = 2131296434;
    public static int h0 = 2131297345;
    public static int i = 2131296437;
    public static int i0 = 2131297346;
    public static int j = 2131296449;
    public static int k = 2131296496;
    public static int l = 2131296534;
    public static int m = 2131296549;
    public static int n = 2131296621;
    public static int o = 2131296622;
    public static int p = 2131296623;
    public static int q = 2131296624;
    public static int r = 2131296625;
    public static int s = 2131296626;
    public static int t = 2131296627;
    public static int u = 2131296628;
    public static int v = 2131296629;
    public static int w = 2131296630;
    public static int x = 2131296631;
    public static int y = 2131296676;
    public static int z = 2131296733;
}
