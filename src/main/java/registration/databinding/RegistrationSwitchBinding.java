/*
 * View binding for a two-view switch row, a label and a Material switch. inflate places the layout
 * under a parent and binds that parent. bind looks up both views and throws, naming the one it
 * could not find.
 */
package registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.signup.LayoutIds;
import app.signup.ViewIds;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RegistrationSwitchBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    /**
     * Typed as View, since bind stores whatever view it was given, here the parent.
     */
    private final View rootView;
    public final TextView labelText;
    public final SwitchMaterial switchView;
    
    private RegistrationSwitchBinding(View rootView, TextView labelText, SwitchMaterial switchView) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.switchView = switchView;
    }
    
    // The layout is merged into the parent, so the parent becomes the root.
    public static registration.databinding.RegistrationSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked before inflating, so a null parent fails with this message instead of inside
        // LayoutInflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.registrationSwitch, parent);
        return bind(parent);
    }
    
    public static registration.databinding.RegistrationSwitchBinding bind(View rootView) {
        // id is reassigned before the second lookup, so the error below names labelText if that
        // view is missing and switchView otherwise.
        int id = ViewIds.labelText;
        TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (labelText != null) {
            id = ViewIds.switchView;
            SwitchMaterial switchView = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchView != null) {
                return new RegistrationSwitchBinding(rootView, labelText, switchView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
