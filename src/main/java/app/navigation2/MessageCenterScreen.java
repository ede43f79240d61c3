/*
 * Defines two navigation destinations: an argument-free singleton and a nested MessageScreen that
 * carries one string id. The singleton parcels as a placeholder int and reads back as INSTANCE.
 * MessageScreen writes its id as a string, and its creator builds a new object from it.
 * MessageScreen equality and hashing follow the id, so two screens with the same id are equal even
 * when they are different objects.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCenterScreen extends Destination {
    public static final Parcelable.Creator<MessageCenterScreen> CREATOR = new MessageCenterCreator();
    public static final MessageCenterScreen INSTANCE = new MessageCenterScreen();

    /**
     * A destination parameterized by an id string; unlike the outer type, it is not a singleton.
     */
    public static final class MessageScreen extends Destination {
        public static final Parcelable.Creator<MessageScreen> CREATOR = new MessageCreator();
        private final String id;

        public MessageScreen(String str) {
            super(null);
            this.id = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageScreen)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two screens whose ids are both null compare
            // equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((MessageScreen) obj).id)) {
                return false;
            }
            return true;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            // This calls hashCode on id directly, so hashing assumes a non-null id.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "Message(id=" + this.id + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The id is the whole Parcel form, and MessageCreator reads it back with readString at
            // the same position.
            parcel.writeString(this.id);
        }

        public static final class MessageCreator implements Parcelable.Creator<MessageScreen> {
            @Override
            public final MessageScreen createFromParcel(Parcel parcel) {
                // Builds a fresh object each time. For example, an id of "42" written by
                // writeToParcel comes back as a new MessageScreen equal to the original.
                return new MessageScreen(parcel.readString());
            }

            @Override
            public final MessageScreen[] newArray(int size) {
                return new MessageScreen[size];
            }
        }
    }

    private MessageCenterScreen() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCenterScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1130434570;
    }

    @Override
    public String toString() {
        return "MessageCenter";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class MessageCenterCreator implements Parcelable.Creator<MessageCenterScreen> {
        @Override
        public final MessageCenterScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return MessageCenterScreen.INSTANCE;
        }

        @Override
        public final MessageCenterScreen[] newArray(int size) {
            return new MessageCenterScreen[size];
        }
    }
}
