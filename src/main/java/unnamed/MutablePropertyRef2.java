package unnamed;

// A reflection reference to a var property with two receivers (dispatch and extension).
public final class MutablePropertyRef2 extends PropertyRef2 {
    public MutablePropertyRef2(ReflectContainer container, PropertyDeclaration property) {
        super(container, property);
    }
}
