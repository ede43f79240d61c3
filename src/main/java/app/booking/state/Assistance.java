/*
 * Holds a title and a text with an optional url as an immutable value, with equality, hash and
 * string form all built from the three fields.
 */
package app.booking.state;

import kotlin.jvm.internal.Intrinsics;

public final class Assistance {
    private final String title;
    private final String text;
    private final String url;

    /**
     * Title and text throw on null through the null checks, while url may be null and is stored as
     * given.
     */
    public Assistance(String title, String text, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.url = url;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Assistance)) {
            return false;
        }
        Assistance assistance = (Assistance) obj;
        if (!Intrinsics.areEqual(this.title, assistance.title) || !Intrinsics.areEqual(this.text, assistance.text) || !Intrinsics.areEqual(this.url, assistance.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with factor 31, and a null url adds 0, so two instances with the same
        // title and text and no url are equal and hash alike.
        int result = ((this.title.hashCode() * 31) + this.text.hashCode()) * 31;
        String url = this.url;
        return result + (url == null ? 0 : url.hashCode());
    }

    public String toString() {
        return "Assistance(title=" + this.title + ", text=" + this.text + ", url=" + this.url + ')';
    }
}
