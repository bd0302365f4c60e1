package unnamed;

// A reflection reference to a property (val, or var through the Mutable subclass) with no receiver.
public class PropertyRef0 {
    public final ReflectContainer container;
    public final PropertyDeclaration property;

    public PropertyRef0(ReflectContainer container, PropertyDeclaration property) {
        this.container = container;
        this.property = property;
    }
}
