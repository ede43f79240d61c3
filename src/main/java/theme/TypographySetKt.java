/*
 * Builds one fixed set of text styles when the class loads: a FontFamily from eight font
 * resources, thirteen TextStyles that all share that family, and a Material Typography holding
 * them. Each style is assembled the same way from a weight, an sp size, a letter spacing and a
 * line height computed as 1.2 times a separately built copy of the size. The position of each
 * style in the Typography constructor decides the Material role it takes. Getters expose the
 * Typography and four of the styles directly; the rest are reachable only through the Typography.
 */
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

import composables.ComposeJavaInterop;

public final class TypographySetKt {
    /**
     * Shared by all thirteen styles; the static block assigns it before building any style, and
     * that order must be kept because every TextStyle call reads it.
     */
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
    /**
     * Holds every style in constructor order; it is built last because it needs all thirteen
     * styles to exist.
     */
    private static final Typography typography;

    static {
        // Eight slots: an upright and an italic font for each of four weights, Light, Normal,
        // Medium and Bold (300, 400, 500 and 700).
        Font[] fonts = new Font[8];
        int fontC = IdIds.idC;
        androidx.compose.ui.text.font.FontWeight.Companion weights = FontWeight.Companion;
        // A Font given only a resource and a weight uses the normal style, so slot 0 is Light
        // upright and slot 1 its italic partner.
        fonts[0] = ComposeJavaInterop.Font(fontC, weights.getLight());
        int fontD = IdIds.idD;
        FontWeight fontDWeight = weights.getLight();
        FontStyle.Companion styles = FontStyle.Companion;
        fonts[1] = ComposeJavaInterop.Font(fontD, fontDWeight, ComposeJavaInterop.getItalic(styles));
        // Slots 2 to 7 follow the same pattern for Normal, Medium and Bold, with each upright font
        // at an even index and its italic at the next odd index.
        fonts[2] = ComposeJavaInterop.Font(IdIds.idG, weights.getNormal());
        fonts[3] = ComposeJavaInterop.Font(IdIds.idH, weights.getNormal(), ComposeJavaInterop.getItalic(styles));
        fonts[4] = ComposeJavaInterop.Font(IdIds.idE, weights.getMedium());
        fonts[5] = ComposeJavaInterop.Font(IdIds.idF, weights.getMedium(), ComposeJavaInterop.getItalic(styles));
        fonts[6] = ComposeJavaInterop.Font(IdIds.idA, weights.getBold());
        fonts[7] = ComposeJavaInterop.Font(IdIds.idB, weights.getBold(), ComposeJavaInterop.getItalic(styles));
        // Compose matches a requested weight and style against these entries, so text asking for a
        // weight not listed here is drawn with the closest available font.
        fontFamily = FontFamilyKt.FontFamily(fonts);

        // every style uses a line height of 1.2 times its font size
        FontWeight displayLargeWeight = weights.getLight();
        // The size is built here and again as a separate base value below from the same number, so
        // changing a style's size means changing both lines or its line height drifts.
        long displayLargeSize = TextUnitKt.getSp(96);
        // The two largest display styles are the only ones with non-zero spacing (-1.5 and -0.5),
        // built through TextUnitKt.getSp(double). The rest pass getSp(0).
        long displayLargeSpacing = TextUnitKt.getSp(-1.5);
        long displayLargeBase = TextUnitKt.getSp(96);
        // Each style repeats this call on its base before splitting the base into type and value
        // for pack.
        ComposeJavaInterop.checkArithmetic(displayLargeBase);
        // Reuses TextUnit.getType of the base and multiplies only TextUnit.getValue of it by 1.2.
        long displayLargeLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(displayLargeBase), ComposeJavaInterop.getValue(displayLargeBase) * 1.2F);
        // Worked values: 96 sp gives a line height of 96 × 1.2, about 115.2 sp, with letter
        // spacing of -1.5 sp and Light weight.
        displayLargeStyle = ComposeJavaInterop.TextStyle(displayLargeSize, displayLargeWeight, fontFamily, displayLargeSpacing, displayLargeLineHeight);

