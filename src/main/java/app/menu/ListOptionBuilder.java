/*
 * Mutable builder for one list option: a title given either as a TextRef or as a resource id, an
 * icon id and a click handler. A configuring block sets the fields, and validate then checks them
 * and returns the same builder.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import text2.TextRef;

public final class ListOptionBuilder {
    private int iconId;
    private Function0<Unit> onClick;
    private TextRef title;
    private int titleId;

    public final TextRef getTitle() {
        return this.title;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final void setTitle(TextRef title) {
        this.title = title;
    }

    public final void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public final void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /** The form the screens' option { } blocks use: onClick(handler). */
    public final void onClick(Function0<Unit> onClick) {
        setOnClick(onClick);
    }

    /** The icon, under the name the screens' option { } blocks use (id = ...). */
    public final int getId() {
        return getIconId();
    }

    public final void setId(int id) {
        setIconId(id);
    }

    /**
     * Passes only when exactly one of title and titleId is set and onClick is set; a titleId of
     * zero counts as unset, and the icon id is not checked. For example, a title with titleId 0
     * and a handler returns this. Setting both titles fails with the "not both" message. A titleId
     * of 5 with no handler fails with the onClick message, which then shows the title as null.
     */
    public final ListOptionBuilder validate() {
        TextRef textRef = this.title;
        if (textRef != null || this.titleId != 0) {
            if (textRef == null || this.titleId == 0) {
                if (this.onClick != null) {
                    return this;
                }
                throw new IllegalStateException(("Use options { onClick } to set onClick listener for '" + textRef + "' option.").toString());
            }
            throw new IllegalStateException("Use either option { text } or option { textId }, not both.".toString());
        }
        throw new IllegalStateException("Use option { text } or option { textId } to set option title.".toString());
    }
}
