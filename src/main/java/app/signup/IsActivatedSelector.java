package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import sy.NoWhenBranchMatchedException;

public final class IsActivatedSelector extends Lambda implements Function1 {
	public IsActivatedSelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.g(it, "it");
		ToggleState newsletters = ((SignUpState) it).getNewsletters();
		// Disabled gives false. Enabled gives true even when its own flag is false. Any other
		// ToggleState throws.
		if (Intrinsics.b(newsletters, ToggleState.Disabled.INSTANCE)) {
			return Boolean.FALSE;
		}
		if (!(newsletters instanceof ToggleState.Enabled)) {
			throw new NoWhenBranchMatchedException();
		}
		return Boolean.TRUE;
	}
}
