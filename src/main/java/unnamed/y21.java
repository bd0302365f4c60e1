package unnamed;

// The parent component: it builds the camera components of a graph by their id.
public interface y21 {
    Object component(int id, LazyComponentProvider graph);
}
