/*
 * Models two kinds of ticket as Parcelable value classes behind one Ticket interface. A mobile
 * ticket holds a fallback URL plus a ticket identifier, and a SoldeTec ticket holds only a URL.
 * Each class rejects null constructor arguments and defines equality and hashCode over all of its
 * fields. Each also writes its fields to a Parcel in the exact order its Creator reads them back.
 */
package ticket;

import android.os.Parcel;
import android.os.Parcelable;

import app.ride3.TicketIdent;

import kotlin.jvm.internal.Intrinsics;

public interface Ticket extends Parcelable {
    final class MobileTicket implements Ticket {
        /**
         * Android looks up this static CREATOR field by name to rebuild the object from a Parcel.
         */
        public static final Creator<MobileTicket> CREATOR = new MobileTicketCreator();
        private final String fallbackUrl;
        private final TicketIdent ticketIdent;

        public MobileTicket(String fallbackUrl, TicketIdent ticketIdent) {
            Intrinsics.checkNotNullParameter(fallbackUrl, "fallbackUrl");
            Intrinsics.checkNotNullParameter(ticketIdent, "ticketIdent");
            this.fallbackUrl = fallbackUrl;
            this.ticketIdent = ticketIdent;
        }

        public final String getFallbackUrl() {
            return fallbackUrl;
        }

        /**
         * Returns 0, declaring no special contents such as file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MobileTicket)) {
                return false;
            }
            MobileTicket mobileTicket = (MobileTicket) other;
            if (!Intrinsics.areEqual(this.fallbackUrl, mobileTicket.fallbackUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ticketIdent, mobileTicket.ticketIdent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same two fields as equals, so equal tickets always produce the same hash.
            return (this.fallbackUrl.hashCode() * 31) + this.ticketIdent.hashCode();
        }

        public String toString() {
            return "MobileTicket(fallbackUrl=" + this.fallbackUrl + ", ticketIdent=" + this.ticketIdent + ")";
        }

        /**
         * The URL is written first and the ident second, and createFromParcel must read them in
         * that order. writeParcelable also stores the ident's class name, so it can be found again
         * with a class loader.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.fallbackUrl);
            out.writeParcelable(this.ticketIdent, flags);
        }

        public static final class MobileTicketCreator implements Creator<MobileTicket> {
            public final MobileTicket createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads fields in write order. If the parcel yields a null string or a null ident,
                // the constructor's null checks throw rather than build a partial ticket.
                return new MobileTicket(parcel.readString(), (TicketIdent) parcel.readParcelable(MobileTicket.class.getClassLoader()));
            }

            /**
             * Required by Parcelable.Creator for arrays; every entry starts as null.
             */
            public final MobileTicket[] newArray(int size) {
                return new MobileTicket[size];
            }
        }
    }

    final class SoldeTec implements Ticket {
        public static final Creator<SoldeTec> CREATOR = new SoldeTecCreator();
        private final String url;

        public SoldeTec(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SoldeTec)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((SoldeTec) other).url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "SoldeTec(url=" + this.url + ")";
        }

        /**
         * Only the URL is written, so createFromParcel reads exactly one string back.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.url);
        }

        public static final class SoldeTecCreator implements Creator<SoldeTec> {
            public final SoldeTec createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SoldeTec(parcel.readString());
            }

            public final SoldeTec[] newArray(int size) {
                return new SoldeTec[size];
            }
        }
    }
}
