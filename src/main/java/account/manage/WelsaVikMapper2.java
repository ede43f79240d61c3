/*
 * Maps lists of ApiWelsaVikResponse discounts to TextRef pairs: mapAll yields a list, mapPair a
 * single pair.
 */
package account.manage;

import com.dormeria.lib.api.models.ApiWelsaVikResponse;

import java.util.List;

import kotlin.Pair;

import text2.TextRef;

public interface WelsaVikMapper2 {

    List<Pair<TextRef, TextRef>> mapAll(List<ApiWelsaVikResponse> discounts);

    Pair<TextRef, TextRef> mapPair(List<ApiWelsaVikResponse> discounts);
}
