/*
 * Eighty-nine public static int fields, none final, so a write anywhere is seen by every reader.
 * Sorted by value, the runs are lowercase a to z, then uppercase A to Z, then a0 to z0, then A0 to
 * K0, and each run rises in name order. The declarations interleave each letter with its suffixed
 * twin, so textual order does not follow value order.
 */
package app.payment3;

public final class IdGroupH {
    /**
     * A is one above z, and A0 is one above z0, so those runs pick up where the previous run ends.
     */
    public static int A = 2131887035;
    /**
     * A0 sits far above A. The A0 to K0 run also has the widest gap inside any run, 83 from A0 to
     * B0.
     */
    public static int A0 = 2131887148;
    public static int B = 2131887036;
    public static int B0 = 2131887231;
    public static int C = 2131887037;
    public static int C0 = 2131887232;
    public static int D = 2131887038;
    public static int D0 = 2131887233;
    public static int E = 2131887039;
    public static int E0 = 2131887234;
    public static int F = 2131887040;
    public static int F0 = 2131887248;
    public static int G = 2131887041;
    public static int G0 = 2131887249;
    public static int H = 2131887043;
    public static int H0 = 2131887250;
    public static int I = 2131887046;
    public static int I0 = 2131887252;
    public static int J = 2131887048;
    public static int J0 = 2131887253;
    public static int K = 2131887050;
    public static int K0 = 2131887268;
    public static int L = 2131887059;
    public static int M = 2131887060;
    public static int N = 2131887061;
    public static int O = 2131887062;
    public static int P = 2131887063;
    public static int Q = 2131887064;
    public static int R = 2131887065;
    public static int S = 2131887067;
    public static int T = 2131887068;
    public static int U = 2131887077;
    public static int V = 2131887078;
    public static int W = 2131887079;
    public static int X = 2131887080;
    public static int Y = 2131887081;
    public static int Z = 2131887082;
    /**
     * Lowercase a to z start at the lowest value and rise, with gaps such as six between e and f.
     */
    public static int a = 2131886972;
    /**
     * a0 starts eight above Z, the only gap between consecutive runs that is larger than one.
     */
    public static int a0 = 2131887090;
    public static int b = 2131886973;
    public static int b0 = 2131887091;
    public static int c = 2131886974;
    public static int c0 = 2131887092;
    public static int d = 2131886975;
    public static int d0 = 2131887093;
    public static int e = 2131886976;
    public static int e0 = 2131887094;
    public static int f = 2131886982;
    public static int f0 = 2131887095;
    public static int g = 2131886983;
    public static int g0 = 2131887096;
    public static int h = 2131886984;
    public static int h0 = 2131887097;
    public static int i = 2131886985;
    public static int i0 = 2131887103;
    public static int j = 2131886988;
    public static int j0 = 2131887104;
    public static int k = 2131886990;
    public static int k0 = 2131887105;
    public static int l = 2131886991;
    public static int l0 = 2131887106;
    public static int m = 2131886993;
    public static int m0 = 2131887107;
    public static int n = 2131886998;
    public static int n0 = 2131887108;
    public static int o = 2131887002;
    public static int o0 = 2131887112;
    public static int p = 2131887017;
    public static int p0 = 2131887113;
    public static int q = 2131887020;
    public static int q0 = 2131887114;
    public static int r = 2131887021;
    public static int r0 = 2131887126;
    public static int s = 2131887022;
    public static int s0 = 2131887127;
    public static int t = 2131887024;
    public static int t0 = 2131887129;
    public static int u = 2131887025;
    public static int u0 = 2131887130;
    public static int v = 2131887026;
    public static int v0 = 2131887134;
    public static int w = 2131887028;
    public static int w0 = 2131887135;
    public static int x = 2131887032;
    public static int x0 = 2131887137;
    public static int y = 2131887033;
    public static int y0 = 2131887141;
    /**
     * z ends the lowercase run, and the next value up belongs to A.
     */
    public static int z = 2131887034;
    public static int z0 = 2131887147;
}
