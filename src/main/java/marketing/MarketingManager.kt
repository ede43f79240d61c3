/*
 * Declares the marketing control surface: lifecycle calls, push token and message input, and a
 * flow of a coarse three-value status.
 */
package marketing

import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.Flow

interface MarketingManager {

    enum class MarketingStatus {
        SDK_DISABLED,
        USER_ENABLED,
        USER_DISABLED,
    }

    val status: Flow<MarketingStatus>

    fun start()
    fun handleMessage(message: RemoteMessage)
    fun stop()
    fun clear()
    fun updateToken(token: String)
}
