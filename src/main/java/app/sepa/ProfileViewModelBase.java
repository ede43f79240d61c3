package app.sepa;

import java.util.List;

import app.effect.Effect;

import app.navigation2.Destination;

import app.ui.base.ScopedViewModel;

import app.widget.IconTextItem;
import app.widget.TextItem;

import binding.PaymentError;

import io.reactivex.Observable;

/**
 * Screen state is exposed as Observable streams, and input comes only through refresh() and
 * dispatch().
 */
public abstract class ProfileViewModelBase extends ScopedViewModel {
    public abstract Observable<Destination> getDestination();

    public abstract Observable<EmailData> getProfile();

    public abstract Observable<IconTextItem> getState();

    public abstract Observable<PaymentError> getStatus();

    public abstract Observable<String> getTitle();

    public abstract Observable<List<TextItem>> getTextItems();

    public abstract Observable<Boolean> isLoading();

    public abstract Observable<Boolean> isEnabled();

    public abstract Observable<List<SepaItem>> getItems();

    public abstract void refresh();

    /**
     * Effects from the view enter the view model through this method.
     */
    public abstract void dispatch(Effect effect);
}
