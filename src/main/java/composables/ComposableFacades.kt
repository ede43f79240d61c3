// Kotlin forms of the app's decompiled Java composables (RoundedFilledButtonKt, SwitchKt,
// TopAppBarKt, LabeledOutlinedTextFieldKt, DropdownMenu) for the Kotlin screens. An argument
// left null is reported as omitted (its bit in the default mask), so the Java composable applies
// its own default.
@file:JvmName("ComposableFacades")

package composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.collections.immutable.ImmutableList
import text2.TextRef

private fun bit(omitted: Boolean, bit: Int): Int = if (omitted) bit else 0

/**
 * A composable lambda with a receiver is a ComposableLambdaImpl, which implements Function2 to Function21;
 * Kotlin's checked cast to a function type takes its arity from the first of these (2) and fails for 3:
 * an erased cast hands it on as it is.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any?): T = value as T

@Composable
fun RoundedFilledButton(
    text: String,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    onClick: () -> Unit,
) = RoundedFilledButtonKt.RoundedFilledButton(
    text, modifier ?: Modifier, enabled ?: true, onClick, currentComposer, 0,
    bit(modifier == null, 2) or bit(enabled == null, 4),
)

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    interactionSource: MutableInteractionSource? = null,
) = SwitchKt.Switch(
    checked, onCheckedChange, modifier ?: Modifier, enabled ?: true, interactionSource, currentComposer, 0,
    bit(modifier == null, 4) or bit(enabled == null, 8) or bit(interactionSource == null, 16),
)

@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier? = null,
    navigationIcon: Int? = null,
    navigationIconDescription: Int? = null,
    showDivider: Boolean? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onClickNavigation: () -> Unit,
) = TopAppBarKt.TopAppBar(
    title, modifier ?: Modifier, navigationIcon ?: 0, navigationIconDescription ?: 0, showDivider ?: false,
    erased<((RowScope, Composer, Int) -> Unit)?>(actions), onClickNavigation, currentComposer, 0,
    bit(modifier == null, 2) or bit(navigationIcon == null, 4) or bit(navigationIconDescription == null, 8) or
        bit(showDivider == null, 16) or bit(actions == null, 32),
)

/**
 * ImeAction and KeyboardType are inline Int classes whose value is private; their hashCode is that
 * Int, which is what the Java composable takes.
 */
@Composable
fun LabeledOutlinedTextField(
    value: String,
    label: TextRef,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = null,
    textStyle: TextStyle? = null,
    placeholder: TextRef? = null,
    imeAction: ImeAction? = null,
    keyboardType: KeyboardType? = null,
    readOnly: Boolean? = null,
    enabled: Boolean? = null,
    isError: Boolean? = null,
    colors: TextFieldColors? = null,
    visualTransformation: VisualTransformation? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null,
) = LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(
    value, label, onValueChange, modifier ?: Modifier, textStyle, placeholder, imeAction?.hashCode() ?: 0,
    keyboardType?.hashCode() ?: 0, readOnly ?: false, enabled ?: true, isError ?: false, colors,
    visualTransformation, @Suppress("UNCHECKED_CAST") (trailingIcon as ((Composer, Int) -> Unit)?), onDone, currentComposer, 0, 0,
    bit(modifier == null, 0x8) or bit(textStyle == null, 0x10) or bit(placeholder == null, 0x20) or
        bit(imeAction == null, 0x40) or bit(keyboardType == null, 0x80) or bit(readOnly == null, 0x100) or
        bit(enabled == null, 0x200) or bit(isError == null, 0x400) or bit(colors == null, 0x800) or
        bit(visualTransformation == null, 0x1000) or bit(trailingIcon == null, 0x2000) or bit(onDone == null, 0x4000),
)

@Composable
fun <T> DropdownMenu(
    currentValue: String,
    menuItems: ImmutableList<T>,
    menuItemText: (T) -> String,
    onMenuItemClicked: (T) -> Unit,
    modifier: Modifier? = null,
    label: TextRef? = null,
    enabled: Boolean? = null,
) = DropdownMenu.DropdownMenu(
    currentValue, menuItems, menuItemText, onMenuItemClicked, modifier ?: Modifier, label, enabled ?: true,
    currentComposer, 0,
    bit(modifier == null, 16) or bit(label == null, 32) or bit(enabled == null, 64),
)

/** Kotlin form of FloatingActionButtonKt.FloatingActionButton (the app's floating action button). */
@Composable
fun FloatingActionButtonWeb(
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    elevation: androidx.compose.material.FloatingActionButtonElevation? = null,
    content: @Composable () -> Unit,
) = FloatingActionButtonKt.FloatingActionButton(
    onClick, enabled, modifier ?: Modifier, shape, elevation,
    @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit), currentComposer, 0,
    bit(modifier == null, 4) or bit(shape == null, 8) or bit(elevation == null, 16),
)

/** Kotlin form of AlertDialogKt.AlertDialog (the app's two-button dialog). */
@Composable
fun showAlertDialog(
    onDismissRequest: () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String,
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
    title: String? = null,
    text: String? = null,
) = AlertDialogKt.AlertDialog(
    onDismissRequest, confirmText, onConfirm, dismissText, onDismiss, modifier ?: Modifier, title, text,
    null, 0L, 0L, null, currentComposer, 0, 0,
    bit(modifier == null, 32) or bit(title == null, 64) or bit(text == null, 128) or 256 or 512 or 1024 or 2048,
)

/**
 * The app's top app bar with a progress line under it while [isLoading]: the navigation icon calls
 * [onClickNavigation].
 */
@Composable
fun TopAppBar(
    title: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onClickNavigation: () -> Unit,
) {
    androidx.compose.foundation.layout.Column(modifier) {
        TopAppBar(title = title, actions = actions, onClickNavigation = onClickNavigation)
        if (isLoading) {
            androidx.compose.material.LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/** [TopAppBar] with a loading line, under the name the ticket screens use; the back icon calls [onBackClick]. */
@Composable
fun TopBar(
    title: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBackClick: () -> Unit,
) = TopAppBar(title = title, isLoading = isLoading, modifier = modifier, actions = actions, onClickNavigation = onBackClick)

/**
 * A text link: underlined text in the theme's primary color that calls [onClick] when tapped; with
 * no onClick it is shown but does nothing.
 */
@Composable
fun Link(
    text: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material.Text(
        text = text,
        modifier = if (onClick != null) {
            modifier.then(Modifier.clickable(onClickLabel = text, role = androidx.compose.ui.semantics.Role.Button, onClick = onClick))
        } else {
            modifier
        },
        color = androidx.compose.material.MaterialTheme.colors.primary,
        textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
    )
}
