/*
 * Draws a full-width clickable list card. ListItemMultiLineCard checks its required arguments,
 * builds a per-parameter change mask and hands off to ListItemOneLineCard when subtitle is null,
 * or to ListItemTwoLineCard otherwise. Both private cards add the click handler to the caller's
 * modifier and pick background and text colors from AppTheme by highlighted. Their Card content is
 * either a Row (title at the start, optional trailing text at the end) or a Column holding that
 * row, a spacer and the subtitle. Each of the three functions packs a 3-bit change state per
 * parameter into an int and skips its body when no state shows a change. On exit each one
 * registers a lambda that calls it again with the same arguments.
 */
package app.compose.list;

import composables.UiNodeCompanion;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

public final class ListItemMultiLineCardKt {
    /**
     * changed holds the caller's 3-bit state for each parameter above a force bit at bit 0.
     * defaults has bits 1, 2, 4, 8, 16, 32 and 64 for title through onClick, in declaration order.
     * Only bits 4, 8, 16 and 32 replace a value (modifier, trailingText, subtitle, onClickLabel).
     * Bits 1, 2 and 64 only mark their group as static, and title, highlighted and onClick keep
     * the passed values.
     */
    public static final void ListItemMultiLineCard(final String title, final boolean highlighted, Modifier modifier,
            String trailingText, String subtitle, String onClickLabel, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer,
            final int changed, final int defaults) {
        // Bit 0 of dirty is the force bit, and each parameter takes the next three bits in
        // declaration order: title 14, highlighted 112, modifier 896, up to onClick 3670016.
        // Example: with changed 0 and defaults 60, and title, highlighted and onClick unchanged,
        // the groups are 2, 16, 384, 3072, 24576, 196608 and 524288. That gives dirty 748946, and
        // dirty & 2995931 is 599186.
        int dirty = changed;
        // checkNotNullParameter throws when title or onClick is null, before any group is opened,
        // so a null never reaches the composer.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This restart group is closed by endRestartGroup on both the skip path and the full path;
        // its fixed key identifies this call in the composition.
        Composer restartComposer = composer.startRestartGroup(-814468747);
        // Each block fills one group of dirty. An omitted parameter gets 6. A group the caller
        // left at 0 is checked against the composer and gets 4 if the value differs from the last
        // composition, or 2 if not. A nonzero group from the caller is kept. This first block
        // assigns from changed instead of or-ing into dirty, which gives the same result because
        // dirty still equals changed here.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int trailingTextDefault = defaults & 8;
        if (trailingTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(trailingText) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        }
        int onClickLabelDefault = defaults & 32;
        if (onClickLabelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(onClickLabel) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            // changedInstance compares by identity, so a new lambda instance passed as onClick
            // counts as changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // These copies start as the passed values and are replaced only on a full run. The restart
        // lambda captures them after either path.
        Modifier currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentSubtitle = subtitle;
        String currentOnClickLabel = onClickLabel;
        // Skipping needs bit 0 clear and, in every 3-bit group of dirty, the low bit set and the
        // high bit clear. The mask 2995931 selects bit 0 and bits 1 and 3 of each of the seven
        // groups, and 599186 is 2+16+128+1024+8192+65536+524288. So a group of 2 (a false answer
        // from S, c or m) or 6 (a defaults bit) allows the skip, 4 in any one group forces a full
        // run, and restartComposer.getSkipping() must also agree.
        if ((2995931 & dirty) == 599186 && restartComposer.getSkipping()) {
            // The group's previous output stays in place. The current values are not defaulted
            // here, and that does not matter because the restart lambda passes the defaults mask
            // again.
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on a full run. An omitted modifier becomes Modifier.Companion and
            // omitted texts become null.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (trailingTextDefault != 0) {
                currentTrailingText = null;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (onClickLabelDefault != 0) {
                currentOnClickLabel = null;
            }
            // Tracing calls run only while a trace is in progress, and each traceEventStart is
            // matched by the guarded traceEventEnd after the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-814468747, dirty, -1, "com.example.lib.compose.composables.list.ListItemMultiLineCard (ListItemMultiLineCard.kt:31)");
            }
            // Without a subtitle the card shows a single line, otherwise two lines.
            if (currentSubtitle == null) {
                // Each branch opens a replaceable group with its own key. When subtitle switches
                // between null and non-null, the composer then drops the other card's slots
                // instead of matching them against this one.
                restartComposer.startReplaceableGroup(1528250044);
                // The first four groups keep their positions, subtitle's group is dropped, and
                // onClickLabel and onClick move down one group. For example, a changed onClick at
                // 1048576 becomes 131072 after the shift by 3.
                int shifted = dirty >> 3;
                // defaults 0 works here because the already resolved values replace the omitted
                // ones, so the child applies no defaults of its own.
                ListItemOneLineCard(title, highlighted, currentModifier, currentTrailingText, currentOnClickLabel, onClick, restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & shifted) | (shifted & 458752), 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1528250332);
                // Subtitle moves from group 4 to group 1 by a right shift of 9, so a changed
                // subtitle at 16384 becomes 32. Highlighted, modifier and trailingText move up one
                // group through dirty << 3, so a changed highlighted at 32 becomes 256.
                // onClickLabel and onClick keep their positions.
                int shifted = dirty << 3;
                ListItemTwoLineCard(title, currentSubtitle, highlighted, currentModifier, currentTrailingText, currentOnClickLabel, onClick, restartComposer, (dirty & 14) | ((dirty >> 9) & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (458752 & dirty) | (dirty & 3670016), 0);
                restartComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed alone; the lambda stored there
        // repeats the whole call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The current values are reassigned above, so final copies are needed before the
            // anonymous class can capture them.
            final Modifier scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeSubtitle = currentSubtitle;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    // The boxed invoke required by Function2 unboxes the flag and forwards to the
                    // int overload.
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int scopeChanged) {
                    // Bit 0 is set on the caller's mask before RecomposeScopeImplKt.updateChangedFlags; if it reaches dirty it
                    // rules out the skip. The resolved values travel with the same defaults mask,
                    // so a defaulted parameter gets the same value again.
                    ListItemMultiLineCardKt.ListItemMultiLineCard(title, highlighted, scopeModifier, scopeTrailingText, scopeSubtitle, scopeOnClickLabel, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Renders the card when there is no subtitle. Its six groups follow the order title,
     * highlighted, modifier, trailingText, onClickLabel, onClick, and defaults bits 4, 8 and 16
     * fill modifier, trailingText and onClickLabel. The call from ListItemMultiLineCard passes
     * defaults 0.
     */
    private static final void ListItemOneLineCard(final String title, final boolean highlighted, Modifier modifier, String trailingText, String onClickLabel, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(395401293);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int trailingTextDefault = defaults & 8;
        if (trailingTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(trailingText) ? 2048 : 1024;
        }
        int onClickLabelDefault = defaults & 16;
        if (onClickLabelDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(onClickLabel) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        Modifier currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentOnClickLabel = onClickLabel;
        // This is the same skip test over six groups. 74898 is 2+16+128+1024+8192+65536, and
        // 374491 keeps bit 0 plus the low and high bit of each group. A changed title puts 4 in
        // the first group, its masked bits become 0 instead of 2, and the body runs.
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (trailingTextDefault != 0) {
                currentTrailingText = null;
            }
            if (onClickLabelDefault != 0) {
                currentOnClickLabel = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(395401293, dirty, -1, "com.example.lib.compose.composables.list.ListItemOneLineCard (ListItemMultiLineCard.kt:62)");
            }
            // The caller's modifier is extended with a click handler that receives the resolved
            // label and onClick, and the result fills the full width.
            Modifier cardModifier = SizeKt.fillMaxWidth(ComposeJavaInterop.clickable(currentModifier, true, currentOnClickLabel, null, onClick), 1.0f);
            long backgroundColor;
            // Each color branch opens its own keyed group, so flipping highlighted swaps groups
            // instead of reusing the other branch's slots.
            if (highlighted) {
                restartComposer.startReplaceableGroup(-235571719);
                backgroundColor = AppTheme.colors(restartComposer, 0).highlightedCardBackground();
            } else {
                restartComposer.startReplaceableGroup(-235571692);
                backgroundColor = AppTheme.colors(restartComposer, 0).cardBackground();
            }
            // This single end closes whichever of the two branch groups was opened.
            restartComposer.endReplaceableGroup();
            // A final copy lets the Card content lambda capture the resolved trailing text.
            final String rowTrailingText = currentTrailingText;
            // The content lambda is wrapped by composableLambda under its own key, so it is kept
            // and can recompose apart from this function.
            ComposeJavaInterop.Card(cardModifier, null, backgroundColor, 0L, null, 0.0f, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1389078774, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // Only bit 0 and the low and high bit of the single group are tested. A flag
                    // of 2 or 6 gives 2 and allows the skip, while 1, 3 or 4 run the content.
                    if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1389078774, contentChanged, -1, "com.example.lib.compose.composables.list.ListItemOneLineCard.<anonymous> (ListItemMultiLineCard.kt:69)");
                    }
                    // Row with the title and the optional trailing text.
                    Modifier rowModifier = ComposeJavaInterop.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ComposeJavaInterop.Dp(16));
                    // SpaceBetween puts the title at the start and the trailing text at the end;
                    // when only the title is present it stays at the start.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                    // This group is closed last, after the node and the layout group.
                    composer2.startReplaceableGroup(693286680);
                    // Children are aligned to the row's top edge.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    // The key hash is read on every run but written to the node only when it
                    // changes, as checked below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    UiNodeCompanion nodeFactory = UiNodeCompanion.Companion;
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                    // The node operations below need an Applier; otherwise invalidApplier is
                    // called before any node is touched.
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first insertion a new node is built with nodeConstructor; on later runs
                    // the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy and composition locals are applied through the updater
                    // using setters taken from nodeFactory.
                    Composer updater = ComposeJavaInterop.Updater(composer2);
                    ComposeJavaInterop.set(updater, measurePolicy, nodeFactory.e());
                    ComposeJavaInterop.set(updater, localMap, nodeFactory.g());
                    Function2 setCompositeKeyHash = nodeFactory.b();
                    // Remembering the hash means the setter is applied only when inserting or when
                    // the stored hash differs, not on every recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // The row modifier is materialized onto the node before the children are
                    // emitted.
                    skippableUpdate.invoke(ComposeJavaInterop.SkippableUpdater(composer2), composer2, 0);
                    // The content group opened here is closed just before endNode, after the
                    // trailing text.
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    androidx.compose.material.MaterialTheme materialTheme = androidx.compose.material.MaterialTheme.INSTANCE;
                    int themeKey = androidx.compose.material.MaterialTheme.$stable;
                    // The title uses the theme's H6 style, with highlightedContent when
                    // highlighted and primaryContent otherwise.
                    TextStyle titleStyle = materialTheme.getTypography(composer2, themeKey).getH6();
                    long titleColor;
                    if (highlighted) {
                        composer2.startReplaceableGroup(-325395658);
                        titleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.startReplaceableGroup(-325395629);
                        titleColor = AppTheme.colors(composer2, 0).primaryContent();
                    }
                    composer2.endReplaceableGroup();
                    ComposeJavaInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    // The optional trailing text sits in its own group, so adding or removing it
                    // only changes this group.
                    composer2.startReplaceableGroup(439950935);
                    if (rowTrailingText != null) {
                        // Trailing text in the one-line card uses Subtitle1, with
                        // highlightedContent when highlighted and secondaryContent otherwise.
                        TextStyle trailingStyle = materialTheme.getTypography(composer2, themeKey).getSubtitle1();
                        long trailingColor;
                        if (highlighted) {
                            composer2.startReplaceableGroup(-325395383);
                            trailingColor = AppTheme.colors(composer2, 0).highlightedContent();
                        } else {
                            composer2.startReplaceableGroup(-325395354);
                            trailingColor = AppTheme.colors(composer2, 0).secondaryContent();
                        }
                        composer2.endReplaceableGroup();
                        ComposeJavaInterop.Text(rowTrailingText, null, trailingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trailingStyle, composer2, 0, 0, 65530);
                    }
                    // The groups close in reverse order of opening: the trailing-text group, the
                    // content group, the node, the layout group, then the row group.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The trace end is guarded the same way as the start at the top of the lambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, 1572864, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the public function, the restart lambda repeats the call with the force bit added
        // to changed and the same defaults, using the copies made below.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    ListItemMultiLineCardKt.ListItemOneLineCard(title, highlighted, scopeModifier, scopeTrailingText, scopeOnClickLabel, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Card with a column of the title row, a spacer sized with Dp(8), and the subtitle.
     * Defaults bits 8, 16 and 32 fill modifier, trailingText and onClickLabel.
     */
    private static final void ListItemTwoLineCard(final String title, final String subtitle, final boolean highlighted, Modifier modifier, String trailingText, String onClickLabel, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        // The seven groups follow the order title, subtitle, highlighted, modifier, trailingText,
        // onClickLabel, onClick. ListItemMultiLineCard takes this branch only when subtitle is
        // non-null, but this function does not check it.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-969491084);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int trailingTextDefault = defaults & 16;
        if (trailingTextDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(trailingText) ? 16384 : 8192;
        }
        int onClickLabelDefault = defaults & 32;
        if (onClickLabelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(onClickLabel) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        Modifier currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentOnClickLabel = onClickLabel;
        // This is the same seven-group skip test as in ListItemMultiLineCard; here group 1 is
        // subtitle and group 2 is highlighted.
        if ((2995931 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (trailingTextDefault != 0) {
                currentTrailingText = null;
            }
            if (onClickLabelDefault != 0) {
                currentOnClickLabel = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-969491084, dirty, -1, "com.example.lib.compose.composables.list.ListItemTwoLineCard (ListItemMultiLineCard.kt:100)");
            }
            // As in the one-line card, the click handler is added to the caller's modifier and the
            // card fills the full width.
            Modifier cardModifier = SizeKt.fillMaxWidth(ComposeJavaInterop.clickable(currentModifier, true, currentOnClickLabel, null, onClick), 1.0f);
            long backgroundColor;
            // The background color uses separately keyed groups per branch, closed by the single
            // end below.
            if (highlighted) {
                restartComposer.startReplaceableGroup(-547985013);
                backgroundColor = AppTheme.colors(restartComposer, 0).highlightedCardBackground();
            } else {
                restartComposer.startReplaceableGroup(-547984986);
                backgroundColor = AppTheme.colors(restartComposer, 0).cardBackground();
            }
            restartComposer.endReplaceableGroup();
            // A final copy lets the content lambda capture the resolved trailing text.
            final String rowTrailingText = currentTrailingText;
            // The content lambda has its own key, so it is kept across runs and can recompose
            // apart from this function.
            ComposeJavaInterop.Card(cardModifier, null, backgroundColor, 0L, null, 0.0f, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 303570967, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // A flag of 2 or 6 with getSkipping true keeps the previous content; any other
                    // value runs the content.
                    if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(303570967, contentChanged, -1, "com.example.lib.compose.composables.list.ListItemTwoLineCard.<anonymous> (ListItemMultiLineCard.kt:107)");
                    }
                    // Column: a row with the title and the optional trailing text, a spacer, then the subtitle.
                    Modifier.Companion companion = Modifier.Companion;
                    // The column is padded by Dp(16) but does not itself fill the width; the full
                    // width comes from the card and from the row inside.
                    Modifier columnModifier = ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(16));
                    // This column group is closed last, after the column node and its layout
                    // group.
                    composer2.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    // One nodeFactory serves both the column node and the row node.
                    UiNodeCompanion nodeFactory = UiNodeCompanion.Companion;
                    kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
                    // The node operations below need an Applier; otherwise invalidApplier is
                    // called first.
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // A column node is created on first insertion and reused on later runs.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = ComposeJavaInterop.Updater(composer2);
                    ComposeJavaInterop.set(columnUpdater, columnMeasurePolicy, nodeFactory.e());
                    ComposeJavaInterop.set(columnUpdater, columnLocalMap, nodeFactory.g());
                    Function2 setColumnKeyHash = nodeFactory.b();
                    // The column's key hash is written only when inserting or when it differs from
                    // the remembered value.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    // The column modifier is materialized onto the node before its children are
                    // emitted.
                    columnUpdate.invoke(ComposeJavaInterop.SkippableUpdater(composer2), composer2, 0);
                    // The column content group is closed after the subtitle, just before the
                    // column node ends.
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The row fills the column's width, so SpaceBetween can place the trailing
                    // text at the right edge inside the padding.
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
                    // The row group is nested inside the column content and closed before the
                    // spacer.
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
                    kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                    // The same Applier check is repeated for the row node.
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // The row node is created or reused inside the column node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = ComposeJavaInterop.Updater(composer2);
                    ComposeJavaInterop.set(rowUpdater, rowMeasurePolicy, nodeFactory.e());
                    ComposeJavaInterop.set(rowUpdater, rowLocalMap, nodeFactory.g());
                    Function2 setRowKeyHash = nodeFactory.b();
                    // The row's key hash gets the same remembered-value check as the column's.
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    rowUpdate.invoke(ComposeJavaInterop.SkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    androidx.compose.material.MaterialTheme materialTheme = androidx.compose.material.MaterialTheme.INSTANCE;
                    int themeKey = androidx.compose.material.MaterialTheme.$stable;
                    // The title uses H6, with highlightedContent when highlighted and
                    // primaryContent otherwise.
                    TextStyle titleStyle = materialTheme.getTypography(composer2, themeKey).getH6();
                    long titleColor;
                    if (highlighted) {
                        composer2.startReplaceableGroup(823721380);
                        titleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.startReplaceableGroup(823721409);
                        titleColor = AppTheme.colors(composer2, 0).primaryContent();
                    }
                    composer2.endReplaceableGroup();
                    ComposeJavaInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    // The optional trailing text has its own group, so adding or removing it only
                    // affects this group.
                    composer2.startReplaceableGroup(850616653);
                    if (rowTrailingText != null) {
                        // Unlike the one-line card, the trailing text here uses the title's H6
                        // style and primaryContent color when not highlighted.
                        TextStyle trailingStyle = materialTheme.getTypography(composer2, themeKey).getH6();
                        long trailingColor;
                        if (highlighted) {
                            composer2.startReplaceableGroup(823721676);
                            trailingColor = AppTheme.colors(composer2, 0).highlightedContent();
                        } else {
                            composer2.startReplaceableGroup(823721705);
                            trailingColor = AppTheme.colors(composer2, 0).primaryContent();
                        }
                        composer2.endReplaceableGroup();
                        ComposeJavaInterop.Text(rowTrailingText, null, trailingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trailingStyle, composer2, 0, 0, 65530);
                    }
                    // These ends close the trailing group, the row content, the row node, the row
                    // layout group and the row group, in that order.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // A spacer of height Dp(8) separates the title row from the subtitle.
                    SpacerKt.Spacer(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(8)), composer2, 6);
                    // The subtitle uses Body2, with highlightedContent when highlighted and
                    // secondaryContent otherwise.
                    TextStyle subtitleStyle = materialTheme.getTypography(composer2, themeKey).getBody2();
                    long subtitleColor;
                    if (highlighted) {
                        composer2.startReplaceableGroup(850617179);
                        subtitleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.startReplaceableGroup(850617208);
                        subtitleColor = AppTheme.colors(composer2, 0).secondaryContent();
                    }
                    composer2.endReplaceableGroup();
                    ComposeJavaInterop.Text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // These ends close the column content, the column node, the column layout
                    // group and the column group.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, 1572864, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reruns this card with the captured copies, the force bit added to
        // changed, and the same defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    ListItemMultiLineCardKt.ListItemTwoLineCard(title, subtitle, highlighted, scopeModifier, scopeTrailingText, scopeOnClickLabel, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
