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

/**
 * Dagger factory for RidePresenter, holding one provider per constructor argument. All providers
 * are resolved on each get(), and each presenter subscribes its primes and starts its knot as it
 * is built.
 */
public final class RidePresenterFactory implements Factory<RidePresenter> {
   private final ry.a_2<Set<StateSource<RideState2>>> primes;
   private final ry.a_2<qx.a_2> disposables;
   private final ry.a_2<RideStateSource> showTippingDelegate;
   private final ry.a_2<Knot<RideState2>> knot;
   private final ry.a_2<py.b_2<RideScene>> signaler;
   private final ry.a_2<Resources> resources;
   private final ry.a_2<TimeFormatter> timeFormatter;
   private final ry.a_2<RangeFormatter> timeRangeFormatter;
   private final ry.a_2<AddressFormatter> addressFormatter;
   private final ry.a_2<FormatMoneyAction> formatMoneyAction;
   private final ry.a_2<PaymentMethodMapper> formatPaymentMethodAction;
   private final ry.a_2<TimeProvider> timeProvider;
   private final ry.a_2<LockControl> drawerRepository;

   public RidePresenterFactory(
      ry.a_2<Set<StateSource<RideState2>>> primes,
      ry.a_2<qx.a_2> disposables,
      ry.a_2<RideStateSource> showTippingDelegate,
      ry.a_2<Knot<RideState2>> knot,
      ry.a_2<py.b_2<RideScene>> signaler,
      ry.a_2<Resources> resources,
      ry.a_2<TimeFormatter> timeFormatter,
      ry.a_2<RangeFormatter> timeRangeFormatter,
      ry.a_2<AddressFormatter> addressFormatter,
      ry.a_2<FormatMoneyAction> formatMoneyAction,
      ry.a_2<PaymentMethodMapper> formatPaymentMethodAction,
      ry.a_2<TimeProvider> timeProvider,
      ry.a_2<LockControl> drawerRepository
   ) {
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
    * Same as the constructor. Keep the parameter order in step with the fields and with
    * RidePresenter's constructor.
    */
   public static RidePresenterFactory create(
      ry.a_2<Set<StateSource<RideState2>>> primes,
      ry.a_2<qx.a_2> disposables,
      ry.a_2<RideStateSource> showTippingDelegate,
      ry.a_2<Knot<RideState2>> knot,
      ry.a_2<py.b_2<RideScene>> signaler,
      ry.a_2<Resources> resources,
      ry.a_2<TimeFormatter> timeFormatter,
      ry.a_2<RangeFormatter> timeRangeFormatter,
      ry.a_2<AddressFormatter> addressFormatter,
      ry.a_2<FormatMoneyAction> formatMoneyAction,
      ry.a_2<PaymentMethodMapper> formatPaymentMethodAction,
      ry.a_2<TimeProvider> timeProvider,
      ry.a_2<LockControl> drawerRepository
   ) {
      return new RidePresenterFactory(primes, disposables, showTippingDelegate, knot, signaler, resources, timeFormatter, timeRangeFormatter, addressFormatter, formatMoneyAction, formatPaymentMethodAction, timeProvider, drawerRepository);
   }

   /**
    * Builds a presenter from ready values, bypassing the providers. The argument order must match
    * RidePresenter's constructor.
    */
   public static RidePresenter newPresenter(
      Set<StateSource<RideState2>> primes,
      qx.a_2 disposables,
      RideStateSource showTippingDelegate,
      Knot<RideState2> knot,
      py.b_2<RideScene> signaler,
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
      // A second get() builds a second presenter. That presenter subscribes the primes again and
      // starts whatever knot the provider returns.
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
