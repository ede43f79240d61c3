/*
 * Binding for a layout whose root view is itself the card widget, so getRoot and cardWidget return
 * the same object.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardMultilineWidget;

public final class CardMultilineBinding implements ViewBinding {
    public final CardMultilineWidget cardWidget;
    private final CardMultilineWidget rootView;

    private CardMultilineBinding(CardMultilineWidget rootView, CardMultilineWidget cardWidget) {
        this.rootView = rootView;
        this.cardWidget = cardWidget;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardMultilineWidget getRoot() {
        return this.rootView;
    }

    public static CardMultilineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens here; the root is cast directly, so a non-null view of any other
        // type throws ClassCastException.
        CardMultilineWidget cardWidget = (CardMultilineWidget) rootView;
        return new CardMultilineBinding(cardWidget, cardWidget);
    }
}
