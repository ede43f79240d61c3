/*
 * Turns a list of CallableTextItem into a String array by resolving each item's TextRef against a
 * Context, keeping list order; an empty list gives an empty array.
 */
package app.text;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import text2.TextRef;

public final class CallableTextMapper {
    public static final String[] resolveTexts(List<CallableTextItem> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = (Iterable) list;
        // The list size is used as the initial capacity; collectionSizeOrDefault falls back to 10
        // only for iterables that are not collections.
        ArrayList texts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator itemIterator = iterable.iterator();
        while (itemIterator.hasNext()) {
            texts.add(((CallableTextItem) itemIterator.next()).getText());
        }
        Iterable textIterable = (Iterable) texts;
        Collection strings = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(textIterable, 10));
        Iterator textIterator = textIterable.iterator();
        while (textIterator.hasNext()) {
            strings.add(((TextRef) textIterator.next()).resolve(context));
        }
        // Passing a zero-length array lets toArray allocate one of the right size.
        return (String[]) ((List) strings).toArray(new String[0]);
    }
}
