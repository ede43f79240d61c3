/*
 * Screen that asks the user for an email address. It fits window insets on all sides of its root
 * view, then wires a view model in both directions. Model streams set the field's text, the
 * enabled state of the field and the submit button, error snackbars, the terms dialog and back
 * navigation. Typing pushes every text change into the model, and the button forwards clicks to
 * it. The view model comes lazily from a ViewModelProvider owned by this fragment, so it outlives
 * view re-creation for as long as the fragment's store keeps it.
 */
package missingemail;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import app.legal.NewTermsDialog;
import app.navigator.NavigatorExtensionsKt;
import app.ui.base.BaseBindingFragment;

import binding.BindingsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.dormeria.feature.user.missing.email.databinding.FragmentMissingEmailBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.insets.WindowInsetsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import text2.TextRef;

public final class MissingEmailFragment extends BaseBindingFragment<FragmentMissingEmailBinding> {
    /**
     * Shared stateless inflater, handed to the base class through createBindingInflater.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentMissingEmailBinding> bindingInflater = BindingInflaterAdapter.instance;
    /**
     * Resolved on first access, which happens in onViewCreated. The provider returns the existing
     * instance for this fragment when one was already made, keyed by the abstract class, and uses
     * the shared factory otherwise.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<BaseMissingEmailViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final BaseMissingEmailViewModel invoke() {
            MissingEmailFragment missingEmailFragment = MissingEmailFragment.this;
            return new ViewModelProvider(missingEmailFragment, MissingEmailViewModelFactory.INSTANCE).get(BaseMissingEmailViewModel.class);
        }
    });

    private final BaseMissingEmailViewModel getViewModel() {
        return (BaseMissingEmailViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Each bind call ties one model stream to this fragment through BindingsKt. A Single delivers
     * one value, while an Observable keeps updating the view on each emission.
     */
    private final void bindViewModel(final BaseMissingEmailViewModel model) {
        io.reactivex.Single<String> email = model.getEmail();
        // Captured once, so the email handler and the watcher below both act on this view's field.
        final TextInputEditText emailInput = ((FragmentMissingEmailBinding) getBinding()).emailInput;
        Intrinsics.checkNotNullExpressionValue(emailInput, "emailInput");
        BindingsKt.bindSingle(this, email, new Function1<String, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(String str) {
                showEmail(str);
                return Unit.INSTANCE;
            }

            // When the watcher is already attached, this write also fires onTextChanged, which
            // sends the same text back through setEmail.
            public final void showEmail(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                emailInput.setText(text);
                if (emailInput.hasFocus()) {
                    emailInput.setSelection(text.length());
                }
            }
        });
        // Every change forwards the full current text to the model, and the before and after
        // callbacks do nothing beyond a null check.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable text) {
                Intrinsics.checkNotNullParameter(text, "text");
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int end, int i) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence text, int start, int before, int end) {
                Intrinsics.checkNotNullParameter(text, "text");
                model.setEmail(text.toString());
            }
        });
        // A dismiss event pops this screen through the navigator.
        BindingsKt.bindSingle(this, model.getDismissEvents(), new Function1<Unit, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigatorExtensionsKt.navigator(MissingEmailFragment.this).back();
                return Unit.INSTANCE;
            }
        });
        BindingsKt.bindObservable(this, model.getErrorEvents(), new Function1<TextRef, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(TextRef it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Shows the error text as a snackbar and leaves every other snackbar option at its
                // default.
                BaseBindingFragment.showSnackbar$default(MissingEmailFragment.this, it, null, null, null, null, 0, false, 0, 254, null);
                return Unit.INSTANCE;
            }
        });
        // Unboxes each emission and sets the submit button's enabled state to match, for as long
        // as the stream emits.
        BindingsKt.bindObservable(this, model.getButtonEnabled(), new Function1<Boolean, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean enabled) {
                ((FragmentMissingEmailBinding) MissingEmailFragment.this.getBinding()).submitButton.setEnabled(enabled);
            }
        });
        // Same pattern as the button binding, applied to the email field's enabled state.
        BindingsKt.bindObservable(this, model.getEmailFieldEnabled(), new Function1<Boolean, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean enabled) {
                ((FragmentMissingEmailBinding) MissingEmailFragment.this.getBinding()).emailInput.setEnabled(enabled);
            }
        });
        // Shows the terms dialog through the parent fragment manager under the tag "new-tos", so
        // its lifetime follows the parent rather than this fragment.
        BindingsKt.bindSingle(this, model.getTosEvents(), new Function1<Unit, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NewTermsDialog.Companion.newInstance().show(MissingEmailFragment.this.getParentFragmentManager(), "new-tos");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The click listener only calls onSubmitClicked on the view model, and does no other work
     * itself.
     */
    private final void setupListeners() {
        ((FragmentMissingEmailBinding) getBinding()).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MissingEmailFragment.setupListeners$lambda$0(MissingEmailFragment.this, view);
            }
        });
    }

    private static final void setupListeners$lambda$0(MissingEmailFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().onSubmitClicked();
    }

    @Override // app.ui.base.BaseBindingFragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Window window = requireActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowInsetsHelper helper = new WindowInsetsHelper(window);
        // WindowInsetsFitter requests insets on every side of the root view.
        helper.fit(view, WindowInsetsFitter.instance);
        helper.apply();
        bindViewModel(getViewModel());
        setupListeners();
    }

    @Override // app.ui.base.BaseBindingFragment
    protected Function3<LayoutInflater, ViewGroup, Boolean, FragmentMissingEmailBinding> createBindingInflater() {
        return this.bindingInflater;
    }
}
