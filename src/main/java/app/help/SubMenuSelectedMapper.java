/*
 * A shared function that extracts the help data from a Ready state. The view model's menu stream
 * applies it before handing the data to the fragment's mapper.
 */
package app.help;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubMenuSelectedMapper extends Lambda<BaseHelpData> implements Function1<BaseHelpState.Ready, BaseHelpData> {

    public static final SubMenuSelectedMapper INSTANCE = new SubMenuSelectedMapper();

    SubMenuSelectedMapper() {
        super(1);
    }

    @Override
    public final BaseHelpData invoke(BaseHelpState.Ready it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
