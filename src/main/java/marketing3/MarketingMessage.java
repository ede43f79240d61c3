/*
 * Holds a marketing message's id, title, read flag and sent time, with equality and hashing over
 * all four fields and a toString that lists them in that order.
 */
package marketing3;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class MarketingMessage {

    /**
     * Only the default constructor exists and no field is assigned in this class, so a new
     * instance has a null id, title and sentTime and isRead false.
     */
    private String id;

    private String title;

    private boolean isRead;

    private Instant sentTime;

    public String getId() {
        return this.id;
    }

    public Instant getSentTime() {
        return this.sentTime;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isRead() {
        return this.isRead;
    }

    @Override
    public boolean equals(Object other) {
        // Null fields compare equal to each other here, and hashCode below hashes a null id,
        // title or sentTime as 0.
        if (this == other) return true;
        if (!(other instanceof MarketingMessage)) return false;
        MarketingMessage marketingMessage = (MarketingMessage) other;
        if (!Intrinsics.areEqual(this.id, marketingMessage.id)) return false;
        if (!Intrinsics.areEqual(this.title, marketingMessage.title)) return false;
        if (this.isRead != marketingMessage.isRead) return false;
        if (!Intrinsics.areEqual(this.sentTime, marketingMessage.sentTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with all three objects null and isRead false: 0, then 31 * 0 + 0 = 0, then
        // 31 * 0 + 1237 = 1237, then 31 * 1237 + 0 = 38347; a true isRead contributes 1231
        // instead.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + Boolean.hashCode(this.isRead);
        result = 31 * result + (this.sentTime == null ? 0 : this.sentTime.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, as in MarketingMessage(id=null, title=null,
     * isRead=false, sentTime=null).
     */
    public String toString() {
        String str1 = this.id;
        String str2 = this.title;
        boolean z = this.isRead;
        Instant instant = this.sentTime;
        return "MarketingMessage(id=" + str1 + ", title=" + str2 + ", isRead=" + z + ", sentTime=" + instant + ")";
    }
}
