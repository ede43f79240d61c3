package ride.search.ui

import app.privorio.SearchState

/**
 * The search field takes focus (and the keyboard) while results are searched, including the empty
 * search that choosing a home or work address starts; Ready clears it again.
 */
internal fun SearchState.shouldRequestFocus(): Boolean = this is SearchState.Search
