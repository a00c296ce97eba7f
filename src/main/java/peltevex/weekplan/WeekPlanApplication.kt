/*
 * Starts the analytics and ad SDKs when the process starts, and keeps the font scale at 1 so the
 * system font size setting doesn't resize text.
 */
package peltevex.weekplan

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import com.qq.e.comm.managers.GDTADManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class WeekPlanApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        GDTADManager.getInstance().initWith(getApplicationContext(), "YOUR_GDT_APP_ID");
    }

    /**
     * Reading resources runs the reset in getResources before the change is passed on.
     */
    override fun onConfigurationChanged(newConfig: Configuration) { //防止修改字体大小
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources { //防止修改字体大小
        val res = super.getResources()
        // With a fontScale of 1.3, a fresh default Configuration replaces it so the scale goes
        // back to 1, and later calls find 1 and return at once.
        if (res.getConfiguration().fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics())
        }
        return res
    }
}
