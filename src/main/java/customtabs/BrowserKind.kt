package customtabs

/** Whether links can open in a Custom Tab ([CustomTabs]) or only in some other browser ([Unknown]). */
enum class BrowserKind {
    CustomTabs,
    Unknown,
}
