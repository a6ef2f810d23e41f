package unnamed;

/**
 * LinphoneApplication's companion object. It holds no state: the core context it gives access to
 * is reached through EventBus.
 */
public final class ApplicationCompanion extends AppLogger {
}
