/*
 * Draws a button labelled with centred text by handing everything to ProgressButton. It fills in
 * defaults for the optional modifier, callback and two colours, and wraps the label in a Content
 * lambda. The steps run in a fixed order: per-argument change bits are gathered into $dirty3, then
 * used to decide whether the body can be skipped, then remapped for ProgressButton. Finally the
 * resolved values are captured by Restart, so a recomposition calls this method again with them.
 * startRestartGroup and endRestartGroup bracket both the run and the skip path.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import io.ProgressButtonKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class CountdownButton {
   /**
    * $changed gives each argument three bits, in argument order from bit 1: text uses bits 1-3,
    * progressColor 4-6, and so on up to borderColor at 19-21. Bit 0 is the one Restart sets.
    * $default has one bit per argument, so bit 3 means modifier was omitted.
    */
   public static final void CountdownButton(final String text, final long progressColor, final long backgroundColor, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onFinished, long contentColor, long borderColor, Composer $composer, final int $changed, final int $default) {
      int $dirty3;
      Intrinsics.checkNotNullParameter(text, "text");
      $composer = $composer.startRestartGroup(755145351);
      // An argument flagged in $default gets 6 in its slot. If the caller left the slot at zero,
      // the composer compares the argument with the last value and stores 4 when it changed or 2
      // when it did not. A nonzero incoming slot is kept as it is.
      if (($default & 1) != 0) {
         $dirty3 = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty3 = $changed | (($composer.changed(text)) ? 4 : 2);
      } else {
         $dirty3 = $changed;
      }

      if (($default & 2) != 0) {
         $dirty3 |= 48;
      } else if (($changed & 112) == 0) {
         $dirty3 |= (($composer.changed(progressColor)) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty3 |= 384;
      } else if (($changed & 896) == 0) {
         $dirty3 |= (($composer.changed(backgroundColor)) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty3 |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty3 |= (($composer.changed(modifier)) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty3 |= 24576;
      } else if (($changed & 57344) == 0) {
         // The callback is compared by reference through changedInstance, while the text and
         // colours go through changed.
         $dirty3 |= (($composer.changedInstance(onFinished)) ? 16384 : 8192);
      }

      // Unlike the first five arguments, a defaulted contentColor or borderColor is marked 2
      // (65536 or 524288) rather than 6. Its whole slot is cleared again once its default is
      // resolved.
      if (($changed & 458752) == 0) {
         $dirty3 |= (($default & 32) == 0 && $composer.changed(contentColor)) ? 131072 : 65536;
      }

      if (($changed & 3670016) == 0) {
         $dirty3 |= (($default & 64) == 0 && $composer.changed(borderColor)) ? 1048576 : 524288;
      }

      // 599186 is the 2 mark of all seven fields (2+16+128+1024+8192+65536+524288). The mask
      // 2995931 covers bit 0 and each field's 2 and 8 bits. So the body is left unrun only when
      // bit 0 is clear, every field carries 2, no field carries 8, and $composer.getSkipping() holds.
      if (($dirty3 & 2995931) != 599186 || !$composer.getSkipping()) {
         $composer.startDefaults();
         // When bit 0 of $changed is set, as Restart sets it, and $composer.getDefaultsInvalid() is false, the
         // incoming values are the ones resolved on the earlier run, so no defaults are applied.
         // Only the two late-default fields are cleared.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 32) != 0) {
               // -458753 is ~458752 and clears bits 16-18, the contentColor slot. -3670017
               // likewise clears bits 19-21 for borderColor, so both slots reach ProgressButton as
               // zero.
               $dirty3 &= -458753;
            }

            if (($default & 64) != 0) {
               $dirty3 &= -3670017;
            }
         } else {
            // Defaults apply only on a fresh run: Modifier.Companion, EmptyAction.INSTANCE and the
            // blue colour. borderColor copies backgroundColor, so omitting it gives a border the
            // same colour as the background.
            if (($default & 8) != 0) {
               modifier = androidx.compose.ui.Modifier.Companion;
            }

            if (($default & 16) != 0) {
               onFinished = EmptyAction.INSTANCE;
            }

            if (($default & 32) != 0) {
               contentColor = ComposeJavaInterop.getBlue(androidx.compose.ui.graphics.Color.Companion);
               $dirty3 &= -458753;
            }

            if (($default & 64) != 0) {
               $dirty3 &= -3670017;
               borderColor = backgroundColor;
            }
         }

         // endDefaults closes the group that startDefaults opened, on both branches. The trace key
         // matches the restart group key 755145351.
         $composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(755145351, $dirty3, -1, "com.example.lib.compose.composables.CountdownButton (CountdownButton.kt:28)");
         }

         // Button content: the text centered in a horizontally padded box.
         final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
            Content() {
               super(2);
            }

            public final void compose(Composer $composer, int $changed) {
               // 11 masks bits 0, 1 and 3. The label is rebuilt unless bit 1 alone is set and the
               // composer is skipping.
               if (($changed & 11) != 2 || !$composer.getSkipping()) {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(1214020707, $changed, -1, "com.example.lib.compose.composables.CountdownButton.<anonymous> (CountdownButton.kt:37)");
                  }

                  androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                  // 26 dp goes on the start and end and none on the top and bottom, then
                  // fillMaxSize with fraction 1. The text is therefore centred in the available
                  // space, less 26 dp on each side.
                  float hPadding = 26;
                  androidx.compose.ui.Modifier adjustedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(ComposeJavaInterop.padding(modifierCompanion, ComposeJavaInterop.Dp(hPadding), 0.0F, ComposeJavaInterop.Dp(hPadding), 0.0F), 1.0f);
                  androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                  String buttonText = text;
                  $composer.startReplaceableGroup(733328855);
                  MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
                  $composer.startReplaceableGroup(-1323940314);
                  int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                  kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
                  kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(adjustedModifier);
                  // The node steps run in a fixed order: check the applier, start a reusable node,
                  // then create it on insertion or reuse it afterwards. Next come the measure
                  // policy, composition locals and key hash, then the modifier, then the child
                  // text, and finally endNode.
                  if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }

                  Composer nodeComposer = ComposeJavaInterop.Updater($composer);
                  ComposeJavaInterop.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeJavaInterop.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is written only on insertion or when the remembered hash differs,
                  // so an unchanged recomposition skips the setter.
                  if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                     nodeComposer.updateRememberedValue(compositeKeyHash);
                     nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  materializer.invoke(ComposeJavaInterop.SkippableUpdater($composer), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                  // Mask 131070 sets bits 1 to 16, so every argument after buttonText takes its
                  // default.
                  ComposeJavaInterop.Text(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                  // These calls close, innermost first, the groups and the node opened above.
                  // Removing or reordering one would unbalance the composer's group stack.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.compose((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         // Each slot of $dirty3 moves to the slot of the same value in ProgressButton. Modifier
         // bits 10-12 shift right by 9 to bits 1-3, and progressColor stays at bits 4-6.
         // contentColor moves from 16-18 to 19-21, backgroundColor from 7-9 to 22-24, borderColor
         // from 19-21 to 25-27, and onFinished from 13-15 to 28-30. text gets no slot, since only
         // Content reads it. 48 puts 3 in the content lambda's slot of the second word. Default
         // mask 1084 (4+8+16+32+1024) selects the three 0L arguments, the false and the null at
         // position 10.
         ProgressButtonKt.ProgressButton(modifier, progressColor, 0L, 0L, 0L, false, contentColor, backgroundColor, borderColor, onFinished, null, (kotlin.jvm.functions.Function2)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 1214020707, true, new Content()), $composer, $dirty3 << 6 & 234881024 | $dirty3 >> 9 & 14 | $dirty3 & 112 | $dirty3 << 3 & 3670016 | $dirty3 << 15 & 29360128 | $dirty3 << 15 & 1879048192, 48, 1084);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // When endRestartGroup returns null there is nothing to register, and no Restart is created.
      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The resolved values are captured, not the raw arguments. A defaulted borderColor
         // therefore restarts already holding the background colour, while $default is passed back
         // unchanged.
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final kotlin.jvm.functions.Function0 restartOnFinished = onFinished;
         final long restartContentColor = contentColor;
         final long restartBorderColor = borderColor;
         final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
               super(2);
            }

            public final void restart(Composer $composer, int $force) {
               // 1 is ORed into $changed before RecomposeScopeImplKt.updateChangedFlags, the same $default is passed back, and
               // $force is not used.
               CountdownButton.CountdownButton(text, progressColor, backgroundColor, restartModifier, restartOnFinished, restartContentColor, restartBorderColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.restart((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }
         endRestartGroup.updateScope(new Restart());
      }

   }
}
