/*
 * Edits a GoodsFilter through four header drop-downs and hands the updated filter to an
 * OnFilterPassListener after each change. initData reads the filter and flags from the arguments
 * and picks the listener, which is the host activity or the parent fragment. initViews builds one
 * three-level province/city/district picker from RegionManager data. Place picks, the clear
 * button, sort labels and linked-ship names (the last two returned as BaseEvent through the
 * EventBus subscriber) all write into the same filter, then call refreshTitles and dispatchFilter.
 * addressType records which header opened the shared picker, so its callback knows whether to
 * write the loading or the unloading fields.
 */
package com.tordaro.shipowner.module.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.seaway.RecmdFilterAct;
import com.tordaro.shipowner.module.seaway.view.HddDropDownLayout;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkList;
import com.tordaro.shipowner.module.user.other.WheelPickerDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.QMUIDisplayHelper;
import com.mirovio.library.utils.view.ViewUtil;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.constants.SortOptionCodes;

import app.data.RegionManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class RecmdFilterFragment extends BaseFragment {
    /**
     * Assigned by RecmdFilterFragment_ViewBinding; when linkedShip is true, ddAddressStart selects
     * a ship instead of a place.
     */
    @BindView(R.id.tv_address_start)
    HddDropDownLayout ddAddressStart;
    @BindView(R.id.tv_address_end)
    HddDropDownLayout ddAddressEnd;
    @BindView(R.id.tv_filter_weight)
    HddDropDownLayout ddFilterWeight;
    @BindView(R.id.tv_sort)
    HddDropDownLayout ddSort;

    /**
     * Stays null until initPicker runs, which is why both address handlers check it before
     * showing.
     */
    public OptionsPickerView<String> pickerView;
    /**
     * Top level of the picker: index i here must match index i in cityLists and districtLists,
     * because the picker reports only positions.
     */
    public List<Region> regions;
    public OnFilterPassListener filterListener;
    public GoodsFilter filter;

    /**
     * Values stored in addressType; the select callback and findSelectedIndexes compare against
     * the literal 0, so typeStart must stay 0.
     */
    public final int typeStart = 0;
    public final int typeEnd = 1;
    public List<List<Region>> cityLists = new ArrayList<>();
    public List<List<List<Region>>> districtLists = new ArrayList<>();
    /**
     * Stays -1 until a header is clicked; every value except 0 is treated as the destination side.
     */
    public int addressType = -1;
    /**
     * Read from the arguments; true makes the host activity the listener instead of the parent
     * fragment.
     */
    public boolean fromParent = false;
    public List<String> initialTitles;
    /**
     * Selects which EventBus events onCBLXEvent handles and which sort label list onWeightClicked
     * offers; an empty key matches neither.
     */
    public String pageKey = "";
    public Context context;
    public boolean linkedShip = false;
    public EventType eventType;

    /**
     * initialTitles are applied in initData only when there are exactly four, in the order start,
     * end, weight, sort.
     */
    public RecmdFilterFragment(Context context, List<String> initialTitles) {
        this.context = context;
        this.initialTitles = initialTitles;
    }

    public RecmdFilterFragment() {
    }

    @OnClick(R.id.tv_address_start)
    public void onAddressStartType(View view) {
        addressType = typeStart;
        highlightLayout(ddAddressStart);
        // In ship mode the start header fetches the user's ships rather than opening the place
        // picker.
        if (linkedShip) {
            callNet();
        } else {
            if (pickerView != null) {
                // Preselects the wheels at the current filter values for this side, so reopening
                // shows the last choice.
                int[] positions = findSelectedIndexes();
                pickerView.setSelectOptions(positions[0], positions[1], positions[2]);
                pickerView.show();
            }
        }
    }

    @OnClick(R.id.tv_address_end)
    public void onAddressEndType(View view) {
        addressType = typeEnd;
        highlightLayout(ddAddressEnd);
        if (pickerView != null) {
            int[] positions = findSelectedIndexes();
            pickerView.setSelectOptions(positions[0], positions[1], positions[2]);
            pickerView.show();
        }
    }

    private void resetHighlights() {
        ddAddressStart.setHightlight(false);
        ddAddressEnd.setHightlight(false);
        ddFilterWeight.setHightlight(false);
        ddSort.setHightlight(false);
    }

    /**
     * The region lists are only appended to, so this guard keeps them built once and aligned with
     * the picker's name lists.
     */
    private void initPicker() {
        if (pickerView != null) {
            return;
        }
        List<String> provinceList = new ArrayList<>();
        List<String> cityCodes = new ArrayList<>();
        regions = RegionManager.getInstance(getHostActivity()).loadAllRegions();
        for (Region region : regions) {
            provinceList.add(region.getName());
            cityCodes.add(region.getCode());
        }
        List<List<String>> cityNameLists = new ArrayList<>();
        List<List<List<String>>> districtNameLists = new ArrayList<>();
        // Each top-level code yields one list of children, so cityLists gains exactly one entry
        // per province.
        for (String cityCode : cityCodes) {
            List<Region> regionList = RegionManager.getInstance(getActivity()).getChildrenByCode(cityCode);
            cityLists.add(regionList);
            List<String> cities = new ArrayList<>();
            //每个省里面的城市
            List<List<Region>> districtRegionLists = new ArrayList<>();
            //每个省里面的城市里面的所有区县
            List<List<String>> districtNames = new ArrayList<>();
            for (Region region : regionList) {
                cities.add(region.getName());
                List<Region> districtRegions = RegionManager.getInstance(getActivity()).getDistricts(cityCode, region.getCode(), true);
                districtRegionLists.add(districtRegions);
                List<String> districtNameList = new ArrayList<>();
                for (Region districtRegion : districtRegions) {
                    districtNameList.add(districtRegion.getName());
                }
                districtNames.add(districtNameList);
            }
            cityNameLists.add(cities);
            districtNameLists.add(districtNames);
            districtLists.add(districtRegionLists);
        }

        // Larger text on tall screens: for example, 2340 px at density 3.0 is 780 dp, which is
        // above 700, so the size is 20 instead of 17.
        int[] screenSize = QMUIDisplayHelper.getRealScreenSize(getActivity());
        float dpHeight = ViewUtil.px2dip(getActivity(), screenSize[1]);
        int textFontSize = 17;
        if (dpHeight > 700) {
            textFontSize = 20;
        }
        pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = regions.get(options1).getName();
                String city = tx;
                String district = "";
                // Guards against a province with fewer cities than the reported position: city
                // then stays equal to the province name and district stays empty.
                if (cityLists.get(options1).size() > options2) {
                    city = cityLists.get(options1).get(options2).getName();
                    if (districtLists.get(options1).get(options2).size() > options3) {
                        district = districtLists.get(options1).get(options2).get(options3).getName();
                    }
                }
                // Only 0 writes the loading fields; any other value, including -1, writes the
                // unloading fields.
                if (addressType == 0) {
                    filter.setLoadProvince(tx);
                    filter.setLoadCity(city);
                    filter.setLoadCounty(district);
                    ddAddressStart.setTitle(filter.getLoadDistrict());
                } else {
                    filter.setUnloadProvince(tx);
                    filter.setUnloadCity(city);
                    filter.setUnloadCounty(district);
                    ddAddressEnd.setTitle(filter.getUnloadDistrict());
                }
                refreshTitles();
                dispatchFilter();
            }
        }).setItemVisibleCount(9)
                .setContentTextSize(textFontSize)
                .setLineSpacingMultiplier(3f)
                .setBgColor(getResources().getColor(R.color.white))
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
                                pickerView.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData invokes onOptionsSelect with the current wheel
                                // positions; dismissing first would skip the callback only if the
                                // library required a visible picker, so the order is kept.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        final View tvClear = v.findViewById(R.id.tv_clear);
                        tvClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clears only the side that opened the picker, then refreshes
                                // titles and notifies the listener just as a selection does.
                                if (addressType == typeStart) {
                                    filter.clearLoadArea();
                                } else {
                                    filter.clearUnloadArea();
                                }
                                pickerView.dismiss();
                                refreshTitles();
                                dispatchFilter();
                            }
                        });
                    }
                })
                .build();
        // The three name lists are built in the same loops as regions, cityLists and
        // districtLists, so picker positions index both sets the same way.
        pickerView.setPicker(provinceList, cityNameLists, districtNameLists);
    }

    /**
     * refreshTitles dereferences filter and the bound headers, so this needs a non-null filter and
     * views that are already bound.
     */
    public void setFilter(GoodsFilter filter) {
        this.filter = filter;
        refreshTitles();
    }

    public void updateFilter(GoodsFilter filter) {
        this.filter = filter;
        refreshTitles();
    }

    /**
     * return 是省、市、县的下标
     *
     * @return values
     */
    public final int[] findSelectedIndexes() {
        // Starts from the unloading fields and switches to the loading fields when addressType is
        // 0. An empty province falls back to a fixed default place. Province and city match by
        // exact name, and the district by prefix. The first match wins, and any level not found
        // stays 0. For example, if the province is found at index 3 but the city is not, the
        // result is {3, 0, 0}.
        int value[] = {0, 0, 0};
        String province = "";
        String city = "";
        String district = "";
        if (filter != null) {
            province = filter.getUnloadProvince();
            city = filter.getUnloadCity();
            district = filter.getUnloadCounty();
        }
        if (addressType == 0) {
            province = filter.getLoadProvince();
            city = filter.getLoadCity();
            district = filter.getLoadCounty();
        }
        if (TextUtils.isEmpty(province)) {
            province = "广东省";
            city = "广州市";
            district = "黄埔区";
        }
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getName().equals(province)) {
                value[0] = i;
                for (int j = 0; j < cityLists.get(i).size(); j++) {
                    if (cityLists.get(i).get(j).getName().equals(city)) {
                        value[1] = j;
                        for (int k = 0; k < districtLists.get(i).get(j).size(); k++) {
                            // A stored county may be a shortened name, so a prefix match is
                            // enough; an empty district matches index 0.
                            if (districtLists.get(i).get(j).get(k).getName().startsWith(district)) {
                                value[2] = k;
                                return value;
                            }
                        }
                        return value;
                    }
                }
                return value;
            }
        }
        return value;
    }

    /**
     * Shows a placeholder title for each empty field. In ship mode the start header shows the ship
     * name instead of a place.
     */
    private void refreshTitles() {
        if (linkedShip) {
            if (TextUtils.isEmpty(filter.getShipId())) {
                ddAddressStart.setTitle("船舶");
            } else {
                ddAddressStart.setTitle(filter.getLinkedShipName());
            }
        } else {
            if (TextUtils.isEmpty(filter.getLoadCounty())) {
                ddAddressStart.setTitle("始发地");
            } else {
                ddAddressStart.setTitle(filter.getLoadDistrict());
            }
        }
        if (TextUtils.isEmpty(filter.getUnloadCounty())) {
            ddAddressEnd.setTitle("目的地");
        } else {
            ddAddressEnd.setTitle(filter.getUnloadDistrict());
        }
        // A null sort shows the placeholder; otherwise the stored code is turned back into its
        // display label.
        if (filter.getSort() != null) {
            ddFilterWeight.setTitle(SortOptionCodes.codeToLabelSeven((filter.getSort())));
        } else {
            ddFilterWeight.setTitle("排序");
        }
    }

    private void dispatchFilter() {
        // filterListener is assigned in initData, so nothing may dispatch before that runs.
        filterListener.onFilterPass(filter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_filter;
    }

    @Override
    public void initViews(View view) {
        initPicker();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The filter, page key, origin flag, event type and ship-mode flag all come from the
            // arguments; with no arguments the field defaults stay.
            filter = (GoodsFilter) getArguments().getSerializable("filter");
            pageKey = getArguments().getString(AppConstants.classNameKey);
            fromParent = getArguments().getBoolean(AppConstants.fromActivityKey);
            eventType = EventType.fromCode(getArguments().getInt(AppConstants.eventTypeKey));
            if (bundle.containsKey("isLinkedShip")) {
                linkedShip = getArguments().getBoolean("isLinkedShip");
            }
        }
        // Any other count, including null, leaves the layout's own titles.
        if (initialTitles != null && initialTitles.size() == 4) {
            ddAddressStart.setTitle(initialTitles.get(0));
            ddAddressEnd.setTitle(initialTitles.get(1));
            ddFilterWeight.setTitle(initialTitles.get(2));
            ddSort.setTitle(initialTitles.get(3));
        }
        // The listener must be the activity or the fragment chosen by fromParent; otherwise the
        // cast fails and is rethrown with an explanatory message.
        try {
            if (fromParent) {
                filterListener = (OnFilterPassListener) getHostActivity();
            } else {
                filterListener = (OnFilterPassListener) getParentFragment();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().toString()
                    + " must implement OnFilterPassListener");
        }

    }

    /**
     * Receives the choices made in WheelPickerDialog and runs on the main thread because it
     * updates views. The fragment page accepts sort and linked-ship events, and the activity page
     * accepts only the goods sort event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent event) {
        String value = event.getContent();
        if (pageKey.equals(AppConstants.recommendGoodsFragmentName)) {
            if (EventType.Supply_Recmd_sort.equals(event.getEventType())) {
                // The dialog returns a label, which labelToCodeSix turns back into the stored sort
                // code.
                filter.setSort(SortOptionCodes.labelToCodeSix(value));
                refreshTitles();
                dispatchFilter();
            }
            if (EventType.Supply_Recmd_Linked_Ship.equals(event.getEventType())) {
                // shipId is taken from filter.findShipLinkName for the chosen name, and the name
                // itself is kept for the header title.
                filter.setShipId(filter.findShipLinkName(value));
                filter.setLinkedShipName(value);
                refreshTitles();
                dispatchFilter();
            }
        } else if (pageKey.equals(AppConstants.recommendGoodsActivityName)) {
            if (EventType.Supply_Recmd_Goods_sort.equals(event.getEventType())) {
                filter.setSort(SortOptionCodes.labelToCodeSix(value));
                refreshTitles();
                dispatchFilter();
            }
        }
    }

    @OnClick(R.id.tv_sort)
    public void onTvSortType() {
        highlightLayout(ddSort);
        // Passes the filter, the ship-mode flag, the page key when set and the event type code to
        // RecmdFilterAct; eventType must have been set from the arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsFilter", filter);
        bundle.putBoolean("isLinkedShip", linkedShip);
        if (!TextUtils.isEmpty(pageKey)) {
            bundle.putString(AppConstants.classNameKey, pageKey);
        }
        bundle.putInt(AppConstants.eventTypeKey, eventType.getCode());
        NavigationUtils.startActivityWithBundle(getHostActivity(), RecmdFilterAct.class, bundle);
    }

    @OnClick(R.id.tv_filter_weight)
    public void onWeightClicked(View view) {
        highlightLayout(ddFilterWeight);
        // 排序选择
        EventType eventType = EventType.UNKNOWN;
        List<String> weight = new ArrayList<>();
        if (!TextUtils.isEmpty(pageKey)) {
            if (pageKey.equals(AppConstants.recommendGoodsActivityName)) {
                eventType = EventType.Supply_Recmd_Goods_sort;
                weight = SortOptionCodes.labelListSix();
            } else if (pageKey.equals(AppConstants.recommendGoodsFragmentName)) {
                eventType = EventType.Supply_Recmd_sort;
                weight = SortOptionCodes.labelListSeven();
            }
        }
        // The chosen label comes back as a BaseEvent with this eventType and is handled in
        // onCBLXEvent.
        WheelPickerDialog pickerDialog = new WheelPickerDialog(weight, SortOptionCodes.codeToLabelSeven(filter.getSort()), eventType, "请选择");
        pickerDialog.show(getHostActivity().getSupportFragmentManager(), "CBLXDialog");
    }

    /**
     * Keeps exactly one header highlighted by clearing all four before marking the clicked one.
     */
    private void highlightLayout(HddDropDownLayout ddLayout) {
        resetHighlights();
        ddLayout.setHightlight(true);
    }

    public interface OnFilterPassListener {
        void onFilterPass(GoodsFilter filter);
    }

    /**
     * Loads the user's linked ships. With one ship it is selected directly and only the titles
     * refresh, without a dispatch. With several ships a dialog opens, and its choice arrives in
     * onCBLXEvent. With none, only the empty list is stored.
     */
    private void callNet() {
        OkHttpUtils.post()
                .url(ApiUrls.USER_SHIP_LINK_LIST_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLinkList>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<ShipLinkList> response, int id) {
                        response.toString();
                        if (response.isSuccess()) {
                            List<ShipLink> shipLinks = response.getData().getShipList();
                            // The full list is kept on the filter whatever its size.
                            filter.shipLinks = shipLinks;
                            if (1 == shipLinks.size()) {    // 只有一个
                                filter.setShipId(shipLinks.get(0).getShipId());
                                filter.setLinkedShipName(shipLinks.get(0).getShipName());
                                refreshTitles();
                            } else if (1 < shipLinks.size()) {  // 多个时弹窗供选择
                                List<String> shipNames = new ArrayList<>(shipLinks.size());
                                for (ShipLink shipLink : shipLinks) {
                                    shipNames.add(shipLink.getShipName());
                                }
                                WheelPickerDialog pickerDialog = new WheelPickerDialog(shipNames, filter.getLinkedShipName(), EventType.Supply_Recmd_Linked_Ship, "请选择");
                                pickerDialog.show(getHostActivity().getSupportFragmentManager(), "CBLXDialog");
                            }
                        }
                    }

                    // Failures leave the filter and the titles unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
