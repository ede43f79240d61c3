/*
 * Forty-six public static int fields, none final, so an assignment anywhere changes what every
 * reader sees. Sorted by value, the lowercase fields a through z come first and the uppercase A
 * through T follow, although the uppercase ones are declared first.
 */
package app.payment3;

public final class IdGroupC {
    /**
     * A is one above z, so the uppercase run continues the lowercase one; values still rise from A
     * to T, but with gaps such as the one from J to K.
     */
    public static int A = 2131165707;
    public static int B = 2131165708;
    public static int C = 2131165709;
    public static int D = 2131165710;
    public static int E = 2131165711;
    public static int F = 2131165712;
    public static int G = 2131165713;
    public static int H = 2131165714;
    public static int I = 2131165715;
    public static int J = 2131165716;
    public static int K = 2131165718;
    public static int L = 2131165720;
    public static int M = 2131165723;
    public static int N = 2131165729;
    public static int O = 2131165731;
    public static int P = 2131165737;
    public static int Q = 2131165740;
    public static int R = 2131165792;
    public static int S = 2131165794;
    public static int T = 2131165797;
    /**
     * Lowercase values start at a and rise to z, with gaps after a and b.
     */
    public static int a = 2131165674;
    public static int b = 2131165680;
    public static int c = 2131165683;
    public static int d = 2131165684;
    public static int e = 2131165685;
    public static int f = 2131165686;
    public static int g = 2131165687;
    public static int h = 2131165688;
    public static int i = 2131165689;
    public static int j = 2131165690;
    public static int k = 2131165691;
    public static int l = 2131165692;
    public static int m = 2131165693;
    public static int n = 2131165694;
    public static int o = 2131165695;
    public static int p = 2131165696;
    public static int q = 2131165697;
    public static int r = 2131165698;
    public static int s = 2131165699;
    public static int t = 2131165700;
    public static int u = 2131165701;
    public static int v = 2131165702;
    public static int w = 2131165703;
    public static int x = 2131165704;
    public static int y = 2131165705;
    public static int z = 2131165706;
}
