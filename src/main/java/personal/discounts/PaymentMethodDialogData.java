/*
 * Pairs the label shown in the payment method dialog with the discount and payment method it
 * stands for, so the confirmed row carries everything needed to go on. Instances are immutable
 * value objects compared field by field.
 */
package personal.discounts;

import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;
import text2.TextRef;

public final class PaymentMethodDialogData {
  private final TextRef text;

  private final WelsaVikItem selectedDiscount;

  private final PaymentMethod paymentMethod;

  /**
   * All three arguments are required; a null one throws before any field is set.
   */
  public PaymentMethodDialogData(TextRef text, WelsaVikItem selectedDiscount,
      PaymentMethod paymentMethod) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(selectedDiscount, "selectedDiscount");
    Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
    this.text = text;
    this.selectedDiscount = selectedDiscount;
    this.paymentMethod = paymentMethod;
  }

  public final PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  public final WelsaVikItem getSelectedDiscount() {
    return selectedDiscount;
  }

  public final TextRef getText() {
    return text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PaymentMethodDialogData)) {
      return false;
    }

    final PaymentMethodDialogData other = (PaymentMethodDialogData) o;
    if (!Intrinsics.areEqual(text, other.text)) {
      return false;
    }

    if (!Intrinsics.areEqual(selectedDiscount, other.selectedDiscount)) {
      return false;
    }

    if (!Intrinsics.areEqual(paymentMethod, other.paymentMethod)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three field hashes in declaration order with multiplier 31, consistent with
    // equals; for field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
    return (((text.hashCode() * 31 + selectedDiscount.hashCode()) * 31)) + paymentMethod.hashCode();
  }

  @Override
  public String toString() {
    final TextRef text = this.text;
    final WelsaVikItem selectedDiscount = this.selectedDiscount;
    final PaymentMethod paymentMethod = this.paymentMethod;
    return "PaymentMethodDialogData(text=" + text + ", selectedDiscount=" + selectedDiscount + ", paymentMethod=" + paymentMethod + ')';
  }
}
