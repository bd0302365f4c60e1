// Stand-in for Expo's AppContext: what a module knows of its host, here the React context.
package expo.modules.kotlin

import com.facebook.react.bridge.ReactApplicationContext
import unnamed.ReactContextRef

class AppContext(reactContext: ReactApplicationContext) {
  val contextHolder = ReactContextRef(reactContext)

  val reactContext: ReactApplicationContext?
    get() = contextHolder.reactContext
}
