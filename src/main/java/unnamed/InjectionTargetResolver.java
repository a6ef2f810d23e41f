package unnamed;

/**
 * Work done on a preference store once it is read (ActionContinuation kind 11).
 */
public interface InjectionTargetResolver {
    void accept(PreferenceStore preferences);
}
