package search.ui2;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import q0.c1_2;

import sy.j0_2;

final class SearchTextChangeHandler extends t_2 implements l_2 {
    final c1_2 searchText;

    SearchTextChangeHandler(c1_2 searchText) {
        super(1);
        this.searchText = searchText;
    }

    @Override
    public Object invoke(Object obj) {
        onTextChange((String) obj);
        return j0_2.a;
    }

    /**
     * Writes every edit straight into the remembered text, with no trimming or length limit.
     */
    public final void onTextChange(String str) {
        s_2.g(str, "it");
        SearchStateContent.writeSearchText(this.searchText, str);
    }
}
