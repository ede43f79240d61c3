/*
 * Singleton mapper for the subtitle stream that unwraps an Optional TextRef and falls back to
 * TextRef.EMPTY when it is absent, so the title stream emits a text in each case.
 */
package app.itinerary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.optional.OptionalKt;

import text2.TextRef;

import java.util.Optional;

final class ValueOrEmpty extends Lambda<TextRef> implements Function1<Optional<TextRef>, TextRef> {

        public static final ValueOrEmpty INSTANCE = new ValueOrEmpty();

        ValueOrEmpty() {
            super(1);
        }

        @Override
        public final TextRef invoke(Optional<TextRef> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TextRef value = OptionalKt.getOrNull(it);
            return value != null ? value : TextRef.EMPTY;
        }
    }
