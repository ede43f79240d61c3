/*
 * Recycler view holder that renders one hop of a ride offer. It shows a transport icon, a colored
 * tile with rounded corners, an optional shuffle view, and an accessibility description that names
 * the transport.
 */
package app.dates;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import app.databinding.OfferedSolutionBinding;
import app.booking.state.RideOffer;
import app.resources3.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class OfferedSolutionViewHolder extends RecyclerView.ViewHolder {

	private final OfferedSolutionBinding binding;

	public OfferedSolutionViewHolder(final OfferedSolutionBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}

	public final void bind(final RideOffer.Hop item, final boolean hideShuffle) {
		Intrinsics.checkNotNullParameter(item, "item");
		OfferedSolutionBinding viewBinding = this.binding;
		String transportName = item.getTransportName();
		// The content description is set when a transport name is present and cleared otherwise.
		if (transportName != null) {
			viewBinding.icon.setContentDescription(this.itemView.getContext().getString(ResourceIds.transportContentDescription, transportName));
		} else {
			viewBinding.icon.setContentDescription(null);
		}

		View shuffle = viewBinding.shuffle;
		Intrinsics.checkNotNullExpressionValue(shuffle, "shuffle");
		// 0 is View.VISIBLE and 8 is View.GONE, so a hidden shuffle view is removed from the
		// layout instead of leaving a gap.
		shuffle.setVisibility(!hideShuffle ? 0 : 8);
		viewBinding.transportIcon.setImageResource(item.getTransportTypeIcon());
		// DRT hops show their icon turned 90 degrees; every other mode resets the rotation to 0,
		// which matters because holders are reused.
		viewBinding.transportIcon.setRotation(item.getTransportMode() == ApiOfferedSolution.Hop.TransportMode.DRT ? 90.0F : 0.0F);
		GradientDrawable drawable = new GradientDrawable();
		// Shape 0 is a rectangle; the corner radius of 4 is scaled by screen density, for example
		// 8 pixels at density 2.
		drawable.setShape(0);
		drawable.setColor(ContextCompat.getColor(this.itemView.getContext(), item.getTransportTypeColor()));
		drawable.setCornerRadius(this.itemView.getResources().getDisplayMetrics().density * 4.0F);
		viewBinding.icon.setImageDrawable(drawable);
	}
}
