/*
 * Cascading three-column picker for province, city and district, backed by AddressDatabase.
 * Provinces load before the views are bound. Tapping a province fills the city column. Tapping a
 * city fills the district column. Tapping a district finishes the screen with RESULT_OK and the
 * three chosen names as extras. The selected* fields carry the names chosen so far across these
 * click handlers, and each level resets the levels below it. The toolbar's right text clears the
 * choice by finishing with RESULT_CANCELED.
 */
package com.tordaro.shipowner.module.address.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.db.model.Region;
import com.tordaro.shipowner.common.ui.BaseActivity;

import com.tordaro.shipowner.common.data.db.AddressDatabase;
import support.shipowner.core.module.address.adapter.AreaAdapter;
import support.shipowner.core.module.address.adapter.CityAdapter;
import support.shipowner.core.module.address.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAct extends BaseActivity {

    @BindView(R.id.tv_left)
    public TextView    tvLeft;
    @BindView(R.id.toolbar_title)
    public TextView    toolbarTitle;
    @BindView(R.id.tv_right)
    public TextView    tvRight;
    @BindView(R.id.imgv_right)
    public ImageView   imgvRight;
    @BindView(R.id.toolbar)
    public Toolbar     toolbar;
    @BindView(R.id.lv_provice)
    public ListView    lvProvice;
    @BindView(R.id.lv_city)
    public ListView    lvCity;
    @BindView(R.id.lv_area)
    public ListView    lvArea;
    // 省分
    public ProvinceAdapter  provinceAdapter;
    /**
     * Replaced in initBeforeViews by the database result, so the empty list here only matters if
     * that lookup is skipped.
     */
    public List<Region> provinces = new ArrayList<>();
    // 城市
    public CityAdapter cityAdapter;
    public List<Region>    cities       = new ArrayList<>();
    // 地区，县
    public AreaAdapter areaAdapter;
    public List<Region> areas        = new ArrayList<>();

    // 选中的省，市，区(县)的名称
    public String selectedProvince, selectedCity, selectedArea;

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_city_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "选择地址";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // This runs before bindViews, so the province list is ready when the adapter is created
        // there.
        provinces = AddressDatabase.getInstance(hostContext).getProvinces();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tvRight.setText("清空");
        tvRight.setVisibility(View.VISIBLE);

        // If the lookup returns null, the province column stays without an adapter, and no taps
        // can reach the listener below.
        if (provinces != null) {
            provinceAdapter = new ProvinceAdapter(hostContext, provinces);
            lvProvice.setAdapter(provinceAdapter);
            provinceAdapter.notifyDataSetChanged();
        }

        lvProvice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a new province clears the city and district names, so a stale city from
                // another province is never returned.
                selectedProvince = provinces.get(i).getName(); // 选中事件
                selectedCity = "";
                selectedArea = "";
                loadCities(provinces.get(i).getCode());
            }
        });
    }

    @Override
    public void clickRightTextView(View view) {
        // RESULT_CANCELED is sent without an intent.
        setResult(RESULT_CANCELED);
        ChooseCityAct.this.finish();

    }

    /**
     * 地区
     * @param pcCode  城市的标识
     */
    public void loadAreas(String pcCode) {
        // Empties the list the previous AreaAdapter still holds before the field is pointed at the
        // fresh query result.
        areas.clear();
        areas = AddressDatabase.getInstance(hostContext).getAreas(pcCode);
        areaAdapter = new AreaAdapter(hostContext, areas);
        lvArea.setAdapter(areaAdapter);
        areaAdapter.notifyDataSetChanged();
        // The listener is set again on every load and reads the areas field when clicked, so it
        // always indexes the list currently shown.
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedArea = areas.get(i).getName();
                Intent i1 = new Intent();
                // The result carries three extras: selectProvice, selectCity and selectArea, with
                // the keys spelled exactly as here.
                i1.putExtra("selectProvice", selectedProvince);
                i1.putExtra("selectCity", selectedCity);
                i1.putExtra("selectArea", selectedArea);
                setResult(RESULT_OK, i1);
                ChooseCityAct.this.finish();

            }
        });

    }

    /**
     *  城市
     * @param piCode 标识
     */
    public void loadCities(String piCode) {
        cities.clear();
        // When an area adapter exists from an earlier city, its list is emptied and redrawn, so
        // the district column goes blank when the province changes.
        if (areaAdapter != null) {
            areas.clear();
            areaAdapter.notifyDataSetChanged();
        }
        cities = AddressDatabase.getInstance(hostContext).getCities(piCode);
        cityAdapter = new CityAdapter(hostContext, cities);
        lvCity.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a city resets the district and then loads the districts for that city's
                // code.
                selectedCity = cities.get(i).getName();
                selectedArea = "";
                loadAreas(cities.get(i).getCode());
            }
        });
    }



}
