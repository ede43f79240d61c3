package presentation

/** What a tap on a list row asks for; the same type as the rows' effect. */
typealias Effect = effect.Effect
