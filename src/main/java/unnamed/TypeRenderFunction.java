package unnamed;

import kotlin.jvm.functions.Function1;

// The renderer's lambdas by kind; kind 1, the only one in use, renders a type.
public final class TypeRenderFunction implements Function1<TypeRef, String> {
    private final DeclarationRenderer renderer;

    public TypeRenderFunction(DeclarationRenderer renderer, int kind) {
        this.renderer = renderer;
    }

    @Override
    public String invoke(TypeRef type) {
        return renderer.renderType(type);
    }
}
