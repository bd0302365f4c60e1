package unnamed;

import java.util.List;

public final class ClassDeclaration extends NamedDeclaration {
    public DeclarationKind kind = DeclarationKind.CLASS;
    public List<TypeRef> contextList = List.of();
    public VisibilityKind visibility = VisibilityKind.PUBLIC;
    public ModalityKind modality = ModalityKind.FINAL;
    public boolean inner, data, inline, value, fun, companionObject;
    // The declaration that contains this one, if any; a companion object is "of" it.
    public NamedDeclaration owner;
    // Each type parameter is a TypeRef whose supertypes are its upper bounds.
    public List<TypeRef> typeParameters = List.of();
    public ConstructorDeclaration primaryConstructor;
    public List<TypeRef> supertypes = List.of();

    public ClassDeclaration(String name) {
        super(name);
    }

    public DeclarationKind getKind() {
        return kind;
    }

    public List<TypeRef> getContextList() {
        return contextList;
    }

    public VisibilityKind getVisibility() {
        return visibility;
    }

    public ModalityKind getModality() {
        return modality;
    }

    public boolean isInner() {
        return inner;
    }

    public boolean isData() {
        return data;
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isValue() {
        return value;
    }

    public boolean isFun() {
        return fun;
    }

    public boolean isCompanionObject() {
        return companionObject;
    }

    public NamedDeclaration getOwner() {
        return owner;
    }

    public List<TypeRef> getDeclaredTypeParameters() {
        return typeParameters;
    }

    public ConstructorDeclaration getPrimaryConstructor() {
        return primaryConstructor;
    }

    // The class's own type: its name over its type parameters, with the class's supertypes.
    public TypeRef getDefaultType() {
        TypeRef type = new TypeRef(name.text);
        type.arguments = typeParameters;
        type.supertypes = supertypes;
        return type;
    }

    public TypeRef getTypeConstructor() {
        return getDefaultType();
    }
}
