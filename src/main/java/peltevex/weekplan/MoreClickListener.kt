/*
 * Posts a "more" message on the default EventBus for every click.
 */
package peltevex.weekplan

import android.view.View
import org.greenrobot.eventbus.EventBus

object MoreClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        EventBus.getDefault().post(MessageEvent("more"))
    }
}
