package lj;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.bitmaps.StringResources_androidKt;

import d1.Alignment;

import ez.Function0;
import ez.Function2;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import app.resources2.CommonDrawables;

import ride.ui.RideUiState;
import ride.ui.VehicleDrawables;

import app.resources3.Strings;

import pz.StringsKt;

import q0.Applier;
import q0.ComposablesKt;
import q0.CompositionLocalMap;
import q0.RecomposeScopeImplKt;
import q0.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import s2.Dp;

import sy.Unit;

import w1.LayoutKt;
import w1.MeasurePolicy;

import y.Arrangement;
import y.ColumnKt;
import y.ColumnScopeInstance;
import y.SpacerKt;

import y1.ComposeUiNode;

public final class VehicleDetailsKt {
    /**
     * A column of VehicleDetailsItem rows in fixed order: name, license plate, color, model,
     * description. A row is left out when its value is null or StringsKt.y reports it. Each of the
     * first four is followed by a 32 dp spacer, even when no later row is shown.
     */
    public static final void VehicleDetails(RideUiState.ReadyState.VehicleDetails vehicleDetails, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.g(vehicleDetails, "vehicleDetails");
        Composer restartComposer = composer.s(1181694630);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(vehicleDetails) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 18 is 2 + 16, which is value 2 in both slots. 6 also passes and 4 never does.
        if ((dirty & 0x5b) == 18 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_6;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1181694630, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetails (VehicleDetails.kt:17)");
            }
            // Moves the modifier slot (bits 4-6) into bits 1-3, so columnChanged is at most 14.
            int columnChanged = dirty >> 3 & 0xe;
            restartComposer.e(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.a.g();
            Alignment.Horizontal horizontalAlignment = Alignment.a.j();
            // With columnChanged at most 14, >> 3 leaves at most bit 0, and both masks clear it.
            // The policy flags passed are always 0.
            int policyChanged = columnChanged >> 3;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restartComposer,
                    policyChanged & 0x70 | policyChanged & 0xe);
            restartComposer.e(-1323940314);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.G();
            ComposeUiNode.Companion node = ComposeUiNode.u;
            Function0<ComposeUiNode> factory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(currentModifier);
            // columnChanged << 3 & 0x70 lands in bits 4-6, and << 9 moves it to bits 13-15,
            // outside 0x1c00. So contentChanged is always 6, and 6 >> 3 & 0x70 passed below is 0.
            int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.x() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(factory);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, columnPolicy, node.e());
            Updater.c(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.b(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.Q(keyHash, setKeyHash);
            }
            content.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, contentChanged >> 3 & 0x70);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Each optional row sits in its own e(...) and O() pair, which is opened even when the
            // row is left out.
            restartComposer.e(2117599219);
            String name = vehicleDetails.getName();
            if (name != null && !StringsKt.y(name)) {
                Modifier.Companion companion = Modifier.a_6;
                Modifier itemModifier = SizeKt.h(companion, 0.0F, 1, null);
                // 384 is value 6 in the modifier slot (6 << 6). Defaults 8 leaves the subtitle
                // null, and the name is formatted into Strings.vehicle_name_description for the
                // content description.
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getName(), CommonDrawables.ic_vehicle, itemModifier,
                        null, StringResources_androidKt.b(Strings.vehicle_name_description,
                                new Object[]{vehicleDetails.getName()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.a(SizeKt.i(companion, Dp.k(32)), restartComposer, 6);
            }
            restartComposer.O();
            restartComposer.e(2117599738);
            String licensePlate = vehicleDetails.getLicensePlate();
            if (licensePlate != null && !StringsKt.y(licensePlate)) {
                Modifier.Companion companion = Modifier.a_6;
                Modifier itemModifier = SizeKt.h(companion, 0.0F, 1, null);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getLicensePlate(), VehicleDrawables.ic_license_plate,
                        itemModifier, null, StringResources_androidKt.b(Strings.license_plate_description,
                                new Object[]{vehicleDetails.getLicensePlate()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.a(SizeKt.i(companion, Dp.k(32)), restartComposer, 6);
            }
            restartComposer.O();
            restartComposer.e(2117600245);
            String color = vehicleDetails.getColor();
            if (color != null && !StringsKt.y(color)) {
                Modifier.Companion companion = Modifier.a_6;
                Modifier itemModifier = SizeKt.h(companion, 0.0F, 1, null);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getColor(), VehicleDrawables.ic_color, itemModifier,
                        null, StringResources_androidKt.b(Strings.color_description,
                                new Object[]{vehicleDetails.getColor()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.a(SizeKt.i(companion, Dp.k(32)), restartComposer, 6);
            }
            restartComposer.O();
            restartComposer.e(2117600761);
            String model = vehicleDetails.getModel();
            if (model != null && !StringsKt.y(model)) {
                Modifier.Companion companion = Modifier.a_6;
                Modifier itemModifier = SizeKt.h(companion, 0.0F, 1, null);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getModel(), VehicleDrawables.ic_model, itemModifier,
                        null, StringResources_androidKt.b(Strings.model_description,
                                new Object[]{vehicleDetails.getModel()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.a(SizeKt.i(companion, Dp.k(32)), restartComposer, 6);
            }
            restartComposer.O();
            restartComposer.e(-1641219258);
            String description = vehicleDetails.getDescription();
            if (description != null && !StringsKt.y(description)) {
                Modifier itemModifier = SizeKt.h(Modifier.a_6, 0.0F, 1, null);
                // The title is the fixed Strings.description_title and the text goes in as the
                // subtitle. Defaults 16 leaves contentDescription null, so the row's semantics get
                // "". As the last row, it has no spacer after it.
                VehicleDetailsItemKt.VehicleDetailsItem(
                        StringResources_androidKt.a(Strings.description_title, restartComposer, 0), CommonDrawables.ic_info,
                        itemModifier, vehicleDetails.getDescription(), null, restartComposer, 384, 16);
            }
            restartComposer.O();
            // Closes, in reverse, the column groups opened above; P() pairs with u().
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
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

                public final void recompose(Composer composer2, int i) {
                    // Reruns with the original changed bits plus bit 0 and the same defaults mask.
                    VehicleDetailsKt.VehicleDetails(vehicleDetails, finalModifier, composer2,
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
}
