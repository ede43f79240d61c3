package app.startup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reads the screen of a running activity as text (view and Compose screens alike, Compose through
 * its semantics tree) and acts on it as a user would: tap a text, type into a field, go back.
 */
public final class ScreenDriver {
    private final Activity activity;

    public ScreenDriver(Activity activity) {
        this.activity = activity;
        recoverComposeDispatcher();
    }

    private static Object composeApplication;

    /**
     * Robolectric empties the main looper between tests, but Compose's main dispatcher (one per
     * process) keeps its flags that a dispatch and a frame are already scheduled: when the messages
     * it waited for were dropped, it never schedules again, and Compose updates stop reaching the
     * screens after the first test of a class. In a new test (a new Application) it runs once.
     */
    private static void recoverComposeDispatcher() {
        Object application = org.robolectric.RuntimeEnvironment.getApplication();
        if (application == composeApplication) return;
        composeApplication = application;
        try {
            Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            java.lang.reflect.Field callback = androidx.compose.ui.platform.AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            ((android.view.Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper, its clock and the background work run for about two seconds of app time. */
    public void settle() {
        for (int i = 0; i < 25; i++) {
            // Compose state written off the main thread reaches the screens through these notifications.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        layOutCompose();
    }

    /**
     * Compose lays its nodes out again when the view is drawn, which does not happen here: a screen
     * whose size stays the same (a list filling a pager page) would keep its old layout.
     */
    private void layOutCompose() {
        for (View root : windows()) layOutCompose(root);
    }

    private static void layOutCompose(View view) {
        if (view instanceof RootForTest && view.isAttachedToWindow()) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutCompose(((ViewGroup) view).getChildAt(i));
        }
    }

    /** One line per text, button or field of every window shown, top window last. */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        for (View root : windows()) {
            if (root.isShown()) describe(root, lines, "");
        }
        return lines;
    }

    public String screenText() {
        return String.join("\n", screen());
    }

    /** A view laid out at the zero height its layout asks for (how the drawer hides an item) shows nothing and takes no tap. */
    private static boolean collapsed(View view) {
        return view.isLaidOut() && view.getHeight() == 0 && view.getLayoutParams() != null && view.getLayoutParams().height == 0;
    }

    private void describe(View view, List<String> out, String indent) {
        if (!view.isShown() || collapsed(view)) return;
        if (view instanceof RootForTest) {
            describe(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out, indent);
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            TextView field = (TextView) view;
            // An error marks the field (its icon); its popup shows only while the field has the focus.
            out.add(indent + "field" + label(field.getHint(), id) + ": \"" + field.getText() + "\"" + (field.getError() == null ? "" : " (error: " + field.getError() + ")"));
            return;
        }
        if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            out.add(indent + (box.isChecked() ? "[x] " : "[ ] ") + box.getText() + enabled(view));
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0 || view.isClickable()) {
                out.add(indent + (view instanceof Button || view.isClickable() ? "button: " : "text: ") + text + enabled(view)
                        + (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() ? " (checked)" : ""));
            }
            return;
        }
        if (view instanceof android.widget.RatingBar) {
            out.add(indent + "stars: " + ((android.widget.RatingBar) view).getRating() + "/" + ((android.widget.RatingBar) view).getNumStars() + enabled(view));
            return;
        }
        if (view instanceof ImageView) {
            if (view.isClickable()) out.add(indent + "button: " + describeImage(view, id) + enabled(view));
            return;
        }
        // A web view draws nothing here: its page's address stands for it (`page` does the user's part on it).
        if (view instanceof android.webkit.WebView) out.add(indent + "page: " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            String childIndent = indent;
            if (view.isClickable() && view.hasOnClickListeners()) {
                out.add(indent + "button" + label(view.getContentDescription(), id) + ":" + enabled(view));
                childIndent = indent + "  ";
            }
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, childIndent);
        }
    }

