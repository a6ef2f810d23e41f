package unnamed;

/**
 * A node of a linked list; DataNode is the kind that carries data.
 */
public interface ListNode {
}
