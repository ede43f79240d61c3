/*
 * Immutable value for one search hit: an ID, a title, a subtitle and a favorite flag. Changes go
 * through copy, or through copyWithDefaults, which takes a bit mask choosing which fields keep the
 * current value. equals, hashCode and toString all cover the same four fields.
 */
package ch;

import java.util.Objects;

public final class Place {
    private final String placeId;
    private final String title;
    private final String subtitle;
    private final boolean isFavorite;

    public Place(String placeId, String title, String subtitle, boolean isFavorite) {
        this.placeId = placeId;
        this.title = title;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
    }

    // Bits of mask select which arguments are replaced by the current values of place.
    public static Place copyWithDefaults(Place place, String placeId, String title, String subtitle,
            boolean isFavorite, int mask, Object unused) {
        // Worked example: mask 7 has bits 1, 2 and 4 set. That keeps placeId, title and subtitle
        // from place and takes isFavorite from the argument. Mask 0 uses every argument. The
        // trailing Object is never read.
        return place.copy((mask & 1) != 0 ? place.placeId : placeId, (mask & 2) != 0 ? place.title : title,
                (mask & 4) != 0 ? place.subtitle : subtitle, (mask & 8) != 0 ? place.isFavorite : isFavorite);
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final Place copy(String placeId, String title, String subtitle, boolean isFavorite) {
        return new Place(placeId, title, subtitle, isFavorite);
    }

    public final String getPlaceId() {
        return placeId;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Place)) {
            return false;
        }
        Place other = (Place) o;
        // Objects.equals treats two null fields as equal instead of throwing.
        if (!Objects.equals(placeId, other.placeId)) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(subtitle, other.subtitle)) {
            return false;
        }
        return isFavorite == other.isFavorite;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme, the same fields equals
        // compares, so equal places get equal hashes.
        return ((placeId.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31
                + Boolean.hashCode(isFavorite);
    }

    @Override
    public String toString() {
        return "Place(placeId=" + placeId + ", title=" + title + ", subtitle=" + subtitle + ", isFavorite="
                + isFavorite + ")";
    }
}
