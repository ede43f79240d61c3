/*
 * Produces WhiteLabelColors sets for the theme: one fixed default built once when the class loads,
 * and one built on each appColors call from Android color resources. appColors first gets a
 * Context from createDarkModeAwareContext, whose configuration forces night mode on or off to
 * match isDark, so each getColor lookup resolves the light or dark resource variant. Twelve
 * resource colors plus the inverted dark flag form a Material Colors, which
 * ThemeValues.whiteLabelColors combines with nineteen more colors. Both composable methods open a
 * replaceable group on entry and close it just before returning.
 */
package theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources2.ColorIds;

import androidx.compose.material.Colors;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import composables.ComposeJavaInterop;

public final class ColorsKt {
    /**
     * Built once in the static initializer and shared by every getDefaultColors caller, so it
     * follows neither dark mode nor resources.
     */
    private static final WhiteLabelColors defaultColors;

    static {
        // Every default slot comes from a palette getter or from a fresh lightColors call with identical
        // arguments. None of them depends on a Context or on dark mode.
        Colors defaultMaterialColors = ComposeJavaInterop.lightColors();
        // Palette values and lightColors slots are read as packed Color longs, the form
        // ThemeValues.whiteLabelColors takes for every slot after the Material Colors.
        Color.Companion palette = Color.Companion;
        long paletteJ = ComposeJavaInterop.getYellow(palette);
        long paletteA = ComposeJavaInterop.getBlack(palette);
        long paletteD = ComposeJavaInterop.getGray(palette);
        long paletteE = ComposeJavaInterop.getLightGray(palette);
        long defaultsJ = ComposeJavaInterop.getPrimary(ComposeJavaInterop.lightColors());
        long defaultsL = ComposeJavaInterop.getSecondary(ComposeJavaInterop.lightColors());
        long paletteD2 = ComposeJavaInterop.getGray(palette);
        long paletteE2 = ComposeJavaInterop.getLightGray(palette);
        long defaultsJ2 = ComposeJavaInterop.getPrimary(ComposeJavaInterop.lightColors());
        long defaultsL2 = ComposeJavaInterop.getSecondary(ComposeJavaInterop.lightColors());
        long defaultsJ3 = ComposeJavaInterop.getPrimary(ComposeJavaInterop.lightColors());
        long defaultsG = ComposeJavaInterop.getOnPrimary(ComposeJavaInterop.lightColors());
        long defaultsL3 = ComposeJavaInterop.getSecondary(ComposeJavaInterop.lightColors());
        long defaultsH = ComposeJavaInterop.getOnSecondary(ComposeJavaInterop.lightColors());
        long defaultsL4 = ComposeJavaInterop.getSecondary(ComposeJavaInterop.lightColors());
        long paletteD3 = ComposeJavaInterop.getGray(palette);
        long defaultsG2 = ComposeJavaInterop.getOnPrimary(ComposeJavaInterop.lightColors());
        long defaultsG3 = ComposeJavaInterop.getOnPrimary(ComposeJavaInterop.lightColors());
        long paletteE3 = ComposeJavaInterop.getLightGray(palette);
        // Argument order differs from read order: defaultsL3 comes before defaultsJ3 and defaultsH
        // before defaultsG, so the slot each value fills is set by its position here, not by the
        // order of the reads above.
        defaultColors = ThemeValues.whiteLabelColors(defaultMaterialColors, paletteJ, paletteA, paletteD, paletteE, defaultsJ, defaultsL, paletteD2, paletteE2, defaultsJ2, defaultsL2, defaultsL3, defaultsJ3, defaultsH, defaultsG, defaultsL4, paletteD3, defaultsG2, defaultsG3, paletteE3);
    }

    /**
     * Returns the same instance on every call, already built when the class was initialized.
     */
    public static final WhiteLabelColors getDefaultColors() {
        return defaultColors;
    }

