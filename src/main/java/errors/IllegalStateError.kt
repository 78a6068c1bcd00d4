package errors

/** Thrown when a result handler meets a state it has no branch for; [code] tells the handler. */
class IllegalStateError(val code: Int) : IllegalStateException("Unexpected result state ($code)")
