/*
 * A cluster with a fixed position and a mutable, insertion-ordered set of members. Adding an item
 * already present, or removing one that is absent, changes nothing and returns false. Equality
 * needs the same position and the same members, and the hash sums both, so the hash changes
 * whenever membership does. toString shows the member count, not the members.
 */
package maps.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public class StaticCluster<T extends com.google.maps.android.clustering.ClusterItem> implements com.google.maps.android.clustering.Cluster<T> {
    private final Collection<T> items = new LinkedHashSet();
    private final LatLng position;

    public StaticCluster(LatLng latLng) {
        this.position = latLng;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    @Override
    public Collection<T> getItems() {
        return this.items;
    }

    public boolean addItem(T item) {
        return this.items.add(item);
    }

    public boolean removeItem(T item) {
        return this.items.remove(item);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof StaticCluster)) {
            return false;
        }
        StaticCluster staticCluster = (StaticCluster) obj;
        return staticCluster.position.equals(this.position) && staticCluster.items.equals(this.items);
    }

    public int hashCode() {
        return this.position.hashCode() + this.items.hashCode();
    }

    public String toString() {
        return "StaticCluster{mCenter=" + this.position + ", mItems.size=" + this.items.size() + '}';
    }
}
