package unnamed;

/**
 * A list node that carries data.
 */
public class DataNode implements ListNode {
}
