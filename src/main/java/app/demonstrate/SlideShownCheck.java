/*
 * Declares a suspend-style query whose continuation receives whether the slide was shown.
 */
package app.demonstrate;

import kotlin.coroutines.Continuation;

public interface SlideShownCheck {
    Object isSlideShown(Continuation<? super Boolean> continuation);
}
