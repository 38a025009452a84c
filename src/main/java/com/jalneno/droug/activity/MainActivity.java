/*
 * Hosts a four-page pager driven by a tab bar, with swiping turned off so pages change only
 * through the tabs. The four lists are read by the same position index: the titles set the page
 * count, the fragment list supplies each page, and the two icon lists give each tab's normal and
 * selected icon. The tab listener recolours a tab's label and swaps its icon, and
 * TabLayoutMediator links the tabs to the pager. onCreate also fires one asynchronous GET.
 */
package com.jalneno.droug.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.home.BindingFragment;
import app.home.LuckyDrawFragment;
import app.home.LuckyHomeFragment;
import app.home.LuckyMineFragment;
import app.home.LuckySignalFragment;
import app.scan.MainNavCallback;

import com.equitadecom.elucid.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.collections.CollectionsKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.List;

/**
 * MainActivity负责管理四个Tab和fragment切换展示
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Either view may be absent from the layout, so each use below is guarded against null.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    // Tab 标题列表
    public final List<String> tabTitles = CollectionsKt.listOf("首页", "信号", "抽福", "我的");

    // Fragment 列表
    public final List<BindingFragment<? extends ViewBinding>> fragmentFactories = CollectionsKt.listOf(
        new LuckyHomeFragment(), new LuckySignalFragment(), new LuckyDrawFragment(), new LuckyMineFragment()
    );

    /**
     * Both icon lists must keep the order and length of tabTitles, since get(position) indexes
     * them directly; a shorter list throws IndexOutOfBoundsException.
     */
    public final List<Integer> normalIcons = CollectionsKt.listOf(R.mipmap.tab1,R.mipmap.tab2,R.mipmap.tab3,R.mipmap.tab4);

    public final List<Integer> selectedIcons = CollectionsKt.listOf(R.mipmap.tab1_select,R.mipmap.tab2_select,
            R.mipmap.tab3_select,R.mipmap.tab4_select);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        if (viewPager != null) {
            viewPager.setUserInputEnabled(false);
        }

        if (viewPager != null) {
            // A limit equal to the page count (4) keeps every page alive once created, so
            // switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(fragmentFactories.size());
        }
        if (viewPager != null) {
            viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                @Override
                public int getItemCount() {
                    return tabTitles.size();
                }

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Returns the instance built with the activity, so the same fragment object
                    // serves that position each time.
                    return fragmentFactories.get(position);
                }
            });
        }

        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@Nullable TabLayout.Tab tab) {
                    // A null tab falls back to position 0 but is then skipped by the check below.
                    int position = tab == null ? 0 : tab.getPosition();
                    if (tab != null) {
                        // Only tabs with a custom view holding tab_text and tab_icon are restyled;
                        // others keep their default look.
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            TextView textView = customView.findViewById(R.id.tab_text);
                            ImageView imageView = customView.findViewById(R.id.tab_icon);
                            textView.setTextColor(getResources().getColor(R.color.main_tab_color_selected));
                            imageView.setImageDrawable(getDrawable(selectedIcons.get(position)));
                        }
                    }
                }

                @Override
                public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                    int position = tab == null ? 0 : tab.getPosition();
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            TextView textView = customView.findViewById(R.id.tab_text);
                            ImageView imageView = customView.findViewById(R.id.tab_icon);
                            textView.setTextColor(getResources().getColor(R.color.main_tab_color_normal));
                            imageView.setImageDrawable(getDrawable(normalIcons.get(position)));
                        }
                    }
                }

                @Override
                public void onTabReselected(@Nullable TabLayout.Tab tab) {

                }
            });
        }


        if (tabLayout != null && viewPager != null) {
            // The two false flags turn off auto-refresh on adapter changes and smooth scrolling on
            // tab clicks; MainNavCallback is asked to configure each tab.
            final TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, false, false, new MainNavCallback(this));
            mediator.attach();
        }

        // Any exception from building the request is swallowed so it cannot stop activity
        // creation.
        try {
            fetchTimeStamp();
        } catch (Exception ignored) {

        }
    }

    /**
     * Enqueues the request on OkHttp's dispatcher, so onCreate never waits on the network; the
     * reply is not used here.
     */
    public final void fetchTimeStamp() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {

        OkHttpClient httpClient = new OkHttpClient();


        Request.Builder requestBuilder = new Request.Builder();


        requestBuilder.method("GET", null);
        String url =
                "https://tool.example/tool-appbase-service/open/common/getTimeStamp/137189/64";

        // url() 会把 ws:/wss: 开头换成 http:/https:
        requestBuilder.url(url);

        Request request = requestBuilder.build();

        Call realCall = httpClient.newCall(request);

        //发起异步请求
        EmptyCallback responseCallback = new EmptyCallback();
        // A Call can run only once, so each fetchTimeStamp builds a new client, request and call.
        realCall.enqueue(responseCallback);
    }
}
