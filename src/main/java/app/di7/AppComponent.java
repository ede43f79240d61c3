/*
 * Declares the single entry point that supplies the app's IntentHandler.
 */
package app.di7;

public interface AppComponent {

   IntentHandler getIntentHandler();
}
