/*
 * Renders the onboarding screen by calling the Compose runtime directly from Java: a column with a
 * centered logo, an H4 title, three numbered steps and a continue button pushed to the bottom.
 * OnboardingContent builds the column and calls stepContent once per step, and each step is a row
 * with a circular number badge followed by its text. Both functions compute dirty flags from
 * $changed, skip when nothing changed, and register a restart lambda so the runtime can rerun them
 * alone. Every start call is matched by an end call in reverse order.
 */
package app.onboarding;

import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import composables.RoundedFilledButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import resources.R;

import theme.AppTheme;

public final class OnboardingContentKt {
  /**
   * Composes the whole screen. onClickContinue must not be null and runs only when the continue
   * button is clicked. $changed carries the caller's knowledge of whether that parameter changed.
   */
  public static final void OnboardingContent(final Function0<Unit> onClickContinue,
      Composer $composer, final int $changed) {
    Intrinsics.checkNotNullParameter(onClickContinue, "onClickContinue");
    Composer $composer1 = $composer.startRestartGroup(230637896);
    int $dirty = $changed;
    // Bits 1 to 3 describe onClickContinue. When the caller left them at zero, the composer
    // compares the instance itself and marks 4 for changed or 2 for same.
    if (($changed & 0b1110) == 0) {
      $dirty |= ($composer1.changedInstance(onClickContinue)) ? 4 : 2;
    }
    // Worked case: with $changed 0 and the same lambda, $dirty is 2, and 2 & 0b1011 equals 0b10,
    // so the body is skipped if the composer allows it. A new lambda gives 4, which fails the test
    // and recomposes. Bit 0 is the force flag, so a forced rerun never skips.
    if (($dirty & 0b1011) != 0b10 || !$composer1.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            230637896,
            $dirty,
            -1,
            "com.example.feature.onboarding.OnboardingContent (OnboardingContent.kt:33)"
        );
      }

      Modifier modifier = Modifier.Companion;
      int $dirty2 = $dirty;

      // System bar insets are applied first, so the fixed 40dp, 16dp and 16dp paddings are added
      // inside them rather than overlapping the bars.
      Modifier contentModifier = ComposeJavaInterop.padding(ComposeJavaInterop.padding(WindowInsetsPadding_androidKt.systemBarsPadding(modifier), 0.0f, ComposeJavaInterop.Dp(40), 0.0f, ComposeJavaInterop.Dp(16)), ComposeJavaInterop.Dp(16), 0.0f);

