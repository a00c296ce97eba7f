package peltevex.weekplan

/**
 * Stateless empty action for a popup slot that should do nothing; it fills the toggle, move, paste
 * and delete slots of the repeated-schedule popup.
 */
internal object NoOpPopupAction : () -> Unit {
    override fun invoke() {}
}
