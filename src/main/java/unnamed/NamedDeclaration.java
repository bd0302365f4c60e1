package unnamed;

import java.util.List;

// A declaration the renderer writes: its name, its annotations and the member modifiers it carries.
public class NamedDeclaration {
    public SimpleName name;
    public List<TypeRef> annotations = List.of();
    public boolean isExternal, isExpect, isActual;

    public NamedDeclaration(String name) {
        this.name = new SimpleName(name);
    }

    public SimpleName getName() {
        return name;
    }
}
