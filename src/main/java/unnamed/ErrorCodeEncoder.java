package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Encoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
   public static final FieldDescriptor errorCodeField;

   static {
      // errorCode is described with an ErrorCode entry built from 1.
      HashMap map = MapBuilder.hashMapOf(ErrorCode.class, new IntEncoderAdapter(1));
      errorCodeField = new FieldDescriptor("errorCode", ImmutableMaps.copyOf(map));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Accepts only an ErrorEvent with an ObjectEncoderContext; other types throw
      // ClassCastException. Only the errorCode field is written.
      ErrorEvent event = (ErrorEvent) value;
      ((ObjectEncoderContext) context).add(errorCodeField, event.errorCode);
   }
}
