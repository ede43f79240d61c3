/*
 * Converts API announcements into app notifications. The list form maps each element in order
 * through the single form. The single form turns severity into a notification type, wraps title
 * and body as text references, and adds an open-url action only when a URL is present.
 */
package app.booking;

import app.notifications2.AppNotification;
import com.dormeria.lib.api.models.ApiAnnouncement;
import text2.TextRef;

import java.util.ArrayList;
import java.util.List;

public final class AnnouncementMapper {
  public static final List<AppNotification> toAnnouncements(List<ApiAnnouncement> announcements) {
    return convertList(announcements);
  }

  public static final AppNotification toAnnouncement(ApiAnnouncement announcement) {
    // Fails at once on a null announcement instead of failing later inside a getter.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(announcement, "<this>");
    String id = announcement.getId();
    AppNotification.NotificationType type = toSeverity(announcement.getSeverity());
    TextRef.CREATOR creator = TextRef.CREATOR;
    TextRef title = creator.ofString(announcement.getTitle());
    TextRef body = creator.ofString(announcement.getBody());
    boolean dismissible = announcement.isDismissible();
    String url = announcement.getUrl();
    // A null URL gives a notification with no action at all.
    AppNotification.NotificationAction.OpenUrl action = url != null ? new AppNotification.NotificationAction.OpenUrl(url) : null;
    return new AppNotification(id, type, title, body, dismissible, action);
  }

  private static final AppNotification.NotificationType toSeverity(ApiAnnouncement.Severity severity) {
    AppNotification.NotificationType type;
    // DANGER maps to ERROR and UNSUPPORTED falls back to INFO; a null severity makes this switch
    // throw NullPointerException.
    switch (severity) {
      case INFO:
        type = AppNotification.NotificationType.INFO;
        break;
      case WARNING:
        type = AppNotification.NotificationType.WARNING;
        break;
      case DANGER:
        type = AppNotification.NotificationType.ERROR;
        break;
      case UNSUPPORTED:
        type = AppNotification.NotificationType.INFO;
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }

    return type;
  }

  private static final List<AppNotification> convertList(List<ApiAnnouncement> announcements) {
    Iterable<ApiAnnouncement> iterable = announcements;
    // A List is a Collection, so the capacity is the input size and an empty input gives an empty
    // list.
    ArrayList<AppNotification> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (ApiAnnouncement announcement : iterable) {
      result.add(toAnnouncement(announcement));
    }

    return result;
  }
}
