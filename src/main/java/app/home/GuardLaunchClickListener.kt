/*
 * Click handler that opens LuckyGuardActivity from the given fragment's context only when Wi-Fi
 * reports connected; otherwise it shows a short toast saying Wi-Fi is not connected.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jalneno.droug.activity.LuckyGuardActivity

class GuardLaunchClickListener(val fragment: LuckySignalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val cm = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A null NetworkInfo counts as disconnected, so nothing is started.
        if (networkInfo != null && networkInfo.isConnected) {
            val intent = Intent(fragment.requireContext(), LuckyGuardActivity::class.java)
            fragment.requireContext().startActivity(intent)
        } else {
            ToastUtils.showShort("当前未连接WIFI")
        }

    }

}
