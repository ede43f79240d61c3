// Java-callable forms of the Compose members that Java cannot call by their JVM names (Dp, Color,
// TextUnit and the other inline classes make those names mangled, and default arguments live in
// synthetic $default methods), for the decompiled Compose Java files. DrawScope members are in
// app/transport/tickets/DrawScopeInterop.kt.
@file:JvmName("ComposeJavaInterop")

package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle

@JvmName("Dp") fun Dp(value: Float): Dp = androidx.compose.ui.unit.Dp(value)

@JvmName("Updater") fun <T> Updater(composer: Composer): Updater<T> = androidx.compose.runtime.Updater(composer)

@JvmName("set") fun <T, V> Updater<T>.set(value: V, block: T.(V) -> Unit) = set(value, block)

@Suppress("UNCHECKED_CAST", "FINAL_UPPER_BOUND") fun <T, U : SkippableUpdater<T>> SkippableUpdater(composer: Composer): U = androidx.compose.runtime.SkippableUpdater<T>(composer) as U

@JvmName("padding") fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmOverloads @JvmName("heightIn") fun heightIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = modifier.heightIn(min, max)

@JvmOverloads @JvmName("sizeIn") fun sizeIn(modifier: Modifier, minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight)

@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("clickable") fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

@JvmName("RoundedCornerShape") fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

@JvmName("setRole") fun setRole(receiver: SemanticsPropertyReceiver, role: Role) { receiver.role = role }

@JvmName("getButton") fun getButton(companion: Role.Companion): Role = companion.Button

@JvmName("getDone") fun getDone(companion: ImeAction.Companion): ImeAction = companion.Done

@JvmName("getNext") fun getNext(companion: ImeAction.Companion): ImeAction = companion.Next

@JvmName("getText") fun getText(companion: KeyboardType.Companion): KeyboardType = companion.Text

@JvmName("KeyboardOptions") fun KeyboardOptions(capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)

@JvmName("getBlack") fun getBlack(companion: Color.Companion): Color = companion.Black

@JvmName("getBlue") fun getBlue(companion: Color.Companion): Color = companion.Blue

@JvmName("getDarkGray") fun getDarkGray(companion: Color.Companion): Color = companion.DarkGray

@JvmName("getGray") fun getGray(companion: Color.Companion): Color = companion.Gray

@JvmName("getLightGray") fun getLightGray(companion: Color.Companion): Color = companion.LightGray

@JvmName("getTransparent") fun getTransparent(companion: Color.Companion): Color = companion.Transparent

@JvmName("getUnspecified") fun getUnspecified(companion: Color.Companion): Color = companion.Unspecified

@JvmName("getWhite") fun getWhite(companion: Color.Companion): Color = companion.White

@JvmName("getBackground") fun getBackground(colors: Colors): Color = colors.background

@JvmName("getError") fun getError(colors: Colors): Color = colors.error

@JvmName("getOnBackground") fun getOnBackground(colors: Colors): Color = colors.onBackground

@JvmName("getOnPrimary") fun getOnPrimary(colors: Colors): Color = colors.onPrimary

@JvmName("getOnSecondary") fun getOnSecondary(colors: Colors): Color = colors.onSecondary

@JvmName("getOnSurface") fun getOnSurface(colors: Colors): Color = colors.onSurface

@JvmName("getPrimary") fun getPrimary(colors: Colors): Color = colors.primary

@JvmName("getSecondary") fun getSecondary(colors: Colors): Color = colors.secondary

@JvmName("getSurface") fun getSurface(colors: Colors): Color = colors.surface

@Composable @JvmName("contentColorFor") fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material.contentColorFor(backgroundColor)

@Composable @JvmName("textButtonColors") fun textButtonColors(backgroundColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colors.primary, disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)): ButtonColors = ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor)

@Composable @JvmName("elevation") fun elevation(defaultElevation: Dp = 6.dp, pressedElevation: Dp = 12.dp, hoveredElevation: Dp = 8.dp, focusedElevation: Dp = 8.dp): FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)

@Composable @JvmName("FloatingActionButton") fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, interactionSource: MutableInteractionSource? = null, shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)), backgroundColor: Color = MaterialTheme.colors.secondary, contentColor: Color = contentColorFor(backgroundColor), elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(), content: @Composable () -> Unit) = androidx.compose.material.FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation, content)

@Composable @JvmName("LinearProgressIndicator") fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary, backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity), strokeCap: StrokeCap = StrokeCap.Butt) = androidx.compose.material.LinearProgressIndicator(modifier, color, backgroundColor, strokeCap)

@Composable @JvmName("Surface") fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp, content: @Composable () -> Unit) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

@Composable @JvmName("Divider") fun Divider(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), thickness: Dp = 1.dp, startIndent: Dp = 0.dp) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

@Composable @JvmName("AlertDialog") fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier, dismissButton: @Composable (() -> Unit)? = null, title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null, shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(backgroundColor), properties: DialogProperties = DialogProperties()) = androidx.compose.material.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)

@Composable @JvmName("Text") fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) = androidx.compose.material.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@Composable @JvmName("Icon") fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

@Composable @JvmName("Icon") fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)
