/*
 * A receiver parameter named with the special <this>, holding its receiver type.
 */
package unnamed;

public final class ReceiverParameter extends NamedDeclaration {
    public final TypeRef type;

    public ReceiverParameter(TypeRef type) {
        super("<this>");
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }
}
