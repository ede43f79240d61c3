/*
 * Turns an integer into the minimum-age hint text, passing the number as the resource's format
 * argument, e.g. 18 gives minimumAgeHint formatted with 18.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources3.ResourceIds;
import text2.TextRef;

final class IntegerToMessageMapper extends Lambda<TextRef> implements Function1<Integer, TextRef> {
	public static final IntegerToMessageMapper instance = new IntegerToMessageMapper();

	IntegerToMessageMapper() {
		super(1);
	}

	@Override
	public final TextRef invoke(Integer it) {
		Intrinsics.checkNotNull(it);
		return TextRef.CREATOR.ofResource(ResourceIds.minimumAgeHint, it);
	}
}
