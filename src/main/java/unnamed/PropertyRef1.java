package unnamed;

// A reflection reference to a property (val, or var through the Mutable subclass) with one receiver.
public class PropertyRef1 {
    public final ReflectContainer container;
    public final PropertyDeclaration property;

    public PropertyRef1(ReflectContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
