/*
 * Stores two GeoPoints that PointAggregates derives from a collection of points, with equality,
 * hashing and text form based on both points.
 */
package geometry

class BoundingBox private constructor(
    private val min: GeoPoint,
    private val max: GeoPoint
) {

    /**
     * The count check runs after the delegated call, so PointAggregates has already iterated the
     * points. With fewer than two points, the constructor throws IllegalArgumentException.
     */
    constructor(points: Iterable<GeoPoint>): this(PointAggregates.medianPoint(points), PointAggregates.averagePoint(points)) {
        val count = points.count()
        require(count >= 2) { "Cannot create a bounding box out of only $count points" }
    }

    /**
     * Joins first and second with any extra points into one list, so this form always has at least
     * two points.
     */
    constructor(
        first: GeoPoint,
        second: GeoPoint,
        vararg points: GeoPoint
    ): this(listOf(first, second) + points)

    fun getMax() = max

    fun getMin() = min

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BoundingBox

        if (min != other.min) return false
        if (max != other.max) return false

        return true
    }

    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoundingBox(min=$min, max=$max)"
    }
}
