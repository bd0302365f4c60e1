// Stand-in for React Native's PointerEvents: AUTO takes touches, NONE lets them pass.
package unnamed;

public enum PointerMode {
   NONE,
   AUTO
}
