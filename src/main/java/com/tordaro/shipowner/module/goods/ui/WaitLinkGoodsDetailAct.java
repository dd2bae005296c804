/*
 * Shows a goods source awaiting connection and lets the user act on it or cancel an accepted
 * order. A buttonShow extra read from the launching intent decides whether the add button is
 * hidden or relabeled. The add button submits or allots. The cancel button opens a confirmation
 * dialog whose confirm action sends the cancel request; on success this broadcasts an update,
 * opens a success screen and closes this one.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;
import login.UserPrefs;
import org.greenrobot.eventbus.EventBus;

/**
 * 待对接货源详情
 */
public class WaitLinkGoodsDetailAct extends SourceDetailAct {
    /**
     * Null when the intent has no extras or no buttonShow entry; updateAddButton then leaves the
     * add button unchanged.
     */
    public String buttonShowType;

    @Override
    public void bindViews() {
        super.bindViews();
        updateAddButton();
    }

    /**
     * 按 buttonShow 参数调整添加按钮
     */
    public final void updateAddButton() {
        // Only "1" and "3" have effects: "1" hides add, and "3" picks the ship or source allot
        // label by the allot-ship permission. Any other value, including null, keeps the layout's
        // state.
        if ("1".equals(buttonShowType)) {
            btnAdd.setVisibility(View.GONE);
        } else if ("3".equals(buttonShowType)) {
            if (UserPrefs.canAllotShip()) {
                btnAdd.setText("分配船舶");
            } else {
                btnAdd.setText("分配货源");
            }
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                buttonShowType = bundle.getString("buttonShow");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind finds WaitLinkGoodsDetailAct_ViewBinding from this class's name, which
        // wires the cancel and add handlers to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_add)
    public void addBtnClick() {
        if (UserPrefs.canSubmit()) {
            onSubmitClick();
        } else {
            onAllotClick();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancal() {
        showCancelDialog();
    }

    /**
     * 显示确定取消订单对话框
     */
    public final void showCancelDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("请确认是否取消接单");
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog closes first; the cancellation request then runs with no further
        // confirmation.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelReceive();
                //调用取消接单网络请求
            }
        });
        builder.create().show();
    }

    public void cancelReceive() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("receiveId", receiveId);
        // The add button stays unclickable until a response or an error arrives, so no allot or
        // submit can start while the cancellation is in flight.
        btnAdd.setClickable(false);

        OkHttpUtils.post()
                .url(ApiUrls.CANCEL_ORDER_RECEIVE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnAdd.setClickable(true);
                        if (!response.hasError()) {
                            Commonbase demo = response.getData();
                            // On state "1", the success screen receives type "5" and the server
                            // message as info. Other states only show the message as a toast.
                            if ("1".equals(demo.getState())) {
                                EventBus.getDefault().post(new UpdateEvent());
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "5");
                                bundle.putString("info", demo.getMessage());
                                NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, bundle);
                                finish();
                            } else {
                                showToast(demo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnAdd.setClickable(true);
                    }
                });
    }
}
