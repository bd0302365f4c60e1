package unnamed;

// A reflection reference to a property (val, or var through the Mutable subclass) with two receivers (dispatch and extension).
public class PropertyRef2 {
    public final ReflectContainer container;
    public final PropertyDeclaration property;

    public PropertyRef2(ReflectContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
