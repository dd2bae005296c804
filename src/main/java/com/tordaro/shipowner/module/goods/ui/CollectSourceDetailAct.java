/*
 * Detail screen for a collected goods source, built on SourceDetailAct. It relabels the cancel
 * button as an uncollect action and the add button by the user's role. Uncollecting asks for
 * confirmation and posts the collect id. On success it returns RESULT_OK, posts an UpdateEvent and
 * closes. The add button either submits directly or opens allotment, as the user's preferences
 * decide.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.content.DialogInterface;
import android.content.Intent;

import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import app.constants.ApiUrls;

import login.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CollectSourceDetailAct extends SourceDetailAct {


    @OnClick({R.id.btn_cancel})
    public void cancelSource() {
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("请确认是否取消收藏该货源");
        builder.setNegativeButton("关闭",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CollectSourceDetailAct.this.requestCancelCollect();
                    }
                });

        builder.create().show();

    }


    /**
     * collectId comes from SourceDetailAct; it is posted together with the parameters CommonParams
     * adds.
     */
    private void requestCancelCollect() {

        Map<String, String> params = new HashMap<>();
        params.put("collectId", collectId);
        OkHttpUtils.post().url(ApiUrls.UNCOLLECT_SOURCE_URL)
                .params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();

                if (!response.hasError()) {
                    Commonbase commonbase = response.getData();
                    // A reply without a transport error can still report failure in its body; that
                    // case keeps the screen open and shows the server message.
                    if (commonbase.isSuccess()){
                        Intent intent = new Intent();
                        // The caller gets RESULT_OK with an empty intent, and the UpdateEvent is
                        // posted to EventBus subscribers before this screen finishes.
                        CollectSourceDetailAct.this.setResult(RESULT_OK, intent);
                        EventBus.getDefault().post(new UpdateEvent());
                        CollectSourceDetailAct.this.finish();
                    } else {
                        CollectSourceDetailAct.this.showToast(commonbase.getMessage());
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public void bindSourceData(GoodSource data) {
        super.bindSourceData(data);
        btnCancel.setText("取消收藏");
        btnCancel.setBackground(getResources().getDrawable(R.drawable.red_btn_normal));
        String mAddTipText;
        // Ship allotment takes precedence over source allotment; a user with neither permission
        // sees the direct-accept label.
        if (UserPrefs.canAllotShip()) {
            mAddTipText = "分配船舶";
        } else if (UserPrefs.canAllotSource()) {
            mAddTipText = "分配货源";
        } else {
            mAddTipText = "立即接单";
        }
        btnAdd.setText(mAddTipText);

    }

    @OnClick({R.id.btn_add})
    public void addBtnClick() {


        // The action is chosen by submitsDirectly rather than by the allot flags behind the label,
        // so the label and the action come from separate settings.
        if (UserPrefs.submitsDirectly()) {
            onSubmitClick();
        } else {
            onAllotClick();
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();

    }
}
