/*
 * Declares the primer screen's contract: streams for the text, progress, done and finished signals
 * and for one-off share items, plus three commands the screen calls.
 */
package app.primer;

import app.ui.base.ScopedViewModel;

import kotlin.Unit;

import io.reactivex.Observable;

import text2.TextRef;

public abstract class PrimerViewModel extends ScopedViewModel {
  public abstract Observable<Unit> getFinished();

  public abstract Observable<TextRef> getShareItem();

  public abstract Observable<String> getText();

  public abstract Observable<Boolean> isInProgress();

  public abstract Observable<Boolean> isDone();

  public abstract void startPrimer();

  public abstract void declineTracking();

  public abstract void completePrimer();
}
