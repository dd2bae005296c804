/*
 * Collects free-text feedback and posts it as a form to ApiUrls.FEEDBACK_URL. The form carries the
 * text, the caller value from UserPrefs and a fixed appId. The confirm button, bound through
 * FeedBackAct_ViewBinding, triggers submitFeedback. Empty input sends nothing. A response that is
 * not an error shows the server's message, and the screen closes only when the returned state is
 * "1".
 */
package com.tordaro.shipowner.module.my.ui;

import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.widget.LinesEditView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

import app.constants.ApiUrls;
import login.UserPrefs;
import okhttp3.Call;

/**
 * 意见反馈
 */
public class FeedBackAct extends BaseActivity {

    @BindView(R.id.et_info)
    LinesEditView etInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * 提交反馈意见
     */
    public void submitFeedback() {
        String message = etInfo.getContentText();
        // TextUtils.isEmpty is true for null or zero-length text; the text is not trimmed, so a
        // message of only spaces is still sent.
        if (TextUtils.isEmpty(message)) {
            showToast("请输入问题或建议，我们将不断为您改进");
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("info", message);
        // The caller is read from UserPrefs at each submission, so it reflects the user logged in
        // at that moment.
        params.put("caller", UserPrefs.getCaller());
        params.put("appId", "20102011");

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.FEEDBACK_URL);
        // BaseCallback is given this activity and hostContext, and the response body is read as
        // CommonResponse<Commonbase>.
        postFormBuilder.params(params).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                // When isError is true, nothing in this branch runs, so no toast comes from here.
                if (!response.isError()) { // 接口调用成功
                    Commonbase committed = response.getData();
                    // A "1".equals comparison does not fail on a null state. Only "1" closes the
                    // screen; any other value, null included, keeps the text so the user can edit
                    // it and resend.
                    if ("1".equals(committed.state)) {
                        showToast(committed.getMessage());
                        // The toast is shown before finish, so the message stays visible after the
                        // screen closes.
                        finish();
                    } else {
                        showToast(committed.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_feed_back;
    }

    @Override
    public CharSequence getTitleText() {
        return "意见反馈";
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        submitFeedback();
    }
}
