// Java-callable forms of the Compose members that Java cannot call by their JVM names (Dp, Color,
// TextUnit and the other inline classes make those names mangled, and default arguments live in
// synthetic $default methods), for the decompiled Compose Java files. DrawScope members are in
// app/transport/tickets/DrawScopeInterop.kt.
// Where only some arguments of a long non-composable default list are passed (TextStyle, SpanStyle,
// Font, textFieldColors ...), the wrapper takes just those and lets the library fill in the rest.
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.time.Duration
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily.Resolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.composed
import androidx.compose.foundation.border

/**
 * Dp is a value class over Float, so Java receives the result as a plain float. The JvmName gives
 * the function a fixed Java name, and the body forwards to the library constructor.
 */
@JvmName("Dp") fun Dp(value: Float): Dp = androidx.compose.ui.unit.Dp(value)

/**
 * Updater is a value class over Composer, so on the JVM this takes the composer and returns it
 * unchanged. T is the node type that the updater's set blocks receive.
 */
@JvmName("Updater") fun <T> Updater(composer: Composer): Updater<T> = androidx.compose.runtime.Updater(composer)

/**
 * Inside this extension, set(value, block) resolves to Updater's own member, because members win
 * over extensions, so the call forwards and Java passes the composer first. The member runs block
 * on the node while it is being inserted, or when value differs from the one it remembered last
 * time.
 */
@JvmName("set") fun <T, V> Updater<T>.set(value: V, block: T.(V) -> Unit) = set(value, block)

// Returned boxed (as the type parameter), which is what the materializer lambdas take: with a
// SkippableUpdater bound the JVM method would return the unboxed Composer, which Java callers
// (compiled against the erased bound) don't find at run time.
@Suppress("UNCHECKED_CAST") fun <U> SkippableUpdater(composer: Composer): U = androidx.compose.runtime.SkippableUpdater<Any?>(composer) as U

/**
 * Adds the same padding on all four sides. The modifier is a plain first argument because Java
 * cannot call the Dp-taking extension by its own name.
 */
@JvmName("padding") fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * horizontal pads the start and end edges and vertical pads the top and bottom edges, each by its
 * given amount.
 */
@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end follow the layout direction: in a right-to-left layout, start is the right edge.
 */
@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/**
 * Sets the preferred width, which is still kept within the incoming constraints.
 */
@JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * Sets the preferred height, which is kept within the incoming constraints in the same way.
 */
@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Uses one value for both width and height, which gives a square within the incoming constraints.
 */
@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmOverloads @JvmName("heightIn") fun heightIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = modifier.heightIn(min, max)

/**
 * The generated Java overloads drop arguments only from the end, so setting maxHeight means
 * passing all four. Any bound left at Dp.Unspecified stays open.
 */
@JvmOverloads @JvmName("sizeIn") fun sizeIn(modifier: Modifier, minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight)

/**
 * Fills shape's outline with color behind the content. The content itself is not clipped to the
 * shape.
 */
@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * role is nullable here, so Java passes a boxed Role object or null. When enabled is false the
 * element ignores clicks. onClickLabel is the label that accessibility services read for the click
 * action.
 */
@JvmName("clickable") fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

