package unnamed;

// PRETTY: "getter for <property>"; DEBUG: the accessor as a function; NONE: nothing.
public enum AccessorRenderMode {
    PRETTY, DEBUG, NONE
}
