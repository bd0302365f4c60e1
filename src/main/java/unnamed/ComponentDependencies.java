package unnamed;

// The camera component graph's dependencies, as the caller hands them in.
public interface ComponentDependencies {
}
