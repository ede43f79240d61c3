/*
 * Models a tip choice as an amount paired with a label resource id; the fixed and custom variants
 * hold a caller-supplied Money and differ only in which ResourceIds label they carry, so callers
 * can tell them apart through getLabelRes.
 */
package app.tipping;

import kotlin.jvm.internal.Intrinsics;

import app.resources3.ResourceIds;

import payment2.Money;

public interface TipOptionSource {
   int getLabelRes();

   Money getMoney();

   public static final class FixedTip implements TipOptionSource {
      private final Money money;
      private final int labelRes;

      public FixedTip(Money money) {
         // A null amount fails here with the parameter name, so getMoney never returns null.
         Intrinsics.checkNotNullParameter(money, "money");
         this.money = money;
         // The label depends only on the variant, not on the amount, so every FixedTip reports the
         // same id.
         this.labelRes = ResourceIds.fixedTipLabel;
      }

      @Override
      public int getLabelRes() {
         return this.labelRes;
      }

      @Override
      public Money getMoney() {
         return this.money;
      }
   }

   public static final class CustomTip implements TipOptionSource {
      private final Money money;
      private final int labelRes;

      public CustomTip(Money money) {
         Intrinsics.checkNotNullParameter(money, "money");
         this.money = money;
         // Same pattern as FixedTip, but with the custom-tip label id.
         this.labelRes = ResourceIds.customTipLabel;
      }

      @Override
      public int getLabelRes() {
         return this.labelRes;
      }

      @Override
      public Money getMoney() {
         return this.money;
      }
   }
}
