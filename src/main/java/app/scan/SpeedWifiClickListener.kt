/*
 * Click handler that calls the speed activity's startSpeedTest only while Wi-Fi reports connected,
 * and otherwise shows a short not-connected toast.
 */
package app.scan

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jalneno.droug.activity.LuckySpeedActivity

class SpeedWifiClickListener(val activity: LuckySpeedActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A null NetworkInfo counts as disconnected.
        if (networkInfo != null && networkInfo.isConnected) {
            activity.startSpeedTest()
        } else {
            ToastUtils.showShort("当前未连接WIFI")
        }

    }

}
