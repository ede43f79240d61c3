package app.resources2;

import com.dormeria.R;

/**
 * Raw resource ids read by field name. The map style is a plain placeholder: an empty Google Maps
 * style list, so the map keeps its default look.
 */
public final class RawIds {
    public static int mapStyle = R.raw.map_style;

    private RawIds() {}
}
