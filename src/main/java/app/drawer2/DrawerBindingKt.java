/*
 * Connects a DrawerLayout to a Lifecycle: the layout is wrapped in a DrawerPresenter, that is
 * paired with the LockControl and the main-thread scheduler in a DrawerPresenter2, and the
 * one-item list is registered.
 */
package app.drawer2;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import app.core.LockControl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DrawerBindingKt {
  public static final void bindDrawer(Lifecycle lifecycle, DrawerLayout drawerLayout, LockControl drawerRepository) {
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    Intrinsics.checkNotNullParameter(drawerLayout, "drawerLayout");
    Intrinsics.checkNotNullParameter(drawerRepository, "drawerRepository");
    // Mask 2 replaces the null argument with a fresh CompositeDisposable.
    LifecycleBindingKt.bindViewBinders$default(lifecycle, CollectionsKt.listOf(new DrawerPresenter2(drawerRepository, new DrawerPresenter(drawerLayout), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())), null, 2, null);
  }
}
