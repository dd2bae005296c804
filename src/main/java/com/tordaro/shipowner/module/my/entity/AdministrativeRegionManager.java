/*
 * Keeps a local database copy of the region list in step with the server. fetchAddresses posts the
 * last stored data version, read from MMKV under "address_database_version". On a successful reply
 * it starts a new thread that hands the payload to saveAddresses. saveAddresses replaces every
 * Region row and only then records the new version. Request failures leave both the table and the
 * stored version unchanged.
 */
package com.tordaro.shipowner.module.my.entity;

import android.content.Context;
import android.text.TextUtils;

import com.tordaro.shipowner.common.data.db.model.Region;
import com.tordaro.shipowner.common.data.db.model.RegionDao;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

import app.data.DriverUserDb;

/**
 * 行政区域管理
 */
public class AdministrativeRegionManager {
    public Context context;

    public RegionDao regionDao;

    public AdministrativeRegionManager(Context context) {
        this.context = context;
    }


    //获取地址数据
    public void fetchAddresses() {
        HashMap<String, String> params = new HashMap<>();
        // "0" is sent when no version has been stored yet, as on first run.
        String islookstr_param = MMKV.defaultMMKV().getString("address_database_version", "0");
        params.put("reqVersion", islookstr_param);

        OkHttpUtils
                .post()
                .url(ApiUrls.CASH_AREA_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<AdministrativeCash>>() {
                    @Override
                    public void onResponse(CommonResponse<AdministrativeCash> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            // The table rewrite runs on a new thread, so the callback returns
                            // without waiting for the inserts.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Also false when getData() is null, so a successful reply
                                    // without data saves nothing.
                                    if (response.getData() instanceof AdministrativeCash) {
                                        AdministrativeCash areaCash = response.getData();
                                        if (areaCash.getAreaCash() != null) {
                                            saveAddresses(areaCash.getAreaCash());
                                        }
                                    }
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public final void saveAddresses(AdministrativeAddress regionData) {
        // A null or empty version means nothing to apply, so the existing table and stored version
        // stay as they are.
        if (TextUtils.isEmpty(regionData.getNowVersion())) {
            return;
        }
        // Clears the table first, so regions absent from the new list do not linger beside it.
        DriverUserDb.getInstance().getDaoSession().getRegionDao().deleteAll();

        for (Region adress : regionData.getNowData()) {
            DriverUserDb.getInstance().getDaoSession().getRegionDao().insert(adress);
        }

        if (!TextUtils.isEmpty(regionData.getNowVersion())) {
            // Written only after all inserts. If an insert throws, the old version stays and the
            // next fetch requests the data again.
            MMKV.defaultMMKV().putString("address_database_version", regionData.getNowVersion());
        }
    }
}
