/*
 * Contract the legal screen reads: the current LegalState in a state flow, navigation events
 * carrying text references, bare effect signals, and a back callback.
 */
package app.legal;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import text2.TextRef;

import kotlin.Unit;

/**
 * An interface for the legal flow.
 */
public interface LegalPresenter {

    public abstract MutableStateFlow<LegalState> getState();

    public abstract Flow<TextRef> getNavigation();

    public abstract Flow<Unit> getEffects();

    public abstract void onBack();

}
