/*
 * Exposes one accessor through which an implementer hands out its SearchViewModel.
 */
package calrivik;

public interface SearchViewModelProvider {
    SearchViewModel getViewModel();
}
