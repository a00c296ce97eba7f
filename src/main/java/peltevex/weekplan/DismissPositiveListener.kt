/*
 * Positive-button handler for a prompt dialog that only closes that dialog.
 */
package peltevex.weekplan

import cn.refactor.lib.colordialog.PromptDialog

internal object DismissPositiveListener : PromptDialog.OnPositiveListener {
    override fun onClick(dialog: PromptDialog) {
        dialog.dismiss()
    }
}
