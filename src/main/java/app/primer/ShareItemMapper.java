/*
 * Ignores its Unit input and returns a text reference to the share-item string resource. Every
 * error event in the view model therefore maps to the same text.
 */
package app.primer;

import app.resources3.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class ShareItemMapper extends Lambda<TextRef> implements Function1<Unit, TextRef> {
  public static final ShareItemMapper INSTANCE = new ShareItemMapper();
  ShareItemMapper() {
    super(1);
  }

  @Override
  public final TextRef invoke(Unit it) {
    return TextRef.CREATOR.ofResource(ResourceIds.shareItemText);
  }
}
