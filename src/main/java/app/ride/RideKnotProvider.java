/*
 * Supplies the ride screen's knot as a Knot<RideState2>. get takes the CompositeKnot from the
 * injected provider and returns it unchanged when it already implements Knot; otherwise it wraps
 * it in KnotView. Each KnotView method forwards straight to that composite, so registering primes,
 * composing, emitting changes, observing state and disposing all act on the one shared instance.
 */
package app.ride;

import app.ride2.RideState2;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import de.halfbit.knot.PrimeBuilder;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;
import knot.Knot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the presenter the ride knot of the component (the same instance the other features
 * register on) in the presenter's Knot form.
 */
public final class RideKnotProvider implements Factory<Knot<RideState2>> {
   private final Provider<CompositeKnot<RideState2>> knotProvider;

   public RideKnotProvider(Provider<CompositeKnot<RideState2>> knotProvider) {
      this.knotProvider = knotProvider;
   }

   /**
    * Static creation form, equivalent to calling the constructor.
    */
   public static RideKnotProvider create(Provider<CompositeKnot<RideState2>> knotProvider) {
      return new RideKnotProvider(knotProvider);
   }

   @Override
   public Knot<RideState2> get() {
      CompositeKnot<RideState2> knot = knotProvider.get();
      // When the composite already has the Knot type, a cast is enough and no extra wrapper layer
      // is needed.
      if (knot instanceof Knot) {
         return (Knot<RideState2>) knot;
      }
      // The view holds no state of its own, so disposing it disposes the wrapped composite.
      return new KnotView<>(knot);
   }

   /** Forwards every call to the composite knot it wraps. */
   private static final class KnotView<State> implements Knot<State> {
      private final CompositeKnot<State> knot;

      KnotView(CompositeKnot<State> knot) {
         this.knot = knot;
      }

      @Override
      public <Change, Action> void registerPrime(Function1<? super PrimeBuilder<State, Change, Action>, Unit> block) {
         knot.registerPrime(block);
      }

      @Override
      public void compose() {
         knot.compose();
      }

      @Override
      public Consumer<Object> getChange() {
         return knot.getChange();
      }

      @Override
      public Observable<State> getState() {
         return knot.getState();
      }

      @Override
      public void dispose() {
         knot.dispose();
      }

      @Override
      public boolean isDisposed() {
         return knot.isDisposed();
      }
   }
}
