/*
 * Models concession status as two value types behind one interface: Applied holds a TextRef title
 * and subtitle, and NotApplied holds a support email string. Each compares by its field values,
 * and its hashCode is built from the same fields, so equal instances hash alike.
 */
package app.ride.concession;

import java.util.Objects;

import text2.TextRef;

public interface ConcessionState {

    /**
     * Holds the applied case; both fields are set once in the constructor and never change.
     */
    public final class Applied implements ConcessionState {

        private final TextRef title;
        private final TextRef subtitle;
        public Applied(TextRef title, TextRef subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public final TextRef getSubtitle() {
            return this.subtitle;
        }

        public final TextRef getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false; Objects.equals on the
            // fields lets two null subtitles match.
            if (!(obj instanceof ConcessionState.Applied)) {
                return false;
            }
            final ConcessionState.Applied applied = (ConcessionState.Applied) obj;
            if (!Objects.equals(this.title, applied.title)) {
                return false;
            } else {
                if (!Objects.equals(this.subtitle, applied.subtitle)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is title.hashCode() * 31 plus the subtitle's hash, with a null subtitle
            // counting as 0; title is dereferenced directly, so hashing needs a non-null title.
            // Example: title hash 2 and a null subtitle give 62.
            int column = this.title.hashCode() * 31;
            int hashCode;
            if (this.subtitle == null) {
                hashCode = 0;
            } else {
                hashCode = this.subtitle.hashCode();
            }
            return column + hashCode;
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            // Prints in data-class style, for example Applied(title=a, subtitle=b), using each
            // TextRef's own toString.
            stringBuilder.append("Applied(title=")
                    .append(this.title)
                    .append(", subtitle=")
                    .append(this.subtitle)
                    .append(")");
            return stringBuilder.toString();
        }
    }


    /**
     * Holds the not-applied case, carrying only a support email string.
     */
    public final class NotApplied implements ConcessionState {

        private final String supportEmail;
        public NotApplied(String supportEmail) {
            this.supportEmail = supportEmail;
        }

        public final String getSupportEmail() {
            return this.supportEmail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConcessionState.NotApplied)) {
                return false;
            }
            final ConcessionState.NotApplied notApplied = (ConcessionState.NotApplied) obj;
            if (!Objects.equals(this.supportEmail, notApplied.supportEmail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the email string's own hash, so hashing needs a non-null supportEmail.
            return this.supportEmail.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("NotApplied(supportEmail=")
                    .append(this.supportEmail)
                    .append(")");
            return stringBuilder.toString();
        }
    }
}
