package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import app.resources3.ResourceIds;
import text2.TextRef;

/**
 * Builds the minimumAgeHint text with the age as its argument. For example, 16 yields that hint
 * filled with 16.
 */
final class IntegerToMessageMapper extends Lambda<TextRef> implements Function1<Integer, TextRef> {
	public static final IntegerToMessageMapper instance = new IntegerToMessageMapper();

	IntegerToMessageMapper() {
		super(1);
	}

	@Override
	public final TextRef invoke(Integer it) {
		Intrinsics.d(it);
		return TextRef.CREATOR.ofResource(ResourceIds.minimumAgeHint, it);
	}
}