    private void describe(SemanticsNode node, List<String> out, String indent) {
        SemanticsConfiguration config = node.getConfig();
        String text = semanticsText(node);
        String childIndent = indent;
        // A read-only field (a chosen option, a date picked elsewhere) shows its value under its label but takes no typing.
        boolean readOnly = !config.contains(SemanticsActions.INSTANCE.getSetText());
        if (!readOnly || config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(indent + "field" + label(value(config, SemanticsProperties.INSTANCE.getContentDescription()), readOnly ? text : null)
                    + (readOnly ? " (read-only)" : "") + ": \"" + value(config, SemanticsProperties.INSTANCE.getEditableText()) + "\"");
        } else if (config.contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            out.add(indent + "[" + config.get(SemanticsProperties.INSTANCE.getToggleableState()) + "] " + text);
        } else if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(indent + "button: " + text + (config.contains(SemanticsProperties.INSTANCE.getDisabled()) ? " (disabled)" : ""));
            childIndent = indent + "  ";
        } else if (!text.isEmpty()) {
            out.add(indent + "text: " + text);
        }
        for (SemanticsNode child : node.getChildren()) describe(child, out, childIndent);
    }

    /** A text matched a disabled button or row: a touch there does nothing, and no other is tried. */
    private boolean disabledHit;

    /** Taps the button, text or content description equal to (else containing) the given text; a disabled one is not fired. */
    public boolean tap(String target) {
        return tap(target, false);
    }

    /** Long-presses the view or Compose node with this text, content description or id, as a finger held on it. */
    public boolean longPress(String target) {
        return tap(target, true);
    }

    private boolean tap(String target, boolean hold) {
        disabledHit = false;
        refused = null;
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : touchable()) {
                if (root.isShown() && tap(root, target, exact, hold)) return true;
                if (disabledHit) return false;
            }
        }
        lookingOnly = true;
        for (View root : underTouchable()) {
            if (refused == null && root.isShown() && (tap(root, target, true, hold) || tap(root, target, false, hold))) refused = "covered by the window on top";
        }
        lookingOnly = disabledHit = false;
        return false;
    }

    /** Why the last tap, hold or type found its target but did not reach it (covered, off the screen), or null. */
    public String refused() {
        return refused;
    }

    private String refused;

    /** Set while looking for a target under the window on top: found, it is not acted on. */
    private boolean lookingOnly;

    private boolean tap(View view, String target, boolean exact, boolean hold) {
        if (!view.isShown() || collapsed(view)) return false;
        if (view instanceof RootForTest) {
            composeHost = view;
            return tap(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), target, exact, hold);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0 && !disabledHit; i--) {
                if (tap(group.getChildAt(i), target, exact, hold)) return true;
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!disabledHit && (matches(text, target, exact) || matches(view.getContentDescription(), target, exact) || matches(idName(view), target, exact)) && reachable(view)) {
            return lookingOnly || (hold ? hold(view) : click(view));
        }
        return false;
    }

    /**
     * A touch on the view: the click of its clickable ancestor, the item click of a list, grid or
     * drop-down row (a dialog's choice, a calendar day), else its accessibility click (a clock face's
     * number); nothing where that is disabled.
     */
    private boolean click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof android.widget.AbsListView && !v.isClickable()) {
                android.widget.AbsListView list = (android.widget.AbsListView) v.getParent();
                int position = list.getPositionForView(v);
                disabledHit = !v.isEnabled() || !list.isEnabled() || list.getAdapter() instanceof android.widget.ListAdapter && !list.getAdapter().isEnabled(position);
                return !disabledHit && list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
            if (v.isClickable()) {
                disabledHit = !v.isEnabled();
                if (!disabledHit) v.performClick();
                return !disabledHit;
            }
        }
        return view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
    }

    private boolean hold(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isLongClickable()) {
                disabledHit = !v.isEnabled();
                return !disabledHit && v.performLongClick();
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean tap(SemanticsNode node, String target, boolean exact, boolean hold) {
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, target, exact, hold) || disabledHit) return !disabledHit;
        }
        SemanticsConfiguration config = node.getConfig();
        SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key = hold ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick();
        if (config.contains(key) && matches(semanticsText(node), target, exact) && reachable(composeHost, node)) {
            if (lookingOnly) return true;
            // A read-only field shown disabled keeps the click of its own clickable modifier (a date field opening its picker).
            disabledHit = config.contains(SemanticsProperties.INSTANCE.getDisabled()) && !config.contains(SemanticsProperties.INSTANCE.getEditableText());
            Function0<Boolean> action = config.get(key).getAction();
            return !disabledHit && action != null && action.invoke();
        }
        return false;
    }

    /** Taps a list row whose click area is a sibling under its texts (payment_item.xml), as a finger on the row would; not a hidden or disabled one. */
    public boolean tapRow(String text) {
        for (View root : touchable()) {
            if (tapRow(root, text)) return true;
        }
        return false;
    }

    private boolean tapRow(View view, String text) {
        if (!view.isShown() || collapsed(view)) return false;
        if (view instanceof TextView && !view.isClickable() && text.contentEquals(((TextView) view).getText()) && reachable(view)) {
            for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
                ViewGroup parent = (ViewGroup) v.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View area = parent.getChildAt(i);
                    if (area.hasOnClickListeners()) return area.isEnabled() && area.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Gives the rating bar in the row of this text the stars, as a finger touching the last of them. */
    public boolean rate(String label, int stars) {
        for (View root : touchable()) {
            android.widget.RatingBar bar = root.isShown() ? ratingBeside(root, label) : null;
            if (bar == null || !reachable(bar)) continue;
            float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.25f) / bar.getNumStars();
            long now = android.os.SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            return bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        }
        return false;
    }

    private android.widget.RatingBar ratingBeside(View view, String label) {
        if (!view.isShown() || collapsed(view)) return null;
        if (matches(view instanceof TextView ? ((TextView) view).getText() : null, label, true) || matches(idName(view), label, true)) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                android.widget.RatingBar bar = first(v, android.widget.RatingBar.class);
                if (bar != null) return bar;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.RatingBar bar = ratingBeside(((ViewGroup) view).getChildAt(i), label);
            if (bar != null) return bar;
        }
        return null;
    }

    /** The first shown view of this type in the view's tree. */
    private static <T> T first(View view, Class<T> type) {
        if (!view.isShown() || collapsed(view)) return null;
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Flips the switch or checkbox that stands beside the text or id (in the same row), as a finger on it would; not a disabled one. */
    public boolean toggle(String label) {
        for (View root : touchable()) {
            composeHost = root;
            if (root.isShown() && root instanceof RootForTest && toggle(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), label)) return true;
            if (root.isShown() && root instanceof ViewGroup && toggleIn((ViewGroup) root, label)) return true;
        }
        return false;
    }

    private boolean toggleIn(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isShown() && child instanceof RootForTest && !covered(child) && toggle(((RootForTest) (composeHost = child)).getSemanticsOwner().getRootSemanticsNode(), label)) return true;
            if (child.isShown() && !collapsed(child) && (matches(child instanceof TextView ? ((TextView) child).getText() : null, label, true) || matches(idName(child), label, true)) && reachable(child)) return toggleRow(child);
            if (child.isShown() && child instanceof ViewGroup && toggleIn((ViewGroup) child, label)) return true;
        }
        return false;
    }

    /** The switch in the label's row: a touch on the row where the row is clickable (it flips the switch), else on the switch. */
    private static boolean toggleRow(View label) {
        for (View v = label; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            CompoundButton box = first(v, CompoundButton.class);
            View target = v.isClickable() ? v : box;
            if (box != null && target.isEnabled()) target.performClick();
            if (box != null) return target.isEnabled();
        }
        return false;
    }

    /** The switch of the label's row: the toggleable node beside the label (their heights overlap). */
    @SuppressWarnings("unchecked")
    private boolean toggle(SemanticsNode node, String label) {
        List<SemanticsNode> children = node.getChildren();
        SemanticsNode labelled = null;
        for (SemanticsNode child : children) if (labelled == null && matches(semanticsText(child), label, true)) labelled = child;
        for (SemanticsNode child : children) {
            SemanticsConfiguration config = child.getConfig();
            if (labelled != null && config.contains(SemanticsProperties.INSTANCE.getToggleableState()) && config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && child.getBoundsInRoot().getTop() < labelled.getBoundsInRoot().getBottom() && child.getBoundsInRoot().getBottom() > labelled.getBoundsInRoot().getTop()) {
                if (!reachable(composeHost, child)) return false;
                if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) return false;
                Function0<Boolean> action = config.get(SemanticsActions.INSTANCE.getOnClick()).getAction();
                return action != null && action.invoke();
            }
            if (toggle(child, label)) return true;
        }
        return false;
    }

    /**
     * Scrolls the row or list that holds this text (a button's, a text's, a content description or an id) on by its own
     * width or height, back the other way, as a finger swiping across it: a lazy row composes the items it brings in.
     */
    public boolean scroll(String target, boolean back) {
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : touchable()) {
                if (scroll(root, target, exact, back ? -1 : 1)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean scroll(View view, String target, boolean exact, int direction) {
        if (!view.isShown() || collapsed(view)) return false;
        if (view instanceof RootForTest) {
            SemanticsNode row = findText(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), target, exact);
            if (row == null || covered(view, row)) return false;
            while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) row = row.getParent();
            if (row == null) return false;
            boolean across = row.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange());
            Function2<Float, Float, Boolean> action = row.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction();
            return action != null && action.invoke(across ? direction * row.getBoundsInRoot().getWidth() : 0f, across ? 0f : direction * row.getBoundsInRoot().getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scroll(((ViewGroup) view).getChildAt(i), target, exact, direction)) return true;
        }
        if (!(matches(view instanceof TextView ? ((TextView) view).getText() : null, target, exact) || matches(view.getContentDescription(), target, exact) || matches(idName(view), target, exact)) || covered(view)) return false;
        for (View row = view; row.getParent() instanceof View; ) {
            row = (View) row.getParent();
            if (row.canScrollHorizontally(direction)) row.scrollBy(direction * row.getWidth(), 0);
            else if (row.canScrollVertically(direction)) row.scrollBy(0, direction * row.getHeight());
            else continue;
            return true;
        }
        return false;
    }

    private static SemanticsNode findText(SemanticsNode node, String target, boolean exact) {
        if (matches(semanticsText(node), target, exact)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findText(child, target, exact);
            if (found != null) return found;
        }
        return null;
    }

    /** Types into the field whose hint, label, id or content description is (or contains) the given name (a Compose field without a label: its current text). */
    public boolean type(String field, String text) {
        refused = null;
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : touchable()) {
                if (root.isShown() && type(root, field, text, exact)) return true;
            }
        }
        lookingOnly = true;
        for (View root : underTouchable()) {
            if (refused == null && root.isShown() && (type(root, field, text, true) || type(root, field, text, false))) refused = "covered by the window on top";
        }
        lookingOnly = false;
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean type(View view, String field, String text, boolean exact) {
        if (!view.isShown()) return false;
        if (view instanceof RootForTest) {
            SemanticsNode found = findField(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), field, exact);
            if (found == null || !reachable(view, found)) return false;
            if (lookingOnly) return true;
            // A finger on the field focuses it before the typing.
            if (found.getConfig().contains(SemanticsActions.INSTANCE.getRequestFocus())) {
                Function0<Boolean> focus = found.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction();
                if (focus != null) focus.invoke();
            }
            Function1<AnnotatedString, Boolean> action = found.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction();
            return action != null && action.invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            if ((matches(edit.getHint(), field, exact) || matches(idName(edit), field, exact) || matches(edit.getContentDescription(), field, exact)) && reachable(edit)) {
                if (lookingOnly) return true;
                edit.requestFocus();
                edit.setText(text);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type(group.getChildAt(i), field, text, exact)) return true;
            }
        }
        return false;
    }

    private SemanticsNode findField(SemanticsNode node, String field, boolean exact) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getSetText())
                && (matches(semanticsText(node), field, exact) || matches(value(config, SemanticsProperties.INSTANCE.getContentDescription()), field, exact)
                    || matches(value(config, SemanticsProperties.INSTANCE.getEditableText()), field, true))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findField(child, field, exact);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The back key on the topmost window that takes keys where that is a dialog, sheet or popup: it closes as on Android
     * (a dialog that is not cancelable stays). False where the activity's own window is on top.
     */
    public boolean backOnDialog() {
        for (View root : topFirst()) {
            if (!root.isShown() || (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            if (root == activity.getWindow().getDecorView()) return false;
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return true;
        }
        return false;
    }

    /** Writes what the windows show, each at its place, to a PNG file (needs the native graphics mode). */
    public void shot(String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] at = new int[2];
        for (View window : windows()) {
            if (!window.isShown()) continue;
            // Each window where it lies on the screen (a drop-down below its field, a dialog in the middle), the
            // windows beneath a dialog dimmed. Robolectric places no window: its gravity and offsets place it here.
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            window.getLocationOnScreen(at);
            android.graphics.Rect frame = new android.graphics.Rect(at[0], at[1], 0, 0);
            if (at[0] == 0 && at[1] == 0) android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The root views of all windows, top window first (where a finger lands). */
    private List<View> topFirst() {
        List<View> roots = windows();
        java.util.Collections.reverse(roots);
        return roots;
    }

    /**
     * The windows a finger reaches, top first: the topmost shown one (a dialog, popup or sheet over the activity takes
     * every touch), and those below only while the ones above let touches outside them through (not touch-modal).
     */
    private List<View> touchable() {
        List<View> roots = new ArrayList<>();
        for (View root : topFirst()) {
            int flags = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags;
            if (!root.isShown() || (flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            roots.add(root);
            if ((flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) break;
        }
        return roots;
    }

    /** The shown windows under those a finger reaches, top first. */
    private List<View> underTouchable() {
        List<View> roots = topFirst();
        roots.removeAll(touchable());
        return roots;
    }

    /** The Compose view whose nodes a tap looks through. */
    private View composeHost;

    /** Whether a finger reaches the view: all of it that shows lies on the screen, and nothing covers it (else refused() tells why). */
    private boolean reachable(View view) {
        if (lookingOnly) return true;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return reachable(view.getParent() instanceof View ? (View) view.getParent() : null, new android.graphics.RectF(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()), false, covered(view));
    }

    private boolean reachable(View host, SemanticsNode node) {
        if (lookingOnly) return true;
        androidx.compose.ui.geometry.Rect clipped = node.getBoundsInWindow();
        android.graphics.RectF bounds = new android.graphics.RectF(clipped.getLeft(), clipped.getTop(), clipped.getRight(), clipped.getBottom());
        boolean scrolledOut = false;
        try {
            // Where the node lies unclipped (its position and size are packed in a long each): a scrolling parent that clips it hides part of it.
            long position = (long) SemanticsNode.class.getMethod("getPositionInWindow-F1C5BW0").invoke(node);
            long size = (long) SemanticsNode.class.getMethod("getSize-YbymL2g").invoke(node);
            float left = Float.intBitsToFloat((int) (position >> 32)), top = Float.intBitsToFloat((int) position);
            boolean clippedAway = bounds.left > left + 0.5f || bounds.top > top + 0.5f || bounds.right < left + (int) (size >> 32) - 0.5f || bounds.bottom < top + (int) size - 0.5f;
            for (SemanticsNode parent = node.getParent(); clippedAway && parent != null && !scrolledOut; parent = parent.getParent()) {
                scrolledOut = parent.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return reachable(host, bounds, scrolledOut, covered(host, node));
    }

    /**
     * A finger reaches only what is on the device's screen: the bounds (window coordinates) are clipped by the views holding
     * them, from the given one up, as they draw (the window's own edges are the screen's: what reaches past them is off it);
     * what a scrolling parent clips is scrolled out, and what shows must lie on the screen where its window is placed.
     */
    private boolean reachable(View holder, android.graphics.RectF bounds, boolean scrolledOut, boolean covered) {
        View root = holder == null ? null : holder.getRootView();
        for (View v = holder; v != null && v != root && !scrolledOut && !bounds.isEmpty(); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!(v instanceof ViewGroup) || !((ViewGroup) v).getClipChildren()) continue;
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float inf = Float.MAX_VALUE;
            android.graphics.RectF box = new android.graphics.RectF(at[0] <= 0 ? -inf : at[0], at[1] <= 0 ? -inf : at[1],
                    at[0] + v.getWidth() >= root.getWidth() ? inf : at[0] + v.getWidth(), at[1] + v.getHeight() >= root.getHeight() ? inf : at[1] + v.getHeight());
            if (box.contains(bounds)) continue;
            scrolledOut = v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1);
            if (!bounds.intersect(box)) bounds.setEmpty();
        }
        int[] at = new int[2];
        if (root != null) root.getLocationOnScreen(at);
        bounds.offset(at[0], at[1]);
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        if (scrolledOut || bounds.isEmpty() || !new android.graphics.RectF(0, 0, screen.widthPixels, screen.heightPixels).contains(bounds)) {
            if (refused == null) refused = "off the screen";
            return false;
        }
        if (covered && refused == null) refused = "covered";
        return !covered;
    }

    private static boolean covered(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return covered(view, new android.graphics.RectF(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }

    private static boolean covered(View host, SemanticsNode node) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        return covered(host, new android.graphics.RectF(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom()));
    }

    /**
     * Whether something drawn after the view in its window lies over all of these bounds (window coordinates): a container
     * that is a sibling of the view or of an ancestor, drawn later (by elevation, then order), such as a screen's container
     * laid over another, or the scrim of an open drawer over the content beside it. A finger there touches that, not the view.
     * A single widget is not taken for a cover: the layouts here hold their widgets unplaced, stacked where the app's own
     * layouts set them apart.
     */
    private static boolean covered(View view, android.graphics.RectF bounds) {
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling == v || sibling.getZ() < v.getZ() || sibling.getZ() == v.getZ() && i < parent.indexOfChild(v) || !sibling.isShown()) continue;
                if (parent instanceof androidx.drawerlayout.widget.DrawerLayout && ((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) sibling.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY) return true;
                if (sibling instanceof ViewGroup && drawsOver(sibling, bounds)) return true;
            }
        }
        return false;
    }

    /** Whether the view, or a view in it, draws over all of the bounds: a background that paints, or a Compose screen. */
    private static boolean drawsOver(View view, android.graphics.RectF bounds) {
        if (!view.isShown() || collapsed(view)) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!new android.graphics.RectF(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()).contains(bounds)) return false;
        if (paints(view.getBackground()) || view instanceof RootForTest) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (drawsOver(((ViewGroup) view).getChildAt(i), bounds)) return true;
        }
        return false;
    }

    /** Whether the drawable paints at rest: not a transparent one, nor a ripple that only shows under a finger. */
    private static boolean paints(android.graphics.drawable.Drawable drawable) {
        android.graphics.drawable.Drawable shown = drawable == null ? null : drawable.getCurrent();
        if (shown instanceof android.graphics.drawable.RippleDrawable) {
            android.graphics.drawable.RippleDrawable ripple = (android.graphics.drawable.RippleDrawable) shown;
            for (int i = 0; i < ripple.getNumberOfLayers(); i++) {
                if (ripple.getId(i) != android.R.id.mask && paints(ripple.getDrawable(i))) return true;
            }
            return false;
        }
        return shown != null && shown.getOpacity() != android.graphics.PixelFormat.TRANSPARENT;
    }

    /**
     * The root views of all windows (activity, dialogs, popups), bottom first: an activity's own window lies under every
     * window shown over it (a dialog it showed while starting too), the others in the order they were added. The windows
     * of a destroyed activity are gone, as Android removes them.
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            roots.removeIf(root -> activityOf(root.getContext()) != null && activityOf(root.getContext()).isDestroyed());
            roots.sort(java.util.Comparator.comparing(root -> root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
            return roots;
        } catch (ReflectiveOperationException e) {
            List<View> one = new ArrayList<>();
            one.add(activity.getWindow().getDecorView());
            return one;
        }
    }

    private static Activity activityOf(android.content.Context context) {
        for (; context instanceof android.content.ContextWrapper; context = ((android.content.ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) return (Activity) context;
        }
        return null;
    }

    private static String semanticsText(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder text = new StringBuilder(value(config, SemanticsProperties.INSTANCE.getText()));
        if (text.length() == 0) text.append(value(config, SemanticsProperties.INSTANCE.getContentDescription()));
        return text.toString();
    }

    private static String value(SemanticsConfiguration config, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        if (!config.contains(key)) return "";
        Object value = config.get(key);
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object part : (List<?>) value) parts.add(String.valueOf(part));
            return String.join(" ", parts);
        }
        return String.valueOf(value);
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return null; // a generated id names no resource
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String describeImage(View view, String id) {
        CharSequence description = view.getContentDescription();
        return description != null ? description.toString() : "(image " + id + ")";
    }

    private static String label(CharSequence first, String second) {
        CharSequence name = first != null && first.length() > 0 ? first : second;
        return name == null ? "" : " [" + name + "]";
    }

    private static String enabled(View view) {
        return view.isEnabled() ? "" : " (disabled)";
    }

    private static boolean matches(CharSequence text, String target, boolean exact) {
        if (text == null) return false;
        String value = text.toString().trim();
        return exact ? value.equalsIgnoreCase(target) : !value.isEmpty() && value.toLowerCase().contains(target.toLowerCase());
    }
}
