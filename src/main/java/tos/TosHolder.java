/*
 * Global holder of the TosProvider, kept in a static field. setInstance must be called before
 * getInstance is read.
 */
package tos;

import kotlin.jvm.internal.Intrinsics;

public interface TosHolder {

    TosHolderCompanion companion = TosHolderCompanion.INSTANCE;

    final class TosHolderCompanion {
        public static TosHolder instance;

        static final TosHolderCompanion INSTANCE = new TosHolderCompanion();

        public final TosHolder getInstance() {
            TosHolder holder = instance;
            if (holder != null) {
                return holder;
            }

            // Throws UninitializedPropertyAccessException when no holder has been set, so the null
            // return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(TosHolder tosHolder) {
            instance = tosHolder;

        }

        private TosHolderCompanion() {
        }
    }

    TosProvider getTosProvider();
}
