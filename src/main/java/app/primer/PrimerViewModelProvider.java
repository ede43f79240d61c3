/*
 * Creates PrimerViewModel instances on demand; PrimerComponent supplies the implementation.
 */
package app.primer;

public interface PrimerViewModelProvider {
  PrimerViewModel get();
}
