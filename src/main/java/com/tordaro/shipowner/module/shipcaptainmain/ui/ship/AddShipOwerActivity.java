/*
 * Adds a ship by name and AIS code. The update button validates both inputs, posts them to the
 * ship-info endpoint, and the state in the reply picks the next screen. The entered values go
 * forward in a Bundle under the keys "ais" and "shipName". The screen closes itself when an
 * AuthUpdateEvent arrives.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.InputValidator;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import event.AuthUpdateEvent;

import app.constants.ApiUrls;

public class AddShipOwerActivity extends BaseActivity {

    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.et_ais)
    EditText etAis;
    @BindView(R.id.et_ship_name)
    EditText etShipName;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_ais)
    TextView tvAis;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_driver;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增船舶";
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, a name rejected
     * by InputValidator.isValidTextLength, empty AIS, then an AIS rejected by
     * InputValidator.isValidPassword. The text is not trimmed, so a name of only spaces passes the
     * empty check.
     */
    @OnClick({R.id.btn_update})
    public void clickUpdate() {
        String shipName = etShipName.getText().toString();
        String ais = etAis.getText().toString();
        if (TextUtils.isEmpty(shipName)) {
            showToast("请输入船舶名称");
        } else if (!InputValidator.isValidTextLength(shipName)) {
            showToast(getString(R.string.ship_name_error));
        } else if (TextUtils.isEmpty(ais)) {
            showToast("请输入AIS标识码");
        } else if (!InputValidator.isValidPassword(ais)) {
            showToast(getString(R.string.ais_error));
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("shipName", shipName);
            // The AIS input is sent under the key "mmsi", not "ais".
            params.put("mmsi", ais);

            OkHttpUtils.post().url(ApiUrls.TEST_MMSI_FOR_SHIP_INFO_URL).params(
                    CommonParams.fillCommonParams(params)).build()
            .execute(new BaseCallback<CommonResponse<ShipLink>>(AddShipOwerActivity.this) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(CommonResponse<ShipLink> response, int id) {
                    response.toString();
                    // Nothing happens when the response reports an error. Otherwise the state
                    // string of the returned ShipLink decides the outcome: "2" opens
                    // InviteShipActivity, "1" opens AddAuthShipActivity and shows the server
                    // message, and any other value only shows the message.
                    if (!response.hasError()) {
                        ShipLink shipLink = response.getData();
                        // ais and shipName are the values captured when the button was pressed,
                        // not re-read from the fields, so edits made while the request is pending
                        // are not forwarded.
                        Bundle bundle = new Bundle();
                        bundle.putString("ais", ais);
                        bundle.putString("shipName", shipName);
                        if ("2".equals(shipLink.getState())) {
                            NavigationUtils.startActivityWithBundle(hostContext, InviteShipActivity.class,bundle);
                        } else if ("1".equals(shipLink.getState())) {
                            NavigationUtils.startActivityWithBundle(hostContext, AddAuthShipActivity.class,bundle);
                            showToast(shipLink.getMessage());
                        } else {
                            showToast(shipLink.getMessage());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, every @BindView field is null, so clickUpdate depends on it having
        // completed.
        ButterKnife.bind(this);
    }



    /**
     * Closes this screen when an AuthUpdateEvent is posted; delivery on the main thread means
     * finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAct(AuthUpdateEvent event) {
        finish();

    }
}
