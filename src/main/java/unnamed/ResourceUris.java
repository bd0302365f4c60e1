package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

// Image names that are no URI name drawables of the app.
public final class ResourceUris {
   // The drawable's android.resource URI, or the empty URI for a missing or unknown name.
   public static Uri getResourceUri(Context context, String name) {
      int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
      if (id == 0) {
         return Uri.EMPTY;
      }
      return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(context.getPackageName())
            .appendPath(Integer.toString(id)).build();
   }
}
