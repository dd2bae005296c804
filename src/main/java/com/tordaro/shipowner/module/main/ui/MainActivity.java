/*
 * Runs the main screen: a bottom bar of four tabs switches among four root fragments that share
 * one container. Before views are built, a launch carrying an "h5Event" extra is forwarded to a
 * goods detail screen chosen by user type. bindViews then registers a screen-state receiver,
 * creates the fragments and tabs, and wires tab selection to show/hide plus an EventBus post.
 * EventBus subscribers let other code switch tabs or bind a push account, and a handler message
 * starts the update download service. The back key asks before exiting the whole app, and
 * onDestroy unregisters the receiver that bindViews registered.
 */
package com.tordaro.shipowner.module.main.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.ActivityStackManager;
import com.tordaro.shipowner.common.data.network.Back2AppEvent;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.BindPushAccountEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.goods.ui.GoodsDetailAct;
import com.tordaro.shipowner.module.main.entity.Update;
import com.tordaro.shipowner.module.main.ui.fragment.GoodsFragment;
import com.tordaro.shipowner.module.main.ui.fragment.HomePageFragment;
import com.tordaro.shipowner.module.main.ui.fragment.MyFragment;
import com.tordaro.shipowner.module.main.ui.fragment.WayBillManagerFragment;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainGoodsDetailAct;
import com.tordaro.shipowner.screen.AlarmHandlerActivity;
import com.tordaro.shipowner.screen.LockScreenBroadcastReceiver;
import com.tordaro.shipowner.service.UpdateService;
import com.tordaro.shipowner.widget.bottombar.BottomBar;
import com.tordaro.shipowner.widget.bottombar.DefaultTabEntity;
import com.tordaro.shipowner.widget.bottombar.TabEntity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.mirovio.library.widget.UpdateAppDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import listener.ScreenEventListener;

import login.UserPrefs;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：主界面
 */
public class MainActivity extends BaseActivity{
    /**
     * Tab position constants; positions 0 to 3 line up with the fragments array slots and bar tabs
     * built in bindViews.
     */
    public static final int TAB_INDEX_0 = 0;
    public static final int TAB_INDEX_1 = 1;
    public static final int TAB_INDEX_2 = 2;
    public static final int TAB_INDEX_3 = 3;
    public static final int TAB_INDEX_4 = 4;
    public final String tag = MainActivity.class.getSimpleName();
    /**
     * Set true on the first bindViews run and never set back to false in this class.
     */
    public boolean initialized = false;
    public Update updateInfo = null;
    @BindView(R.id.entrance_bar)
    BottomBar mBottomBar;
    @BindView(R.id.main_container)
    FrameLayout mFrameLayout;
    public ArrayList<TabEntity> tabEntities = new ArrayList<>();
    /**
     * Indexed in parallel with unselectedIcons and the main_sections titles: entry i is tab i's
     * icon when selected. Both arrays hold four entries, so the title array must not be longer.
     */
    public int[] selectedIcons = {
            R.mipmap.homepage_sel_ic,
            R.mipmap.suopply_of_goods_blue_ic,
            R.mipmap.statistics_ic,
            R.mipmap.persongai_center_orange_ic
    };
    public int[] unselectedIcons = {
            R.mipmap.homepage_no_sel_ic,
            R.mipmap.supply_of_goods_gray_ic,
            R.mipmap.statistics_gray_ic,
            R.mipmap.personal_center_ic_gray
    };
    /**
     * Created and registered in bindViews, unregistered in onDestroy.
     */
    public LockScreenBroadcastReceiver lockScreenReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public CharSequence getTitleText() {

        return "";
    }

