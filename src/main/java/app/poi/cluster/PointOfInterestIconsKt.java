/*
 * Turns point-of-interest categories and cluster sizes into map marker images. A single item gets
 * a category drawable, chosen by a switch on the item type and rasterized into a bitmap at its
 * intrinsic size. A missing drawable yields null so the caller can fall back. Cluster markers come
 * from a factory function built over one inflated layout, large or small. For each size requested,
 * the factory rewrites the layout's number label and then captures the layout as an image. The two
 * inflating factories differ only in the layout binding they use.
 */
package app.poi.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.di4.DrawableIds;

import app.journey.step.ViewBitmapKt;

import app.map.binding.LargeClusterIconBinding;
import app.map.binding.SmallClusterIconBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointOfInterestIconsKt {
   /**
    * Returns null when the resource cannot be resolved to a drawable.
    */
   public static final BitmapDescriptor createMarkerFromResource(Context context, int resourceId) {
      return createMarkerFromDrawable(context, resourceId);
   }

   public static final int getCategoryIconRes(PointOfInterestClusterItem item) {
      return getItemCategoryIconRes(item);
   }

   /**
    * Draws the drawable into an ARGB_8888 bitmap of its intrinsic width and height.
    * Bitmap.createBitmap throws when the width or height is below one, so the resource must have a
    * positive intrinsic size.
    */
   private static final BitmapDescriptor createMarkerFromDrawable(Context context, int drawableRes) {
      Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
      BitmapDescriptor descriptor;
      if (drawable != null) {
         // Bounds must be set before draw, otherwise the drawable paints into an empty rectangle.
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
         Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
         Canvas canvas = new Canvas(bitmap);
         drawable.draw(canvas);
         descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
      } else {
         descriptor = null;
      }

      return descriptor;
   }

   /**
    * The returned function keeps the given views and changes them on every call, so all icons from
    * one factory share a single layout instance.
    */
   public static final Function1<Integer, BitmapDescriptor> createClusterIconFactory(View root, TextView clusterNumber) {
      Intrinsics.checkNotNullParameter(root, "root");
      Intrinsics.checkNotNullParameter(clusterNumber, "clusterNumber");
      // Writes the cluster size into the layout and renders the layout to a bitmap
      final class ClusterIconLambda extends Lambda implements Function1 {
         ClusterIconLambda() {
            super(1);
         }

         /**
          * Sizes 1 through 9 show their own digit, and any other value, such as 10 or 42, shows
          * "9". The label is written before the capture so the image includes the new number.
          */
         public final BitmapDescriptor createIcon(int clusterSize) {
            String text;
            if (1 <= clusterSize && clusterSize < 10) {
               text = String.valueOf(clusterSize);
            } else {
               text = "9";
            }

            clusterNumber.setText(text);
            return ViewBitmapKt.captureViewImage(root);
         }

         @Override
         public Object invoke(Object clusterSize) {
            // Unboxes the generic argument to an int. An argument that is not a Number would fail
            // the cast.
            return createIcon(((Number) clusterSize).intValue());
         }
      }
      return new ClusterIconLambda();
   }

   /**
    * Inflates without a parent, so the layout is never attached to the screen and exists only to
    * be rendered into bitmaps.
    */
   public static final Function1<Integer, BitmapDescriptor> createLargeClusterIconFactory(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LargeClusterIconBinding binding = LargeClusterIconBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      FrameLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      TextView clusterNumber = binding.clusterNumber;
      Intrinsics.checkNotNullExpressionValue(clusterNumber, "clusterNumber");
      return createClusterIconFactory(root, clusterNumber);
   }

   public static final Function1<Integer, BitmapDescriptor> createSmallClusterIconFactory(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SmallClusterIconBinding binding = SmallClusterIconBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      FrameLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      TextView clusterNumber = binding.clusterNumber;
      Intrinsics.checkNotNullExpressionValue(clusterNumber, "clusterNumber");
      return createClusterIconFactory(root, clusterNumber);
   }

   /**
    * Maps each category to its drawable id. A type with no case here throws
    * NoWhenBranchMatchedException, so a new category needs an entry in this switch.
    */
   private static final int getItemCategoryIconRes(PointOfInterestClusterItem item) {
      int iconRes;
      switch (item.getType()) {
         case OTHER:
            iconRes = DrawableIds.poiOther;
            break;
         case HOTEL:
            iconRes = DrawableIds.poiHotel;
            break;
         case HOSPITAL:
            iconRes = DrawableIds.poiHospital;
            break;
         case DRUGSTORE:
            iconRes = DrawableIds.poiDrugstore;
            break;
         case WINEBAR:
            iconRes = DrawableIds.poiWinebar;
            break;
         case COFFEE:
            iconRes = DrawableIds.poiCoffee;
            break;
         case BUS:
            iconRes = DrawableIds.poiBus;
            break;
         case RESTAURANT:
            iconRes = DrawableIds.poiRestaurant;
            break;
         case SHARING_STATION:
            iconRes = DrawableIds.poiSharingStation;
            break;
         case GROCERYSTORE:
            iconRes = DrawableIds.poiGroceryStore;
            break;
         case STATION:
            iconRes = DrawableIds.poiStation;
            break;
         case TRAIN:
            iconRes = DrawableIds.poiTrain;
            break;
         case TRAM:
            iconRes = DrawableIds.poiTram;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return iconRes;
   }
}
