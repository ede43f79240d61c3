/*
 * Holds text to be resolved later against a Context: a literal String, a string resource id, or a
 * plural resource id with a quantity, each with format arguments. Arguments that are themselves
 * TextRef are resolved first, recursively, and then substituted, while other arguments pass
 * through unchanged. Instances are written to a Parcel as an integer kind tag, that kind's payload
 * and the argument array, and are read back through the public factories. Null ids and null or
 * empty strings collapse to the shared EMPTY instance.
 */
package text2

import android.content.Context
import android.os.Parcel
import android.os.ParcelFormatException
import android.os.Parcelable

@Suppress("EqualsOrHashCode")
class TextRef private constructor(
    private val value: Any,
    private val args: Array<out Any>
) : Parcelable {

    private fun resolveArgs(context: Context): Array<Any> =
        args.map { (it as? TextRef)?.resolve(context) ?: it }.toTypedArray()

    fun resolve(context: Context) = resolveArgs(context).let { resolvedArgs ->
        when (value) {
            is String -> when {
                // With no arguments the string is returned untouched, so a literal % is not
                // treated as a format specifier; e.g. ofString("%d items", 3) resolves to "3
                // items".
                resolvedArgs.isEmpty() -> value
                else -> String.format(value, *resolvedArgs)
            }
            is Int -> when {
                resolvedArgs.isEmpty() -> context.getString(value)
                else -> context.getString(value, *resolvedArgs)
            }
            is Pair<*, *> -> (value.first as Int).let { id ->
                val quantity = value.second as Int
                // The plural form is chosen by quantity, but only the arguments fill placeholders,
                // so a count shown in the text must also be passed as an argument.
                when {
                    resolvedArgs.isEmpty() -> context.resources.getQuantityString(id, quantity)
                    else -> context.resources.getQuantityString(id, quantity, *resolvedArgs)
                }
            }
            else -> error("Unsupported type: ${value.javaClass.name}")
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextRef
        if (value != other.value) return false
        // Arguments are compared element by element rather than by array identity, which matches
        // the contentHashCode used in hashCode.
        if (!args.contentEquals(other.args)) return false
        return true
    }


    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + args.contentHashCode()
        return result
    }

    override fun toString(): String {
        val valueStr = when (value) {
            is String -> "string=$value"
            is Int -> "id=$value"
            is Pair<*, *> -> "id=${value.first}, quantity=${value.second}"
            else -> error("Unsupported type: ${value.javaClass.name}")
        }
        // Empty args add nothing; otherwise, e.g., args x and 3 append ", args=[x, 3]".
        val argsStr = if (args.isEmpty()) "" else args.joinToString(prefix = ", args=[", postfix = "]")
        return "$valueStr$argsStr"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (value) {
            is Int -> {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
            is String -> {
                parcel.writeInt(2)
                parcel.writeString(value)
            }
            is Pair<*, *> -> {
                parcel.writeInt(3)
                parcel.writeInt(value.first as Int)
                parcel.writeInt(value.second as Int)
            }
            else -> throw ParcelFormatException("Unsupported type class: ${value.javaClass} for value: $value")
        }
        // Arguments go through writeArray, so each must be a value Parcel can write; the read side
        // spreads them back into the matching factory.
        parcel.writeArray(args)
    }


    companion object CREATOR : Parcelable.Creator<TextRef> {
        @JvmField
        val EMPTY = TextRef("", arrayOf<Any>())

        override fun newArray(size: Int) = arrayOfNulls<TextRef>(size)

        override fun createFromParcel(parcel: Parcel) =
            javaClass.classLoader.let { loader ->
                when (val key = parcel.readInt()) {
                    1 -> ofResource(parcel.readInt(), *parcel.readArray(loader)!!)
                    // An empty string read back goes through ofString and so returns the EMPTY
                    // instance itself, which keeps EMPTY a single instance across parceling.
                    2 -> ofString(parcel.readString()!!, *parcel.readArray(loader)!!)
                    3 -> @Suppress("DEPRECATION") ofQuantityRes(parcel.readInt(), parcel.readInt(), *parcel.readArray(loader)!!)
                    else -> throw ParcelFormatException("Unsupported type id: $key")
                }
            }

        fun ofQuantityRes(resId: Int?, quantity: Int, vararg args: Any): TextRef {
            // A null resId yields EMPTY; otherwise the id and quantity travel together as a Pair,
            // the form that resolve, toString and writeToParcel expect.
            return resId?.let { TextRef(it to quantity, args) } ?: EMPTY
        }

        fun ofString(string: String?, vararg args: Any): TextRef =
            string.takeUnless { it.isNullOrEmpty() }?.let { TextRef(it, args) } ?: EMPTY

        fun ofResource(resId: Int?, vararg args: Any) =
            resId?.let { TextRef(it, args) } ?: EMPTY

        // Other names the callers use for the same factories.
        fun fromResource(resId: Int?, vararg args: Any) = ofResource(resId, *args)

        fun fromString(string: String?, vararg args: Any) = ofString(string, *args)

        fun fromResId(resId: Int?, vararg args: Any) = ofResource(resId, *args)

        /** As ofResource, but a null resId yields null rather than EMPTY. */
        fun ofResourceOrNull(resId: Int?, vararg args: Any): TextRef? = resId?.let { ofResource(it, *args) }

        fun of(resId: Int?, vararg args: Any) = ofResource(resId, *args)

        fun of(string: String?, vararg args: Any) = ofString(string, *args)

        /** The string resource as a TextRef: `ResourceIds.x.strRes`. */
        val Int.strRes: TextRef get() = ofResource(this)

        /** The string as a TextRef: `"text".ofString()` (null or empty yields EMPTY). */
        fun String?.ofString(): TextRef = TextRef.ofString(this)

        /** The string resource as a TextRef: `ResourceIds.x.toTextRef()`. */
        fun Int.toTextRef(): TextRef = ofResource(this)
    }
}
