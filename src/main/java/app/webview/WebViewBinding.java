/*
 * Binds a layout that holds an app bar and a WebView. inflate creates the view from the layout
 * resource and hands it to bind. bind looks up both children by id and throws if either is
 * missing. The root must be a LinearLayout, since bind casts it.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di6.LayoutResourceIds;
import app.di6.StringResourceIds;
import app.ui.binding2.AppBarProgressBinding;

public final class WebViewBinding implements ViewBinding {
    public final AppBarProgressBinding appBarBinding;

    private final LinearLayout root;

    public final WebView webView;

    private WebViewBinding(LinearLayout rootView, AppBarProgressBinding appBarBinding, WebView webView) {
        this.root = rootView;
        this.appBarBinding = appBarBinding;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up the app bar first, then the WebView. If the app bar is missing, the error names the
     * app bar id; if the WebView is missing, id has already been switched, so the error names the
     * WebView id.
     */
    public static WebViewBinding bind(View rootView) {
        int id = StringResourceIds.titleResId;
        View appBarBinding = ViewBindings.findChildViewById(rootView, id);
        if (appBarBinding != null) {
            AppBarProgressBinding binding_appBarBinding = AppBarProgressBinding.bind(appBarBinding);

            id = StringResourceIds.messageResId;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new WebViewBinding((LinearLayout) rootView, binding_appBarBinding, webView);
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent can supply layout
        // parameters, then attaches by hand if asked. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(LayoutResourceIds.layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
