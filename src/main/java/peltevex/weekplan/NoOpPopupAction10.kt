package peltevex.weekplan

/**
 * Empty action; fills the toggle slot of the repeated-schedule popup.
 */
internal object NoOpPopupAction10 : () -> Unit {
    override fun invoke() {}
}
