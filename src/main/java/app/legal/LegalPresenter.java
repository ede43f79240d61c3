package app.legal;

import a00.g_2;
import a00.m0_2;

import text2.TextRef;

import sy.j0_2;

/**
 * An interface for the legal flow.
 */
public interface LegalPresenter {

    /**
     * Emits LegalState values, which are either Loading or Ready.
     */
    public abstract m0_2<LegalState> getState();

    public abstract g_2<TextRef> getNavigation();

    public abstract g_2<j0_2> getEffects();

    public abstract void onBack();

}
