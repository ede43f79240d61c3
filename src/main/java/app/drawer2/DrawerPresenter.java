package app.drawer2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.Subject;

/**
 * Turns drawer slide callbacks into a stream of opened and closed states. A state is emitted only
 * when it differs from the last one.
 */
public final class DrawerPresenter implements DrawerView, DrawerLayout.DrawerListener {
  private final DrawerLayout drawerLayout;
  private final Subject<DrawerView.DrawerState> stateSubject;
  private DrawerView.DrawerState currentState;

  public DrawerPresenter(DrawerLayout drawerLayout) {
    Intrinsics.checkNotNullParameter(drawerLayout, "drawerLayout");
    this.drawerLayout = drawerLayout;
    Subject subject = io.reactivex.subjects.PublishSubject.create().C0();
    Intrinsics.checkNotNullExpressionValue(subject, "toSerialized(...)");
    stateSubject = subject;

    drawerLayout.c(this);

    syncLockState();
  }

  @Override
  public void open() {
    // Both open and close run this first. After lock(), the next call passes 0 to W whenever s
    // returns non-zero.
    syncLockState();
    if (drawerLayout.E(8388611)) {
      return;
    }
    drawerLayout.N(8388611);
  }

  @Override
  public void c(View drawerView) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
  }

  @Override
  public void close() {
    syncLockState();
    if (!drawerLayout.E(8388611)) {
      return;
    }
    drawerLayout.f(8388611);
  }

  @Override
  public void d(View drawerView) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  /**
   * currentState starts null, so the first slide event always emits. Negative offsets change
   * nothing.
   */
  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    // An offset of exactly 0 counts as closed. Any positive offset, however small, counts as
    // opened.
    if (slideOffset == 0.0f) {
      DrawerView.DrawerState drawerState = currentState;
      DrawerView.DrawerState.DrawerClosed drawerClosed = DrawerView.DrawerState.DrawerClosed.instance;
      if (!Intrinsics.areEqual(drawerState, drawerClosed)) {
        observeState().e(drawerClosed);
        currentState = drawerClosed;
        return;
      }
      return;
    }
    if (slideOffset > 0.0f) {
      DrawerView.DrawerState drawerState = currentState;
      DrawerView.DrawerState.DrawerOpened drawerOpened = DrawerView.DrawerState.DrawerOpened.instance;
      if (!Intrinsics.areEqual(drawerState, drawerOpened)) {
        observeState().e(drawerOpened);
        currentState = drawerOpened;
      }
    }
  }

  @Override
  public Subject<DrawerView.DrawerState> observeState() {
    return stateSubject;
  }

  public void syncLockState() {
    if (drawerLayout.s(8388611) != 0) {
      drawerLayout.W(0, 8388611);
    }
  }

  @Override
  public void lock() {
    drawerLayout.W(1, 8388611);
  }
}
