package unnamed;

// Written as the lower-case name; a local declaration has no visibility word.
public enum VisibilityKind {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE, LOCAL
}
