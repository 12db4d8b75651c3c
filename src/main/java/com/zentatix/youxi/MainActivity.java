/*
 * The main screen: a four-page view pager with a bottom tab bar, plus a short-video player that
 * covers the pager when broadcasts ask it to. initView finds the views, reads an optional share id
 * from the launch URI and wires the pager, the capture button and the player. loadData registers
 * the video and network receivers, starts a one-time location fix (after a permission request if
 * needed) and schedules a popup. videoReceiver and onTabClick switch between the player and the
 * pager. onDestroy unregisters what loadData registered.
 */
package com.zentatix.youxi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.activity.login.QuickLoginAct;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.common.Constant;
import com.zentatix.youxi.fragment.HomeFragment;
import com.zentatix.youxi.module.my.ui.fragment.MyFragment;
import com.zentatix.youxi.module.shop.ui.fragment.ShopFragment;
import com.zentatix.youxi.module.task.ui.fragment.TaskFragment;
import com.zentatix.youxi.receiver.NetworkChangeReceiver;
import com.zentatix.youxi.util.StringUtils;
import com.zentatix.youxi.views.advertisement.WelfarePaymentPop;
import com.zentatix.youxi.views.advertisement.WelfarePaymentSharePop;
import com.zentatix.youxi.views.task.VideoSharePopView;
import com.zentatix.youxi.widget.MyTabLayout;
import com.zentatix.youxi.widget.MyViewPager;
import com.zentatix.youxi.widget.ShortVideoPlayer;
import com.veltatix.shot.douvideo.DouVideoCaptureActivity;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.Logger;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

@Route(path = "/app/mainactivity")
public class MainActivity extends BaseActivity implements MyTabLayout.OnTabClickListener {

    /**
     * Actions handled by videoReceiver. onBackPressed itself sends the DESTROY action to close the
     * player.
     */
    public static final String ACTION_SHORT_VIDEO_START = "zentatix.action.START_VIDEO";
    public static final String ACTION_SHORT_VIDEO_STOP = "zentatix.action.STOP_VIDEO";
    public static final String ACTION_SHORT_VIDEO_CONTINUE = "zentatix.action.CONTINUE_VIDEO";
    public static final String ACTION_SHORT_VIDEO_DESTROY = "zentatix.action.DESTROY_VIDEO";
    public static final String ACTION_SHORT_VIDEO_SET_RES = "zentatix.action.SET_DATES";
    public static final String ACTION_GO_TO_TABLE = "zentatix.action.GO_TO_TABLE";

    /**
     * Intent extra keys: the tab index for GO_TO_TABLE, the play index for START_VIDEO and the
     * video list for SET_DATES.
     */
    public static final String KRY_TAB_INDEX = "tab_index";
    public static final String KRY_PLAY_INDEX = "play_index";
    public static final String KEY_VIDEOS = "current_videos";

    private MyViewPager view_pager;
    private MyTabLayout tab_layout;
    private ShortVideoPlayer videoPlayer;
    /**
     * Maps pager position to fragment. MyPagerAdapter fills it, and the player's list callbacks
     * read entry 0 as the HomeFragment.
     */
    private ConcurrentHashMap<Integer, Fragment> fragments = new ConcurrentHashMap<>();

    /**
     * Labels and underlines for the tab bar, numbered 1, 2, 4 and 5. main_rl_3 is the capture
     * button and has no label style.
     */
    private TextView main_text_1;
    private View main_line_1;
    private TextView main_text_2;
    private View main_line_2;
    private RelativeLayout main_rl_3;
    private TextView main_text_4;
    private View main_line_4;
    private TextView main_text_5;
    private View main_line_5;

    private WelfarePaymentPop welfarePaymentPop;
    private WelfarePaymentSharePop welfarePaymentSharePop;
    private VideoSharePopView videoSharePopView;

    private NetworkChangeReceiver networkChangeReceiver;//网络变化广播接收者