/** clickable with a role the Java caller holds unboxed (an int). */
@JvmName("clickableWithRole") fun clickableWithRole(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Gives all four corners the same radius, so 0dp gives square corners.
 */
@JvmName("RoundedCornerShape") fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

/**
 * Sets the semantics role, which accessibility services use to announce the element, for example
 * as a button. Java cannot use the property setter directly because Role is a value class.
 */
@JvmName("setRole") fun setRole(receiver: SemanticsPropertyReceiver, role: Role) { receiver.role = role }

/**
 * Role is a value class over Int, so Java receives the Button role as an int. That int goes to
 * clickableWithRole, which takes the role unboxed.
 */
@JvmName("getButton") fun getButton(companion: Role.Companion): Role = companion.Button

/**
 * ImeAction is also a value class over Int, so Java gets an int to pass to KeyboardOptions below.
 */
@JvmName("getDone") fun getDone(companion: ImeAction.Companion): ImeAction = companion.Done

/**
 * Sets the keyboard's action key to Next. What the key then does is decided by the field's
 * keyboard actions.
 */
@JvmName("getNext") fun getNext(companion: ImeAction.Companion): ImeAction = companion.Next

/**
 * The ordinary text keyboard, returned to Java as an int.
 */
@JvmName("getText") fun getText(companion: KeyboardType.Companion): KeyboardType = companion.Text

/**
 * A keyboard for digits only.
 */
@JvmName("getNumber") fun getNumber(companion: KeyboardType.Companion): KeyboardType = companion.Number

/**
 * A keyboard for digits with a decimal separator.
 */
@JvmName("getDecimal") fun getDecimal(companion: KeyboardType.Companion): KeyboardType = companion.Decimal

/**
 * The arguments go to the library constructor in its own order: capitalization, autoCorrect,
 * keyboardType, imeAction. Java passes the last two as the ints returned by the getters above.
 */
@JvmName("KeyboardOptions") fun KeyboardOptions(capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)

/**
 * Color is a value class over a 64-bit value, so each of these color getters hands Java a long.
 * Java then passes that long on to the Color-taking wrappers in this file.
 */
@JvmName("getBlack") fun getBlack(companion: Color.Companion): Color = companion.Black

/**
 * Opaque blue, from the library's fixed colors.
 */
@JvmName("getBlue") fun getBlue(companion: Color.Companion): Color = companion.Blue

/**
 * Opaque dark gray.
 */
@JvmName("getDarkGray") fun getDarkGray(companion: Color.Companion): Color = companion.DarkGray

/**
 * Opaque mid gray.
 */
@JvmName("getGray") fun getGray(companion: Color.Companion): Color = companion.Gray

/**
 * Opaque light gray.
 */
@JvmName("getLightGray") fun getLightGray(companion: Color.Companion): Color = companion.LightGray

/**
 * Transparent has every channel at zero, so drawing with it shows nothing.
 */
@JvmName("getTransparent") fun getTransparent(companion: Color.Companion): Color = companion.Transparent

/**
 * Unspecified is not a color that can be drawn. A wrapper given it falls back to something else:
 * for example, Text's color then comes from its style or from the content color.
 */
@JvmName("getUnspecified") fun getUnspecified(companion: Color.Companion): Color = companion.Unspecified

/**
 * Opaque white.
 */
@JvmName("getWhite") fun getWhite(companion: Color.Companion): Color = companion.White

/**
 * Opaque yellow.
 */
@JvmName("getYellow") fun getYellow(companion: Color.Companion): Color = companion.Yellow

/**
 * The getters below read one color from a Colors palette such as MaterialTheme.colors. Java cannot
 * call the property getters directly, because they return a value class and so have altered JVM
 * names.
 */
@JvmName("getBackground") fun getBackground(colors: Colors): Color = colors.background

/**
 * The palette's error color.
 */
@JvmName("getError") fun getError(colors: Colors): Color = colors.error

/**
 * The color for content drawn on the background color.
 */
@JvmName("getOnBackground") fun getOnBackground(colors: Colors): Color = colors.onBackground

/**
 * The color for content drawn on the primary color.
 */
@JvmName("getOnPrimary") fun getOnPrimary(colors: Colors): Color = colors.onPrimary

/**
 * The color for content drawn on the secondary color.
 */
@JvmName("getOnSecondary") fun getOnSecondary(colors: Colors): Color = colors.onSecondary

/**
 * The color for content drawn on the surface color.
 */
@JvmName("getOnSurface") fun getOnSurface(colors: Colors): Color = colors.onSurface

/**
 * The palette's primary color.
 */
@JvmName("getPrimary") fun getPrimary(colors: Colors): Color = colors.primary

/**
 * The palette's secondary color.
 */
@JvmName("getSecondary") fun getSecondary(colors: Colors): Color = colors.secondary

/**
 * The palette's surface color, which Surface and Card use by default.
 */
@JvmName("getSurface") fun getSurface(colors: Colors): Color = colors.surface

/**
 * Gives the theme's matching "on" color for a theme background, for example onPrimary for primary.
 * For any other color it gives the current LocalContentColor.
 */
@Composable @JvmName("contentColorFor") fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material.contentColorFor(backgroundColor)

/**
 * The defaults match the library's: a transparent background, primary-colored text, and onSurface
 * at the disabled alpha when the button is disabled.
 */
@Composable @JvmName("textButtonColors") fun textButtonColors(backgroundColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colors.primary, disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)): ButtonColors = ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor)

