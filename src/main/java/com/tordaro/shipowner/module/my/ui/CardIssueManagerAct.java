/*
 * Shows the collection rules returned by RULE_LIST, page by page, with five text values per row.
 * Tapping a row opens AddCardIssueAct with that rule for editing, and the add button opens it
 * empty. Each request is tagged with a client request id taken from the current time and stored in
 * lastKeyword, so replies to older requests are dropped. Loaded rules reach the list through
 * handleData, and a parsing failure passes null to it instead.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.my.entity.Rule;
import com.tordaro.shipowner.module.my.entity.RuleData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.Call;

public class CardIssueManagerAct extends BaseListActivity<Rule> {

    @Override
    public int getLayoutId() {
        return R.layout.act_card_issue_rule;
    }

    @Override
    public CharSequence getTitleText() {
        return "收单规则";
    }

    @Override
    public void setListDivider() {
        try {
            // 12 dp converted to pixels, e.g. density 3.0 gives 36 px; any exception is printed
            // and the divider call is skipped.
            listView.setDividerHeight((int) (12 * getResources().getDisplayMetrics().density));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<Rule>(R.layout.item_card_issue_rule) {
            @Override
            public void convert(ItemViewHolder holder, Rule model, int position) {
                holder.setText(R.id.tv_name, model.getRuleName());
                holder.setText(R.id.tv_kdrrl, model.getWeightTolerate());
                holder.setText(R.id.tv_hwdw, model.getSourcegoodsPrice());
                holder.setText(R.id.tv_kddjsz, model.getWeightPrice());
                holder.setText(R.id.tv_ml, model.getReset());
            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        HashMap<String, String> params = new HashMap<>();
        // pageSize and currentPage come from BaseListActivity.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        // These ids are compared as strings, which matches numeric order only while both have the
        // same digit count.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        OkHttpUtils.post()
                .url(ApiUrls.RULE_LIST)
                .params(CommonParams.fillCommonParams(params))
                .build().execute(new BaseCallback<CommonResponse<RuleData>>(this, hostContext) {

            @Override
            public void onResponse(CommonResponse<RuleData> response, int id) {
                response.toString();
                if (!response.isError()) {
                    // Example: lastKeyword "1005" and a reply tagged "1000" gives compareTo below
                    // zero, so the reply is ignored; an equal id is accepted. Any exception in
                    // this block, such as a missing client id, hands null to handleData through
                    // clearRules.
                    try {
                        // ignore responses to requests older than the latest one
                        if (response.getClientRequestId().compareTo(lastKeyword) < 0) {
                            return;
                        }
                        RuleData ruleData = response.getData();
                        // Null data leaves the list as it was.
                        if (ruleData != null) {
                            updateRules(CardIssueManagerAct.this, ruleData.getRules());
                        }
                    } catch (Exception e) {
                        clearRules(CardIssueManagerAct.this, null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        Rule rule = adapter.getItem(i);
        Bundle bundle = new Bundle();
        // The key "rule" is the one AddCardIssueAct looks for to enter edit mode.
        bundle.putSerializable("rule", rule);
        NavigationUtils.startActivityWithBundle(this, AddCardIssueAct.class, bundle);
    }

    /**
     * updateRules and clearRules both forward their collection unchanged to handleData; clearRules
     * is called with null.
     */
    public static void updateRules(CardIssueManagerAct cardIssueManagerAct, Collection collection) {
        cardIssueManagerAct.handleData(collection);
    }

    public static void clearRules(CardIssueManagerAct cardIssueManagerAct, Collection collection) {
        cardIssueManagerAct.handleData(collection);
    }

    @OnClick(R.id.btn_add)
    public void add(){
        NavigationUtils.startActivity(this,AddCardIssueAct.class);
    }
}
