package unnamed;

/**
 * The component a binding is built with (DataBindingComponent); the app's adapters are static, so
 * it offers nothing and the mapper passes null.
 */
public interface BindingComponent {
}