    /**
     * The index last passed to onTabClick, starting at 0. onBackPressed checks it against 4.
     */
    private int mCurrentTab;
    /**
     * When hide is true, lays the content under a transparent status bar on Lollipop and later, or
     * sets the translucent flag on older versions. When false, it shows a black, visible status
     * bar again.
     */
    private void hideStatusBar(boolean hide) {
        if (hide) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().setStatusBarColor(Color.BLACK);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Uptime of the back press that last showed the exit hint. Because it starts at 0, the first
     * press shows the hint unless the device has been up for less than 3 seconds.
     */
    private long mBackClickTime = 0;

    @Override
    public void onBackPressed() {
        // While the player is showing, Back only closes it through the DESTROY broadcast and the
        // activity stays open.
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            sendBroadcast(new Intent(ACTION_SHORT_VIDEO_DESTROY));
        } else {
            if (mCurrentTab == 4) {
                // 返回首页
                tab_layout.locateTo(0);
            } else {
                // A second press within 3000 ms exits. For example, a press at 10000 ms shows the
                // hint. A press at 12000 ms then exits, but one at 14000 ms only shows the hint
                // again.
                if (SystemClock.uptimeMillis() - mBackClickTime > 3000) {
                    mBackClickTime = SystemClock.uptimeMillis();
                    ToastUtil.showToast(this, "再次点击退出");
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The "id" query parameter from the launch URI, or null. When it is set, loadData opens the
     * video share popup instead of the welfare popup.
     */
    String id;

    @Override
    protected void initView() {
        if (getIntent().getData() != null){
            id = getIntent().getData().getQueryParameter("id");
        }
        view_pager = (MyViewPager) findViewById(R.id.view_pager);
        tab_layout = (MyTabLayout) findViewById(R.id.tab_layout);
        videoPlayer = (ShortVideoPlayer) findViewById(R.id.short_video);
        main_text_1 = (TextView) findViewById(R.id.main_text_1);
        main_line_1 = findViewById(R.id.main_line_1);
        main_text_2 = (TextView) findViewById(R.id.main_text_2);
        main_line_2 = findViewById(R.id.main_line_2);
        main_rl_3 = (RelativeLayout) findViewById(R.id.main_rl_3);
        main_text_4 = (TextView) findViewById(R.id.main_text_4);
        main_line_4 = findViewById(R.id.main_line_4);
        main_text_5 = (TextView) findViewById(R.id.main_text_5);
        main_line_5 = findViewById(R.id.main_line_5);

        // Must run after view_pager and tab_layout are found, because initData sets up both.
        initData();
        main_rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture button sends a user with no stored userId to login. Otherwise it
                // opens capture with the AR scene off and beauty strength 75.
                if(openLoginIfLoggedOut()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("initArScene", false);
                bundle.putInt("BeautyStrength",75);
                AppManager.getInstance().jumpActivity(MainActivity.this, DouVideoCaptureActivity.class, bundle);
            }
        });
        // Both callbacks cast the fragment at position 0 to HomeFragment, so they need the pager
        // to have created page 0 first.
        videoPlayer.setOnListActionListener(new ShortVideoPlayer.OnListActionListener() {
            @Override
            public void loadMore() {
                ((HomeFragment) fragments.get(0)).loadMore();
            }

            @Override
            public void refresh() {
                ((HomeFragment) fragments.get(0)).refresh();
            }
        });
    }

    @Override
    protected void loadData() {
        // The video actions go to videoReceiver, which drives the player and pager and handles tab
        // jumps.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SHORT_VIDEO_START);
        intentFilter.addAction(ACTION_SHORT_VIDEO_STOP);
        intentFilter.addAction(ACTION_SHORT_VIDEO_CONTINUE);
        intentFilter.addAction(ACTION_SHORT_VIDEO_DESTROY);
        intentFilter.addAction(ACTION_SHORT_VIDEO_SET_RES);
        intentFilter.addAction(ACTION_GO_TO_TABLE);
        // These actions are taken only from this app: from API 33 through NOT_EXPORTED, before
        // that through the app's signature permission, which other apps do not hold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(videoReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(videoReceiver, intentFilter, Constant.APP_BROADCAST_PERMISSION, null);
        }

        //注册监听网络连接的广播接收者
        IntentFilter filter = new IntentFilter();
        // The connectivity change action is registered at run time here, so it is heard only while
        // this receiver is registered.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, filter);
        // On each check, builds a centered long toast from a custom layout. It shows the toast
        // when the network is down, or when it is up with networkType "mobile_network". Other
        // connected types show nothing.
        networkChangeReceiver.setOnCheckNetworkCallBack(new NetworkChangeReceiver.CheckNetworkCallBack() {
            @Override
            public void onChecked(boolean isConnected, boolean isAvailable, String netState, String networkType) {
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View toastView = inflater.inflate(R.layout.toast_network_waring, null);
                if (!isConnected) {
                    TextView networkText = (TextView) toastView.findViewById(R.id.network_waring_text);
                    networkText.setText("当前网络已断开");
                    toast.setView(toastView);
                    toast.show();
                }else{
                    if("mobile_network".equals(networkType)){
                        TextView networkText = (TextView) toastView.findViewById(R.id.network_waring_text);
                        networkText.setText("当前为非WIFI环境，请注意流量消耗");
                        toast.setView(toastView);
                        toast.show();
                    }
                }
            }
        });


        //获取权限（如果没有定位权限）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, location starts right away only if coarse location is already
            // granted. Otherwise request code 1 is sent and onRequestPermissionsResult starts it
            // after a grant. Below 23, it starts directly.
            int check = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (check != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                }, 1);
            }else{
                //获取定位服务
                initLocation();
            }
        }else{
            //获取定位服务
            initLocation();
        }

        // With a share id, the share popup opens after 1000 ms. Without one, the welfare popup
        // opens after 2000 ms. View.post waits until view_pager is attached, so the popup can be
        // placed on its root view.
        if (!StringUtils.isEmpty(id)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    view_pager.post(new Runnable() {
                        @Override
                        public void run() {
                            videoShareSharePop();
                        }
                    });
                }
            }, 1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    view_pager.post(new Runnable() {
                        @Override
                        public void run() {
                            welfarePaymentPop();
                        }
                    });
                }
            }, 2000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers that loadData registered. unregisterReceiver throws for a
        // receiver that was never registered, so this relies on loadData having run.
        super.onDestroy();
        unregisterReceiver(videoReceiver);
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Switches the screen between the pager and the full-screen player. START makes the tab bar
     * transparent over the player, and DESTROY makes it opaque again.
     */
    BroadcastReceiver videoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter in loadData lets only the six listed actions reach this switch.
            switch (action) {
                case ACTION_SHORT_VIDEO_START:
                    videoPlayer.setVisibility(View.VISIBLE);
                    view_pager.setVisibility(View.INVISIBLE);
                    tab_layout.setBackgroundColor(Color.TRANSPARENT);
                    // Defaults to -1 when the extra is missing and is passed to start unchanged.
                    int playIndex = intent.getIntExtra(KRY_PLAY_INDEX, -1);
                    videoPlayer.start(playIndex);
                    break;
                case ACTION_SHORT_VIDEO_STOP:
                    videoPlayer.stop();
                    break;
                case ACTION_SHORT_VIDEO_CONTINUE:
                    // Only resumes a player that is showing, so a hidden player stays paused.
                    if (videoPlayer.getVisibility() == View.VISIBLE) {
                        videoPlayer.continuePlay();
                    }
                    break;
                case ACTION_SHORT_VIDEO_DESTROY:
                    videoPlayer.stop();
                    videoPlayer.setVisibility(View.INVISIBLE);
                    view_pager.setVisibility(View.VISIBLE);
                    // Opaque dark tab bar color, also used by onTabClick when it leaves the
                    // player.
                    tab_layout.setBackgroundColor(0xff131314);
                    break;
                case ACTION_SHORT_VIDEO_SET_RES:
                    // Hands the player the list sent under KEY_VIDEOS. A missing extra gives null.
                    videoPlayer.setmVideoBeans((ArrayList) intent.getSerializableExtra(KEY_VIDEOS));
                    break;
                case ACTION_GO_TO_TABLE:
                    int tabIndex = intent.getIntExtra(KRY_TAB_INDEX, -1);
                    // Ignores indexes outside 0 to TAB_COUNT - 1. A missing extra, for example,
                    // gives -1 and is ignored.
                    if (tabIndex >= 0 && tabIndex < MyTabLayout.TAB_COUNT) {
                        tab_layout.locateTo(tabIndex);
                    }
                    break;
            }
        }
    };

    private void initData() {
        // A limit of 3 on each side means that, with 4 pages, every page stays alive once created.
        view_pager.setOffscreenPageLimit(3);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(adapter);
        // The pager is attached before the listener is set, and tab clicks then go to onTabClick.
        tab_layout.attachViewPager(view_pager);
        tab_layout.setTabClickListener(this);
    }



    private void welfarePaymentPop() {
        // Shown only while the "reveivedWelFare" flag is not stored as true. The flag is saved as
        // true every time, so the popup appears at most once until that data is cleared. Its click
        // opens the share popup.
        boolean reveivedWelFare = (boolean) SharedInfo.getInstance().getValue("reveivedWelFare",false);
        if (!reveivedWelFare) {
            welfarePaymentPop = new WelfarePaymentPop(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    welfarePaymentSharePop();
                }
            });
            welfarePaymentPop.showAtLocation(view_pager.getRootView(), Gravity.CENTER, 0, 0);
        }
        SharedInfo.getInstance().saveValue("reveivedWelFare",true);
    }

    private void welfarePaymentSharePop() {
        // Falls back to "" when no userId is stored and passes it to the share popup.
        String userId = (String) SharedInfo.getInstance().getValue("userId", "");
        welfarePaymentSharePop = new WelfarePaymentSharePop(mContext, userId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        welfarePaymentSharePop.showAtLocation(view_pager.getRootView(), Gravity.CENTER, 0, 0);
    }

    ///视频分享
    private void videoShareSharePop(){
        // The share link sends the id from the launch URI as its id query parameter.
        String url = "https://videoshare.example/video_share.html?id="+id;
        videoSharePopView = new VideoSharePopView(mContext, url, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        videoSharePopView.showAtLocation(view_pager.getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onTabClick(View tabIcon, int index) {
        // Indexes 0 to 4 restyle the tab bar with the same index. Any other index skips restyling
        // but is still stored in mCurrentTab.
        if(index == 0) {
            viewChanged(0);
        } else  if(index == 1) {
            viewChanged(1);
        } else  if(index == 2) {
            viewChanged(2);
        } else  if(index == 3) {
            viewChanged(3);
        } else  if(index == 4) {
            viewChanged(4);
        }

        // Leaving tab 0 closes the player just as DESTROY does, but directly, without a broadcast.
        // Tab 0 leaves the player as it is.
        if (index != 0) {
            videoPlayer.setVisibility(View.INVISIBLE);
            videoPlayer.stop();
            view_pager.setVisibility(View.VISIBLE);
            tab_layout.setBackgroundColor(0xff131314);
        }

        mCurrentTab = index;
    }

    /**
     * Creates fragments on first use and caches them in fragments, so each position is built once
     * while its entry remains.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public Fragment getItem(int position) {
            // A cached fragment is returned before any new one is made.
            if(fragments.containsKey(position))
                return fragments.get(position);

            BaseFragment frag = null;
            // Positions 0 to 3 are Home, Task, Shop and My. Any other position returns null and
            // nothing is cached.
            switch (position) {
                case 0:
                    frag = HomeFragment.newInstance();
                    break;
                case 1:
                    frag = TaskFragment.newInstance();
                    break;
                case 2:
                    frag = ShopFragment.newInstance();
                    break;
                case 3:
                    frag = MyFragment.newInstance();
                    break;
            }
            if (frag!=null)
                fragments.put(position, frag);
            return frag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Restored fragments skip getItem, so the map is filled from whatever the pager uses.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, f);
            return f;
        }

        @Override
        public int getCount() {
            // Four pages, matching the four cases in getItem.
            return 4;
        }

    }


    /** 切换底部标签的选中样式 */
    private void viewChanged(int position){
        // The selected tab's label turns white at 15sp with its underline shown. The other labels
        // turn ff_66 at 14sp with their underlines hidden. Positions 0, 1, 3 and 4 select labels
        // 1, 2, 4 and 5, and position 2 leaves the styles as they were.
        if(position == 0){
            main_text_1.setTextColor(getResources().getColor(R.color.white));
            main_text_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            main_line_1.setVisibility(View.VISIBLE);

            main_text_2.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_2.setVisibility(View.INVISIBLE);

            main_text_4.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_4.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_4.setVisibility(View.INVISIBLE);

            main_text_5.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_5.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_5.setVisibility(View.INVISIBLE);
        }else if(position == 1){
            main_text_1.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_1.setVisibility(View.INVISIBLE);

            main_text_2.setTextColor(getResources().getColor(R.color.white));
            main_text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            main_line_2.setVisibility(View.VISIBLE);

            main_text_4.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_4.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_4.setVisibility(View.INVISIBLE);

            main_text_5.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_5.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_5.setVisibility(View.INVISIBLE);
        }else if(position == 2){

        }else if(position == 3){
            main_text_1.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_1.setVisibility(View.INVISIBLE);

            main_text_2.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_2.setVisibility(View.INVISIBLE);

            main_text_4.setTextColor(getResources().getColor(R.color.white));
            main_text_4.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            main_line_4.setVisibility(View.VISIBLE);

            main_text_5.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_5.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_5.setVisibility(View.INVISIBLE);
        }else if(position == 4){
            main_text_1.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_1.setVisibility(View.INVISIBLE);

            main_text_2.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_2.setVisibility(View.INVISIBLE);

            main_text_4.setTextColor(getResources().getColor(R.color.ff_66));
            main_text_4.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            main_line_4.setVisibility(View.INVISIBLE);

            main_text_5.setTextColor(getResources().getColor(R.color.white));
            main_text_5.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            main_line_5.setVisibility(View.VISIBLE);
        }
    }



    //高德地图定位
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Saves the fix's city under "localCity". With once-location set, each startLocation
            // call should give one callback.
            Logger.e("aMapLocation : " + aMapLocation.getCity());
            String city = aMapLocation.getCity();
            SharedInfo.getInstance().saveValue("localCity", city);
        }
    };

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a new client on each call, sets high-accuracy mode for a single fix and starts it.
     * loadData calls this directly, or onRequestPermissionsResult calls it after a grant.
     */
    public void initLocation(){
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in loadData. An empty result array, as when the request
        // is interrupted, is treated as a denial. Only the first result is checked because one
        // permission was requested.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                com.jalvorix.wireless.tools.utils.ToastUtil.toast("获取位置权限申请失败，请在设置中打开");
            }
        }
    }

    /** 判断是否登录 */
    private boolean openLoginIfLoggedOut(){
        // Returns true, and opens login, when no userId is stored.
        String userId = (String) SharedInfo.getInstance().getValue("userId", "");
        // A userId read as "" or empty counts as logged out.
        if(Util.isEmpty(userId)){
            AppManager.getInstance().jumpActivity(MainActivity.this, QuickLoginAct.class);
            return true;
        }
        return false;
    }
}
