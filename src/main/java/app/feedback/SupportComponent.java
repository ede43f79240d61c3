/*
 * Process-wide access point for the support message source. The application stores a component
 * through Companion.setInstance, and both get() and getInstance() return that stored component.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

public interface SupportComponent {
    /** The instance the application set, for Kotlin callers. */
    static SupportComponent get() {
        return Companion.getInstance();
    }

    MessageSource getMessageSource();

    ComponentHolder Companion = new ComponentHolder();

    final class ComponentHolder {
        private ComponentHolder() {}

        public final SupportComponent getInstance() {
            final SupportComponent component = ComponentHolder.instance;
            if (component != null) {
                return component;
            } else {
                // Reading before setInstance throws UninitializedPropertyAccessException, so the
                // instance must be set first. The return below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                return null;
            }
        }

        public final void setInstance(SupportComponent supportComponent) {
            instance = supportComponent;
        }

        public static SupportComponent instance;
    }
}
