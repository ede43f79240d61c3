/*
 * Lays out a vertically scrolling, padded column and emits one messageCenterListItem per message
 * of a WithMessages state, handing each item the gesture and click callbacks. A first pass over
 * the messages finds the first visible one, and a second pass renders every item and tells each
 * whether it is that one. Composer groups are opened and closed in strict nesting order. When the
 * restart group yields a scope, a lambda is registered that calls renderMessages again with the
 * same arguments.
 */
package messagecenter.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import compose.interop.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.inbox.GestureEvent;
import app.inbox.InboxState;
import app.inbox.MessageItem;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesContent {
   public static final void renderMessages(Function1<? super GestureEvent, Unit> onEvent, InboxState.WithMessages state,
         Function1<? super MessageItem, Unit> onClickMessage, PaddingValues contentPadding, Composer $composer,
         int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(onClickMessage, "onClickMessage");
      Composer composer = $composer.startRestartGroup(994734370);
      PaddingValues padding;
      // Value 8 in $default (bit 3) marks contentPadding, the fourth parameter, as omitted; the
      // passed value is then ignored and Updater.noPadding() is used instead.
      if (($default & 8) != 0) {
         padding = Updater.noPadding();
      } else {
         padding = contentPadding;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(994734370, $changed, -1,
               "com.example.feature.messagecenter.ui.MessagesContent (MessagesContent.kt:19)");
      }

      // Padding is applied after verticalScroll, so it sits inside the scrolling area and moves
      // with the items rather than framing the viewport.
      Modifier modifier = PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), padding);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
            Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // On first composition a node is built from the factory; on later passes the existing node
      // is reused and only its properties below are refreshed.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      Composer nodeComposer = Updater.constructor(composer);
      Updater.set(nodeComposer, columnMeasurePolicy, node.getSetMeasurePolicy());
      Updater.set(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
      // The composite key hash is pushed to the node only when inserting or when it differs from
      // the remembered value, so an unchanged hash is not set again on each recomposition.
      if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
         nodeComposer.updateRememberedValue(compositeKeyHash);
         nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke((SkippableUpdater<ComposeUiNode>) Updater.skippable(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

      // Index of the first visible message, or -1 when there is none.
      Iterator<MessageItem> iterator = state.getMessages().iterator();
      // For messages [hidden, visible, visible] this ends at 1; with no visible message, an empty
      // list included, hasNext fails first and the value becomes -1.
      int firstVisibleIndex = 0;
      while (true) {
         if (!iterator.hasNext()) {
            firstVisibleIndex = -1;
            break;
         }

         if (iterator.next().isVisible()) {
            break;
         }

         firstVisibleIndex++;
      }

      composer.startReplaceableGroup(-697937683);
      int index = 0;
      // Positions from this second traversal are compared with the index found by the first, so
      // getMessages() must yield the same sequence both times.
      for (Object item : state.getMessages()) {
         int nextIndex = index + 1;
         // index turns negative only after overflowing past Integer.MAX_VALUE items, and that is
         // reported instead of passing a wrong position on.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // The second argument is false only for the first visible message; with firstVisibleIndex
         // -1 every item gets true. The flags move onEvent's change bits from slot 0 (bits 1-3) to
         // slot 2 (bits 7-9) and onClickMessage's from slot 2 to slot 3 (bits 10-12), matching
         // their argument positions in this call.
         MessageCenterListItemKt.messageCenterListItem((MessageItem) item, index != firstVisibleIndex, onEvent,
               onClickMessage, composer, $changed << 6 & 0x380 | $changed << 3 & 0x1c00);
         index = nextIndex;
      }

      // Groups close in reverse of their opening: the item loop group, the column content group,
      // the node, then the two outer replaceable groups; any mismatch would break the composer's
      // group structure.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         PaddingValues restartPadding = padding;
         // Recomposes this content with the same arguments when the scope is invalidated.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int changedFlags) {
               // The lowest flag bit is set on the original $changed, and $default is reused, so
               // an omitted padding is resolved to noPadding again on the rerun.
               MessagesContent.renderMessages(onEvent, state, onClickMessage, restartPadding, restartComposer,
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
