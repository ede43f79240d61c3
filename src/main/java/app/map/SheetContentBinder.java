/*
 * Shows a stream of ViewBinders in the fragment's dynamic bottom sheet, one at a time. Each new
 * binder is mapped through switchMapCompletable, which disposes the previous binder's completable.
 * On the main thread, each binder first sets the sheet layout and announces its title, then gets
 * onViewCreated with a fresh CompositeDisposable. That disposable is then held by a never-ending
 * completable and disposed only when the next binder replaces it or the whole binding is disposed.
 */
package app.map;

import android.view.View;

import com.dormeria.lib.dynamic.bottom.sheet.DynamicBottomSheet;

import app.fragment.ViewBinder;

import app.ridecreation.R;

import binding.BindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetContentBinder {

  public static final void bindSheet(
    final RideCreationFragment fragment,
    final io.reactivex.Observable<ViewBinder<? super RideCreationFragment>> content
  ) {
    bindContent(fragment, content);
  }

  private static final void bindContent(
    final RideCreationFragment fragment,
    final io.reactivex.Observable<ViewBinder<? super RideCreationFragment>> content
  ) {
    // switchMapCompletable keeps only the newest binder active: a new emission disposes the
    // previous inner completable and with it the previous binder's subscriptions.
    final Function1 mapper = new ContentMapper(fragment);
    final var completable = content.switchMapCompletable(
      value ->
        mapContent(mapper, value)
    );
    // NoOpAction is the completion callback, so completion has no effect. While a binder is shown
    // the completable cannot complete, because its inner part never does.
    BindingsKt.bindCompletable(fragment, completable, NoOpAction.INSTANCE);
  }

  private static final io.reactivex.CompletableSource mapContent(
    final Function1 $tmp0,
    final Object p0
  ) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    // A result that is not a CompletableSource throws ClassCastException.
    return (io.reactivex.CompletableSource) $tmp0.invoke(p0);
  }

  private static final io.reactivex.Single<io.reactivex.disposables.CompositeDisposable> contentObservable(
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet,
    final ViewBinder<? super RideCreationFragment> content
  ) {
    // fromCallable defers the work until subscription, and subscribeOn moves it to the Android
    // main thread, since the binder touches views.
    final var single = io.reactivex.Single
                         .fromCallable(
                           () ->
                             renderContent(content, fragment, bottomSheet)
                         )
                         .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
    return single;
  }

  private static final io.reactivex.disposables.CompositeDisposable renderContent(
    final ViewBinder<? super RideCreationFragment> content,
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet
  ) {
    final var disposables = new io.reactivex.disposables.CompositeDisposable();
    // The binder registers its subscriptions in the composite, so one dispose call later tears
    // them all down.
    content.onViewCreated(fragment, bottomSheet, disposables);
    return disposables;
  }

  private static final io.reactivex.Completable disposableCompletable(
    final io.reactivex.disposables.Disposable disposable
  ) {
    // never() keeps the disposable alive for as long as the subscription lasts; the composite is
    // disposed only through doOnDispose.
    return io.reactivex.Completable.never()
             .doOnDispose(
               () ->
                 disposeContent(disposable)
             );
  }

  private static final void disposeContent(
    final io.reactivex.disposables.Disposable disposable
  ) {
    Intrinsics.checkNotNullParameter(disposable, "$disposable");

    disposable.dispose();
  }

  private static final io.reactivex.Completable contentCompletable(
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet,
    final ViewBinder<? super RideCreationFragment> content
  ) {
    // Runs on the main thread and completes before contentObservable starts, so the layout exists
    // before the binder's onViewCreated.
    final var completable = io.reactivex.Completable
                              .fromAction(
                                () ->
                                  showContent(bottomSheet, content, fragment)
                              )
                              .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
    return completable;
  }

  private static final void showContent(
    final DynamicBottomSheet bottomSheet,
    final ViewBinder content,
    final RideCreationFragment fragment
  ) {
    Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
    Intrinsics.checkNotNullParameter(content, "$content");
    Intrinsics.checkNotNullParameter(fragment, "$fragment");

    // Replaces the sheet layout with the binder's layout id, passing a callback that forwards the
    // view it receives to the binder's onDestroyView.
    bottomSheet.setLayout(
      content.getLayoutId(),
      newView -> {
        content.onDestroyView(fragment, (View) newView);
        return Unit.INSTANCE;
      }
    );
    final var title = content.getTitle();
    String resolve = null;
    // The title is announced for accessibility only when the binder has one.
    if (title != null) {
      final var context = bottomSheet.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      resolve = title.resolve(context);
    }
    if (resolve != null) {
      bottomSheet.announceForAccessibility(resolve);
    }
  }

  static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      doNothing();
      return Unit.INSTANCE;
    }

    public final void doNothing() {}
  }

  /**
   * Turns one ViewBinder into the completable that shows and holds it. The bottom sheet is looked
   * up in the fragment's current root view each time a binder arrives.
   */
  static final class ContentMapper extends Lambda<io.reactivex.CompletableSource> implements Function1<ViewBinder<? super RideCreationFragment>, io.reactivex.CompletableSource> {

    private final RideCreationFragment $fragment;

    ContentMapper(final RideCreationFragment $fragment) {
      super(1);
      this.$fragment = $fragment;
    }

    private static final io.reactivex.CompletableSource invoke$lambda$1(
      final Function1 $tmp0,
      final Object p0
    ) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (io.reactivex.CompletableSource) $tmp0.invoke(p0);
    }

    // Shows the content in the bottom sheet, then binds it to the sheet.
    @Override
    public final io.reactivex.CompletableSource invoke(
      final ViewBinder<? super RideCreationFragment> content
    ) {
      Intrinsics.checkNotNullParameter(content, "content");

      // requireView throws if the fragment has no view when a binder arrives, and checkNotNull
      // fails if the layout lacks the dynamic bottom sheet id.
      final var root = $fragment.requireView();
      final var bottomSheet = (DynamicBottomSheet) root.findViewById(R.id.dynamicBottomSheet);
      Intrinsics.checkNotNull(bottomSheet);
      // andThen chains the steps: first the layout is shown, then onViewCreated runs and emits the
      // binder's CompositeDisposable.
      final var single = contentCompletable(
        $fragment,
        bottomSheet,
        content
      ).andThen(
        contentObservable(
          $fragment,
          bottomSheet,
          content
        )
      );
      final Function1 disposableMapper = DisposableMapper.INSTANCE;
      // The emitted composite becomes a never-ending completable, so the binder stays bound until
      // the switch map disposes it.
      return single.flatMapCompletable(
        value ->
          invoke$lambda$1(disposableMapper, value)
      );
    }
  }

  /**
   * Stateless mapper from a binder's CompositeDisposable to the completable that disposes it on
   * unsubscribe.
   */
  static final class DisposableMapper extends Lambda<io.reactivex.CompletableSource> implements Function1<io.reactivex.disposables.CompositeDisposable, io.reactivex.CompletableSource> {

    public static final DisposableMapper INSTANCE = new DisposableMapper();

    DisposableMapper() {
      super(1);
    }

    @Override
    public final io.reactivex.CompletableSource invoke(
      final io.reactivex.disposables.CompositeDisposable disposables
    ) {
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      return disposableCompletable(disposables);
    }
  }
}
