/*
 * Column content of the open dropdown. For each element of the menu list, in iteration order, it
 * emits one DropdownMenuItem. Each entry gets a MenuItemClick as its click callback and a
 * MenuItemText as its row content. The four fields are captured from DropdownMenu and read on
 * every composition that is not skipped, so an empty list emits no entries.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class MenuItemsContent extends Lambda implements Function3 {
   final kotlinx.collections.immutable.ImmutableList $menuItems;
   final kotlin.jvm.functions.Function1 $menuItemText;
   final MutableState $expanded$delegate;
   final kotlin.jvm.functions.Function1 $onMenuItemClicked;

   MenuItemsContent(kotlinx.collections.immutable.ImmutableList menuItems, kotlin.jvm.functions.Function1 onMenuItemClicked, MutableState expanded$delegate, kotlin.jvm.functions.Function1 menuItemText) {
      super(3);
      this.$menuItems = menuItems;
      this.$onMenuItemClicked = onMenuItemClicked;
      this.$expanded$delegate = expanded$delegate;
      this.$menuItemText = menuItemText;
   }

   public final void compose(androidx.compose.foundation.layout.ColumnScope $this$ExposedDropdownMenu, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
      // The skip rule matches MenuItemText: with 81 masking bits 0, 4 and 6, only 16 plus a
      // skipping composer leaves the entries untouched.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1536323851, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous> (DropdownMenu.kt:71)");
         }

         Iterable items$iv = this.$menuItems;
         kotlin.jvm.functions.Function1 itemText = this.$menuItemText;
         MutableState expanded$delegate = this.$expanded$delegate;
         kotlin.jvm.functions.Function1 onMenuItemClicked = this.$onMenuItemClicked;
         Iterator iterator = items$iv.iterator();

         // Entries carry no per-item key, so on later runs they are matched to earlier ones by
         // position.
         while(iterator.hasNext()) {
            Object item = iterator.next();
            // A new MenuItemClick and MenuItemText are allocated per item on every run. Default
            // mask 30 sets bits 1 to 4, so the null, false, null and null arguments take their
            // defaults. 196608 puts 3 in the sixth argument's slot, the content lambda.
            androidx.compose.material.AndroidMenu_androidKt.DropdownMenuItem(new MenuItemClick(onMenuItemClicked, item, expanded$delegate), null, false, null, null, (Function3)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -1439058341, true, new MenuItemText(itemText, item)), $composer, 196608, 30);
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      this.compose((androidx.compose.foundation.layout.ColumnScope)o, (Composer)o1, ((Number)o2).intValue());
      return Unit.INSTANCE;
   }
}
