package unnamed;

public final class ValueParameter extends NamedDeclaration {
    public final TypeRef type;
    // Set for a vararg parameter: the type of one element, which is what the source shows.
    public TypeRef varargElementType;
    public boolean hasDefault;

    public ValueParameter(String name, TypeRef type) {
        super(name);
        this.type = type;
    }

    public boolean hasDefaultValue() {
        return hasDefault;
    }
}
