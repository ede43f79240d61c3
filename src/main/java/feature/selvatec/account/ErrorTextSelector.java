package feature.selvatec.account;

import ez.l_2;

import fz.s_2;
import fz.t_2;

/**
 * Labels each country in the dropdown with getDisplayCountry(), the same text shown for the
 * selected country.
 */
final class ErrorTextSelector extends t_2<String> implements l_2<CountryInfo, String> {
  public static final ErrorTextSelector INSTANCE = new ErrorTextSelector();

  ErrorTextSelector() {
    super(1);
  }

  @Override
  public final String invoke(CountryInfo countryInfo) {
    s_2.g(countryInfo, "it");
    return countryInfo.getDisplayCountry();
  }
}
