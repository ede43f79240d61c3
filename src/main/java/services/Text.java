/*
 * Service contract whose implementations report a string identifier.
 */
package services;

public interface Text {
   String getIdentifier();
}
