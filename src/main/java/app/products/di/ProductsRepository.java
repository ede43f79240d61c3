/*
 * Fetches products as a Kotlin suspend call: the Continuation receives a Result holding either an
 * ApiProduct list or a ConnectivityState.
 */
package app.products.di;

import com.dormeria.lib.api.models.ApiProduct;

import app.util.result.Result;
import connectivity.ConnectivityState;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProductsRepository {

    Object fetchProducts(Continuation<? super Result<? extends List<ApiProduct>, ? extends ConnectivityState>> continuation);

}
