package composables;

import androidx.compose.runtime.Composer;

import fz.s_2;
import fz.t_2;

import h0.h1_2;
import h0.i1_2;
import h0.k1_2;
import h0.v1_2;

import interaction.DefaultInteractionHandler;

import j1.w2_2;

import q0.f2_2;

import sy.j0_2;

import theme.AppTheme;

public final class FloatingActionButtonKt {
    /**
     * Each argument has a 3-bit slot in changed and dirty, slot n at bits 3n+1 to 3n+3 (0xe, 0x70,
     * 0x380, ...). Bit n of defaults marks argument n as omitted.
     */
    public static final void FloatingActionButton(ez.a_2<j0_2> onClick, boolean enabled,
            androidx.compose.ui.e_2 modifier, w2_2 shape, i1_2 elevation,
            ez.p_2<? super Composer, ? super Integer, j0_2> content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        s_2.g(onClick, "onClick");
        s_2.g(content, "content");
        Composer restartComposer = composer.s(561983777);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.m(onClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        w2_2 currentShape;
        if ((changed & 0x1c00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (restartComposer.S(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                currentShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        i1_2 currentElevation;
        if ((0xe000 & changed) == 0) {
            int elevationFlag;
            if ((defaults & 0x10) == 0) {
                currentElevation = elevation;
                if (restartComposer.S(elevation)) {
                    elevationFlag = 16384;
                } else {
                    elevationFlag = 8192;
                }
            } else {
                currentElevation = elevation;
                elevationFlag = 8192;
            }
            dirty |= elevationFlag;
        } else {
            currentElevation = elevation;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.m(content) ? 131072 : 65536;
        }
        // The body is skipped only when every slot holds 2, bit 0 is clear and the composer allows
        // skipping. Slot value 2 is what is written when the composer reports the argument equal.
        // A restart passes changed | 1, so it never skips.
        if ((0x5b6db & dirty) == 74898 && restartComposer.v()) {
            restartComposer.C();
        } else {
            restartComposer.r();
            // On a restart outside H(), omitted shape and elevation keep the values captured by
            // the restart lambda instead of being read from the theme again.
            if ((changed & 1) != 0 && !restartComposer.H()) {
                restartComposer.C();
                if ((defaults & 8) != 0) {
                    // Cleared on both paths so the forwarded shape flags never carry an equality
                    // mark for a value the caller did not pass.
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_6 : currentModifier;
                if ((defaults & 8) != 0) {
                    // Omitted shape and elevation are resolved from the theme here, inside the
                    // restart group.
                    currentShape = v1_2.a.b(restartComposer, v1_2.b).e().b(d0.c_2.b(50));
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    currentElevation = h1_2.a.a(0.0F, 0.0F, 0.0F, 0.0F, restartComposer, h1_2.b << 12, 15);
                    dirty &= ~0xe000;
                }
            }
            restartComposer.R();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(561983777, dirty, -1,
                        "com.example.lib.compose.composables.FloatingActionButton (FloatingActionButton.kt:24)");
            }
            restartComposer.e(-1999960232);
            // Composer.a.a() marks an empty slot. The stored value is reused on every later pass.
            Object remembered = restartComposer.g();
            if (remembered == Composer.a.a()) {
                remembered = ((x.l_2) null).a();
                restartComposer.J(remembered);
            }
            x.m_2 interactionSource = (x.m_2) remembered;
            restartComposer.O();
            DefaultInteractionHandler defaultInteractionHandler = new DefaultInteractionHandler();
            h1_2 fabDefaults = h1_2.a;
            float flatElevation = 1;
            // Flat elevation for the disabled state: 1 dp in each of the four positions.
            i1_2 disabledElevation = fabDefaults.a(s2.h_2.k(flatElevation), s2.h_2.k(flatElevation),
                    s2.h_2.k(flatElevation), s2.h_2.k(flatElevation), restartComposer, h1_2.b << 12 | 0xdb6, 0);
            // A disabled button uses its own interaction source and a flat elevation.
            x.m_2 currentInteractionSource = enabled ? interactionSource : defaultInteractionHandler;
            long backgroundColor;
            if (enabled) {
                // Each branch opens its own group key, and both are closed by the single O()
                // below. Flipping enabled swaps groups instead of reusing one slot.
                restartComposer.e(-1999959617);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).e();
            } else {
                restartComposer.e(-1999959579);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).c();
            }
            restartComposer.O();
            i1_2 usedElevation = enabled ? currentElevation : disabledElevation;
            final class ContentLambda extends t_2 implements ez.p_2 {
                ContentLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.v()) {
                        contentComposer.C();
                    } else {
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(1910382687, contentChanged, -1,
                                    "com.example.lib.compose.composables.FloatingActionButton.<anonymous> (FloatingActionButton.kt:46)");
                        }
                        content.invoke(contentComposer, 0);
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            // Flags are remapped to the callee's slots. onClick stays in slot 0, modifier moves
            // from slot 2 to slot 1 (dirty >> 3), and shape stays in slot 3. 0xc00000 sets fixed
            // bits for the content lambda.
            k1_2.b(onClick, currentModifier, currentInteractionSource, currentShape, backgroundColor, 0L, usedElevation,
                    (ez.p_2) y0.c_2.b(restartComposer, 1910382687, true, new ContentLambda()),
                    restartComposer, 0xc00000 | dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00, 32);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 scopeUpdate = restartComposer.z();
        // Null when nothing here can be invalidated. Otherwise the lambda reruns the call with the
        // final resolved arguments.
        if (scopeUpdate != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            w2_2 finalShape = currentShape;
            i1_2 finalElevation = currentElevation;
            final class RestartLambda extends t_2 implements ez.p_2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    FloatingActionButtonKt.FloatingActionButton(onClick, enabled, finalModifier, finalShape,
                            finalElevation, content, restartedComposer, q0.v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
