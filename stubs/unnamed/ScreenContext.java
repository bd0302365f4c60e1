// Stand-in for React Native's ThemedReactContext: the themed context a native view is created in.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ScreenContext extends ContextWrapper {
   public ScreenContext(Context base) {
      super(base);
   }
}
