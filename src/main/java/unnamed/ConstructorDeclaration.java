package unnamed;

import java.util.List;

public final class ConstructorDeclaration extends FunctionDeclaration {
    public boolean isPrimary;
    public final ClassDeclaration owner;

    public ConstructorDeclaration(ClassDeclaration owner, boolean isPrimary) {
        super("<init>");
        this.owner = owner;
        this.isPrimary = isPrimary;
    }

    // The class that holds a constructor is the one it constructs.
    public ClassDeclaration getOwnerClass() {
        return owner;
    }

    public ClassDeclaration getConstructedClass() {
        return owner;
    }

    // A constructor takes its class's type parameters.
    @Override
    public List<TypeRef> getTypeParameters() {
        return owner.typeParameters;
    }
}
