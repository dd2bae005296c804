/*
 * Shows a result screen whose texts and title depend on a numeric "type" string from the intent
 * extras, optionally with an "info" message. initBeforeViews reads both extras, then bindViews
 * fills the tip views and sets title, which getTitleText returns. The toolbar's left text, the
 * complete button and the back action all call navigateByType. For matched types it opens
 * MainActivity, mostly after posting events on the default EventBus, and it then finishes this
 * screen.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class SuccessActivity extends BaseActivity {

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
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_coplete)
    Button btnCoplete;

    public final String successText = "抢单成功";

    /**
     * These empty defaults stay when the extras lack a key. An empty info selects the built-in
     * messages for types 2 and 3.
     */
    public String type = "";
    public String info = "";

    /**
     * Set only in bindViews, and left null for a type that no branch matches. getTitleText returns
     * whatever it holds at the moment it is called.
     */
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.act_succuess;
    }

    @Override
    public CharSequence getTitleText() {
        return title;
    }

    @Override
    public void clickLeftTextView(View view) {
        navigateByType();
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Each key is checked separately, so a missing "info" keeps the empty default while "type"
        // is still read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getString("type");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("info")) {
            info = getIntent().getExtras().getString("info");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Types 2 and 3 show the passed info as the heading when it is present, otherwise fixed
        // text. Types 4 to 10 hide the detail line, and type 11 hides the heading instead. An
        // unmatched type leaves the layout's text untouched.
        if ("1".equals(type)) {
            tvTip.setText("信息提交成功，我们将会尽快进行审核");
            tvTipTitle.setText("提交成功");
            title = "提交成功";
        } else if ("2".equals(type)) {
            if ("".equals(info)) {
                tvTipTitle.setText("抢单成功");
                tvTip.setText("抢单成功，请及时到达装货点装货");
            } else {
                tvTipTitle.setText(info);
            }
            title = "抢单成功";
        } else if ("3".equals(type)) {
            if ("".equals(info)) {
                tvTipTitle.setText("抢单成功");
                tvTip.setText("已经发送接单请求，请耐心等待企业确认");
            } else {
                tvTipTitle.setText(info);
            }
            title = "抢单成功";
        } else if ("4".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText(info);
            title = "运单取消";
        } else if ("5".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("接单取消成功");
            title = "接单取消";
        } else if ("6".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("装货签到成功");
            title = "装货签到";
        } else if ("7".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("卸货签到成功");
            title = "卸货签到";
        } else if ("8".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("收藏成功");
            title = "收藏成功";
        } else if ("9".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("分配船舶成功");
            title = "分配船舶成功";
        } else if ("10".equals(type)) {
            tvTip.setVisibility(View.GONE);
            tvTipTitle.setText("上传成功");
            title = "";
        } else if ("11".equals(type)) {
            tvTipTitle.setVisibility(View.GONE);
            tvTip.setText(info);
            title = "接单成功";
        }
        // Requests a redraw of both tip views after their text or visibility changed.
        tvTip.invalidate();
        tvTipTitle.invalidate();
    }

    @OnClick(R.id.btn_coplete)
    public void onComplete() {
        navigateByType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void navigateByType() {
        // Parses type as an integer. For example, "8" posts a BottomTabChanged event carrying "2",
        // then an UpdateEvent, then opens MainActivity. Type 1 opens MainActivity without posting
        // an update, and a type with no case goes straight to finish.
        switch (Integer.valueOf(type)) {
            case 1:
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 2:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 3:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 11:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 4:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 5:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 6:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 7:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 8:
                // The tab-change event is posted before the update event.
                BaseEvent baseEvent = new BaseEvent(EventType.BottomTabChanged);
                baseEvent.data = String.valueOf(2);
                EventBus.getDefault().post(baseEvent);
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
            case 10:
                EventBus.getDefault().post(new UpdateEvent());
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                break;
        }

        // Runs after the switch whichever case matched, so matched and unmatched types both close
        // this screen.
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        navigateByType();
    }
}
