/*
 * Lets the user edit a GoodsFilter for recommended goods and send it back over EventBus. The
 * filter, the result event type, a context name that picks the sort options, and a linked-ship
 * flag arrive as intent extras. updateLabels dereferences filter, so a "goodsFilter" extra is
 * required. Load and unload areas come from a province/city/district options picker, built from
 * RegionManager data into parallel lists. Size, state, sort and linked ship come from
 * WheelPickerDialog, whose selections return as events to onCBLXEvent. Each change writes into
 * filter and redraws the labels. Confirm posts filter.toJson2() under eventType and closes the
 * screen.
 */
package com.tordaro.shipowner.module.seaway;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.constants.SortOptionCodes;
import app.data.RegionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.db.model.Region;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkList;
import com.tordaro.shipowner.module.user.other.WheelPickerDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.QMUIDisplayHelper;
import com.mirovio.library.utils.view.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

// 推荐货源筛选
@SuppressWarnings("ALL")
public class RecmdFilterAct extends BaseActivity {
    @BindView(R.id.tv_location_start_title)
    TextView tvLocationStartTitle;
    @BindView(R.id.tv_location_start)
    TextView tvLocationStart;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;

    /**
     * The two pickerMode values: modeLocation makes the area picker edit the load area, and any
     * other value, including the initial -1, makes it edit the unload area.
     */
    public final int modeLocation = 0;
    public final int modeHistory = 1;

