package com.zentatix.youxi.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Runs under a plain Application so only the receiver and the shadowed connectivity service are
 * involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkChangeReceiverTest {

    private String report(NetworkInfo active) {
        return report(active, true);
    }

    /**
     * withCapabilities false leaves the active network with no capabilities. A null active info
     * means no network at all.
     */
    private String report(NetworkInfo active, boolean withCapabilities) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(active);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), withCapabilities ? caps : null);
        final StringBuilder seen = new StringBuilder();
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        // The four callback values are joined with spaces in argument order, so the asserts read
        // as one line each.
        receiver.setOnCheckNetworkCallBack((isConnected, isAvailable, netState, netType) ->
                seen.append(isConnected).append(' ').append(isAvailable).append(' ').append(netState).append(' ').append(netType));
        // Called directly with the broadcast intent; no receiver registration is needed.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return seen.toString();
    }

    @Test
    public void reportsWifiMobileAndNoNetwork() {
        assertEquals("true true network_connected wifi_network", report(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        assertEquals("true true network_connected mobile_network", report(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)));
        assertEquals("false false no_network none", report(null));
        // a connected network whose capabilities are not known yet is reported as not usable
        assertEquals("true false network_connected wifi_network", report(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED), false));
    }
}
