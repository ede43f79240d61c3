/*
 * Draws the booking sheet content with Jetpack Compose. bookingContent is the entry point: one
 * padded column holds a header picked by the BookingHeaderModel subtype, an itinerary built from
 * the ItineraryHop list, and a bottom area picked from BookingBottomModel. The itinerary turns
 * each hop into an origin or destination row, a tappable walk row, a change-over row or a
 * three-column ride row, with down arrows between them. The bottom area is a fare block with a
 * countdown booking button, a link that fires a VIEW intent, or a plain hint. Every function uses
 * the same Composer protocol: a restart group, flag-based skipping, balanced node groups and a
 * registered re-run lambda.
 */
package app.dates;

import composables.ComposeJavaInterop;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.content.ContextCompat;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import analytics.AnalyticsEvents;

import composables.CountdownButton;
import composables.PluralResourceKt;
import composables.RoundedFilledButtonKt;

import app.analytics.events.DropoffCtaTap;
import app.analytics.events.PickupCtaTap;

import icons.CommonIcons;

import app.itinerary.BookingBottomModel;
import app.itinerary.BookingContentModel;
import app.itinerary.BookingHeaderModel;
import app.itinerary.ItineraryHop;

import localization.Plurals;
import localization.Strings;

import geometry.GeoPoint;

import ride.creation.TimeLimit;

import ridecreation.ItineraryIcons;

import textref.compose.TextRefKt;

import theme.AppTheme;

/**
 * Holds only static composable functions and keeps no fields. Everything that must last between
 * runs lives in the Composer's slot table, through the groups each function opens and the values
 * it stores with updateRememberedValue.
 */
