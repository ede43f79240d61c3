/*
 * Busy is TRUE while initial loading, signing up or opening a URL is in progress, and FALSE only
 * when all three flags are false.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsBusySelector extends Lambda implements Function1 {
	public IsBusySelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		if (!state.getInitialLoading() && !state.getSigningUp() && !state.getOpeningUrl()) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
}