/**
 * The elevation is 6dp at rest, rises to 12dp while pressed, and is 8dp on hover or focus.
 */
@Composable @JvmName("elevation") fun elevation(defaultElevation: Dp = 6.dp, pressedElevation: Dp = 12.dp, hoveredElevation: Dp = 8.dp, focusedElevation: Dp = 8.dp): FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)

/**
 * The default shape is the theme's small shape with every corner at 50 percent, which makes a
 * square button a circle. contentColor follows backgroundColor unless one is given.
 */
@Composable @JvmName("FloatingActionButton") fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, interactionSource: MutableInteractionSource? = null, shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)), backgroundColor: Color = MaterialTheme.colors.secondary, contentColor: Color = contentColorFor(backgroundColor), elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(), content: @Composable () -> Unit) = androidx.compose.material.FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation, content)

/**
 * This takes no progress value, so the bar runs indeterminately. The track is color drawn at the
 * library's background opacity, unless backgroundColor is given.
 */
@Composable @JvmName("LinearProgressIndicator") fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary, backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity), strokeCap: StrokeCap = StrokeCap.Butt) = androidx.compose.material.LinearProgressIndicator(modifier, color, backgroundColor, strokeCap)

/**
 * Clips the content to shape and draws border and the elevation shadow. contentColor becomes the
 * LocalContentColor inside content.
 */
@Composable @JvmName("Surface") fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp, content: @Composable () -> Unit) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * Draws a line of thickness from startIndent to the end. By default it is onSurface at 12 percent
 * alpha and 1dp thick.
 */
@Composable @JvmName("Divider") fun Divider(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), thickness: Dp = 1.dp, startIndent: Dp = 0.dp) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

/**
 * The buttons, title and text are composable slots, and a null dismissButton, title or text leaves
 * that part out. properties decides how the dialog can be dismissed; the defaults allow back press
 * and outside taps.
 */
@Composable @JvmName("AlertDialog") fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier, dismissButton: @Composable (() -> Unit)? = null, title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null, shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(backgroundColor), properties: DialogProperties = DialogProperties()) = androidx.compose.material.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)

/**
 * Each argument given explicitly overrides the same field of style, which defaults to
 * LocalTextStyle. maxLines of Int.MAX_VALUE with minLines of 1 means there is no line limit, and
 * overflow Clip cuts off text that does not fit.
 */
@Composable @JvmName("Text") fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) = androidx.compose.material.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * The painter form. tint defaults to the current content color at the current content alpha.
 * Passing Color.Unspecified (getUnspecified) draws the painter untinted.
 */
@Composable @JvmName("Icon") fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/**
 * The same for a vector image. Java tells the two Icon overloads apart by the type of the first
 * argument.
 */
@Composable @JvmName("Icon") fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/**
 * The library's baseline light palette, with isLight set to true.
 */
@JvmName("lightColors") fun lightColors(): Colors = androidx.compose.material.lightColors()

/**
 * Builds a palette from all thirteen arguments. isLight tells the components whether the palette
 * is a light one.
 */
@JvmName("Colors") fun Colors(primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color, isLight: Boolean): Colors = androidx.compose.material.Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight)

/**
 * FontStyle is a value class over Int, so Java gets the Italic style as an int.
 */
