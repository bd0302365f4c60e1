package unnamed;

// A view's delegated properties: the event target its int events go to, unset until assigned.
public final class ViewProperties {
    public static final PropertyRef[] delegatedProperties = {new PropertyRef()};
    public final PropertyDelegate eventTargetDelegate = new PropertyDelegate();
}
