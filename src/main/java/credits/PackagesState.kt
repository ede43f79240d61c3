/*
 * Load states for offered credit packages; only Loaded carries the package list and the selected
 * package.
 */
package credits

import com.dormeria.lib.api.models.ApiOfferedCreditPackage

sealed class PackagesState {
  data object Loading : PackagesState()
  data object Empty : PackagesState()
  data object Unknown : PackagesState()
  data class Loaded(
    val packages: List<ApiOfferedCreditPackage>,
    val selected: ApiOfferedCreditPackage
  ) : PackagesState()
}
