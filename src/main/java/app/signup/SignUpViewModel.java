/*
 * Registration view model built around a Knot store of SignUpState and RegistrationAction. Each
 * public call becomes an action accepted by the store. State changes fan out into per-field
 * observables, each mapping the state through one selector and dropping repeats with
 * distinctUntilChanged. One-off events travel separately: the store pushes Signal values into a
 * PublishSubject, and ofType splits them into the submit, general-error and text streams. The
 * store is added to the inherited disposables.
 */
package app.signup;

import app.ui.ext.FunctionAdapter27;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import de.halfbit.knot.Knot;
import io.reactivex.Observable;
import registration.RegistrationGateway;
import registration.SignUpAction;
import kotlin.Unit;
import text2.TextRef;

import java.util.Optional;

public final class SignUpViewModel extends RegistrationViewModel {
	/**
	 * Single source of sign-up state; created once in the constructor and fed by every setter and
	 * command below.
	 */
	private final Knot<SignUpState, RegistrationAction> store;
	private final Observable<Unit> submitEvent;
	private final Observable<TextRef> generalError;
	private final Observable<String> email;
	private final Observable<TextRef> termsError;
	private final Observable<Boolean> receiptsEnabled;
	private final Observable<TextRef> formError;
	private final Observable<Boolean> termsAccepted;
	private final Observable<Optional<TextRef>> firstNameError;
	private final Observable<Boolean> newsletterEnabled;
	private final Observable<Boolean> minimumAgeConfirmed;
	private final Observable<Optional<TextRef>> emailError;
	private final Observable<Optional<TextRef>> passwordError;
	private final Observable<Optional<TextRef>> lastNameError;

	/**
	 * Hot subject for one-shot signals; it emits only to current subscribers, so signals sent
	 * before a subscription are not replayed.
	 */
	private final io.reactivex.subjects.PublishSubject<Signal> signals = io.reactivex.subjects.PublishSubject.create();

