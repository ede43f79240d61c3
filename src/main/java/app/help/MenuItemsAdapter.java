/*
 * Lists help items in a RecyclerView, each row a plain TextView built in code with no layout file.
 * ListAdapter compares each newly submitted list with the current one through DIFF and rebinds
 * only the rows that changed; bind sets the text, the start icon and the click.
 */
package app.help;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a help sub-menu: one row per item, its icon before its text; a tap runs the item's
 * onClick.
 */
public final class MenuItemsAdapter extends ListAdapter<BaseHelpItem, MenuItemsAdapter.ItemViewHolder> {

    private static final DiffUtil.ItemCallback<BaseHelpItem> DIFF = new DiffUtil.ItemCallback<BaseHelpItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull BaseHelpItem oldItem, @NonNull BaseHelpItem newItem) {
            // Rows are matched by their text id, so two items with the same text count as one row
            // for the diff.
            return oldItem.getText() == newItem.getText();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BaseHelpItem oldItem, @NonNull BaseHelpItem newItem) {
            // A matched row is rebound only when equals reports a change.
            return oldItem.equals(newItem);
        }
    };

    public MenuItemsAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16 dp to pixels for the screen density, for example 16 px at density 1.0 and 48
        // px at 3.0; the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // Uses the same gap between the icon and the text.
        textView.setCompoundDrawablePadding(padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return new ItemViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        ItemViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }

        void bind(BaseHelpItem item) {
            textView.setText(item.getText());
            // The icon goes on the start side, left in left-to-right layouts and right in
            // right-to-left ones; 0 leaves the other sides empty.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            // Each bind replaces the listener, so a recycled row runs the click of the item bound
            // to it last.
            textView.setOnClickListener(view -> item.getOnClick().invoke());
        }
    }
}
