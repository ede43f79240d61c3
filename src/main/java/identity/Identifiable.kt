package identity

/** Something the API identifies by its id (a product). */
interface Identifiable {
    val id: String
}

/** True when both are the same thing: the same id, whatever else changed. */
fun Identifiable.isSame(other: Identifiable): Boolean = id == other.id
