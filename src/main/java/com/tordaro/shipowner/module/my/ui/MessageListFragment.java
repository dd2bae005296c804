package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.base.BaseListFragment;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.my.entity.Info;
import com.tordaro.shipowner.module.my.entity.MessageData;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import java.util.Collection;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 消息列表
 */
public class MessageListFragment extends BaseListFragment {
    public String type = "";
    public boolean firstResume = true;
    public boolean loaded = false;
    /**
     * Static field: every instance shares the Activity passed to the most recent newInstance call.
     */
    public static Activity activity;


    public static MessageListFragment newInstance(Activity context) {
        MessageListFragment fragment = new MessageListFragment();
        activity = context;
        return fragment;
    }

    @Override
    public BaseListAdapter createAdapter() {
        BaseListAdapter<Info> adapter = new BaseListAdapter<Info>(R.layout.item_message) {
            @Override
            public void convert(ItemViewHolder holder, Info item, int position) {
                // Only "0" marks a message unread (red); any other value, including null, shows it
                // as read (green).
                if ("0".equals(item.getIsLooked())) {
                    ((TextView) holder.getView(R.id.tv_status)).setBackgroundResource(R.drawable.shape_red_3dp);
                    holder.setText(R.id.tv_status, "未读");
                } else {
                    ((TextView) holder.getView(R.id.tv_status)).setBackgroundResource(R.drawable.shape_green_3dp);
                    holder.setText(R.id.tv_status, "已读");
                }
                holder.setText(R.id.tv_time, item.getCreateTime());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
            }

        };
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens MessageDetailAct with the id, title, content and time of the message at the
        // clicked position.
        Info item = (Info) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("infoId", item.getInfoId());
        bundle.putString("title", item.getTitle());
        bundle.putString("content", item.getContent());
        bundle.putString("time", item.getCreateTime());
        NavigationUtils.startActivityWithBundle(getActivity(), MessageDetailAct.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finishRefreshing();
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent event) {
        reloadData();
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first visible call only clears firstResume; every later one reloads.
        if (!firstResume) {
            reloadData();
        }
        firstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDetach();
    }

    public static void showMessages(MessageListFragment fragment, Collection data) {
        fragment.showData(data);
    }

    @Override
    public void loadData() {
        if (!loaded) {
            loaded = true;
        }

        HashMap<String, String> params = new HashMap<>();
        // type is public and sent as it is when the request is built.
        params.put("type", type);
        params.put("pageNo", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        // Stored per request so the response handler can drop replies to older requests.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.TIMESTAMP, title);//信息列表
        OkHttpUtils.post()
                .url(ApiUrls.MESSAGE_LIST)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<MessageData>>(this, getHostActivity()) {

                    @Override
                    public void onResponse(CommonResponse<MessageData> response, int id) {
                        response.toString();
                        // A failed response leaves the current list unchanged.
                        if (response.isFailed()) {
                            return;
                        }
                        // 丢弃早于最近一次请求的响应
                        if (response.getTimestamp().compareTo(MessageListFragment.this.title) < 0) {
                            return;
                        }
                        // Unlike GoodsTradeFragment, the timestamp check above runs outside this
                        // try, so exceptions it throws are not caught here. The string comparison
                        // matches numeric order only while both timestamps have the same digit
                        // count.
                        try {
                            MessageData data = response.getData();
                            if (data != null) {
                                // A null data object shows nothing; other exceptions fall through
                                // to showFailedMessages(null).
                                showMessages(MessageListFragment.this, data.getInfoList());
                            }
                        } catch (Exception e1) {
                            showFailedMessages(MessageListFragment.this, null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public static void showFailedMessages(MessageListFragment fragment, Collection data) {
        fragment.showData(data);
    }
}
