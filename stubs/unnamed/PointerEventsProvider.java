// Stand-in for React Native's ReactPointerEventsView: a view that says which touches it takes.
package unnamed;

public interface PointerEventsProvider {
   PointerMode getPointerEvents();
}
