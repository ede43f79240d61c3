/*
 * Wraps the app_toolbar layout, whose root is the toolbar itself, so bind needs no child lookups
 * and never reports a missing id. inflate builds the view and passes it to bind, which
 * AppBarAppToolbarBinding also calls on its included toolbar view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dormeria.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds app_toolbar.xml: a MaterialToolbar that is its own root.
 */
public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  private AppToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar appToolbar) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the toolbar rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // This cast is the only check: a root that is not a MaterialToolbar throws ClassCastException,
    // and rootView and appToolbar then hold the same object.
    MaterialToolbar appToolbar = (MaterialToolbar) rootView;

    return new AppToolbarBinding((MaterialToolbar) rootView, appToolbar);
  }
}
