package unnamed

/** Work run later without arguments. */
typealias Action = () -> Unit
