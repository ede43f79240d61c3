/*
 * Picks the status-line text: signing up takes priority over opening a URL, and TextRef.EMPTY is
 * returned when neither is in progress.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources3.ResourceIds;
import text2.TextRef;

public final class StatusMessageSelector extends Lambda implements Function1 {
	public StatusMessageSelector() {
		super(1);
	}

	@Override
	public final TextRef invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		// Checked first, so a state with both flags set shows the signing-up message.
		if (state.getSigningUp()) {
			return TextRef.CREATOR.ofResource(ResourceIds.signingUpMessage);
		}
		if (state.getOpeningUrl()) {
			return TextRef.CREATOR.ofResource(ResourceIds.openingUrlMessage);
		}
		return TextRef.EMPTY;
	}
}
