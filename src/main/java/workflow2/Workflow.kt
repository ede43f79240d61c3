/*
 * Parcelable pairing of a destination with screen names, by default its class name.
 */
package workflow2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.navigation2.Destination

@Parcelize
data class Workflow(
    val destination: Destination,
    val screenNames: List<String> = listOf(destination::class.java.name)
) : Parcelable
