package app.ui.list

/** What a tap on a list row asks for; the same type as the rows' effect. */
typealias ClickEvent = effect.Effect
