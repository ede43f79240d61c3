/*
 * Binds a DrawerRepository and a DrawerView in both directions. bindState turns repository states
 * into view calls on mainScheduler: Open opens the drawer, Closed with Unlocked closes it and
 * passes withTracking, and Closed with Locked locks it. bindEvents sends view events back to the
 * repository's open and close. Every subscription goes into the caller's CompositeDisposable, and
 * disposing it ends the binding.
 */
package com.dormeria.lib.navigation.drawer.view

import com.dormeria.lib.navigation.drawer.DrawerRepository

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

class DrawerViewBinder(
    private val repository: DrawerRepository,
    private val view: DrawerView,
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
) : ViewBinder {
    override fun bindState(disposables: CompositeDisposable) {
        disposables += repository.state
            .ofType<DrawerRepository.DrawerState.Open>()
            .observeOn(mainScheduler)
            .subscribe { view.open() }

        // Closed states are split by lock, so an unlocked close is animated and a locked close
        // only locks the drawer.
        disposables += repository.state
            .ofType<DrawerRepository.DrawerState.Closed>()
            .filter { it.lock == DrawerRepository.Lock.Unlocked }
            .observeOn(mainScheduler)
            .subscribe { view.close(withTracking = it.withTracking) }

        disposables += repository.state
            .ofType<DrawerRepository.DrawerState.Closed>()
            .filter { it.lock == DrawerRepository.Lock.Locked }
            .observeOn(mainScheduler)
            .subscribe { view.lock() }
    }

    override fun bindEvents(disposables: CompositeDisposable) {
        // There is no observeOn here, so repository calls run on whichever thread emitted the view
        // event.
        disposables += view.events
            .ofType<DrawerView.Event.DrawerOpened>()
            .subscribe { repository.open() }

        disposables += view.events
            .ofType<DrawerView.Event.DrawerClosed>()
            .subscribe { repository.close() }
    }
}
