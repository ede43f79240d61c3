/*
 * Turns the unresolved incidents reported by the status API into app notifications for one
 * component. loadIncidents fetches a page through the injected IncidentsApi and unwraps it into a
 * list. Each incident then maps to at most one AppNotification, built from its newest update that
 * names componentId. A failed or bodiless response counts as no incidents, so the result is an
 * empty Maybe. Any exception in the chain is logged as a warning and also ends in an empty Maybe,
 * so callers never receive an error signal.
 */
package incidents.statuspage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.LogLevel;
import app.logging.Logger;
import app.notifications2.AppNotification;

import com.dormeria.lib.incidents.data.StatusPageComponent;
import com.dormeria.lib.incidents.data.StatusPageIncident;
import com.dormeria.lib.incidents.data.StatusPageIncidentAffectedComponent;
import com.dormeria.lib.incidents.data.StatusPageIncidentPage;
import com.dormeria.lib.incidents.data.StatusPageIncidentUpdate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;

import statuspage.IncidentsApi;
import statuspage.StatusMappingKt;

import text2.TextRef;

public final class ComponentIncidentsSource implements IncidentsSource {
  public ComponentIncidentsSource(final @NonNull String componentId, final @NonNull IncidentsApi service) {
    this.componentId = componentId;
    this.service = service;
  }

  /**
   * Used two ways: it is compared with the affected-component codes of updates, and with the
   * component ids listed on incidents.
   */
  private final @NonNull String componentId;
  private final @NonNull IncidentsApi service;

  @Override
  public @NonNull Maybe<List<AppNotification>> loadIncidents() {
    // Failures anywhere in the chain are logged through logFailure before onErrorComplete() is applied.
    return loadIncidentPages()
                     .flatMapMaybe(this::convertIncidentsToNotifications)
                     .doOnError(this::logFailure)
                     .onErrorComplete();
  }

  private @NonNull Single<List<StatusPageIncident>> loadIncidentPages() {
    // This is a single HTTP call. extractIncidents runs on its result, so an IOException thrown
    // there becomes an error of this Single.
    return service.fetchUnresolvedIncidents().map(this::extractIncidents);
  }

  private @NonNull List<StatusPageIncident> extractIncidents(final @NonNull Response<StatusPageIncidentPage> response) throws IOException {
    final StatusPageIncidentPage page = response.body();
    // A non-2xx response and a 2xx response with no body are both treated as an empty incident
    // list, not as an error.
    if (!response.isSuccessful() || page == null) {
      // The error body is read only when error logging is enabled. Reading it can throw
      // IOException, which fails the chain and reaches logFailure.
      if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
        final int code = response.code();
        final ResponseBody errorBody = response.errorBody();
        Logger.INSTANCE.logError(this,
               "Can't get incidentPage from StatusPage IO correctly. " +
               "There is an error somewhere. Or maybe StatusPage.io down?! " +
               "Notifications won't be received until it's fixed. (" + code + "): " +
               (errorBody != null ? errorBody.string() : null), null);
      }
      return CollectionsKt.emptyList();
    } else {
      return page.getIncidents();
    }
  }

  private @NonNull Maybe<List<AppNotification>> convertIncidentsToNotifications(final @NonNull List<StatusPageIncident> incidents) {
    // An empty incident list gives Maybe.empty() rather than Maybe.just with an empty list.
    if (incidents.isEmpty()) {
      return Maybe.empty();
    } else {
      // Example: three incidents where only the second has an update naming componentId give a
      // one-element list. If none match, the result is Maybe.just of an empty list, not
      // Maybe.empty.
      final List<AppNotification> notifications = new ArrayList<>();
      for (final StatusPageIncident incident : incidents) {
        final StatusPageIncidentUpdate componentUpdate = findComponentUpdateOf(incident);
        // createIncidentItem throws if the incident's component list lacks componentId. That
        // exception aborts the whole batch, not only this incident.
        final AppNotification item = componentUpdate != null ? createIncidentItem(componentUpdate, incident) : null;
        if (item != null) {
          notifications.add(item);
        }
      }
      return Maybe.just(notifications);
    }
  }

  /**
   * Only the message is logged, without the stack trace. A null message appears as the text null.
   */
  private void logFailure(final @NonNull Throwable t) {
    if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
      Logger.INSTANCE.logWarning(ComponentIncidentsSource.this,
                                 "Status Page IO check failed: " + t.getMessage(), null);
    }
  }

  // Newest update of the incident that affects this component, if any.
  private @Nullable StatusPageIncidentUpdate findComponentUpdateOf(final @NonNull StatusPageIncident incident) {
    // sortedWith returns a new list and leaves the incident's own list in its original order. The
    // loop below returns on its first match, so the update chosen is the newest one naming this
    // component.
    final List<StatusPageIncidentUpdate> sortedUpdates = CollectionsKt.sortedWith(
      incident.getIncidentUpdates(),
      new UpdateTimeComparator<StatusPageIncidentUpdate>()
    );
    for (final StatusPageIncidentUpdate update : sortedUpdates) {
      final List<StatusPageIncidentAffectedComponent> components = update.getAffectedComponents();
      for (final StatusPageIncidentAffectedComponent item : components) {
        // Intrinsics.areEqual is null-tolerant equality, so a null code never matches the non-null
        // componentId.
        if (Intrinsics.areEqual(item.getCode(), componentId)) {
          return update;
        }
      }
    }
    return null;
  }

  private @NonNull AppNotification createIncidentItem(
      final @NonNull StatusPageIncidentUpdate componentUpdate,
      final @NonNull StatusPageIncident incident)
  {
    // The notification id comes from the update, not the incident, so a newer update for the same
    // incident yields a notification with a different id.
    final String updateId = componentUpdate.getId();
    for (final StatusPageComponent component : incident.getComponents()) {
      if (Intrinsics.areEqual(component.getId(), componentId)) {
        // Severity comes from the component's status within the incident. The title is the
        // incident name and the body is the chosen update's text.
        return new AppNotification(
          updateId,
          StatusMappingKt.toSeverity(component.getStatus()),
          TextRef.CREATOR.ofString(incident.getName()),
          TextRef.CREATOR.ofString(componentUpdate.getBody()),
          false,
          null
        );
      }
    }
    // Reached when one of the incident's updates names componentId by code but its component list
    // has no entry with that id. The exception travels into loadIncidents' error path.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
