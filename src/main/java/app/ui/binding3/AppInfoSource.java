package app.ui.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the list screen's empty state: the view itself, with no child views looked up.
 */
public final class AppInfoSource implements ViewBinding {
  private final View rootView;

  private AppInfoSource(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AppInfoSource bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AppInfoSource(rootView);
  }
}