        // displayLarge and displayMedium are the only styles using the Light fonts; 60 sp here
        // gives a 72 sp line height.
        FontWeight displayMediumWeight = weights.getLight();
        long displayMediumSize = TextUnitKt.getSp(60);
        long displayMediumSpacing = TextUnitKt.getSp(-0.5);
        long displayMediumBase = TextUnitKt.getSp(60);
        ComposeJavaInterop.checkArithmetic(displayMediumBase);
        long displayMediumLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(displayMediumBase), ComposeJavaInterop.getValue(displayMediumBase) * 1.2F);
        displayMediumStyle = ComposeJavaInterop.TextStyle(displayMediumSize, displayMediumWeight, fontFamily, displayMediumSpacing, displayMediumLineHeight);

        // Normal weight at 48 sp, giving a line height of 57.6 sp.
        FontWeight displaySmallWeight = weights.getNormal();
        long displaySmallSize = TextUnitKt.getSp(48);
        long displaySmallSpacing = TextUnitKt.getSp(0);
        long displaySmallBase = TextUnitKt.getSp(48);
        ComposeJavaInterop.checkArithmetic(displaySmallBase);
        long displaySmallLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(displaySmallBase), ComposeJavaInterop.getValue(displaySmallBase) * 1.2F);
        displaySmallStyle = ComposeJavaInterop.TextStyle(displaySmallSize, displaySmallWeight, fontFamily, displaySmallSpacing, displaySmallLineHeight);

        // The three headline styles all use Medium weight, at 34, 24 and 20 sp, giving line
        // heights of 40.8, 28.8 and 24 sp.
        FontWeight headlineLargeWeight = weights.getMedium();
        long headlineLargeSize = TextUnitKt.getSp(34);
        long headlineLargeSpacing = TextUnitKt.getSp(0);
        long headlineLargeBase = TextUnitKt.getSp(34);
        ComposeJavaInterop.checkArithmetic(headlineLargeBase);
        long headlineLargeLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(headlineLargeBase), ComposeJavaInterop.getValue(headlineLargeBase) * 1.2F);
        headlineLargeStyle = ComposeJavaInterop.TextStyle(headlineLargeSize, headlineLargeWeight, fontFamily, headlineLargeSpacing, headlineLargeLineHeight);

        FontWeight headlineMediumWeight = weights.getMedium();
        long headlineMediumSize = TextUnitKt.getSp(24);
        long headlineMediumSpacing = TextUnitKt.getSp(0);
        long headlineMediumBase = TextUnitKt.getSp(24);
        ComposeJavaInterop.checkArithmetic(headlineMediumBase);
        long headlineMediumLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(headlineMediumBase), ComposeJavaInterop.getValue(headlineMediumBase) * 1.2F);
        headlineMediumStyle = ComposeJavaInterop.TextStyle(headlineMediumSize, headlineMediumWeight, fontFamily, headlineMediumSpacing, headlineMediumLineHeight);

        FontWeight headlineSmallWeight = weights.getMedium();
        long headlineSmallSize = TextUnitKt.getSp(20);
        long headlineSmallSpacing = TextUnitKt.getSp(0);
        long headlineSmallBase = TextUnitKt.getSp(20);
        ComposeJavaInterop.checkArithmetic(headlineSmallBase);
        long headlineSmallLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(headlineSmallBase), ComposeJavaInterop.getValue(headlineSmallBase) * 1.2F);
        headlineSmallStyle = ComposeJavaInterop.TextStyle(headlineSmallSize, headlineSmallWeight, fontFamily, headlineSmallSpacing, headlineSmallLineHeight);

        // titleLarge and titleMedium are built from identical values (14 sp, Medium, zero
        // spacing), so they render the same unless one is edited.
        FontWeight titleLargeWeight = weights.getMedium();
        long titleLargeSize = TextUnitKt.getSp(14);
        long titleLargeSpacing = TextUnitKt.getSp(0);
        long titleLargeBase = TextUnitKt.getSp(14);
        ComposeJavaInterop.checkArithmetic(titleLargeBase);
        long titleLargeLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(titleLargeBase), ComposeJavaInterop.getValue(titleLargeBase) * 1.2F);
        titleLargeStyle = ComposeJavaInterop.TextStyle(titleLargeSize, titleLargeWeight, fontFamily, titleLargeSpacing, titleLargeLineHeight);

        FontWeight titleMediumWeight = weights.getMedium();
        long titleMediumSize = TextUnitKt.getSp(14);
        long titleMediumSpacing = TextUnitKt.getSp(0);
        long titleMediumBase = TextUnitKt.getSp(14);
        ComposeJavaInterop.checkArithmetic(titleMediumBase);
        long titleMediumLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(titleMediumBase), ComposeJavaInterop.getValue(titleMediumBase) * 1.2F);
        titleMediumStyle = ComposeJavaInterop.TextStyle(titleMediumSize, titleMediumWeight, fontFamily, titleMediumSpacing, titleMediumLineHeight);

        // bodyLarge is the only 16 sp style; its line height is 19.2 sp.
        FontWeight bodyLargeWeight = weights.getNormal();
        long bodyLargeSize = TextUnitKt.getSp(16);
        long bodyLargeSpacing = TextUnitKt.getSp(0);
        long bodyLargeBase = TextUnitKt.getSp(16);
        ComposeJavaInterop.checkArithmetic(bodyLargeBase);
        long bodyLargeLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(bodyLargeBase), ComposeJavaInterop.getValue(bodyLargeBase) * 1.2F);
        bodyLargeStyle = ComposeJavaInterop.TextStyle(bodyLargeSize, bodyLargeWeight, fontFamily, bodyLargeSpacing, bodyLargeLineHeight);

        // Normal weight at 14 sp with a 16.8 sp line height, the same size as bodySmall but
        // lighter.
        FontWeight bodyMediumWeight = weights.getNormal();
        long bodyMediumSize = TextUnitKt.getSp(14);
        long bodyMediumSpacing = TextUnitKt.getSp(0);
        long bodyMediumBase = TextUnitKt.getSp(14);
        ComposeJavaInterop.checkArithmetic(bodyMediumBase);
        long bodyMediumLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(bodyMediumBase), ComposeJavaInterop.getValue(bodyMediumBase) * 1.2F);
        bodyMediumStyle = ComposeJavaInterop.TextStyle(bodyMediumSize, bodyMediumWeight, fontFamily, bodyMediumSpacing, bodyMediumLineHeight);

        // bodySmall is the only one of the thirteen styles asking for Bold, at 14 sp with a 16.8
        // sp line height.
        FontWeight bodySmallWeight = weights.getBold();
        long bodySmallSize = TextUnitKt.getSp(14);
        long bodySmallSpacing = TextUnitKt.getSp(0);
        long bodySmallBase = TextUnitKt.getSp(14);
        ComposeJavaInterop.checkArithmetic(bodySmallBase);
        long bodySmallLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(bodySmallBase), ComposeJavaInterop.getValue(bodySmallBase) * 1.2F);
        bodySmallStyle = ComposeJavaInterop.TextStyle(bodySmallSize, bodySmallWeight, fontFamily, bodySmallSpacing, bodySmallLineHeight);

        // The two label styles use Medium at 12 and 10 sp, giving line heights of 14.4 and 12 sp.
        FontWeight labelLargeWeight = weights.getMedium();
        long labelLargeSize = TextUnitKt.getSp(12);
        long labelLargeSpacing = TextUnitKt.getSp(0);
        long labelLargeBase = TextUnitKt.getSp(12);
        ComposeJavaInterop.checkArithmetic(labelLargeBase);
        long labelLargeLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(labelLargeBase), ComposeJavaInterop.getValue(labelLargeBase) * 1.2F);
        labelLargeStyle = ComposeJavaInterop.TextStyle(labelLargeSize, labelLargeWeight, fontFamily, labelLargeSpacing, labelLargeLineHeight);

        FontWeight labelSmallWeight = weights.getMedium();
        long labelSmallSize = TextUnitKt.getSp(10);
        long labelSmallSpacing = TextUnitKt.getSp(0);
        long labelSmallBase = TextUnitKt.getSp(10);
        ComposeJavaInterop.checkArithmetic(labelSmallBase);
        long labelSmallLineHeight = TextUnitKt.pack(ComposeJavaInterop.getType(labelSmallBase), ComposeJavaInterop.getValue(labelSmallBase) * 1.2F);
        labelSmallStyle = ComposeJavaInterop.TextStyle(labelSmallSize, labelSmallWeight, fontFamily, labelSmallSpacing, labelSmallLineHeight);

        // Material's Typography takes its thirteen styles as h1 through h6, subtitle1, subtitle2,
        // body1, body2, button, caption and overline in that order, so bodySmall becomes button
        // and labelSmall becomes overline. FontFamily.Default serves only as a fallback for styles
        // without a family, and every style here names fontFamily.
        typography = new Typography(FontFamily.Companion.getDefault(), displayLargeStyle, displayMediumStyle, displaySmallStyle, headlineLargeStyle, headlineMediumStyle, headlineSmallStyle, titleLargeStyle, titleMediumStyle, bodyLargeStyle, bodyMediumStyle, bodySmallStyle, labelLargeStyle, labelSmallStyle);
    }

    /**
     * Returns the stored style, the one handed to the Typography in its body1 position.
     */
    public static final TextStyle getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    /**
     * Returns the stored style handed to the Typography in its body2 position.
     */
    public static final TextStyle getBodyMediumStyle() {
        return bodyMediumStyle;
    }

    /**
     * Returns the Bold 14 sp style that the Typography receives in its button position.
     */
    public static final TextStyle getBodySmallStyle() {
        return bodySmallStyle;
    }

    /**
     * Returns the Medium 12 sp style that the Typography receives in its caption position.
     */
    public static final TextStyle getLabelLargeStyle() {
        return labelLargeStyle;
    }

    /**
     * Returns the Typography built at class initialization; every call gets the same object.
     */
    public static final Typography getWhiteLabelTypographySet() {
        return typography;
    }
}
