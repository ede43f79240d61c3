/*
 * A single shared function that returns a CountryInfo's display country name and throws on a null
 * input. The country dropdown uses it to label each option.
 */
package feature.selvatec.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTextSelector extends Lambda<String> implements Function1<CountryInfo, String> {
  public static final ErrorTextSelector INSTANCE = new ErrorTextSelector();

  ErrorTextSelector() {
    super(1);
  }

  @Override
  public final String invoke(CountryInfo countryInfo) {
    Intrinsics.checkNotNullParameter(countryInfo, "it");
    return countryInfo.getDisplayCountry();
  }
}
