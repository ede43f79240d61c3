/*
 * Answers whether the demonstration slide is shown by returning the store's shouldDemonstrate
 * result.
 */
package app.demonstrate

import app.inbox.SlideDemoStore

class ShouldShowDemonstrateSlideAction(demonstrateSlideRepository: SlideDemoStore) : SlideShownCheck {
    private val repository = demonstrateSlideRepository
    override suspend fun isSlideShown(): Boolean = repository.shouldDemonstrate()
}
