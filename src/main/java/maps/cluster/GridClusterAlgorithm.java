/*
 * Groups map items into clusters by proximity within a unit Mercator square. Each item is wrapped
 * once with its projected point fixed, and kept both in an insertion-ordered set and in a quad
 * tree over that square; one monitor on the quad tree guards both. For a given zoom, each item not
 * yet clustered, in insertion order, searches a square around itself that shrinks as zoom grows.
 * If it is alone it becomes a cluster of one. Otherwise it starts a cluster that takes its
 * neighbours, unless they already sit nearer another cluster's start.
 */
package maps.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GridClusterAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> extends LockedClusterAlgorithm<T> {
    /**
     * Projects a LatLng to x and y within 0 to 1, the same range the quad tree covers.
     */
    private static final com.google.maps.android.projection.SphericalMercatorProjection zoomProjection = new com.google.maps.android.projection.SphericalMercatorProjection(1.0d);
    private int clusterRadius = 100;
    /**
     * Set behaviour follows WrappedClusterItem equality, so an item equal to a stored one is not
     * added again. Insertion order fixes the order of candidates in getClusters.
     */
    private final Collection<WrappedClusterItem<T>> items = new LinkedHashSet();
    private final com.google.maps.android.quadtree.PointQuadTree<WrappedClusterItem<T>> quadTree = new com.google.maps.android.quadtree.PointQuadTree<>(0.0d, 1.0d, 0.0d, 1.0d);

    /**
     * Lets a single item act both as a quad tree point and as a cluster of size one. Equality and
     * hash follow only the wrapped item, so wrappers of equal items are interchangeable in sets
     * and maps.
     */
    protected static class WrappedClusterItem<T extends com.google.maps.android.clustering.ClusterItem> implements com.google.maps.android.quadtree.PointQuadTree.Item, com.google.maps.android.clustering.Cluster<T> {
        private final T item;
        private final LatLng position;
        private Set<T> singleton;
        private final com.google.maps.android.geometry.Point point;

        private WrappedClusterItem(T item2) {
            this.item = item2;
            this.position = item2.getPosition();
            this.point = GridClusterAlgorithm.zoomProjection.toPoint(this.position);
            this.singleton = Collections.singleton(item2);
        }

        @Override
        public com.google.maps.android.geometry.Point getPoint() {
            return this.point;
        }

        @Override
        public LatLng getPosition() {
            return this.position;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public Set<T> getItems() {
            return this.singleton;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof WrappedClusterItem)) {
                return false;
            }
            return ((WrappedClusterItem) obj).item.equals(this.item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }
    }

    /**
     * Square of side d centred on the point, for example d = 0.2 and x = 0.5 gives 0.4 to 0.6 on
     * that axis.
     */
    private com.google.maps.android.geometry.Bounds createBounds(com.google.maps.android.geometry.Point point, double d) {
        double d2 = d / 2.0d;
        return new com.google.maps.android.geometry.Bounds(point.x - d2, point.x + d2, point.y - d2, point.y + d2);
    }

    /**
     * Squared Euclidean distance in unit-square coordinates: for example, (0,0) to (0.3,0.4) gives
     * 0.25. It is only compared with other squared distances, so no square root is needed.
     */
    private double distanceSquared(com.google.maps.android.geometry.Point point, com.google.maps.android.geometry.Point point2) {
        return ((point.x - point2.x) * (point.x - point2.x)) + ((point.y - point2.y) * (point.y - point2.y));
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Collection<T> getItems() {
        // Copies the items under the monitor into a new insertion-ordered set, so the caller can
        // iterate the copy without holding the lock.
        HashSet hashSet = new LinkedHashSet();
        synchronized (this.quadTree) {
            for (WrappedClusterItem wrappedClusterItem : this.items) {
                hashSet.add(wrappedClusterItem.item);
            }
        }
        return hashSet;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(float zoom) {
        // Cell side in unit-square terms is radius / 2^zoom / 256, with the zoom truncated. For
        // radius 100 at zoom 10.6 that is 100 / 1024 / 256 ≈ 0.00038.
        double cellSize = ((double) this.clusterRadius) / Math.pow(2.0d, (double) ((int) zoom)) / 256.0d;
        Set<WrappedClusterItem<T>> seen = new HashSet<>();
        Set<com.google.maps.android.clustering.Cluster<T>> results = new HashSet<>();
        Map<WrappedClusterItem<T>, Double> distanceToCluster = new HashMap<>();
        Map<WrappedClusterItem<T>, StaticCluster<T>> itemToCluster = new HashMap<>();
        synchronized (this.quadTree) {
            for (WrappedClusterItem<T> candidate : getClusterCandidates(this.quadTree, zoom)) {
                if (!seen.contains(candidate)) {
                    Collection<WrappedClusterItem<T>> clusterItems = this.quadTree.search(createBounds(candidate.getPoint(), cellSize));
                    // One hit means nothing else lies in the square, so the wrapper itself is
                    // returned as a cluster of one at distance 0.
                    if (clusterItems.size() == 1) {
                        results.add(candidate);
                        seen.add(candidate);
                        distanceToCluster.put(candidate, Double.valueOf(0.0d));
                    } else {
                        // The new cluster sits at the candidate's position, not at the average of
                        // its members.
                        StaticCluster<T> cluster = new StaticCluster<>(candidate.item.getPosition());
                        results.add(cluster);
                        for (WrappedClusterItem<T> c : clusterItems) {
                            Double currentDistance = distanceToCluster.get(c);
                            double distance = distanceSquared(c.getPoint(), candidate.getPoint());
                            if (currentDistance != null) {
                                // The item already sits in a closer cluster.
                                if (currentDistance.doubleValue() < distance) {
                                    continue;
                                }
                                // An equal or smaller distance moves the item out of its earlier
                                // cluster, which stays in the results. For example, an item at
                                // squared distance 0.04 from its first start and 0.01 from this
                                // one moves here.
                                itemToCluster.get(c).removeItem(c.item);
                            }
                            distanceToCluster.put(c, Double.valueOf(distance));
                            cluster.addItem(c.item);
                            itemToCluster.put(c, cluster);
                        }
                        // Every item found in the square, moved or not, is marked seen, so none of
                        // them starts a cluster later.
                        seen.addAll(clusterItems);
                    }
                }
            }
        }
        return results;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public boolean addItems(Collection<T> collection) {
        // True when at least one item was new. Every item is still tried after the first success.
        boolean z = false;
        for (T item : collection) {
            boolean added = addItem(item);
            if (added) {
                z = true;
            }
        }
        return z;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public void clear() {
        synchronized (this.quadTree) {
            this.items.clear();
            this.quadTree.clear();
        }
    }

    @Override // maps.cluster.ClusterAlgorithm
    public int getClusterRadius() {
        return this.clusterRadius;
    }

    /**
     * The set is updated first, and the quad tree only receives items the set accepted, which
     * keeps the two in step. A duplicate returns false.
     */
    public boolean addItem(T item) {
        WrappedClusterItem<T> wrappedClusterItem = new WrappedClusterItem<>(item);
        boolean add;
        synchronized (this.quadTree) {
            add = this.items.add(wrappedClusterItem);
            if (add) {
                this.quadTree.add(wrappedClusterItem);
            }
        }
        return add;
    }

    /**
     * Returns the live item set itself, in insertion order; getClusters iterates it while holding
     * the quad tree monitor.
     */
    protected Collection<WrappedClusterItem<T>> getClusterCandidates(com.google.maps.android.quadtree.PointQuadTree<WrappedClusterItem<T>> quadTree2, float f) {
        return this.items;
    }

    public void setClusterRadius(int i) {
        this.clusterRadius = i;
    }
}
