/*
 * Encodes an ErrorEvent by writing its errorCode under one field descriptor annotated with tag 1,
 * and INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ValueEncoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
   public static final FieldDescriptor errorCodeField;

   static {
      // errorCode is described with a FieldAnnotation entry with tag 1.
      HashMap map = MapBuilder.hashMapOf(FieldAnnotation.class, new FieldAnnotationImpl(1));
      errorCodeField = new FieldDescriptor("errorCode", ImmutableMap.copyOf(map));
   }

   /**
    * The value must be an ErrorEvent and the context an ObjectEncoderContext, or the casts throw
    * ClassCastException.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      ErrorEvent event = (ErrorEvent) value;
      ((ObjectEncoderContext) context).add(errorCodeField, event.errorCode);
   }
}
