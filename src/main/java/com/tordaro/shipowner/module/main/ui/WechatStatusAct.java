/*
 * Shows whether the user's WeChat account is bound and whether it follows the official account,
 * and lets the user bind, unbind or go subscribe. wechatInfo is first read from
 * MvpApp.userDatabase and drawn by refreshBindingViews. loadUserInfo later replaces it with server
 * data and redraws. Pull-to-refresh, a successful unbind and a WX_CODE event all trigger that
 * reload. A WX_CODE BaseEvent, delivered on the main thread, carries a code that is sent to
 * querySubscribeStatus.
 */
package com.tordaro.shipowner.module.main.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import wechat.AccountHelper;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.app.OrderAmountCache;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.SubscribeStatus;
import com.tordaro.shipowner.module.user.entity.WechatInfo;
import com.tordaro.shipowner.module.user.ui.SubscribeHDDActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import dialog.DialogClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatStatusAct extends BaseActivity {

    @BindView(R.id.tv_wechat_bind)
    TextView tvWechatBind;
    @BindView(R.id.tv_wechat_subcribe)
    TextView tvWechatSubcribe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Clicks and refreshBindingViews dereference this without a null check, so it must be set from
     * initBeforeViews onward.
     */
    public WechatInfo wechatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_wechat_status;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // The locally stored info is shown first; a network reload replaces it later.
        wechatInfo = MvpApp.userDatabase.getWechatInfo();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Labels are drawn from the stored info before any network call finishes.
        refreshBindingViews();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts 300 ms after the pull. loadUserInfo's success and error
                // callbacks both call finishRefreshing, which stops the indicator.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadWechatStatus();
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setWechatInfo(WechatInfo info) {
        this.wechatInfo = info;
    }

    @OnClick(R.id.rl_wechat_account)
    public void onrlWechatAccountClicked() {
        // The current bind state decides the action: bound opens an unbind confirmation, unbound
        // starts WeChat login.
        if (wechatInfo.isBindStatus()) {
            //解绑
            showDialogWithButtons("温馨提示", "确定要解除微信绑定吗？", R.string.confirm, R.string.cancel, new DialogClickListener() {
                @Override
                public void onConfirm(DialogInterface dialog, int which) {
                    // The status is reloaded only on success, but the server message is toasted
                    // either way.
                    UserApi.cancelRelateAccount(new UserApi.ResultCallback<Object>() {
                        @Override
                        public void onSuccess(CommonResponse<Object> response) {
                            if (response.isSuccess()) {
                                reloadWechatStatus();
                            }
                            showToast(response.getMsg());
                        }

                        @Override
                        public void onError2() {

                        }
                    });
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {

                }
            });
        } else {
            //绑定
            AccountHelper.startWechatLogin();//跳转到微信登陆页面
        }
    }

    @OnClick(R.id.rl_wechat_fwh)
    public void onrlWechatFwhClicked() {
        // The subscription row needs a bound account. When the account is already subscribed, the
        // click does nothing.
        if (!wechatInfo.isBindStatus()) {
            showToast("请先绑定微信账号");
            return;
        }
        if (!wechatInfo.isSubscribeStatus()) {
            //未关注
            NavigationUtils.startActivity(hostContext, SubscribeHDDActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWeinXinEvent(BaseEvent event) {
        // Other event types are ignored. event.data is passed as the code, and the loading
        // indicator is dismissed in both callbacks.
        if (event.type == EventType.WX_CODE) {
            //获取code之后，查询关注
            showLoading();
            UserApi.querySubscribeStatus(event.data, new UserApi.ResultCallback<SubscribeStatus>() {
                @Override
                public void onSuccess(CommonResponse<SubscribeStatus> response) {
                    dismissLoading();
                    if (response.isSuccess()) {
                        // response.getData() is dereferenced directly, so a successful response is
                        // expected to carry data.
                        if (response.getData().isSubscribed()) {
                            showToast(response.getMsg());
                        } else {
                            //去后台关注
                            NavigationUtils.startActivity(hostContext, SubscribeHDDActivity.class);
                        }
                        // The status is reloaded twice: once now and again after 5 * 1000 = 5000
                        // ms through the activity's handler.
                        reloadWechatStatus();
                        //公众号关注状态，延时一段时间后再刷新
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloadWechatStatus();
                            }
                        }, 5 * 1000);
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError2() {
                    dismissLoading();
                }
            });
        }
    }

    /**
     * All reload paths go through loadUserInfo.
     */
    private void reloadWechatStatus() {
        loadUserInfo();
    }

    public final void loadUserInfo() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo result) {
                // The full DriverUserInfo is stored in the OrderAmountCache singleton. Then only
                // its WechatInfo replaces the local copy before the labels are redrawn.
                OrderAmountCache.getInstance().driverUserInfo = result;
                setWechatInfo(result.getWechatInfo());
                refreshBindingViews();
                finishRefreshing();
            }

            @Override
            public void onError3() {
                finishRefreshing();
            }
        });
    }

    public final void refreshBindingViews() {
        // The nickname is shown when the account is bound, otherwise a fixed "not bound" label.
        // The subscription label is set independently of the bind state.
        if (wechatInfo.isBindStatus()) {
            tvWechatBind.setText(wechatInfo.getNickname());
        } else {
            tvWechatBind.setText("未绑定");
        }
        if (wechatInfo.isSubscribeStatus()) {
            tvWechatSubcribe.setText("已关注");
        } else {
            tvWechatSubcribe.setText("未关注");
        }
    }

    public void finishRefreshing() {
        // unbind sets mRefreshLayout to null, so this check keeps late network callbacks from
        // touching a cleared field.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }
}
