/*
 * A multi-date selector for the Material date picker that keeps a set of chosen day timestamps.
 * Each tap on a day adds it to the set or removes it again. The set is reported both as the
 * selection and as the selected days. It offers no ranges, no text input and empty display
 * strings. Parceling writes the count and then each value, and the creator reads them back in that
 * same order.
 */
package app.dates

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.Pair
import java.text.SimpleDateFormat
import app.res.AttrIds
import app.resources3.ResourceIds
import attributes.ThemeAttributes
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.OnSelectionChangedListener
import com.google.android.material.datepicker.MaterialDatePicker

@SuppressLint("RestrictedApi")
class SelectedDates(
    private var dates: MutableSet<Long> = mutableSetOf()
) : DateSelector<List<Long>>, Parcelable {
    /**
     * Days are chosen one by one and never as spans, so there are no ranges to report.
     */
    override fun getSelectedRanges(): Collection<Pair<Long, Long>> =
        arrayListOf()

    override fun setSelection(selection: List<Long>) {
        // Converting to a set collapses duplicates while keeping first-seen order, so [5, 3, 5]
        // becomes {5, 3}.
        this.dates = selection.toMutableSet()
    }

    override fun getDefaultTitleResId(): Int = ResourceIds.datePickerTitle

    override fun getSelectionDisplayString(context: Context): String = ""

    /**
     * A new list is returned each time, so callers cannot change the internal set through it.
     */
    override fun getSelection(): List<Long> = dates.toList()

    override fun getSelectedDays(): Collection<Long> {
        return dates.toMutableList()
    }

    override fun getSelectionContentDescription(context: Context): String = ""

    // No text input is offered, so there is no input error and no input format to take.
    override fun getError(): String? = null

    override fun setTextInputFormat(format: SimpleDateFormat?) {
    }

    override fun getDefaultThemeResId(context: Context): Int {
        return ThemeAttributes.resolve(context, AttrIds.datePickerTheme, MaterialDatePicker::class.java.canonicalName)
    }

    /**
     * Selecting the same day twice leaves the set as it was, so select acts as a toggle.
     */
    override fun select(value: Long) {
        if (dates.contains(value)) {
            dates.remove(value)
        } else {
            dates.add(value)
        }
    }

    /**
     * The selection counts as complete as soon as one day is chosen.
     */
    override fun isSelectionComplete(): Boolean {
        return !dates.isEmpty()
    }

    // No text input is offered; an empty container stands in for it.
    override fun onCreateTextInputView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
        constraints: CalendarConstraints,
        listener: OnSelectionChangedListener<List<Long>>
    ): View {
        // The non-null assertion throws if the picker passes no container.
        val context = container!!.context

        return FrameLayout(context)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many longs follow; the read
        // order must match this write order.
        out.writeInt(dates.size)

        for (i in dates) {
            out.writeLong(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedDates> = SelectedDatesCreator()
    }

    class SelectedDatesCreator : Parcelable.Creator<SelectedDates> {
        override fun createFromParcel(parcel: Parcel): SelectedDates {
            val range = parcel.readInt()
            val dates = mutableSetOf<Long>()

            repeat(range) {
                dates.add(parcel.readLong())
            }

            return SelectedDates(dates)
        }

        override fun newArray(size: Int): Array<SelectedDates?> {
            return arrayOfNulls(size)
        }
    }
}
