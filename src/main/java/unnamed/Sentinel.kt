package unnamed

/** A unique marker object; the symbol only labels it. */
class Sentinel(val symbol: String)
