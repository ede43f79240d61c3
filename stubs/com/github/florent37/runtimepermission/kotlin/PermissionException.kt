// Stand-in for runtime-permission-kotlin (com.github.florent37:runtime-permission-kotlin, not served
// on Maven Central): the failure of a permission request, listing what was refused.
package com.github.florent37.runtimepermission.kotlin

/**
 * Thrown when at least one requested permission was refused. foreverDenied holds those refused
 * with "don't ask again" (no rationale may be shown any more), denied the others.
 */
class PermissionException(
    val accepted: List<String>,
    val foreverDenied: List<String>,
    val denied: List<String>,
) : Exception("Permissions refused: ${foreverDenied + denied}")
