package missingemail;

import app.ui.base.ScopedViewModel;

import nx.o_2;
import nx.u_2;

import sy.Unit;

import text2.TextRef;

/**
 * Contract the fragment binds to: email, dismiss and terms streams, enabled flags, errors, plus
 * submit and email-edit inputs.
 */
public abstract class BaseMissingEmailViewModel extends ScopedViewModel {
    public abstract u_2<Unit> getDismissEvents();

    public abstract o_2<Boolean> getButtonEnabled();

    public abstract o_2<TextRef> getErrorEvents();

    public abstract u_2<String> getEmail();

    public abstract o_2<Boolean> getEmailFieldEnabled();

    public abstract u_2<Unit> getTosEvents();

    public abstract void onSubmitClicked();

    public abstract void setEmail(String email);
}
