package unnamed;

/**
 * The type several files give LinphoneApplication's companion (LinphoneApplication.Companion,
 * appLogger, logger, c): ApplicationCompanion is one.
 */
public class AppLogger {
}
