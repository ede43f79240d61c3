/*
 * Raw Comparator used to sort incident updates by their update time.
 */
package incidents.statuspage;

import com.dormeria.lib.incidents.data.StatusPageIncidentUpdate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders incident updates by their update time, newest first.
 */
public final class UpdateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, which reverses the natural order. compareValues ranks null
        // lowest, so updates with no time sort last.
        return ComparisonsKt.compareValues(((StatusPageIncidentUpdate)b).getUpdated(), ((StatusPageIncidentUpdate)a).getUpdated());
    }
}
