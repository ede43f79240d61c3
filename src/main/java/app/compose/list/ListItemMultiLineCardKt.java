package app.compose.list;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.e_2;

import e2.i0_2;

import ez.p_2;

import fz.s_2;

import h0.r3_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.v1_2;

import s2.h_2;

import sy.j0_2;

import theme.AppTheme;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.l0_2;

import y1.g_2;

/**
 * List card items showing one or two lines of text, chosen by whether a subtitle is given.
 */
public final class ListItemMultiLineCardKt {
    /**
     * title and onClick get no substitute value even when their defaults bits are set. A null
     * subtitle selects the one-line layout.
     */
    public static final void ListItemMultiLineCard(final String title, final boolean highlighted, e_2 modifier,
            String trailingText, String subtitle, String onClickLabel, final ez.a_2<j0_2> onClick, Composer composer,
            final int changed, final int defaults) {
        int dirty = changed;
        s_2.g(title, "title");
        s_2.g(onClick, "onClick");
        Composer restartComposer = composer.s(-814468747);
        // changed holds three bits per parameter above bit 0: title in 14, highlighted in 112, and
        // so on up to onClick in 3670016. A defaults bit sets the group to 6. Otherwise, if the
        // caller left the group at 0, it is filled from the composer's answer, 4 for true and 2
        // for false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.c(highlighted) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        }
        int trailingTextDefault = defaults & 8;
        if (trailingTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.S(trailingText) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.S(subtitle) ? 16384 : 8192;
        }
        int onClickLabelDefault = defaults & 32;
        if (onClickLabelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.S(onClickLabel) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.m(onClick) ? 1048576 : 524288;
        }
        e_2 currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentSubtitle = subtitle;
        String currentOnClickLabel = onClickLabel;
        // Skipping needs bit 0 clear and, in every 3-bit group of dirty, the low bit set and the
        // high bit clear. The mask 2995931 selects bit 0 and bits 1 and 3 of each of the seven
        // groups, and 599186 is 2+16+128+1024+8192+65536+524288. So a group of 2 (a false answer
        // from S, c or m) or 6 (a defaults bit) allows the skip, 4 in any one group forces a full
        // run, and restartComposer.v() must also agree.
        if ((2995931 & dirty) == 599186 && restartComposer.v()) {
            restartComposer.C();
        } else {
            // Defaults are applied only on a full run. An omitted modifier becomes e_2.a_6 and
            // omitted texts become null.
            if (modifierDefault != 0) {
                currentModifier = e_2.a_6;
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
            if (c_2.I()) {
                c_2.U(-814468747, dirty, -1, "com.example.lib.compose.composables.list.ListItemMultiLineCard (ListItemMultiLineCard.kt:31)");
            }
            // Without a subtitle the card shows a single line, otherwise two lines.
            if (currentSubtitle == null) {
                // Each branch opens with its own key and closes before leaving, so e and O stay
                // paired whichever layout runs.
                restartComposer.e(1528250044);
                int shifted = dirty >> 3;
                // The one-line card has no subtitle, so groups 0 to 3 pass through and groups 5
                // and 6 move down one slot: 458752 >> 3 is 57344 for onClickLabel and 3670016 >> 3
                // is 458752 for onClick. The subtitle group (57344 in dirty) is dropped, and
                // defaults is 0 because every value is resolved already.
                ListItemOneLineCard(title, highlighted, currentModifier, currentTrailingText, currentOnClickLabel, onClick, restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & shifted) | (shifted & 458752), 0);
                restartComposer.O();
            } else {
                restartComposer.e(1528250332);
                int shifted = dirty << 3;
                // The two-line card takes subtitle second. Its group moves from 57344 to 112
                // (shift right by 9), highlighted, modifier and trailingText move up one group
                // (shift left by 3, e.g. 112 to 896), and title, onClickLabel and onClick keep
                // their slots.
                ListItemTwoLineCard(title, currentSubtitle, highlighted, currentModifier, currentTrailingText, currentOnClickLabel, onClick, restartComposer, (dirty & 14) | ((dirty >> 9) & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (458752 & dirty) | (dirty & 3670016), 0);
                restartComposer.O();
            }
            if (c_2.I()) {
                c_2.T();
            }
        }
        f2_2 scope = restartComposer.z();
        if (scope != null) {
            // These hold the values after defaulting; in the skip branch they are still the
            // arguments as passed.
            final e_2 scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeSubtitle = currentSubtitle;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.a(new p_2<Composer, Integer, j0_2>() {
                @Override
                public j0_2 invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer composer3, int scopeChanged) {
                    // Bit 0 is set on the caller's mask before v1_2.a; if it reaches dirty it
                    // rules out the skip. The resolved values travel with the same defaults mask,
                    // so a defaulted parameter gets the same value again.
                    ListItemMultiLineCardKt.ListItemMultiLineCard(title, highlighted, scopeModifier, scopeTrailingText, scopeSubtitle, scopeOnClickLabel, onClick, composer3, v1_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Card with a background chosen by highlighted, holding one row of title and optional trailing
     * text. The mask layout is the public card's without the subtitle group: onClickLabel in 57344
     * and onClick in 458752.
     */
    private static final void ListItemOneLineCard(final String title, final boolean highlighted, e_2 modifier, String trailingText, String onClickLabel, final ez.a_2<j0_2> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.s(395401293);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.c(highlighted) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        }
        int trailingTextDefault = defaults & 8;
        if (trailingTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.S(trailingText) ? 2048 : 1024;
        }
        int onClickLabelDefault = defaults & 16;
        if (onClickLabelDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.S(onClickLabel) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.m(onClick) ? 131072 : 65536;
        }
        e_2 currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentOnClickLabel = onClickLabel;
        // Same skip rule with six groups. 374491 selects bit 0 and the outer bits of each group,
        // and 74898 is 2+16+128+1024+8192+65536.
        if ((374491 & dirty) == 74898 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = e_2.a_6;
            }
            if (trailingTextDefault != 0) {
                currentTrailingText = null;
            }
            if (onClickLabelDefault != 0) {
                currentOnClickLabel = null;
            }
            if (c_2.I()) {
                c_2.U(395401293, dirty, -1, "com.example.lib.compose.composables.list.ListItemOneLineCard (ListItemMultiLineCard.kt:62)");
            }
            e_2 cardModifier = t_2.h(androidx.compose.foundation.e_2.e(currentModifier, false, currentOnClickLabel, null, onClick, 5, null), 0.0f, 1, null);
            long backgroundColor;
            // The branches open groups with different keys, and the single O after the if/else
            // closes whichever one ran.
            if (highlighted) {
                restartComposer.e(-235571719);
                backgroundColor = AppTheme.colors(restartComposer, 0).highlightedCardBackground();
            } else {
                restartComposer.e(-235571692);
                backgroundColor = AppTheme.colors(restartComposer, 0).cardBackground();
            }
            restartComposer.O();
            // currentTrailingText is reassigned above, so the lambda captures this final copy.
            final String rowTrailingText = currentTrailingText;
            h0.p_2.a(cardModifier, null, backgroundColor, 0L, null, 0.0f, (p_2) y0.c_2.b(restartComposer, -1389078774, true, new p_2<Composer, Integer, j0_2>() {
                @Override
                public j0_2 invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // 11 selects bits 0, 1 and 3. The content skips only when bit 1 alone is set
                    // among them and composer2.v() agrees.
                    if ((contentChanged & 11) == 2 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (c_2.I()) {
                        c_2.U(-1389078774, contentChanged, -1, "com.example.lib.compose.composables.list.ListItemOneLineCard.<anonymous> (ListItemMultiLineCard.kt:69)");
                    }
                    // Row with the title and the optional trailing text.
                    e_2 rowModifier = q_2.i(t_2.h(e_2.a_6, 0.0f, 1, null), h_2.k(16));
                    y.b_2.e_2 horizontalArrangement = y.b_2.a.d();
                    composer2.e(693286680);
                    g0_2 measurePolicy = h0_2.a(horizontalArrangement, d1.b_2.a.k(), composer2, 6);
                    composer2.e(-1323940314);
                    int compositeKeyHash = i_2.a(composer2, 0);
                    q0.s_2 localMap = composer2.G();
                    g_2.a_2 nodeFactory = g_2.u;
                    ez.a_2<g_2> nodeConstructor = nodeFactory.a();
                    ez.q_2<h2_2<g_2>, Composer, Integer, j0_2> skippableUpdate = w_2.c(rowModifier);
                    if (!(composer2.x() instanceof q0.e_2)) {
                        i_2.c();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.T(nodeConstructor);
                    } else {
                        composer2.I();
                    }
                    Composer updater = f3_2.a(composer2);
                    f3_2.c(updater, measurePolicy, nodeFactory.e());
                    f3_2.c(updater, localMap, nodeFactory.g());
                    p_2 setCompositeKeyHash = nodeFactory.b();
                    // The hash is written only when updater.o() is true or the stored value
                    // differs, so an unchanged hash is not written again.
                    if (updater.o() || !s_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.J(Integer.valueOf(compositeKeyHash));
                        updater.Q(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    skippableUpdate.g(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    y.j0_2 rowScope = y.j0_2.a;
                    h0.v1_2 materialTheme = h0.v1_2.a;
                    int themeKey = h0.v1_2.b;
                    i0_2 titleStyle = materialTheme.c(composer2, themeKey).l();
                    long titleColor;
                    if (highlighted) {
                        composer2.e(-325395658);
                        titleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.e(-325395629);
                        titleColor = AppTheme.colors(composer2, 0).primaryContent();
                    }
                    composer2.O();
                    r3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    composer2.e(439950935);
                    // With no trailing text, the group opened at 267 stays empty but is still
                    // closed at 281.
                    if (rowTrailingText != null) {
                        i0_2 trailingStyle = materialTheme.c(composer2, themeKey).c();
                        long trailingColor;
                        if (highlighted) {
                            composer2.e(-325395383);
                            trailingColor = AppTheme.colors(composer2, 0).highlightedContent();
                        } else {
                            composer2.e(-325395354);
                            trailingColor = AppTheme.colors(composer2, 0).secondaryContent();
                        }
                        composer2.O();
                        r3_2.b(rowTrailingText, null, trailingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trailingStyle, composer2, 0, 0, 65530);
                    }
                    // These close, innermost first, the groups opened at 267 and 252, the node
                    // started at 237 (P), then 228 and 226. Adding or removing an e or u above
                    // means changing this list too.
                    composer2.O();
                    composer2.O();
                    composer2.P();
                    composer2.O();
                    composer2.O();
                    if (c_2.I()) {
                        c_2.T();
                    }
                }
            }), restartComposer, 1572864, 58);
            if (c_2.I()) {
                c_2.T();
            }
        }
        f2_2 scope = restartComposer.z();
        if (scope != null) {
            final e_2 scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.a(new p_2<Composer, Integer, j0_2>() {
                @Override
                public j0_2 invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    ListItemMultiLineCardKt.ListItemOneLineCard(title, highlighted, scopeModifier, scopeTrailingText, scopeOnClickLabel, onClick, composer2, v1_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Card with a column of the title row, a spacer sized with h_2.k(8), and the subtitle.
     * Defaults bits 8, 16 and 32 fill modifier, trailingText and onClickLabel.
     */
    private static final void ListItemTwoLineCard(final String title, final String subtitle, final boolean highlighted, e_2 modifier, String trailingText, String onClickLabel, final ez.a_2<j0_2> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.s(-969491084);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.S(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(highlighted) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.S(modifier) ? 2048 : 1024;
        }
        int trailingTextDefault = defaults & 16;
        if (trailingTextDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.S(trailingText) ? 16384 : 8192;
        }
        int onClickLabelDefault = defaults & 32;
        if (onClickLabelDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.S(onClickLabel) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.m(onClick) ? 1048576 : 524288;
        }
        e_2 currentModifier = modifier;
        String currentTrailingText = trailingText;
        String currentOnClickLabel = onClickLabel;
        // Same seven-group skip rule as the public card; only the group order differs.
        if ((2995931 & dirty) == 599186 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (modifierDefault != 0) {
                currentModifier = e_2.a_6;
            }
            if (trailingTextDefault != 0) {
                currentTrailingText = null;
            }
            if (onClickLabelDefault != 0) {
                currentOnClickLabel = null;
            }
            if (c_2.I()) {
                c_2.U(-969491084, dirty, -1, "com.example.lib.compose.composables.list.ListItemTwoLineCard (ListItemMultiLineCard.kt:100)");
            }
            e_2 cardModifier = t_2.h(androidx.compose.foundation.e_2.e(currentModifier, false, currentOnClickLabel, null, onClick, 5, null), 0.0f, 1, null);
            long backgroundColor;
            if (highlighted) {
                restartComposer.e(-547985013);
                backgroundColor = AppTheme.colors(restartComposer, 0).highlightedCardBackground();
            } else {
                restartComposer.e(-547984986);
                backgroundColor = AppTheme.colors(restartComposer, 0).cardBackground();
            }
            restartComposer.O();
            final String rowTrailingText = currentTrailingText;
            h0.p_2.a(cardModifier, null, backgroundColor, 0L, null, 0.0f, (p_2) y0.c_2.b(restartComposer, 303570967, true, new p_2<Composer, Integer, j0_2>() {
                @Override
                public j0_2 invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    if ((contentChanged & 11) == 2 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (c_2.I()) {
                        c_2.U(303570967, contentChanged, -1, "com.example.lib.compose.composables.list.ListItemTwoLineCard.<anonymous> (ListItemMultiLineCard.kt:107)");
                    }
                    // Column: a row with the title and the optional trailing text, a spacer, then the subtitle.
                    e_2.a_2 companion = e_2.a_6;
                    e_2 columnModifier = q_2.i(companion, h_2.k(16));
                    composer2.e(-483455358);
                    y.b_2 arrangement = y.b_2.a;
                    y.b_2.l_2 verticalArrangement = arrangement.g();
                    d1.b_2.a_2 alignment = d1.b_2.a;
                    g0_2 columnMeasurePolicy = y.g_2.a(verticalArrangement, alignment.j(), composer2, 0);
                    composer2.e(-1323940314);
                    int columnKeyHash = i_2.a(composer2, 0);
                    q0.s_2 columnLocalMap = composer2.G();
                    g_2.a_2 nodeFactory = g_2.u;
                    ez.a_2<g_2> columnConstructor = nodeFactory.a();
                    ez.q_2<h2_2<g_2>, Composer, Integer, j0_2> columnUpdate = w_2.c(columnModifier);
                    if (!(composer2.x() instanceof q0.e_2)) {
                        i_2.c();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.T(columnConstructor);
                    } else {
                        composer2.I();
                    }
                    Composer columnUpdater = f3_2.a(composer2);
                    f3_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.e());
                    f3_2.c(columnUpdater, columnLocalMap, nodeFactory.g());
                    p_2 setColumnKeyHash = nodeFactory.b();
                    if (columnUpdater.o() || !s_2.b(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.J(Integer.valueOf(columnKeyHash));
                        columnUpdater.Q(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    columnUpdate.g(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    y.i_2 columnScope = y.i_2.a;
                    e_2 rowModifier = t_2.h(companion, 0.0f, 1, null);
                    y.b_2.e_2 horizontalArrangement = arrangement.d();
                    composer2.e(693286680);
                    g0_2 rowMeasurePolicy = h0_2.a(horizontalArrangement, alignment.k(), composer2, 6);
                    composer2.e(-1323940314);
                    int rowKeyHash = i_2.a(composer2, 0);
                    q0.s_2 rowLocalMap = composer2.G();
                    ez.a_2<g_2> rowConstructor = nodeFactory.a();
                    ez.q_2<h2_2<g_2>, Composer, Integer, j0_2> rowUpdate = w_2.c(rowModifier);
                    if (!(composer2.x() instanceof q0.e_2)) {
                        i_2.c();
                    }
                    composer2.u();
                    if (composer2.o()) {
                        composer2.T(rowConstructor);
                    } else {
                        composer2.I();
                    }
                    Composer rowUpdater = f3_2.a(composer2);
                    f3_2.c(rowUpdater, rowMeasurePolicy, nodeFactory.e());
                    f3_2.c(rowUpdater, rowLocalMap, nodeFactory.g());
                    p_2 setRowKeyHash = nodeFactory.b();
                    if (rowUpdater.o() || !s_2.b(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.J(Integer.valueOf(rowKeyHash));
                        rowUpdater.Q(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    rowUpdate.g(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    y.j0_2 rowScope = y.j0_2.a;
                    h0.v1_2 materialTheme = h0.v1_2.a;
                    int themeKey = h0.v1_2.b;
                    i0_2 titleStyle = materialTheme.c(composer2, themeKey).l();
                    long titleColor;
                    if (highlighted) {
                        composer2.e(823721380);
                        titleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.e(823721409);
                        titleColor = AppTheme.colors(composer2, 0).primaryContent();
                    }
                    composer2.O();
                    r3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    composer2.e(850616653);
                    if (rowTrailingText != null) {
                        // Unlike the one-line card, the trailing text here uses the title's style
                        // (l()) and primaryContent when not highlighted.
                        i0_2 trailingStyle = materialTheme.c(composer2, themeKey).l();
                        long trailingColor;
                        if (highlighted) {
                            composer2.e(823721676);
                            trailingColor = AppTheme.colors(composer2, 0).highlightedContent();
                        } else {
                            composer2.e(823721705);
                            trailingColor = AppTheme.colors(composer2, 0).primaryContent();
                        }
                        composer2.O();
                        r3_2.b(rowTrailingText, null, trailingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trailingStyle, composer2, 0, 0, 65530);
                    }
                    // Closes 475, the row group from 460, the row node (P), 437 and 435. The
                    // column stays open until 506 to 509.
                    composer2.O();
                    composer2.O();
                    composer2.P();
                    composer2.O();
                    composer2.O();
                    l0_2.a(t_2.i(companion, h_2.k(8)), composer2, 6);
                    i0_2 subtitleStyle = materialTheme.c(composer2, themeKey).d();
                    long subtitleColor;
                    if (highlighted) {
                        composer2.e(850617179);
                        subtitleColor = AppTheme.colors(composer2, 0).highlightedContent();
                    } else {
                        composer2.e(850617208);
                        subtitleColor = AppTheme.colors(composer2, 0).secondaryContent();
                    }
                    composer2.O();
                    r3_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // Closes the column group from 431, its node (P), 407 and 402, in that order.
                    composer2.O();
                    composer2.P();
                    composer2.O();
                    composer2.O();
                    if (c_2.I()) {
                        c_2.T();
                    }
                }
            }), restartComposer, 1572864, 58);
            if (c_2.I()) {
                c_2.T();
            }
        }
        f2_2 scope = restartComposer.z();
        if (scope != null) {
            final e_2 scopeModifier = currentModifier;
            final String scopeTrailingText = currentTrailingText;
            final String scopeOnClickLabel = currentOnClickLabel;
            scope.a(new p_2<Composer, Integer, j0_2>() {
                @Override
                public j0_2 invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return j0_2.a;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    ListItemMultiLineCardKt.ListItemTwoLineCard(title, subtitle, highlighted, scopeModifier, scopeTrailingText, scopeOnClickLabel, onClick, composer2, v1_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
