package unnamed;

// A component's spec that a rule is built over.
public final class ComponentSpec {
}