@JvmName("getItalic") fun getItalic(companion: FontStyle.Companion): FontStyle = companion.Italic

/**
 * A font file from resources at the given weight, in normal style.
 */
@JvmName("Font") fun Font(resId: Int, weight: FontWeight): Font = androidx.compose.ui.text.font.Font(resId, weight)

/**
 * The same, with a style such as Italic from getItalic.
 */
@JvmName("Font") fun Font(resId: Int, weight: FontWeight, style: FontStyle): Font = androidx.compose.ui.text.font.Font(resId, weight, style)

/**
 * The suppressions give this function access to the library's internal check, which fails when the
 * unit's type is Unspecified. Java calls it before doing arithmetic on a TextUnit.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @JvmName("checkArithmetic") fun checkArithmetic(a: TextUnit) = androidx.compose.ui.unit.checkArithmetic(a)

/**
 * Tells Sp, Em and Unspecified apart. TextUnit packs the type and the number into one value, so
 * Java needs this function and getValue to read them.
 */
@JvmName("getType") fun getType(textUnit: TextUnit): TextUnitType = textUnit.type

/**
 * Returns the number without its unit: for 16.sp the result is 16.
 */
@JvmName("getValue") fun getValue(textUnit: TextUnit): Float = textUnit.value

/**
 * Only these five fields are set. Color, font style, alignment and the other fields keep the
 * library defaults, which count as unspecified when this style is merged with another.
 */
@JvmName("TextStyle") fun TextStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle = androidx.compose.ui.text.TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)

/**
 * Tints with the default SrcIn blend mode: every drawn pixel takes color and keeps its own alpha.
 */
@JvmName("tint") fun tint(companion: ColorFilter.Companion, color: Color): ColorFilter = companion.tint(color)

/**
 * When colorStops is null, the colors are spaced evenly between the two offsets. Otherwise there
 * must be one stop per color, each between 0 and 1. tileMode decides what is drawn past the ends;
 * for example, Clamp extends the end colors.
 */
@JvmName("LinearGradientShader") fun LinearGradientShader(from: Offset, to: Offset, colors: List<Color>, colorStops: List<Float>?, tileMode: TileMode): Shader = androidx.compose.ui.graphics.LinearGradientShader(from, to, colors, colorStops, tileMode)

/**
 * The size of the area being drawn into. Size packs width and height into one value, so Java reads
 * them with getWidth and getHeight.
 */
@JvmName("getSize") fun getSize(scope: DrawScope): Size = scope.size

/**
 * Width in pixels.
 */
@JvmName("getWidth") fun getWidth(size: Size): Float = size.width

/**
 * Height in pixels.
 */
@JvmName("getHeight") fun getHeight(size: Size): Float = size.height

/**
 * Fills the whole draw area with color, starting at the top-left corner and covering its full
 * size.
 */
@JvmName("drawRect") fun drawRect(scope: DrawScope, color: Color) = scope.drawRect(color)

/**
 * The same, filled with a brush such as a gradient.
 */
@JvmName("drawRect") fun drawRect(scope: DrawScope, brush: Brush) = scope.drawRect(brush)

/**
 * An x and y distance in dp. DropdownMenu uses it as the menu's offset from its anchor.
 */
@JvmName("DpOffset") fun DpOffset(x: Dp, y: Dp): DpOffset = androidx.compose.ui.unit.DpOffset(x, y)

/**
 * Draws a rectangular shadow at the given elevation, and clips the content to that rectangle when
 * the elevation is above zero.
 */
@JvmName("shadow") fun shadow(modifier: Modifier, elevation: Dp): Modifier = modifier.shadow(elevation)

/**
 * Measures and lays out text once, within the width that constraints allow, at the given density
 * and with fonts from fontFamilyResolver. Java can then read the result, such as its height or
 * line count.
 */
@JvmName("Paragraph") fun Paragraph(text: String, style: TextStyle, constraints: Constraints, density: Density, fontFamilyResolver: Resolver): Paragraph = androidx.compose.ui.text.Paragraph(text, style, constraints, density, fontFamilyResolver)

