/*
 * Two navigation actions, each reached through a public wrapper that calls a private
 * implementation: one hands a ticket destination to a FragmentHost, the other opens walking
 * directions in an external viewer.
 */
package app.ride;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dormeria.lib.api.models.ApiLocation;

import app.navigation2.TicketDestination;
import app.navigator.FragmentHost;
import app.ride3.TicketIdent;
import ticket.Ticket;

public final class RideNavigator {
   public static final void dispatchTipping(FragmentHost host, String ticketId, TicketIdent ident) {
      postTipping(host, ticketId, ident);
   }

   public static final void startDirections(Fragment host, ApiLocation origin, ApiLocation destination) {
      launchDirections(host, origin, destination);
   }

   private static final void postTipping(FragmentHost host, String ticketId, TicketIdent ident) {
      host.addListener(new TicketDestination(new Ticket.MobileTicket(ticketId, ident)));
   }

   private static final void launchDirections(Fragment host, ApiLocation origin, ApiLocation destination) {
      // Example: origin 52.1, 4.3 and destination 52.2, 4.4 give
      // ...origin=52.1,4.3&destination=52.2,4.4&travelmode=walking; coordinates are appended in
      // their string form with no encoding.
      StringBuilder builder = new StringBuilder();
      builder.append("https://www.google.com/maps/dir/?api=1&origin=");
      builder.append(origin.getLat());
      builder.append(",");
      builder.append(origin.getLng());
      builder.append("&destination=");
      builder.append(destination.getLat());
      builder.append(",");
      builder.append(destination.getLng());
      builder.append("&travelmode=walking");
      String url = builder.toString();
      // An ACTION_VIEW intent with no target package, so the system chooses the app that handles
      // the URL.
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse(url));
      host.startActivity(intent);
   }
}
