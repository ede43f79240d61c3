/*
 * Holds typed references to the views of the solde_tec layout: an included app bar and a WebView
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the app
 * bar first, wraps it in its own binding, then looks up the WebView. The binding is built only if
 * both exist, and the first missing view ends binding with a NullPointerException naming its id.
 */
package app.soldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarToolbarLayoutBinding;
import com.dormeria.R;

/**
 * Binds solde_tec.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class SoldeTecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarToolbarLayoutBinding appBar;

  @NonNull
  public final WebView webView;

  private SoldeTecBinding(@NonNull LinearLayout rootView, @NonNull AppBarToolbarLayoutBinding appBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldeTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldeTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.solde_tec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldeTecBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // This nested bind can throw for a view missing inside the app bar, before the WebView is
      // checked at all.
      AppBarToolbarLayoutBinding appBar = AppBarToolbarLayoutBinding.bind(appBarView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SoldeTecBinding((LinearLayout) rootView, appBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
