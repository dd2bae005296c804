/*
 * Requests a customer service conversation link from the server and opens it in the in-app web
 * page titled 在线客服. The request carries only the common parameters. Answers arrive on the main
 * thread through OkHttpUtils, and a failed answer or a network error shows a toast.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseView;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;

import java.util.HashMap;

import app.constants.ApiUrls;
import okhttp3.Call;

/**
 * 在线客服：向服务器要客服会话链接，在网页中打开
 */
public class ServiceCenterManager {

    public final Context context;

    public ServiceCenterManager(Context context) {
        this.context = context;
    }

    /**
     * Asks CUSTOMER_SERVICE_CONVERSATION_URL for the conversation page and opens it. A failed
     * answer shows its message; an empty link opens nothing.
     */
    public void handleServiceCenterClick() {
        // Without a context nothing is requested or opened.
        if (context == null) {
            return;
        }
        // Only a context that is a BaseView is passed as the callback's view; any other context
        // gives null there.
        BaseView view = context instanceof BaseView ? (BaseView) context : null;
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.post()
                .url(ApiUrls.CUSTOMER_SERVICE_CONVERSATION_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<String>>(view, context) {
                    @Override
                    public void onResponse(CommonResponse<String> response, int id) {
                        // A server-side error shows the server's message and opens nothing.
                        if (response.isError()) {
                            ToastUtils.showToastWithAppContext(response.getMessage());
                            return;
                        }
                        String url = response.getData();
                        if (!TextUtils.isEmpty(url)) {
                            NavigationUtils.startWebViewPage(context, url, "在线客服", "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network and HTTP failures show a fixed retry message rather than the
                        // exception text.
                        ToastUtils.showToastWithAppContext("客服暂时无法连接，请稍后重试");
                    }
                });
    }
}
