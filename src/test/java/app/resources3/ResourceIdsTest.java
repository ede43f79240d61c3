/*
 * Checks, under Robolectric with a plain Application, that the integer ids kept in holder classes
 * equal fixed numbers and resolve through the app's Resources to the expected resource type, entry
 * name and value. It also inflates a layout by its id and builds a binding over it. Each test
 * reads through the context and resources fields of its own instance.
 */
package app.resources3;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.appinfo.ImageResourceIds;
import app.payment3.IdGroupB;
import app.payment3.IdGroupH;
import app.resources2.ColorIds;
import app.ui.binding4.ItemDetailBinding;
import ride.stations.LayoutIds;
import ride.stations.ViewIds;
import com.dormeria.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Reads ids that the code holds back through Resources and checks each one's type and value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    /**
     * Field initialisers run in order, so context must come before resources, which is read from
     * it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void pinnedIdsResolveToTheirResources() {
        // Each holder value is the number the code was built with (0x7f12 string, 0x7f05 colour,
        // 0x7f06 dimension, 0x7f07 drawable, 0x7f0c layout).
        assertEquals(0x7f1203bb, IdGroupH.A);
        assertEquals("string", resources.getResourceTypeName(IdGroupH.A));
        assertEquals("A", resources.getString(IdGroupH.A));

        assertEquals(0x7f05001d, ColorIds.colorBaseA);
        assertEquals("colorBaseA", resources.getResourceEntryName(ColorIds.colorBaseA));
        // Color.parseColor gives the packed ARGB int for opaque white, and getColor must return
        // that same int.
        assertEquals(Color.parseColor("#FFFFFF"), context.getColor(ColorIds.colorBaseA));

        assertEquals(0x7f060343, IdGroupB.a);
        assertEquals("dimen", resources.getResourceTypeName(IdGroupB.a));
        // The resource is expected to be 24 density-independent units: getDimension scales by
        // density, so at density 2.0 it must return 48 (within 0.01).
        assertEquals(24f * resources.getDisplayMetrics().density, resources.getDimension(IdGroupB.a), 0.01f);

        assertEquals(0x7f07014e, ImageResourceIds.icon);
        assertEquals("drawable", resources.getResourceTypeName(ImageResourceIds.icon));
        assertNotNull(context.getDrawable(ImageResourceIds.icon));
    }

    @Test
    public void pinnedLayoutInflatesWithTheViewsItsBindingLooksUp() {
        assertEquals(0x7f0c0083, LayoutIds.layoutStationsRow);
        assertEquals("layout", resources.getResourceTypeName(LayoutIds.layoutStationsRow));
        // The layout holds Material views, which need the app theme that the manifest gives.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_App);
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // not a container.
        View root = LayoutInflater.from(themed).inflate(LayoutIds.layoutStationsRow, null, false);
        assertTrue(root.findViewById(ViewIds.detailTitle) instanceof TextView);
        assertTrue(root.findViewById(ViewIds.detailIcon) instanceof ImageView);
        // The binding is built over the inflated view, and assertSame checks that it keeps that
        // exact instance as its root.
        ItemDetailBinding binding = ItemDetailBinding.bind(root);
        assertSame(root, binding.getRoot());
    }

    @Test
    public void holderFieldsReadTheirNamedResources() {
        assertEquals("genericError", resources.getString(ResourceIds.genericError));
        // The string must hold one format placeholder, which the argument 5 fills to give
        // "durationMinutes 5".
        assertEquals("durationMinutes 5", resources.getString(ResourceIds.durationMinutes, 5));
        assertEquals("connection_error", resources.getString(ResourceIds.string.connection_error));
        // The first 3 picks the plural form and the second fills its format argument.
        assertEquals("week 3", resources.getQuantityString(StringIds.week, 3, 3));
        assertEquals("primaryText", resources.getResourceEntryName(ColorIds.primaryText));
        assertEquals("drawable", resources.getResourceTypeName(app.di4.DrawableIds.poiBus));
        // Fully qualified because the imported LayoutIds is a different class.
        assertEquals("layout", resources.getResourceTypeName(app.di4.LayoutIds.offerList));
    }
}
