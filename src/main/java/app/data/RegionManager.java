/*
 * Loads every Region row once from the app's local database and caches it in the regions field.
 * Lookups then run on that cached tree: children of a region by name or code, the districts of a
 * city, and the list positions of a province, city and district chosen by name. Positions come
 * from walking the cached list, then the children of the matched province, then the districts of
 * the matched city, so they index the same lists a picker would show. getChildrenByName and
 * getChildrenByCode read the cache without loading it, so loadAllRegions must run before them.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.data.db.model.Region;
import com.tordaro.shipowner.common.data.db.model.RegionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Region Manager class
 */

public class RegionManager {
    /**
     * Set on each construction; getInstance always passes the application context here.
     */
    public static Context appContext;
    public static RegionManager instance;

    public List<Region> regions;

    public RegionManager(Context context) {
        appContext = context;
    }

    /**
     * The first call fixes the instance; the context passed on later calls is ignored.
     */
    public synchronized static RegionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RegionManager.class) {
                if (instance == null) {
                    instance = new RegionManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * get Region Indexes of province, city and area
     */
    public int[] getRegionIndexes(String provinceName, String cityName, String areaName, boolean isFullAddress) {
        // Any level with no match keeps index 0, so an unknown name selects the first entry.
        int[] indexes = new int[]{0, 0, 0};

        // With no province given, all three names fall back to fixed defaults, replacing any city
        // or district the caller passed.
        if (provinceName == null || TextUtils.isEmpty(provinceName)) {
            provinceName = "广东省";
            cityName = "广州市";
            areaName = "黄埔区";
        }
        List<Region> provinces = loadAllRegions();

        Region provinceTarget = null;
        for (int i = 0, size = provinces.size(); i < size; i++) {
            Region region = provinces.get(i);
            String nameStr = region.getName();

            // Prefix match: the first region in Code order whose name starts with the given text
            // wins, so a short text picks the earliest such region.
            if (nameStr.startsWith(provinceName)) {
                indexes[0] = i;
                provinceTarget = region;
                break;
            }
        }

        if (provinceTarget != null) {
            List<Region> cities = getChildrenByCode(provinceTarget.getCode());
            for (int i = 0, size = cities.size(); i < size; i++) {
                Region city = cities.get(i);
                if (city.getName().startsWith(cityName)) {
                    indexes[1] = i;

                    // When isFullAddress is true, the district list has an extra first entry that
                    // shifts every real district up one. For districts A, B, C, matching B gives
                    // index 2 with the entry and 1 without it.
                    List<Region> areas = getDistricts(provinceTarget.getCode(), city.getCode(), isFullAddress);
                    for (int m = 0; m < areas.size(); m++) {
                        Region area = areas.get(m);
                        if (area.getName().startsWith(areaName)) {
                            indexes[2] = m;
                            break;
                        }
                    }

                    break;
                }
            }
        }

        return indexes;
    }

    /**
     * get Region Indexes of province and city only
     */
    public int[] getRegionIndexesTwoLevel(String provinceName, String cityName) {
        // Works like getRegionIndexes, but it matches names exactly instead of by prefix and
        // covers only two levels; unmatched levels stay 0.
        int[] indexes = new int[]{0, 0};

        if (provinceName == null || TextUtils.isEmpty(provinceName)) {
            provinceName = "广东省";
            cityName = "广州市";
        }

        List<Region> provinces = loadAllRegions();

        Region provinceTarget = null;
        for (int i = 0, size = provinces.size(); i < size; i++) {
            Region region = provinces.get(i);
            String nameStr = region.getName();

            if (nameStr.equals(provinceName)) {
                indexes[0] = i;
                provinceTarget = region;
                break;
            }
        }

        if (provinceTarget != null) {
            List<Region> cities = getChildrenByCode(provinceTarget.getCode());
            for (int i = 0, size = cities.size(); i < size; i++) {
                Region city = cities.get(i);
                if (city.getName().equals(cityName)) {
                    indexes[1] = i;

                    break;
                }
            }
        }

        return indexes;
    }

    /**
     * get Districts
     *
     * @param provinceCode
     * @param cityCode
     * @param isFullAddress true: insert an "all" entry at the top
     * @return districts
     */
    public List<Region> getDistricts(String provinceCode, String cityCode, boolean isFullAddress) {
        // Stays null when no child of the province has the given city code, and that null is
        // returned.
        List<Region> districts = null;

        // get cities from provinceCode
        List<Region> childrenOfCode = getChildrenByCode(provinceCode);

        for (Region region : childrenOfCode) {
            if (region.getCode().equals(cityCode)) {
                if (isFullAddress) {
                    // Copies the children before adding the code-less "all" entry at index 0, so
                    // the cached city's own list is not changed; the other branch returns that
                    // cached list itself.
                    districts = new ArrayList<>(region.getChildren());
                    Region area = new Region();
                    area.setName("全部");
                    districts.add(0,area);
                }else {
                    districts = region.getChildren();
                }
                break;
            }
        }

        return districts;
    }

    /**
     * ONLY LOCAL DB
     * get all Regions
     * include provinces, cities, counties/area, streets etc.
     */
    public List<Region> loadAllRegions() {
        // The first call queries every Region row with no filter, ordered ascending by Code; later
        // calls return the cached list until setRegions replaces it.
        if (getRegions() == null) {
            List<Region> firstLevel = ((MvpApp) MvpApp.getApplication()).getUserDao().getRegionDao().queryBuilder()
                    .orderAsc(RegionDao.Properties.Code)
                    .list();

            setRegions(firstLevel);
        }

        return getRegions();
    }

    /**
     * get children from specified Region name
     */
    public List<Region> getChildrenByName(String parentName) {
        // Matches the name exactly against the top level of the cached list only, and returns null
        // when nothing matches.
        List<Region> regions = getRegions();
        for (Region parent : regions) {
            if (parent.getName().equals(parentName)) {
                return parent.getChildren();
            }
        }
        return null;
    }

    /**
     * get children of the city with the given name in the given province
     */
    public List<Region> getChildrenOfName(String provinceName, String cityName) {
        // Returns null when the province name is not found, or when the city name is not found
        // within that province.
        List<Region> regions = getChildrenByName(provinceName);
        if (regions == null) {
            return null;
        }
        for (Region parent : regions) {
            if (parent.getName().equals(cityName)) {
                return parent.getChildren();
            }
        }
        return null;
    }

    /**
     * get children by code
     */
    public List<Region> getChildrenByCode(String code) {
        List<Region> regions = getRegions();

        for (Region parent : regions) {
            if (parent.getCode().equals(code)) {
                // Returns a copy, so callers may change it without touching the cached children;
                // returns null when no code matches.
                return (new ArrayList<Region>(parent.getChildren()));
            }
        }

        return null;
    }

    public List<Region> getRegions() {
        return regions;
    }

    /**
     * Replacing the list changes what loadAllRegions returns next; setting null makes it query the
     * database again.
     */
    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

}
