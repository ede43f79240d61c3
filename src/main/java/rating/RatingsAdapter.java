/*
 * RecyclerView adapter that shows one row per RatingBarData: a label and a rating bar. Rating
 * changes are reported through the callback given at construction, as the row's criteria and the
 * new float value. submitRatings swaps the whole list and redraws every row. Rows keep no state of
 * their own, so the list alone decides what is shown.
 */
package rating;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.rides.ui.RatingItemBinding;
import app.ui.ext.TextViewKt;
import app.ui.util.AccessibilityUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.RatingViewHolder> {
    /**
     * Called with the criteria of the bound row and the bar's new value whenever that bar's rating
     * changes while its listener is attached.
     */
    private final Function2<RatingCriteria, Float, Unit> onRatingChanged;
    private List<RatingBarData> ratings;

    public RatingsAdapter(Function2<? super RatingCriteria, ? super Float, Unit> onRatingChanged) {
        super();

        Intrinsics.checkNotNullParameter(onRatingChanged, "onRatingChanged");
        // The cast narrows the wildcard type. The function is only ever invoked here with a
        // RatingCriteria and a Float.
        this.onRatingChanged = (Function2<RatingCriteria, Float, Unit>) onRatingChanged;
        // Starts empty, so no rows are shown until submitRatings is called.
        this.ratings = CollectionsKt.emptyList();
    }

    private static final void onCreateViewHolder$lambda$0(RatingsAdapter this$0, RatingBarData $data, RatingBar bar, float rating, boolean fromUser) {
        // Forwards every change, whether it came from the user or not, because fromUser is
        // ignored. This is why binding removes the listener before setting the rating.
        this$0.onRatingChanged.invoke($data.getCriteria(), Float.valueOf(rating));
    }

    private final void setupAccessibility(final RatingBar ratingBar) {
        // A new delegate is attached on each bind. It formats the current rating and the maximum
        // into the description whenever accessibility builds the node info.
        ViewCompat.setAccessibilityDelegate(ratingBar, new RatingAccessibilityDelegate(ratingBar));
    }

    @Override
    public void onBindViewHolder(RatingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final RatingBarData data = this.ratings.get(position);
        TextView ratingText = holder.getBinding().commentText;
        Intrinsics.checkNotNullExpressionValue(ratingText, "ratingText");
        TextViewKt.setTextFrom(ratingText, data.getCriteria().getLabel());
        // The listener is cleared first so that the setRating below neither fires the old listener
        // nor reports the bound value back as a change. In a recycled holder, the old listener may
        // capture another row's data.
        holder.getBinding().ratingBar.setOnRatingBarChangeListener(null);
        holder.getBinding().ratingBar.setRating((float) data.getRating());

        RatingBar ratingBar = holder.getBinding().ratingBar;
        Intrinsics.checkNotNullExpressionValue(ratingBar, "ratingBar");
        // This description is overridden by the delegate's formatted rating text whenever an
        // accessibility node info is built for the bar.
        AccessibilityUtilsKt.setContentDescriptionText(ratingBar, data.getCriteria().getLabel());
        RatingBar ratingBar2 = holder.getBinding().ratingBar;
        Intrinsics.checkNotNullExpressionValue(ratingBar2, "ratingBar");
        setupAccessibility(ratingBar2);

        // The new listener captures this row's data, so changes report the criteria of the row
        // that is currently bound.
        holder.getBinding().ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onCreateViewHolder$lambda$0(this, data, bar, rating, fromUser));

        // Applied last, so a disabled row still shows its rating but does not take input.
        holder.getBinding().ratingBar.setEnabled(data.isEnabled());
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the row without attaching it to the parent, because RecyclerView adds row views
        // itself.
        RatingItemBinding inflate = RatingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new RatingViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.ratings.size();
    }

    public final void submitRatings(List<RatingBarData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is kept as given, without a copy, and onBindViewHolder reads positions from it
        // directly.
        this.ratings = data;
        // Rebinds every row, with no per-item diff.
        notifyDataSetChanged();
    }

    public static final class RatingViewHolder extends RecyclerView.ViewHolder {
        private final RatingItemBinding binding;

        public RatingViewHolder(RatingItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final RatingItemBinding getBinding() {
            return this.binding;
        }
    }
}
