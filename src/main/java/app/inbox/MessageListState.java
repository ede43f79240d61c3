/*
 * Models the message list screen as three immutable value types: Initial before anything is known,
 * OptedIn with loaded messages plus selected and deleted ids, and OptedOut with an opt-in progress
 * flag and an optional error. All three answer the same four getters, so callers can read
 * messages, id sets and the slide-demo choice without checking which state they hold; Initial and
 * OptedOut hand back empty collections. Changes are made by building a new instance through a
 * constructor or copy method, never by mutation.
 */
package app.inbox;

import marketing3.MarketingMessage;
import text2.TextRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Sealed, so the nested classes are its only permitted implementations.
 */
sealed interface MessageListState {
    /**
     * Shared by all three states, so the slide-demo decision carries over between Initial, OptedIn
     * and OptedOut when the caller passes it on.
     */
    SlideDemoChoice getDemonstrateSlide();

    /**
     * Ids of messages marked deleted; only OptedIn can hold a non-empty set.
     */
    Set<String> getDeletedMessageIds();

    List<MarketingMessage> getMessages();

    /**
     * Ids currently selected; as with deleted ids, non-empty only in OptedIn.
     */
    Set<String> getSelectedMessageIds();

    /**
     * Carries only the slide-demo choice. Messages and both id sets are filled at construction
     * from kotlin.collections.CollectionsKt.emptyList and kotlin.collections.SetsKt.emptySet, never from arguments.
     */
    public static final class Initial implements MessageListState {
        private final SlideDemoChoice demonstrateSlide;
        private final List<MarketingMessage> messages;
        private final Set<String> selectedMessageIds;
        private final Set<String> deletedMessageIds;

        public Initial(SlideDemoChoice demonstrateSlide) {
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            this.demonstrateSlide = demonstrateSlide;
            this.messages = kotlin.collections.CollectionsKt.emptyList();
            this.selectedMessageIds = SetsKt.emptySet();
            this.deletedMessageIds = SetsKt.emptySet();
        }

        @Override // app.inbox.MessageListState
        public List<MarketingMessage> getMessages() {
            return this.messages;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getSelectedMessageIds() {
            return this.selectedMessageIds;
        }

        @Override // app.inbox.MessageListState
        public SlideDemoChoice getDemonstrateSlide() {
            return this.demonstrateSlide;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getDeletedMessageIds() {
            return this.deletedMessageIds;
        }

        /**
         * Builds a fresh Initial; since only the choice is stored, this is the only way to derive
         * a changed Initial.
         */
        public final Initial copy(SlideDemoChoice demonstrateSlide) {
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            return new Initial(demonstrateSlide);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only the choice is compared, because the remaining fields are the same empty values
            // in every instance; enum constants are singletons, so == matches equals.
            return (obj instanceof Initial) && getDemonstrateSlide() == ((Initial) obj).getDemonstrateSlide();
        }

        public int hashCode() {
            // Hashes the one field equals compares, keeping the two consistent.
            return getDemonstrateSlide().hashCode();
        }

        public String toString() {
            return "Initial(demonstrateSlide=" + getDemonstrateSlide() + ")";
        }
    }

    public static final class OptedIn implements MessageListState {
        private final SlideDemoChoice demonstrateSlide;
        private final List<MarketingMessage> messages;
        private final Set<String> selectedMessageIds;
        private final Set<String> deletedMessageIds;

        /**
         * Stores the given list and sets as passed, without copying, so mutating them afterwards
         * would change this state's equality and hash.
         */
        public OptedIn(List<MarketingMessage> messages, Set<String> selectedMessageIds, Set<String> deletedMessageIds, SlideDemoChoice demonstrateSlide) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            Intrinsics.checkNotNullParameter(selectedMessageIds, "selectedMessageIds");
            Intrinsics.checkNotNullParameter(deletedMessageIds, "deletedMessageIds");
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            this.messages = messages;
            this.selectedMessageIds = selectedMessageIds;
            this.deletedMessageIds = deletedMessageIds;
            this.demonstrateSlide = demonstrateSlide;
        }

        // Each bit set in mask keeps the current value of the matching field.
        public static OptedIn copy$default(OptedIn optedIn, List messages, Set selectedMessageIds, Set deletedMessageIds, SlideDemoChoice demonstrateSlide, int mask, Object unused) {
            // Example: mask 13 (bits 1, 4 and 8) keeps messages, deleted ids and the choice, so
            // only the passed selectedMessageIds replaces the old set.
            if ((mask & 1) != 0) {
                messages = optedIn.messages;
            }
            if ((mask & 2) != 0) {
                selectedMessageIds = optedIn.selectedMessageIds;
            }
            if ((mask & 4) != 0) {
                deletedMessageIds = optedIn.deletedMessageIds;
            }
            if ((mask & 8) != 0) {
                demonstrateSlide = optedIn.demonstrateSlide;
            }
            // Going through copy re-runs the non-null checks, so passing null for a field whose
            // bit is clear throws.
            return optedIn.copy(messages, selectedMessageIds, deletedMessageIds, demonstrateSlide);
        }

        @Override // app.inbox.MessageListState
        public List<MarketingMessage> getMessages() {
            return this.messages;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getSelectedMessageIds() {
            return this.selectedMessageIds;
        }

        @Override // app.inbox.MessageListState
        public SlideDemoChoice getDemonstrateSlide() {
            return this.demonstrateSlide;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getDeletedMessageIds() {
            return this.deletedMessageIds;
        }

        /**
         * These checks cover every route to a new OptedIn, including copy$default.
         */
        public final OptedIn copy(List<MarketingMessage> messages, Set<String> selectedMessageIds, Set<String> deletedMessageIds, SlideDemoChoice demonstrateSlide) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            Intrinsics.checkNotNullParameter(selectedMessageIds, "selectedMessageIds");
            Intrinsics.checkNotNullParameter(deletedMessageIds, "deletedMessageIds");
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            return new OptedIn(messages, selectedMessageIds, deletedMessageIds, demonstrateSlide);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptedIn)) {
                return false;
            }
            OptedIn optedIn = (OptedIn) obj;
            // List equality is order-sensitive, so the same messages in another order form a
            // different state; the id sets compare by content regardless of order.
            return Intrinsics.areEqual(getMessages(), optedIn.getMessages()) && Intrinsics.areEqual(getSelectedMessageIds(), optedIn.getSelectedMessageIds()) && Intrinsics.areEqual(getDeletedMessageIds(), optedIn.getDeletedMessageIds()) && getDemonstrateSlide() == optedIn.getDemonstrateSlide();
        }

