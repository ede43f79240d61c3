/*
 * Holds typed references to the views of the referrals screen, built from the fragment_referrals
 * layout. inflate builds the view tree and passes its root to bind. bind looks up each required
 * view by id in a fixed order, and either returns a binding that holds all of them or throws an
 * exception naming the first one it could not find. Only bind calls the private constructor, so
 * every field of a returned binding refers to a view that was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarContainerBinding;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_referrals.xml: the ConstraintLayout root and its views, each looked up by id.
 */
public final class FragmentReferralsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarContainerBinding includedLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Group referralCodeGroup;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton appShareButton;

  @NonNull
  public final MaterialCardView redeemCard;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText redeemEditText;

  @NonNull
  public final MaterialButton redeemButton;

  private FragmentReferralsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarContainerBinding includedLayout, @NonNull TextView descriptionTextView, @NonNull TextView hintText, @NonNull Group referralCodeGroup, @NonNull FloatingActionButton fab, @NonNull MaterialButton appShareButton, @NonNull MaterialCardView redeemCard, @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText redeemEditText, @NonNull MaterialButton redeemButton) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.descriptionTextView = descriptionTextView;
    this.hintText = hintText;
    this.referralCodeGroup = referralCodeGroup;
    this.fab = fab;
    this.appShareButton = appShareButton;
    this.redeemCard = redeemCard;
    this.addressLayout = addressLayout;
    this.redeemEditText = redeemEditText;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. When attaching is asked for, the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.includedLayout;
      View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      // The included app bar gets its own binding, which does its own lookups and may itself fail
      // on a missing child.
      AppBarContainerBinding includedLayout = AppBarContainerBinding.bind(includedLayoutView);

      // Each id is assigned just before its lookup, so after a break it still holds the missing
      // view. For example, a layout without redeemButton leaves id set to R.id.redeemButton.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.referralCodeGroup;
      Group referralCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeGroup == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.appShareButton;
      MaterialButton appShareButton = ViewBindings.findChildViewById(rootView, id);
      if (appShareButton == null) {
        break missingId;
      }

      id = R.id.redeemCard;
      MaterialCardView redeemCard = ViewBindings.findChildViewById(rootView, id);
      if (redeemCard == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.redeemEditText;
      TextInputEditText redeemEditText = ViewBindings.findChildViewById(rootView, id);
      if (redeemEditText == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root passed in to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentReferralsBinding((ConstraintLayout) rootView, includedLayout, descriptionTextView, hintText, referralCodeGroup, fab, appShareButton, redeemCard, addressLayout, redeemEditText, redeemButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
