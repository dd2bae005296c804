/*
 * Shows four order shortcuts on the home page and keeps their badge counts current. initViews
 * builds the entries and the grid adapter. onSupportVisible repaints counts from the shared
 * OrderAmountCache, while loadCurrentAmount fetches fresh counts, stores them in that cache and
 * repaints. A tap on a shortcut does not navigate directly; it posts events for other screens to
 * switch tabs. refreshAmounts needs the adapter, so initEntries must run before either refresh
 * path.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import app.constants.ApiUrls;
import com.tordaro.shipowner.app.OrderAmountCache;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.OrderCurrentAmount;
import com.tordaro.shipowner.module.main.entity.ShortEntry;
import com.tordaro.shipowner.module.main.other.ShortEntryAdapter;
import com.tordaro.shipowner.widget.NoScrollGridView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeQuickEntryFragment extends BaseFragment {

    @BindView(R.id.gv_short_entry)
    NoScrollGridView gvShortEntry;

    /**
     * Created once in initEntries; later calls reuse it and only replace its items.
     */
    public ShortEntryAdapter adapter;

    /**
     * The count is chosen by position: 0 takes getToConfirmedNumber, 1 getWaitLoadNumber, 2
     * getIntransitNumber and 3 getWaitingMerHandleNumber, while positions past 3 keep their count.
     * A null amount, such as an empty cache, leaves the badges unchanged.
     */
    private void refreshAmounts(OrderCurrentAmount orderCurrentAmount) {
        if (orderCurrentAmount == null)
            return;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ShortEntry item = (ShortEntry) adapter.getItem(i);
            switch (i) {
                case 0:
                    item.setCount(orderCurrentAmount.getToConfirmedNumber());
                    break;
                case 1:
                    item.setCount(orderCurrentAmount.getWaitLoadNumber());
                    break;
                case 2:
                    item.setCount(orderCurrentAmount.getIntransitNumber());
                    break;
                case 3:
                    item.setCount(orderCurrentAmount.getWaitingMerHandleNumber());
                    break;
            }
        }
        // A single notify after all counts change, so the grid redraws once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_quick_entry;
    }

    @Override
    public void initViews(View rootView) {
        initEntries();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reads the cached amount instead of making a request, so the badges show the last saved
        // counts without a network round trip.
        refreshAmounts(OrderAmountCache.getInstance().getOrderAmount());
    }

    public void loadCurrentAmount() {
        String url = ApiUrls.CURRENT_AMOUNT_URL;
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        postFormBuilder.params(CommonParams.buildCommonParams()).build().execute(new BaseCallback<CommonResponse<OrderCurrentAmount>>(this) {

            @Override
            public void onResponse(CommonResponse<OrderCurrentAmount> response, int id) {
                response.toString();
                // The cache is overwritten only when the call succeeded and carried data, so a
                // failed or empty response keeps the previous counts; onError leaves them
                // untouched too.
                if (!response.isError()) {
                    OrderCurrentAmount data = response.getData();
                    if (response.hasData()) {
                        OrderAmountCache.getInstance().saveOrderAmount(data);
                        refreshAmounts(data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public final void initEntries() {
        List<ShortEntry> entries = new ArrayList<>();
        // Each entry's first argument is its type and equals its list position; refreshAmounts
        // relies on that, and the click handler forwards it as the order sub-tab.
        ShortEntry entry1 = new ShortEntry(0, "待确认", R.mipmap.ic_to_comfirm, 0);
        ShortEntry entry2 = new ShortEntry(1, "装货签到", R.mipmap.ic_load_sign, 0);
        ShortEntry entry3 = new ShortEntry(2, "卸货签到", R.mipmap.ic_unload_sign, 0);
        ShortEntry entry4 = new ShortEntry(3, "待签收", R.mipmap.ic_to_sign, 0);
        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);
        entries.add(entry4);
        if (adapter == null) {
            adapter = new ShortEntryAdapter(getActivity(), entries);
        }
        gvShortEntry.setAdapter(adapter);
        gvShortEntry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShortEntry entry = (ShortEntry) parent.getItemAtPosition(position);
                // Three events are posted in this order: BottomTabChanged with data "2",
                // OrderTabChanged carrying the entry's type (for example "1" for the second
                // entry), then an Order_Current_Amount event with no data.
                BaseEvent baseEvent = new BaseEvent(EventType.BottomTabChanged);
                baseEvent.setData("2");
                EventBus.getDefault().post(baseEvent);

                BaseEvent eventType = new BaseEvent(EventType.OrderTabChanged);
                eventType.setData(String.valueOf(entry.getType()));
                EventBus.getDefault().post(eventType);
                EventBus.getDefault().post(new BaseEvent(EventType.Order_Current_Amount));
            }
        });
        adapter.setItems(entries);
    }
}