        public int hashCode() {
            // Combines the four fields with the 31 multiplier in the same order equals checks
            // them.
            return (((((getMessages().hashCode() * 31) + getSelectedMessageIds().hashCode()) * 31) + getDeletedMessageIds().hashCode()) * 31) + getDemonstrateSlide().hashCode();
        }

        public String toString() {
            return "OptedIn(messages=" + getMessages() + ", selectedMessageIds=" + getSelectedMessageIds() + ", deletedMessageIds=" + getDeletedMessageIds() + ", demonstrateSlide=" + getDemonstrateSlide() + ")";
        }
    }

    public static final class OptedOut implements MessageListState {
        private final SlideDemoChoice demonstrateSlide;
        private final TextRef errorText;
        private final boolean optingIn;
        private final List<MarketingMessage> messages;
        private final Set<String> selectedMessageIds;
        private final Set<String> deletedMessageIds;

        /**
         * errorText is the only nullable field among the states; optingIn and errorText live only
         * here, outside the shared interface.
         */
        public OptedOut(SlideDemoChoice demonstrateSlide, boolean optingIn, TextRef errorText) {
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            this.demonstrateSlide = demonstrateSlide;
            this.optingIn = optingIn;
            this.errorText = errorText;
            // As in Initial, the collections come from the Kotlin empty helpers, so readers of an
            // OptedOut see no messages and no selection.
            this.messages = kotlin.collections.CollectionsKt.emptyList();
            this.selectedMessageIds = SetsKt.emptySet();
            this.deletedMessageIds = SetsKt.emptySet();
        }

        // Each bit set in mask keeps the current value of the matching field.
        public static OptedOut copy$default(OptedOut optedOut, SlideDemoChoice demonstrateSlide, boolean optingIn, TextRef errorText, int mask, Object unused) {
            // Example: mask 3 keeps the choice and optingIn and replaces only errorText, which may
            // be null to clear a shown error.
            if ((mask & 1) != 0) {
                demonstrateSlide = optedOut.getDemonstrateSlide();
            }
            if ((mask & 2) != 0) {
                optingIn = optedOut.optingIn;
            }
            if ((mask & 4) != 0) {
                errorText = optedOut.errorText;
            }
            return optedOut.copy(demonstrateSlide, optingIn, errorText);
        }

        @Override // app.inbox.MessageListState
        public List<MarketingMessage> getMessages() {
            return this.messages;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getSelectedMessageIds() {
            return this.selectedMessageIds;
        }

        @Override // app.inbox.MessageListState
        public SlideDemoChoice getDemonstrateSlide() {
            return this.demonstrateSlide;
        }

        @Override // app.inbox.MessageListState
        public Set<String> getDeletedMessageIds() {
            return this.deletedMessageIds;
        }

        /**
         * errorText is passed on unchecked, so copy can both set and clear it.
         */
        public final OptedOut copy(SlideDemoChoice demonstrateSlide, boolean optingIn, TextRef errorText) {
            Intrinsics.checkNotNullParameter(demonstrateSlide, "demonstrateSlide");
            return new OptedOut(demonstrateSlide, optingIn, errorText);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptedOut)) {
                return false;
            }
            OptedOut optedOut = (OptedOut) obj;
            // Messages and id sets are left out because they are empty in every instance; the
            // three constructor arguments decide equality, with errorText compared null-safely.
            return getDemonstrateSlide() == optedOut.getDemonstrateSlide() && this.optingIn == optedOut.optingIn && Intrinsics.areEqual(this.errorText, optedOut.errorText);
        }

        /**
         * Nullable; nothing guards it at construction.
         */
        public final TextRef getErrorText() {
            return this.errorText;
        }

        public final boolean isOptingIn() {
            return this.optingIn;
        }

        public int hashCode() {
            int result = ((getDemonstrateSlide().hashCode() * 31) + Boolean.hashCode(this.optingIn)) * 31;
            TextRef errorText = this.errorText;
            // A null errorText adds 0 instead of calling hashCode, matching the null-safe
            // comparison in equals.
            return result + (errorText == null ? 0 : errorText.hashCode());
        }

        public String toString() {
            SlideDemoChoice demonstrateSlide = getDemonstrateSlide();
            boolean optingIn = this.optingIn;
            TextRef errorText = this.errorText;
            return "OptedOut(demonstrateSlide=" + demonstrateSlide + ", optingIn=" + optingIn + ", errorText=" + errorText + ")";
        }
    }
}
