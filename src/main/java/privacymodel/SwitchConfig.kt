package privacymodel

import app.settings.model.Connection
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One privacy switch of the loaded state: its confirmed [value] and the request in flight
 * ([detail], null when none). The delegates read both under their own names: on/enabled for the
 * value, transition/request/pending/effect for the request.
 */
class SwitchConfig(val value: Boolean, val detail: Detail?) : Connection {

    constructor(value: Boolean) : this(value, null)

    /** The Java form with default arguments: bit 1 of mask leaves [detail] null. */
    constructor(value: Boolean, detail: Detail?, mask: Int, marker: DefaultConstructorMarker?) :
        this(value, if (mask and 2 != 0) null else detail)

    val on: Boolean get() = value
    val enabled: Boolean get() = value
    override val isEnabled: Boolean get() = value

    val transition: Detail? get() = detail
    val request: Detail? get() = detail
    val pending: Detail? get() = detail
    val effect: Detail? get() = detail
    override val progress: Any? get() = detail

    fun withOn(on: Boolean, detail: Detail?): SwitchConfig = SwitchConfig(on, detail)

    override fun equals(other: Any?): Boolean =
        other is SwitchConfig && value == other.value && detail == other.detail

    override fun hashCode(): Int = value.hashCode() * 31 + (detail?.hashCode() ?: 0)

    override fun toString(): String = "SwitchConfig(value=$value, detail=$detail)"

    /**
     * A request in flight: the value asked for and the action that carries it, which the result
     * is matched against.
     */
    abstract class Detail(val on: Boolean, val action: Any) {
        override fun toString(): String = "${javaClass.simpleName}(on=$on, action=$action)"
    }

    class Transition(on: Boolean, action: Any) : Detail(on, action)

    class Request(on: Boolean, action: Any) : Detail(on, action)

    class PendingChange(enabled: Boolean, action: Any) : Detail(enabled, action)

    class Effect(checked: Boolean, action: Any) : Detail(checked, action) {
        val checked: Boolean get() = on
    }

    companion object {
        /** The Java form of copy with default arguments: bit 0 keeps the value, bit 1 the detail. */
        @JvmStatic
        fun `copy$default`(config: SwitchConfig, value: Boolean, detail: Detail?, mask: Int, unused: Any?): SwitchConfig =
            SwitchConfig(
                if (mask and 1 != 0) config.value else value,
                if (mask and 2 != 0) config.detail else detail
            )
    }
}
