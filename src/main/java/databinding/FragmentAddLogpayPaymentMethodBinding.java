/*
 * Binds a LinearLayout root holding an included app bar and a WebView. Both inflate overloads end
 * in bind, which finds the include's root first and wraps it with AppBarAppToolbarBinding.bind,
 * then finds the WebView. A missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a returned binding has both fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarAppToolbarBinding;
import com.dormeria.R;

/**
 * Binds fragment_add_logpay_payment_method.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentAddLogpayPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarAppToolbarBinding selvaTecAppBar;

  /**
   * bind only locates this view; it applies no WebView settings and loads nothing.
   */
  @NonNull
  public final WebView selvaTecWebView;

  private FragmentAddLogpayPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull AppBarAppToolbarBinding selvaTecAppBar, @NonNull WebView selvaTecWebView) {
    this.rootView = rootView;
    this.selvaTecAppBar = selvaTecAppBar;
    this.selvaTecWebView = selvaTecWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLogpayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLogpayPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is done
    // below, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_logpay_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLogpayPaymentMethodBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.selvaTecAppBar;
      View selvaTecAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (selvaTecAppBarView == null) {
        break missingId;
      }
      // If the nested bind throws, this binding is never built.
      AppBarAppToolbarBinding selvaTecAppBar = AppBarAppToolbarBinding.bind(selvaTecAppBarView);

      id = R.id.selvaTecWebView;
      WebView selvaTecWebView = ViewBindings.findChildViewById(rootView, id);
      if (selvaTecWebView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, as this layout's root is.
      return new FragmentAddLogpayPaymentMethodBinding((LinearLayout) rootView, selvaTecAppBar, selvaTecWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:id/name of the first id not found, e.g.
    // id/selvaTecWebView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
