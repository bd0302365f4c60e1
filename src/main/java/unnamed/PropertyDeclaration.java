package unnamed;

public final class PropertyDeclaration extends CallableDeclaration {
    // The dispatch receiver of a member property, and the extension receiver.
    public ReceiverParameter firstReceiver;
    public ReceiverParameter secondReceiver;
    public boolean isMutable;
    public final TypeRef type;

    public PropertyDeclaration(String name, TypeRef type) {
        super(name);
        this.type = type;
    }
}
