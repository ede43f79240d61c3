package theme;

import app.resources2.IdIds;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Builds the app typography once at class load: one font family of eight resource fonts and
 * thirteen text styles.
 */
public final class TypographySetKt {
    private static final FontFamily fontFamily;
    private static final TextStyle displayLargeStyle;
    private static final TextStyle displayMediumStyle;
    private static final TextStyle displaySmallStyle;
    private static final TextStyle headlineLargeStyle;
    private static final TextStyle headlineMediumStyle;
    private static final TextStyle headlineSmallStyle;
    private static final TextStyle titleLargeStyle;
    private static final TextStyle titleMediumStyle;
    private static final TextStyle bodyLargeStyle;
    private static final TextStyle bodyMediumStyle;
    private static final TextStyle bodySmallStyle;
    private static final TextStyle labelLargeStyle;
    private static final TextStyle labelSmallStyle;
    private static final Typography typography;

    static {
        // Each of four weights is registered twice, once plain and once with styles.a(), and the
        // final int changes from 12 to 8 with it. Adding a weight means adding both entries and
        // growing the array.
        Font[] fonts = new Font[8];
        int fontC = IdIds.idC;
        androidx.compose.ui.text.font.FontWeight.Companion weights = FontWeight.Companion;
        fonts[0] = FontKt.b(fontC, weights.c(), 0, 0, 12, null);
        int fontD = IdIds.idD;
        FontWeight fontDWeight = weights.c();
        FontStyle.a_2 styles = FontStyle.Companion;
        fonts[1] = FontKt.b(fontD, fontDWeight, styles.a(), 0, 8, null);
        fonts[2] = FontKt.b(IdIds.idG, weights.a(), 0, 0, 12, null);
        fonts[3] = FontKt.b(IdIds.idH, weights.a(), styles.a(), 0, 8, null);
        fonts[4] = FontKt.b(IdIds.idE, weights.d(), 0, 0, 12, null);
        fonts[5] = FontKt.b(IdIds.idF, weights.d(), styles.a(), 0, 8, null);
        fonts[6] = FontKt.b(IdIds.idA, weights.b(), 0, 0, 12, null);
        fonts[7] = FontKt.b(IdIds.idB, weights.b(), styles.a(), 0, 8, null);
        // fontFamily must be assigned before any style below reads it, since reading a static
        // final before its assignment in this block does not compile.
        fontFamily = FontFamilyKt.FontFamily(fonts);

        // every style uses a line height of 1.2 times its font size
        FontWeight displayLargeWeight = weights.c();
        // The size and the base below are separate calls with the same value, and the line height
        // comes from the base. Changing one without the other leaves a line height for the old
        // size. Here 96 gives 115.2.
        long displayLargeSize = TextUnitKt.getSp(96);
        // The two largest display styles are the only ones with non-zero spacing (-1.5 and -0.5),
        // built through w_2.g. The rest pass w_2.i(0).
        long displayLargeSpacing = TextUnitKt.getSp(-1.5);
        long displayLargeBase = TextUnitKt.getSp(96);
        TextUnitKt.checkArithmetic(displayLargeBase);
        // Reuses v_2.f of the base and multiplies only v_2.h of it by 1.2.
        long displayLargeLineHeight = TextUnitKt.l(TextUnit.f(displayLargeBase), TextUnit.h(displayLargeBase) * 1.2F);
        displayLargeStyle = new TextStyle(0L, displayLargeSize, displayLargeWeight, null, null, fontFamily, null, displayLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, displayLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight displayMediumWeight = weights.c();
        // 60 gives a line height of 72.
        long displayMediumSize = TextUnitKt.getSp(60);
        long displayMediumSpacing = TextUnitKt.getSp(-0.5);
        long displayMediumBase = TextUnitKt.getSp(60);
        TextUnitKt.checkArithmetic(displayMediumBase);
        long displayMediumLineHeight = TextUnitKt.l(TextUnit.f(displayMediumBase), TextUnit.h(displayMediumBase) * 1.2F);
        displayMediumStyle = new TextStyle(0L, displayMediumSize, displayMediumWeight, null, null, fontFamily, null, displayMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, displayMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight displaySmallWeight = weights.a();
        // 48 gives 57.6.
        long displaySmallSize = TextUnitKt.getSp(48);
        long displaySmallSpacing = TextUnitKt.getSp(0);
        long displaySmallBase = TextUnitKt.getSp(48);
        TextUnitKt.checkArithmetic(displaySmallBase);
        long displaySmallLineHeight = TextUnitKt.l(TextUnit.f(displaySmallBase), TextUnit.h(displaySmallBase) * 1.2F);
        displaySmallStyle = new TextStyle(0L, displaySmallSize, displaySmallWeight, null, null, fontFamily, null, displaySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, displaySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight headlineLargeWeight = weights.d();
        // 34 gives 40.8.
        long headlineLargeSize = TextUnitKt.getSp(34);
        long headlineLargeSpacing = TextUnitKt.getSp(0);
        long headlineLargeBase = TextUnitKt.getSp(34);
        TextUnitKt.checkArithmetic(headlineLargeBase);
        long headlineLargeLineHeight = TextUnitKt.l(TextUnit.f(headlineLargeBase), TextUnit.h(headlineLargeBase) * 1.2F);
        headlineLargeStyle = new TextStyle(0L, headlineLargeSize, headlineLargeWeight, null, null, fontFamily, null, headlineLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight headlineMediumWeight = weights.d();
        // 24 gives 28.8.
        long headlineMediumSize = TextUnitKt.getSp(24);
        long headlineMediumSpacing = TextUnitKt.getSp(0);
        long headlineMediumBase = TextUnitKt.getSp(24);
        TextUnitKt.checkArithmetic(headlineMediumBase);
        long headlineMediumLineHeight = TextUnitKt.l(TextUnit.f(headlineMediumBase), TextUnit.h(headlineMediumBase) * 1.2F);
        headlineMediumStyle = new TextStyle(0L, headlineMediumSize, headlineMediumWeight, null, null, fontFamily, null, headlineMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight headlineSmallWeight = weights.d();
        // 20 gives 24.
        long headlineSmallSize = TextUnitKt.getSp(20);
        long headlineSmallSpacing = TextUnitKt.getSp(0);
        long headlineSmallBase = TextUnitKt.getSp(20);
        TextUnitKt.checkArithmetic(headlineSmallBase);
        long headlineSmallLineHeight = TextUnitKt.l(TextUnit.f(headlineSmallBase), TextUnit.h(headlineSmallBase) * 1.2F);
        headlineSmallStyle = new TextStyle(0L, headlineSmallSize, headlineSmallWeight, null, null, fontFamily, null, headlineSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight titleLargeWeight = weights.d();
        // 14 gives 16.8, the same for every 14-size style below.
        long titleLargeSize = TextUnitKt.getSp(14);
        long titleLargeSpacing = TextUnitKt.getSp(0);
        long titleLargeBase = TextUnitKt.getSp(14);
        TextUnitKt.checkArithmetic(titleLargeBase);
        long titleLargeLineHeight = TextUnitKt.l(TextUnit.f(titleLargeBase), TextUnit.h(titleLargeBase) * 1.2F);
        titleLargeStyle = new TextStyle(0L, titleLargeSize, titleLargeWeight, null, null, fontFamily, null, titleLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight titleMediumWeight = weights.d();
        // titleMedium matches titleLarge in size, weight and every other argument, so the two
        // render alike until one is changed.
        long titleMediumSize = TextUnitKt.getSp(14);
        long titleMediumSpacing = TextUnitKt.getSp(0);
        long titleMediumBase = TextUnitKt.getSp(14);
        TextUnitKt.checkArithmetic(titleMediumBase);
        long titleMediumLineHeight = TextUnitKt.l(TextUnit.f(titleMediumBase), TextUnit.h(titleMediumBase) * 1.2F);
        titleMediumStyle = new TextStyle(0L, titleMediumSize, titleMediumWeight, null, null, fontFamily, null, titleMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight bodyLargeWeight = weights.a();
        // 16 gives 19.2.
        long bodyLargeSize = TextUnitKt.getSp(16);
        long bodyLargeSpacing = TextUnitKt.getSp(0);
        long bodyLargeBase = TextUnitKt.getSp(16);
        TextUnitKt.checkArithmetic(bodyLargeBase);
        long bodyLargeLineHeight = TextUnitKt.l(TextUnit.f(bodyLargeBase), TextUnit.h(bodyLargeBase) * 1.2F);
        bodyLargeStyle = new TextStyle(0L, bodyLargeSize, bodyLargeWeight, null, null, fontFamily, null, bodyLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight bodyMediumWeight = weights.a();
        long bodyMediumSize = TextUnitKt.getSp(14);
        long bodyMediumSpacing = TextUnitKt.getSp(0);
        long bodyMediumBase = TextUnitKt.getSp(14);
        TextUnitKt.checkArithmetic(bodyMediumBase);
        long bodyMediumLineHeight = TextUnitKt.l(TextUnit.f(bodyMediumBase), TextUnit.h(bodyMediumBase) * 1.2F);
        bodyMediumStyle = new TextStyle(0L, bodyMediumSize, bodyMediumWeight, null, null, fontFamily, null, bodyMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

        // bodySmall has the same size of 14 as bodyMedium and differs only in weight.
        FontWeight bodySmallWeight = weights.b();
        long bodySmallSize = TextUnitKt.getSp(14);
        long bodySmallSpacing = TextUnitKt.getSp(0);
        long bodySmallBase = TextUnitKt.getSp(14);
        TextUnitKt.checkArithmetic(bodySmallBase);
        long bodySmallLineHeight = TextUnitKt.l(TextUnit.f(bodySmallBase), TextUnit.h(bodySmallBase) * 1.2F);
        bodySmallStyle = new TextStyle(0L, bodySmallSize, bodySmallWeight, null, null, fontFamily, null, bodySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight labelLargeWeight = weights.d();
        // 12 gives 14.4.
        long labelLargeSize = TextUnitKt.getSp(12);
        long labelLargeSpacing = TextUnitKt.getSp(0);
        long labelLargeBase = TextUnitKt.getSp(12);
        TextUnitKt.checkArithmetic(labelLargeBase);
        long labelLargeLineHeight = TextUnitKt.l(TextUnit.f(labelLargeBase), TextUnit.h(labelLargeBase) * 1.2F);
        labelLargeStyle = new TextStyle(0L, labelLargeSize, labelLargeWeight, null, null, fontFamily, null, labelLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

        FontWeight labelSmallWeight = weights.d();
        // 10 gives 12.
        long labelSmallSize = TextUnitKt.getSp(10);
        long labelSmallSpacing = TextUnitKt.getSp(0);
        long labelSmallBase = TextUnitKt.getSp(10);
        TextUnitKt.checkArithmetic(labelSmallBase);
        long labelSmallLineHeight = TextUnitKt.l(TextUnit.f(labelSmallBase), TextUnit.h(labelSmallBase) * 1.2F);
        labelSmallStyle = new TextStyle(0L, labelSmallSize, labelSmallWeight, null, null, fontFamily, null, labelSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, labelSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

        // Styles are passed by position and all share one type. Swapping two still compiles and
        // silently moves a style into another slot.
        typography = new Typography(null, displayLargeStyle, displayMediumStyle, displaySmallStyle, headlineLargeStyle, headlineMediumStyle, headlineSmallStyle, titleLargeStyle, titleMediumStyle, bodyLargeStyle, bodyMediumStyle, bodySmallStyle, labelLargeStyle, labelSmallStyle, 1, null);
    }

    /**
     * Only these four styles and the full set have getters. The other styles are held only inside
     * the set returned by getWhiteLabelTypographySet.
     */
    public static final TextStyle getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    public static final TextStyle getBodyMediumStyle() {
        return bodyMediumStyle;
    }

    public static final TextStyle getBodySmallStyle() {
        return bodySmallStyle;
    }

    public static final TextStyle getLabelLargeStyle() {
        return labelLargeStyle;
    }

    public static final Typography getWhiteLabelTypographySet() {
        return typography;
    }
}
