package unnamed;

/**
 * Declares no members of its own; all behaviour comes from EncodableBase.
 */
public abstract class AbstractSmEncodable extends AsnObject
{
}
