package app.clicks

/** The kind of one click in a click sequence: a short click or a long press. */
internal enum class ClickType {
    Short,
    Long,
}
