package app.settings.model

import app.settings.switches.DialogData
import privacymodel.PrivacySignal
import text2.TextRef

/**
 * The signals the privacy screen shows: a dialog or a text. The delegates name the same two
 * under their own names (Text, TextMessage, ShowError; Config, ConfigMessage).
 */
sealed class ViewEvent : PrivacySignal {
    open class ShowDialog(val dialogData: DialogData) : ViewEvent()

    open class ShowText(val text: TextRef) : ViewEvent()

    class Text(text: TextRef) : ShowText(text)

    class TextMessage(text: TextRef) : ShowText(text)

    class ShowError(text: TextRef) : ShowText(text)

    class Config(dialogData: DialogData) : ShowDialog(dialogData)

    class ConfigMessage(dialogData: DialogData) : ShowDialog(dialogData)
}
