/*
 * Shows a two-field form whose labels, hints, title, validation messages and request keys all
 * depend on userType. The value "1" selects one wording and key set, and any other value selects
 * the alternate wording and keys. On submit, empty fields stop the request with a toast, and
 * otherwise the name and account are posted to the invite endpoint. A reply with state "1" posts
 * an AuthUpdateEvent and closes the screen. An incoming AuthUpdateEvent also closes it.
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
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import event.AuthUpdateEvent;

import app.constants.ApiUrls;

public class AddShipActivity extends BaseActivity {

  /**
   * Defaults to "1". initBeforeViews replaces it only when the launching intent carries an
   * "opentype" extra.
   */
  public String userType = "1";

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
  @BindView(R.id.tv_ship_name)
  TextView tvShipName;
  @BindView(R.id.et_ship_name)
  EditText etShipName;
  @BindView(R.id.tv_ais)
  TextView tvAis;
  @BindView(R.id.et_ais)
  EditText etAis;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.btn_update)
  Button btnUpdate;

  /**
   * Returns one of two titles: "1" picks the first one and every other value picks the alternate
   * title.
   */
  @Override
  public CharSequence getTitleText() {
    return userType.equals("1") ? "新增船东" : "新增船队长";
  }

  /**
   * Example: with userType "1", a name "A" and an account "B", the map becomes driverName=A,
   * roleNum=1, mobile=B. With any other userType it becomes captainName=A, roleNum=2, mobile=B.
   */
  @OnClick({R.id.btn_update})
  public void clickUpdate() {
    // 通信
    String shipName = etShipName.getText().toString();
    String account = etAis.getText().toString();
    // The name is checked before the account, so when both fields are empty the user only sees the
    // name message.
    if (TextUtils.isEmpty(shipName)) {
      if (userType.equals("1")) {
        showToast("请输入船东姓名");
      } else {
        showToast("请输入船队名");
      }
      return;
    }
    if (TextUtils.isEmpty(account)) {
      if (userType.equals("1")) {
        showToast("请输入船东登录账号");
      } else {
        showToast("请输入船队长登录账号");
      }
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    if (userType.equals("1")) {
      map.put("driverName", shipName);
      map.put("roleNum", "1");
      map.put("mobile", account);
    } else {
      map.put("captainName", shipName);
      map.put("roleNum", "2");
      map.put("mobile", account);
    }
    // The map passes through CommonParams.fillCommonParams before posting, and the reply is parsed
    // as a CommonResponse wrapping a ShipLink.
    OkHttpUtils.post()
            .url(ApiUrls.AGENT_INVITE_DRIVER_INFO_URL)
            .params(CommonParams.fillCommonParams(map))
            .build()
            .execute(new BaseCallback<CommonResponse<ShipLink>>(this) {
              @Override
              public void onResponse(CommonResponse<ShipLink> response, int id) {
                response.toString();
                // The server's message is shown on any reply that is not marked failed, even when
                // the state does not allow the screen to close.
                if (!response.isFailed()) {
                  ShipLink data = response.getData();
                  showToast(data.getMessage());
                  // Only state "1" broadcasts the update and finishes; any other state keeps the
                  // form open for another try.
                  if ("1".equals(data.getState())) {
                    EventBus.getDefault().post(new AuthUpdateEvent());
                    finish();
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
    return R.layout.act_add_ship;
  }

  @Override
  public void initBeforeViews() {
    super.initBeforeViews();
    // Each step guards against null, so a launch with no extras or without the key keeps the
    // default "1".
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("opentype")) {
      userType = getIntent().getStringExtra("opentype");
    }
  }

  /**
   * Runs on the main thread, which makes it safe to call finish, for any AuthUpdateEvent,
   * including the one this screen posts itself.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void finishAct(AuthUpdateEvent event) {
    finish();
  }

  /**
   * Reads userType to choose the label and hint set; it needs the bound views and the final
   * userType already in place.
   */
  @Override
  public void bindViews() {
    super.bindViews();
    btnUpdate.setText("提交");
    if (userType.equals("1")) {
      tvShipName.setText("船东姓名:");
      tvAis.setText("船东登录账号:");
      etShipName.setHint("请输入船东姓名");
      etAis.setHint("请输入船东登录账号");
    } else {
      tvShipName.setText("船队名:");
      tvAis.setText("船队长登录账号:");
      etShipName.setHint("请输入船队名");
      etAis.setHint("请输入船队长登录账号");
    }
  }

  /**
   * ButterKnife.bind runs after super.onCreate, which assumes the content view has been set by
   * then; otherwise the required lookups in AddShipActivity_ViewBinding throw.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}
