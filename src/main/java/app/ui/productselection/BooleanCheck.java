package app.ui.productselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wy.d_2;

public interface BooleanCheck {
    /**
     * The flag arrives through the continuation, and the returned Object may be null.
     */
    @Nullable
    Object fetchFlag(@NonNull d_2<? super Boolean> continuation);
}
