/*
 * Shows a bar of four drop-downs (start area, destination, quantity, sort) that edit one
 * GoodsFilter in place and pass it to the parent fragment after each change. Start and destination
 * share a two-level province/city OptionsPickerView built once from RegionManager. Quantity and
 * sort open a WheelPickerDialog, whose choice comes back as a BaseEvent handled by onCBLXEvent.
 * Every change path ends with showFilterTitles and then notifyFilter, so the bar labels and the
 * parent stay in step. The filter and mode come from the fragment arguments in initData, and
 * handlers use both, so they must be set before any drop-down is tapped.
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
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.seaway.view.HddDropDownLayout;
import com.tordaro.shipowner.module.user.other.WheelPickerDialog;
import com.mirovio.library.utils.QMUIDisplayHelper;
import com.mirovio.library.utils.view.ViewUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.constants.AppConstants;
import app.constants.SortOptionCodes;
import app.data.RegionManager;

public class GoodsFilterFragment extends BaseFragment {
    @BindView(R.id.tv_address_start) HddDropDownLayout ddAddressStart;
    @BindView(R.id.tv_address_end) HddDropDownLayout ddAddressEnd;
    @BindView(R.id.tv_filter_weight) HddDropDownLayout ddFilterWeight;
    @BindView(R.id.tv_sort) HddDropDownLayout ddSort;

    /**
     * These values go into addressType to tell the shared picker which end is being edited.
     * addressType stays -1 until an address drop-down is tapped, and the picker callback treats
     * any value other than typeStart, including -1, as the destination.
     */
    public final int typeStart = 0;
    public final int typeEnd = 1;

    public OptionsPickerView<String> pickerView;
    public List<Region> regions;
    /**
     * Index-aligned with regions: subRegions.get(i) holds the cities of regions.get(i). initPicker
     * appends to it, and the picker callback reads it.
     */
    public List<List<Region>> subRegions = new ArrayList<>();
    public int addressType = -1;
    public OnFilterPassListener filterListener;
    public GoodsFilter filter;

    public Context context;
    public String mode;
    public List<String> titles;
    public interface OnFilterPassListener {
        void onFilterPass(GoodsFilter filter);
    }

    /**
     * Framework recreation of a fragment uses the public no-argument constructor, which leaves
     * context and titles null. initPicker then falls back to getContext(), and initData skips the
     * titles.
     */
    public GoodsFilterFragment() {}

    public GoodsFilterFragment(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    /**
     * Hands over the same filter object each time, mutated in place, so the listener sees every
     * field set so far.
     */
    private void notifyFilter() {
        filterListener.onFilterPass(filter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_filter;
    }

    @Override
    public void initViews(View view) {
        try {
            // A parent of the wrong type is rethrown with a message that names the parent.
            filterListener = (OnFilterPassListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().toString() + " must implement OnFilterPassListener");
        }

        initPicker();
    }

    public final void resetHighlights() {
        ddAddressStart.setHightlight(false);
        ddAddressEnd.setHightlight(false);
        ddFilterWeight.setHightlight(false);
        ddSort.setHightlight(false);
    }

    public final void highlightLayout(HddDropDownLayout layout) {
        // Clearing all four highlights first leaves exactly one drop-down highlighted after a tap.
        resetHighlights();
        layout.setHightlight(true);
    }

    @OnClick(R.id.tv_address_start)
    public void onAddressStartType(View view) {
        // Recorded before the picker is shown because the shared picker's callback reads
        // addressType to decide whether to write the load or the unload fields.
        this.addressType = this.typeStart;
        highlightLayout(ddAddressStart);

        if (pickerView != null) {
            pickerView.show();
        }
    }

    @OnClick(R.id.tv_address_end)
    public void onAddressEndType(View view) {
        this.addressType = this.typeEnd;
        highlightLayout(ddAddressEnd);

        if (pickerView != null) {
            pickerView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent event) {
        String option = event.getData();
        if (mode.equals(AppConstants.indexFragmentName)) {
            if (EventType.Supply_Room_size.equals(event.getType())) {
                // listForSelection turns the chosen label into a list whose first two entries are
                // used as start and end. In index mode the range is also copied into the surplus
                // size fields, which collect mode leaves unchanged.
                List<String> weightOptions = SortOptionCodes.listForSelection(option);
                filter.setSizeStart(weightOptions.get(0));
                filter.setSizeEnd(weightOptions.get(1));

                filter.setSurplusSizeStart(weightOptions.get(0));
                filter.setSurplusSizeEnd(weightOptions.get(1));

                showFilterTitles();
                notifyFilter();
            } else if (EventType.Supply_Room_sort.equals(event.getType())) {
                // The label is converted back to a sort code here, and showFilterTitles converts
                // it to a label again for the bar.
                filter.setSort(SortOptionCodes.labelToCodeOne(option));

                showFilterTitles();
                notifyFilter();
            }
        } else if(mode.equals(AppConstants.collectGoodsFragmentName)) {
            if (EventType.Supply_Collect_size.equals(event.getType())) {
                List<String> weightOptions = SortOptionCodes.listForSelection(option);
                filter.setSizeStart(weightOptions.get(0));
                filter.setSizeEnd(weightOptions.get(1));

                showFilterTitles();
                notifyFilter();
            } else if (EventType.Supply_Collect_sort.equals(event.getType())) {
                filter.setSort(SortOptionCodes.labelToCodeOne(option));

                showFilterTitles();
                notifyFilter();
            }
        }
    }

    @OnClick(R.id.tv_sort)
    public void onTvSortType() {
        highlightLayout(ddSort);
        // Stays UNKNOWN if mode matches neither name, and then onCBLXEvent does not act on the
        // selection.
        EventType eventType = EventType.UNKNOWN;
        if (mode.equals(AppConstants.indexFragmentName)) {
            eventType = EventType.Supply_Room_sort;
        } else if (mode.equals(AppConstants.collectGoodsFragmentName)) {
            eventType = EventType.Supply_Collect_sort;
        }
        // The current sort code is turned into a label so the wheel opens on the current choice.
        new WheelPickerDialog(
                SortOptionCodes.labelListFive(),
                SortOptionCodes.codeToLabelTwo(filter.getSort()),
                eventType,
                "请选择"
        ).show(getHostActivity().getSupportFragmentManager(), "CBLXDialog");
    }

    @OnClick(R.id.tv_filter_weight)
    public void onWeightClicked(View view) {
        highlightLayout(ddFilterWeight);
        EventType eventType = EventType.UNKNOWN;
        if (mode.equals(AppConstants.indexFragmentName)) {
            eventType = EventType.Supply_Room_size;
        } else if (mode.equals(AppConstants.collectGoodsFragmentName)) {
            eventType = EventType.Supply_Collect_size;
        }
        new WheelPickerDialog(
                SortOptionCodes.labelListNine(),
                SortOptionCodes.resolveCombinedCode(filter.getSizeStart(), filter.getSizeEnd()),
                eventType,
                "请选择货源数量"
        ).show(getHostActivity().getSupportFragmentManager(), "CBLXDialog");
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, filter and mode stay null.
        Bundle bundle = getArguments();
        if (bundle != null){
            filter = (GoodsFilter) bundle.getSerializable("filter");
            mode = bundle.getString(AppConstants.classNameKey);
        }
        // titles may be null. They are applied only when exactly four are given, in the order
        // start, destination, quantity, sort.
        if(titles != null && titles.size() == 4){
            ddAddressStart.setTitle(titles.get(0));
            ddAddressEnd.setTitle(titles.get(1));
            ddFilterWeight.setTitle(titles.get(2));
            ddSort.setTitle(titles.get(3));
        }
    }

    public final void initPicker() {
        // Builds the picker only once. A second pass would append every province's children to
        // subRegions again and break its index alignment with regions.
        if (pickerView != null) return;
        if (context == null) context = getContext();
        List<String> items1 = new ArrayList<>();
        List<String> itemsCodes = new ArrayList<>();

        regions = RegionManager.getInstance(context).loadAllRegions();
        for (Region r : regions) {
            items1.add(r.getName());
            itemsCodes.add(r.getCode());
        }

        List<List<String>> items2 = new ArrayList<>();
        // Children are queried in province order so items2, subRegions and regions share indices.
        // A province without children gets an empty list rather than a skipped slot.
        for (String pc : itemsCodes) {
            List<Region> children = RegionManager.getInstance(context).getChildrenByCode(pc);
            subRegions.add(children);

            List<String> names = new ArrayList<>();
            for (Region r : children) {
                names.add(r.getName());
            }
            items2.add(names);
        }

        // Text size depends on the screen height in dp. Above 700 dp it is 20, otherwise 17, so a
        // screen of 800 dp gets 20 and one of 640 dp gets 17.
        int heightPx = QMUIDisplayHelper.getRealScreenSize(context)[1];
        double heightDp = ViewUtil.px2dip(context, heightPx);
        int contentTextSize = heightDp > 700 ? 20 : 17;
        int[] defaultSelectOptions = {0, 0};

        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String st1 = regions.get(options1).getName();
                String st2;
                // Uses the province name as the city when the province has no child at that index.
                // For example, an empty child list gives st2 = st1.
                if (subRegions.size() > options1 && subRegions.get(options1).size() > option2) {
                    st2 = subRegions.get(options1).get(option2).getName();
                } else {
                    st2 = st1;
                }

                // The city becomes the drop-down title at once, and showFilterTitles then sets it
                // again from the filter.
                if (addressType == typeStart) {
                    filter.setLoadProvince(st1);
                    filter.setLoadCity(st2);
                    ddAddressStart.setTitle(st2);
                } else {
                    filter.setUnloadProvince(st1);
                    filter.setUnloadCity(st2);
                    ddAddressEnd.setTitle(st2);
                }

                showFilterTitles();
                notifyFilter();
            }
        })
                .setItemVisibleCount(9)
                .setContentTextSize(contentTextSize)
                .setLineSpacingMultiplier(3F)
                .setBgColor(getResources().getColor(R.color.white))
                .setSelectOptions(defaultSelectOptions[0], defaultSelectOptions[1]) //设置默认选中项
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .setLayoutRes(R.layout.custom_options_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View ivCancel = v.findViewById(R.id.iv_cancel);
                        final View tvFinish = v.findViewById(R.id.tv_finish);

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current wheel
                                // positions before the picker closes. The cancel icon closes the
                                // picker without this call, leaving the filter unchanged.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });

                        // 置空按钮
                        View resetTv =  v.findViewById(R.id.tv_clear);
                        resetTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears only the side that opened the picker, with 0 being
                                // typeStart. The refresh that follows puts that side's default
                                // title back.
                                if(addressType == 0) { //起始地
                                    filter.clearLoadArea();
                                } else {
                                    filter.clearUnloadArea();
                                }
                                pickerView.dismiss();
                                showFilterTitles();
                                notifyFilter();
                            }
                        });
                    }
                })
                .build();

        // items1 and items2 line up with regions and subRegions, which onOptionsSelect uses to map
        // wheel positions back to Region entries.
        pickerView.setPicker(items1, items2);
    }

    /**
     * Rebuilds all four titles from the filter alone and falls back to a fixed default label when
     * a value is empty or null. The quantity title is derived whenever sizeStart is set, even if
     * sizeEnd is null.
     */
    public final void showFilterTitles() {
        // 1. 地址
        if (!TextUtils.isEmpty(filter.getLoadCity())) {
            ddAddressStart.setTitle(filter.getLoadCity());
        } else {
            ddAddressStart.setTitle("始发地");
        }
        if (!TextUtils.isEmpty(filter.getUnloadCity())) {
            ddAddressEnd.setTitle(filter.getUnloadCity());
        } else {
            ddAddressEnd.setTitle("目的地");
        }

        // 2. 数量
        if (filter.getSizeStart() != null) {
            String title = SortOptionCodes.resolveCombinedCode(filter.getSizeStart(), filter.getSizeEnd());
            ddFilterWeight.setTitle(title);
        } else {
            ddFilterWeight.setTitle("数量");
        }

        // 3. 排序
        if (filter.getSort() != null) {
            // Mode "1" takes sort labels from codeToLabelSeven and every other mode from
            // codeToLabelTwo, while onTvSortType always preselects through codeToLabelTwo.
            if (mode.equals("1"))
                ddSort.setTitle(SortOptionCodes.codeToLabelSeven(filter.getSort()));
            else
                ddSort.setTitle(SortOptionCodes.codeToLabelTwo(filter.getSort()));
        } else {
            ddSort.setTitle("排序");
        }
    }
}
