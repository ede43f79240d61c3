/*
 * Builds an optional minimum-age hint from the state: a present minimum age becomes hint text, and
 * an absent one gives an empty Optional.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import text2.TextRef;

import java.util.Optional;

public final class OptionalHintSelector extends Lambda implements Function1 {
	public OptionalHintSelector() {
		super(1);
	}

	@Override
	public final Optional<TextRef> invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		Optional<Integer> minimumAge = OptionalKt.toOptional(state.getMinimumAge());
		IntegerToMessageMapper integerToMessageMapper = IntegerToMessageMapper.instance;
		// Optional.map runs IntegerToMessageMapper only when a value is present, e.g. age 18
		// becomes the formatted hint and no age stays Optional.empty().
		Optional<TextRef> map = minimumAge.map(new FunctionAdapter(integerToMessageMapper));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");
		return map;
	}
}
