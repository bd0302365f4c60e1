package unnamed;

import android.content.res.TypedArray;

// Attributes read from a style; array must not be read after recycle.
public final class StyledAttributes {
   public final TypedArray array;

   public StyledAttributes(TypedArray array) {
      this.array = array;
   }

   public void recycle() {
      array.recycle();
   }
}
