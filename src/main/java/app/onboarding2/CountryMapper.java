/*
 * A single shared function that turns an array of region codes into CountrySource.CountryInfo
 * entries. It keeps the array's order and names each country in the default display locale.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

final class CountryMapper extends Lambda<List<? extends CountrySource.CountryInfo>> implements Function1<String[], List<? extends CountrySource.CountryInfo>> {
    public static final CountryMapper INSTANCE = new CountryMapper();

    CountryMapper() {
        super(1);
    }

    @Override
    public final List<CountrySource.CountryInfo> invoke(String[] countryCodes) {
        Intrinsics.checkNotNullParameter(countryCodes, "it");
        // Sized to the input length because exactly one entry is added per code.
        ArrayList arrayList = new ArrayList(countryCodes.length);
        int length = countryCodes.length;
        int i = 0;
        while (i < length) {
            String str = countryCodes[i];
            i++;
            // Unlike Locale.Builder, this constructor does not check the code's form, so any text
            // passes through as the code.
            String displayCountry = new Locale("", str).getDisplayCountry();
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(displayCountry);
            arrayList.add(new CountrySource.CountryInfo(str, displayCountry));
        }
        return arrayList;
    }
}
