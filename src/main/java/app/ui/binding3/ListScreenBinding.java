/*
 * Holds typed references to the views of the list screen layout, including a nested AppInfoSource
 * binding for its empty-state section. inflate adds the layout to a required parent and binds the
 * parent as root. bind checks seven child IDs in a fixed order and stops at the first missing one,
 * reporting it by resource name. The empty-state view is wrapped through AppInfoSource.bind before
 * the remaining lookups run.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.startup.LayoutIds;
import app.startup.ViewIds;

public final class ListScreenBinding implements ViewBinding {
  private final View a;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  /**
   * Binding for the nested empty-state view, built by AppInfoSource.bind rather than kept as a raw
   * View.
   */
  public final AppInfoSource emptyState;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView messageView;

  public final TextView footerView;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order.
   */
  private ListScreenBinding(View a, TextView titleView,
      TextView subtitleView, TextView footerView,
      AppInfoSource emptyState, RecyclerView recyclerView,
      ImageView iconView, TextView messageView) {
    this.a = a;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
    return a;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout's views are attached straight to parent, so there is no root to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.listScreen, parent);
    return ListScreenBinding.bind(parent);
  }

  public static ListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.listTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.listSubtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.emptyState;
      // Found as a plain View and then wrapped. Any exception from AppInfoSource.bind propagates
      // out of bind without going through the missing-ID message below.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      AppInfoSource binding_emptyState = AppInfoSource.bind(emptyState);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ListScreenBinding(rootView, titleView, subtitleView, footerView,
          binding_emptyState, recyclerView, iconView, messageView);
    }
    // id still holds the ID of the lookup that failed; if only the recycler view is absent, for
    // example, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
