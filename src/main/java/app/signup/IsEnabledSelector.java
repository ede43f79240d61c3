/*
 * Reports whether the receipts FlagState is on: Disabled gives FALSE, any Enabled gives TRUE
 * whatever its boolean, and any other value throws NoWhenBranchMatchedException.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

public final class IsEnabledSelector extends Lambda implements Function1 {
	public IsEnabledSelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		FlagState receipts = ((SignUpState) it).getReceipts();
		if (Intrinsics.areEqual(receipts, FlagState.Disabled.INSTANCE)) {
			return Boolean.FALSE;
		}
		if (!(receipts instanceof FlagState.Enabled)) {
			throw new NoWhenBranchMatchedException();
		}
		return Boolean.TRUE;
	}
}
