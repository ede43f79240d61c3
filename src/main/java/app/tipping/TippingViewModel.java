package app.tipping;

import java.util.List;
import java.util.Optional;

import app.analytics.events.AnalyticsEvent;
import app.ui.base.ScopedViewModel;
import app.widget.TextItem;

import nx.u_2;

import text2.TextRef;

/**
 * Contract for the tipping screen: state is exposed through getters, and user input arrives
 * through the on-methods.
 */
public abstract class TippingViewModel extends ScopedViewModel {
   public abstract nx.o_2<TextRef> getButtonText();

   public abstract nx.o_2<TextRef> getCurrencyLabel();

   public abstract nx.o_2<TextRef> getFooter();

   public abstract nx.o_2<TextRef> getHeader();

   public abstract nx.o_2<TextRef> getHint();

   public abstract nx.o_2<Boolean> getLoading();

   /**
    * Typed u_2, unlike getLoading, so the two loading values are not interchangeable.
    */
   public abstract u_2<Boolean> getLoadingState();

   public abstract nx.o_2<TextRef> getNote();

   /**
    * An empty Optional means no message.
    */
   public abstract nx.o_2<Optional<TextRef>> getOptionalMessage();

   public abstract nx.o_2<List<TextItem>> getPaymentMethods();

   public abstract nx.o_2<TipOption> getSelectedTip();

   public abstract nx.o_2<TextRef> getSubtitle();

   public abstract nx.o_2<AnalyticsEvent> getTipSettings();

   public abstract nx.o_2<TextRef> getTotalLabel();

   public abstract nx.o_2<Boolean> isChooserVisible();

   public abstract nx.o_2<Boolean> isSubmitEnabled();

   /**
    * Receives the raw entered text; parsing is left to the implementation.
    */
   public abstract void onCustomTipEntered(String amount);

   public abstract void onNoteChanged(String note);

   public abstract void onSubmit();

   public abstract void onTipSelected(TipOption tip);

   public abstract void dismiss();

   public abstract void launch(androidx.fragment.app.o_2 host);
}