	public SignUpViewModel(RegistrationGateway getInitialDataAction, SignUpAction signUpAction) {
		Intrinsics.checkNotNullParameter(getInitialDataAction, "getInitialDataAction");
		Intrinsics.checkNotNullParameter(signUpAction, "signUpAction");
		// The store receives signals::onNext as its signal sink; the subject is initialised by its
		// field initializer before the constructor body runs, so it exists here.
		store = SignUpLogic.createKnot(getInitialDataAction, signUpAction, signals::onNext);

		Observable<Signal.Started> onInitialData = signals.ofType(Signal.Started.class);
		EventIgnorer eventIgnorer = EventIgnorer.instance;
		// Every Started signal becomes a Unit emission on submitEvent.
		submitEvent = onInitialData.map(signal -> mapToUnit(eventIgnorer, signal));

		Observable<Signal.PrimaryMessage> onPrimaryMessage = signals.ofType(Signal.PrimaryMessage.class);
		PrimaryMessageSelector primaryMessageSelector = PrimaryMessageSelector.instance;
		// Each PrimaryMessage signal's TextRef is emitted on generalError.
		generalError = onPrimaryMessage.map(signal -> mapToText(primaryMessageSelector, signal));

		Observable<Signal.InputText> onInputText = signals.ofType(Signal.InputText.class);
		InputTextSelector inputTextSelector = InputTextSelector.instance;
		// Each InputText signal's string is emitted on the email stream.
		email = onInputText.map(signal -> mapToString(inputTextSelector, signal));

		// Each state stream maps SignUpState through one selector, and distinctUntilChanged
		// compares results with equals. Here termsError carries HeadlineSelector's text and
		// receiptsEnabled carries IsBusySelector's flag.
		termsError = store.getState().map(new FunctionAdapter27(new HeadlineSelector())).distinctUntilChanged();
		receiptsEnabled = store.getState().map(new FunctionAdapter27(new IsBusySelector())).distinctUntilChanged();
		// formError carries StatusMessageSelector's text; termsAccepted carries the receipts
		// check; firstNameError carries the minimum-age hint.
		formError = store.getState().map(new FunctionAdapter27(new StatusMessageSelector())).distinctUntilChanged();
		termsAccepted = store.getState().map(new FunctionAdapter27(new IsEnabledSelector())).distinctUntilChanged();
		firstNameError = store.getState().map(new FunctionAdapter27(new OptionalHintSelector())).distinctUntilChanged();
		// newsletterEnabled reflects the newsletter toggle; minimumAgeConfirmed carries
		// IsSubmitEnabledSelector's result.
		newsletterEnabled = store.getState().map(new FunctionAdapter27(new IsActivatedSelector())).distinctUntilChanged();
		minimumAgeConfirmed = store.getState().map(new FunctionAdapter27(new IsSubmitEnabledSelector())).distinctUntilChanged();
		// emailError, passwordError and lastNameError come from EmailErrorSelector,
		// PhoneErrorSelector and TermsErrorSelector respectively.
		emailError = store.getState().map(new FunctionAdapter27(new EmailErrorSelector())).distinctUntilChanged();
		passwordError = store.getState().map(new FunctionAdapter27(new PhoneErrorSelector())).distinctUntilChanged();
		lastNameError = store.getState().map(new FunctionAdapter27(new TermsErrorSelector())).distinctUntilChanged();

		// plusAssign adds the store to the inherited composite, so disposing that composite also
		// disposes the store.
		io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), store);
	}

	// Applies the selector to a signal and casts the result to the stream's type.
	private static final TextRef mapToText(Function1 selector, Object value) {
		Intrinsics.checkNotNullParameter(selector, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (TextRef) selector.invoke(value);
	}

	/**
	 * Same pattern as mapToText but casts the selector's result to String; a selector returning
	 * another type fails with ClassCastException.
	 */
	private static final String mapToString(Function1 selector, Object value) {
		Intrinsics.checkNotNullParameter(selector, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (String) selector.invoke(value);
	}

	/**
	 * EventIgnorer always returns Unit.INSTANCE, so this cast holds for submitEvent.
	 */
	private static final Unit mapToUnit(Function1 selector, Object value) {
		Intrinsics.checkNotNullParameter(selector, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (Unit) selector.invoke(value);
	}

	@Override
	public Observable<TextRef> getGeneralError() {
		return generalError;
	}

	@Override
	public Observable<String> getEmail() {
		return email;
	}

	@Override
	public Observable<Unit> getSubmitEvent() {
		return submitEvent;
	}

	@Override
	public Observable<Optional<TextRef>> getFirstNameError() {
		return firstNameError;
	}

	@Override
	public Observable<TextRef> getTermsError() {
		return termsError;
	}

	@Override
	public Observable<Optional<TextRef>> getLastNameError() {
		return lastNameError;
	}

	@Override
	public Observable<Optional<TextRef>> getMinimumAgeError() {
		// getMinimumAgeError exposes the stream built from EmailErrorSelector.
		return emailError;
	}

	@Override
	public Observable<Optional<TextRef>> getPasswordError() {
		return passwordError;
	}

	@Override
	public Observable<TextRef> getFormError() {
		return formError;
	}

	@Override
	public Observable<Boolean> isMinimumAgeConfirmed() {
		return minimumAgeConfirmed;
	}

	@Override
	public Observable<Boolean> isNewsletterEnabled() {
		return newsletterEnabled;
	}

	@Override
	public Observable<Boolean> isReceiptsEnabled() {
		return receiptsEnabled;
	}

	@Override
	public Observable<Boolean> isTermsAccepted() {
		return termsAccepted;
	}

	/**
	 * Each text setter null-checks and forwards an action through KnotChanges.accept. The action
	 * class, not the setter name, decides which state field changes; this one sends Email.
	 */
	@Override
	public void setFirstName(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		app.rx.KnotChanges.accept(store, new RegistrationAction.Email(text));
	}

	@Override
	public void setLastName(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		app.rx.KnotChanges.accept(store, new RegistrationAction.FirstName(text));
	}

	@Override
	public void setEmail(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		app.rx.KnotChanges.accept(store, new RegistrationAction.LastName(text));
	}

	/**
	 * Boolean setters wrap the value in their action; the resulting state reaches subscribers only
	 * through the selector streams.
	 */
	@Override
	public void setMinimumAgeConfirmed(boolean confirmed) {
		app.rx.KnotChanges.accept(store, new RegistrationAction.MinimumAgeConfirmation(confirmed));
	}

	@Override
	public void setNewsletterEnabled(boolean enabled) {
		app.rx.KnotChanges.accept(store, new RegistrationAction.Newsletter(enabled));
	}

	@Override
	public void setReceiptsEnabled(boolean enabled) {
		app.rx.KnotChanges.accept(store, new RegistrationAction.Receipts(enabled));
	}

	@Override
	public void setTermsAccepted(boolean accepted) {
		app.rx.KnotChanges.accept(store, new RegistrationAction.Terms(accepted));
	}

	@Override
	public void openTermsOfService() {
		// Both legal links send ShowUrl with a LegalDocument. While the state has openingUrl set,
		// IsBusySelector reports busy and StatusMessageSelector shows the opening message.
		app.rx.KnotChanges.accept(store, new RegistrationAction.ShowUrl(LegalDocument.TermsOfService));
	}

	@Override
	public void openPrivacyPolicy() {
		app.rx.KnotChanges.accept(store, new RegistrationAction.ShowUrl(LegalDocument.PrivacyPolicy));
	}

	@Override
	public void signUp() {
		// SignUp is a singleton action; this method does no duplicate check, so each call sends it
		// again.
		app.rx.KnotChanges.accept(store, RegistrationAction.SignUp.INSTANCE);
	}

	@Override
	public void clearErrors() {
		// clearErrors sends the same ShowUrl action as the legal links, here with
		// LegalDocument.Imprint.
		app.rx.KnotChanges.accept(store, new RegistrationAction.ShowUrl(LegalDocument.Imprint));
	}
}
