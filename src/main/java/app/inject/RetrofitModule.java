/*
 * Dagger module that builds the JSON and HTTP layer in three stages. createMoshi registers the
 * model and value adapters. createMoshiConverterFactory wraps that Moshi for Retrofit.
 * createRetrofit combines the OkHttpClient, base URL and converter factory into a Retrofit whose
 * calls can be returned as RxJava 3 types.
 */
package app.inject;

import com.dormeria.lib.api.MoshiInstantAdapter;
import com.dormeria.lib.api.MoshiLocalDateAdapter;
import com.dormeria.lib.api.dagger.JsonUriAdapter;
import com.dormeria.lib.api.models.AdditionalModelAdapterFactory;
import com.dormeria.lib.api.models.ApiTrack;
import com.dormeria.lib.api.models.ModelAdapterFactory;
import com.dormeria.lib.api.models.TimezoneAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.rxjava3.schedulers.Schedulers;
import json.EnumJsonName;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public final class RetrofitModule {
    
    @dagger.Provides()
    public final Moshi createMoshi() {
        // Moshi consults adapters in the order they are added, so for a type handled by two
        // entries the earlier one wins.
        Moshi moshi = new Moshi.Builder().add(ModelAdapterFactory.create()).add(AdditionalModelAdapterFactory.create()).add(EnumJsonName.FACTORY)
                .add(new MoshiInstantAdapter()).add(new MoshiLocalDateAdapter()).add(new ApiTrack.Adapter())
                .add(new JsonUriAdapter()).add(new TimezoneAdapter()).build();
        return moshi;
    }
    
    @dagger.Provides()
    public final MoshiConverterFactory createMoshiConverterFactory(@org.jetbrains.annotations.NotNull()
    Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }
    
    @dagger.Provides()
    public final Retrofit createRetrofit(@org.jetbrains.annotations.NotNull()
    OkHttpClient okHttpClient, @org.jetbrains.annotations.NotNull()
    java.lang.String baseUrl, @org.jetbrains.annotations.NotNull()
    MoshiConverterFactory moshiConverterFactory) {
        // Retrofit requires the base URL path to end in a slash: a path of /api/ is accepted,
        // while /api makes baseUrl throw IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(moshiConverterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).build();
        return retrofit;
    }
    
    public RetrofitModule() {
        super();
    }
}