    /**
     * Posts the push account, with fixed app and vendor ids, as form parameters to the bind
     * endpoint through OkHttpUtils; called from onBindPushAccountEvent.
     */
    public void uploadPushAccount(String pushAccount) {
        HashMap<String,String> params=new HashMap<>();
        params.put("account",pushAccount);
        params.put("appid", "YOUR_APP_ID");
        params.put("venderid", "YOUR_VENDER_ID");
        OkHttpUtils.post().url(ApiUrls.BIND_ACCOUNT_URL)
                .params(params).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase data = response.getData();
                            if (data != null) {
                                "1".equals(data.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Message FORCER_UPDATE starts a background download of an update package. msg.obj must hold
     * the package URL, and toString is called on it, so a null obj throws.
     */
    @Override
    public void onHandlerMessage(Activity act, Message msg) {
        switch (msg.what) {
            case UpdateAppDialog.FORCER_UPDATE:
                // With downloadIndex at 2 the saved name is "hdddri_2"; the service also gets
                // notification id 1 and the URL taken from msg.obj.
                String saveApkFileName = "hdddri" + "_" + downloadIndex;
                Intent servIntent = new Intent(act, UpdateService.class);
                servIntent.putExtra("notificationId", 1);
                servIntent.putExtra("apkurl", msg.obj.toString());
                servIntent.putExtra("name", saveApkFileName);
                act.startService(servIntent);
                showToast("开始下载新版本安装包...");
                break;
        }
    }

    public int downloadIndex;

    @Override
    public void initBeforeViews() {

        super.initBeforeViews();
        // A launch with an "h5Event" extra opens a goods detail screen on top of the main screen
        // straight away; without the extra nothing happens here.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("h5Event")) {
            h5LaunchEvent = (H5LauchEvent) getIntent().getExtras().getSerializable("h5Event");
            Bundle bundle = new Bundle();
            bundle.putSerializable("sourceId", h5LaunchEvent.getSourceId());
            bundle.putSerializable("h5Event", h5LaunchEvent);
            // User type "3" goes to CaptainGoodsDetailAct with the share channel and source "1";
            // any other type goes to GoodsDetailAct with only sourceId and the event. getUserType
            // must not return null, since equals is called on its result.
            if (UserPrefs.getUserType().equals("3")) {
                bundle.putString(AppConstants.shareChannelKey, h5LaunchEvent.getChannel());
                bundle.putString("source", "1");
                NavigationUtils.startActivityWithBundle(hostContext, CaptainGoodsDetailAct.class, bundle);
            } else {
                NavigationUtils.startActivityWithBundle(hostContext, GoodsDetailAct.class, bundle);
            }

        }

    }

    @Override
    public void initAll() {
        super.initAll();
    }

    public SupportFragment[] fragments;
    public String[] sectionTitles;

    /**
     * Order matters here. All four fragments must exist before loadMultipleRootFragment, and tabEntities
     * must be filled before setTabEntities.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // The array length depends on user type; slots 0 to 3 are filled below and are the ones
        // the tabs use.
        if ("2".equals(UserPrefs.getUserType())) {
            fragments = new SupportFragment[5];
        } else {
            fragments = new SupportFragment[4];
        }
        // Opens AlarmHandlerActivity in a new task each time the screen turns on; the screen-off
        // and user-present callbacks do nothing.
        lockScreenReceiver = new LockScreenBroadcastReceiver(new ScreenEventListener() {
            @Override
            public void onScreenOn() {
                Intent alarmIntent = new Intent(hostContext, AlarmHandlerActivity.class);
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(alarmIntent);
            }

            @Override
            public void onScreenOff() {
            }

            @Override
            public void onUserPresent() {
            }
        });
        // The filter covers the same three actions the listener has callbacks for.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(lockScreenReceiver, filter);
        fragments[0] = new HomePageFragment();
        fragments[1] = new GoodsFragment();
        sectionTitles = this.getResources().getStringArray(R.array.main_sections);

        // Only index 3 passes true as the last DefaultTabEntity argument; with four titles, tabs
        // 0, 1 and 2 get false and tab 3 gets true.
        for (int i = 0; i < sectionTitles.length; i++) {
            if (i == 3) {
                tabEntities.add(new DefaultTabEntity(sectionTitles[i], selectedIcons[i], unselectedIcons[i], true));
            } else {
                tabEntities.add(new DefaultTabEntity(sectionTitles[i], selectedIcons[i], unselectedIcons[i], false));
            }
        }
        fragments[2] = new WayBillManagerFragment();
        fragments[3] = new MyFragment();

        // All four fragments are loaded into main_container at once with index 0 shown, so later
        // tab switches only show and hide these instances.
        loadMultipleRootFragment(R.id.main_container, 0, fragments[0], fragments[1], fragments[2], fragments[3]);

        mBottomBar.setTabEntities(tabEntities);

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelect(int position, int prePosition) {
                // Shows the fragment at the new position and hides the previous one. It then posts
                // a TabSelectedEvent with the new position on the default EventBus.
                showHideFragment(fragments[position], fragments[prePosition]);
                TabSelectedEvent tabSelectedEvent = new TabSelectedEvent(position);
                EventBus.getDefault().post(tabSelectedEvent);

            }

            @Override
            public void onTabUnselect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        if (!initialized) {
            initialized = true;
        }
    }

    /**
     * Returns the array built in bindViews; it is null until bindViews has run.
     */
    public static SupportFragment[] getFragments(MainActivity activity) {
        return activity.fragments;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChangedEvent(BaseEvent baseEvent) {
        // Other code switches tabs by posting a BaseEvent of type BottomTabChanged whose data
        // holds the tab position, converted with Integer.valueOf.
        if (baseEvent.type == EventType.BottomTabChanged) {
            mBottomBar.setCurrentItem(Integer.valueOf(baseEvent.data));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack2AppEvent(Back2AppEvent event) {
    }

    /**
     * Delivered on the main thread; the request it starts is sent with execute, and its result
     * arrives in the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPushAccountEvent(BindPushAccountEvent event) {
        uploadPushAccount(event.getAccount());
    }

    /**
     * 退出提示
     */
    public final void showExitDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("是否确定退出？");
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Confirm finishes this activity, then every activity tracked by ActivityStackManager, and
        // then asks it to exit the app; cancel only closes the dialog.
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        ActivityStackManager.finishAllActivities();
                        ActivityStackManager.exitApp();

                    }
                });
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in bindViews and runs before super.onDestroy.
        unregisterReceiver(lockScreenReceiver);

        super.onDestroy();
    }

    public void resetBottomBar() {
        // mBottomBar is null before binding and after unbind, hence the check.
        if (mBottomBar != null) {
            mBottomBar.reset();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super.onKeyDown, so leaving goes through the confirm
        // button of showExitDialog. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public H5LauchEvent h5LaunchEvent;
    public static final String LOCATION_KEY = "location_in_background";

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an "h5Event" extra sent to a running instance the same way initBeforeViews does,
        // except the bundle carries sourceId as a String and not the event itself.
        if (intent.getExtras() != null && intent.getExtras().containsKey("h5Event")) {
            h5LaunchEvent = (H5LauchEvent) intent.getExtras().getSerializable("h5Event");
            Bundle bundle = new Bundle();
            bundle.putString("sourceId", h5LaunchEvent.getSourceId());
            if (UserPrefs.getUserType().equals("3")) {
                bundle.putString(AppConstants.shareChannelKey, h5LaunchEvent.getChannel());
                bundle.putString("source", "1");
                NavigationUtils.startActivityWithBundle(hostContext, CaptainGoodsDetailAct.class, bundle);
            } else {
                NavigationUtils.startActivityWithBundle(hostContext, GoodsDetailAct.class, bundle);
            }

        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground: posts a CLOSE event carrying 1 and this
        // activity's local class name, then an UpdateInfoEvent, to the default EventBus.
        EventBus.getDefault().post(new BaseEvent(EventType.CLOSE, 1, getLocalClassName()));
        EventBus.getDefault().post(new UpdateInfoEvent());
    }
}