/**
 * By default the menu is a focusable popup, so it takes key input and closes through
 * onDismissRequest. scrollState is remembered at each call site.
 */
@Composable @JvmName("DropdownMenu") fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: DpOffset = DpOffset(0.dp, 0.dp), scrollState: ScrollState = rememberScrollState(), properties: PopupProperties = PopupProperties(focusable = true), content: @Composable ColumnScope.() -> Unit) = androidx.compose.material.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/**
 * Turns the boxed Color that Java holds for a nullable Color back into the raw value. A null here
 * throws a NullPointerException.
 */
@JvmName("unbox") fun unbox(color: Color?): Color = color!!

/**
 * Goes the other way for TextAlign: Text's textAlign parameter is nullable, so it takes the boxed
 * form.
 */
@JvmName("box") fun box(textAlign: TextAlign): TextAlign? = textAlign

/**
 * Center alignment as an int; box it before passing it to Text's textAlign.
 */
@JvmName("getCenter") fun getCenter(companion: TextAlign.Companion): TextAlign = companion.Center

/**
 * Sets only the background color and the two indicator line colors; every other color comes from
 * the library's defaults. The indicator is the line under a filled field, and it uses
 * focusedIndicatorColor while the field has focus.
 */
@Composable @JvmName("textFieldColors") fun textFieldColors(backgroundColor: Color, focusedIndicatorColor: Color, unfocusedIndicatorColor: Color): TextFieldColors = TextFieldDefaults.textFieldColors(backgroundColor = backgroundColor, focusedIndicatorColor = focusedIndicatorColor, unfocusedIndicatorColor = unfocusedIndicatorColor)

/**
 * Outlined field colors, all at the library's defaults.
 */
@Composable @JvmName("outlinedTextFieldColors") fun outlinedTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()

/**
 * Changes only the text and label colors of a disabled field; the rest keep the library's
 * defaults.
 */
@Composable @JvmName("outlinedTextFieldColors") fun outlinedTextFieldColors(disabledTextColor: Color, disabledLabelColor: Color): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(disabledTextColor = disabledTextColor, disabledLabelColor = disabledLabelColor)

/**
 * End is the right side in left-to-right text and the left side in right-to-left text.
 */
@JvmName("getEnd") fun getEnd(companion: TextAlign.Companion): TextAlign = companion.End

/**
 * Text that overflows its line limit ends with an ellipsis.
 */
@JvmName("getEllipsis") fun getEllipsis(companion: TextOverflow.Companion): TextOverflow = companion.Ellipsis

/**
 * A clickable Surface, which is an experimental Material API and so needs the opt-in. When enabled
 * is false it is still drawn but not clickable. Java tells it apart from the other Surface because
 * onClick comes first.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class) @Composable @JvmName("Surface") fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) = androidx.compose.material.Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content)

/**
 * Unspecified is a Dp of NaN and marks a missing value, as the heightIn and sizeIn bounds above
 * use it.
 */
@JvmName("getUnspecified") fun getUnspecified(companion: Dp.Companion): Dp = companion.Unspecified

/**
 * Separate width and height, each kept within the incoming constraints.
 */
@JvmName("size") fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/**
 * Boxes a Color for a parameter typed Color?; this is the reverse of unbox.
 */
@JvmName("box") fun box(color: Color): Color? = color

/**
 * Each component runs from 0 to 1, in sRGB. For example, 1, 0.5, 0, 1 gives opaque orange.
 */
@JvmName("Color") fun Color(red: Float, green: Float, blue: Float, alpha: Float): Color = androidx.compose.ui.graphics.Color(red, green, blue, alpha)

/**
 * The red component, from 0 to 1.
 */
@JvmName("getRed") fun getRed(color: Color): Float = color.red

/**
 * The green component, from 0 to 1.
 */
@JvmName("getGreen") fun getGreen(color: Color): Float = color.green

/**
 * The blue component, from 0 to 1.
 */
@JvmName("getBlue") fun getBlue(color: Color): Float = color.blue

