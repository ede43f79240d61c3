/*
 * Turns query strings pushed through accept into a stream of matchers, one per query.
 */
package com.dormeria.feature.ride.creation.search

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SearchScope
class DefaultSearcher @Inject constructor() : Searcher {
    private val querySubject = PublishSubject.create<String>()

    override fun accept(query: String) {
        querySubject.onNext(query)
    }

    /**
     * Queries accepted while nobody subscribes are lost, because the subject is a PublishSubject.
     * replay(1) gives late subscribers the latest matcher, and refCount drops that cache once
     * every subscriber has left.
     */
    override val matcher: Observable<Searcher.Matcher> = querySubject.map<Searcher.Matcher> { NaiveQueryMatcher(it) }
        // share the latest matcher between all subscribers
        .replay(1)
        .refCount()
}
