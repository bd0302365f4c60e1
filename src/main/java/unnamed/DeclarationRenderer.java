package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class DeclarationRenderer {
    public RendererOptions options;

    public static void appendSpace(StringBuilder sb) {
    }

    public static ModalityKind defaultModality(ClassDeclaration declaration) {
        return null;
    }

    public static void renderPropertyDeclaration(DeclarationRenderer renderer, PropertyDeclaration property, StringBuilder sb) {
    }

    public boolean startsFromName() {
        return false;
    }

    public boolean isDebugMode() {
        return false;
    }

    public Set<RenderModifier> getModifiers() {
        return null;
    }

    public void renderContextList(StringBuilder sb, List contextList) {
    }

    public void renderAnnotations(StringBuilder sb, NamedDeclaration annotated, UseSiteTarget target) {
    }

    public boolean renderVisibility(VisibilityKind visibility, StringBuilder sb) {
        return false;
    }

    public void renderModality(ModalityKind modality, StringBuilder sb, ModalityKind defaultModality) {
    }

    public void renderMemberModifiers(NamedDeclaration declaration, StringBuilder sb) {
    }

    public void renderModifier(StringBuilder sb, boolean value, String modifier) {
    }

    public void renderFlagModifiers(CallableDeclaration callable, StringBuilder sb) {
    }

    public void renderFunctionModality(FunctionDeclaration function, StringBuilder sb) {
    }

    public void renderOverrideMarker(FunctionDeclaration function, StringBuilder sb) {
    }

    public String renderKeyword(String keyword) {
        return null;
    }

    public void renderName(NamedDeclaration declaration, StringBuilder sb, boolean rootName) {
    }

    public String formatName(SimpleName name, boolean rootName) {
        return null;
    }

    public void renderTypeParameters(List typeParameters, StringBuilder sb, boolean withSpace) {
    }

    public void renderClassDetails(ClassDeclaration declaration, StringBuilder sb) {
    }

    public void renderValueParameters(Collection parameters, boolean stableNames, StringBuilder sb) {
    }

    public void renderPostParameters(FunctionDeclaration function, StringBuilder sb) {
    }

    public void renderWhereClause(StringBuilder sb, List typeParameters) {
    }

    public String renderReceiverType(TypeRef type) {
        return null;
    }

    public String renderType(TypeRef type) {
        return null;
    }
}
