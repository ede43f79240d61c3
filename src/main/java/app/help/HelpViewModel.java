/*
 * Contract the sub-menu fragment observes: a status text stream, a loading flag stream, and a menu
 * stream built by a caller-supplied mapper from help data.
 */
package app.help;

import app.ui.base.ScopedViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import text2.TextRef;

public abstract class HelpViewModel extends ScopedViewModel {

    public abstract io.reactivex.Observable<TextRef> getStatus();

    public abstract io.reactivex.Observable<Boolean> isLoading();

    public abstract io.reactivex.Observable<List<BaseHelpItem>> getMenuItems(Function1<? super BaseHelpData, ? extends List<BaseHelpItem>> buildMenuItems);
}
