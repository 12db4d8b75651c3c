/*
 * Robolectric tests that drive the shop tab of MainActivity against a backend started once for the
 * class through Host, and compare points and orders on screen with BackendServer.state(). Each
 * test logs a user in by writing a token and user id into SharedInfo, launches the app and taps
 * tabs. Views are then reached through recursive fragment lookups, pager lookups and popup
 * lookups. Every wait goes through await, which advances the main looper in virtual time and gives
 * up after ten seconds of wall-clock time.
 */
package com.zentatix.youxi.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.ui.activity.ShopDetailsAct;
import com.zentatix.youxi.module.shop.ui.activity.ShopMyOrderAct;
import com.zentatix.youxi.module.shop.ui.activity.ShopOrderDetailsAct;
import com.zentatix.youxi.module.shop.ui.fragment.ShopDataListFragment;
import com.zentatix.youxi.module.shop.ui.fragment.ShopFragment;
import com.zentatix.youxi.module.shop.ui.fragment.ShopMyOrderItemFragment;
import com.zentatix.youxi.views.WebViewAct;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        // The backend runs for the whole class, so a score changed by one test stays changed.
        // Tests that spend points read the score first and compare against that value instead of a
        // fixed number.
        Host.startBackend();
    }

    @Test
    public void shopTabShowsScoreBannerAndPagesThroughTheGoods() throws Exception {
        View shop = openShop("10001");
        TextView score = shop.findViewById(R.id.tv_integral);
        // The label is compared as a string with the backend's integer score, so it passes only
        // once the shop has fetched and shown the current value.
        await(() -> String.valueOf(BackendServer.state().scoreOf("10001")).equals(score.getText().toString()));

        // The banner widget holds its ViewPager as a direct child, and pagerIn looks only at
        // direct children.
        ViewPager banner = pagerIn((ViewGroup) shop.findViewById(R.id.banner));
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        // The click goes to the pager's first child, and the resulting WebViewAct intent is taken
        // from the application's queue of started activities.
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("files/media/banner-5.html"));

        RecyclerView goods = fragment((FragmentActivity) shop.getContext(), ShopDataListFragment.class)
                .getView().findViewById(R.id.recycler_view);
        // The first page of goods holds ten rows; later assertions rely on that number.
        await(() -> goods.getAdapter().getItemCount() == 10);
        // The expected text is the first item's name and price followed by the second item's name
        // and price. Position 1 (the 50-point item) is the one openGoods uses in the exchange
        // test.
        assertTrue(Host.texts(goods).startsWith("电影票兑换券 | 300 |  积分 | 咖啡券 | 50"));
        // Scrolling far past the end triggers load-more, and the second page adds one row, giving
        // 10 + 1 = 11.
        goods.scrollBy(0, 100000);
        await(() -> goods.getAdapter().getItemCount() == 11);
        // Scrolling up a little and then down again triggers load-more a second time. The list has
        // no more pages, so only the toast shows and the count stays at 11.
        goods.scrollBy(0, -100);
        goods.scrollBy(0, 100000);
        await(() -> "已是最后一页".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, goods.getAdapter().getItemCount());
    }

    @Test
    public void goodsPageThatFailedIsAskedForAgainByTheNextLoadMore() throws Exception {
        View shop = openShop("10001");
        RecyclerView goods = fragment((FragmentActivity) shop.getContext(), ShopDataListFragment.class)
                .getView().findViewById(R.id.recycler_view);
        await(() -> goods.getAdapter().getItemCount() == 10);
        // The toast count is saved first, so that any new toast counts as the failure signal,
        // whatever its text.
        int toasts = ShadowToast.shownToastCount();
        Host.withCallsFailing(() -> {
            goods.scrollBy(0, 100000);
            await(() -> ShadowToast.shownToastCount() > toasts);
        });
        // After the failing block, the same scroll up and back down must ask for the second page
        // again. Reaching 11 rows shows that the failed page was not counted as loaded.
        goods.scrollBy(0, -100);
        goods.scrollBy(0, 100000);
        await(() -> goods.getAdapter().getItemCount() == 11);
    }

    @Test
    public void exchangeTakesThePointsOffAndTheOrderWaitsUnderMyOrders() throws Exception {
        View shop = openShop("10001");
        // The score is read before the exchange so that the later check can subtract the item's 50
        // points from it.
        int before = BackendServer.state().scoreOf("10001");
        Activity details = openGoods(shop, 1);
        assertTrue(details instanceof ShopDetailsAct);
        assertEquals("咖啡券", ((TextView) details.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("50", ((TextView) details.findViewById(R.id.tv_integral)).getText().toString());
        ViewPager banner = pagerIn((ViewGroup) details.findViewById(R.id.banner));
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);

        // User 10001 goes straight to the address popup without the real-name step that user 10007
        // meets below.
        details.findViewById(R.id.btn_integral).performClick();
        View addresses = awaitPopup(R.id.recycler_address);
        RecyclerView list = addresses.findViewById(R.id.recycler_address);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // The first address row is already ticked, so confirming needs no selection.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.agree)).isChecked());
        addresses.findViewById(R.id.btn_confirm).performClick();
        await(() -> "积分兑换商品成功".equals(ShadowToast.getTextOfLatestToast()));
        // For example, a score of 200 before the exchange must read 150 afterwards.
        assertEquals(before - 50, BackendServer.state().scoreOf("10001"));

        shop.findViewById(R.id.tv_order).performClick();
        Activity orders = Host.next();
        assertTrue(orders instanceof ShopMyOrderAct);
        // Page 0 of the order screen is the fragment whose "index" argument is 2 (see fragmentAt).
        RecyclerView waiting = orderList(orders, 0);
        await(() -> waiting.getChildCount() > 0);
        assertTrue(Host.texts(waiting.getChildAt(0)).startsWith("咖啡券 | 待使用"));
    }

    @Test
    public void exchangeWithTooFewPointsIsRefusedAfterRealNameAndAddress() throws Exception {
        // User 10007 has 80 points, and position 0 is the 300-point item, so the exchange must
        // fail only at the final server step, after the real-name and address forms.
        View shop = openShop("10007");
        Activity details = openGoods(shop, 0);
        details.findViewById(R.id.btn_integral).performClick();

        View realName = awaitPopup(R.id.et_id_card);
        ((EditText) realName.findViewById(R.id.et_name)).setText("李小柒");
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("1234");
        realName.findViewById(R.id.btn_confirm).performClick();
        // The short ID number is rejected on the spot without a server call, so the toast is
        // asserted without waiting.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("110101199001011234");
        // An 18-character ID number passes the local check, and the real-name request then goes to
        // the backend, hence the wait.
        realName.findViewById(R.id.btn_confirm).performClick();
        await(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));

        // awaitPopup looks only at the latest popup, so this returns once the address popup has
        // replaced the real-name popup.
        View addresses = awaitPopup(R.id.recycler_address);
        await(() -> addresses.findViewById(R.id.tv_empty_address).getVisibility() == View.VISIBLE);
        addresses.findViewById(R.id.btn_confirm).performClick();
        // With no saved address, confirming is refused locally.
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        addresses.findViewById(R.id.tv_add_address).performClick();

        View create = awaitPopup(R.id.et_receiver);
        // Submitting the empty form is refused on its first empty field, the receiver.
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_receiver)).setText("李小柒");
        ((EditText) create.findViewById(R.id.et_phone)).setText("13800000007");
        ((EditText) create.findViewById(R.id.et_address)).setText("北京市东城区一号");
        // Once the address is filled in and saved, the flow goes on to the exchange request
        // itself, which the backend refuses for lack of points.
        create.findViewById(R.id.btn_submit).performClick();
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused exchange must leave the 80 points untouched.
        assertEquals(80, BackendServer.state().scoreOf("10007"));
    }

    @Test
    public void usedOrdersTabOpensTheOrderDetails() throws Exception {
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10001");
        SharedInfo.getInstance().saveValue("userId", "10001");
        // Tab-strip child 4 is the "my" page. Unlike openShop, this test does not write the
        // welfare flag.
        MainActivity main = (MainActivity) Host.launch();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        main.findViewById(R.id.my_order_tv).performClick();
        Activity orders = Host.next();
        ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(1).select();
        // Page 1 maps to the order fragment with "index" 3.
        RecyclerView used = orderList(orders, 1);
        await(() -> used.getChildCount() > 0);
        assertTrue(Host.texts(used.getChildAt(0)).startsWith("咖啡券 | 已使用"));

        used.getChildAt(0).performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof ShopOrderDetailsAct);
        // The expected text is the whole content view of the detail screen, so any extra text on
        // it breaks the assertion.
        assertEquals("订单详情 | 咖啡券 | 深圳市 | 58213467 |", Host.texts(detail.findViewById(android.R.id.content)));
    }

    @Test
    public void myTabScoreButtonMovesToTheShopTab() throws Exception {
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10001");
        SharedInfo.getInstance().saveValue("userId", "10001");
        MainActivity main = (MainActivity) Host.launch();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        ViewPager pages = main.findViewById(R.id.view_pager);
        // Tapping tab-strip child 4 leaves the view pager on page 3; the score button then moves
        // it to page 2, where ShopFragment lives.
        assertEquals(3, pages.getCurrentItem());
        main.findViewById(R.id.score_mall).performClick();
        await(() -> pages.getCurrentItem() == 2);
        TextView score = fragment(main, ShopFragment.class).getView().findViewById(R.id.tv_integral);
        await(() -> String.valueOf(BackendServer.state().scoreOf("10001")).equals(score.getText().toString()));
    }

    /** Launches the app logged in as the user and taps the shop tab; returns the shop page. */
    private static View openShop(String userId) throws Exception {
        // The token is "seed-token-" followed by the user id, the same form that
        // TaskJobsTest.state sends in its token header.
        SharedInfo.getInstance().saveValue("user_token", "seed-token-" + userId);
        SharedInfo.getInstance().saveValue("userId", userId);
        // as a login stores it for a seed user: the new-user welfare popup is not due
        SharedInfo.getInstance().saveValue("reveivedWelFare", true);
        MainActivity main = (MainActivity) Host.launch();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // fragment() waits until ShopFragment exists and has a view, because the tab switch may
        // create it later.
        return fragment(main, ShopFragment.class).getView();
    }

    private static Activity openGoods(View shop, int position) throws Exception {
        RecyclerView goods = fragment((FragmentActivity) shop.getContext(), ShopDataListFragment.class)
                .getView().findViewById(R.id.recycler_view);
        // The check waits for a laid-out child at the index, not only for adapter items, because
        // the click goes to a child view.
        await(() -> goods.getChildCount() > position);
        goods.getChildAt(position).performClick();
        // Host.next hands back the activity that the row click started.
        return Host.next();
    }

    private static RecyclerView orderList(Activity orders, int page) throws Exception {
        // The fragment may not exist yet when the order screen opens, so orderList waits before
        // reading it.
        await(() -> fragmentAt(orders, page) != null);
        return fragmentAt(orders, page).getView().findViewById(R.id.recycler_view);
    }

    private static Fragment fragmentAt(Activity orders, int page) {
        // Pages and the "index" argument differ by two: page 0 is index 2, page 1 is index 3.
        int status = page + 2;
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so a fragment that is created but not yet
            // shown keeps orderList waiting.
            if (f instanceof ShopMyOrderItemFragment && f.getView() != null
                    && f.getArguments().getInt("index") == status) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
        await(() -> find(activity.getSupportFragmentManager(), type) != null);
        return (T) find(activity.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        // The search is depth-first: each fragment is checked before its child fragments, and the
        // first match that has a view wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            // A fragment that is not a match, or has no view yet, is still searched through its
            // child manager, because the shop list fragment can sit inside another fragment.
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static ViewPager pagerIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        // A banner without a pager fails the test at once instead of returning null.
        throw new AssertionError("no pager");
    }

    /** The content of the latest popup once it shows the view with this id. */
    private static View awaitPopup(int id) throws Exception {
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Checking that the popup contains the given id tells successive popups apart; an
            // earlier popup still showing is ignored.
            return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Lets time pass on the main looper (the lists wait a second before asking) until the condition holds. */
    private static void await(BooleanSupplier condition) throws Exception {
        // The deadline is ten seconds of wall-clock time, while each pass advances virtual time on
        // the looper.
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before any idling, so a condition that already holds returns
        // without advancing time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass advances the main looper 100 ms of virtual time, so a one-second delayed
            // request needs about ten passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives backend answers produced on other threads time to arrive
            // before the next check.
            Thread.sleep(20);
        }
    }
}
