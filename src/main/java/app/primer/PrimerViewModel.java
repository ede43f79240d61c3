package app.primer;

import app.ui.base.ScopedViewModel;

import kotlin.Unit;

import nx.o_2;

import text2.TextRef;

/**
 * Screen contract: each getter exposes one stream derived from the store, and the three void
 * methods feed user choices into it.
 */
public abstract class PrimerViewModel extends ScopedViewModel {
  public abstract o_2<Unit> getFinished();

  public abstract o_2<TextRef> getShareItem();

  public abstract o_2<String> getText();

  public abstract o_2<Boolean> isInProgress();

  public abstract o_2<Boolean> isDone();

  public abstract void startPrimer();

  public abstract void declineTracking();

  public abstract void completePrimer();
}
