/*
 * Describes an image: the given string, its parsed Uri, a local-resource flag, a resize mode and a
 * scale; equality and hashing cover all five.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

public final class ImageSource {
   public final String uriString;
   public final ResizeMode resizeMode;
   public final boolean isLocal;
   public final Uri uri;
   public final double scale;

   public ImageSource(Context context, String uriString, double width, double height, ResizeMode resizeMode) {
      context.getClass();
      resizeMode.getClass();
      this.uriString = uriString;
      this.resizeMode = resizeMode;
      boolean local = false;
      Uri parsed;
      try {
         parsed = Uri.parse(uriString);
         // A string with no scheme, such as "icon", is treated as local and resolved through
         // ResourceUris instead.
         if (parsed.getScheme() == null) {
            local = true;
            parsed = ResourceUris.getResourceUri(context, uriString);
         }
      } catch (NullPointerException e) {
         local = true;
         parsed = ResourceUris.getResourceUri(context, this.uriString);
      }
      this.isLocal = local;
      this.uri = parsed;
      // scale is the product of the two sizes, e.g. 2.0 by 3.0 gives 6.0; the mask constructor
      // passes 0.0 for both.
      this.scale = width * height;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o != null && ImageSource.class.equals(o.getClass())) {
            ImageSource other = (ImageSource) o;
            if (Double.compare(other.scale, scale) == 0
               && isLocal == other.isLocal
               && ObjectEquals.areEqual(uri, other.uri)
               && ObjectEquals.areEqual(uriString, other.uriString)
               && resizeMode == other.resizeMode) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[5];
      Double boxedScale = this.scale;
      Boolean boxedLocal = isLocal;
      ResizeMode mode = this.resizeMode;
      values[0] = uri;
      values[1] = uriString;
      values[2] = boxedScale;
      values[3] = boxedLocal;
      values[4] = mode;
      return Objects.hash(values);
   }

   public ImageSource(Context context, String uriString, ResizeMode resizeMode, int mask) {
      // Bit 0x10 of mask replaces the given mode with DEFAULT; e.g. mask 0x10 gives DEFAULT, mask
      // 0 keeps it.
      this(context, uriString, 0.0, 0.0, (mask & 0x10) != 0 ? ResizeMode.DEFAULT : resizeMode);
   }
}
