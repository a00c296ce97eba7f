package peltevex.weekplan

/**
 * Empty action; fills the paste slot of the repeated-schedule popup.
 */
internal object NoOpPopupAction8 : () -> Unit {
    override fun invoke() {}
}
