/*
 * Defines the immutable item kinds the passenger dialog shows: a PassengerItem row with a
 * PassengerType and a selection flag, and IconItem options backed by a PassengerOption. IconItem
 * options are either a SimpleItem with an icon and title, or an ExtendedItem that adds a subtitle
 * and a description. Every class compares by all its fields and builds its hashCode from those
 * same fields, so lists of items compare by value in distinctUntilChanged and in sets. Items
 * change only by copying: copy builds a new instance from every field, and copy$default uses a
 * bitmask to choose which fields come from the source item. OptionTypes ranks the two kinds so
 * passengers sort first, and the view model's filters split lists by these types.
 */
package app.passengers;

import app.booking2.PassengerOption;
import app.booking2.PassengerType;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

/**
 * Common type of every dialog row; OptionTypes ranks only PassengerItem and IconItem and throws
 * for any other implementation.
 */
public interface DialogItem {
    /**
     * Passenger row: the PassengerType it stands for, an icon int, two text references and whether
     * it is selected.
     */
    final class PassengerItem implements DialogItem {
        private final PassengerType type;
        private final int icon;
        private final TextRef title;
        private final TextRef subtitle;
        /**
         * Takes part in equality, so the same passenger selected and unselected are two unequal
         * items.
         */
        private final boolean selected;

        public PassengerItem(PassengerType type, int icon, TextRef title, TextRef subtitle, boolean selected) {
            this.type = type;
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.selected = selected;
        }

        // Every argument whose bit is set in mask is replaced by this item's value.
        public static PassengerItem copy$default(PassengerItem item, PassengerType type, int icon, TextRef title,
                TextRef subtitle, boolean selected, int mask, Object marker) {
            // Example: to change only the selection, pass selected=true with mask 0x0F; bits 1, 2,
            // 4 and 8 keep type, icon, title and subtitle from item, and bit 0x10 is clear, so the
            // passed true is used.
            return item.copy((mask & 1) != 0 ? item.type : type, (mask & 2) != 0 ? item.icon : icon,
                    (mask & 4) != 0 ? item.title : title, (mask & 8) != 0 ? item.subtitle : subtitle,
                    (mask & 0x10) != 0 ? item.selected : selected);
        }

        /**
         * Builds a new instance from all five arguments; the receiver is not changed.
         */
        public final PassengerItem copy(PassengerType type, int icon, TextRef title, TextRef subtitle,
                boolean selected) {
            return new PassengerItem(type, icon, title, subtitle, selected);
        }

        public final boolean getSelected() {
            return selected;
        }

        public final TextRef getSubtitle() {
            return subtitle;
        }

