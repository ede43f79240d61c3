package bindingsupport;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root view callers read (binding2.RideDetailsBinding).
 */
public interface RootBinding extends ViewBinding {
    @Override
    View getRoot();
}
