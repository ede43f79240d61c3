/*
 * Binds a LinearLayout root holding an included app bar and a ViewStub. inflate parses the layout
 * and passes the root to bind. bind first finds the include's root view and wraps it with
 * AppBarWithToolbarBinding.bind, then finds the stub. If either id is absent, lookup stops and a
 * NullPointerException names that id, so both fields are set on each returned instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarWithToolbarBinding;
import com.dormeria.R;

/**
 * Binds fragment_add_credit_card.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWithToolbarBinding includedBinding;

  /**
   * Holds the ViewStub itself; an inflated ViewStub removes itself from the hierarchy, so this
   * field never points at the content that replaces it.
   */
  @NonNull
  public final ViewStub stub;

  private FragmentAddCreditCardBinding(@NonNull LinearLayout rootView, @NonNull AppBarWithToolbarBinding includedBinding, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.stub = stub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand so the inflater returns the layout root, not parent; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.includedBinding;
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // The nested binding is built before the stub is checked, so a missing stub still throws
      // after this call has run.
      AppBarWithToolbarBinding includedBinding = AppBarWithToolbarBinding.bind(includedBindingView);

      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentAddCreditCardBinding((LinearLayout) rootView, includedBinding, stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
