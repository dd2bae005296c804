package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.my.entity.Info;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import okhttp3.Call;

/**
 * 消息中心
 */
public class MessageAct extends BaseActivity {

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
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;

    public DriverUserInfo userInfo;
    public ArrayList<Fragment> fragments;

    public void initTabs() {

    }

    public String messageType;

    @Override
    public int getLayoutId() {
        return R.layout.act_message;
    }

    @Override
    public CharSequence getTitleText() {
        return "消息中心";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        initTabs();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tvLeft.setVisibility(View.VISIBLE);

        tvRight.setText("全部设为已读");
        tvRight.setVisibility(View.VISIBLE);
        // Four MessageListFragment pages differ only in type. type is assigned on each instance
        // after newInstance, which takes only the activity.
        fragments = new ArrayList();
        // The count request starts while the pages are still being built. Its reply touches only
        // the stored count, not the tabs.
        loadUnreadInfo();
        MessageListFragment fragment1 = MessageListFragment.newInstance(this);
        fragment1.type = "";

        MessageListFragment fragment2 = MessageListFragment.newInstance(this);
        fragment2.type = "1";

        MessageListFragment fragment3 = MessageListFragment.newInstance(this);
        fragment3.type = "2";

        MessageListFragment fragment4 = MessageListFragment.newInstance(this);
        fragment4.type = "3";

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        stlMain.setViewPager(vpMain, new String[]{"全部","交易消息", "运单消息", "其他"}, this, fragments);
    }

    /**
     * 加载数据
     */
    public void loadUnreadInfo() {
        // The map starts empty, so only what CommonParams.fillCommonParams adds is sent.
        Map<String, String> params = new HashMap<String, String>();
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.UNLOOKED_INFO_COUNT_URL);
        postFormBuilder.params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Info>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Info> response, int id) {
                        response.toString();
                        boolean error = response.isError();
                        if (!error) {
                            Info info = response.getData();
                            // The count is stored only when the state is "1"; otherwise the
                            // earlier stored value stays. This is the same infoCountKey that
                            // onClickRight passes to MMKV, so keep the two in step.
                            if ("1".equals(info.getState())) {
                                MMKV kv = MMKV.defaultMMKV();
                                kv.encode(AppConstants.infoCountKey, info.getCount());
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * title点击事件
     */
    @OnClick(R.id.tv_right)
    public void onClickRight() {

        // If the stored value does not parse, Integer.valueOf throws and unreadCount stays 0. That
        // shows the no-unread toast instead of the dialog. Example: "3" gives 3 and opens the
        // dialog, "abc" gives 0.
        int unreadCount = 0;
        try {
            unreadCount = Integer.valueOf(MMKV.defaultMMKV().decodeString(AppConstants.infoCountKey, "0"));
        } catch (Exception ex) {

        }
        if (unreadCount == 0) {
            showToast("暂无未读信息");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("确认将这些消息全部设为已读吗?");
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Marking runs only after confirmation. The dialog is dismissed before the request starts.
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MessageAct.markAllReadStatic(MessageAct.this);
                    }
                });
        builder.create().show();
    }

    /**
     * Sends isLooked=1 with the common params. The server message is shown whenever data is
     * present. UpdateInfoEvent is posted to EventBus only when the state is "1".
     */
    public final void markAllRead() {
        // 全部设为已读
        Map<String, String> params = new HashMap<String, String>();
        params.put("isLooked", "1");
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ApiUrls.UPDATE_INFO_LOOKED_ALL_URL);

        postFormBuilder.params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        boolean error = response.isError();
                        if (!error) {
                            Commonbase committed = response.getData();
                            // Data may be null even when isError is false, so both uses check it.
                            if (committed != null) {
                                showToast(committed.getMessage());
                            }
                            if (committed != null && "1".equals(committed.getState())) {
                                org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(new UpdateInfoEvent());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public static void markAllReadStatic(MessageAct act) {
        act.markAllRead();
    }

    /**
     * ButterKnife.bind runs after super.onCreate returns. Lookups start at the window's decor
     * view, so the layout must already be set by then.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ButterKnife.bind(this);
    }
}
