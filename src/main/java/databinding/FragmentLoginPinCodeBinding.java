/*
 * Binds a FrameLayout root and nine views: a content column with headline, detail, edit-phone and
 * resend texts, a PIN input, and a progress view. Each inflate overload parses the layout without
 * attaching it, adds it to parent on request, and passes the root to bind. bind checks the ids in
 * field order and constructs the binding only after all nine are found. The first id not found is
 * named in a NullPointerException, so callers never see a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.dormeria.ui.widgets.ProgressView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_login_pin_code.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class FragmentLoginPinCodeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * content is a LinearLayout looked up by id separately from its own children; those children get
   * their own fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView editPhonenumberTextView;

  /**
   * Typed as TextInputEditText, a Material subclass of EditText, so text and input-type calls work
   * without casting.
   */
  @NonNull
  public final TextInputEditText pinCodeEditText;

  @NonNull
  public final TextView resendCodeCountdown;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView verificationNotReceived;

  /**
   * Looked up and cast like the platform views; bind sets nothing on it.
   */
  @NonNull
  public final ProgressView progressView;

  private FragmentLoginPinCodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TextView headlineTextView, @NonNull TextView detailView, @NonNull TextView editPhonenumberTextView, @NonNull TextInputEditText pinCodeEditText, @NonNull TextView resendCodeCountdown, @NonNull TextView resendCode, @NonNull TextView verificationNotReceived, @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.content = content;
    this.headlineTextView = headlineTextView;
    this.detailView = detailView;
    this.editPhonenumberTextView = editPhonenumberTextView;
    this.pinCodeEditText = pinCodeEditText;
    this.resendCodeCountdown = resendCodeCountdown;
    this.resendCode = resendCode;
    this.verificationNotReceived = verificationNotReceived;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent; a true
    // attachToParent with null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_login_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPinCodeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Nine lookups in field order; with both resendCode and progressView absent, only resendCode
    // is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.editPhonenumberTextView;
      TextView editPhonenumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenumberTextView == null) {
        break missingId;
      }

      id = R.id.pinCodeEditText;
      TextInputEditText pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEditText == null) {
        break missingId;
      }

      id = R.id.resendCodeCountdown;
      TextView resendCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeCountdown == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.verificationNotReceived;
      TextView verificationNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (verificationNotReceived == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; passing a child view instead throws
      // ClassCastException.
      return new FragmentLoginPinCodeBinding((FrameLayout) rootView, content, headlineTextView, detailView, editPhonenumberTextView, pinCodeEditText, resendCodeCountdown, resendCode, verificationNotReceived, progressView);
    }
    // getResourceName yields the package:id/name form, so the message ends in e.g.
    // id/pinCodeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
