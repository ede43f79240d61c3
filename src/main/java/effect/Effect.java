package effect;

/**
 * What a tap on a list row asks for (edit or remove a passenger, open a payment method, ...);
 * each screen hands the rows' effects to its view model.
 */
public interface Effect {
}
