/*
 * Draws a shuttle picture fetched from a URL through AsyncImages.AsyncImage, passing the same
 * shuttle_placeholder painter as both the placeholder and the error image. The content scale lives
 * in remembered snapshot state that starts as Fit. A remembered success callback switches it to
 * Crop, and because the composable reads that state, the write makes it recompose with the cropped
 * scale. setImage is the write path the callback uses, while readImage and writeImage wrap the
 * state's getter and setter. The rest is change-flag bookkeeping that decides when the body may be
 * skipped.
 */
package lj;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ride.ui.VehicleDrawables;

import androidx.compose.ui.graphics.painter.Painter;

import lj.images.AsyncImages;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;

public final class ShuttleImageKt {
    public static final void ShuttleImage(String shuttleImageUrl, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(shuttleImageUrl, "shuttleImageUrl");
        Composer restartComposer = composer.startRestartGroup(463129428);
        // Each parameter owns three bits of changed: mask 0xe for the URL, 0x70 for the
        // description and 0x380 for the modifier. A defaults bit writes 6 (static) into the slot.
        // Otherwise an unset slot is filled by comparing with the last composition, giving 4 if
        // the value is different or 2 if it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(shuttleImageUrl) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The mask keeps each slot's same bit and top bit and drops its different bit. All three
        // same gives 2|16|128 = 146, and a static 6 also reduces to 2. A changed URL gives
        // 4|16|128 = 148, which masks to 144, and the force bit 0 also breaks the match, so in
        // either case the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. While skipping,
            // currentModifier keeps whatever the caller passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(463129428, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.ShuttleImage (ShuttleImage.kt:17)");
            }
            // The state is created once per call site and kept across recompositions, so the Crop
            // set after a load survives later passes instead of resetting to Fit.
            restartComposer.startReplaceableGroup(-955983425);
            Object stateSlot = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateSlot == composerCompanion.getEmpty()) {
                stateSlot = SnapshotStateKt.mutableStateOf(ContentScale.Companion.getFit(), SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(stateSlot);
            }
            MutableState contentScaleState = (MutableState) stateSlot;
            restartComposer.endReplaceableGroup();
            Painter placeholder = PainterResources_androidKt.painterResource(VehicleDrawables.shuttle_placeholder, restartComposer, 0);
            Painter error = PainterResources_androidKt.painterResource(VehicleDrawables.shuttle_placeholder, restartComposer, 0);
            Alignment alignment = Alignment.Companion.getCenter();
            // Reading the state during composition subscribes this restart scope, so the
            // callback's later write triggers a recomposition.
            ContentScale contentScale = readImage(contentScaleState);
            // The callback is remembered without keys. It stays correct because the state object
            // it writes is remembered too and is never replaced.
            restartComposer.startReplaceableGroup(-955982976);
            Object onSuccessSlot = restartComposer.rememberedValue();
            if (onSuccessSlot == composerCompanion.getEmpty()) {
                // Switches the content scale once the image has loaded
                final class OnSuccess extends Lambda implements Function1 {
                    OnSuccess() {
                        super(1);
                    }

                    public final void onSuccess(coil.compose.AsyncImagePainter.State.Success it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ShuttleImageKt.setImage(contentScaleState, ContentScale.Companion.getCrop());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onSuccess((coil.compose.AsyncImagePainter.State.Success) o);
                        return Unit.INSTANCE;
                    }
                }
                onSuccessSlot = new OnSuccess();
                restartComposer.updateRememberedValue(onSuccessSlot);
            }
            Function1 onSuccess = (Function1) onSuccessSlot;
            restartComposer.endReplaceableGroup();
            // The three dirty slots pass through unshifted because the URL, description and
            // modifier are also AsyncImage's first three arguments. The remaining bits are fixed
            // flags for the other arguments.
            AsyncImages.AsyncImage(shuttleImageUrl, contentDescription, currentModifier, placeholder, error, null, null, onSuccess, null,
                    alignment, contentScale, 0.0F, null, 0, restartComposer,
                    0x30c09000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380, 0, 14688);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // When the scope is invalidated, this reruns the composable with the same arguments
            // and the resolved modifier. changed | 1 sets bit 0, which the skip check keeps, so
            // that rerun never skips.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    ShuttleImageKt.ShuttleImage(shuttleImageUrl, contentDescription, finalModifier, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final ContentScale readImage(MutableState<ContentScale> state) {
        return state.getValue();
    }

    private static final void writeImage(MutableState<ContentScale> state, ContentScale value) {
        state.setValue(value);
    }

    /**
     * This is the write path used by the success callback. Setting the value invalidates scopes
     * that read the state, ShuttleImage among them.
     */
    public static final void setImage(MutableState state, ContentScale value) {
        writeImage(state, value);
    }
}
