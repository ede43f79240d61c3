/*
 * Declares a coroutine-style call that applies a group of tag strings.
 */
package marketing2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MarketingTagsUpdater {
    Object setTags(Iterable<String> tags, Continuation<? super Unit> continuation);
}
