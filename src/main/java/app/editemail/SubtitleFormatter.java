/*
 * Chooses the settings subtitle text from a blank-allowance setting.
 */
package app.editemail;

import app.resources3.ResourceIds;
import text2.TextRef;

public final class SubtitleFormatter {
    public static final TextRef format(SaveState.BlankAllowance blankAllowance) {
        return buildText(blankAllowance);
    }

    private static final TextRef buildText(SaveState.BlankAllowance allowance) {
        // When blanks are allowed, the result is the optional subtitle alone. Otherwise it is the
        // optional and continue subtitles joined by one space through the "%s %s" format.
        return allowance.getAllowBlank() ? TextRef.CREATOR.ofResource(ResourceIds.subtitle_settings_optional) : TextRef.CREATOR.ofString("%s %s", TextRef.CREATOR.ofResource(ResourceIds.subtitle_settings_optional), TextRef.CREATOR.ofResource(ResourceIds.subtitle_settings_continue));
    }
}
