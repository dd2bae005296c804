/*
 * Shows whether location permission is granted and sends the user to the app's system settings
 * page to change it. The label is refreshed on every resume, so it shows the new state on return
 * from settings.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.mirovio.library.utils.PermissionsUtils;

public class PrivacySettingAct extends BaseActivity {

    @BindView(R.id.tv_location_state)
    TextView locationState;

    @Override
    public int getLayoutId() {
        return R.layout.act_privacy_setting;
    }

    @Override
    public CharSequence getTitleText() {
        return "隐私设置";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Hides the title bar's right-hand text, which this screen does not use.
        rightTextView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLocationState();
    }

    @OnClick(R.id.tv_location_state)
    public void onViewClicked(View view) {
        // Opens the settings page whatever the current state of the label.
        PermissionIntentUtils.openAppSettings(this);
    }

    public final void refreshLocationState() {
        // A granted permission shows "已开启" and a missing one shows "去设置".
        boolean checkPermission = PermissionsUtils.checkLocationPermission(this);
        if (checkPermission){
            locationState.setText("已开启");
        } else {
            locationState.setText("去设置");
        }
    }
}
