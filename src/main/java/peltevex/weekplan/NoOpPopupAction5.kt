package peltevex.weekplan

/**
 * Stateless empty action for a popup slot that should do nothing.
 */
internal object NoOpPopupAction5 : () -> Unit {
    override fun invoke() {}
}
