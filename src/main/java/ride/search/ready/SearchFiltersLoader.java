/*
 * Defines a suspend call that returns the current set of search filters.
 */
package ride.search.ready;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface SearchFiltersLoader {
  public abstract Object load(Continuation<? super Set<SearchFilter>> continuation);
}
