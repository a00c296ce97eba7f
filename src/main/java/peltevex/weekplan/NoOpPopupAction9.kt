package peltevex.weekplan

/**
 * Empty action; fills the delete slot of the repeated-schedule popup.
 */
internal object NoOpPopupAction9 : () -> Unit {
    override fun invoke() {}
}
