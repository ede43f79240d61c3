/*
 * Immutable row model for one message list entry: its id, display flags, title and sent-time text,
 * whether the slide demo should play on it, and the gesture events for swipe and long press.
 * Equality, hashing and toString all cover the same nine fields, so two items built from the same
 * values are interchangeable in lists and sets.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItem {
    private final boolean demonstrateSlide;
    private final String id;
    private final boolean isRead;
    private final GestureEvent longPressEvent;
    private final String sentTime;
    private final boolean selected;
    private final GestureEvent swipeEvent;
    private final String title;
    private final boolean visible;

    /**
     * Only the five reference arguments are checked, and a null one throws here, so every getter
     * returning a String or GestureEvent is non-null.
     */
    public MessageItem(String id, boolean visible, boolean selected, boolean isRead, String title, String sentTime, boolean demonstrateSlide, GestureEvent swipeEvent, GestureEvent longPressEvent) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sentTime, "sentTime");
        Intrinsics.checkNotNullParameter(swipeEvent, "swipeEvent");
        Intrinsics.checkNotNullParameter(longPressEvent, "longPressEvent");
        this.id = id;
        this.visible = visible;
        this.selected = selected;
        this.isRead = isRead;
        this.title = title;
        this.sentTime = sentTime;
        this.demonstrateSlide = demonstrateSlide;
        this.swipeEvent = swipeEvent;
        this.longPressEvent = longPressEvent;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSentTime() {
        return this.sentTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDemonstrateSlide() {
        return this.demonstrateSlide;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final GestureEvent getLongPressEvent() {
        return this.longPressEvent;
    }

    public final GestureEvent getSwipeEvent() {
        return this.swipeEvent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) obj;
        // Strings and gesture events go through Intrinsics.areEqual, which compares with equals,
        // and booleans compare directly; any single differing field, such as swipeEvent alone,
        // makes the items unequal.
        if (!Intrinsics.areEqual(this.id, messageItem.id) || this.visible != messageItem.visible || this.selected != messageItem.selected || this.isRead != messageItem.isRead || !Intrinsics.areEqual(this.title, messageItem.title) || !Intrinsics.areEqual(this.sentTime, messageItem.sentTime) || this.demonstrateSlide != messageItem.demonstrateSlide || !Intrinsics.areEqual(this.swipeEvent, messageItem.swipeEvent) || !Intrinsics.areEqual(this.longPressEvent, messageItem.longPressEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the nine fields in constructor order, multiplying by 31 at each step.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only selected
        // shifts the result by 6 times 31 to the sixth power, wrapped on int overflow.
        return (((((((((((((((this.id.hashCode() * 31) + Boolean.hashCode(this.visible)) * 31) + Boolean.hashCode(this.selected)) * 31) + Boolean.hashCode(this.isRead)) * 31) + this.title.hashCode()) * 31) + this.sentTime.hashCode()) * 31) + Boolean.hashCode(this.demonstrateSlide)) * 31) + this.swipeEvent.hashCode()) * 31) + this.longPressEvent.hashCode();
    }

    public String toString() {
        String id = this.id;
        boolean visible = this.visible;
        boolean selected = this.selected;
        boolean isRead = this.isRead;
        String title = this.title;
        String sentTime = this.sentTime;
        boolean demonstrateSlide = this.demonstrateSlide;
        GestureEvent swipeEvent = this.swipeEvent;
        GestureEvent longPressEvent = this.longPressEvent;
        // Renders every field in constructor order, with gesture events shown through their own
        // toString.
        return "MessageItem(id=" + id + ", visible=" + visible + ", selected=" + selected + ", isRead=" + isRead + ", title=" + title + ", sentTime=" + sentTime + ", demonstrateSlide=" + demonstrateSlide + ", swipeEvent=" + swipeEvent + ", longPressEvent=" + longPressEvent + ")";
    }
}
