package unnamed;

// Written as the lower-case name.
public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
