/*
 * Runs a single availability check and exposes a Single that emits Unit only when the check
 * reports true and the rooted field was still unset; otherwise it never terminates. The field is
 * set after any success, whatever its value, so the order of doAfterSuccess and filter is what
 * decides the result.
 */
package solleza;

import app.ride.check.AvailabilityCheck;
import app.ui.base.ScopedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;
import io.reactivex.Single;

public final class RootMonitor extends ScopedViewModel {
   private boolean rooted;
   private final Single<Unit> stateFlow;

   public RootMonitor(AvailabilityCheck rootChecker) {
      Intrinsics.checkNotNullParameter(rootChecker, "rootChecker");
      Single<Boolean> single = rootChecker.check();
      final class MarkRooted extends Lambda implements Function1 {
         MarkRooted() {
            super(1);
         }

         public final void consume(Boolean value) {
            // Sets the flag to true even when the value is false, so any successful check marks
            // it.
            RootMonitor.this.rooted = true;
         }

         @Override
         public Object invoke(Object o) {
            consume((Boolean) o);
            return Unit.INSTANCE;
         }
      }
      Function1 markRooted = new MarkRooted();
      // doAfterSuccess runs after the item has passed downstream, so the filter below still sees
      // the field as it was before this success.
      Single<Boolean> rootedSingle = single.doAfterSuccess((o) -> {
         consume(markRooted, o);
      });
      final class RootedFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
         RootedFilter() {
            super(1);
         }

         @Override
         public final Boolean invoke(Boolean rooted) {
            Intrinsics.checkNotNullParameter(rooted, "rooted");
            // On a first success the field is still false, so true passes; on a later subscription
            // after the field was set, every value is rejected.
            return !RootMonitor.this.rooted && rooted;
         }
      }
      Function1 rootedFilter = new RootedFilter();
      Maybe filtered = rootedSingle.filter((o) -> {
         return invokeBoolean(rootedFilter, o);
      });
      Function1 noOp = NoOpConsumer.INSTANCE;
      Single<Unit> map = filtered.map((o) -> {
         return mapValue(noOp, o);
      }).switchIfEmpty(Single.never());
      Intrinsics.checkNotNullExpressionValue(map, "switchIfEmpty(...)");
      this.stateFlow = map;
   }

   private static final void consume(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }

   private static final boolean invokeBoolean(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean)$tmp0.invoke(p0);
   }

   private static final Unit mapValue(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Unit)$tmp0.invoke(p0);
   }

   public final Single<Unit> getStateFlow() {
      return this.stateFlow;
   }
}
