/*
 * View binding for a MaterialCardView item. bind casts the given root, looks up two required
 * TextViews by id and fails fast with the resource name of the missing id. inflate builds
 * productListLayout and then binds it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.preferences2.ProductItemViewIds;
import app.preferences2.ProductLayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  private final MaterialCardView rootView;
  public final MaterialCardView card;
  public final TextView titleView;
  public final TextView subtitleView;

  private CardItemBinding(MaterialCardView rootView, MaterialCardView card, TextView titleView, TextView subtitleView) {
    this.rootView = rootView;
    this.card = card;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static CardItemBinding bind(View view) {
    MaterialCardView materialCardView = (MaterialCardView) view;
    // id always holds the last id looked up, so the exception below names the missing view: if the
    // first lookup succeeds and the second fails, it names nameViewId.
    int id = ProductItemViewIds.cardViewId;
    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleView != null) {
      id = ProductItemViewIds.nameViewId;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitleView != null) {
        return new CardItemBinding(materialCardView, materialCardView, titleView, subtitleView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root stays the inflated card rather
    // than the parent; passing attachToParent true with a null viewGroup throws
    // NullPointerException.
    View root = layoutInflater.inflate(ProductLayoutIds.productListLayout, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @Override
  public MaterialCardView getRoot() {
    return this.rootView;
  }
}
