package unnamed;

// The screen container that hosts a tab bar; it hears of the tabs the user picks.
public interface TabContainer {
   void notifyUserSelection();
}
