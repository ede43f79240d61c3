/*
 * Builds text for a tip option source: its label resource filled with its formatted money amount.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.payment2.FormatMoneyAction;

import text2.TextRef;

final class PendingTipConverter extends Lambda<TextRef> implements Function1<TipOptionSource, TextRef> {
    final TippingViewModel2 viewModel;

    PendingTipConverter(TippingViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final TextRef invoke(TipOptionSource it) {
        // The formatter is read through the view model's static accessor because the field is
        // private.
        return TextRef.CREATOR.ofResource(it.getLabelRes(), FormatMoneyAction.DefaultImpls.format$default(TippingViewModel2.access$getFormatMoneyAction$p(this.viewModel), it.getMoney(), false, 2, null));
    }
}
