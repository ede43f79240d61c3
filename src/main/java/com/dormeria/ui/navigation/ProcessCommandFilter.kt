/*
 * Hands every command to the processor as a side effect, always returning true.
 */
package com.dormeria.ui.navigation

internal class ProcessCommandFilter(
    private val processor: NavigationProcessor
) : (NavigationProcessor.Command) -> Boolean {
    override fun invoke(command: NavigationProcessor.Command) = true.also { processor.process(command) }
}
