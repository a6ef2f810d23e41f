/*
 * Adds no members of its own to TaskBase.
 */
package unnamed;

public abstract class BaseTask extends TaskBase {
}
