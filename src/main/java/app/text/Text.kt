package app.text

/** The view models' name for a text reference resolved against a context. */
typealias Text = text2.TextRef
