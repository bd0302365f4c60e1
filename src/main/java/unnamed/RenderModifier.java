package unnamed;

// The class modifiers the renderer writes only when its modifier set holds them.
public enum RenderModifier {
    INNER, DATA, INLINE, VALUE, FUN
}
