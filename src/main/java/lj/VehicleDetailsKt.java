/*
 * Stacks a vehicle's details in a Column, with one VehicleDetailsItem for each field that is
 * non-null and not blank. Name, license plate, colour and model each use the value as the title,
 * plus a field-specific icon and a content description built from a string resource formatted with
 * that value. Each of these four is followed by a 32 dp gap. The description entry, if present,
 * comes last: its title is a fixed resource string, the description text is its subtitle, and no
 * gap follows it. If every field is null or blank, the column is empty.
 */
package lj;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources2.CommonDrawables;

import ride.ui.RideUiState;
import ride.ui.VehicleDrawables;

import app.resources3.Strings;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

public final class VehicleDetailsKt {
    public static final void VehicleDetails(RideUiState.ReadyState.VehicleDetails vehicleDetails, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(vehicleDetails, "vehicleDetails");
        Composer restartComposer = composer.startRestartGroup(1181694630);
        // There are two slots: vehicleDetails in 0xe and modifier in 0x70. Defaults bit 2 means an
        // omitted modifier is replaced by Modifier when the body runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(vehicleDetails) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 18 is 2|16, meaning both slots are same. The 0x5b mask drops each slot's different bit,
        // so static slots match too, while a different slot or the force bit sends control into
        // the body.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1181694630, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetails (VehicleDetails.kt:17)");
            }
            int columnChanged = dirty >> 3 & 0xe;
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer,
                    policyChanged & 0x70 | policyChanged & 0xe);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // The caller's modifier is placed on the column node itself, not on the individual
            // items.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(currentModifier);
            int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, contentChanged >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each optional item sits in its own group with its own key. When one field turns
            // blank, the items after it keep their own slots and remembered state instead of
            // shifting into the empty one.
            restartComposer.startReplaceableGroup(2117599219);
            String name = vehicleDetails.getName();
            // isBlank treats empty and whitespace-only strings as absent, so a name of three
            // spaces produces no row and no gap.
            if (name != null && !StringsKt.isBlank(name)) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                // 384 is 0x180, which marks the modifier slot static. Defaults 8 omits the
                // subtitle, so it becomes null inside the item.
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getName(), CommonDrawables.ic_vehicle, itemModifier,
                        null, StringResources_androidKt.stringResource(Strings.vehicle_name_description,
                                new Object[]{vehicleDetails.getName()}, restartComposer, 64),
                        restartComposer, 384, 8);
                // The gap comes after each item, so when no description follows, the last of these
                // four items still ends with 32 dp of space.
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(32)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(2117599738);
            String licensePlate = vehicleDetails.getLicensePlate();
            if (licensePlate != null && !StringsKt.isBlank(licensePlate)) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getLicensePlate(), VehicleDrawables.ic_license_plate,
                        itemModifier, null, StringResources_androidKt.stringResource(Strings.license_plate_description,
                                new Object[]{vehicleDetails.getLicensePlate()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(32)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(2117600245);
            String color = vehicleDetails.getColor();
            if (color != null && !StringsKt.isBlank(color)) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getColor(), VehicleDrawables.ic_color, itemModifier,
                        null, StringResources_androidKt.stringResource(Strings.color_description,
                                new Object[]{vehicleDetails.getColor()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(32)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(2117600761);
            String model = vehicleDetails.getModel();
            if (model != null && !StringsKt.isBlank(model)) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier itemModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                VehicleDetailsItemKt.VehicleDetailsItem(vehicleDetails.getModel(), VehicleDrawables.ic_model, itemModifier,
                        null, StringResources_androidKt.stringResource(Strings.model_description,
                                new Object[]{vehicleDetails.getModel()}, restartComposer, 64),
                        restartComposer, 384, 8);
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(32)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1641219258);
            // Unlike the four above, the value becomes the subtitle and the title is a fixed
            // resource string. Defaults 16 omits the content description, so the row's semantics
            // description is the empty string.
            String description = vehicleDetails.getDescription();
            if (description != null && !StringsKt.isBlank(description)) {
                Modifier itemModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                VehicleDetailsItemKt.VehicleDetailsItem(
                        StringResources_androidKt.stringResource(Strings.description_title, restartComposer, 0), CommonDrawables.ic_info,
                        itemModifier, vehicleDetails.getDescription(), null, restartComposer, 384, 16);
            }
            // Closes, in reverse order, the description group, the column content group, the
            // column node and the column's two layout groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // When the scope is invalidated, this reruns with the same vehicleDetails and the
            // resolved modifier. changed | 1 sets bit 0, so the body runs.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    VehicleDetailsKt.VehicleDetails(vehicleDetails, finalModifier, composer2,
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
}
