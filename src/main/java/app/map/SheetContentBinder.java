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
    final nx.o_2<ViewBinder<? super RideCreationFragment>> content
  ) {
    bindContent(fragment, content);
  }

  private static final void bindContent(
    final RideCreationFragment fragment,
    final nx.o_2<ViewBinder<? super RideCreationFragment>> content
  ) {
    // ContentMapper turns each emitted ViewBinder into work bound to the fragment. Completion runs
    // NoOpAction.
    final Function1 mapper = new ContentMapper(fragment);
    final var completable = content.u0(
      value ->
        mapContent(mapper, value)
    );
    BindingsKt.bindCompletable(fragment, completable, NoOpAction.INSTANCE);
  }

  private static final nx.f_2 mapContent(
    final Function1 $tmp0,
    final Object p0
  ) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    // Unchecked cast of the mapper's result; any other type fails here with ClassCastException.
    return (nx.f_2) $tmp0.invoke(p0);
  }

  private static final nx.u_2<qx.a_2> contentObservable(
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet,
    final ViewBinder<? super RideCreationFragment> content
  ) {
    final var single = nx.u_2
                         .r(
                           () ->
                             renderContent(content, fragment, bottomSheet)
                         )
                         .D(px.a_2.a());
    Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
    return single;
  }

  private static final qx.a_2 renderContent(
    final ViewBinder<? super RideCreationFragment> content,
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet
  ) {
    // A fresh container is made for each content. onViewCreated registers into it, and it is
    // returned for disposeContent.
    final var disposables = new qx.a_2();
    content.onViewCreated(fragment, bottomSheet, disposables);
    return disposables;
  }

  private static final nx.b_2 disposableCompletable(
    final qx.b_2 disposable
  ) {
    // Wraps disposeContent for one container built by renderContent; DisposableMapper supplies
    // that container.
    return nx.b_2.l()
             .h(
               () ->
                 disposeContent(disposable)
             );
  }

  private static final void disposeContent(
    final qx.b_2 disposable
  ) {
    Intrinsics.checkNotNullParameter(disposable, "$disposable");

    disposable.b();
  }

  private static final nx.b_2 contentCompletable(
    final RideCreationFragment fragment,
    final DynamicBottomSheet bottomSheet,
    final ViewBinder<? super RideCreationFragment> content
  ) {
    final var completable = nx.b_2
                              .k(
                                () ->
                                  showContent(bottomSheet, content, fragment)
                              )
                              .r(px.a_2.a());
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

    // The layout is set before the title is announced. The callback passes each view it receives
    // to content.onDestroyView.
    bottomSheet.setLayout(
      content.getLayoutId(),
      newView -> {
        content.onDestroyView(fragment, (View) newView);
        return Unit.INSTANCE;
      }
    );
    final var title = content.getTitle();
    String resolve = null;
    if (title != null) {
      final var context = bottomSheet.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      resolve = title.resolve(context);
    }
    // Nothing is announced when the content has no title.
    if (resolve != null) {
      bottomSheet.announceForAccessibility(resolve);
    }
  }

  static final class NoOpAction extends Lambda implements Function0<Unit> {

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

  static final class ContentMapper extends Lambda implements Function1<ViewBinder<? super RideCreationFragment>, nx.f_2> {

    private final RideCreationFragment $fragment;

    ContentMapper(final RideCreationFragment $fragment) {
      super(1);
      this.$fragment = $fragment;
    }

    private static final nx.f_2 invoke$lambda$1(
      final Function1 $tmp0,
      final Object p0
    ) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (nx.f_2) $tmp0.invoke(p0);
    }

    // Shows the content in the bottom sheet, then binds it to the sheet.
    @Override
    public final nx.f_2 invoke(
      final ViewBinder<? super RideCreationFragment> content
    ) {
      Intrinsics.checkNotNullParameter(content, "content");

      // requireView throws IllegalStateException when the fragment has no view. checkNotNull
      // throws if the layout lacks dynamicBottomSheet.
      final var root = $fragment.requireView();
      final var bottomSheet = (DynamicBottomSheet) root.findViewById(R.id.dynamicBottomSheet);
      Intrinsics.checkNotNull(bottomSheet);
      final var single = contentCompletable(
        $fragment,
        bottomSheet,
        content
      ).c(
        contentObservable(
          $fragment,
          bottomSheet,
          content
        )
      );
      final Function1 disposableMapper = DisposableMapper.INSTANCE;
      return single.p(
        value ->
          invoke$lambda$1(disposableMapper, value)
      );
    }
  }

  static final class DisposableMapper extends Lambda implements Function1<qx.a_2, nx.f_2> {

    public static final DisposableMapper INSTANCE = new DisposableMapper();

    DisposableMapper() {
      super(1);
    }

    @Override
    public final nx.f_2 invoke(
      final qx.a_2 disposables
    ) {
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      // Each container produced by renderContent is handed to disposableCompletable.
      return disposableCompletable(disposables);
    }
  }
}
