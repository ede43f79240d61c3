package app.sepa

import text2.TextRef

/** The text of a string resource, in the constructor form the SEPA knot writes. */
internal fun TextRef(resource: Int): TextRef = TextRef.fromResource(resource)
