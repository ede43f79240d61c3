/*
 * Callers drive registration through register and unregister, which only push events into a
 * serialized subject. The init pipelines turn those events into registration states on the shared
 * state subject. The state subject is seeded from persistence first, and a separate subscriber
 * writes later states back.
 */
package app.fcm2

import android.annotation.SuppressLint
import app.util.result.Result
import app.fcm2.PushRegistrationRepository.PushRegistrationFailureReason as Reason
import app.fcm2.PushRegistrationRepository.PushRegistrationState as RegistrationState
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Keeps the FCM token registration state: fetches the token, uploads it through the registrar
 * and persists every settled state.
 */
@SuppressLint("CheckResult")
internal class DefaultFcmTokenStateRepository(
  private val persistence: TokenStateStore,
  private val registrar: FcmTokenUploader,
  private val provider: FcmTokenSource,
) : PushRegistration {

  sealed class TokenEvent {
    data object InvalidateTokenRegistration : TokenEvent()
    data object RegisterToken : TokenEvent()
  }

  /**
   * Serialized because states arrive from the caller's thread and from the IO dispatcher used for
   * uploads.
   */
  override val state: Subject<RegistrationState> = BehaviorSubject.create<RegistrationState>().toSerialized()
  private val events: Subject<TokenEvent> = PublishSubject.create<TokenEvent>().toSerialized()

  init {
    // Seeding must come before the subscriptions below. That way withLatestFrom already has a
    // value and the first register event is not dropped, and the skip(1) in the persistence
    // pipeline removes exactly this replayed seed.
    state.onNext(persistence.read())

    // The upload result is fed straight back into state, which ends the Registering guard.
    events.ofType<TokenEvent.RegisterToken>()
      .withLatestFrom(state)
      .filter { (_, state) -> state != RegistrationState.Registering } // prevent double registration
      .doOnNext { state.onNext(RegistrationState.Registering) }
      .flatMapSingle { fetchRegistrationToken() }
      .subscribe(state)

    // This skips the registrar entirely, and a fetch already in flight still emits its own result
    // afterwards.
    events.ofType<TokenEvent.InvalidateTokenRegistration>()
      .map { RegistrationState.NotRegistered(Reason.INVALID) }
      .subscribe(state)

    // the first value is the one just read from persistence
    state.skip(1)
      .filter { it != RegistrationState.Registering }
      .distinctUntilChanged()
      .subscribe { persistence.write(it) }
  }

  /**
   * An error from the token source or the upload becomes NotRegistered(ERROR), like a Failure
   * result, so the stream feeding state never errors out.
   */
  private fun fetchRegistrationToken(): Single<RegistrationState> {
    return provider.observeToken()
      .flatMap { token ->
        rxSingle(Dispatchers.IO) {
          when (registrar.upload(token)) {
            is Result.Failure -> RegistrationState.NotRegistered(Reason.ERROR)
            is Result.Success -> RegistrationState.Registered
          }
        }
      }
      .onErrorReturnItem(RegistrationState.NotRegistered(Reason.ERROR))
  }

  override fun register() {
    events.onNext(TokenEvent.RegisterToken)
  }

  override fun unregister() {
    events.onNext(TokenEvent.InvalidateTokenRegistration)
  }
}
