/*
 * Reports whether the state's newsletter toggle is on: FALSE for ToggleState.Disabled, TRUE for
 * any Enabled, whatever its inner boolean.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

public final class IsActivatedSelector extends Lambda implements Function1 {
	public IsActivatedSelector() {
		super(1);
	}

	@Override
	public final Object invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		ToggleState newsletters = ((SignUpState) it).getNewsletters();
		if (Intrinsics.areEqual(newsletters, ToggleState.Disabled.INSTANCE)) {
			return Boolean.FALSE;
		}
		// ToggleState is sealed to two cases, so this throw is reached only if the state holds
		// some other value.
		if (!(newsletters instanceof ToggleState.Enabled)) {
			throw new NoWhenBranchMatchedException();
		}
		return Boolean.TRUE;
	}
}
