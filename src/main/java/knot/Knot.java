package knot;

import de.halfbit.knot.CompositeKnot;
import io.reactivex.functions.Consumer;

/**
 * The ride screen's composite knot as the presenter uses it: changes go in through getInput(), and
 * start() composes the knot once every prime has registered.
 */
public interface Knot<State> extends CompositeKnot<State> {

   /**
    * The same consumer as getChange(), in the form that throws no checked exception: the knot's
    * change consumer only hands the change on to its subject.
    */
   default Input<Object> getInput() {
      Consumer<Object> change = getChange();
      return value -> {
         try {
            change.accept(value);
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      };
   }

   /** A consumer of changes whose accept throws no checked exception. */
   interface Input<T> extends Consumer<T> {
      @Override
      void accept(T t);
   }

   /** The same as compose(). */
   default void start() {
      compose();
   }
}
