package app.scope

/**
 * The scope a bottom-sheet content binds its streams in: the disposables of the shown view
 * (ViewBinder.onViewCreated hands them in), cleared when the view goes.
 */
typealias ViewScope = io.reactivex.disposables.CompositeDisposable
