package unnamed;

// Who selected a tab: the user, or the app's own code.
public enum SelectionSource {
   USER,
   PROGRAMMATIC
}
