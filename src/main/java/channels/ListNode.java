package channels;

/**
 * A node of the package's linked lists. Removed wraps one that has been taken out.
 */
public class ListNode {
}
