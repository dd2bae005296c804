/*
 * Shows one message whose title, content, time and id arrive as intent extras, marks it as read on
 * the server when the views are filled, and deletes it after a confirmation dialog. Both server
 * calls post the message id through OkHttpUtils together with the common parameters, and on
 * success post an UpdateInfoEvent on the default EventBus for any subscriber of that event. The
 * extras read in initBeforeViews have to be set before bindViews runs, because bindViews displays
 * them and sends infoId to the server.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.constants.ApiUrls;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MessageDetailAct extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Id of the shown message, sent as the infoIds parameter by both markAsLooked and
     * deleteMessage.
     */
    public String infoId;

    public String content, title, time;
    public DriverUserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_message_detail;
    }

    @Override
    public CharSequence getTitleText() {
        return "消息详情";
    }

    @OnClick(R.id.imgv_right)
    public void delete() {
        // The negative button only closes the dialog; the positive button closes it and then calls
        // deleteMessage, so nothing reaches the server unless the user confirms.
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("确认将这条消息删除吗?");
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteMessage();
            }
        });
        builder.create().show();
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Expects the keys content, infoId, title and time; Bundle.getString gives null for an
        // absent key, and a TextView given null shows empty text.
        Bundle b = this.getIntent().getExtras();
        content = b.getString("content");
        infoId = b.getString("infoId");
        title = b.getString("title");
        time = b.getString("time");
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tvLeft.setVisibility(View.VISIBLE);
        // The right toolbar image becomes the delete button; the binding class routes its clicks
        // to delete().
        imgvRight.setImageResource(R.mipmap.recycle_ic);
        imgvRight.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvTime.setText(time);
        // Each bindViews call reports the message as read as soon as it is displayed.
        markAsLooked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 标记为已读
     */
    public final void markAsLooked() {
        Map<String, String> params = new HashMap<>();
        params.put("infoIds", infoId);
        params.put("isLooked", "1");
        OkHttpUtils.post().url(ApiUrls.UPDATE_INFO_LOOKED_URL).params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();

                        // A new UpdateInfoEvent is posted to EventBus only when the response is
                        // not an error.
                        if (!response.isError()) {
                            EventBus.getDefault().post(new UpdateInfoEvent());
                        }
                    }

                    // A failed request is ignored: no event is posted and nothing is shown to the
                    // user.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 删除消息
     */

    public final void deleteMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("infoIds", infoId);
        OkHttpUtils.post().url(ApiUrls.DELETE_INFOS_URL).params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            // Example: data with status "1" shows its message as a toast, posts
                            // UpdateInfoEvent and closes the screen; data with status "0" only
                            // shows the toast and the screen stays open; null data does neither.
                            Commonbase baseinfo = response.getData();
                            if (baseinfo != null)
                                showToast(baseinfo.getMessage());
                            if (baseinfo != null) {
                                if ("1".equals(baseinfo.getStatus())) {
                                    EventBus.getDefault().post(new UpdateInfoEvent());
                                    finish();
                                }
                            }

                        }

                    }

                    // A failed delete leaves the screen open, and this method shows no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
