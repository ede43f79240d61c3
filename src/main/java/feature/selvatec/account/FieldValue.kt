package feature.selvatec.account

import java.time.LocalDate

/**
 * One edited field of the SelvaTec account form, as the form hands it to the view model. The
 * reducer matches the four kinds (Text, GenderOption, Date, Country); the form and the fragment
 * build them under the names StringValue, GenderValue, DateOfBirth and CountryValue.
 */
sealed class FieldValue {
    open class Text(val field: Field, val value: String) : FieldValue() {
        enum class Field { FirstName, LastName, Email, Street, City, ZipCode }

        override fun equals(other: Any?) = other is Text && other.field == field && other.value == value
        override fun hashCode() = field.hashCode() * 31 + value.hashCode()
        override fun toString() = "Text(field=$field, value=$value)"
    }

    class StringValue(field: Field, value: String) : Text(field, value)

    open class GenderOption(val value: Gender) : FieldValue() {
        override fun equals(other: Any?) = other is GenderOption && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "GenderOption(value=$value)"
    }

    class GenderValue(value: Gender) : GenderOption(value)

    open class Date(val value: LocalDate) : FieldValue() {
        override fun equals(other: Any?) = other is Date && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "Date(value=$value)"
    }

    class DateOfBirth(value: LocalDate) : Date(value)

    open class Country(val value: CountryInfo) : FieldValue() {
        override fun equals(other: Any?) = other is Country && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "Country(value=$value)"
    }

    class CountryValue(value: CountryInfo) : Country(value)
}