      // Inline expansion of a Column with top arrangement and start alignment, so children stack
      // from the top and hug the start edge unless they align themselves.
      $composer1.startReplaceableGroup(-483455358);
      Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
          arrangement,
          Alignment.Companion.getStart(),
          $composer1,
          0
      );

      $composer1.startReplaceableGroup(-1323940314);
      int compositeKeyA = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
      CompositionLocalMap localMap = $composer1.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 nodeFactory = nodeCompanion.getConstructor();

      Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
      if ((!($composer1.getApplier() instanceof Applier))) {
        ComposablesKt.invalidApplier();
      }
      $composer1.startReusableNode();

      // On first composition a new UI node is created from the factory; on later passes the node
      // already held by the composer is reused.
      if (($composer1.getInserting())) {
        $composer1.createNode(nodeFactory);
      } else {
        $composer1.useNode();
      }

      Composer updater = ComposeJavaInterop.Updater($composer1);
      ComposeJavaInterop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeJavaInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());

      Function2 nodeCompositeKey = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is pushed to the node only on insertion or when it differs from the
      // remembered one.
      if (updater.getInserting() || (!Intrinsics.areEqual(updater.rememberedValue(), compositeKeyA))) {
        updater.updateRememberedValue(compositeKeyA);
        updater.apply(compositeKeyA, nodeCompositeKey);
      }
      materializer.invoke(ComposeJavaInterop.SkippableUpdater($composer1), $composer1, 0);

      $composer1.startReplaceableGroup(2058660585);
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      // Only the logo is centered; this overrides the column's start alignment for this one child.
      Modifier modifier1 = columnScope.align(modifier, Alignment.Companion.getCenterHorizontally());
      ImageKt.Image(
          PainterResources_androidKt.painterResource(
              getLogoResId($composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
              $composer1,
              0
          ),
          null,
          modifier1,
          null,
          null,
          0.0f,
          null,
          $composer1,
          56,
          120
      );
      SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(32)), $composer1, 6);
      // The last argument is a defaults mask. 65534 sets bits 1 through 15, so every parameter
      // takes its default except the text at bit 0 and the H4 style at bit 16.
      ComposeJavaInterop.Text(
          StringResources_androidKt.stringResource(R.string.onboardingTitle, $composer1, 0),
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          MaterialTheme.INSTANCE.getTypography($composer1, MaterialTheme.$stable).getH4(),
          $composer1,
          0,
          0,
          65534
      );
      SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(32)), $composer1, 6);
      // Flag 6 fills stepContent's bits for number, so stepContent does not compare number.
      // textId's bits stay zero, so the composer still compares each string id.
      stepContent(1, R.string.onboardingStep1, $composer1, 6);
      stepContent(2, R.string.onboardingStep2, $composer1, 6);
      stepContent(3, R.string.onboardingStep3, $composer1, 6);
      // A weighted spacer with fill set to true takes the column's leftover height, which pushes
      // the continue button to the bottom.
      SpacerKt.Spacer(columnScope.weight(modifier, 1.0f, true), $composer1, 0);
      Modifier modifier2 = columnScope.align(modifier, Alignment.Companion.getCenterHorizontally());
      String string = StringResources_androidKt.stringResource(R.string.onboardingContinue, $composer1, 0);
      $composer1.startReplaceableGroup(-795402066);
      // True only when $dirty recorded onClickContinue as changed. In that case a new wrapper
      // lambda is stored; otherwise the remembered one is reused, so the button sees a stable
      // instance across recompositions.
      boolean changedInvalidate = (($dirty2 & 0b1110) == 4);
      Object rememberedValue = $composer1.rememberedValue();
      if (changedInvalidate || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = (Function0<Unit>) () -> {
          onClickContinue.invoke();
          return Unit.INSTANCE;
        };
        $composer1.updateRememberedValue(rememberedValue);
      }
      $composer1.endReplaceableGroup();
      RoundedFilledButtonKt.RoundedFilledButton(
          string,
          modifier2,
          false,
          (Function0) rememberedValue,
          $composer1,
          0,
          4
      );
      // Groups close in the reverse order they opened: content, node, layout group, then the
      // column group. This sequence must mirror the starts above.
      $composer1.endReplaceableGroup();
      $composer1.endNode();
      $composer1.endReplaceableGroup();
      $composer1.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Nothing changed, so the previous output for this group is kept as it is.
      $composer1.skipToGroupEnd();
    }

    // A null result means there is nothing to register. Otherwise the lambda reruns
    // OnboardingContent with the same callback, and $changed | 0b1 sets the force bit so that
    // rerun does not skip.
    ScopeUpdateScope end = $composer1.endRestartGroup();
    if (end != null) {
      end.updateScope((Function2<Composer, Integer, Unit>) (Composer $composer2, Integer $force) -> {
        OnboardingContent(onClickContinue, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 0b1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Draws one numbered step as a row: a circular badge with the number centered on it, a 32dp gap,
   * then the step text. It follows the same restart, dirty-flag and group protocol as
   * OnboardingContent.
   */
  private static void stepContent(final int number, final int textId, Composer $composer,
      final int $changed) {
    int $dirty = $changed;
    Composer $composer1 = $composer.startRestartGroup(-537432572);
    // number uses bits 1 to 3 (4 for changed, 2 for same) and textId uses bits 4 to 6 (32 for
    // changed, 16 for same). Each is filled in only when the caller left its slot at zero.
    if (($changed & 0b1110) == 0) {
      $dirty |= ($composer1.changed(number)) ? 4 : 2;
    }
    if (($changed & 0b1110000) == 0) {
      $dirty |= ($composer1.changed(textId)) ? 32 : 16;
    }
    // When both parameters are the same and there is no force bit, $dirty is 2 | 16 = 0b10010,
    // which passes the mask test and allows skipping. Any changed parameter or the force bit
    // recomposes.
    if (($dirty & 0b1011011) != 0b10010 || !$composer1.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -537432572,
            $dirty,
            -1,
            "com.example.feature.onboarding.Step (OnboardingContent.kt:67)"
        );
      }

      Modifier modifier = Modifier.Companion;
      // Each row is at least 56dp tall and gets an extra 8dp of padding, so one-line steps still
      // share a uniform height.
      Modifier modifier1 = ComposeJavaInterop.padding(OnboardingSizes.defaultMinSize(
              modifier,
              0.0f,
              ComposeJavaInterop.Dp(56),
              1,
              null
          ), 0.0f, ComposeJavaInterop.Dp(8));

      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      $composer1.startReplaceableGroup(693286680);
      // Row children start at the start edge and are centered vertically, so the badge and the
      // text share one vertical center whatever their heights.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
          Arrangement.INSTANCE.getStart(),
          verticalAlignment,
          $composer1,
          48
      );

      $composer1.startReplaceableGroup(-1323940314);
      int compositeKeyA = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
      CompositionLocalMap localMap = $composer1.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 nodeFactory = nodeCompanion.getConstructor();

      Function3 materializer = LayoutKt.modifierMaterializerOf(modifier1);
      if ((!($composer1.getApplier() instanceof Applier))) {
        ComposablesKt.invalidApplier();
      }
      $composer1.startReusableNode();

      if (($composer1.getInserting())) {
        $composer1.createNode(nodeFactory);
      } else {
        $composer1.useNode();
      }

      Composer updater = ComposeJavaInterop.Updater($composer1);
      ComposeJavaInterop.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeJavaInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());

      Function2 nodeCompositeKey = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || (!Intrinsics.areEqual(
          updater.rememberedValue(),
          compositeKeyA
      ))) {
        updater.updateRememberedValue(compositeKeyA);
        updater.apply(compositeKeyA, nodeCompositeKey);
      }
      materializer.invoke(ComposeJavaInterop.SkippableUpdater($composer1), $composer1, 0);

      $composer1.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Alignment contentAlignment = Alignment.Companion.getCenter();
      $composer1.startReplaceableGroup(733328855);
      // The badge box centers its children and does not pass its minimum constraints on to them.
      MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
          contentAlignment,
          false,
          $composer1,
          6
      );

      $composer1.startReplaceableGroup(-1323940314);
      int compositeKeyA2 = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
      CompositionLocalMap localMap2 = $composer1.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
      Function0 nodeFactory2 = nodeCompanion2.getConstructor();

      Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifier);
      if ((!($composer1.getApplier() instanceof Applier))) {
        ComposablesKt.invalidApplier();
      }
      $composer1.startReusableNode();

      if (($composer1.getInserting())) {
        $composer1.createNode(nodeFactory2);
      } else {
        $composer1.useNode();
      }

      Composer updater2 = ComposeJavaInterop.Updater($composer1);
      ComposeJavaInterop.set(updater2, measurePolicy, nodeCompanion2.getSetMeasurePolicy());
      ComposeJavaInterop.set(updater2, localMap2, nodeCompanion2.getSetResolvedCompositionLocals());

      Function2 nodeCompositeKey2 = nodeCompanion2.getSetCompositeKeyHash();
      if (updater2.getInserting() || (!Intrinsics.areEqual(
          updater2.rememberedValue(),
          compositeKeyA2
      ))) {
        updater2.updateRememberedValue(compositeKeyA2);
        updater2.apply(compositeKeyA2, nodeCompositeKey2);
      }
      materializer2.invoke(ComposeJavaInterop.SkippableUpdater($composer1), $composer1, 0);

      $composer1.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // Snapshot of the dirty flags, used below to forward textId's change state to
      // stringResource.
      int $dirty2 = $dirty;
      // The circle is the Surface, but its content lambda from OnboardingContentSingletons emits
      // nothing. The number Text after it is therefore a sibling in the Box, drawn on top of the
      // circle and centered with it.
      ComposeJavaInterop.Surface(
          ComposeJavaInterop.size(modifier, ComposeJavaInterop.Dp(22)),
          RoundedCornerShapeKt.getCircleShape(),
          AppTheme.getThemeColors($composer1, 0).getHighlight(),
          0L,
          null,
          0.0f,
          OnboardingContentSingletons.INSTANCE.getOnboardingContentLambda(),
          $composer1,
          1572870,
          56
      );
      // Mask 131066 leaves bit 2 clear, so the onHighlight color passed as the third argument is
      // applied while the other optional parameters keep their defaults.
      ComposeJavaInterop.Text(
          String.valueOf(number),
          null,
          AppTheme.getThemeColors($composer1, 0).getOnHighlight(),
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer1,
          0,
          0,
          131066
      );

      $composer1.endReplaceableGroup();
      $composer1.endNode();
      $composer1.endReplaceableGroup();
      $composer1.endReplaceableGroup();

      SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(32)), $composer1, 6);
      // Shifting right by 3 and masking with 0b1110 moves textId's bits 4 to 6 into
      // stringResource's first parameter slot. For example, a changed id, 32, becomes 4.
      ComposeJavaInterop.Text(
          StringResources_androidKt.stringResource(textId, $composer1, $dirty2 >> 3 & 0b1110),
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          $composer1,
          0,
          0,
          131070
      );
      $composer1.endReplaceableGroup();
      $composer1.endNode();
      $composer1.endReplaceableGroup();
      $composer1.endReplaceableGroup();

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer1.skipToGroupEnd();
    }
    // Reruns go through step, which forwards to stepContent with the force bit set by $changed |
    // 0b1.
    ScopeUpdateScope end = $composer1.endRestartGroup();
    if (end != null) {
      end.updateScope((Function2<Composer, Integer, Unit>) (Composer $composer2, Integer $force) -> {
        step(number, textId, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 0b1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Public entry point that only forwards to stepContent; OnboardingContentSingletons calls it for
   * its single-step lambda.
   */
  public static final void step(int number, int textId, Composer composer, int changed) {
    stepContent(number, textId, composer, changed);
  }

  /**
   * Needs a Context because the lookup uses its Resources and package name. A missing drawable
   * yields 0 rather than an exception.
   */
  private static final int getLogoResId(Context $this$logoResId) {
    return $this$logoResId.getResources()
        .getIdentifier("onboarding_logo", "drawable", $this$logoResId.getPackageName());
  }
}
