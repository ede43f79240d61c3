package app.help;

import app.ui.base.ScopedViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import text2.TextRef;

/**
 * Exposes status text, a loading flag and menu items as streams. Turning data into items is left
 * to the caller's function.
 */
public abstract class HelpViewModel extends ScopedViewModel {

    public abstract nx.o_2<TextRef> getStatus();

    public abstract nx.o_2<Boolean> isLoading();

    public abstract nx.o_2<List<BaseHelpItem>> getMenuItems(Function1<? super BaseHelpData, ? extends List<BaseHelpItem>> buildMenuItems);
}
