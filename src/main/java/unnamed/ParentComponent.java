package unnamed;

// The parent component: it builds the camera components of a graph by their id.
public interface ParentComponent {
    Object component(int id, LazyComponentProvider graph);
}
