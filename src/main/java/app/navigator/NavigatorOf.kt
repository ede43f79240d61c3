@file:JvmName("NavigatorOf")

package app.navigator

import androidx.fragment.app.Fragment

/** The navigator of [fragment], in the call form `navigator(this)`. */
fun navigator(fragment: Fragment): FragmentHost = fragment.navigator()
