/*
 * Declares the contract a tipping screen binds to: Rx streams that the screen observes for its
 * texts, loading and enablement state, selected tip and payment methods, plus input callbacks it
 * calls when the user types, selects, submits or dismisses. Implementations own how inputs feed
 * back into the streams.
 */
package app.tipping;

import java.util.List;
import java.util.Optional;

import app.analytics.events.AnalyticsEvent;
import app.ui.base.ScopedViewModel;
import app.widget.TextItem;

import io.reactivex.Single;

import text2.TextRef;

public abstract class TippingViewModel extends ScopedViewModel {
   public abstract io.reactivex.Observable<TextRef> getButtonText();

   public abstract io.reactivex.Observable<TextRef> getCurrencyLabel();

   public abstract io.reactivex.Observable<TextRef> getFooter();

   public abstract io.reactivex.Observable<TextRef> getHeader();

   public abstract io.reactivex.Observable<TextRef> getHint();

   public abstract io.reactivex.Observable<Boolean> getLoading();

   /**
    * Typed Single, unlike getLoading, so the two loading values are not interchangeable.
    */
   public abstract Single<Boolean> getLoadingState();

   public abstract io.reactivex.Observable<TextRef> getNote();

   /**
    * An empty Optional lets the stream signal that no message is shown, since Rx streams cannot
    * emit null.
    */
   public abstract io.reactivex.Observable<Optional<TextRef>> getOptionalMessage();

   public abstract io.reactivex.Observable<List<TextItem>> getPaymentMethods();

   public abstract io.reactivex.Observable<TipOption> getSelectedTip();

   public abstract io.reactivex.Observable<TextRef> getSubtitle();

   public abstract io.reactivex.Observable<AnalyticsEvent> getTipSettings();

   public abstract io.reactivex.Observable<TextRef> getTotalLabel();

   public abstract io.reactivex.Observable<Boolean> isChooserVisible();

   public abstract io.reactivex.Observable<Boolean> isSubmitEnabled();

   /**
    * Receives the raw typed text; parsing it into an amount is left to the implementation.
    */
   public abstract void onCustomTipEntered(String amount);

   public abstract void onNoteChanged(String note);

   public abstract void onSubmit();

   public abstract void onTipSelected(TipOption tip);

   public abstract void dismiss();

   /**
    * Takes the hosting Fragment so the implementation can start its flow from that screen.
    */
   public abstract void launch(androidx.fragment.app.Fragment host);
}
