package address;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives access to an [AddressFormatter].
 *
 * The companion keeps a static, late-initialized [AddressFormatterHolder] instance.
 */
public interface AddressFormatterHolder {
    /** The instance the application set, for Kotlin callers. */
    static AddressFormatterHolder get() {
        return Companion.getInstance();
    }

    /**
     * Shared holder; setInstance must run before the first getInstance call.
     */
    public static final Companion Companion = AddressFormatterHolder.Companion.INSTANCE;

    AddressFormatter getFormatter();

    /** The instance the application set, under the holder name some Kotlin callers use. */
    final class InstanceHolder {
        private InstanceHolder() {}

        public static AddressFormatterHolder get() {
            return Companion.getInstance();
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static AddressFormatterHolder instance;

        private Companion() {}

        /**
         * Throws if no holder was set yet; the null return after the throw is never reached.
         */
        public final AddressFormatterHolder getInstance() {
            AddressFormatterHolder holder = instance;
            if (holder != null) {
                return holder;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        /**
         * Rejects null, so this setter can replace the holder but never clear it.
         */
        public final void setInstance(AddressFormatterHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "<set-?>");
            instance = holder;
        }

        /** The same as getInstance, under the name some callers use. */
        public final AddressFormatterHolder get() {
            return getInstance();
        }
    }
}
