package app.clicks

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.time.Duration

/**
 * Hidden gesture on the view: long press, click, long press, each after a pause, shows which
 * environment (name and API address) the app runs against.
 */
fun View.attachLongPressListener(fragment: Fragment) {
    val listener = ClickSequenceListener(
        expectedClickSequence = listOf(ClickType.Long, ClickType.Short, ClickType.Long),
        firstClickIsolationTime = Duration.ofSeconds(1),
        clickSequenceTimeWindow = Duration.ofSeconds(3),
    ) {
        fragment.activity?.runOnUiThread {
            val environment = EnvironmentHolder.get().environment
            Toast.makeText(fragment.requireContext(), "${environment.name} ${environment.baseUrl}", Toast.LENGTH_LONG).show()
        }
    }
    setOnClickListener(listener)
    setOnLongClickListener(listener)
}
