package unnamed;

// How an image fills its view; DEFAULT leaves it to the view.
public enum ResizeMode {
   DEFAULT,
   COVER
}
