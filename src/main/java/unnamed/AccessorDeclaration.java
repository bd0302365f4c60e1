package unnamed;

// A property's getter or setter, named like <get-size>.
public final class AccessorDeclaration extends FunctionDeclaration {
    public final PropertyDeclaration property;

    public AccessorDeclaration(String name, PropertyDeclaration property) {
        super(name);
        this.property = property;
    }

    public PropertyDeclaration getProperty() {
        return property;
    }
}
