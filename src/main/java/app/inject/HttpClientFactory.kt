/*
 * Builds an OkHttpClient from the interceptors passed in, with 20-second read, connect and write
 * timeouts, an optional 10 MiB disk cache in the app cache directory and one more interceptor that
 * stamps a fixed set of client headers onto each request. The header values are read once, when
 * the client is built, so a later change of locale or client header needs a new client.
 * HeaderInterceptor rebuilds each request with those headers before passing it on.
 */
package app.inject

import android.content.Context
import app.api.ClientHeader
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class HttpClientFactory(private val cacheEnabled: Boolean = true) {
    fun createClient(
        clientHeader: ClientHeader,
        locale: Locale,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        context: Context
    ) = InterceptorsKt.addInterceptors(OkHttpClient.Builder(), interceptors)
        .readTimeout(20, TimeUnit.SECONDS)
        .connectTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .apply {
            // 10 * 1024 * 1024 is 10,485,760 bytes; when cacheEnabled is false no cache is set at
            // all.
            if (cacheEnabled) Cache(context.cacheDir, 10 * 1024 * 1024).let { cache(it) }
            addInterceptor(
                HeaderInterceptor(
                    LinkedHashMap<String, String>().apply {
                        this["Accept"] = "application/json"
                        this["Accept-Language"] = locale.toLanguageTag()
                        this["X-Api-Version"] = clientHeader.apiVersion
                        this["X-Client-Identifier"] = clientHeader.clientIdentifier
                        this["X-Client-Version"] = clientHeader.clientVersion
                        this["X-Client-Secret"] = clientHeader.clientSecret
                        this["X-Debug-Identifier"] = clientHeader.debugIdentifier
                    }
                )
            )
        }
        .build()

    // Adds the fixed client headers to every outgoing request.
    class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.request().newBuilder().apply {
                // header() replaces any value already present under the same name, so these values
                // override the same headers set earlier in the chain.
                headers.forEach { (name, value) -> header(name, value) }
            }.build().let { request -> chain.proceed(request) }
    }
}
