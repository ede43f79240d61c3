package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import sy.j0_2;

import y.i0_2;

// Shared composable lambdas used by the top app bar.
public final class TopAppBarSingletons {
    /**
     * A single shared instance holds the lambdas, so every caller gets the same objects.
     */
    public static final TopAppBarSingletons Instance = new TopAppBarSingletons();
    /**
     * Each key given to y0.c_2.c here matches the key its lambda passes to the trace call in its
     * own body. The two must stay equal if either one changes.
     */
    public static q_2<i0_2, Composer, Integer, j0_2> lambda1 = (q_2<i0_2, Composer, Integer, j0_2>) (q_2) y0.c_2.c(-891430064, false, TopAppBarLambda1.Instance);
    public static ez.p_2<Composer, Integer, j0_2> lambda2 = (ez.p_2<Composer, Integer, j0_2>) (ez.p_2) y0.c_2.c(-690260761, false, TopAppBarLambda2.Instance);
    public static ez.p_2<Composer, Integer, j0_2> lambda3 = (ez.p_2<Composer, Integer, j0_2>) (ez.p_2) y0.c_2.c(1714306652, false, TopAppBarLambda3.Instance);

    public final q_2<i0_2, Composer, Integer, j0_2> getLambda1() {
        return lambda1;
    }

    public final ez.p_2<Composer, Integer, j0_2> getLambda2() {
        return lambda2;
    }
}
