package theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.platform.x0_2;

import app.resources2.ColorIds;

import h0.u_2;
import h0.v_2;

import j1.p1_2;
import j1.r1_2;

/**
 * Holds the app's color sets: one fixed default built once, and a set read from color resources
 * for light or dark mode on each call.
 */
public final class ColorsKt {
    private static final WhiteLabelColors defaultColors;

    static {
        // Every default slot comes from a palette getter or from a fresh v_2.h call with identical
        // arguments. None of them depends on a Context or on dark mode.
        u_2 defaultMaterialColors = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null);
        p1_2.a_2 palette = p1_2.b;
        long paletteJ = palette.j();
        long paletteA = palette.a();
        long paletteD = palette.d();
        long paletteE = palette.e();
        long defaultsJ = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).j();
        long defaultsL = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).l();
        long paletteD2 = palette.d();
        long paletteE2 = palette.e();
        long defaultsJ2 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).j();
        long defaultsL2 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).l();
        long defaultsJ3 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).j();
        long defaultsG = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).g();
        long defaultsL3 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).l();
        long defaultsH = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).h();
        long defaultsL4 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).l();
        long paletteD3 = palette.d();
        long defaultsG2 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).g();
        long defaultsG3 = v_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null).g();
        long paletteE3 = palette.e();
        // Arguments are positional and not in declaration order. Slots 11 to 16 get defaultsL2,
        // defaultsL3, defaultsJ3, defaultsH, defaultsG and defaultsL4. Only the position decides
        // which slot a value fills.
        defaultColors = new WhiteLabelColors(defaultMaterialColors, paletteJ, paletteA, paletteD, paletteE, defaultsJ, defaultsL, paletteD2, paletteE2, defaultsJ2, defaultsL2, defaultsL3, defaultsJ3, defaultsH, defaultsG, defaultsL4, paletteD3, defaultsG2, defaultsG3, paletteE3, null);
    }

    /**
     * Returns the same instance on every call, built once when the class loads.
     */
    public static final WhiteLabelColors getDefaultColors() {
        return defaultColors;
    }

    /**
     * Builds a new color set on every call, reading each resource through a context forced to the
     * requested night mode. Nothing here caches the result.
     */
    public static final WhiteLabelColors appColors(boolean isDark, Composer composer, int changed) {
        composer.e(-1116863568);
        if (c_2.I()) {
            c_2.U(-1116863568, changed, -1, "com.example.lib.compose.theme.appColors (Colors.kt:13)");
        }
        // Only the bits of changed under mask 14 (0b1110) are passed on.
        Context createDarkModeAwareContext = createDarkModeAwareContext(isDark, composer, changed & 14);
        // If no configuration context came back, colors are read from the same base context that
        // createDarkModeAwareContext starts from. In that case isDark is not applied, and that
        // context's own mode decides.
        if (createDarkModeAwareContext == null) {
            createDarkModeAwareContext = composer.D(x0_2.g());
        }
        // colorExtraA fills both of the first two slots, and colorExtraL fills both the third and
        // fourth.
        long extraA = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraA));
        long extraA2 = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraA));
        long extraL = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraL));
        long baseS = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseS));
        long extraL2 = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraL));
        long baseA = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseA));
        long extraN = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraN));
        long baseH = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseH));
        long baseP = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseP));
        long baseJ = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseJ));
        long baseT = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseT));
        long baseO = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseO));
        // Slots follow constructor position, not read order: baseS is read fourth but goes in
        // ninth. The last flag is !isDark, so it is true for the light set.
        u_2 materialColors = new u_2(extraA, extraA2, extraL, extraL2, baseA, extraN, baseH, baseP, baseS, baseJ, baseT, baseO, !isDark, null);
        long extraQ = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraQ));
        long baseY = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseY));
        long baseN = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseN));
        long baseK = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseK));
        long baseL = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseL));
        long baseM = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseM));
        long baseX = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseX));
        long baseU = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseU));
        long baseV = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseV));
        long baseW = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseW));
        long extraH = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraH));
        long baseQ = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseQ));
        long extraI = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraI));
        long baseR = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseR));
        long extraO = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraO));
        long extraP = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorExtraP));
        long baseF = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseF));
        long baseI = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseI));
        long baseG = r1_2.b(createDarkModeAwareContext.getColor(ColorIds.colorBaseG));
        // Slots 12 to 15 take extraI, extraH, baseR and baseQ in that order, the reverse of how
        // each pair is read.
        WhiteLabelColors whiteLabelColors = new WhiteLabelColors(materialColors, extraQ, baseY, baseN, baseK, baseL, baseM, baseX, baseU, baseV, baseW, extraI, extraH, baseR, baseQ, extraO, extraP, baseF, baseI, baseG, null);
        if (c_2.I()) {
            c_2.T();
        }
        composer.O();
        return whiteLabelColors;
    }

    /**
     * Returns a context whose configuration is the current one with only the night-mode bits set
     * from isDark. Resource lookups through it then pick night or non-night values.
     */
    private static final Context createDarkModeAwareContext(boolean isDark, Composer composer, int changed) {
        composer.e(-447918680);
        if (c_2.I()) {
            c_2.U(-447918680, changed, -1, "com.example.lib.compose.theme.createDarkModeAwareContext (Colors.kt:56)");
        }
        Configuration configuration = composer.D(x0_2.f());
        // replace the night-mode bits of uiMode with the requested mode
        configuration.uiMode = (configuration.uiMode & -49) | (isDark ? 32 : 16);
        // Resources from this context resolve night qualifiers against the uiMode set above. For
        // example, 0x21 with isDark false becomes (0x21 & ~0x30) | 0x10 = 0x11.
        Context createConfigurationContext = composer.D(x0_2.g()).createConfigurationContext(configuration);
        if (c_2.I()) {
            c_2.T();
        }
        composer.O();
        return createConfigurationContext;
    }
}
