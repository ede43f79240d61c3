package account.manage;

import com.dormeria.lib.api.models.ApiWelsaVikResponse;

import java.util.List;

import sy.s_2;

import text2.TextRef;

public interface WelsaVikMapper2 {

    /**
     * mapAll returns a list of text pairs, mapPair a single pair from the same input.
     */
    List<s_2<TextRef, TextRef>> mapAll(List<ApiWelsaVikResponse> discounts);

    s_2<TextRef, TextRef> mapPair(List<ApiWelsaVikResponse> discounts);
}
