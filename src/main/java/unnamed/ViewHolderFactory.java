/*
 * Produces an ItemHolder from an integer argument through its single method.
 */
package unnamed;

public interface ViewHolderFactory {

	public ItemHolder createViewHolder(int i);

}
