/*
 * Lets code in the promotions package refer to model.PromoType by its short name; the alias adds
 * no type of its own.
 */
package promotions

typealias PromoType = model.PromoType
