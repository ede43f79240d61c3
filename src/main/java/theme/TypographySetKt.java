package theme;

import app.resources2.IdIds;

import e2.i0_2;

import h0.v3_2;

import j2.c0_2;
import j2.l_2;
import j2.m_2;
import j2.n_2;
import j2.r_2;
import j2.x_2;

import s2.v_2;
import s2.w_2;

/**
 * Builds the app typography once at class load: one font family of eight resource fonts and
 * thirteen text styles.
 */
public final class TypographySetKt {
    private static final m_2 fontFamily;
    private static final i0_2 displayLargeStyle;
    private static final i0_2 displayMediumStyle;
    private static final i0_2 displaySmallStyle;
    private static final i0_2 headlineLargeStyle;
    private static final i0_2 headlineMediumStyle;
    private static final i0_2 headlineSmallStyle;
    private static final i0_2 titleLargeStyle;
    private static final i0_2 titleMediumStyle;
    private static final i0_2 bodyLargeStyle;
    private static final i0_2 bodyMediumStyle;
    private static final i0_2 bodySmallStyle;
    private static final i0_2 labelLargeStyle;
    private static final i0_2 labelSmallStyle;
    private static final v3_2 typography;

    static {
        // Each of four weights is registered twice, once plain and once with styles.a(), and the
        // final int changes from 12 to 8 with it. Adding a weight means adding both entries and
        // growing the array.
        l_2[] fonts = new l_2[8];
        int fontC = IdIds.idC;
        c0_2.a_2 weights = c0_2.b;
        fonts[0] = r_2.b(fontC, weights.c(), 0, 0, 12, null);
        int fontD = IdIds.idD;
        c0_2 fontDWeight = weights.c();
        x_2.a_2 styles = x_2.b;
        fonts[1] = r_2.b(fontD, fontDWeight, styles.a(), 0, 8, null);
        fonts[2] = r_2.b(IdIds.idG, weights.e(), 0, 0, 12, null);
        fonts[3] = r_2.b(IdIds.idH, weights.e(), styles.a(), 0, 8, null);
        fonts[4] = r_2.b(IdIds.idE, weights.d(), 0, 0, 12, null);
        fonts[5] = r_2.b(IdIds.idF, weights.d(), styles.a(), 0, 8, null);
        fonts[6] = r_2.b(IdIds.idA, weights.b(), 0, 0, 12, null);
        fonts[7] = r_2.b(IdIds.idB, weights.b(), styles.a(), 0, 8, null);
        // fontFamily must be assigned before any style below reads it, since reading a static
        // final before its assignment in this block does not compile.
        fontFamily = n_2.c(fonts);

        // every style uses a line height of 1.2 times its font size
        c0_2 displayLargeWeight = weights.c();
        // The size and the base below are separate calls with the same value, and the line height
        // comes from the base. Changing one without the other leaves a line height for the old
        // size. Here 96 gives 115.2.
        long displayLargeSize = w_2.i(96);
        // The two largest display styles are the only ones with non-zero spacing (-1.5 and -0.5),
        // built through w_2.g. The rest pass w_2.i(0).
        long displayLargeSpacing = w_2.g(-1.5);
        long displayLargeBase = w_2.i(96);
        w_2.b(displayLargeBase);
        // Reuses v_2.f of the base and multiplies only v_2.h of it by 1.2.
        long displayLargeLineHeight = w_2.l(v_2.f(displayLargeBase), v_2.h(displayLargeBase) * 1.2F);
        displayLargeStyle = new i0_2(0L, displayLargeSize, displayLargeWeight, null, null, fontFamily, null, displayLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, displayLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 displayMediumWeight = weights.c();
        // 60 gives a line height of 72.
        long displayMediumSize = w_2.i(60);
        long displayMediumSpacing = w_2.g(-0.5);
        long displayMediumBase = w_2.i(60);
        w_2.b(displayMediumBase);
        long displayMediumLineHeight = w_2.l(v_2.f(displayMediumBase), v_2.h(displayMediumBase) * 1.2F);
        displayMediumStyle = new i0_2(0L, displayMediumSize, displayMediumWeight, null, null, fontFamily, null, displayMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, displayMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 displaySmallWeight = weights.e();
        // 48 gives 57.6.
        long displaySmallSize = w_2.i(48);
        long displaySmallSpacing = w_2.i(0);
        long displaySmallBase = w_2.i(48);
        w_2.b(displaySmallBase);
        long displaySmallLineHeight = w_2.l(v_2.f(displaySmallBase), v_2.h(displaySmallBase) * 1.2F);
        displaySmallStyle = new i0_2(0L, displaySmallSize, displaySmallWeight, null, null, fontFamily, null, displaySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, displaySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 headlineLargeWeight = weights.d();
        // 34 gives 40.8.
        long headlineLargeSize = w_2.i(34);
        long headlineLargeSpacing = w_2.i(0);
        long headlineLargeBase = w_2.i(34);
        w_2.b(headlineLargeBase);
        long headlineLargeLineHeight = w_2.l(v_2.f(headlineLargeBase), v_2.h(headlineLargeBase) * 1.2F);
        headlineLargeStyle = new i0_2(0L, headlineLargeSize, headlineLargeWeight, null, null, fontFamily, null, headlineLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 headlineMediumWeight = weights.d();
        // 24 gives 28.8.
        long headlineMediumSize = w_2.i(24);
        long headlineMediumSpacing = w_2.i(0);
        long headlineMediumBase = w_2.i(24);
        w_2.b(headlineMediumBase);
        long headlineMediumLineHeight = w_2.l(v_2.f(headlineMediumBase), v_2.h(headlineMediumBase) * 1.2F);
        headlineMediumStyle = new i0_2(0L, headlineMediumSize, headlineMediumWeight, null, null, fontFamily, null, headlineMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 headlineSmallWeight = weights.d();
        // 20 gives 24.
        long headlineSmallSize = w_2.i(20);
        long headlineSmallSpacing = w_2.i(0);
        long headlineSmallBase = w_2.i(20);
        w_2.b(headlineSmallBase);
        long headlineSmallLineHeight = w_2.l(v_2.f(headlineSmallBase), v_2.h(headlineSmallBase) * 1.2F);
        headlineSmallStyle = new i0_2(0L, headlineSmallSize, headlineSmallWeight, null, null, fontFamily, null, headlineSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 titleLargeWeight = weights.d();
        // 14 gives 16.8, the same for every 14-size style below.
        long titleLargeSize = w_2.i(14);
        long titleLargeSpacing = w_2.i(0);
        long titleLargeBase = w_2.i(14);
        w_2.b(titleLargeBase);
        long titleLargeLineHeight = w_2.l(v_2.f(titleLargeBase), v_2.h(titleLargeBase) * 1.2F);
        titleLargeStyle = new i0_2(0L, titleLargeSize, titleLargeWeight, null, null, fontFamily, null, titleLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 titleMediumWeight = weights.d();
        // titleMedium matches titleLarge in size, weight and every other argument, so the two
        // render alike until one is changed.
        long titleMediumSize = w_2.i(14);
        long titleMediumSpacing = w_2.i(0);
        long titleMediumBase = w_2.i(14);
        w_2.b(titleMediumBase);
        long titleMediumLineHeight = w_2.l(v_2.f(titleMediumBase), v_2.h(titleMediumBase) * 1.2F);
        titleMediumStyle = new i0_2(0L, titleMediumSize, titleMediumWeight, null, null, fontFamily, null, titleMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 bodyLargeWeight = weights.e();
        // 16 gives 19.2.
        long bodyLargeSize = w_2.i(16);
        long bodyLargeSpacing = w_2.i(0);
        long bodyLargeBase = w_2.i(16);
        w_2.b(bodyLargeBase);
        long bodyLargeLineHeight = w_2.l(v_2.f(bodyLargeBase), v_2.h(bodyLargeBase) * 1.2F);
        bodyLargeStyle = new i0_2(0L, bodyLargeSize, bodyLargeWeight, null, null, fontFamily, null, bodyLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 bodyMediumWeight = weights.e();
        long bodyMediumSize = w_2.i(14);
        long bodyMediumSpacing = w_2.i(0);
        long bodyMediumBase = w_2.i(14);
        w_2.b(bodyMediumBase);
        long bodyMediumLineHeight = w_2.l(v_2.f(bodyMediumBase), v_2.h(bodyMediumBase) * 1.2F);
        bodyMediumStyle = new i0_2(0L, bodyMediumSize, bodyMediumWeight, null, null, fontFamily, null, bodyMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        // bodySmall has the same size of 14 as bodyMedium and differs only in weight.
        c0_2 bodySmallWeight = weights.b();
        long bodySmallSize = w_2.i(14);
        long bodySmallSpacing = w_2.i(0);
        long bodySmallBase = w_2.i(14);
        w_2.b(bodySmallBase);
        long bodySmallLineHeight = w_2.l(v_2.f(bodySmallBase), v_2.h(bodySmallBase) * 1.2F);
        bodySmallStyle = new i0_2(0L, bodySmallSize, bodySmallWeight, null, null, fontFamily, null, bodySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 labelLargeWeight = weights.d();
        // 12 gives 14.4.
        long labelLargeSize = w_2.i(12);
        long labelLargeSpacing = w_2.i(0);
        long labelLargeBase = w_2.i(12);
        w_2.b(labelLargeBase);
        long labelLargeLineHeight = w_2.l(v_2.f(labelLargeBase), v_2.h(labelLargeBase) * 1.2F);
        labelLargeStyle = new i0_2(0L, labelLargeSize, labelLargeWeight, null, null, fontFamily, null, labelLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        c0_2 labelSmallWeight = weights.d();
        // 10 gives 12.
        long labelSmallSize = w_2.i(10);
        long labelSmallSpacing = w_2.i(0);
        long labelSmallBase = w_2.i(10);
        w_2.b(labelSmallBase);
        long labelSmallLineHeight = w_2.l(v_2.f(labelSmallBase), v_2.h(labelSmallBase) * 1.2F);
        labelSmallStyle = new i0_2(0L, labelSmallSize, labelSmallWeight, null, null, fontFamily, null, labelSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, labelSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        // Styles are passed by position and all share one type. Swapping two still compiles and
        // silently moves a style into another slot.
        typography = new v3_2(null, displayLargeStyle, displayMediumStyle, displaySmallStyle, headlineLargeStyle, headlineMediumStyle, headlineSmallStyle, titleLargeStyle, titleMediumStyle, bodyLargeStyle, bodyMediumStyle, bodySmallStyle, labelLargeStyle, labelSmallStyle, 1, null);
    }

    /**
     * Only these four styles and the full set have getters. The other styles are held only inside
     * the set returned by getWhiteLabelTypographySet.
     */
    public static final i0_2 getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    public static final i0_2 getBodyMediumStyle() {
        return bodyMediumStyle;
    }

    public static final i0_2 getBodySmallStyle() {
        return bodySmallStyle;
    }

    public static final i0_2 getLabelLargeStyle() {
        return labelLargeStyle;
    }

    public static final v3_2 getWhiteLabelTypographySet() {
        return typography;
    }
}
