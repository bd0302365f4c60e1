package unnamed;

// A reflection reference to a var property with no receiver.
public final class MutablePropertyRef0 extends PropertyRef0 {
    public MutablePropertyRef0(ReflectContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
