/*
 * Dagger factory for RidePresenter that holds one Provider per constructor argument and resolves
 * all thirteen only when get() is called, passing them in the presenter's order. create builds the
 * factory from providers, and newPresenter builds a presenter from values that are already
 * resolved, with no providers involved. Because RidePresenter's constructor subscribes the state
 * sources and starts the knot, each get() has those side effects and builds a fresh presenter from
 * whatever the providers return at that moment.
 */
package app.ride;

import android.content.res.Resources;

import app.core.LockControl;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.ride.state.RideStateSource;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.rx.StateSource;
import app.time.RangeFormatter;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import address.AddressFormatter;
import dagger.internal.Factory;
import knot.Knot;

import java.util.Set;

public final class RidePresenterFactory implements Factory<RidePresenter> {
   /**
    * Stored unresolved: nothing is fetched from any provider until get().
    */
   private final javax.inject.Provider<Set<StateSource<RideState2>>> primes;
   private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables;
   private final javax.inject.Provider<RideStateSource> showTippingDelegate;
   private final javax.inject.Provider<Knot<RideState2>> knot;
   private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> signaler;
   private final javax.inject.Provider<Resources> resources;
   private final javax.inject.Provider<TimeFormatter> timeFormatter;
   private final javax.inject.Provider<RangeFormatter> timeRangeFormatter;
   private final javax.inject.Provider<AddressFormatter> addressFormatter;
   private final javax.inject.Provider<FormatMoneyAction> formatMoneyAction;
   private final javax.inject.Provider<PaymentMethodMapper> formatPaymentMethodAction;
   private final javax.inject.Provider<TimeProvider> timeProvider;
   private final javax.inject.Provider<LockControl> drawerRepository;

   public RidePresenterFactory(
      javax.inject.Provider<Set<StateSource<RideState2>>> primes,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables,
      javax.inject.Provider<RideStateSource> showTippingDelegate,
      javax.inject.Provider<Knot<RideState2>> knot,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> signaler,
      javax.inject.Provider<Resources> resources,
      javax.inject.Provider<TimeFormatter> timeFormatter,
      javax.inject.Provider<RangeFormatter> timeRangeFormatter,
      javax.inject.Provider<AddressFormatter> addressFormatter,
      javax.inject.Provider<FormatMoneyAction> formatMoneyAction,
      javax.inject.Provider<PaymentMethodMapper> formatPaymentMethodAction,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<LockControl> drawerRepository
   ) {
      // Only stores the providers and calls none of them, so building the factory creates no
      // dependency.
      this.primes = primes;
      this.disposables = disposables;
      this.showTippingDelegate = showTippingDelegate;
      this.knot = knot;
      this.signaler = signaler;
      this.resources = resources;
      this.timeFormatter = timeFormatter;
      this.timeRangeFormatter = timeRangeFormatter;
      this.addressFormatter = addressFormatter;
      this.formatMoneyAction = formatMoneyAction;
      this.formatPaymentMethodAction = formatPaymentMethodAction;
      this.timeProvider = timeProvider;
      this.drawerRepository = drawerRepository;
   }

   /**
    * Static entry point that just calls the constructor with its arguments in field order.
    */
   public static RidePresenterFactory create(
      javax.inject.Provider<Set<StateSource<RideState2>>> primes,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables,
      javax.inject.Provider<RideStateSource> showTippingDelegate,
      javax.inject.Provider<Knot<RideState2>> knot,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> signaler,
      javax.inject.Provider<Resources> resources,
      javax.inject.Provider<TimeFormatter> timeFormatter,
      javax.inject.Provider<RangeFormatter> timeRangeFormatter,
      javax.inject.Provider<AddressFormatter> addressFormatter,
      javax.inject.Provider<FormatMoneyAction> formatMoneyAction,
      javax.inject.Provider<PaymentMethodMapper> formatPaymentMethodAction,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<LockControl> drawerRepository
   ) {
      return new RidePresenterFactory(primes, disposables, showTippingDelegate, knot, signaler, resources, timeFormatter, timeRangeFormatter, addressFormatter, formatMoneyAction, formatPaymentMethodAction, timeProvider, drawerRepository);
   }

   /**
    * Skips the providers entirely; the thirteen parameter types are all distinct, so passing the
    * arguments in the wrong order does not compile.
    */
   public static RidePresenter newPresenter(
      Set<StateSource<RideState2>> primes,
      io.reactivex.disposables.CompositeDisposable disposables,
      RideStateSource showTippingDelegate,
      Knot<RideState2> knot,
      io.reactivex.subjects.PublishSubject<RideScene> signaler,
      Resources resources,
      TimeFormatter timeFormatter,
      RangeFormatter timeRangeFormatter,
      AddressFormatter addressFormatter,
      FormatMoneyAction formatMoneyAction,
      PaymentMethodMapper formatPaymentMethodAction,
      TimeProvider timeProvider,
      LockControl drawerRepository
   ) {
      return new RidePresenter(primes, disposables, showTippingDelegate, knot, signaler, resources, timeFormatter, timeRangeFormatter, addressFormatter, formatMoneyAction, formatPaymentMethodAction, timeProvider, drawerRepository);
   }

   @Override
   public RidePresenter get() {
      // Every provider is asked again on each call, so whether successive presenters share a knot,
      // signaler or disposables depends on what the providers return.
      return newPresenter(
         this.primes.get(),
         this.disposables.get(),
         this.showTippingDelegate.get(),
         this.knot.get(),
         this.signaler.get(),
         this.resources.get(),
         this.timeFormatter.get(),
         this.timeRangeFormatter.get(),
         this.addressFormatter.get(),
         this.formatMoneyAction.get(),
         this.formatPaymentMethodAction.get(),
         this.timeProvider.get(),
         this.drawerRepository.get()
      );
   }
}
