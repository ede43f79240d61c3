/*
 * Factory contract that ServiceProvider discovers in order to create a Text.
 */
package services;

public interface TextProvider {
   Text createService();
}
