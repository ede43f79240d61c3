/*
 * Starts a ping to the passenger API for each user ID the stream emits; mapLatest cancels a
 * still-running ping when a newer ID arrives, and refreshSession suspends until the stream ends.
 */
package app.auth2

import app.api.PassengerApiService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.reactive.asFlow
import userauth.UserAuthRepository
import userauth.observeUserId

public class PostAuthUpdateLanguageAction(
  private val userAuthRepository: UserAuthRepository,
  private val apiService: PassengerApiService,
) : AuthState {
  override suspend fun refreshSession() {
    userAuthRepository.observeUserId()
        .asFlow()
        .mapLatest {
          apiService.ping()
        }.collect()
  }
}
