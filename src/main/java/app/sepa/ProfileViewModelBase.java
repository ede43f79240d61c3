/*
 * Declares the contract between a list screen and its view model, with no state of its own. A
 * subclass decides how the streams are produced and how refresh() and dispatch() feed them.
 */
package app.sepa;

import java.util.List;

import effect.Effect;

import app.navigation2.Destination;

import app.ui.base.ScopedViewModel;

import app.widget.IconTextItem;
import app.widget.TextItem;

import binding.PaymentError;

import io.reactivex.rxjava3.core.Observable;

/**
 * Screen state is exposed as Observable streams, and input comes only through refresh() and
 * dispatch().
 */
public abstract class ProfileViewModelBase extends ScopedViewModel {
    public abstract Observable<Destination> getUser();

    public abstract Observable<EmailData> getProfile();

    public abstract Observable<TextItem> getState();

    public abstract Observable<PaymentError> getStatus();

    public abstract Observable<String> getTitle();

    public abstract Observable<List<IconTextItem>> getItems();

    public abstract Observable<Boolean> getFabVisible();

    public abstract Observable<Boolean> isEnabled();

    /**
     * Each emission is the whole list of SepaItem entries at once, not single items.
     */
    public abstract Observable<List<SepaItem>> getSections();

    public abstract void refresh();

    public abstract void dispatch(Effect effect);
}
