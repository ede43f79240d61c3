package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;

public final class IsBusySelector extends Lambda implements Function1 {
	public IsBusySelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.g(it, "it");
		SignUpState state = (SignUpState) it;
		// True while initial loading, signing up or opening a URL is under way. False only when
		// all three are off.
		if (!state.getInitialLoading() && !state.getSigningUp() && !state.getOpeningUrl()) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
}
