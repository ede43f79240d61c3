/*
 * Returns a new missing-email fragment on each call, typed as the base binding fragment.
 */
package missingemail;

import app.ui.base.BaseBindingFragment;

public final class MissingEmailFragmentFactory {
    public static BaseBindingFragment<?> create() {
        return new MissingEmailFragment();
    }
}
