package peltevex.weekplan

/**
 * Empty action; fills the move slot of the repeated-schedule popup.
 */
internal object NoOpPopupAction6 : () -> Unit {
    override fun invoke() {}
}
