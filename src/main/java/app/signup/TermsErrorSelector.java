/*
 * Yields the general input error only when invalid fields are flagged and
 * SignUpLogic.hasInvalidInput reports false for the state; otherwise an empty Optional.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import app.resources3.ResourceIds;
import text2.TextRef;

import java.util.Optional;

public final class TermsErrorSelector extends Lambda implements Function1 {
	public TermsErrorSelector() {
		super(1);
	}

	@Override
	public final Optional<TextRef> invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		// Example: invalidInputFields true and hasInvalidInput false give generalInputError. If
		// invalidInputFields is false or hasInvalidInput is true, the result is empty.
		if (state.getInvalidInputFields() && !SignUpLogic.hasInvalidInput(state)) {
			return OptionalKt.optionalOf(TextRef.CREATOR.ofResource(ResourceIds.generalInputError));
		}
		Optional<TextRef> optional = Optional.empty();
		Intrinsics.checkNotNull(optional);
		return optional;
	}
}
