/*
 * Tray preference store named MyModule, version 1, plus two key-name constants for its settings.
 */
package peltevex.weekplan

import android.content.Context

import net.grandcentrix.tray.TrayPreferences

class MyModulePreference(context: Context) : TrayPreferences(context, "MyModule", 1) {

    companion object {
        val DisplayUpCome="DisplayUpCome"
        val MOVE_VIEW="MOVE_VIEW"
    }
}
