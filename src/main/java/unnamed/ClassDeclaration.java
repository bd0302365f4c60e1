package unnamed;

import java.util.List;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class ClassDeclaration extends NamedDeclaration {
    public DeclarationKind getKind() {
        return null;
    }

    public List getContextList() {
        return null;
    }

    public VisibilityKind getVisibility() {
        return null;
    }

    public ModalityKind getModality() {
        return null;
    }

    public boolean isInner() {
        return false;
    }

    public boolean isData() {
        return false;
    }

    public boolean isInline() {
        return false;
    }

    public boolean isValue() {
        return false;
    }

    public boolean isFun() {
        return false;
    }

    public boolean isCompanionObject() {
        return false;
    }

    public NamedDeclaration getOwner() {
        return null;
    }

    public List getDeclaredTypeParameters() {
        return null;
    }

    public ConstructorDeclaration getPrimaryConstructor() {
        return null;
    }

    public TypeRef getDefaultType() {
        return null;
    }

    public TypeRef getTypeConstructor() {
        return null;
    }
}
