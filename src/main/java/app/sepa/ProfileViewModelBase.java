package app.sepa;

import java.util.List;

import app.effect.Effect;

import app.navigation2.Destination;

import app.ui.base.ScopedViewModel;

import app.widget.IconTextItem;
import app.widget.TextItem;

import binding.PaymentError;

import reactive.Observable2;

/**
 * Screen state is exposed as Observable2 streams, and input comes only through refresh() and
 * dispatch().
 */
public abstract class ProfileViewModelBase extends ScopedViewModel {
    public abstract Observable2<Destination> getDestination();

    public abstract Observable2<EmailData> getProfile();

    public abstract Observable2<IconTextItem> getState();

    public abstract Observable2<PaymentError> getStatus();

    public abstract Observable2<String> getTitle();

    public abstract Observable2<List<TextItem>> getTextItems();

    public abstract Observable2<Boolean> isLoading();

    public abstract Observable2<Boolean> isEnabled();

    public abstract Observable2<List<SepaItem>> getItems();

    public abstract void refresh();

    /**
     * Effects from the view enter the view model through this method.
     */
    public abstract void dispatch(Effect effect);
}
