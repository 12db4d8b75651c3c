/*
 * Shows one item from the "bill" extra, with its image, name, score and HTML description, above a
 * type-4 banner, and walks the user through redeeming it for points. Tapping btn_integral asks the
 * real-name presenter whether the user is certified. The answer opens either the real-name popup,
 * whose successful submit then opens the address list, or the address list directly. Confirming in
 * the address list, or submitting the address edit popup, builds an id-and-score body and sends it
 * through the exchange presenter. The three presenters are created in initView and must exist
 * before loadData or any click uses them.
 */
package com.zentatix.youxi.module.shop.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.shop.adapter.BannerImageLoader;
import com.zentatix.youxi.module.shop.contract.IIntegralExchangeContract;
import com.zentatix.youxi.module.shop.contract.IRealNameCheckContract;
import com.zentatix.youxi.module.shop.contract.IShopMainContract;
import com.zentatix.youxi.module.shop.entity.AddressBean;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.module.shop.entity.UserBillBean;
import com.zentatix.youxi.module.shop.presenter.IntegralExchangePresenterImpl;
import com.zentatix.youxi.module.shop.presenter.RealNameCheckPresenterImpl;
import com.zentatix.youxi.module.shop.presenter.ShopPresenterImpl;
import com.zentatix.youxi.util.LogUtil;
import com.zentatix.youxi.views.AddressCreatePopView;
import com.zentatix.youxi.views.AddressManagerPopView;
import com.zentatix.youxi.views.RealNamePopView;
import com.veltatix.shot.utils.Util;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailsAct extends BaseActivity implements View.OnClickListener, IShopMainContract.IShopMainView, IRealNameCheckContract.IRealNameCheckView, IIntegralExchangeContract.IIntegralExchangeView {

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.layout_root)
    RelativeLayout layout_root;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.btn_integral)
    Button btn_integral;
    @BindView(R.id.ibtn_back)
    ImageButton ibtn_back;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Each presenter is built with this activity as its view, so results come back through the
     * interface methods at the end of this class.
     */
    IShopMainContract.IShopMainPresenter iShopMainPresenter;
    IIntegralExchangeContract.IIntegralExchangePresenter iIntegralExchangePresenter;
    IRealNameCheckContract.IRealNameCheckPresenter iRealNameCheckPresenter;

    /**
     * Stays null when the intent has no extras or no "bill" entry; the item fields then stay unset
     * and receive stops with a toast.
     */
    UserBillBean.Result result;


    RealNamePopView realNamePopView;
    private String name, idCard;
    AddressManagerPopView addressManagerPopView;
    AddressCreatePopView addressCreatePopView;
    /**
     * Holds the last certification answer; when it is true, the real-name popup's submit sends an
     * empty JSON object instead of name and ID.
     */
    private boolean isRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.act_shop_details;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when nothing was attached, so the cast only runs when a bundle
        // exists.
        if (bundle != null) {

            result = (UserBillBean.Result) bundle.getSerializable("bill");
        }
        iShopMainPresenter = new ShopPresenterImpl(this);
        iIntegralExchangePresenter = new IntegralExchangePresenterImpl(this);
        iRealNameCheckPresenter = new RealNameCheckPresenterImpl(this);
    }

    @Override
    protected void loadData() {
        // Type 4 selects this screen's banners; the list comes back through queryBannerListResylt.
        iShopMainPresenter.doQueryBannerListResylt(4);
        if (result != null) {
            // splash_img_2 is shown while the image loads and again if loading fails.
            Glide.with(mContext)
                    .asBitmap()
                    .load(result.getImageUrls())
                    .apply(new RequestOptions()
                            .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                            .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                    )
                    .into(iv_img);

            tv_info.setText(result.getName());
            // Appending "" makes the score a String, so setText shows it as text rather than
            // taking a number as a resource id.
            tv_integral.setText(result.getScore() + "");
            // An empty description leaves the WebView blank.
            if (!Util.isEmpty(result.getDesc())) {
                webview.loadData(result.getDesc(), "text/html", "UTF-8");
                // Colour 0 is fully transparent, so the layout behind shows through the page.
                webview.setBackgroundColor(0); // 设置背景色
                webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

    }

    @Override
    @OnClick({R.id.btn_integral, R.id.ibtn_back})
    public void onClick(View view) {
        // Both ids are wired to this method by the binding class; any other id does nothing.
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.btn_integral:
                // Certification is checked on every tap; the answer arrives in
                // isRealName(boolean), which picks the next popup.
                iRealNameCheckPresenter.isRealName();
                break;
        }
    }


    /**
     * Called only when the banner result carries code 200; a delay of 5000 means five seconds per
     * slide.
     */
    private void reqBanner(List<BannerBean> list) {
        //设置图片
        banner.setImages(list);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置是否自动播放 默认是true
        banner.isAutoPlay(true);
        //设置指示器样式，小点点
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置，居中显示
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    //领取
    private void receive() {
        // Without the item there is no id or score to send, so the exchange is not attempted.
        if (result == null) {
            ToastUtil.toast("信息查询错误");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The body looks like {"id":…,"score":…}, and the outcome comes back through
            // receive(int).
            object.put("id", result.getId());
            object.put("score", result.getScore());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(object.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        iIntegralExchangePresenter.receive(requestBody);

    }

    //实名认证弹窗
    private void realNamePop() {
        // A new popup is built on every call and replaces the earlier instance in the field.
        realNamePopView = new RealNamePopView(mContext, new RealNamePopView.OnClickListenr() {
            @Override
            public void onClick(String name, String idCard) {
                ShopDetailsAct.this.name = name;
                ShopDetailsAct.this.idCard = idCard;
                JSONObject paramsCerJo = new JSONObject();
                try {
                    // This popup is opened only after isRealName(false) has cleared the flag, so
                    // both fields are normally sent; if the flag were true the body would stay {}.
                    if (!isRealName) {
                        paramsCerJo.put("idCard", idCard);
                        paramsCerJo.put("name", name);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e(paramsCerJo.toString());
                RequestBody reqBodyCer = RequestBody.create(MediaType.parse("application/json"), paramsCerJo.toString());
                // On success the presenter calls certification(true), which opens the address
                // list.
                iRealNameCheckPresenter.certification(reqBodyCer);
            }
        });
        realNamePopView.showAtLocation(btn_integral.getRootView(), Gravity.CENTER, 0, 0);
    }


    /**
     * 地址管理列表弹窗
     *
     * @param view
     */
    private void addressManagerPop(View view) {
        //地址管理弹窗
        addressManagerPopView = new AddressManagerPopView(mContext, "", "", "",
                new View.OnClickListener() {
                    // A fresh AddressBean is passed with isCreate true, so the edit popup starts
                    // empty in create mode.
                    @Override
                    public void onClick(View v) {
                        //新建地址
                        addressCreatePop(new AddressBean(), true);
                    }
                }, new AddressManagerPopView.OnClickListenr() {
            // addressCreatePop casts object to AddressBean, so the list's items must be of that
            // type.
            @Override
            public void OnClick(int position, Object object) {
                //编辑地址
                addressCreatePop(object, false);
            }
        }, new View.OnClickListener() {
            // Confirm sends the exchange for the current item straight away.
            @Override
            public void onClick(View v) {
                //确认
                receive();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
            }
        });
        // Each call builds a new popup anchored to the bottom of the root view.
        addressManagerPopView.showAtLocation(btn_integral.getRootView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 编辑创建地址弹窗
     *
     * @param isCreate
     */
    private void addressCreatePop(Object object, boolean isCreate) {
        // object must be an AddressBean or null; isCreate tells the popup whether it is creating
        // an address or editing one.
        addressCreatePopView = new AddressCreatePopView(mContext, (AddressBean) object, isCreate,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交
                        receive();
                    }
                }, new View.OnClickListener() {
            // Cancel and delete both just reopen the address list; nothing is removed in this
            // method.
            @Override
            public void onClick(View v) {
                //取消
                addressManagerPop(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                addressManagerPop(v);
            }
        });
        addressCreatePopView.showAtLocation(btn_integral.getRootView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * This screen never requests the score, so the callback has nothing to do.
     */
    @Override
    public void queryScore(int code, String score) {

    }

    @Override
    public void queryBannerListResylt(int code, List<BannerBean> list) {
        // ShopPresenterImpl only calls this with 200 and a non-null list.
        if (code == 200) {
            reqBanner(list);
        }
    }

    @Override
    public void receive(int code) {
        // Any other code shows nothing.
        if (code == 200) {
            ToastUtil.toast("积分兑换商品成功");
        }
    }

    @Override
    public void isRealName(boolean isRealNames) {
        // The flag is stored so the real-name popup's submit later knows whether to include name
        // and ID.
        if (isRealNames) {
            addressManagerPop(null);
            isRealName = true;
        } else {
            realNamePop();
            isRealName = false;
        }
    }

    @Override
    public void certification(boolean certification) {
        // RealNameCheckPresenterImpl only ever passes true, from onSuccess.
        if (certification) {
            ToastUtil.toast("实名认证成功");
            addressManagerPop(null);
        }
    }
}