/**
 * Duration is a value class over Long. This gives Java the boxed object for a nullable Duration
 * parameter.
 */
@JvmName("boxDuration") fun boxDuration(duration: Duration): Duration? = duration

/**
 * Turns the boxed Duration back into the raw value; a null here throws a NullPointerException.
 */
@JvmName("unboxDuration") fun unboxDuration(duration: Duration?): Duration = duration!!

/**
 * A span style that sets only the weight, for bold parts of an AnnotatedString. Its other fields
 * stay unspecified, so they come from the text's style.
 */
@JvmName("SpanStyle") fun SpanStyle(fontWeight: FontWeight?): SpanStyle = androidx.compose.ui.text.SpanStyle(fontWeight = fontWeight)

/**
 * Draws an annotated string with its spans laid over LocalTextStyle, and every other option at its
 * default.
 */
@Composable @JvmName("Text") fun Text(text: AnnotatedString) = androidx.compose.material.Text(text)

// Slot lambdas typed Any? so that the ComposableLambda objects of the Java callers pass as they are.
@Suppress("UNCHECKED_CAST") @Composable @JvmName("Scaffold") fun Scaffold(modifier: Modifier? = Modifier, scaffoldState: androidx.compose.material.ScaffoldState? = androidx.compose.material.rememberScaffoldState(), topBar: Any? = null, bottomBar: Any? = null, snackbarHost: (@Composable (androidx.compose.material.SnackbarHostState) -> Unit)? = { androidx.compose.material.SnackbarHost(it) }, floatingActionButton: Any? = null, floatingActionButtonPosition: androidx.compose.material.FabPosition = androidx.compose.material.FabPosition.End, isFloatingActionButtonDocked: Boolean = false, drawerContent: @Composable (ColumnScope.() -> Unit)? = null, drawerGesturesEnabled: Boolean = true, drawerShape: Shape? = MaterialTheme.shapes.large, drawerElevation: Dp = androidx.compose.material.DrawerDefaults.Elevation, drawerBackgroundColor: Color = MaterialTheme.colors.surface, drawerContentColor: Color = contentColorFor(drawerBackgroundColor), drawerScrimColor: Color = androidx.compose.material.DrawerDefaults.scrimColor, backgroundColor: Color = MaterialTheme.colors.background, contentColor: Color = contentColorFor(backgroundColor), content: Any?) = androidx.compose.material.Scaffold(modifier ?: Modifier, scaffoldState ?: androidx.compose.material.rememberScaffoldState(), (topBar as (@Composable () -> Unit)?) ?: {}, (bottomBar as (@Composable () -> Unit)?) ?: {}, snackbarHost ?: { androidx.compose.material.SnackbarHost(it) }, (floatingActionButton as (@Composable () -> Unit)?) ?: {}, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape ?: MaterialTheme.shapes.large, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content.uncheckedSlot<@Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>())

/**
 * The slot form of the Material top bar: content is a row that the caller fills. Elevation and
 * padding default to the values in AppBarDefaults.
 */
@Composable @JvmName("TopAppBar") fun TopAppBar(modifier: Modifier = Modifier, backgroundColor: Color = MaterialTheme.colors.primary, contentColor: Color = contentColorFor(backgroundColor), elevation: Dp = androidx.compose.material.AppBarDefaults.TopAppBarElevation, contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.material.AppBarDefaults.ContentPadding, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) = androidx.compose.material.TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content)

// SwitchDefaults.colors and TextFieldDefaults.textFieldColors with the library's defaults, taking
// the object as receiver so that the Java call keeps its argument and flag layout.
@Composable @JvmName("switchColors") fun androidx.compose.material.SwitchDefaults.switchColors(checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant, checkedTrackColor: Color = checkedThumbColor, checkedTrackAlpha: Float = 0.54f, uncheckedThumbColor: Color = MaterialTheme.colors.surface, uncheckedTrackColor: Color = MaterialTheme.colors.onSurface, uncheckedTrackAlpha: Float = 0.38f, disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface), disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface), disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface), disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled).compositeOver(MaterialTheme.colors.surface)): androidx.compose.material.SwitchColors = colors(checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor, uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor)

