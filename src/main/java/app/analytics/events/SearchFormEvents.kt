package app.analytics.events

// The search screen's tap events that have no class of their own yet, named like their neighbours
// (setRoute_originForm_favitem_tap, setOriginForm, ...).

/** A list item of the origin search was tapped. */
object SetRouteOriginFormListItemTap : NamedEvent("setRoute_originForm_listitem_tap")

/** A list item of the destination search was tapped. */
object SetRouteDestFormListItemTap : NamedEvent("setRoute_destForm_listitem_tap")

/** The origin search's "not a favourite" icon was tapped. */
object SetRouteOriginFormNoFavIconTap : NamedEvent("setRoute_originForm_nofav_icon_tap")

/** The destination search's "not a favourite" icon was tapped. */
object SetRouteDestFormNoFavIconTap : NamedEvent("setRoute_destForm_nofav_icon_tap")
