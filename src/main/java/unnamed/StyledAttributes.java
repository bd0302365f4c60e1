package unnamed;

import android.content.res.TypedArray;

import org.json.JSONObject;

// Attributes read from a style; array must not be read after recycle.
public final class StyledAttributes {
   public final TypedArray array;

   public StyledAttributes(TypedArray array) {
      this.array = array;
   }

   public void recycle() {
      array.recycle();
   }

   // A rule's verdict: the result has the expected type; the payload does not change it.
   public boolean evaluate(ResultType type, ResultType expectedType, JSONObject json) {
      return ObjectEquals.areEqual(type, expectedType);
   }
}
