/*
 * Models what the ride-updates screen shows: an initial state, and a ready state that holds one
 * item per notification channel with its checked flag. Both states expose a loading flag. The
 * types are immutable value objects: changes go through copy, which builds a new instance, and
 * equals and hashCode compare field values, so two instances with equal content are equal.
 */
package ride.update.notification;

import app.notification.ChannelType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface RideUpdatesState {

    /**
     * The fragment's top bar reads this flag from whichever state is current.
     */
    boolean isLoading();

    /**
     * Carries only the loading flag; its toString prints "Init".
     */
    public static final class InitState implements RideUpdatesState {
        private final boolean loading;

        public InitState(boolean z) {
            this.loading = z;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        /**
         * Returns a fresh instance with the given loading flag; the receiver is left unchanged.
         */
        public final InitState copy(boolean z) {
            return new InitState(z);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitState)) {
                return false;
            }
            return this.loading == ((InitState) obj).loading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.loading);
        }

        @Override
        public String toString() {
            return "Init(loading=" + this.loading + ")";
        }
    }

    public static final class ReadyState implements RideUpdatesState {
        /**
         * Stores the given list reference, which must not be null. Equality and hashing rely on
         * the list's own equals and hashCode.
         */
        private final List<ChannelTypeItem> channelTypes;
        private final boolean loading;

        public ReadyState(List<ChannelTypeItem> channelTypes, boolean z) {
            Intrinsics.checkNotNullParameter(channelTypes, "channelTypes");
            this.channelTypes = channelTypes;
            this.loading = z;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        /**
         * Each set bit in i keeps the current field instead of the argument: bit 1 keeps the list,
         * bit 2 keeps loading. For example, i = 1 with z = true keeps channelTypes and sets
         * loading to true, while i = 3 returns a copy equal to the original.
         */
        public static ReadyState copy$default(ReadyState readyState, List list, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                list = readyState.channelTypes;
            }
            if ((i & 2) != 0) {
                z = readyState.loading;
            }
            return readyState.copy(list, z);
        }

        public final ReadyState copy(List<ChannelTypeItem> channelTypes, boolean z) {
            Intrinsics.checkNotNullParameter(channelTypes, "channelTypes");
            return new ReadyState(channelTypes, z);
        }

        public final List<ChannelTypeItem> getChannelTypes() {
            return this.channelTypes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadyState)) {
                return false;
            }
            ReadyState readyState = (ReadyState) obj;
            // Both fields must match: equal lists with different loading flags are different
            // states.
            return Intrinsics.areEqual(this.channelTypes, readyState.channelTypes) && this.loading == readyState.loading;
        }

        @Override
        public int hashCode() {
            // Multiplies the list hash by 31 and adds the boolean's hash, which is 1231 for true
            // and 1237 for false.
            return (this.channelTypes.hashCode() * 31) + Boolean.hashCode(this.loading);
        }

        @Override
        public String toString() {
            return "Ready(channelTypes=" + this.channelTypes + ", loading=" + this.loading + ")";
        }

        /**
         * One channel row: a non-null channel type and whether it is checked. ChannelTypeClicked
         * carries it to the fragment.
         */
        public static final class ChannelTypeItem {
            private final ChannelType type;
            private final boolean isChecked;

            public ChannelTypeItem(ChannelType type, boolean z) {
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
                this.isChecked = z;
            }

            /**
             * Uses the same mask rule as ReadyState: bit 1 keeps the type, bit 2 keeps the checked
             * flag.
             */
            public static ChannelTypeItem copy$default(ChannelTypeItem channelTypeItem, ChannelType channelType, boolean z, int i, Object obj) {
                if ((i & 1) != 0) {
                    channelType = channelTypeItem.type;
                }
                if ((i & 2) != 0) {
                    z = channelTypeItem.isChecked;
                }
                return channelTypeItem.copy(channelType, z);
            }

            public final ChannelTypeItem copy(ChannelType type, boolean z) {
                Intrinsics.checkNotNullParameter(type, "type");
                return new ChannelTypeItem(type, z);
            }

            public final ChannelType getType() {
                return this.type;
            }

            public final boolean isChecked() {
                return this.isChecked;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChannelTypeItem)) {
                    return false;
                }
                ChannelTypeItem channelTypeItem = (ChannelTypeItem) obj;
                // The type is compared by reference and the checked flag by value.
                return this.type == channelTypeItem.type && this.isChecked == channelTypeItem.isChecked;
            }

            @Override
            public int hashCode() {
                return (this.type.hashCode() * 31) + Boolean.hashCode(this.isChecked);
            }

            @Override
            public String toString() {
                return "ChannelType(type=" + this.type + ", isChecked=" + this.isChecked + ")";
            }
        }
    }
}
