/*
 * Immutable display model for one discount option. It holds a plain-text title, resolvable
 * subtitle and cost texts, and an API response object. Equality covers all four fields, so items
 * with identical texts and equal responses compare equal.
 */
package personal.discounts;

import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class WelsaVikItem {
  private final String title;

  private final TextRef subtitle;

  private final TextRef costText;

  /**
   * Takes part in equals and hashCode, so its own equality decides whether otherwise identical
   * items match.
   */
  private final ApiWelsaVikTypeResponse tag;

  public WelsaVikItem(String title, TextRef subtitle, TextRef costText,
      ApiWelsaVikTypeResponse tag) {
    super();
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(costText, "costText");
    Intrinsics.checkNotNullParameter(tag, "tag");
    this.title = title;
    this.subtitle = subtitle;
    this.costText = costText;
    this.tag = tag;
  }

  public final TextRef getCostText() {
    return costText;
  }

  public final TextRef getSubtitle() {
    return subtitle;
  }

  public final ApiWelsaVikTypeResponse getTag() {
    return tag;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof WelsaVikItem)) {
      return false;
    }

    final WelsaVikItem other = (WelsaVikItem) o;
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }

    if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
      return false;
    }

    if (!Intrinsics.areEqual(costText, other.costText)) {
      return false;
    }

    if (!Intrinsics.areEqual(tag, other.tag)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds four hashes with multiplier 31; intermediate products can overflow and wrap, which
    // does not break hashing.
    return (((((title.hashCode() * 31 + subtitle.hashCode()) * 31)) + costText.hashCode()) * 31)
        + tag.hashCode();
  }

  @Override
  public String toString() {
    final String title = this.title;
    final TextRef subtitle = this.subtitle;
    final TextRef costText = this.costText;
    final ApiWelsaVikTypeResponse tag = this.tag;
    return "WelsaVikItem(title=" + title + ", subtitle=" + subtitle + ", costText=" + costText + ", tag=" + tag + ')';
  }
}
