/*
 * Exposes the update checker and provider, with a process-wide holder that the application must
 * fill through setInstance before get is called.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public interface UpdateComponent {
    /** The instance the application set, for Kotlin callers. */
    static UpdateComponent get() {
        return HOLDER.getInstance();
    }


    UpdateChecker getChecker();

    PotentialAppUpdateProvider getProvider();


    public static final class UpdateComponentHolder {
        /**
         * The field is static, so all access through the holder shares one value; getInstance
         * throws UninitializedPropertyAccessException while it is null.
         */
        public static UpdateComponent instance;

        static final UpdateComponentHolder INSTANCE = new UpdateComponentHolder();

        private UpdateComponentHolder() {

        }

        public final UpdateComponent getInstance() {
            UpdateComponent instance = this.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(UpdateComponent instance) {
            // A null argument is rejected, so once set, the instance cannot be cleared through
            // this setter.
            Intrinsics.checkNotNullParameter(instance, "<set-?>");
            this.instance = instance;
        }
    }

    UpdateComponentHolder HOLDER = UpdateComponentHolder.INSTANCE;

}
