// Stand-in for Expo's HeadlessAppLoader: its Params, which name the app a headless task runs in by its app scope key.
package expo.modules.apploader;

public interface HeadlessAppLoader {
    final class Params {
        public final String appScopeKey;

        public Params(String appScopeKey) {
            this.appScopeKey = appScopeKey;
        }
    }
}
