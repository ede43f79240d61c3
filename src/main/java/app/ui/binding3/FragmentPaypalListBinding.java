/*
 * Wraps this list screen's root and six child views, one of them an included app bar kept as its
 * own binding. The inflate methods only create the view tree and pass its root to bind. bind does
 * every lookup, in the order the fields are declared, and gives a finished instance only when none
 * is missing. A missing view stops the lookups and becomes a NullPointerException carrying that
 * view's resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarIncludeBinding;
import com.dormeria.R;
import com.dormeria.ui.widgets.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_paypal_list.xml: the ConstraintLayout root and its views, each looked up by id.
 */
public final class FragmentPaypalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarIncludeBinding appBar;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Space bottomSpace;

  private FragmentPaypalListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarIncludeBinding appBar, @NonNull EmptyRecyclerView recyclerView, @NonNull Group emptyGroup, @NonNull TextView emptyText, @NonNull FloatingActionButton floatingActionButton, @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
    this.floatingActionButton = floatingActionButton;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is not attached anywhere, and its
    // root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paypal_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalListBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // The labeled block is the single failure path. A break skips the constructor call and lands
    // at the message code with id still holding the lookup that returned null, for example
    // R.id.floatingActionButton when only that button is absent.
    missingId: {
      id = R.id.appBar;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The app bar view found by id is wrapped in its own binding, and that binding becomes the
      // appBar field instead of the bare view.
      AppBarIncludeBinding appBar = AppBarIncludeBinding.bind(appBarView);

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      return new FragmentPaypalListBinding((ConstraintLayout) rootView, appBar, recyclerView, emptyGroup, emptyText, floatingActionButton, bottomSpace);
    }
    // getResourceName maps the numeric id back to its full resource name, so the message tells
    // which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