    /**
     * Must run inside a composition because it consumes composition locals through composer.
     * Nothing is remembered, so every call repeats all thirty-one resource lookups and builds new
     * Colors and WhiteLabelColors objects.
     */
    public static final WhiteLabelColors appColors(boolean isDark, Composer composer, int changed) {
        composer.startReplaceableGroup(-1116863568);
        // Trace events are emitted only while a trace is recording; the end call below is guarded
        // the same way, so each start has a matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1116863568, changed, -1, "com.example.lib.compose.theme.appColors (Colors.kt:13)");
        }
        // changed & 14 keeps only the change-flag bits describing isDark, the one parameter passed
        // on.
        Context createDarkModeAwareContext = createDarkModeAwareContext(isDark, composer, changed & 14);
        // If no derived context comes back, colors are read from the composition's own
        // LocalContext, which follows the current night mode rather than isDark.
        if (createDarkModeAwareContext == null) {
            createDarkModeAwareContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        }
        // Context.getColor returns an ARGB int and ColorKt.Color packs it into a Compose Color
        // long; an id with no matching resource makes getColor throw Resources.NotFoundException.
        long extraA = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraA));
        // colorExtraA is read twice and colorExtraL twice, so the first and second arguments of
        // the Colors call below are always equal, as are the third and fourth.
        long extraA2 = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraA));
        long extraL = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraL));
        // baseS is read here but passed ninth below; the reads are independent, so only argument
        // position decides the slot.
        long baseS = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseS));
        long extraL2 = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraL));
        long baseA = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseA));
        long extraN = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraN));
        long baseH = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseH));
        long baseP = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseP));
        long baseJ = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseJ));
        long baseT = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseT));
        long baseO = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseO));
        // The final argument is !isDark, so the light flag of the Material Colors is true exactly
        // when a light set is requested.
        Colors materialColors = ComposeJavaInterop.Colors(extraA, extraA2, extraL, extraL2, baseA, extraN, baseH, baseP, baseS, baseJ, baseT, baseO, !isDark);
        long extraQ = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraQ));
        long baseY = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseY));
        long baseN = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseN));
        long baseK = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseK));
        long baseL = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseL));
        long baseM = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseM));
        long baseX = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseX));
        long baseU = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseU));
        long baseV = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseV));
        long baseW = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseW));
        long extraH = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraH));
        long baseQ = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseQ));
        long extraI = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraI));
        long baseR = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseR));
        long extraO = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraO));
        long extraP = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorExtraP));
        long baseF = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseF));
        long baseI = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseI));
        long baseG = ColorKt.Color(createDarkModeAwareContext.getColor(ColorIds.colorBaseG));
        // extraI is passed before extraH and baseR before baseQ, the reverse of how they are read
        // above.
        WhiteLabelColors whiteLabelColors = ThemeValues.whiteLabelColors(materialColors, extraQ, baseY, baseN, baseK, baseL, baseM, baseX, baseU, baseV, baseW, extraI, extraH, baseR, baseQ, extraO, extraP, baseF, baseI, baseG);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry; a return added between the two would leave the
        // composer's groups unbalanced.
        composer.endReplaceableGroup();
        return whiteLabelColors;
    }

    /**
     * Returns a Context that resolves resources with night mode taken from isDark while keeping
     * every other field of the current configuration.
     */
    private static final Context createDarkModeAwareContext(boolean isDark, Composer composer, int changed) {
        composer.startReplaceableGroup(-447918680);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-447918680, changed, -1, "com.example.lib.compose.theme.createDarkModeAwareContext (Colors.kt:56)");
        }
        // Copying the composition's Configuration keeps the uiMode change below off the shared
        // instance. The mask clears both night bits (48) and then sets 32 for dark or 16 for
        // light, so a uiMode of 17 becomes 33 when isDark is true and stays 17 otherwise.
        Configuration configuration = new Configuration(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()));
        // replace the night-mode bits of uiMode with the requested mode
        configuration.uiMode = (configuration.uiMode & -49) | (isDark ? 32 : 16);
        // createConfigurationContext yields a new Context whose Resources use the copied
        // configuration, so night-qualified color resources are chosen only when isDark is true.
        Context createConfigurationContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).createConfigurationContext(configuration);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry, after the trace end, mirroring the order in appColors.
        composer.endReplaceableGroup();
        return createConfigurationContext;
    }
}
