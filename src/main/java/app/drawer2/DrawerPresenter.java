/*
 * Drives one drawer of a DrawerLayout and reports its position. open and close first unlock the
 * drawer and then act only if it is not already in the target position, and lock sets lock mode 1.
 * Because the presenter registers itself as the layout's listener, slide offsets become
 * DrawerOpened or DrawerClosed events on the subject that observeState returns. Every call passes
 * the same gravity value, 8388611.
 */
package app.drawer2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.Subject;

public final class DrawerPresenter implements DrawerView, DrawerLayout.DrawerListener {
  private final DrawerLayout drawerLayout;
  private final Subject<DrawerView.DrawerState> stateSubject;
  /**
   * Holds the last emitted state and is null until the first slide callback, so the first zero or
   * positive offset always emits.
   */
  private DrawerView.DrawerState currentState;

  public DrawerPresenter(DrawerLayout drawerLayout) {
    Intrinsics.checkNotNullParameter(drawerLayout, "drawerLayout");
    this.drawerLayout = drawerLayout;
    // Serialized so that onNext calls from different threads are delivered one at a time; as a
    // PublishSubject it replays nothing to late subscribers.
    Subject subject = io.reactivex.subjects.PublishSubject.create().toSerialized();
    Intrinsics.checkNotNullExpressionValue(subject, "toSerialized(...)");
    stateSubject = subject;

    drawerLayout.addDrawerListener(this);

    syncLockState();
  }

  @Override
  public void open() {
    // Both open and close run this first. After lock(), the next call passes 0 to setDrawerLockMode whenever getDrawerLockMode
    // returns non-zero.
    syncLockState();
    if (drawerLayout.isDrawerOpen(8388611)) {
      return;
    }
    drawerLayout.openDrawer(8388611);
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
  }

  @Override
  public void close() {
    syncLockState();
    if (!drawerLayout.isDrawerOpen(8388611)) {
      return;
    }
    drawerLayout.closeDrawer(8388611);
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    // Offset 0 means fully closed; an event is emitted only on a change from another state, so
    // repeated zero callbacks are dropped.
    if (slideOffset == 0.0f) {
      DrawerView.DrawerState drawerState = currentState;
      DrawerView.DrawerState.DrawerClosed drawerClosed = DrawerView.DrawerState.DrawerClosed.INSTANCE;
      if (!Intrinsics.areEqual(drawerState, drawerClosed)) {
        observeState().onNext(drawerClosed);
        currentState = drawerClosed;
        return;
      }
      return;
    }
    // Any positive offset counts as opened: a drag through 0.1, 0.5 and 1.0 emits DrawerOpened
    // once, at 0.1. Negative offsets emit nothing.
    if (slideOffset > 0.0f) {
      DrawerView.DrawerState drawerState = currentState;
      DrawerView.DrawerState.DrawerOpened drawerOpened = DrawerView.DrawerState.DrawerOpened.INSTANCE;
      if (!Intrinsics.areEqual(drawerState, drawerOpened)) {
        observeState().onNext(drawerOpened);
        currentState = drawerOpened;
      }
    }
  }

  @Override
  public Subject<DrawerView.DrawerState> observeState() {
    return stateSubject;
  }

  public void syncLockState() {
    if (drawerLayout.getDrawerLockMode(8388611) != 0) {
      drawerLayout.setDrawerLockMode(0, 8388611);
    }
  }

  @Override
  public void lock() {
    drawerLayout.setDrawerLockMode(1, 8388611);
  }
}
