/*
 * Shows the saved addresses in a paged list and opens AddAddressAct to add one. requestData posts
 * the page size, the current page and a fresh request id. onResponse drops replies to older
 * requests and passes the list to BaseListActivity through handleData. A successful add returns
 * RESULT_OK under request code 100, which triggers refresh.
 */
package com.tordaro.shipowner.module.address.ui;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.address.entity.Address;
import com.tordaro.shipowner.module.address.entity.AddressData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 地址管理
 */

public class AddressManagerAct extends BaseListActivity<Address> {

    @Override
    public void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        params.put("flag", "0");
        // The current time in milliseconds tags this request and becomes lastKeyword, the newest
        // id that replies are checked against.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);

        OkHttpUtils.post()
                .url(ApiUrls.ADDRESS_LIST_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<AddressData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<AddressData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            try {
                                String recvKey = response.getRequestId();
                                // 忽略早于最近一次请求的响应
                                if (recvKey.compareTo(lastKeyword) < 0) {
                                    return;
                                }
                                AddressData result = response.getData();
                                if (result != null) {
                                    handleData(result.getList());
                                }
                            } catch (Exception e) {
                                handleData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures are passed to BaseListActivity along with the callback
                        // id.
                        onRequestFailed(id);
                    }
                });
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<Address>(R.layout.item_address) {
            @Override
            public void convert(ItemViewHolder helper, Address item, int position) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_address, item.getAddress());
                // Contact and phone share one line, separated by three spaces.
                helper.setText(R.id.tv_contact, item.getContact() + "   " + item.getPhone());
            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void setListDivider() {
        try {
            // The divider is 12 dp converted to pixels (for example, 24 px at density 2), and the
            // cast truncates any fraction.
            listView.setDividerHeight((int) (12 * getResources().getDisplayMetrics().density));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.add)
    public void add() {
        // Request code 100 is the case that onActivityResult reloads on.
        NavigationUtils.startActivityForResult(AddressManagerAct.this,
                AddAddressAct.class, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_address_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "常用地址";
    }

    @Override
    public void bindViews() {
        super.bindViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // refresh reloads the list so the saved address appears.
                    refresh();
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
