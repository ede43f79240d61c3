/*
 * Supplies the countries from Java's ISO country code list, named through CountryMapper, as an
 * RxJava Single.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class IsoCountryProvider implements CountrySource {
    /**
     * Adapts the mapper to the RxJava map call and casts its result to List.
     */
    private static final List getCountries$lambda$1$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    @Override
    public Single<List<CountrySource.CountryInfo>> getCountries() {
        // The code array is read when getCountries is called, while the mapping to names runs
        // again on each subscription.
        Single just = Single.just(Locale.getISOCountries());
        final Function1 countryMapper = CountryMapper.INSTANCE;
        Single<List<CountrySource.CountryInfo>> map = just.map(obj -> getCountries$lambda$1$lambda$0(countryMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
