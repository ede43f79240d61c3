/*
 * View binding for a banner layout rooted in a ConstraintLayout, holding nine child views: three
 * buttons, an icon, title and message text, and two groups. bind looks the children up one by one
 * and builds the binding only when every one is found. Otherwise it throws, naming the first
 * missing resource. inflate creates the layout from its resource, optionally attaches it to the
 * parent, and then binds it.
 */
package ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cancellation.ResIds;
import app.cancellation.ResLayouts;

public final class ActionBannerBinding implements ViewBinding {
    public final Group actionGroup;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Group contentGroup;
    public final ImageView icon;
    public final TextView messageText;
    private final ConstraintLayout rootView;
    public final Button retryButton;
    public final TextView titleText;

    private ActionBannerBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, TextView textView, Button button2, Group group, Button button3, Group group2, TextView textView2) {
        this.rootView = constraintLayout;
        this.confirmButton = button;
        this.icon = imageView;
        this.titleText = textView;
        this.cancelButton = button2;
        this.actionGroup = group;
        this.retryButton = button3;
        this.contentGroup = group2;
        this.messageText = textView2;
    }

    /**
     * Lookups run in constructor argument order, under the ids as they stand. confirmButton comes
     * from idToolbar, icon from idList, titleText from idTitle, cancelButton from idSubtitle,
     * actionGroup from idButton, retryButton from idIcon, contentGroup from idContainer, and
     * messageText from idEmpty. Each find is cast directly, so a view of another class under one
     * of these ids raises ClassCastException.
     */
    public static ActionBannerBinding bind(View view) {
        int i = ResIds.idToolbar;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = ResIds.idList;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ResIds.idTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ResIds.idSubtitle;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                    if (button2 != null) {
                        i = ResIds.idButton;
                        Group group = (Group) ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            i = ResIds.idIcon;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                            if (button3 != null) {
                                i = ResIds.idContainer;
                                Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                                if (group2 != null) {
                                    i = ResIds.idEmpty;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The root is cast to ConstraintLayout, so binding any
                                        // other kind of root view throws ClassCastException.
                                        return new ActionBannerBinding((ConstraintLayout) view, button, imageView, textView, button2, group, button3, group2, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that id, because it is updated
        // before each find. If idTitle is missing, for example, the message names the idTitle
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActionBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent set to false, so the parent supplies layout parameters
        // without adding the view; the view is attached explicitly afterwards when requested.
        View inflate = layoutInflater.inflate(ResLayouts.layoutMain, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
