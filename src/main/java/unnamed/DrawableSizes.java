/*
 * Chooses bitmap configs by API level and measures drawables, preferring the backing bitmap's real
 * pixel size over the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class DrawableSizes {
   /**
    * Holds ARGB_8888 alone before API 26; from API 26 on, the config from Checks.getWideConfig is
    * added as a second entry.
    */
   public static final Bitmap.Config[] CONFIGS;
   public static final Bitmap.Config PREFERRED_CONFIG;

   static {
      Bitmap.Config[] configs;
      if (Build.VERSION.SDK_INT >= 26) {
         Bitmap.Config argbConfig = Bitmap.Config.ARGB_8888;
         configs = new Bitmap.Config[]{argbConfig, Checks.getWideConfig()};
      } else {
         configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
      }

      CONFIGS = configs;
      PREFERRED_CONFIG = Build.VERSION.SDK_INT >= 26 ? Checks.getPreferredWideConfig() : Bitmap.Config.ARGB_8888;
   }

   /**
    * Uses the bitmap's height when the drawable is a BitmapDrawable that has a bitmap; otherwise
    * it falls back to the intrinsic height, which is -1 for a drawable with no intrinsic size.
    */
   public static final int getDrawableHeight(Drawable drawable) {
      BitmapDrawable bitmapDrawable;
      if (drawable instanceof BitmapDrawable) {
         bitmapDrawable = (BitmapDrawable)drawable;
      } else {
         bitmapDrawable = null;
      }

      int size;
      if (bitmapDrawable != null) {
         Bitmap bitmap = bitmapDrawable.getBitmap();
         if (bitmap != null) {
            size = bitmap.getHeight();
            return size;
         }
      }

      size = drawable.getIntrinsicHeight();
      return size;
   }

   /**
    * Works like getDrawableHeight, but for width, with the same fallback to the intrinsic size.
    */
   public static final int getDrawableWidth(Drawable drawable) {
      BitmapDrawable bitmapDrawable;
      if (drawable instanceof BitmapDrawable) {
         bitmapDrawable = (BitmapDrawable)drawable;
      } else {
         bitmapDrawable = null;
      }

      int size;
      if (bitmapDrawable != null) {
         Bitmap bitmap = bitmapDrawable.getBitmap();
         if (bitmap != null) {
            size = bitmap.getWidth();
            return size;
         }
      }

      size = drawable.getIntrinsicWidth();
      return size;
   }
}
