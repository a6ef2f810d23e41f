package unnamed;

/**
 * The base of the outcomes a channel operation reports besides a value; Closed carries the cause
 * that closed the channel.
 */
public class Success {
}
