/*
 * Home screen fragment that builds its view binding by hand, polls Wi-Fi state once a second while
 * resumed, and shows when the last safety check ran. The binding that every other method reads
 * comes from inflateBinding. The polling coroutine lives in the view lifecycle scope, while
 * onResume rereads the stored timestamp each time the screen returns. The click listeners receive
 * this fragment and resolve its context only when tapped.
 */
package app.home

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.LuckyFragmentHomeBinding
import app.util.PreferenceHelper
import com.equitadecom.elucid.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class LuckyHomeFragment : BindingFragment<LuckyFragmentHomeBinding>() {

    /**
     * Pattern is year/month/day/hour:minute with a 24-hour hour in the default locale; it is used
     * only from onResume on the main thread, which matters because SimpleDateFormat is not
     * thread-safe.
     */
    private var dateFormat = SimpleDateFormat("yyyy/MM/dd/HH:mm")

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The view parameter is ignored and the layout is inflated with no parent, so the root's
     * layout params are not resolved against a container. Each lookup is nested in the previous
     * one's null check, so the first missing view ends the chain.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: ViewGroup?): LuckyFragmentHomeBinding {
        val rootView = inflater.inflate(R.layout.lucky_fragment_home, null, false)
        // 依次查找布局中的控件，缺少任何一个都抛出异常
        var missingId = R.id.cl_safe_test
        val clSafeTest = rootView.findViewById<View>(R.id.cl_safe_test) as ConstraintLayout?
        if (clSafeTest != null) {
            missingId = R.id.item_iv_wifi_state
            val itemIvWifiState = rootView.findViewById<View>(R.id.item_iv_wifi_state) as ImageView?
            if (itemIvWifiState != null) {
                missingId = R.id.iv_speed
                val ivSpeed = rootView.findViewById<View>(R.id.iv_speed) as ImageView?
                if (ivSpeed != null) {
                    missingId = R.id.tv_last_test_tip
                    val tvLastTestTip = rootView.findViewById<View>(R.id.tv_last_test_tip) as TextView?
                    if (tvLastTestTip != null) {
                        missingId = R.id.tv_safe_test
                        val tvSafeTest = rootView.findViewById<View>(R.id.tv_safe_test) as TextView?
                        if (tvSafeTest != null) {
                            missingId = R.id.tv_safe_test_history
                            val tvSafeTestHistory =
                                rootView.findViewById<View>(R.id.tv_safe_test_history) as TextView?
                            if (tvSafeTestHistory != null) {
                                missingId = R.id.tv_safe_test_history_time
                                val tvSafeTestHistoryTime =
                                    rootView.findViewById<View>(R.id.tv_safe_test_history_time) as TextView?
                                if (tvSafeTestHistoryTime != null) {
                                    missingId = R.id.tv_safe_test_start
                                    val tvSafeTestStart =
                                        rootView.findViewById<View>(R.id.tv_safe_test_start) as TextView?
                                    if (tvSafeTestStart != null) {
                                        missingId = R.id.tv_title
                                        val tvTitle = rootView.findViewById<View>(R.id.tv_title) as TextView?
                                        if (tvTitle != null) {
                                            missingId = R.id.tv_wifi_state
                                            val tvWifiState =
                                                rootView.findViewById<View>(R.id.tv_wifi_state) as TextView?
                                            if (tvWifiState != null) {
                                                // Reached only when all ten child views exist; the
                                                // root is cast to NestedScrollView, which throws
                                                // ClassCastException if the layout root is another
                                                // type.
                                                return LuckyFragmentHomeBinding(
                                                    rootView as NestedScrollView,
                                                    clSafeTest,
                                                    itemIvWifiState,
                                                    ivSpeed,
                                                    tvLastTestTip,
                                                    tvSafeTest,
                                                    tvSafeTestHistory,
                                                    tvSafeTestHistoryTime,
                                                    tvSafeTestStart,
                                                    tvTitle,
                                                    tvWifiState
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form, so the message points at the exact
        // layout entry.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {

        // This loop runs until the view's lifecycleScope is cancelled when the fragment's view is
        // destroyed; each delay is where cancellation takes effect.
        viewLifecycleOwner.lifecycleScope.launch {
            // The first check happens one second after launch, then once a second after that.
            delay(1000)
            while (true) {
                // lifecycle here is the fragment's own lifecycle, not the view's; while paused or
                // stopped the loop keeps waking each second but skips the system call and UI
                // update.
                if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
                    val cm =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

                    //检测网络连接情况
                    var isWIFIConnected = false
                    // A null NetworkInfo is treated the same as a disconnected one.
                    if (networkInfo != null && networkInfo.isConnected) {
                        isWIFIConnected = true
                    }
                    val tvWifiState = binding.tvWifiState
                    val itemIvWifiState = binding.itemIvWifiState
                    if (isWIFIConnected) {
                        // Text and background are reassigned on every tick even when the state has
                        // not changed.
                        tvWifiState.text = "WiFi已连接"
                        itemIvWifiState.background =
                            requireContext().getDrawable(R.drawable.shape_oval_53e10c)
                    } else {
                        tvWifiState.text = "WiFi未连接"
                        itemIvWifiState.background =
                            requireContext().getDrawable(R.drawable.shape_oval_999999)
                    }

                }
                delay(1000)
            }
        }

    }

    /**
     * 初始化各种事件监听
     */
    override fun initListeners() {

        // OpenSafeTestListener gets this fragment; SpeedLaunchClickListener checks Wi-Fi before
        // opening the speed screen.
        binding.tvSafeTestStart.setOnClickListener(OpenSafeTestListener(this))

        binding.ivSpeed.setOnClickListener(SpeedLaunchClickListener(this))

    }

    /**
     * 初始化查看上次安全检测的结果
     */
    override fun onResume() {

        super.onResume()

        // Zero, the default when the key was never written, means no check has run; any nonzero
        // value is taken as epoch milliseconds.
        val lastTestTimestamp =
            PreferenceHelper.getLong("key_lucky_last_safe_detect_timestamp", 0L)
        if (lastTestTimestamp != 0L) {
            //说明进行过检测
            val timeString = dateFormat.format(Date().apply { time = lastTestTimestamp })
            binding.tvSafeTestHistoryTime.text = timeString

            // The abnormal count is a fixed literal, and only its digit gets styled below.
            val lastAbnormalSource = "您的手机有0项异常"

            val spannableAbnormalCount = SpannableString(lastAbnormalSource)

            // Counting from 0, index 5 is the digit 0 in the string above, so the range 5 to 6
            // covers exactly that one character; if the text before it or the digit count changes
            // length, both spans must move. EXCLUSIVE_INCLUSIVE lets text inserted right after the
            // digit take the style.
            spannableAbnormalCount
                .setSpan(
                    ForegroundColorSpan(Color.parseColor("#ED5149")),
                    5,
                    6,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            // 36 with dip set to true means 36 density-independent pixels.
            spannableAbnormalCount
                .setSpan(
                    AbsoluteSizeSpan(36, true),
                    5,
                    6,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

            binding.tvSafeTestHistory.text = spannableAbnormalCount
        } else {
            //未进行过检测
            binding.tvSafeTestHistory.text = "无"
        }

    }

}