/**
 * Inside this extension the call resolves to TextFieldDefaults' own textFieldColors, because
 * members win over extensions, and it passes all 21 colors in the library's order. On the JVM the
 * receiver is the first argument, so this does not clash with the three-color textFieldColors
 * above. The defaults match the library's: each disabled color is the enabled one at the disabled
 * alpha.
 */
@Composable @JvmName("textFieldColors") fun TextFieldDefaults.textFieldColors(textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current), disabledTextColor: Color = textColor.copy(ContentAlpha.disabled), backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = TextFieldDefaults.BackgroundOpacity), cursorColor: Color = MaterialTheme.colors.primary, errorCursorColor: Color = MaterialTheme.colors.error, focusedIndicatorColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high), unfocusedIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = TextFieldDefaults.UnfocusedIndicatorLineOpacity), disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = ContentAlpha.disabled), errorIndicatorColor: Color = MaterialTheme.colors.error, leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = TextFieldDefaults.IconOpacity), disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled), errorLeadingIconColor: Color = leadingIconColor, trailingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = TextFieldDefaults.IconOpacity), disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled), errorTrailingIconColor: Color = MaterialTheme.colors.error, focusedLabelColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high), unfocusedLabelColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium), disabledLabelColor: Color = unfocusedLabelColor.copy(ContentAlpha.disabled), errorLabelColor: Color = MaterialTheme.colors.error, placeholderColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium), disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled)): TextFieldColors = textFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor)

/**
 * A copy of style with only the color changed.
 */
@JvmName("copy") fun copy(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

/**
 * The same color with its alpha replaced, from 0 (transparent) to 1 (opaque); red, green and blue
 * stay as they were.
 */
@JvmName("copy") fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** infiniteRepeatable with the default-mask form of the decompiled callers: bit 1 repeatMode, bit 2 initialStartOffset. */
@JvmName("infiniteRepeatableDefault") fun <T> infiniteRepeatableDefault(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>, repeatMode: androidx.compose.animation.core.RepeatMode?, initialStartOffset: androidx.compose.animation.core.StartOffset, mask: Int, marker: Any?): androidx.compose.animation.core.InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) androidx.compose.animation.core.RepeatMode.Restart else repeatMode, if (mask and 4 != 0) androidx.compose.animation.core.StartOffset(0) else initialStartOffset)

/** Modifier.composed with the default-mask form of the decompiled callers: bit 0 inspectorInfo. */
@JvmName("composedDefault") fun composedDefault(modifier: Modifier, inspectorInfo: ((androidx.compose.ui.platform.InspectorInfo) -> Unit)?, factory: @Composable Modifier.() -> Modifier, mask: Int, marker: Any?): Modifier = modifier.composed(if (mask and 1 != 0 || inspectorInfo == null) androidx.compose.ui.platform.NoInspectorInfo else inspectorInfo, factory)

/**
 * modifier and shape accept null, which falls back to the same defaults, so a Java caller can pass
 * null for either one. elevation defaults to 1dp.
 */
@Composable @JvmName("Card") fun Card(modifier: Modifier? = Modifier, shape: Shape? = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(backgroundColor), border: BorderStroke? = null, elevation: Dp = 1.dp, content: @Composable () -> Unit) = androidx.compose.material.Card(modifier ?: Modifier, shape ?: MaterialTheme.shapes.medium, backgroundColor, contentColor, border, elevation, content)

/**
 * Draws an outline of shape at the given width and color, over the content.
 */
@JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

// A compiled composable lambda implements every FunctionN, but Kotlin's checked cast to a function type only
// sees its first arity (Function2) and rejects it for a one-argument slot: cast without the arity check.
@Suppress("UNCHECKED_CAST") private fun <F> Any?.uncheckedSlot(): F = this as F
