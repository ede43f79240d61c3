/*
 * Immutable row model for one departure in a station schedule list. The icon is an image resource
 * id and the current-time colour is a colour resource id; the list adapter reads both. The
 * scheduled departure, name and direction are required strings, while the current departure, its
 * colour and the platform may be null. Equality compares all seven fields and tolerates nulls in
 * the optional ones. Hashing matches it by giving a null field the hash 0.
 */
package app.poi.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItem {

    /**
     * Drawable resource id that the adapter passes to ImageView.setImageResource.
     */
    private final int icon;
    private final String scheduledDeparture;
    private final String currentDeparture;
    /**
     * Colour resource id, not a packed colour. The adapter resolves it with ContextCompat.getColor
     * and uses transparent when it is null.
     */
    private final Integer currentTimeColor;
    private final String name;
    private final String direction;
    private final String platform;

    public ScheduleItem(
        int icon,
        String scheduledDeparture,
        String currentDeparture,
        Integer currentTimeColor,
        String name,
        String direction,
        String platform
    ) {
        // Only the three required fields are checked. The other String and Integer arguments may
        // be null.
        Intrinsics.checkNotNullParameter(scheduledDeparture, "scheduledDeparture");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.icon = icon;
        this.scheduledDeparture = scheduledDeparture;
        this.currentDeparture = currentDeparture;
        this.currentTimeColor = currentTimeColor;
        this.name = name;
        this.direction = direction;
        this.platform = platform;
    }

    public final String getCurrentDeparture() {
        return this.currentDeparture;
    }

    public final Integer getCurrentTimeColor() {
        return this.currentTimeColor;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getScheduledDeparture() {
        return this.scheduledDeparture;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleItem)) {
            return false;
        } else {
            ScheduleItem item = (ScheduleItem) other;
            // The icon is a primitive int, so plain comparison is used.
            if (this.icon != item.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledDeparture, item.scheduledDeparture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentDeparture, item.currentDeparture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentTimeColor, item.currentTimeColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, item.direction)) {
                return false;
            } else {
                // Intrinsics.areEqual treats two nulls as equal, so two items that both lack a
                // platform match.
                return Intrinsics.areEqual(this.platform, item.platform);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, so an item with no current departure, colour or
        // platform still hashes consistently with equals.
        int result = (Integer.hashCode(this.icon) * 31 + this.scheduledDeparture.hashCode()) * 31;
        int currentDepartureHash;
        if (this.currentDeparture == null) {
            currentDepartureHash = 0;
        } else {
            currentDepartureHash = this.currentDeparture.hashCode();
        }

        result = (result + currentDepartureHash) * 31;
        int currentTimeColorHash;
        if (this.currentTimeColor == null) {
            currentTimeColorHash = 0;
        } else {
            currentTimeColorHash = this.currentTimeColor.hashCode();
        }

        result = (((result + currentTimeColorHash) * 31 + this.name.hashCode()) * 31 + this.direction.hashCode()) * 31;
        int platformHash;
        if (this.platform == null) {
            platformHash = 0;
        } else {
            platformHash = this.platform.hashCode();
        }

        return result + platformHash;
    }

    @Override
    public String toString() {
        int icon = this.icon;
        String scheduledDeparture = this.scheduledDeparture;
        String currentDeparture = this.currentDeparture;
        Integer currentTimeColor = this.currentTimeColor;
        String name = this.name;
        String direction = this.direction;
        String platform = this.platform;
        return "ScheduleItem(icon=" + icon + ", scheduledDeparture=" + scheduledDeparture + ", currentDeparture=" + currentDeparture + ", currentTimeColor=" + currentTimeColor + ", name=" + name + ", direction=" + direction + ", platform=" + platform + ")";
    }
}
