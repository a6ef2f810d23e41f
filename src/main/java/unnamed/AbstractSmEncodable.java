package unnamed;

/**
 * Declares no members of its own; all behaviour comes from AsnObject.
 */
public abstract class AbstractSmEncodable extends AsnObject
{
}
