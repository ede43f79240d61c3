/*
 * Draws one row of the redeemed-promo list for a given index. The row is a list item with an icon,
 * an optional description, optional trailing content and a title line, followed by a 1 dp light
 * gray divider. The class holds the promo list and an Android context captured by the list
 * builder, and it reads the promo at the index on each call. The row is clickable only when the
 * promo has a URL, and in that case PromoLinkClickHandler opens the URL.
 */
package payment.promos.welsavik;

import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.material.DividerKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;

import app.compose.list.ListItemKt;

import app.promo.PromoDrawables;
import app.promo.RedeemedPromoCode;

import app.resources3.ResourceIds;

import text2.TextRef;

public final class PromoItemContent extends Lambda implements Function4 {
    /**
     * This is the same list whose size set the item count, so each index passed in points into it.
     */
    final List promos;
    final Context context;

    public PromoItemContent(List list, Context context) {
        super(4);
        this.promos = list;
        this.context = context;
    }

    public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope itemScope, int i, Composer composer, int i2) {
        int i3;
        // The 0xe bits hold the change state of itemScope. When the caller left them empty,
        // composer.changed fills in 4 for changed or 2 for unchanged. The 0x70 bits do the same
        // for the index, using 32 or 16.
        if ((i2 & 0xe) == 0) {
            i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 0x70) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 and the composer allows skipping. That value
        // needs the unchanged values 2 and 16, so a changed index (32) or a changed scope (4)
        // always draws.
        if ((i3 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        RedeemedPromoCode redeemedPromoCode = (RedeemedPromoCode) this.promos.get(i);
        Modifier.Companion companion = Modifier.Companion;
        int role = ComposeJavaInterop.getButton(Role.Companion);
        // The click is enabled only when the promo has a URL. The button role and the label from
        // the string resource describe the click to accessibility services.
        String clickLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.openLinkLabel, composer, 0);
        Modifier clickableModifier = ComposeJavaInterop.clickableWithRole(companion, redeemedPromoCode.getUrl() != null, clickLabel, role,
                new PromoLinkClickHandler(redeemedPromoCode, this.context));
        float spacing = 16;
        // Padding of 16, 0, 16 and 16 dp is chained after the clickable modifier.
        Modifier paddedModifier = ComposeJavaInterop.padding(clickableModifier, ComposeJavaInterop.Dp(spacing), 0.0F, ComposeJavaInterop.Dp(spacing), ComposeJavaInterop.Dp(spacing));
        int icon = PromoDrawables.iconRes;
        // ListItem receives the promo's single-line-description flag in this position.
        boolean enabled = redeemedPromoCode.getSingleLineDescription();
        TextRef description = redeemedPromoCode.getDescription();
        // A null description gives ListItem no description slot at all, not an empty one.
        androidx.compose.runtime.internal.ComposableLambda descriptionContent = description != null ? androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1751740792, true, new PromoTitleText(description)) : null;
        // Trailing content appears only for promos with a URL, which matches the condition that
        // makes the row clickable.
        Function2 trailingContent = redeemedPromoCode.getUrl() != null ? PromosListComposables.INSTANCE.getLambda1() : null;
        ListItemKt.ListItem(paddedModifier, icon, (Function2) descriptionContent, enabled, trailingContent,
                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1402158464, true, new PromoSubtitleText(redeemedPromoCode)), composer, 196608, 0);
        // Every row ends with a 1 dp light gray divider, the last row included.
        ComposeJavaInterop.Divider(null, ComposeJavaInterop.getLightGray(Color.Companion), ComposeJavaInterop.Dp(1), 0.0F, composer, 432, 9);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
