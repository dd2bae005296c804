/*
 * Shows a searchable, paged list of ships, lets the user pick one, and returns the chosen ship's
 * id and name to the calling screen as an activity result. A search from the button or the Enter
 * key stores the keyword, resets to page 1 and calls requestData. requestData clears the selection
 * and posts the query. Each response is matched against the latest request id, so a slower, older
 * answer cannot overwrite a newer list. The selection lives in selectedPosition, selectedShipId
 * and selectedShipName: the row checkboxes set and clear these fields, and confirmSelection reads
 * them.
 */
package com.tordaro.shipowner.module.seaway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class CaptainShipsMgeAct extends BaseListActivity<ShipLink> {

  @BindView(R.id.but_seek)
  Button mButSeek;
  @BindView(R.id.et_seek)
  EditText mEtSeek;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;
  public String selectedShipId;
  public String selectedShipName;
  public String seekKeyword = "";
  public String selectedDate = "";

  /**
   * -1 means no row is selected; otherwise it is the adapter position whose checkbox is shown
   * checked.
   */
  public int selectedPosition = -1;

  @Override
  public BaseListAdapter<ShipLink> createAdapter() {
    return new BaseListAdapter<ShipLink>(R.layout.item_ship_info) {

      @Override
      public void convert(final ItemViewHolder holder, final ShipLink entity, final int position) {
        holder.setText(R.id.tv_ship_name, entity.getShipName());
        holder.setText(R.id.tv_driver, entity.getName());
        holder.setText(R.id.tv_ais, entity.getMmsi());
        holder.setText(R.id.tv_ship_no, entity.getMobile());
        final CheckBox cbChoose = (CheckBox) holder.getView(R.id.cb_choose);
        // The listener is detached before setChecked because row views are reused. Otherwise,
        // restoring the state for a new position fires the listener of the previous one. For
        // example, a view that showed selected position 3, rebound unchecked for position 7, would
        // clear the selection.
        cbChoose.setOnCheckedChangeListener(null);
        if (selectedPosition == position) {
          cbChoose.setChecked(true);
        } else {
          cbChoose.setChecked(false);
        }
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              // Checking a row records it and redraws the list, so the previously checked row is
              // rebound unchecked, which keeps the selection to one row.
              selectPosition(position);
              ShipLink entity1 = adapter.getItem(position);
              selectedShipId=entity1.getShipId();
              selectedShipName=entity1.getShipName();
              adapter.notifyDataChanged();
            } else {
              // Unchecking a row that is not the recorded selection changes nothing.
              if (selectedPosition == position) {
                selectedPosition = -1;
                selectedShipId="";
                selectedShipName="";
              }
            }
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
    // Positions refer to the list that is about to be replaced, so the selection is dropped before
    // every reload, including the first page of a new search.
    selectedPosition = -1;
    selectedShipId="";
    selectedShipName="";
    requestShipLinks(seekKeyword);
  }

  public void requestShipLinks(String seekKeyword) {
    HashMap<String, String> params = new HashMap<>();
    params.put("pageNo", String.valueOf(currentPage));
    params.put("pageSize", String.valueOf(pageSize));
    params.put("state", "1");
    params.put("keyWord", seekKeyword);
    // The request id is the current time in milliseconds as text; onResponse compares it as a
    // string with the id each response echoes back.
    lastKeyword = String.valueOf(System.currentTimeMillis());
    params.put(AppConstants.clientRequestIdKey, lastKeyword);
    // The search button stays disabled until this request answers or errors, so searches cannot
    // overlap; a response flagged as failed re-enables the button and leaves the list as it is.
    mButSeek.setEnabled(false);
    OkHttpUtils.post().url(ApiUrls.SHIP_INFO_LIST_URL)
        .params(CommonParams.fillCommonParams(params))
        .build()
        .execute(new BaseCallback<CommonResponse<ShipLinkData>>(this, hostContext) {
          @Override
          public void onResponse(CommonResponse<ShipLinkData> response, int id) {
            response.toString();
            mButSeek.setEnabled(true);
            if (!response.isFailed()) {
              try {
                // ignore answers to an older request
                if (response.getClientRequestId().compareTo(lastKeyword) < 0)
                  return;
                ShipLinkData data = response.getData();
                if (data != null) {
                  handleData(data.getShipInfoList());
                }
              } catch (Exception e) {
                // Any exception while reading the response, including a missing request id in the
                // compareTo above, passes null to handleData.
                handleData(null);
              }
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
            mButSeek.setEnabled(true);
          }
        });
  }
  public void confirmSelection(String type) {
    // With no ship selected, the user gets a toast and the screen stays open.
    if (TextUtils.isEmpty(selectedShipId)) {
      showToast("请先选择船舶");
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("shipId", selectedShipId);
    intent.putExtra("shipName", selectedShipName);
    // The caller reads the choice from the shipId and shipName extras of the result intent.
    setResult(RESULT_OK, intent);
    finish();
  }


  public void selectPosition(int position) {
    selectedPosition = position;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_confirm_driver_list;
  }

  @OnClick(R.id.btn_confirm)
  public void btnConfirm() {
    confirmSelection("1");
  }

  @Override
  public CharSequence getTitleText() {
    return "选择船舶";
  }

  @Override
  public void initBeforeViews() {
    super.initBeforeViews();
  }

  @Override
  public void bindViews() {
    super.bindViews();
    btnConfirm.setText("确认");
    mButSeek.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        seekKeyword = mEtSeek.getText().toString().trim();
        isRefreshing = true;
        // Every search restarts from page 1.
        currentPage = 1;
        requestData();

      }
    });
    mEtSeek.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of an Enter press triggers a search, so one press searches once;
        // returning false lets the key event go on to default handling.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
          seekKeyword = mEtSeek.getText().toString().trim();
          isRefreshing = true;
          currentPage = 1;
          requestData();
        }
        return false;
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChoseDateEvent(ChoseDateEvent event) {
    // A date event stores the date, then completes the selection as if confirm had been tapped.
    selectedDate = event.getDate();
    confirmSelection("1");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Butter Knife binds this activity's annotated views and its confirm click handler.
    ButterKnife.bind(this);
  }
}
