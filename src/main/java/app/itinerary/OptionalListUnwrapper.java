/*
 * Singleton mapper that turns an Optional hop list into a plain list. It yields an empty list when
 * the Optional holds nothing, so the hops stream in RoutePresenter hands subscribers an empty list
 * in place of an absent value.
 */
package app.itinerary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.optional.OptionalKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Optional;

final class OptionalListUnwrapper extends Lambda<List<ItineraryHop>> implements Function1<Optional<List<ItineraryHop>>, List<ItineraryHop>> {

        public static final OptionalListUnwrapper INSTANCE = new OptionalListUnwrapper();

        OptionalListUnwrapper() {
            super(1);
        }

        @Override
        public final List<ItineraryHop> invoke(Optional<List<ItineraryHop>> optional) {
            Intrinsics.checkNotNullParameter(optional, "<name for destructuring parameter 0>");
            List<ItineraryHop> list = OptionalKt.getOrNull(optional);
            // An empty Optional, e.g. when no offered solution matched, maps to an empty list.
            return list != null ? list : CollectionsKt.emptyList();
        }
    }
