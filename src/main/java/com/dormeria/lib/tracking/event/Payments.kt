/*
 * Groups the payment summary screen and the screens and dialogs tied to it as nested objects. Each
 * nested object is its own Screen, so its views' events carry that nested screen's name, not the
 * parent's; nesting only groups them in code. Several screens reuse view names such as
 * "NavIcon_Back" and "Fab_AddCard", and two reuse the screen name "Dialog", so the screen and view
 * segments together keep event names apart.
 */
package com.dormeria.lib.tracking.event

object Payments : Screen("PaymentSummary") {
    val back = Button("NavIcon_Back", this)
    val selvaTecAccount = Button("Item_SelvaTecAccount", this)
    val addCreditCard = Button("Item_CreditCard", this)
    val elriRo = Button("Item_DebitCard", this)
    val addCredit = Button("Item_Credits", this)
    val addPaypal = Button("Item_Paypal", this)
    val addPass = Button("Item_Passes", this)

    object CreditCardOverview : Screen("CrditCardOverview") {
        val back = Button("NavIcon_Back", this)
        val addCard = Button("Fab_AddCard", this)
        val deleteCard = Button("Delete", this)

        object AddCreditCard : Screen("EnterNewCrditCard") {
            val back = Button("NavIcon_Back", this)
            val save = Button("ActItem_Save", this)
        }

        // This shares the "Dialog" screen name with ServiceCreditPromo, so its view names carry a
        // DeleteCreditCard prefix to stay distinct.
        object DeleteCreditCard : Screen("Dialog") {
            val cancel = Button("DeleteCreditCardCancel", this)
            val delete = Button("DeleteCreditCardDelete", this)
        }
    }

    object SepaOverview : Screen("DebitCardOverview") {
        val back = Button("NavIcon_Back", this)
        val addCard = Button("Fab_AddCard", this)
        val more = Button("ActOverfl_More", this)

        object ElriRo : Screen("EnterNewDebitCard") {
            val back = Button("NavIcon_Back", this)
            val save = Button("ActItem_Save", this)
        }

        /**
         * Its views are named under "HSDialog_AdjstDeb", separate from the credits dialog's
         * "HSDialog_Credits" even though both have a "CTA_Close" view.
         */
        object SepaMore : Screen("HSDialog_AdjstDeb") {
            val mandate = Button("Item_Mandate", this)
            val cancel = Button("Item_Cancel", this)
            val close = Button("CTA_Close", this)
        }
    }

    object CreditsOptions : Screen("HSDialog_Credits") {
        val redeemCode = Button("Item_EnterCode", this)
        val redeemPack = Button("Item_BuyCredits", this)
        val cancel = Button("CTA_Close", this)

        /**
         * This shares the "Dialog" screen name with DeleteCreditCard; its view names use the
         * EnterCreditCode prefix instead.
         */
        object ServiceCreditPromo : Screen("Dialog") {
            val cancel = Button("EnterCreditCode_CTA_Cancel", this)
            val confirm = Button("EnterCreditCode_CTA_OK", this)
        }

        object Credits : Screen("BuyCredits") {
            val back = Button("NavIcon_Back", this)
            /**
             * A new Button is created on each call; item(3) is named "Item3_Select", so its taps
             * start with "BuyCredits_Item3_Select_".
             */
            fun item(number: Int) = Button("Item${number}_Select", this)
            val buy = Button("CTA_BuyNow", this)
        }
    }

    object WelsaVik : Screen("BuyPass") {
        val back = Button("NavIcon_Back", this)
        /**
         * These are the same view names as Credits.item, told apart only by the "BuyPass" screen
         * segment.
         */
        fun item(number: Int) = Button("Item${number}_Select", this)
        val buy = Button("CTA_BuyNow", this)
    }
}
