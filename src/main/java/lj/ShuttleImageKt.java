package lj;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.bitmaps.PainterResources_androidKt;

import d1.Alignment;

import ez.Function1;
import ez.Function2;

import fz.Intrinsics;
import fz.Lambda;

import ride.ui.VehicleDrawables;

import m1.Painter;

import coil.compose.i_2;

import q0.MutableState;
import q0.RecomposeScopeImplKt;
import q0.ScopeUpdateScope;
import q0.SnapshotStateKt;

import sy.Unit;

import w1.ContentScale;

public final class ShuttleImageKt {
    /**
     * Draws the image at shuttleImageUrl, with the shuttle placeholder drawable as both
     * placeholder and error image. changed holds three bits per parameter: url in bits 1-3,
     * description in bits 4-6, modifier in bits 7-9. Of the defaults bits, only 4 (modifier)
     * changes a value in the body, to Modifier.a_6.
     */
    public static final void ShuttleImage(String shuttleImageUrl, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.g(shuttleImageUrl, "shuttleImageUrl");
        Composer restartComposer = composer.s(463129428);
        // A set defaults bit marks the slot with 6. Otherwise, if the caller left the slot at 0,
        // it becomes 4 when S(url) is true and 2 when it is false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(shuttleImageUrl) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.S(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 146 is 2 + 16 + 128, which is value 2 in all three slots. The mask drops the middle bit
        // of each slot, so 6 also passes and 4 never does. The body is bypassed only when v()
        // holds as well.
        if ((dirty & 0x2db) == 146 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_6;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(463129428, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.ShuttleImage (ShuttleImage.kt:17)");
            }
            restartComposer.e(-955983425);
            Object stateSlot = restartComposer.g();
            Composer.Companion composerCompanion = Composer.a;
            // Built only while the slot still holds composerCompanion.a() and then stored with J.
            // Later passes reuse the same MutableState, so a scale set by onSuccess is kept.
            if (stateSlot == composerCompanion.a()) {
                // Starts at ContentScale.a.c(). The onSuccess callback below replaces it with
                // ContentScale.a.a().
                stateSlot = SnapshotStateKt.j(ContentScale.a.c(), null, 2, null);
                restartComposer.J(stateSlot);
            }
            MutableState contentScaleState = (MutableState) stateSlot;
            restartComposer.O();
            Painter placeholder = PainterResources_androidKt.d(VehicleDrawables.shuttle_placeholder, restartComposer, 0);
            // Same drawable as the placeholder, so a failed load looks like one still in progress.
            Painter error = PainterResources_androidKt.d(VehicleDrawables.shuttle_placeholder, restartComposer, 0);
            Alignment alignment = Alignment.a.d();
            // Read during composition, so the write in onSuccess makes this function run again
            // with the new scale.
            ContentScale contentScale = readImage(contentScaleState);
            restartComposer.e(-955982976);
            Object onSuccessSlot = restartComposer.g();
            // Built once and kept. It captures only contentScaleState, which is the same object on
            // every pass.
            if (onSuccessSlot == composerCompanion.a()) {
                // Switches the content scale once the image has loaded
                final class OnSuccess extends Lambda implements Function1 {
                    OnSuccess() {
                        super(1);
                    }

                    public final void onSuccess(o5.b_2.c_2.d_2 it) {
                        Intrinsics.g(it, "it");
                        ShuttleImageKt.setImage(contentScaleState, ContentScale.a.a());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onSuccess((o5.b_2.c_2.d_2) o);
                        return Unit.a;
                    }
                }
                onSuccessSlot = new OnSuccess();
                restartComposer.J(onSuccessSlot);
            }
            Function1 onSuccess = (Function1) onSuccessSlot;
            restartComposer.O();
            // Besides a fixed part, the flag word forwards this call's slots for url, description
            // and modifier unchanged in bits 1-9.
            i_2.a(shuttleImageUrl, contentDescription, currentModifier, placeholder, error, null, null, onSuccess, null,
                    alignment, contentScale, 0.0F, null, 0, restartComposer,
                    0x30c09000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380, 0, 14688);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Reruns with the original changed bits plus bit 0 and the same defaults mask, so
                 * a defaulted modifier is replaced again.
                 */
                public final void recompose(Composer composer2, int i) {
                    ShuttleImageKt.ShuttleImage(shuttleImageUrl, contentDescription, finalModifier, composer2,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }

    private static final ContentScale readImage(MutableState<ContentScale> state) {
        return state.getValue();
    }

    private static final void writeImage(MutableState<ContentScale> state, ContentScale value) {
        state.setValue(value);
    }

    /**
     * Called from the onSuccess callback to switch the scale after a load.
     */
    public static final void setImage(MutableState state, ContentScale value) {
        writeImage(state, value);
    }
}