        @Override
        public boolean equals(Object o) {
            // A same-reference check returns early; the instanceof check also rejects null and
            // every other item kind.
            if (this == o) {
                return true;
            }
            if (!(o instanceof PassengerItem)) {
                return false;
            }
            PassengerItem other = (PassengerItem) o;
            // Fields are checked in declaration order with Intrinsics.areEqual, which treats two
            // nulls as equal, while icon and selected compare as primitives.
            if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            }
            if (icon != other.icon) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
                return false;
            }
            return selected == other.selected;
        }

        public final PassengerType getType() {
            return type;
        }

        public final int getIcon() {
            return icon;
        }

        public final TextRef getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            // Folds the same five fields that equals compares, with factor 31, so items that are
            // equal get equal hashes; in the last step, a running value h and selected=true give
            // h*31 + 1231.
            return (((type.hashCode() * 31 + Integer.hashCode(icon)) * 31 + title.hashCode()) * 31
                    + subtitle.hashCode()) * 31 + Boolean.hashCode(selected);
        }

        @Override
        public String toString() {
            // The text form lists every field by name under the label Passenger.
            return "Passenger(type=" + type + ", icon=" + icon + ", title=" + title + ", subtitle=" + subtitle
                    + ", selected=" + selected + ")";
        }
    }

    /**
     * Shared view of options with an icon: the backing PassengerOption, an icon int and a title;
     * PassengerDialogViewModel.updateOption reads getOption to build its action.
     */
    interface IconItem extends DialogItem {
        PassengerOption getOption();
        int getIcon();
        TextRef getTitle();

        /**
         * Option holding only the three shared fields.
         */
        final class SimpleItem implements IconItem {
            private final PassengerOption option;
            private final int icon;
            private final TextRef title;

            public SimpleItem(PassengerOption option, int icon, TextRef title) {
                this.option = option;
                this.icon = icon;
                this.title = title;
            }

            // Every argument whose bit is set in mask is replaced by this item's value.
            public static SimpleItem copy$default(SimpleItem item, PassengerOption option, int icon, TextRef title,
                    int mask, Object marker) {
                // Bits 1, 2 and 4 keep option, icon and title; for example, mask 3 keeps option
                // and icon and takes only the new title.
                return item.copy((mask & 1) != 0 ? item.option : option, (mask & 2) != 0 ? item.icon : icon,
                        (mask & 4) != 0 ? item.title : title);
            }

            @Override
            public PassengerOption getOption() {
                return option;
            }

            public final SimpleItem copy(PassengerOption option, int icon, TextRef title) {
                return new SimpleItem(option, icon, title);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Because of this check, an ExtendedItem never equals a SimpleItem, even with the
                // same option, icon and title.
                if (!(o instanceof SimpleItem)) {
                    return false;
                }
                SimpleItem other = (SimpleItem) o;
                if (!Intrinsics.areEqual(option, other.option)) {
                    return false;
                }
                if (icon != other.icon) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                return true;
            }

            @Override
            public int getIcon() {
                return icon;
            }

            @Override
            public TextRef getTitle() {
                return title;
            }

            @Override
            public int hashCode() {
                // Combines option, icon and title in the order that equals compares them, so equal
                // items hash alike.
                return (option.hashCode() * 31 + Integer.hashCode(icon)) * 31 + title.hashCode();
            }

            @Override
            public String toString() {
                return "SimpleOption(option=" + option + ", icon=" + icon + ", title=" + title + ")";
            }
        }

        /**
         * Option row that adds a subtitle and a description to the shared icon fields.
         */
        final class ExtendedItem implements IconItem {
            private final PassengerOption option;
            private final int icon;
            private final TextRef title;
            private final TextRef subtitle;
            private final TextRef description;

            public ExtendedItem(PassengerOption option, int icon, TextRef title, TextRef subtitle,
                    TextRef description) {
                this.option = option;
                this.icon = icon;
                this.title = title;
                this.subtitle = subtitle;
                this.description = description;
            }

            // Every argument whose bit is set in mask is replaced by this item's value.
            public static ExtendedItem copy$default(ExtendedItem item, PassengerOption option, int icon,
                    TextRef title, TextRef subtitle, TextRef description, int mask, Object marker) {
                // Bits 1, 2, 4, 8 and 0x10 keep option, icon, title, subtitle and description;
                // mask 0x1B sets every bit except 4, so only the title comes from the arguments.
                return item.copy((mask & 1) != 0 ? item.option : option, (mask & 2) != 0 ? item.icon : icon,
                        (mask & 4) != 0 ? item.title : title, (mask & 8) != 0 ? item.subtitle : subtitle,
                        (mask & 0x10) != 0 ? item.description : description);
            }

            @Override
            public PassengerOption getOption() {
                return option;
            }

            public final ExtendedItem copy(PassengerOption option, int icon, TextRef title, TextRef subtitle,
                    TextRef description) {
                return new ExtendedItem(option, icon, title, subtitle, description);
            }

            public final TextRef getDescription() {
                return description;
            }

            public final TextRef getSubtitle() {
                return subtitle;
            }

            @Override
            public boolean equals(Object o) {
                // Equality needs all five fields to match; option and the texts go through
                // Intrinsics.areEqual, and icon compares as an int.
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ExtendedItem)) {
                    return false;
                }
                ExtendedItem other = (ExtendedItem) o;
                if (!Intrinsics.areEqual(option, other.option)) {
                    return false;
                }
                if (icon != other.icon) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(description, other.description)) {
                    return false;
                }
                return true;
            }

            @Override
            public int getIcon() {
                return icon;
            }

            @Override
            public TextRef getTitle() {
                return title;
            }

            @Override
            public int hashCode() {
                // The same 31-based fold over the five fields that equals compares.
                return (((option.hashCode() * 31 + Integer.hashCode(icon)) * 31 + title.hashCode()) * 31
                        + subtitle.hashCode()) * 31 + description.hashCode();
            }

            @Override
            public String toString() {
                return "ExtendedOption(option=" + option + ", icon=" + icon + ", title=" + title + ", subtitle="
                        + subtitle + ", description=" + description + ")";
            }
        }
    }
}
