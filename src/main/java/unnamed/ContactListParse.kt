package unnamed

/**
 * What a server directory body parses to (PlatformHelper.parseNameNumberList): its entries, an
 * empty list, or an invalid body.
 */
sealed class ContactListParse

object InvalidContactList : ContactListParse()

object EmptyContactList : ContactListParse()

class ContactListResult(@JvmField val entries: List<PairEntry>) : ContactListParse()

/** A server directory entry: a name and its number. */
data class PairEntry(@JvmField val name: String, @JvmField val number: String)
