package unnamed;

import java.util.List;

// What functions, constructors and properties share.
public class CallableDeclaration extends NamedDeclaration {
    public List<TypeRef> contextList = List.of();
    public VisibilityKind visibility = VisibilityKind.PUBLIC;
    public ModalityKind modality = ModalityKind.FINAL;
    // Each type parameter is a TypeRef whose supertypes are its upper bounds.
    public List<TypeRef> typeParameters = List.of();
    public List<ValueParameter> valueParameters = List.of();
    // False where the parameter names aren't known, as for Java compiled without them.
    public boolean stableNames = true;
    // How a member the compiler made came about (fake_override, delegation, synthesized); null if declared.
    public String memberKind;

    public CallableDeclaration(String name) {
        super(name);
    }

    public List<TypeRef> getContextList() {
        return contextList;
    }

    public VisibilityKind getVisibility() {
        return visibility;
    }

    public List<TypeRef> getTypeParameters() {
        return typeParameters;
    }

    public List<ValueParameter> getValueParameters() {
        return valueParameters;
    }

    public boolean hasStableNames() {
        return stableNames;
    }
}
