package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IsSubmitEnabledSelector extends Lambda implements Function1 {
	public IsSubmitEnabledSelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		boolean terms = state.getTerms();
		boolean enabled = true;
		// The double negation leaves StringsKt.isBlank unchanged. Email takes part only when
		// getEmailRequired() is true, and terms must always be accepted.
		if (!terms || !!StringsKt.isBlank(state.getFirstName()) || !!StringsKt.isBlank(state.getLastName())
				|| (state.getEmailRequired() && !!StringsKt.isBlank(state.getEmail()))) {
			enabled = false;
		}
		return Boolean.valueOf(enabled);
	}
}
