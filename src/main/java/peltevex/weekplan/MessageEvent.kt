/*
 * Wraps one string message, replaceable only through setMessage.
 */
package peltevex.weekplan

class MessageEvent(message: String) {
    internal var message: String = message
        private set

    fun setMessage(message: String) {
        this.message = message
    }
}