    /**
     * Event type under which the finished filter is posted; it stays null when the extra is
     * absent.
     */
    public EventType eventType;
    public GoodsFilter filter;
    @BindView(R.id.tv_location_end)
    TextView tvLocationEnd;
    public int pickerMode = -1;
    public OptionsPickerView<String> picker;
    public List<Region> regions;
    /**
     * cityRegions[i] holds the cities of regions[i], and districtRegions[i][j] holds the districts
     * of that city, in the same order as the picker's string lists.
     */
    public List<List<Region>> cityRegions = new ArrayList<>();
    public List<List<List<Region>>> districtRegions = new ArrayList<>();
    /**
     * Holds the classNameKey extra; it is compared with two known screen names to decide which
     * sort options are offered.
     */
    public String sortType = "";
    /**
     * 是否为关联船舶
     */
    public boolean linkedShip = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_recmd_goods_filter;
    }

    @Override
    public CharSequence getTitleText() {
        return "筛选";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() == null) {
            return;
        }
        // Each extra is read only when its key is present, so a missing key leaves the field's
        // default in place.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("goodsFilter")) {
                filter = (GoodsFilter) getIntent().getExtras().getSerializable("goodsFilter");
            }

            if (getIntent().getExtras().containsKey(AppConstants.eventTypeKey)) {
                // The event type travels as an int code and is converted back here.
                eventType = EventType.fromCode(getIntent().getExtras().getInt(AppConstants.eventTypeKey));
            }

            if (getIntent().getExtras().containsKey(AppConstants.classNameKey)) {
                sortType = getIntent().getExtras().getString(AppConstants.classNameKey);
            }

            if (getIntent().getExtras().containsKey("isLinkedShip")) {
                linkedShip = getIntent().getExtras().getBoolean("isLinkedShip");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // setupPicker runs before the labels are set, and the ship list is then fetched in the
        // background so that filter.shipLinks is ready for name lookups.
        setupPicker();
        if (linkedShip) {
            // In linked-ship mode the start row stands for a ship instead of a load area, so its
            // title changes.
            tvLocationStartTitle.setText("船舶");
        }
        updateLabels();

        loadShipLinks();
    }

    @OnClick({R.id.btn_confirm})
    public void onBtnConfirmClicked(View view) {
        // Whoever launched this screen and listens for eventType receives the filter as JSON.
        EventBus.getDefault().post(new BaseEvent(eventType, filter.toJson2()));
        finish();
    }

    @OnClick({R.id.btn_reset})
    public void onBtnResetClicked(View view) {
        // The ship fields are saved before clearAll wipes them.
        String shipId = filter.getShipId();
        String linkedShipName = filter.getLinkedShipName();
        List<ShipLink> shipLinks = filter.getShipLinks();
        filter.clearAll();
        // a single linked ship stays selected after reset
        if (null != shipLinks && 1 == shipLinks.size()) {
            filter.setShipId(shipId);
            filter.setLinkedShipName(linkedShipName);
            filter.setShipLinks(shipLinks);
        }
        updateLabels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent event) {
        // The value is the label chosen in a WheelPickerDialog, and each branch converts it into
        // the code stored in the filter. Events of any other type are ignored. Delivery happens on
        // the main thread, so the labels can be redrawn directly.
        String data = event.getValue();

        if (EventType.Supply_Recmd_size.equals(event.getType())) {
            // The first two entries of the returned list are used as the size start and end codes.
            List<String> codes = SortOptionCodes.listForSelection(data);
            filter.setSizeStart(codes.get(0));
            filter.setSizeEnd(codes.get(1));
            updateLabels();
        } else if (EventType.Supply_Recmd_ApplyOrAcceptState.equals(event.getType())) {
            data = SortOptionCodes.applyStateCode(data);
            filter.setApplyOrAcceptState(data);
            updateLabels();
        } else if (EventType.Supply_Recmd_sort.equals(event.getType()) || EventType.Supply_Recmd_Goods_sort.equals(event.getType())) {
            data = SortOptionCodes.sortCode(data);
            filter.setSort(data);
            updateLabels();
        } else if (EventType.Supply_Recmd_Linked_Ship.equals(event.getType())) {
            // The value findShipLinkName returns for the chosen ship name is stored as the ship
            // id, and the name itself is kept for display.
            filter.setShipId(filter.findShipLinkName(data));
            filter.setLinkedShipName(data);
            updateLabels();
        }
    }

    /**
     * Finds the wheel indexes [province, city, district] that match the stored area, so the picker
     * opens on the current choice. Any level that is not found stays 0.
     */
    private int[] currentPickerIndexes() {
        int[] result = new int[3];

        result[0] = 0;
        result[1] = 0;
        result[2] = 0;

        String p = "";
        String c = "";
        String d = "";

        // By default the unload area is used; modeLocation switches to the load area below.
        if (filter != null) {
            p = filter.getUnloadProvince();
            c = filter.getUnloadCity();
            d = filter.getUnloadCounty();
        }

        if (pickerMode == modeLocation) {
            p = filter.getLoadProvince();
            c = filter.getLoadCity();
            d = filter.getLoadCounty();
        }

        // With no stored province, a fixed default province, city and district are looked up
        // instead.
        if (TextUtils.isEmpty(p)) {
            p = "广东省";
            c = "广州市";
            d = "黄埔区";
        }

        // Provinces and cities must match exactly, but districts only by prefix. An empty district
        // name matches the first entry. If the province matches at index 3 and the city is not
        // found, the result is {3, 0, 0}.
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getName().equals(p)) {
                result[0] = i;

                for (int j = 0; j < cityRegions.get(i).size(); j++) {
                    if (cityRegions.get(i).get(j).getName().equals(c)) {
                        result[1] = j;

                        for (int k = 0; k < districtRegions.get(i).get(j).size(); k++) {
                            if (districtRegions.get(i).get(j).get(k).getName().startsWith(d)) {
                                result[2] = k;

                                return result;
                            }
                        }

                        return result;
                    }
                }

                return result;
            }
        }

        return result;
    }

    /**
     * Fetches the user's ship links by POST and stores them in the filter; a failed reply or an
     * error leaves filter.shipLinks unchanged.
     */
    private void loadShipLinks() {
        OkHttpUtils.post()
                .url(ApiUrls.USER_SHIP_LINK_LIST_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLinkList>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipLinkList> response, int id) {
                        response.toString();
                        if (response.isSuccess()) {
                            filter.shipLinks = response.getData().getShipList();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    private void setupPicker() {
        // The picker and the region lists are built only once; a second pass would append
        // duplicate entries to cityRegions and districtRegions.
        if (null != picker) {
            return;
        }

        List<String> provinces = new ArrayList<>();
        List<String> provinceCodes = new ArrayList<>();

        regions = RegionManager.getInstance(hostContext).loadAllRegions();
        for (Region region : regions) {
            provinces.add(region.getName());
            provinceCodes.add(region.getCode());
        }

        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();

        // For each province, its cities are loaded by province code, and for each city its
        // districts by province and city code. This fills the picker's name lists and the Region
        // lists side by side.
        for (String pc : provinceCodes) {
            // 市
            List<Region> rs = RegionManager.getInstance(hostContext).getChildrenByCode(pc);

            cityRegions.add(rs);

            List<String> names = new ArrayList<>();
            List<List<Region>> ds = new ArrayList<>();
            List<List<String>> ns = new ArrayList<>();

            for (Region r : rs) {
                names.add(r.getName());

                List<Region> dLst = RegionManager.getInstance(hostContext).getDistricts(pc, r.getCode(), true);
                ds.add(dLst);

                List<String> dn = new ArrayList<>();

                for (Region r1 : dLst) {
                    dn.add(r1.getName());
                }

                ns.add(dn);
            }

            cities.add(names);
            districts.add(ns);
            districtRegions.add(ds);
        }

        int[] size = QMUIDisplayHelper.getRealScreenSize(hostContext);
        double screenHeight = ViewUtil.px2dip(hostContext, size[1]);
        // Taller screens get bigger wheel text: a screen 780 dp tall uses 20, and one 640 dp tall
        // uses 17.
        int textSize = screenHeight > 700 ? 20 : 17;

        picker = new OptionsPickerBuilder(hostContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String p = regions.get(options1).getName();
                // If the province has no city at the chosen index, the province name also serves
                // as the city and the district stays empty.
                String c = p;
                String d = "";
                if (cityRegions.get(options1).size() > options2) {
                    c = cityRegions.get(options1).get(options2).getName();
                    if (districtRegions.get(options1).get(options2).size() > options3) {
                        d = districtRegions.get(options1).get(options2).get(options3).getName();
                    }
                }

                // pickerMode was set by the row that opened the picker, which decides whether the
                // load or the unload fields are written.
                if (pickerMode == modeLocation) {
                    filter.setLoadProvince(p);
                    filter.setLoadCity(c);
                    filter.setLoadCounty(d);
                } else {
                    filter.setUnloadProvince(p);
                    filter.setUnloadCity(c);
                    filter.setUnloadCounty(d);
                }
                updateLabels();
            }
        })
                .setItemVisibleCount(9) // 显示数量
                .setContentTextSize(textSize) // 设置滚轮文字大小
                .setLineSpacingMultiplier(3.0f) // 设置两横线之间的间隔倍数
                .setBgColor(getResources().getColor(R.color.white)) // 整层背景色
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .setLayoutRes(R.layout.custom_options_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View ivCancel = v.findViewById(R.id.iv_cancel);
                        final View tvFinish = v.findViewById(R.id.tv_finish);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                picker.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker call onOptionsSelect with the
                                // current wheel positions before it closes; cancel closes it
                                // without saving.
                                picker.returnData();
                                picker.dismiss();
                            }
                        });
                        View tvClear = v.findViewById(R.id.tv_clear);
                        tvClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Clear wipes only the area that belongs to the current mode and
                                // leaves the other one untouched.
                                if (pickerMode == modeLocation) {
                                    filter.clearLoadArea();
                                } else {
                                    filter.clearUnloadArea();
                                }

                                picker.dismiss();
                                updateLabels();
                            }
                        });
                    }
                }).build();
        // The three name lists are parallel to regions, cityRegions and districtRegions, so the
        // selected indexes can be used on either set.
        picker.setPicker(provinces, cities, districts);

    }

    private void updateLabels() {
        // The ship name shows only while a ship id is set; otherwise the row is blank.
        if (linkedShip) {
            if (!TextUtils.isEmpty(filter.getShipId())) {
                tvLocationStart.setText(filter.getLinkedShipName());
            } else {
                tvLocationStart.setText("");
            }
        } else {
            // The load area text shows once a county is set; the unload, size, state and sort rows
            // below follow the same rule of blank when unset.
            if (filter.getLoadCounty() != null) {
                tvLocationStart.setText(filter.getLoadDistrict());
            } else {
                tvLocationStart.setText("");
            }
        }

        if (filter.getUnloadCounty() != null) {
            tvLocationEnd.setText(filter.getUnloadDistrict());
        } else {
            tvLocationEnd.setText("");
        }

        if (filter.getSizeStart() != null) {
            // Start and end codes are combined back into the single label the size dialog offered.
            String label = SortOptionCodes.resolveCombinedCode(filter.getSizeStart(), filter.getSizeEnd());
            tvSize.setText(label);
        } else {
            tvSize.setText("");
        }

        if (filter.getApplyOrAcceptState() != null) {
            String label = SortOptionCodes.applyStateLabel(filter.getApplyOrAcceptState());
            tvStatus.setText(label);
        } else {
            tvStatus.setText("");
        }

        if (filter.getSort() != null) {
            String label = SortOptionCodes.sortLabel(filter.getSort());
            tvSortType.setText(label);
        } else {
            tvSortType.setText("");
        }

    }

    @OnClick({R.id.rl_sorttype_view})
    public void onrlSorttypeViewClicked() {

        EventType et = EventType.UNKNOWN;
        List<String> data = new ArrayList<>();

        // If sortType matches neither known screen, the dialog opens with an empty list and the
        // UNKNOWN type, so onCBLXEvent ignores whatever comes back.
        if (!TextUtils.isEmpty(sortType)) {
            if (sortType.equals(AppConstants.recommendGoodsActivityName)) {
                et = EventType.Supply_Recmd_Goods_sort;
                data = SortOptionCodes.goodsSortLabels();
            } else if (sortType.equals(AppConstants.recommendGoodsFragmentName)) {
                et = EventType.Supply_Recmd_sort;
                data = SortOptionCodes.sortLabels();
            }
        }

        // The current sort label is passed so the dialog can open on the existing choice.
        WheelPickerDialog wdfrag = new WheelPickerDialog(data, SortOptionCodes.sortLabel(filter.getSort()), et, "请选择");
        wdfrag.show(getSupportFragmentManager(), "CBLXDialog");
    }

    @OnClick({R.id.rl_status})
    public void onrlStatusClicked() {
        EventType et = EventType.Supply_Recmd_ApplyOrAcceptState;
        List<String> data = SortOptionCodes.applyStateLabels();

        WheelPickerDialog wdfrag = new WheelPickerDialog(data, SortOptionCodes.applyStateLabel(filter.getApplyOrAcceptState()), et, "请选择");
        wdfrag.show(getSupportFragmentManager(), "CBLXDialog");
    }

    @OnClick({R.id.rl_size_view})
    public void onrl_sizeViewClicked() {
        EventType et = EventType.Supply_Recmd_size;
        List<String> data = SortOptionCodes.sizeLabels();

        // The current size label is rebuilt from the stored start and end codes, so the dialog
        // opens on it.
        String label = SortOptionCodes.resolveCombinedCode(filter.getSizeStart(), filter.getSizeEnd());
        WheelPickerDialog wdfrag = new WheelPickerDialog(data, label, et, "请选择货源数量");
        wdfrag.show(getSupportFragmentManager(), "CBLXDialog");
    }

    @OnClick({R.id.rl_cur_location})
    public void onrlCurLocationClicked(View view) {
        // This must be set before the picker opens, because both currentPickerIndexes and
        // onOptionsSelect read it.
        pickerMode = modeLocation;

        if (linkedShip) {
            // In linked-ship mode the ship list is fetched again on every tap. One ship is
            // selected at once with no dialog, several are offered by name, and none does nothing.
            OkHttpUtils.post()
                    .url(ApiUrls.USER_SHIP_LINK_LIST_URL)
                    .params(CommonParams.buildCommonParams())
                    .build()
                    .execute(new BaseCallback<CommonResponse<ShipLinkList>>(this, hostContext) {
                        @Override
                        public void onResponse(CommonResponse<ShipLinkList> response, int id) {
                            response.toString();
                            if (response.isSuccess()) {
                                List<ShipLink> shipLinks = response.getData().getShipList();
                                filter.shipLinks = shipLinks;

                                if (1 == shipLinks.size()) {
                                    filter.setShipId(shipLinks.get(0).getShipId());
                                    filter.setLinkedShipName(shipLinks.get(0).getShipName());
                                    updateLabels();
                                } else if (1 < shipLinks.size()) {
                                    ArrayList<String> data = new ArrayList<>(shipLinks.size());
                                    for (ShipLink shipLink : shipLinks) {
                                        data.add(shipLink.getShipName());
                                    }

                                    EventType et = EventType.Supply_Recmd_Linked_Ship;
                                    WheelPickerDialog wdfrag = new WheelPickerDialog(data, filter.getLinkedShipName(), et, "请选择");
                                    wdfrag.show(getSupportFragmentManager(), "CBLXDialog");
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });

        } else {
            // Otherwise the area picker opens on the current load area; it stays closed if it has
            // not been built yet.
            if (null != picker) {
                int[] index = currentPickerIndexes();
                picker.setSelectOptions(index[0], index[1], index[2]);
                picker.show();
            }
        }
    }

    @OnClick({R.id.rl_his_seaway})
    public void onrlHisSeawayClicked(View view) {
        // Same as the load row, but the picker edits the unload area.
        pickerMode = modeHistory;

        if (null != picker) {
            int[] index = currentPickerIndexes();
            picker.setSelectOptions(index[0], index[1], index[2]);
            picker.show();
        }
    }
}
