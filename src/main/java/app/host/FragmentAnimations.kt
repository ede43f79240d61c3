/*
 * Holds four integer values for fragment transitions (enter, exit, pop enter, pop exit) and offers
 * a small set of shared presets. Both constructors are private, so instances come from the
 * companion's accessors, and each accessor returns the same stored object every time.
 */
package app.host

import app.navigator.ThemeAttrs

data class FragmentAnimations private constructor(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int,
) {
    // Enter and exit only, without pop animations.
    private constructor(
        enter: Int,
        exit: Int,
    ) : this(enter, exit, 0, 0)

    companion object Presets {
        private val standardAnimations = FragmentAnimations(
            enter = ThemeAttrs.attrForeground,
            exit = ThemeAttrs.attrText,
            popEnter = ThemeAttrs.attrBackground,
            popExit = ThemeAttrs.attrIcon
        )

        // Holds the same four values as standardAnimations, so the two presets compare equal and
        // hash alike as data class instances.
        private val standardPopAnimations = FragmentAnimations(
            enter = ThemeAttrs.attrForeground,
            exit = ThemeAttrs.attrText,
            popEnter = ThemeAttrs.attrBackground,
            popExit = ThemeAttrs.attrIcon
        )

        // Built through the two-argument constructor, so popEnter and popExit are both zero.
        private val exitOnlyAnimations = FragmentAnimations(
            enter = 0,
            exit = ThemeAttrs.attrIcon
        )

        @JvmStatic
        fun getPopExitAnimation(): FragmentAnimations = exitOnlyAnimations

        @JvmStatic
        fun standard(): FragmentAnimations = standardAnimations

        @JvmStatic
        fun standardPop(): FragmentAnimations = standardPopAnimations
    }
}