public final class BookingContentKt {
    /**
     * Draws the bookable bottom area: an outer centred column with the fare block first, then a
     * 16dp gap, then the countdown button. Each of the six parameters owns a three-bit slot in
     * changed, starting at bit 1. This function fills any empty slot by asking the composer, so it
     * can skip itself and can key the duration cache on timeLimit alone.
     */
    private static final void bookRideBottom(final String fareText, final boolean fareClickable, final String dateAndPassengerText, final TimeLimit timeLimit, final Function0<Unit> onFareClicked, final Function0<Unit> onBookClicked, Composer composer, final int changed) {
        // dirty starts from the caller's flags and only gains bits here; changed itself stays
        // untouched because the re-run lambda at the end passes the original value on.
        int dirty = changed;
        // The restart group key must not change, since the runtime matches this call to its
        // slot-table entry by it; endRestartGroup below closes the group on both the skip path and
        // the drawing path.
        Composer current = composer.startRestartGroup(-911273478);
        // Mask 14 is slot 0, fareText. A zero slot means the caller gave no verdict, so the
        // composer compares the value with the stored one and sets 4 for different or 2 for same.
        // The checks below repeat this at three-bit steps, with masks 112, 896, 7168, 57344 and
        // 458752.
        if ((changed & 14) == 0) {
            dirty |= current.changed(fareText) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= current.changed(fareClickable) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= current.changed(dateAndPassengerText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= current.changed(timeLimit) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            // Both callbacks are compared with changedInstance, by identity, so a new lambda
            // object from the caller counts as changed even if it behaves the same.
            dirty |= current.changedInstance(onFareClicked) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= current.changedInstance(onBookClicked) ? 131072 : 65536;
        }
        // The body is skipped only when every slot reads same and bit 0, the forced re-run bit, is
        // clear. 74898 is 2+16+128+1024+8192+65536, the same-marker of each of the six slots.
        // 374491 masks those slots plus bit 0. If fareText arrives marked 4 instead of 2, the
        // masked value no longer equals 74898 and the body runs.
        if ((374491 & dirty) == 74898 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is active; this start pairs with the
            // traceEventEnd at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-911273478, dirty, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.BookRideBottom (BookingContent.kt:494)");
            }
            // The bare Modifier.Companion is reused below as the base for every child modifier, so
            // each child starts from an empty chain.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // Opens the outer Column. The steps are a replaceable group, a measure policy (top
            // arrangement, horizontal centring), a second group and then the layout node. Each
            // start here has an end call in reverse order near the end of the method. Adding or
            // removing one without its partner breaks the slot layout for everything composed
            // after it.
            current.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, current, 48);
            current.startReplaceableGroup(-1323940314);
            // The key hash and composition locals describe this position in the composition, so
            // they are read before the node is entered and applied to it below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(fillWidth);
            // Checks that the composer's applier has the expected type before any node is touched;
            // otherwise invalidApplier reports it.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition getInserting is true and a new node comes from the factory;
            // on later runs the node already at this position is reused through useNode.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            // The measure policy and composition locals are set on the node on every run through
            // the updater.
            Composer updater = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is applied only when the node is new or the stored hash differs, so an
            // unchanged position costs one comparison.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Runs the materializer, which attaches the fillMaxWidth modifier chain to the node
            // before its children are composed.
            content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            // Group 2058660585 wraps the column's children and is closed just before the matching
            // endNode.
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The fare block is clickable only while fareClickable is true; onFareClicked is
            // attached in both cases, but a disabled clickable ignores taps.
            Modifier fareModifier = ComposeJavaInterop.clickable(modifier, fareClickable, null, null, onFareClicked);
            Alignment.Horizontal centerHorizontally2 = alignment.getCenterHorizontally();
            // Same node setup as the outer column, now for the inner column that carries the
            // clickable modifier, so the fare row and the date line share one tap target.
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally2, current, 48);
            current.startReplaceableGroup(-1323940314);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap2 = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory2 = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(fareModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory2);
            } else {
                current.useNode();
            }
            Composer updater2 = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater2, columnPolicy2, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            content2.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            // The fare row centres its children vertically so the info icon lines up with the fare
            // text.
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            current.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, current, 48);
            current.startReplaceableGroup(-1323940314);
            int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap3 = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory3 = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content3 = LayoutKt.modifierMaterializerOf(modifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory3);
            } else {
                current.useNode();
            }
            Composer updater3 = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater3, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            content3.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The fare uses the theme's subtitle2 style in the app's primary colour; the date line
            // below uses body2 in the secondary text colour.
            TextStyle fareStyle = theme.getTypography(current, themeStable).getSubtitle2();
            long fareColor = AppTheme.colors(current, 0).getPrimary();
            // dirty & 14 passes fareText's slot through unchanged because fareText is also Text's
            // first argument, so Text can skip when the fare string is unchanged.
            ComposeJavaInterop.Text(fareText, null, fareColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fareStyle, current, dirty & 14, 0, 65530);
            // This group isolates the optional spacer and icon, so turning fareClickable on or off
            // inserts or removes them without shifting the fare row's other slots.
            current.startReplaceableGroup(-1178047145);
            if (fareClickable) {
                // A 4dp spacer and the info icon in the primary colour follow the fare, and only
                // when the fare can be tapped.
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(4)), current, 6);
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(CommonIcons.info, current, 0), null, null, AppTheme.colors(current, 0).getPrimary(), current, 56, 4);
            }
            // Closes, from the inside out, the icon group, the row's children group, the row node
            // and its two setup groups.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            TextStyle dateStyle = theme.getTypography(current, themeStable).getBody2();
            // (dirty >> 6) & 14 moves dateAndPassengerText's slot, mask 896, down to Text's first
            // slot; a different marker of 256 becomes 4, a same marker of 128 becomes 2.
            ComposeJavaInterop.Text(dateAndPassengerText, null, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, current, (dirty >> 6) & 14, 0, 65530);
            // Closes the inner clickable column: children group, node and its two setup groups.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The 16dp spacer separates the tappable fare block from the booking button.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(16)), current, 6);
            // The accent colour is read on every run, but it only feeds the stored progress colour
            // the first time that slot is filled.
            long accent = AppTheme.colors(current, 0).getAccent();
            // The countdown colour is the accent colour at 60 % opacity, computed once.
            current.startReplaceableGroup(-489785351);
            // The slot holds Composer.Companion.getEmpty only before its first store, so the
            // branch below runs on the first composition and later runs read the stored value.
            Object progressColor = current.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (progressColor == composerCompanion.getEmpty()) {
                // Keeps the accent's red, green and blue and sets alpha to 0.6. The result is
                // boxed because the slot table holds objects, while Color is a packed long.
                progressColor = ComposeJavaInterop.box(ComposeJavaInterop.Color(ComposeJavaInterop.getRed(accent), ComposeJavaInterop.getGreen(accent), ComposeJavaInterop.getBlue(accent), 0.6f));
                current.updateRememberedValue(progressColor);
            }
            // The stored box is unboxed back to the packed long that CountdownButton takes as its
            // second argument.
            long progress = ComposeJavaInterop.unbox((Color) progressColor);
            current.endReplaceableGroup();
            // The three countdown durations are recomputed only when the time limit changes.
            current.startReplaceableGroup(-489785071);
            // 7168 masks timeLimit's slot and 2048 is its different-marker (4 shifted left by 9).
            // This is true exactly when timeLimit was reported as changed, so a new limit rebuilds
            // the durations.
            boolean timeLimitChanged = (dirty & 7168) == 2048;
            Object durations = current.rememberedValue();
            // The Triple is rebuilt when timeLimit changed or when the slot is still empty;
            // otherwise the stored Triple is used again.
            if (timeLimitChanged || durations == composerCompanion.getEmpty()) {
                // For TimeLimit.Infinite all three durations are the same 100 days.
                if (Intrinsics.areEqual(timeLimit, TimeLimit.Infinite.INSTANCE)) {
                    Duration.Companion durationCompanion = Duration.Companion;
                    DurationUnit days = DurationUnit.DAYS;
                    Duration firstLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(100, days));
                    Duration secondLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(100, days));
                    Duration thirdLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(100, days));
                    durations = new Triple<>(firstLimit, secondLimit, thirdLimit);
                } else {
                    // TimeLimit is treated as a closed set of two cases; any other subtype throws
                    // NoWhenBranchMatchedException rather than falling through.
                    if (!(timeLimit instanceof TimeLimit.Limited)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TimeLimit.Limited limited = (TimeLimit.Limited) timeLimit;
                    // All three Limited values are read as seconds. For timeInSec 300,
                    // timeRestInSec 120 and delayInSec 5, first is 5 minutes, second 2 minutes and
                    // third 5 seconds.
                    int firstSeconds = limited.getTimeInSec();
                    DurationUnit seconds = DurationUnit.SECONDS;
                    Duration firstLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(firstSeconds, seconds));
                    Duration secondLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(limited.getTimeRestInSec(), seconds));
                    Duration thirdLimit = ComposeJavaInterop.boxDuration(DurationKt.toDuration(limited.getDelayInSec(), seconds));
                    durations = new Triple<>(firstLimit, secondLimit, thirdLimit);
                }
                current.updateRememberedValue(durations);
            }
            Triple triple = (Triple) durations;
            current.endReplaceableGroup();
            // The durations are unboxed to their long form. At the call below, second goes third
            // in the argument list, first goes sixth and third goes seventh.
            long first = ComposeJavaInterop.unboxDuration((Duration) triple.component1());
            long second = ComposeJavaInterop.unboxDuration((Duration) triple.component2());
            long third = ComposeJavaInterop.unboxDuration((Duration) triple.component3());
            // ((dirty >> 3) & 57344) shifts onBookClicked's slot, mask 458752, down three bits to
            // mask 57344. That is the slot of CountdownButton's fifth argument, where
            // onBookClicked is passed, so the button can tell whether the callback changed.
            CountdownButton.CountdownButton(StringResources_androidKt.stringResource(Strings.bookRide, current, 0), progress, second, null, onBookClicked, first, third, current, ((dirty >> 3) & 57344) | 48, 8);
            // Closes the outer column's children group, node and two setup groups; every start
            // opened above is now matched.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Ends the trace begun at the top of the drawing branch; the skip branch never started
            // one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this function
        // by itself; then the lambda below is stored as that re-run.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    // Calls the function again with the captured arguments. changed | 1 sets bit 0
                    // so the re-run goes through the body, and the flags pass through
                    // updateChangedFlags first.
                    bookRideBottom(fareText, fareClickable, dateAndPassengerText, timeLimit, onFareClicked, onBookClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Entry point of the sheet content: the model's header, hops and bottom part are stacked in
     * one column with 16dp gaps. There is no skip check, so the body runs whenever its caller
     * does, and each child does its own change checks.
     */
    public static final void bookingContent(final BookingContentModel model, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(989157742);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(989157742, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.BookingContent (BookingContent.kt:79)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The background goes before the padding, so the colour covers the whole width, including
        // the 16dp side margins.
        Modifier background = ComposeJavaInterop.background(SizeKt.fillMaxWidth(modifier, 1.0f), AppTheme.colors(current, 0).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        float padding = 16;
        // Padding is 16dp at start, end and bottom but 0 at the top, so the header sits directly
        // at the top edge of the content.
        Modifier padded = ComposeJavaInterop.padding(background, ComposeJavaInterop.Dp(padding), 0.0f, ComposeJavaInterop.Dp(padding), ComposeJavaInterop.Dp(padding));
        current.startReplaceableGroup(-483455358);
        // A top-arranged, start-aligned column; the last argument 0 differs from the 48 used by
        // the centred columns elsewhere in this file.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(padded);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The header is passed with flags 0, so header asks the composer itself whether the model
        // changed.
        header(model.getHeader(), current, 0);
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(padding)), current, 6);
        current.startReplaceableGroup(-1909033509);
        // The itinerary sits inside group -1909033509, so when hops become empty or non-empty the
        // spacer and bottom after it keep stable slot positions. With no hops the two 16dp spacers
        // end up next to each other, leaving 32dp between header and bottom.
        if (!model.getHops().isEmpty()) {
            // itinerary takes an ImmutableList, so the model's hops are converted with
            // toImmutableList before the call.
            itinerary(ExtensionsKt.toImmutableList(model.getHops()), current, 8);
        }
        current.endReplaceableGroup();
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(padding)), current, 6);
        // bottom is always called; it draws nothing itself while the model's bookable flag is
        // null.
        bottom(model.getBottom(), current, 8);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same re-run registration as in bookRideBottom, passing the captured model.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    bookingContent(model, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Picks one of four bottom layouts from the model. getBookable null shows nothing; true shows
     * the booking block; false with a public-transport URL shows the link; false without a URL
     * shows the hint. There is no skip check, and text references are resolved on every run.
     */
    private static final void bottom(final BookingBottomModel bottomModel, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-855541175);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-855541175, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.Bottom (BookingContent.kt:449)");
        }
        // Nothing is shown while it is unknown whether the ride can be booked.
        if (bottomModel.getBookable() == null) {
            // The early return must still end the trace and the restart group and register the
            // re-run lambda; leaving the group open would break the composition around this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Registers the same re-run as the normal exit below, so a later change to the model
            // can bring the bottom area back.
            ScopeUpdateScope scope = current.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer ignored) {
                        bottom(bottomModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        // getBookable returns a nullable Boolean; the null case has returned above, so unboxing it
        // here cannot meet null.
        if (bottomModel.getBookable()) {
            // Each branch has its own group key, so switching between booking block, link and hint
            // replaces the old content instead of reusing its slots.
            current.startReplaceableGroup(2078681380);
            // TextRef values are resolved to strings inside the composition, so bookRideBottom
            // works only with plain strings; its flags are 0, so it compares all six arguments
            // itself.
            bookRideBottom(TextRefKt.resolve(bottomModel.getFareText(), current, 8), bottomModel.isFareClickable(), TextRefKt.resolve(bottomModel.getDateAndPassengerText(), current, 8), bottomModel.getRideValidForPassenger(), bottomModel.getOnFareClicked(), bottomModel.getOnBookedClicked(), current, 0);
            current.endReplaceableGroup();
        } else if (bottomModel.getPublicTransportUrl() != null) {
            current.startReplaceableGroup(2078681842);
            // The context is read here during composition because the lambda runs later on a tap,
            // outside composition, where consume cannot be called.
            final Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0<Unit> openPublicTransport = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // A fresh VIEW intent is built on each tap from the URL in the captured model.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(bottomModel.getPublicTransportUrl()));
                    // If no installed app can handle the URL, ActivityNotFoundException is caught
                    // and a toast with duration 0, Toast.LENGTH_SHORT, shows the noAppFound
                    // string.
                    try {
                        ContextCompat.startActivity(context, intent, null);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, context.getString(Strings.noAppFound), 0).show();
                    }
                    return Unit.INSTANCE;
                }
            };
            // A new lambda object is made on every run of bottom, so publicTransportBottom's
            // instance check sees it as changed each time and draws again.
            publicTransportBottom(openPublicTransport, current, 0);
            current.endReplaceableGroup();
        } else {
            // Group 2078682605 holds the hint for the case with neither a bookable ride nor a URL.
            current.startReplaceableGroup(2078682605);
            usePublicTransportAppBottom(current, 0);
            current.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers the re-run with the captured bottom model; this is the exit taken by all three
        // drawn branches.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    bottom(bottomModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Dispatches on the BookingHeaderModel subtype. RideHeader and RideSeriesHeader go to their
     * own functions; EmptyHeader and any other subtype draw nothing.
     */
    private static final void header(final BookingHeaderModel headerModel, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1811842957);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= current.changed(headerModel) ? 4 : 2;
        }
        // Mask 11 covers bit 0 plus bits 1 and 3 of slot 0, and 2 is the same-marker. The header
        // is skipped only when the model is unchanged and no re-run is forced.
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811842957, dirty, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.Header (BookingContent.kt:95)");
            }
            // The empty branches still open and close a keyed group, so a switch between subtypes
            // is seen as a new group and the old header's slots are dropped.
            if (headerModel instanceof BookingHeaderModel.EmptyHeader) {
                current.startReplaceableGroup(-1490567358);
                current.endReplaceableGroup();
            } else if (headerModel instanceof BookingHeaderModel.RideHeader) {
                current.startReplaceableGroup(-1490567317);
                // The cast matches the instanceof check just above; rideHeader then reads only
                // that subtype's fields.
                rideHeader((BookingHeaderModel.RideHeader) headerModel, current, 8);
                current.endReplaceableGroup();
            } else if (headerModel instanceof BookingHeaderModel.RideSeriesHeader) {
                current.startReplaceableGroup(-1490567245);
                rideSeriesHeader((BookingHeaderModel.RideSeriesHeader) headerModel, current, 8);
                current.endReplaceableGroup();
            } else {
                // A subtype not named above gets its own empty group; nothing is drawn and nothing
                // is thrown.
                current.startReplaceableGroup(-1490567206);
                current.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    header(headerModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out every hop in a scrolling column at most 320dp tall. A walk at either end is drawn
     * with the route's endpoint: as first hop it follows an origin row, as last hop it precedes a
     * destination row. A walk in between becomes a change-over row, and any other mode gets the
     * full ride row. For WALK, BUS, WALK, TRAIN, WALK the output is origin, arrow, walk, arrow,
     * bus, arrow, change, arrow, train, arrow, walk, arrow, destination.
     */
    private static final void itinerary(final ImmutableList<ItineraryHop> hops, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1975323976);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1975323976, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.Itinerary (BookingContent.kt:152)");
        }
        // sizeIn leaves min width, min height and max width unspecified and caps the height at
        // 320dp, so longer routes scroll inside that height; the scroll state is remembered here
        // and starts at offset 0.
        Modifier scrollable = ScrollKt.verticalScroll(ComposeJavaInterop.sizeIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposeJavaInterop.getUnspecified(Dp.Companion), ComposeJavaInterop.getUnspecified(Dp.Companion), ComposeJavaInterop.getUnspecified(Dp.Companion), ComposeJavaInterop.Dp(320)), ScrollKt.rememberScrollState(0, current, 0, 1), true, null, false);
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(scrollable);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The loop has its own group, so the number of hops can change between runs without moving
        // the groups that follow.
        current.startReplaceableGroup(-145152106);
        // The list is walked with an iterator plus a hand-kept index, so each hop is read once and
        // its position is still known.
        Iterator<ItineraryHop> iterator = hops.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ItineraryHop hop = iterator.next();
            // nextIndex is taken before the checks and assigned at the end of the body, so every
            // branch sees the hop's own position.
            int nextIndex = index + 1;
            // If the count ever wraps past Integer.MAX_VALUE the index turns negative, and
            // throwIndexOverflow is called instead of going on with a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A leading or trailing walk is drawn together with the origin or destination.
            if (index == 0 && hop.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.WALK) {
                current.startReplaceableGroup(-637789952);
                // The origin row uses the walk's from side: the start place's name and departure
                // time, with the origin icon.
                int originIcon = CommonIcons.origin;
                String fromName = hop.getFromName();
                itineraryOriginOrDestination(originIcon, hop.getFromTime(), fromName, current, 0);
                nextStepArrow(current, 0);
                int minutes = hop.getFromToToDuration();
                GeoPoint toLocation = hop.getToLocation();
                // toPickup is true, so a tap on this walk logs the pickup event. defaults is 0, so
                // the passed value is used instead of the false default.
                itineraryWalk(minutes, hop.getFromLocation(), toLocation, true, current, 3648, 0);
                nextStepArrow(current, 0);
                current.endReplaceableGroup();
            } else if (index == CollectionsKt.getLastIndex(hops) && hop.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.WALK) {
                // The first-hop branch is tested first, so a list of exactly one walk gets the
                // origin layout and never reaches this branch.
                current.startReplaceableGroup(-637789244);
                int minutes = hop.getFromToToDuration();
                GeoPoint toLocation = hop.getToLocation();
                // toPickup false makes a tap on this walk log the drop-off event; the destination
                // row after it uses the walk's to side.
                itineraryWalk(minutes, hop.getFromLocation(), toLocation, false, current, 3648, 0);
                nextStepArrow(current, 0);
                int destinationIcon = CommonIcons.destination;
                String toName = hop.getToName();
                itineraryOriginOrDestination(destinationIcon, hop.getToTime(), toName, current, 0);
                current.endReplaceableGroup();
            } else {
                // The middle case covers every hop that is neither a leading nor a trailing walk,
                // including a non-walk first hop, which draws no origin row.
                current.startReplaceableGroup(-637788654);
                // A walk in the middle of the route shows only its minutes as a change-over; any
                // other mode gets the three-column ride row.
                if (hop.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.WALK) {
                    current.startReplaceableGroup(-637788560);
                    itinerarySwitch(hop.getFromToToDuration(), current, 0);
                    current.endReplaceableGroup();
                } else {
                    current.startReplaceableGroup(-637788450);
                    singleItinerary(hop, current, 8);
                    current.endReplaceableGroup();
                }
                // getLastIndex is size minus one, so with five hops only index 4 gets no arrow;
                // the end branches above add their own arrows.
                if (index != CollectionsKt.getLastIndex(hops)) {
                    nextStepArrow(current, 0);
                }
                current.endReplaceableGroup();
            }
            // The index moves on only here, after the hop's groups are closed.
            index = nextIndex;
        }
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    itinerary(hops, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one end of the route in a row: a 64dp right-aligned bold time, 8dp gap, the icon
     * centred vertically, 8dp gap, then the bold name on one line. The 64dp column matches
     * singleItineraryTimes so times line up with ride rows, and 64 plus the 8dp gap puts the icon
     * at 72dp, the indent of walk, change and arrow rows.
     */
    private static final void itineraryOriginOrDestination(final int icon, final String time, final String name, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1255215438);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= current.changed(icon) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= current.changed(time) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= current.changed(name) ? 256 : 128;
        }
        // 731 is bit 0 plus the low and high marker bits of three slots (1+10+80+640). 146 is
        // their same-markers (2+16+128), so the row is skipped only when icon, time and name are
        // all unchanged and no re-run is forced.
        if ((dirty & 731) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1255215438, dirty, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.ItineraryOriginOrDestination (BookingContent.kt:206)");
            }
            // The outer row is top-aligned; the icon and the name then centre themselves through
            // rowScope.align.
            current.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The fixed 64dp width holds the time column steady however long the time string is.
            Modifier timeColumn = ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(64));
            Alignment.Horizontal end = alignment.getEnd();
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), end, current, 48);
            current.startReplaceableGroup(-1323940314);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap2 = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory2 = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(timeColumn);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory2);
            } else {
                current.useNode();
            }
            Composer updater2 = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater2, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            content2.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle timeStyle = theme.getTypography(current, themeStable).getBody1();
            FontWeight.Companion fontWeight = FontWeight.Companion;
            // ((dirty >> 3) & 14) moves time's slot, mask 112, into Text's first slot; a different
            // marker of 32 becomes 4.
            ComposeJavaInterop.Text(time, null, 0L, 0L, null, fontWeight.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, current, ((dirty >> 3) & 14) | 196608, 0, 65502);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // One 8dp value serves both gaps, on either side of the icon.
            float spacing = 8;
            SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(spacing)), current, 6);
            Modifier centered = rowScope.align(modifier, alignment.getCenterVertically());
            // dirty & 14 hands the icon id's slot to painterResource, whose first argument is that
            // id, so the painter lookup can skip when the id is unchanged.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(icon, current, dirty & 14), null, centered, 0L, current, 56, 8);
            SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(spacing)), current, 6);
            Modifier centered2 = rowScope.align(modifier, alignment.getCenterVertically());
            int ellipsis = ComposeJavaInterop.getEllipsis(TextOverflow.Companion);
            TextStyle nameStyle = theme.getTypography(current, themeStable).getBody1();
            // (dirty >> 6) & 14 moves name's slot down to Text's first slot. The name is held to
            // one line and cut with an ellipsis, and it centres on the icon through
            // rowScope.align.
            ComposeJavaInterop.Text(name, centered2, 0L, 0L, null, fontWeight.getBold(), null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, nameStyle, current, ((dirty >> 6) & 14) | 196608, 3120, 55260);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-runs with the captured icon, time and name.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    itineraryOriginOrDestination(icon, time, name, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a change-over between two rides: a row indented 72dp with the change icon in the
     * secondary colour, an 8dp gap and the waiting time as a minutes plural. It is skipped when
     * minutes is reported unchanged and no re-run is forced.
     */
    private static final void itinerarySwitch(final int minutes, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1239913755);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= current.changed(minutes) ? 4 : 2;
        }
        // Same single-parameter check as in header: mask 11 and same-marker 2.
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1239913755, dirty, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.ItinerarySwitch (BookingContent.kt:415)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The 72dp start indent is the 64dp time column plus its 8dp gap, so the change icon
            // lines up with the origin and destination icons.
            Modifier padded = ComposeJavaInterop.padding(modifier, ComposeJavaInterop.Dp(72), 0.0f, 0.0f, 0.0f);
            current.startReplaceableGroup(693286680);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(padded);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon is drawn in the secondary text colour, like the walk icon and the arrows,
            // which sets these rows apart from ride rows.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(ItineraryIcons.change, current, 0), null, null, AppTheme.colors(current, 0).getSecondaryText(), current, 56, 4);
            SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(8)), current, 6);
            Modifier centered = rowScope.align(modifier, alignment.getCenterVertically());
            // minutes picks the plural form and is also its format argument. ((dirty << 3) & 112)
            // moves minutes' slot up to slot 1, the count's position in pluralResource.
            ComposeJavaInterop.Text(PluralResourceKt.pluralResource(Plurals.minutes, minutes, new Object[]{minutes}, current, ((dirty << 3) & 112) | 512, 0), centered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBody2(), current, 0, 0, 65532);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-runs with the captured minutes.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    itinerarySwitch(minutes, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a tappable walk row indented 72dp: the walk icon, 8dp, the minutes text, 8dp and an
     * open-external icon. A tap logs PickupCtaTap or DropoffCtaTap and opens walking directions
     * between the two points. There is no skip check, so the row is drawn whenever its caller
     * runs.
     */
    private static final void itineraryWalk(final int minutes, final GeoPoint from, final GeoPoint to, boolean toPickup, Composer composer, final int changed, final int defaults) {
        Composer current = composer.startRestartGroup(1830701964);
        // Bit 3 of defaults, value 8, belongs to the fourth parameter; when set, toPickup falls
        // back to false, otherwise the passed value is kept. Both callers here pass 0, so isOrigin
        // equals toPickup.
        final boolean isOrigin = (defaults & 8) != 0 ? false : toPickup;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1830701964, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.ItineraryWalk (BookingContent.kt:374)");
        }
        // The context is read during composition because the click lambda runs later, outside
        // composition.
        final Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion modifier = Modifier.Companion;
        // Opens walking directions between both points in Google Maps.
        Function0<Unit> openWalkingDirections = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // isOrigin true logs PickupCtaTap, false logs DropoffCtaTap; the event is logged
                // before the directions are opened.
                AnalyticsEvents.logEvent(isOrigin ? PickupCtaTap.INSTANCE : DropoffCtaTap.INSTANCE, null, 2, null);
                // Each point becomes latitude and longitude joined by a comma; for latitude 48.1
                // and longitude 11.5 the value is 48.1,11.5.
                String origin = from.getLatitude() + "," + from.getLongitude();
                String destination = to.getLatitude() + "," + to.getLongitude();
                // The directions URL carries api=1, origin, destination and travelmode=walking as
                // query parameters.
                String url = "https://www.google.com/maps/dir/?api=1&origin=" + origin + "&destination=" + destination
                        + "&travelmode=walking";
                // The VIEW intent takes the parsed URL as its data, so any app that handles such
                // links may open it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ContextCompat.startActivity(context, intent, null);
                return Unit.INSTANCE;
            }
        };
        // Padding comes before clickable in the chain, so the 72dp indent is outside the tap area
        // and only the icons and text respond.
        Modifier clickable = ComposeJavaInterop.clickable(ComposeJavaInterop.padding(modifier, ComposeJavaInterop.Dp(72), 0.0f, 0.0f, 0.0f), true, null, null, openWalkingDirections);
        current.startReplaceableGroup(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(clickable);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The walk icon is tinted with the secondary text colour, like the change icon.
        ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(ItineraryIcons.walk, current, 0), null, null, AppTheme.colors(current, 0).getSecondaryText(), current, 56, 4);
        float spacing = 8;
        SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(spacing)), current, 6);
        Modifier centered = rowScope.align(modifier, alignment.getCenterVertically());
        // The shift reads from changed rather than a dirty copy, since this function builds no
        // dirty flags: ((changed << 3) & 112) moves minutes' slot to slot 1 of pluralResource.
        ComposeJavaInterop.Text(PluralResourceKt.pluralResource(Plurals.minutes, minutes, new Object[]{minutes}, current, ((changed << 3) & 112) | 512, 0), centered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBody2(), current, 0, 0, 65532);
        SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(spacing)), current, 6);
        Modifier centered2 = rowScope.align(modifier, alignment.getCenterVertically());
        // The open-external icon is tinted with the primary colour, unlike the grey walk icon, and
        // centres on the row through align.
        ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(ItineraryIcons.openExternal, current, 0), null, centered2, AppTheme.colors(current, 0).getPrimary(), current, 56, 0);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    // The re-run passes isOrigin with the original defaults; isOrigin already
                    // holds the resolved value, and defaults 0 keeps it unchanged.
                    itineraryWalk(minutes, from, to, isOrigin, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the grey down arrow between itinerary steps, indented 72dp. With the 24dp arrow it
     * spans 72 to 96dp, centred at 84dp: the middle of the 40dp transport column that follows the
     * 64dp time column.
     */
    private static final void nextStepArrow(Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1814623121);
        // With no parameters the only flag is the caller's; the arrow is drawn unless the caller
        // passed 0 and the composer is skipping.
        if (changed != 0 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1814623121, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.NextStepArrow (BookingContent.kt:439)");
            }
            // The 72dp start padding is the same indent used by the walk and change rows.
            Modifier padded = ComposeJavaInterop.padding(Modifier.Companion, ComposeJavaInterop.Dp(72), 0.0f, 0.0f, 0.0f);
            // The arrow has no content description and uses the secondary text colour.
            ComposeJavaInterop.Icon(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), null, padded, AppTheme.colors(current, 0).getSecondaryText(), current, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        // Re-runs the arrow on its own with bit 0 set.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    nextStepArrow(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the link option shown when the ride cannot be booked but a public-transport URL
     * exists: a centred info text, a 16dp gap and a filled button that calls onOpenClick. It is
     * skipped when the callback is the same instance and no re-run is forced.
     */
    private static final void publicTransportBottom(final Function0<Unit> onOpenClick, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(769752240);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // The callback is compared by identity; bottom builds a new lambda each run, so this
            // slot usually reads changed.
            dirty |= current.changedInstance(onOpenClick) ? 4 : 2;
        }
        // Same single-slot skip check as in header.
        if ((dirty & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(769752240, dirty, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.PublicTransportBottom (BookingContent.kt:561)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, current, 48);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(fillWidth);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(current);
            ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            // The info text is centred horizontally through the column scope, on top of the
            // column's own centring.
            Modifier centered = ColumnScopeInstance.INSTANCE.align(modifier, alignment.getCenterHorizontally());
            String info = StringResources_androidKt.stringResource(Strings.publicTransportInfo, current, 0);
            TextStyle infoStyle = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBody2();
            ComposeJavaInterop.Text(info, centered, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, current, 0, 0, 65528);
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(16)), current, 6);
            // (dirty << 9) & 7168 moves onOpenClick's slot from slot 0 up to slot 3, matching its
            // fourth position in RoundedFilledButton's arguments.
            RoundedFilledButtonKt.RoundedFilledButton(StringResources_androidKt.stringResource(Strings.openPublicTransport, current, 0), null, false, onOpenClick, current, (dirty << 9) & 7168, 6);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-runs with the captured callback.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    publicTransportBottom(onOpenClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a single-ride header. Title and duration sit side by side in H6 with a 12dp gap, the
     * duration in the secondary colour; the transport types line follows 2dp below. TextRefs are
     * resolved on every run, and there is no skip check.
     */
    private static final void rideHeader(final BookingHeaderModel.RideHeader rideHeader, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(735122768);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(735122768, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.RideHeader (BookingContent.kt:104)");
        }
        current.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        current.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap2 = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory2 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory2);
        } else {
            current.useNode();
        }
        Composer updater2 = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater2, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(keyHash2));
            updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
        }
        content2.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Each TextRef is resolved inside the composition, so a change in language or resources is
        // picked up on the next run.
        String title = TextRefKt.resolve(rideHeader.getTitle(), current, 8);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        ComposeJavaInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(current, themeStable).getH6(), current, 0, 0, 65534);
        // The 12dp horizontal gap sits between title and duration in the top row.
        SpacerKt.Spacer(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(12)), current, 6);
        String duration = TextRefKt.resolve(rideHeader.getDuration(), current, 8);
        TextStyle durationStyle = theme.getTypography(current, themeStable).getH6();
        ComposeJavaInterop.Text(duration, null, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, current, 0, 0, 65530);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The 2dp gap follows the title row and comes before the transport types.
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(2)), current, 6);
        String transportTypes = TextRefKt.resolve(rideHeader.getTransportTypesText(), current, 8);
        TextStyle transportTypesStyle = theme.getTypography(current, themeStable).getBody2();
        // The 4sp text unit in this call is the only difference from the title Text. The last
        // argument shows it: 64510 leaves bits 0 and 10 clear, for the text and the 4sp value,
        // while 65534 in the title call clears bit 0 only.
        ComposeJavaInterop.Text(transportTypes, null, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(4), 0, false, 0, 0, null, transportTypesStyle, current, 0, 6, 64510);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    rideHeader(rideHeader, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a header for a series of rides: title, 2dp gap, transport types, 8dp gap, then one
     * line with the dates label, a space and the dates in bold. TextRefs are resolved on every
     * run, and there is no skip check.
     */
    private static final void rideSeriesHeader(final BookingHeaderModel.RideSeriesHeader rideSeriesHeader, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1717020240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1717020240, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.RideSeriesHeader (BookingContent.kt:128)");
        }
        current.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title and transport types use the same styles as rideHeader; the series header has
        // no duration beside its title.
        String title = TextRefKt.resolve(rideSeriesHeader.getTitle(), current, 8);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        ComposeJavaInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(current, themeStable).getH6(), current, 0, 0, 65534);
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(2)), current, 6);
        String transportTypes = TextRefKt.resolve(rideSeriesHeader.getTransportTypesText(), current, 8);
        TextStyle transportTypesStyle = theme.getTypography(current, themeStable).getBody2();
        // Same 4sp value and default mask as the transport types line in rideHeader.
        ComposeJavaInterop.Text(transportTypes, null, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(4), 0, false, 0, 0, null, transportTypesStyle, current, 0, 6, 64510);
        // An 8dp gap separates the transport line from the dates line.
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(8)), current, 6);
        // Label followed by the dates in bold.
        current.startReplaceableGroup(532054242);
        // The builder is created on every run of this function; nothing is remembered between
        // runs.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.append(StringResources_androidKt.stringResource(Strings.rideSeriesDates, current, 0));
        builder.append(" ");
        // pushStyle opens a bold span that is never popped, so it runs to the end of the built
        // text. The dates are appended last, so only they are bold: for a label L and dates D the
        // result reads L D with D bold.
        builder.pushStyle(ComposeJavaInterop.SpanStyle(FontWeight.Companion.getBold()));
        builder.append(rideSeriesHeader.getDatesText());
        AnnotatedString dates = builder.toAnnotatedString();
        current.endReplaceableGroup();
        // The annotated text is drawn with Text's default style, not the theme styles given to the
        // other lines.
        ComposeJavaInterop.Text(dates, current, 0);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the captured series header.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    rideSeriesHeader(rideSeriesHeader, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one ride hop as a row of three parts: the times column, the transport column and the
     * information column. The row is at least 96dp tall and sized to its intrinsic minimum height,
     * which gives it a definite height for the transport column's fillMaxHeight to stretch into.
     */
    private static final void singleItinerary(final ItineraryHop hop, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-53390164);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-53390164, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.SingleItinerary (BookingContent.kt:237)");
        }
        // heightIn gives the 96dp floor; IntrinsicSize.Min then raises the row to its children's
        // minimum intrinsic height when that is taller.
        Modifier rowModifier = IntrinsicKt.height(ComposeJavaInterop.heightIn(Modifier.Companion, ComposeJavaInterop.Dp(96)), IntrinsicSize.Min);
        current.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The call order sets the left-to-right placement: the 64dp times, then the 40dp transport
        // column, then the information text.
        singleItineraryTimes(hop, current, 8);
        singleItineraryTransportMode(hop, current, 8);
        singleItineraryInformation(hop, current, 8);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the captured hop.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    singleItinerary(hop, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the text column of a ride hop: the departure station, then the mode description and
     * duration, then the arrival station with its icons. Each station block is tappable only when
     * its station id is known, and a tap passes that id to the hop's onStationClicked.
     */
    private static final void singleItineraryInformation(final ItineraryHop hop, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1282869806);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1282869806, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.SingleItineraryInformation (BookingContent.kt:308)");
        }
        current.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The origin station is clickable only when its id is known.
        Function0<Unit> openFromStation = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The id is read from the hop when the tap happens; the null check keeps
                // onStationClicked from ever receiving null.
                String stationId = hop.getFromStationId();
                if (stationId != null) {
                    hop.getOnStationClicked().invoke(stationId);
                }
                return Unit.INSTANCE;
            }
        };
        // enabled is hop.getFromStationId() != null, so without an id the block ignores taps and
        // shows no click feedback.
        Modifier fromClickable = ComposeJavaInterop.clickable(modifier, hop.getFromStationId() != null, null, null, openFromStation);
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap2 = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory2 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(fromClickable);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory2);
        } else {
            current.useNode();
        }
        Composer updater2 = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater2, columnPolicy2, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(keyHash2));
            updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
        }
        content2.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        // The station name is used as is, with no TextRef to resolve, unlike the description
        // below.
        String fromName = hop.getFromName();
        TextOverflow.Companion overflow = TextOverflow.Companion;
        int ellipsis = ComposeJavaInterop.getEllipsis(overflow);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle fromNameStyle = theme.getTypography(current, themeStable).getBody1();
        FontWeight.Companion fontWeight = FontWeight.Companion;
        // The departure name is bold body1 on one line with an ellipsis, so a long name cannot
        // push the column taller.
        ComposeJavaInterop.Text(fromName, null, 0L, 0L, null, fontWeight.getBold(), null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, fromNameStyle, current, 196608, 3120, 55262);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // 8dp of vertical padding separates the middle block from the two station names.
        Modifier verticalPadding = ComposeJavaInterop.padding(modifier, 0.0f, ComposeJavaInterop.Dp(8));
        Arrangement.HorizontalOrVertical center = arrangement.getCenter();
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(center, alignment.getStart(), current, 6);
        current.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap3 = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory3 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content3 = LayoutKt.modifierMaterializerOf(verticalPadding);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory3);
        } else {
            current.useNode();
        }
        Composer updater3 = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater3, columnPolicy3, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = node.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
            updater3.updateRememberedValue(Integer.valueOf(keyHash3));
            updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
        }
        content3.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        // The mode description is a TextRef resolved here and drawn in the secondary colour,
        // body2.
        String description = TextRefKt.resolve(hop.getTransportModeInformation(), current, 8);
        TextStyle descriptionStyle = theme.getTypography(current, themeStable).getBody2();
        ComposeJavaInterop.Text(description, null, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, current, 0, 0, 65530);
        // getFromToToDuration is both the plural selector and the format argument; for 12 the
        // durationMinutes text is filled with 12.
        String durationText = PluralResourceKt.pluralResource(Plurals.durationMinutes, hop.getFromToToDuration(), new Object[]{hop.getFromToToDuration()}, current, 512, 0);
        TextStyle durationStyle = theme.getTypography(current, themeStable).getBody2();
        ComposeJavaInterop.Text(durationText, null, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, current, 0, 0, 65530);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The destination station is clickable only when its id is known.
        Function0<Unit> openToStation = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String stationId = hop.getToStationId();
                if (stationId != null) {
                    hop.getOnStationClicked().invoke(stationId);
                }
                return Unit.INSTANCE;
            }
        };
        // The arrival block uses the same rule as the departure block, keyed on getToStationId.
        Modifier toClickable = ComposeJavaInterop.clickable(modifier, hop.getToStationId() != null, null, null, openToStation);
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap4 = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory4 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content4 = LayoutKt.modifierMaterializerOf(toClickable);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory4);
        } else {
            current.useNode();
        }
        Composer updater4 = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater4, columnPolicy4, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater4, localMap4, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = node.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
            updater4.updateRememberedValue(Integer.valueOf(keyHash4));
            updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
        }
        content4.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        String toName = hop.getToName();
        int ellipsis2 = ComposeJavaInterop.getEllipsis(overflow);
        TextStyle toNameStyle = theme.getTypography(current, themeStable).getBody1();
        FontWeight bold = fontWeight.getBold();
        // The arrival name uses the same one-line bold style as the departure name.
        ComposeJavaInterop.Text(toName, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, ellipsis2, false, 1, 0, null, toNameStyle, current, 196608, 3120, 55262);
        // The 2dp gap separates the arrival name from its row of station icons.
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, ComposeJavaInterop.Dp(2)), current, 6);
        current.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap5 = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory5 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content5 = LayoutKt.modifierMaterializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory5);
        } else {
            current.useNode();
        }
        Composer updater5 = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater5, rowPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater5, localMap5, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = node.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(keyHash5))) {
            updater5.updateRememberedValue(Integer.valueOf(keyHash5));
            updater5.apply(Integer.valueOf(keyHash5), setKeyHash5);
        }
        content5.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        current.startReplaceableGroup(-1823035811);
        // Each station icon resource is drawn in order with 4dp of end padding; an empty list
        // leaves the row empty, though it is still emitted.
        for (Number icon : hop.getToStationIconsRes()) {
            int iconRes = icon.intValue();
            Modifier endPadding = ComposeJavaInterop.padding(Modifier.Companion, 0.0f, 0.0f, ComposeJavaInterop.Dp(4), 0.0f);
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, current, 0), null, endPadding, null, null, 0.0f, null, current, 440, 120);
        }
        // Closes, from the inside out: the icon loop group, the icon row, the arrival column and
        // the outer column, each with its children group, node and two setup groups.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the captured hop.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    singleItineraryInformation(hop, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the 64dp time column of a ride hop, right-aligned: the departure time at the top and
     * the arrival time below, both bold body1. There is no skip check.
     */
    private static final void singleItineraryTimes(final ItineraryHop hop, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1219809656);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1219809656, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.SingleItineraryTimes (BookingContent.kt:250)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // 64dp is the same width used by itineraryOriginOrDestination, so every time in the
        // itinerary shares one right edge.
        Modifier timeColumn = ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(64));
        Alignment.Horizontal end = Alignment.Companion.getEnd();
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, current, 48);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(timeColumn);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String fromTime = hop.getFromTime();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle fromTimeStyle = theme.getTypography(current, themeStable).getBody1();
        FontWeight.Companion fontWeight = FontWeight.Companion;
        FontWeight bold = fontWeight.getBold();
        // The departure time is drawn first, so it sits at the top of the column.
        ComposeJavaInterop.Text(fromTime, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, fromTimeStyle, current, 196608, 0, 65502);
        // The weighted spacer pushes the arrival time to the bottom of the row.
        SpacerKt.Spacer(columnScope.weight(modifier, 1.0f, true), current, 0);
        String toTime = hop.getToTime();
        TextStyle toTimeStyle = theme.getTypography(current, themeStable).getBody1();
        ComposeJavaInterop.Text(toTime, null, 0L, 0L, null, fontWeight.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, toTimeStyle, current, 196608, 0, 65502);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the captured hop.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    singleItineraryTimes(hop, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the 40dp-wide transport column: a centred, full-height 10dp bar with 8dp rounded
     * corners in the hop's transport colour, and the transport icon centred on top. For DRT the
     * icon fills 40 by 40dp and is turned 180 degrees; every other mode gets an icon only 24dp
     * wide.
     */
    private static final void singleItineraryTransportMode(final ItineraryHop hop, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1580054866);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1580054866, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.SingleItineraryTransportMode (BookingContent.kt:270)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillHeight = SizeKt.fillMaxHeight(modifier, 1.0f);
        float size = 40;
        // fillMaxHeight comes first, so the column takes the ride row's full height, then its
        // width is fixed at 40dp.
        Modifier boxModifier = ComposeJavaInterop.width(fillHeight, ComposeJavaInterop.Dp(size));
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // The box's default is top-start, but both children override it with centre alignment
        // through boxScope.align.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(current);
        ComposeJavaInterop.set(updater, boxPolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeJavaInterop.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Coloured vertical line behind the transport icon.
        BoxKt.Box(boxScope.align(ComposeJavaInterop.background(ClipKt.clip(SizeKt.fillMaxHeight(ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(10)), 1.0f), ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(8))), ColorResources_androidKt.colorResource(hop.getTransportColor(), current, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), alignment.getCenter()), current, 0);
        // The mode is read once here for the size choice and again below for the rotation.
        ApiOfferedSolution.Hop.TransportMode transportMode = hop.getTransportMode();
        ApiOfferedSolution.Hop.TransportMode drt = ApiOfferedSolution.Hop.TransportMode.DRT;
        // For DRT the size is the full 40 by 40dp of the column; for other modes only the width is
        // fixed at 24dp.
        Modifier iconModifier = boxScope.align(transportMode == drt
                ? ComposeJavaInterop.size(modifier, ComposeJavaInterop.Dp(size), ComposeJavaInterop.Dp(size))
                : ComposeJavaInterop.width(modifier, ComposeJavaInterop.Dp(24)), alignment.getCenter());
        // The rotation is added after align and size and applies only to DRT; other modes keep the
        // modifier as it is.
        Modifier rotated = hop.getTransportMode() == drt ? RotateKt.rotate(iconModifier, 180.0f) : iconModifier;
        // The icon comes from hop.getTransportIcon, drawn without a content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(hop.getTransportIcon(), current, 0), null, rotated, null, null, 0.0f, null, current, 56, 120);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the captured hop.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    singleItineraryTransportMode(hop, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the usePublicTransportApp hint, centred across the full width in the secondary colour.
     * bottom uses it when the ride is not bookable and no public-transport URL is given.
     */
    private static final void usePublicTransportAppBottom(Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(1898311450);
        // With no parameters the hint is skipped only when the caller passed 0 and the composer is
        // skipping.
        if (changed != 0 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1898311450, changed, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.UsePublicTransportAppBottom (BookingContent.kt:581)");
            }
            // Full width lets the centred text alignment centre the hint across the sheet rather
            // than within its own width.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            int centerAlign = ComposeJavaInterop.getCenter(TextAlign.Companion);
            String text = StringResources_androidKt.stringResource(Strings.usePublicTransportApp, current, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBody2();
            // The centre alignment is boxed because the text call takes it as an object; the value
            // 48 in the flags goes with the modifier passed in second place.
            ComposeJavaInterop.Text(text, fillWidth, AppTheme.colors(current, 0).getSecondaryText(), 0L, null, null, null, 0L, null, ComposeJavaInterop.box(centerAlign), 0L, 0, false, 0, 0, null, style, current, 48, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        // Re-runs the hint on its own with bit 0 set.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    usePublicTransportAppBottom(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
