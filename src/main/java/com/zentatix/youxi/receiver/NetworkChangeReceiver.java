/*
 * Broadcast receiver that reads the active network on each broadcast, sorts it into status and
 * type strings, and reports connected and usable flags to one registered callback. From API 23
 * usability comes from the INTERNET capability, checked inline. Below API 23 a shell ping runs on
 * a worker thread, and its result is posted back to the main thread. With no callback set,
 * broadcasts are examined but nothing is reported.
 */
package com.zentatix.youxi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Des： 网络通知广播接收器
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Default ping host, used until addPingUrl replaces it.
     */
    private static final String URL = "www.baidu.com";
    private String pingUrl = URL;
    /**
     * Single listener; null means onReceive reports nothing.
     */
    private CheckNetworkCallBack onCheckNetworkCallBack;

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Can be null when there is no default network, which the check below guards against.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Values reported when no network is active, such as in airplane mode: false, false,
        // "no_network", "none".
        boolean isAvailable = false;
        boolean isConnected = false;
        String netType = "none";
        String netStatus = "no_network";
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {//有网络
            if (activeNetworkInfo.isConnected()) {//网络连接上
                // Only called while the network is connected. Below API 23 canUse runs a blocking
                // ping of up to three packets, so there it runs in reportAfterPing instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The capability lookup does not block, so it can run on the broadcast thread.
                    isAvailable = canUse(connectivityManager);
                }
                isConnected = true;
            }
            // Set even when the network is available but not yet connected, so a connecting
            // network reports "network_connected" with isConnected false.
            netStatus = "network_connected";//已连接
            // Types other than mobile and wifi, such as ethernet, leave netType as "none".
            int nType = activeNetworkInfo.getType();
            if (nType == ConnectivityManager.TYPE_MOBILE) {//移动数据
                netType = "mobile_network";
            } else if (nType == ConnectivityManager.TYPE_WIFI) {//是wifi
                netType = "wifi_network";
            }
        }
        if (onCheckNetworkCallBack != null) {
            // Only the connected case below API 23 needs a ping. Every other case reports
            // immediately.
            if (isConnected && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                reportAfterPing(connectivityManager, netStatus, netType);
            } else {
                onCheckNetworkCallBack.onChecked(isConnected, isAvailable, netStatus, netType);
            }
        }
    }

    /**
     * Pings on a background thread, so that the main thread does not wait for it, and reports the
     * result to the callback on the main thread.
     */
    private void reportAfterPing(final ConnectivityManager connectivityManager, final String netStatus, final String netType) {
        // Captured now, so a later setOnCheckNetworkCallBack does not redirect this pending
        // result.
        final CheckNetworkCallBack callBack = onCheckNetworkCallBack;
        // Posting through the main looper makes this path call onChecked on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks this worker thread until the ping process exits.
                final boolean isAvailable = canUse(connectivityManager);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // isConnected is passed as true because this path is reached only for a
                        // connected network.
                        callBack.onChecked(true, isAvailable, netStatus, netType);
                    }
                });
            }
        }).start();
    }

    public interface CheckNetworkCallBack {
        /**
         * 返回参数说明
         *
         * @param isConnected  连接是已连接
         * @param isAvailable  是否可用
         * @param netState     网络状态
         * @param netWorkType  网络类型
         */
        void onChecked(boolean isConnected, boolean isAvailable, String netState, String netWorkType);
    }

    /**
     * Replaces any earlier listener; passing null stops reports.
     */
    public void setOnCheckNetworkCallBack(CheckNetworkCallBack onCheckNetworkCallBack) {
        this.onCheckNetworkCallBack = onCheckNetworkCallBack;
    }

    /**
     * Returns false when capabilities are null, when the network lacks INTERNET, when ping exits
     * nonzero, or when exec or waitFor throws.
     */
    public boolean canUse(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null) {
                return false;
            }
            Log.i("Avalible", "NetworkCapabilities:" + networkCapabilities.toString());
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            Runtime runtime = Runtime.getRuntime();
            try {
                // Sends three echo requests to the current pingUrl; an exit value of 0 counts as
                // reachable.
                Process ipProcess = runtime.exec("ping -c 3 " + pingUrl);
                int exitValue = ipProcess.waitFor();
                Log.i("Avalible", "Process:" + exitValue);
                return exitValue == 0;
            } catch (IOException e) {
                // Falls through to the false return at the end.
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Changes only the host that the pre-API-23 ping uses, starting with the next check.
     */
    public void addPingUrl(String ip) {
        pingUrl = ip;
    }

}
