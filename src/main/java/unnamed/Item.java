package unnamed;

/**
 * The model a list row or card layout shows (the item variable of BaseToastHolder's layouts).
 */
public class Item {
}
