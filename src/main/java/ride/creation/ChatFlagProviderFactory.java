/*
 * Dagger factory for DefaultShouldShowTicketReminderAction. Each get resolves the boolean
 * preference from its provider and builds a new action around it. newInstance does the same from a
 * preference the caller already has.
 */
package ride.creation;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.preferences.Preference;

public final class ChatFlagProviderFactory implements Factory<DefaultShouldShowTicketReminderAction> {
   private final Provider<Preference<Boolean>> provider;

   public ChatFlagProviderFactory(Provider<Preference<Boolean>> provider) {
      this.provider = provider;
   }

   public static ChatFlagProviderFactory create(Provider<Preference<Boolean>> provider) {
      return new ChatFlagProviderFactory(provider);
   }

   public static DefaultShouldShowTicketReminderAction newInstance(Preference<Boolean> preference) {
      return new DefaultShouldShowTicketReminderAction(preference);
   }

   @Override
   public DefaultShouldShowTicketReminderAction get() {
      return newInstance(this.provider.get());
   }
}
