/*
 * Shows the opted-out screen: the same centred column, spacer, email icon, gap and body1 text as
 * the empty-inbox view but with the optedOut string, then a weighted spacer and a text button
 * labelled from enableMarketing that calls onClickEnableMarketingFeatures. showMarketingButton is
 * passed straight to the button as its third argument. Each of the three parameters gets a
 * three-bit change slot, and the body is skipped only when all three are unchanged and nothing
 * forces a rerun. When its scope is invalidated, a registered restart lambda reruns renderOptedOut
 * with the same arguments.
 */
package messagecenter.ui;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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

import composables.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class OptedOutContent {
   public static final void renderOptedOut(boolean showMarketingButton, Modifier modifier,
         Function0<Unit> onClickEnableMarketingFeatures, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(onClickEnableMarketingFeatures, "onClickEnableMarketingFeatures");
      Composer composer = $composer.startRestartGroup(-1905249932);
      // Each parameter owns a slot: showMarketingButton bits 1-3 (0xe), modifier bits 4-6 (0x70),
      // the callback bits 7-9 (0x380). An omitted argument is marked static (6, 0x30, 0x180); an
      // unknown one is compared and marked changed (4, 32, 256) or unchanged (2, 16, 128).
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (composer.changed(showMarketingButton) ? 4 : 2) | $changed;
      }

      int modifierDefaulted = $default & 2;
      Modifier actualModifier;
      if (modifierDefaulted != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if (($changed & 0x70) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      if (($default & 4) != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onClickEnableMarketingFeatures) ? 256 : 128;
      }

      // 0x2db masks the force bit plus each slot's unchanged bit and top bit; 146 is 2 | 16 | 128,
      // all three slots unchanged. Example: all three supplied and found equal gives dirty 146, so
      // the body is skipped if the composer is skipping; a changed modifier adds 32 instead of 16,
      // giving 162, whose masked value 130 lets the body run.
      if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefaulted != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905249932, dirty, -1,
                  "com.example.feature.messagecenter.ui.OptedOutContent (OptedOutContent.kt:30)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // The modifier is parameter slot 1 here, so dirty >> 3 moves its bits to slot 0 before
         // the same column flag layout as the empty-inbox view is built.
         int columnFlags = dirty >> 3 & 0xe | 0x180;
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
         ComposeJavaInterop.Icon(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, iconModifier,
               AppTheme.getThemeColors(composer, 0).getIconColor(), composer, 432, 0);
         SpacerKt.Spacer(ComposeJavaInterop.height(companion, DpKt.getDp(48)), composer, 6);
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
         int textAlign = ComposeJavaInterop.getCenter(TextAlign.Companion);
         ComposeJavaInterop.Text(StringResources_androidKt.stringResource(ResourceIds.optedOut, composer, 0), null, 0L, 0L, null,
               null, null, 0L, null, ComposeJavaInterop.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
               65022);
         // A weight of 1 with fill true makes this spacer take all the height left in the column,
         // which pushes the button after it to the end of the column; weight is only available
         // through the column scope.
         SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composer, 0);
         String buttonText = StringResources_androidKt.stringResource(ResourceIds.enableMarketing, composer, 0);
         // Shifting dirty left by 6 moves showMarketingButton's bits (1-3) to 7-9 (0x380) and the
         // callback's (7-9) to 13-15 (0xe000), slots 2 and 4 of TextButton, matching their
         // argument positions. The default mask 10 (0b1010) flags positions 1 and 3, the two
         // nulls, as omitted.
         int buttonFlags = dirty << 6;
         TextButtonKt.TextButton(buttonText, null, showMarketingButton, null, onClickEnableMarketingFeatures, composer,
               buttonFlags & 0x380 | buttonFlags & 0xe000, 10);
         // The closing order mirrors the openings, and all of it runs only when the body was not
         // skipped.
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
               // showMarketingButton and the callback are captured from the original call, while
               // restartModifier carries the modifier after defaulting.
               OptedOutContent.renderOptedOut(showMarketingButton, restartModifier, onClickEnableMarketingFeatures,
                     restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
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
