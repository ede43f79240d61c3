/*
 * Binds nine child views of an inflated layout, plus its root, to typed fields so callers reach
 * them without repeated lookups. inflate builds the view tree from LoginLayouts.loginLayout
 * without attaching it, adds it to the parent only on request, then calls bind. bind looks up each
 * child id in turn and builds the binding only if all nine are found, otherwise it throws naming
 * the missing id. The root must be a ConstraintLayout, because bind casts it to one.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormeria.ui.widgets.ProgressView;

import pincode.LoginIds;
import pincode.LoginLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RideEditBinding implements ViewBinding {
   private final ConstraintLayout rootLayout;
   public final TextView actionView;
   public final TextView detailView;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   public final TextView priceView;
   public final ProgressView progressView;
   public final TextView subtitleView;
   public final TextView footerView;
   public final TextView titleView;

   /**
    * Private: instances come only from bind, which has already confirmed that every view is
    * non-null.
    */
   private RideEditBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView detailView, TextInputEditText inputField, TextInputLayout inputLayout, ProgressView progressView, TextView priceView, TextView actionView, TextView footerView) {
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.detailView = detailView;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.progressView = progressView;
      this.priceView = priceView;
      this.actionView = actionView;
      this.footerView = footerView;
   }

   public static RideEditBinding bind(View rootView) {
      // id is reassigned before each lookup, so when a lookup returns null and the nested checks
      // fall through, id still names the view that was missing.
      int id = LoginIds.title_view;
      TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
         id = LoginIds.subtitle_view;
         TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (subtitleView != null) {
            id = LoginIds.detail_view;
            TextView detailView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (detailView != null) {
               id = LoginIds.input_tv;
               TextInputEditText inputField = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
               if (inputField != null) {
                  id = LoginIds.input_til;
                  TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                  if (inputLayout != null) {
                     id = LoginIds.progress_view;
                     ProgressView progressView = (ProgressView)ViewBindings.findChildViewById(rootView, id);
                     if (progressView != null) {
                        id = LoginIds.price_view;
                        TextView priceView = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (priceView != null) {
                           id = LoginIds.action_view;
                           TextView actionView = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (actionView != null) {
                              id = LoginIds.footer_view;
                              TextView footerView = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (footerView != null) {
                                 // This cast throws ClassCastException if the root view is not a
                                 // ConstraintLayout.
                                 return new RideEditBinding((ConstraintLayout)rootView, titleView, subtitleView, detailView, inputField, inputLayout, progressView, priceView, actionView, footerView);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. For example, if titleView is found but
      // subtitleView is not, id holds LoginIds.subtitle_view and its resource name goes into the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static RideEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets parent supply layout parameters without
      // adding the view. The explicit addView follows only on request, and parent must then be
      // non-null or addView throws NullPointerException.
      View root = inflater.inflate(LoginLayouts.loginLayout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after the optional attach, so a missing view throws even though the root may
      // already have been added to the parent.
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      // Returns the root cast in bind, the top view of the inflated layout.
      return this.rootLayout;
   }
}
