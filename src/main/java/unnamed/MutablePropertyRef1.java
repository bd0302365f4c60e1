package unnamed;

// A reflection reference to a var property with one receiver.
public final class MutablePropertyRef1 extends PropertyRef1 {
    public MutablePropertyRef1(ReflectContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
