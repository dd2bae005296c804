/*
 * Shows the user's SMS push templates as one non-paged list, with an on/off switch for each
 * template. fetchSmsPushList posts to the config endpoint and passes the returned list to the base
 * list's handleData. Flipping a switch calls updateSmsPush, which posts the new state and then
 * calls refresh(). Both requests share progressDialog4, which initBeforeViews must create before
 * either request runs.
 */
package com.tordaro.shipowner.module.my.ui;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.module.my.entity.SmsPushBean;
import com.tordaro.shipowner.widget.dialog.UserProgressDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SmsPushListActivity extends BaseListActivity<SmsPushBean> {


    @Override
    public BaseListAdapter<SmsPushBean> createAdapter() {
        // Each row binds a template's name and switch; isSend is stored as a number, and any
        // non-zero value shows the switch as on.
        return new BaseListAdapter<SmsPushBean>(R.layout.item_sms_push) {
            @Override
            public void convert(ItemViewHolder helper, SmsPushBean item, int position) {

                helper.setText(R.id.tv_name, item.getTemplateName());
                SwitchButton button = (SwitchButton) helper.getView(R.id.SwitchButton);
                button.setChecked(item.getIsSend() != 0);
                // Toggling posts the new state with this row's template code; for example, turning
                // a switch off sends isSend "0" for that code.
                button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        updateSmsPush(isChecked, item.getTemplateCode());
                    }
                });

            }

        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        fetchSmsPushList();
    }

    /**
     * Loading dialog shown around both requests; it is created in initBeforeViews and is null
     * until then.
     */
    public UserProgressDialog progressDialog4;

    @Override
    public int getLayoutId() {
        return R.layout.act_sms_push_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "短信推送";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

        progressDialog4 = new UserProgressDialog(this);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Load-more is finished and turned off because the whole list arrives in one response.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
    }

    public String emptyText = "";

    /**
     * 获取短信推送列表
     */
    public final void fetchSmsPushList() {

        String basePostApi = ApiUrls.USER_SMS_CONF_URL;
        // Posts with no form parameters; the dialog is dismissed when a response arrives and
        // cancelled on a network error.
        progressDialog4.show();
        PostFormBuilder builder = OkHttpUtils.post().url(basePostApi);
        builder.build().execute(new BaseCallback<CommonResponse<List<SmsPushBean>>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<List<SmsPushBean>> response, int id) {
                response.toString();
                progressDialog4.dismiss();
                // An error response leaves the list untouched. On success, isRefreshing is set
                // before handleData gets the list, and any exception while reading it falls back
                // to handleData(null).
                if (!response.isError()) {

                    try {
                        List<SmsPushBean> lists = response.getData();
                        isRefreshing = true;
                        handleData(lists);
                    } catch (Exception e) {
                        handleData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialog4 != null) {
                    progressDialog4.cancel();
                }
            }
        });

    }

    /**
     * 修改推送状态
     *
     * @param isSend
     */
    public final void updateSmsPush(boolean isSend, String parentTemplateCode) {

        Map<String, String> map = new HashMap<>();

        // The switch state goes to the server as "1" for on or "0" for off.
        map.put("isSend", isSend ? "1" : "0");
        map.put("parentTemplateCode", parentTemplateCode);

        String basePostApi = ApiUrls.SAVE_USER_SMS_CONF_URL;
        progressDialog4.show();
        PostFormBuilder builder = OkHttpUtils.post().url(basePostApi);
        builder.params(map)
                .build().execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                progressDialog4.dismiss();
                // A server error gives a fixed failure toast; otherwise the server's own message
                // is shown only when the returned state is "1".
                if (response.isError()) {
                    showToast("修改失败");
                } else {
                    Commonbase commonbase = response.getData();

                    if (commonbase != null) {
                        if (commonbase.getState().equals("1")) {
                            showToast(commonbase.getMessage());
                        }
                    }
                }

                // refresh() runs after every response, error or not; a network error only cancels
                // the dialog and shows the failure toast.
                refresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialog4 != null) {
                    progressDialog4.cancel();
                }
                showToast("修改失败");
            }
        });

    }


}
