/*
 * Maps a SignUpState to the headline text: either the plain headline resource, or that headline
 * followed by a space and the headline addition.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources3.ResourceIds;
import text2.TextRef;

public final class HeadlineSelector extends Lambda implements Function1 {
	public HeadlineSelector() {
		super(1);
	}

	@Override
	public final TextRef invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		// Plain headline only when email is not required and both unwrapFlag on newsletters and
		// unwrapToggle on receipts are false; any one of the three being true selects the "%s %s"
		// composite.
		if (!state.getEmailRequired() && !SignUpLogic.unwrapFlag(state.getNewsletters())
				&& !SignUpLogic.unwrapToggle(state.getReceipts())) {
			return TextRef.CREATOR.ofResource(ResourceIds.headline);
		}
		return TextRef.CREATOR.ofString("%s %s", TextRef.CREATOR.ofResource(ResourceIds.headline),
				TextRef.CREATOR.ofResource(ResourceIds.headlineAddition));
	}
}
