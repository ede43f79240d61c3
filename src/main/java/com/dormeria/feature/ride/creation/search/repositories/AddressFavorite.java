package com.dormeria.feature.ride.creation.search.repositories;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A place the user saved as a favourite: the title the user gave it, the place's main and
 * secondary text as the search showed them, and its place id. Stored as JSON by
 * PersistedFavoriteAddresses, field by field.
 */
public final class AddressFavorite {
    private final String title;
    private final String mainText;
    private final String subText;
    private final String placeId;

    public AddressFavorite(String title, String mainText, String subText, String placeId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mainText, "mainText");
        Intrinsics.checkNotNullParameter(subText, "subText");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        this.title = title;
        this.mainText = mainText;
        this.subText = subText;
        this.placeId = placeId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMainText() {
        return mainText;
    }

    public final String getSubText() {
        return subText;
    }

    public final String getPlaceId() {
        return placeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressFavorite)) {
            return false;
        }
        AddressFavorite that = (AddressFavorite) other;
        return Objects.equals(title, that.title) && Objects.equals(mainText, that.mainText)
            && Objects.equals(subText, that.subText) && Objects.equals(placeId, that.placeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, mainText, subText, placeId);
    }

    @Override
    public String toString() {
        return "AddressFavorite(title=" + title + ", mainText=" + mainText + ", subText=" + subText + ", placeId=" + placeId + ")";
    }
}
