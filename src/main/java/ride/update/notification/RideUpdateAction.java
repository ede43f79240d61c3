/*
 * Defines the user actions the ride-updates screen sends to its fragment: a back press, and a
 * click on a notification channel row that carries that row's item. The fragment's handleAction
 * branches on these two kinds.
 */
package ride.update.notification;

import kotlin.jvm.internal.Intrinsics;

public interface RideUpdateAction {

    final class BackPressed implements RideUpdateAction {
        /**
         * The constructor is private, so this is the only instance; the fragment compares incoming
         * actions against it with areEqual.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        private BackPressed() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type has no fields, so any BackPressed equals any other; the fixed hash code
            // keeps hashing consistent with that.
            return obj instanceof BackPressed;
        }

        @Override
        public int hashCode() {
            return 809547540;
        }

        @Override
        public String toString() {
            return "BackPressed";
        }
    }

    final class ChannelTypeClicked implements RideUpdateAction {
        private final RideUpdatesState.ReadyState.ChannelTypeItem channelType;

        public ChannelTypeClicked(RideUpdatesState.ReadyState.ChannelTypeItem channelType) {
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            this.channelType = channelType;
        }

        public final RideUpdatesState.ReadyState.ChannelTypeItem getChannelType() {
            return channelType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelTypeClicked)) {
                return false;
            }
            // Equality and hashing delegate to the wrapped item, so two clicks on items with the
            // same type and checked flag are equal.
            return Intrinsics.areEqual(channelType, ((ChannelTypeClicked) obj).channelType);
        }

        @Override
        public int hashCode() {
            return channelType.hashCode();
        }

        @Override
        public String toString() {
            return "ChannelTypeClicked(channelType=" + channelType + ")";
        }
    }
}
