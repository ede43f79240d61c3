/*
 * Shows passenger rows in a RecyclerView and turns taps into PassengerEvent effects. submitItems
 * replaces the adapter's own list and triggers a full rebind; onCreateViewHolder inflates one
 * ImageTextPairBinding per row, and onBindViewHolder hands the item, its position and the shared
 * onClick callback to PassengerViewHolder.bind. Row taps emit EditPassenger and remove-icon taps
 * emit RemovePassenger, each carrying the bound position, and then log an analytics event.
 */
package app.booking.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.PassengerEditListItemTap;
import app.analytics.events.PassengerRemoveIconTap;
import app.resources3.ResourceIds;
import app.ui.binding.ImageTextPairBinding;
import app.ui.ext.ViewExtensions;
import app.ui.util.AccessibilityUtilsKt;

import analytics.AnalyticsEvents;

import effect.Effect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import text2.TextRef;

public final class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder> {
    
    /**
     * Receives each edit and remove event the rows emit.
     */
    private final Function1<Effect, Unit> onClick;
    
    /**
     * Owned by the adapter and changed only through submitItems, so getItemCount and
     * onBindViewHolder always read the same list.
     */
    private final List<PassengerItem> items;

    
    public PassengerAdapter(Function1<? super Effect, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "onClick");
        // The cast only narrows the declared type; a callback that accepts any supertype of Effect
        // can take every Effect passed to it.
        this.onClick = (Function1<Effect, Unit>) function1;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder passengerViewHolder, int i2) {
        Intrinsics.checkNotNullParameter(passengerViewHolder, "viewHolder");
        // The position goes along so the click handlers can report which passenger was tapped.
        passengerViewHolder.bind(this.items.get(i2), i2, onClick);
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ImageTextPairBinding inflate = ImageTextPairBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PassengerViewHolder(inflate);
    }

    public final void submitItems(List<PassengerItem> list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        // Clearing first means rows from the previous submission never survive; an empty list
        // leaves the adapter with no rows.
        this.items.clear();
        // addAll copies the element references, so later changes to the caller's list do not reach
        // the adapter until the next submit.
        this.items.addAll((Collection) list);
        // Every row is rebound, which also refreshes the positions captured by the click
        // listeners; no per-item change animations are computed.
        notifyDataSetChanged();
    }

    /** The name under which the passenger options screen hands in its rows. */
    public final void setItems(List<PassengerItem> list) {
        submitItems(list);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    
    public static final class PassengerViewHolder extends RecyclerView.ViewHolder {
        
        /**
         * Views of one row: firstIcon shows the item icon, secondLabel the title, firstLabel the
         * subtitle and secondIcon the remove button.
         */
        private final ImageTextPairBinding binding;

        
        public PassengerViewHolder(ImageTextPairBinding imageTextPairBinding) {
            super(imageTextPairBinding.getRoot());
            Intrinsics.checkNotNullParameter(imageTextPairBinding, "binding");
            this.binding = imageTextPairBinding;
        }

        
        /**
         * Invokes the callback before logging, so the edit event is delivered before any analytics
         * work; the null and mask 2 leave the second logEvent parameter at its default.
         */
        private static final void onItemClick(Function1 function1, int i2, View view) {
            Intrinsics.checkNotNullParameter(function1, "$onClick");
            function1.invoke(new PassengerEvent.EditPassenger(i2));
            AnalyticsEvents.logEvent$default(PassengerEditListItemTap.INSTANCE, null, 2, null);
        }

        
        private static final void onRemoveClick(Function1 function1, int i2, View view) {
            Intrinsics.checkNotNullParameter(function1, "$onClick");
            function1.invoke(new PassengerEvent.RemovePassenger(i2));
            AnalyticsEvents.logEvent$default(PassengerRemoveIconTap.INSTANCE, null, 2, null);
        }

        /**
         * Runs on every bind, including for recycled holders, so each listener and visibility is
         * set anew rather than left from an earlier item.
         */
        public final void bind(PassengerItem passengerItem, int i2, Function1<? super Effect, Unit> function1) {
            Intrinsics.checkNotNullParameter(passengerItem, "item");
            Intrinsics.checkNotNullParameter(function1, "onClick");
            this.binding.firstIcon.setImageResource(passengerItem.getIcon());
            TextView textView = this.binding.secondLabel;
            TextRef titleText = passengerItem.getTitleText();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(titleText.resolve(context));
            TextView textView2 = this.binding.firstLabel;
            TextRef subtitleText = passengerItem.getSubtitleText();
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView2.setText(subtitleText.resolve(context2));
            TextView textView3 = this.binding.firstLabel;
            Intrinsics.checkNotNullExpressionValue(textView3, "subtitle");
            ViewExtensions.setVisible(textView3, passengerItem.getSubtitleTextVisible());
            // A null onEditClick makes the row inert; a non-null one only switches the listener
            // on, since the listener builds its own EditPassenger from the bound position.
            if (passengerItem.getOnEditClick() == null) {
                // Clearing the listener matters because a recycled holder may still carry the
                // listener of a clickable row.
                this.itemView.setOnClickListener(null);
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                PassengerItemsBinder.showAsNotClickable(view);
            } else {
                this.itemView.setOnClickListener(view -> {
                    PassengerAdapter.PassengerViewHolder.onItemClick(function1, i2, view);
                });
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                PassengerItemsBinder.showAsClickable(view);
            }
            ImageView imageView = this.binding.secondIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "iconRemove");
            ViewExtensions.applyVisibility(imageView, passengerItem.getRemoveIconVisible());
            // Set on every bind, whether the icon is shown or not, so the icon always reports this
            // row's position.
            this.binding.secondIcon.setOnClickListener(view -> {
                PassengerAdapter.PassengerViewHolder.onRemoveClick(function1, i2, view);
            });
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            String string = this.itemView.getContext().getString(ResourceIds.editActionLabel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Gives the double tap on the whole row the edit action label for accessibility
            // services.
            AccessibilityUtilsKt.setAccessibilityDoubleTapAction(view, string);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            AccessibilityUtilsKt.setAccessibilityLabel(view2, ResourceIds.removeIconLabel);
        }
    }
}
