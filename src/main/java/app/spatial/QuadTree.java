/*
 * Indexes point items in a region quadtree so that rectangle queries can skip areas they don't
 * overlap. insert drops points outside the root bounds, then insertAt walks down by comparing
 * against each node's midpoints until it reaches a leaf. Leaves keep items in a set and call split
 * once they hold more than MAX_ITEMS, unless they are already at MAX_DEPTH. query walks the same
 * tree and prunes nodes that don't intersect the search box. Only leaves hold items; a node that
 * has children keeps items null.
 */
package app.spatial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

public class QuadTree<T extends QuadTree.Bounded> {

    /**
     * A leaf splits when its count goes past this, so after each insert every leaf above MAX_DEPTH
     * holds at most 50 items.
     */
    private static final int MAX_ITEMS = 50;
    /**
     * Caps recursion: 51 items at the same point would keep landing in the same quadrant and
     * splitting again, so at depth 40 a leaf simply keeps growing.
     */
    private static final int MAX_DEPTH = 40;

    public interface Bounded {
        Point getBounds();
    }

    private final int depth;
    private final Bounds bounds;
    /**
     * Null until the first item reaches this leaf, and set back to null when the node splits.
     */
    private Set<T> items;
    private List<QuadTree<T>> children = null;

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY), 0);
    }

    public QuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    private QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void insert(T item) {
        Point itemBounds = item.getBounds();
        if (bounds.contains(itemBounds.x, itemBounds.y)) {
            insertAt(itemBounds.x, itemBounds.y, item);
        }
    }

    /**
     * Precondition: (x, y) lies in this node's bounds. insert checks that only at the root, and
     * the midpoint routing keeps it true below. Example with the root spanning 0..100 on both
     * axes: (50, 20) has y < 50 and x not < 50, so it goes to child 1, spanning midX..maxX and
     * minY..midY. A point exactly on a midline goes to the right or lower-y-half child.
     */
    private void insertAt(double x, double y, T item) {
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) { // top left
                    children.get(0).insertAt(x, y, item);
                } else { // top right
                    children.get(1).insertAt(x, y, item);
                }
            } else {
                if (x < bounds.midX) { // bottom left
                    children.get(2).insertAt(x, y, item);
                } else { // bottom right
                    children.get(3).insertAt(x, y, item);
                }
            }
        } else {
            if (items == null) {
                items = new LinkedHashSet<>();
            }
            items.add(item);

            // The LinkedHashSet ignores an item that is already present, so re-inserting the same
            // object does not change the size or trigger a split.
            if (items.size() > MAX_ITEMS && depth < MAX_DEPTH) {
                split();
            }
        }
    }

    /**
     * Drops every child subtree and empties this node's own set but keeps the root bounds, so the
     * tree can be refilled.
     */
    public void clear() {
        children = null;
        if (items != null) {
            items.clear();
        }
    }

    public Collection<T> query(Bounds bounds) {
        List<T> result = new ArrayList<>();
        collect(bounds, result);
        return result;
    }

    /**
     * When the query box covers this leaf's whole bounds, all its items are added without testing;
     * otherwise each item's point is checked. Results follow child-list order, then each leaf's
     * insertion order.
     */
    private void collect(Bounds bounds, Collection<T> out) {
        if (!this.bounds.intersects(bounds)) {
            return;
        }

        if (children != null) {
            for (QuadTree<T> child : children) {
                child.collect(bounds, out);
            }
        } else if (items != null) {
            if (bounds.contains(this.bounds)) {
                out.addAll(items);
            } else {
                for (T item : items) {
                    if (bounds.contains(item.getBounds())) {
                        out.add(item);
                    }
                }
            }
        }
    }

    // Divides this node into four quadrants and moves its items into them.
    private void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

        // items is nulled before re-inserting so that insertAt, now seeing children, routes each
        // old item into a quadrant. A child that receives more than MAX_ITEMS splits again during
        // this loop.
        Set<T> oldItems = items;
        items = null;
        for (T item : oldItems) {
            insertAt(item.getBounds().x, item.getBounds().y, item);
        }
    }

}
