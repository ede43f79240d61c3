/*
 * Mutable builder for one action: a title given either as a TextRef or as a resource id, and a
 * click handler. validate checks the title and returns the same builder.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import text2.TextRef;

public final class OptionBuilder {
    private TextRef title;
    private int titleId;
    private Function0<Unit> onClick;

    public final TextRef getTitle() {
        return this.title;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final void setTitle(TextRef title) {
        this.title = title;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /** The form the screens' action { } blocks use: onClick { ... }. */
    public final void onClick(Function0<Unit> onClick) {
        setOnClick(onClick);
    }

    /**
     * Needs exactly one of title and titleId, with a titleId of zero counting as unset; unlike
     * ListOptionBuilder, a missing onClick is accepted. For example, a title with titleId 0
     * returns this, and setting neither throws the "set option title" message.
     */
    public final OptionBuilder validate() {
        TextRef textRef = this.title;
        if (textRef != null || this.titleId != 0) {
            if (textRef != null && this.titleId != 0) {
                throw new IllegalStateException("Use either action { text } or action { textId }, not both.".toString());
            }
            return this;
        }
        throw new IllegalStateException("Use action { text } or action { textId } to set option title.".toString());
    }
}
