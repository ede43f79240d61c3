/*
 * Returns the privacy policy URL held by the given state, which the view model exposes as its text
 * stream.
 */
package app.primer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextMapper extends Lambda<String> implements Function1<PrimerState2, String> {
  public static final TextMapper INSTANCE = new TextMapper();
  TextMapper() {
    super(1);
  }

  @Override
  public final String invoke(PrimerState2 it) {
    return it.getPrivacyPolicyUrl();
  }
}
