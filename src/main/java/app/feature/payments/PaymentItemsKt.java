/*
 * Turns a PaymentsState into a PaymentItems2 of display rows. buildPaymentItems delegates to
 * buildPaymentItemsList. That method checks each source in the state and, for each one that is
 * present, builds a PaymentListItem with a title, subtitle pairs, an icon, subtitle colors and a
 * click Effect. Every click Effect except createSaveAction's wraps a PaymentSignal in a
 * SendSignalEffect. Only the credit and passes rows read data from their source object; the other
 * rows are built from fixed resources.
 */
package app.feature.payments;

import effect.Effect;
import app.payment2.FormatMoneyAction;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources3.ResourceIds;
import app.startup.DimenIds;
import text2.TextRef;

import java.util.List;

/**
 * Factory helpers that translate raw domain payment data into UI-friendly models.
 */
public final class PaymentItemsKt {
    public static final PaymentItems2 buildPaymentItems(
            PaymentItems.PaymentsState state, FormatMoneyAction formatMoneyAction) {
        return buildPaymentItemsList(state, formatMoneyAction);
    }

    /**
     * Builds the passes row. With no discounts it shows a single "no passes" resource line in the
     * default subtitle color, with no second color. Otherwise it shows the discount pairs as
     * given, with the discount color first and the default color second. The Triple only carries
     * these three values out of the branch.
     */
    private static final PaymentListItem createAddressItem(PaymentItems.PassesItem passesItem) {
        // Subtitle lines together with their first and second line colors.
        kotlin.Triple subtitleInfo;
        if (passesItem.getDiscounts().isEmpty()) {
            subtitleInfo =
                    new kotlin.Triple<>(
                            kotlin.collections.CollectionsKt.listOf(
                                    kotlin.TuplesKt.to(
                                            TextRef.CREATOR.ofResource(ResourceIds.noPassesText),
                                            null)),
                            ColorIds.defaultSubtitleColor,
                            null);
        } else {
            subtitleInfo =
                    new kotlin.Triple<>(
                            passesItem.getDiscounts(),
                            ColorIds.discountSubtitleColor,
                            ColorIds.defaultSubtitleColor);
        }
        List discountInformation = (List) subtitleInfo.component1();
        int subtitleColorId = ((Number) subtitleInfo.component2()).intValue();
        // This can be null in the empty-discount case; the adapter only reads it for pairs that
        // have a description.
        Integer secondColorId = (Integer) subtitleInfo.component3();
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.passesTitle),
                discountInformation,
                createDismissAction(),
                DimenIds.passesIcon,
                subtitleColorId,
                secondColorId);
    }

    /**
     * Builds the credit row. The subtitle reflects the balance, and a tap opens purchase options
     * instead of navigating directly.
     */
    private static final PaymentListItem createSepaItem(
            PaymentItems.CreditItem creditItem, FormatMoneyAction formatMoneyAction) {
        kotlin.Pair balanceInfo;
        // A null balance and a zero balance both produce the no-balance text in the default color.
        // Any other balance is formatted through formatMoneyAction and passed as the single format
        // argument of sepaBalanceText.
        if (creditItem.getBalance() != null && !creditItem.getBalance().isZero()) {
            Object[] formatArgs =
                    new Object[] {
                        FormatMoneyAction.DefaultImpls.invoke$default(
                                formatMoneyAction, creditItem.getBalance(), false, 2, null)
                    };
            balanceInfo =
                    kotlin.TuplesKt.to(
                            TextRef.CREATOR.ofResource(ResourceIds.sepaBalanceText, formatArgs),
                            ColorIds.balanceColor);
        } else {
            balanceInfo =
                    kotlin.TuplesKt.to(
                            TextRef.CREATOR.ofResource(ResourceIds.sepaNoBalanceText),
                            ColorIds.defaultSubtitleColor);
        }
        TextRef mainText = (TextRef) balanceInfo.component1();
        int subtitleColorId = ((Number) balanceInfo.component2()).intValue();
        // The buy-credits option exists only when the credit item has credit packages. Otherwise
        // it is null, and the PurchaseOptions holds just the redeem-code option.
        PaymentOptionItem buyCreditsOption =
                creditItem.hasCreditPackages()
                        ? new PaymentOptionItem(
                                TextRef.CREATOR.ofResource(
                                        Integer.valueOf(ResourceIds.buyCreditsText)),
                                createAddCardAction(),
                                DimenIds.creditIcon)
                        : null;
        // The redeem-code option is always present, and its effect sends EnterCode.
        PurchaseOptions purchaseOptions =
                new PurchaseOptions(
                        new PaymentOptionItem(
                                TextRef.CREATOR.ofResource(ResourceIds.redeemCodeText),
                                createCancelAction(),
                                DimenIds.redeemCodeIcon),
                        buyCreditsOption);
        // The row has exactly one subtitle pair with no description. Its tap effect carries this
        // PurchaseOptions instance inside ShowPurchaseOptions.
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.sepaTitle),
                kotlin.collections.CollectionsKt.listOf(kotlin.TuplesKt.to(mainText, null)),
                createPaymentOptionsAction(purchaseOptions),
                DimenIds.creditIcon,
                subtitleColorId,
                null);
    }

    /**
     * Fixed row with a single subtitle line and no second color; tapping it sends GoToSepa.
     */
    private static final PaymentListItem createLinkItem() {
        Effect effect = createLinkAction();
        int iconId = DimenIds.linkIcon;
        int primaryColorId = ColorIds.defaultSubtitleColor;
        Effect onClickEvent = effect;
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.linkTitle),
                kotlin.collections.CollectionsKt.listOf(
                        kotlin.TuplesKt.to(TextRef.CREATOR.ofResource(ResourceIds.linkSubtitle),
                        null)),
                onClickEvent, iconId, primaryColorId, null);
    }

    /**
     * Fixed row with a single subtitle line and no second color; tapping it sends
     * GoToSelvaTecAccount.
     */
    private static final PaymentListItem createBankItem() {
        Effect effect = createBackAction();
        int iconId = DimenIds.bankIcon;
        int secondaryColorId = ColorIds.defaultSubtitleColor;
        Effect onClickEvent = effect;
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.bankTitle),
                kotlin.collections.CollectionsKt.listOf(
                        kotlin.TuplesKt.to(TextRef.CREATOR.ofResource(ResourceIds.bankSubtitle),
                        null)),
                onClickEvent, iconId, secondaryColorId, null);
    }

    /**
     * Fixed row with a single subtitle line and no second color; tapping it sends GoToPaypal.
     */
    private static final PaymentListItem createWalletItem() {
        Effect effect = createConfirmAction();
        int iconId = DimenIds.walletIcon;
        int secondaryColorId = ColorIds.defaultSubtitleColor;
        Effect onClickEvent = effect;
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.walletTitle),
                kotlin.collections.CollectionsKt.listOf(
                        kotlin.TuplesKt.to(TextRef.CREATOR.ofResource(ResourceIds.walletSubtitle),
                        null)),
                onClickEvent, iconId, secondaryColorId, null);
    }

    /**
     * Fixed row whose icon comes from DrawableIds rather than DimenIds; tapping it sends
     * GoToCards.
     */
    private static final PaymentListItem createCardItem() {
        Effect effect = createCloseAction();
        int iconId = DrawableIds.cardsIcon;
        int primaryColorId = ColorIds.defaultSubtitleColor;
        Effect onClickEvent = effect;
        return new PaymentListItem(
                TextRef.CREATOR.ofResource(ResourceIds.cardsTitle),
                kotlin.collections.CollectionsKt.listOf(
                        kotlin.TuplesKt.to(TextRef.CREATOR.ofResource(ResourceIds.cardsSubtitle),
                        null)),
                onClickEvent, iconId, primaryColorId, null);
    }

    /**
     * Each state field that is present yields a row, and each absent field yields a null slot.
     * getSelvaTecAccount feeds the bank row held in the local sepaItem, and getSepaItem feeds the
     * link row held in nrItem. PaymentItems2 takes all six rows positionally, so swapping two
     * arguments silently moves rows to other getters.
     */
    private static final PaymentItems2 buildPaymentItemsList(
            PaymentItems.PaymentsState paymentsState, FormatMoneyAction formatMoneyAction) {
        PaymentListItem cardsItem = paymentsState.getCardsItem() != null ? createCardItem() : null;
        PaymentListItem paypalItem = paymentsState.getPaypalItem() != null ? createWalletItem() : null;
        PaymentListItem sepaItem = paymentsState.getSelvaTecAccount() != null ? createBankItem() : null;
        PaymentListItem nrItem = paymentsState.getSepaItem() != null ? createLinkItem() : null;
        PaymentItems.CreditItem creditItem = paymentsState.getCreditItem();
        PaymentListItem creditItemPaymentListItem = creditItem != null ? createSepaItem(creditItem, formatMoneyAction) : null;
        PaymentItems.PassesItem passesItemPassesItem = paymentsState.getPassesItem();
        PaymentListItem passesItemPaymentListItem = passesItemPassesItem != null ? createAddressItem(passesItemPassesItem) : null;
        return new PaymentItems2(nrItem, cardsItem, passesItemPaymentListItem,
                creditItemPaymentListItem, paypalItem, sepaItem);
    }

    public static final Effect createCloseAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.GoToCards.INSTANCE);
    }

    /**
     * The null check reports the parameter under the name "options"; the options travel to the
     * receiver inside the ShowPurchaseOptions signal.
     */
    public static final Effect createPaymentOptionsAction(PurchaseOptions purchaseOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseOptions, "options");
        return new PaymentEffect.SendSignalEffect(new PaymentSignal.ShowPurchaseOptions(purchaseOptions));
    }

    public static final Effect createCancelAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.EnterCode.INSTANCE);
    }

    public static final Effect createConfirmAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.GoToPaypal.INSTANCE);
    }

    public static final Effect createBackAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.GoToSelvaTecAccount.INSTANCE);
    }

    public static final Effect createAddCardAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.BuyServiceCredits.INSTANCE);
    }

    public static final Effect createDismissAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.GoToPasses.INSTANCE);
    }

    /**
     * Unlike the other factories, this one returns the shared Retry effect instead of wrapping a
     * signal.
     */
    public static final Effect createSaveAction() {
        return PaymentEffect.Retry.INSTANCE;
    }

    public static final Effect createLinkAction() {
        return new PaymentEffect.SendSignalEffect(PaymentSignal.GoToSepa.INSTANCE);
    }
}
