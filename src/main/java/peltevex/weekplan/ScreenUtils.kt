package peltevex.weekplan

import android.content.Context

/**
 * Screen sizes in pixels and dp conversion. Kotlin calls ScreenUtils.dp2px(...), Java calls
 * ScreenUtils.Companion.dp2px(...).
 */
class ScreenUtils {
    companion object {
        /**
         * Rounds to the nearest pixel: 80dp at density 3 gives 240.
         */
        fun dp2px(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        fun getScreenHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }
    }
}
