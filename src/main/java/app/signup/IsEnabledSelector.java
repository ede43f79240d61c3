package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import sy.NoWhenBranchMatchedException;

public final class IsEnabledSelector extends Lambda implements Function1 {
	public IsEnabledSelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.g(it, "it");
		FlagState receipts = ((SignUpState) it).getReceipts();
		// Disabled gives false and every Enabled gives true, whatever its flag. Any other
		// FlagState implementation throws NoWhenBranchMatchedException.
		if (Intrinsics.b(receipts, FlagState.Disabled.INSTANCE)) {
			return Boolean.FALSE;
		}
		if (!(receipts instanceof FlagState.Enabled)) {
			throw new NoWhenBranchMatchedException();
		}
		return Boolean.TRUE;
	}
}
