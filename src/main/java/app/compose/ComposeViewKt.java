package app.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * The name under which the bottom-sheet contents set a ComposeView's content: the screen content
 * of ComposeViewUtils (the content inside ScreenContainer), in its default-argument form.
 */
public final class ComposeViewKt {

    private ComposeViewKt() {
    }

    public static final ComposeView setContent(ComposeView view, Modifier modifier, Function2 content, int mask, Object marker) {
        return ComposeViewUtils.setScreenContent(view, modifier, content, mask, marker);
    }
}
