/*
 * Shows the empty-inbox screen: a horizontally centred column with a spacer taking a fifth of the
 * available height, a 90 dp email icon tinted from AppTheme, a 48 dp gap and the centred
 * noMessages string in the body1 style. The only parameter is an optional modifier, and its change
 * bits decide whether the whole body is skipped. When the restart group yields a scope, a lambda
 * is registered that reruns renderNoMessages with the same modifier and flags.
 */
package messagecenter.ui;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.DpKt;

import app.resources3.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class NoMessagesContent {
   public static final void renderNoMessages(Modifier modifier, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(1209041796);
      // Value 1 in $default means the caller omitted the modifier; Modifier.Companion is
      // substituted inside the body, and the slot is marked static (6) so it cannot force
      // recomposition by itself.
      int modifierDefaulted = $default & 1;
      Modifier actualModifier;
      if (modifierDefaulted != 0) {
         dirty = $changed | 6;
         actualModifier = modifier;
      } else if (($changed & 0xe) == 0) {
         actualModifier = modifier;
         dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         actualModifier = modifier;
      }

      // Mask 0xb keeps the force bit, the unchanged bit and the slot's top bit; a result of 2
      // means the modifier is known unchanged or static and nothing forces a rerun. Example:
      // $changed 0 with the modifier omitted gives dirty 6, and 6 & 0xb is 2, so the body is
      // skipped whenever the composer is skipping.
      if ((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefaulted != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1209041796, dirty, -1,
                  "com.example.feature.messagecenter.ui.NoMessagesContent (NoMessagesContent.kt:26)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // columnFlags keeps the modifier's change bits in slot 0 and adds 0x180, static state for
         // slot 2; the shift and masks below move these into the slots that columnMeasurePolicy
         // takes.
         int columnFlags = dirty & 0xe | 0x180;
         composer.startReplaceableGroup(-483455358);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         int shiftedFlags = columnFlags >> 3;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
               composer, shiftedFlags & 0x70 | shiftedFlags & 0xe);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
               LayoutKt.materializerOf(actualModifier);
         int materializerFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Node properties are written in a fixed order: measure policy, resolved composition
         // locals, then the key hash, which is pushed only when inserting or when it differs from
         // the remembered value.
         Composer nodeComposer = ComposeJavaInterop.Updater(composer);
         ComposeJavaInterop.set(nodeComposer, columnMeasurePolicy, node.getSetMeasurePolicy());
         ComposeJavaInterop.set(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer,
               materializerFlags >> 3 & 0x70);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // fillMaxHeight(0.2F) sizes the spacer to 20% of the maximum height the column offers,
         // which moves the icon down by that amount.
         SpacerKt.Spacer(SizeKt.fillMaxHeight(companion, 0.2F), composer, 6);
         Modifier iconModifier = ComposeJavaInterop.size(companion, DpKt.getDp(90));
         // Flags 432 are 0x30 | 0x180, static state for slots 1 and 2, the null content
         // description and the fixed icon modifier.
         ComposeJavaInterop.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, iconModifier,
               AppTheme.getThemeColors(composer, 0).getIconColor(), composer, 432, 0);
         SpacerKt.Spacer(ComposeJavaInterop.height(companion, DpKt.getDp(48)), composer, 6);
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
         int textAlign = ComposeJavaInterop.getCenter(TextAlign.Companion);
         // The last flag, 65022 (0xFDFE), has bits 0 and 9 clear, matching the two real arguments
         // here, the resource string and the boxed centre alignment; the null and zero
         // placeholders at positions 1-8 and 10-15 are flagged as omitted.
         ComposeJavaInterop.Text(StringResources_androidKt.stringResource(ResourceIds.noMessages, composer, 0), null, 0L, 0L, null,
               null, null, 0L, null, ComposeJavaInterop.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
               65022);
         // The column content group, the node and the two outer groups close in reverse order of
         // opening; this runs only on the non-skipped branch because the skip branch opened none
         // of them.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier restartModifier = actualModifier;
         // Recomposes this content with the same arguments when the scope is invalidated.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int changedFlags) {
               // restartModifier holds actualModifier, which on the non-skipped path is already
               // Modifier.Companion if the caller omitted it; $default is passed unchanged, so the
               // same substitution happens on the rerun.
               NoMessagesContent.renderNoMessages(restartModifier, restartComposer,
                     RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object restartComposer, Object changedFlags) {
               invoke((Composer) restartComposer, ((Number) changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartLambda());
      }
   }
}
