/*
 * Shows a goods source's detail, with button labels and actions chosen from the user's permissions
 * and the source's state. bindSourceData fills the base views, then relabels the cancel and add
 * buttons. The add button submits or allots, depending on the submit permission. The cancel button
 * collects the source through a server request; on success it signals the supply tabs to refresh
 * and closes the screen.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;

import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;
import login.UserPrefs;
import org.greenrobot.eventbus.EventBus;

/**
 * 货源详情
 */
public class SourceRoomDetailAct extends SourceDetailAct {
    @Override
    public void bindViews() {
        super.bindViews();
    }

    /**
     * Permissions are checked first: a user who can allot sources gets the collect and
     * allot-source labels whatever the source's fields are. Otherwise, for example, isTon "0" with
     * receiveState "0" hides cancel and disables add under the accepted label. Any other
     * receiveState keeps both buttons and styles cancel with btn_bg.
     */
    @Override
    public void bindSourceData(GoodSource mSource) {
        super.bindSourceData(mSource);
        if (UserPrefs.canAllotSource()) {
            btnCancel.setText("收藏货源");
            btnAdd.setText("分配货源");
        } else {
            if (mSource.isTon.equals("1") && UserPrefs.canAllotShip()) {
                btnCancel.setText("收藏货源");
                btnAdd.setText("分配船舶");
            } else if (mSource.getReceiveState().equals("0")) {
                btnCancel.setVisibility(View.GONE);
                btnAdd.setText("已接单");
                btnAdd.setEnabled(false);
            } else {
                btnCancel.setText("收藏货源");
                btnCancel.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                if (UserPrefs.canAllotShip()) {
                    btnAdd.setText("分配船舶");
                } else {
                    btnAdd.setText("立即接单");
                }
            }
        }
    }

    /**
     * Submitting takes precedence: a user with submit rights never reaches onAllotClick from this
     * button.
     */
    @OnClick(R.id.btn_add)
    public void addBtnClick() {
        if (UserPrefs.canSubmit()) {
            onSubmitClick();
        } else {
            onAllotClick();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void collectSource() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sourceId", sourceId);
        // The add button, not this one, is blocked while the request runs; both callbacks make it
        // clickable again.
        btnAdd.setClickable(false);

        OkHttpUtils.post()
                .url(ApiUrls.COLLECT_SOURCE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnAdd.setClickable(true);
                        if (!response.hasError()) {
                            Commonbase demo = response.getData();
                            if (demo != null) {
                                // Only state "1" counts as success. The refresh event carries "1"
                                // for users who can allot sources and "2" otherwise, and the
                                // screen closes after posting it.
                                if ("1".equals(demo.getState())) {
                                    BaseEvent refreshEvent = new BaseEvent(EventType.SupplyTabChanged);
                                    if (UserPrefs.canAllotSource()) {
                                        refreshEvent.setData("1");
                                    } else {
                                        refreshEvent.setData("2");
                                    }
                                    EventBus.getDefault().post(refreshEvent);
                                    finish();
                                }
                                // The server message is shown for any returned state. Nothing is
                                // shown when the response has an error or no data.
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
