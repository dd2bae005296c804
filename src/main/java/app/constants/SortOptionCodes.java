/*
 * Holds parallel arrays of filter option labels and server codes, and converts between them by
 * position for goods sorting, recommended sorting, quantity ranges, apply/invite state and ship
 * type. Every conversion is a linear search over one array that returns the entry at the same
 * index of its partner array. The label-list methods return fresh copies for dropdowns.
 */
package app.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 筛选选项的显示文字与提交给服务端的编码对照表:货源排序、推荐货源排序、货源数量区间、
 * 申请/邀请状态、船舶类型。编码与文字按下标一一对应;查不到时返回 ""。
 */
public class SortOptionCodes {

    /* 货源大厅、收藏货源的排序 */
    public static final String[] GOODS_SORT_LABELS = {"默认排序", "最新发布", "运价从高到低", "货量从多到少", "装货日期从近到远"};
    public static final String[] GOODS_SORT_CODES = {"0", "1", "2", "3", "4"};

    /* 推荐货源的排序 */
    public static final String[] RECOMMEND_SORT_LABELS = {"智能推荐", "最新发布", "运价从高到低", "装货日期从近到远"};
    /**
     * The same label can carry a different code here than in the goods sort: 装货日期从近到远 is "3" here
     * but "4" in GOODS_SORT_CODES.
     */
    public static final String[] RECOMMEND_SORT_CODES = {"0", "1", "2", "3"};

    /* 货源数量区间(吨):开始、结束,空为不限 */
    public static final String[] SIZE_LABELS = {"不限", "500吨以下", "500-1000吨", "1000-2000吨", "2000-5000吨", "5000吨以上"};
    /**
     * Index 0, 不限, has an empty start and end; the last range has a start of "5000" and an empty
     * end.
     */
    public static final String[] SIZE_STARTS = {"", "0", "500", "1000", "2000", "5000"};
    public static final String[] SIZE_ENDS = {"", "500", "1000", "2000", "5000", ""};

    /* 推荐货源的申请/邀请状态 */
    public static final String[] APPLY_STATE_LABELS = {"全部", "未申请", "已申请接单", "待接受邀请", "已接受邀请"};
    /**
     * 全部 sends an empty state code.
     */
    public static final String[] APPLY_STATE_CODES = {"", "1", "2", "3", "4"};

    /* 船舶类型 */
    public static final String[] SHIP_TYPE_LABELS = {"普通货船", "集装箱船", "滚装船", "载驳货船", "散货船", "兼用船", "自卸船",
            "多用途船", "干货船", "密封罐船", "自卸砂船", "集散两用船", "运散水泥船"};
    public static final String[] SHIP_TYPE_CODES = {"1", "2", "3", "4", "5", "6", "8", "9", "10", "12", "13", "14", "15"};

    /**
     * 在 from 中找 value,返回 to 中同一位置的值;找不到时返回 ""
     */
    public static String lookup(String[] from, String[] to, String value) {
        for (int i = 0; i < from.length; i++) {
            // The first match wins; a null value never equals an entry, so it yields "".
            if (from[i].equals(value)) {
                return to[i];
            }
        }
        return "";
    }

    public static List<String> listOf(String[] labels) {
        // Copied into an ArrayList so callers can add or remove items without touching the shared
        // arrays.
        return new ArrayList<>(Arrays.asList(labels));
    }

    /* ---------- 货源排序 ---------- */

    public static List<String> labelListFive() {
        return listOf(GOODS_SORT_LABELS);
    }

    public static String labelToCodeOne(String label) {
        // Example: 运价从高到低 gives "2"; a label that exists only in the recommend list, such as 智能推荐,
        // gives "".
        return lookup(GOODS_SORT_LABELS, GOODS_SORT_CODES, label);
    }

    public static String codeToLabelTwo(String code) {
        return lookup(GOODS_SORT_CODES, GOODS_SORT_LABELS, code);
    }

    /* ---------- 推荐货源排序 ---------- */

    /**
     * 航线推荐货源的排序选项
     */
    public static List<String> labelListSix() {
        return listOf(RECOMMEND_SORT_LABELS);
    }

    public static List<String> goodsSortLabels() {
        return labelListSix();
    }

    /**
     * 推荐货源列表的排序选项
     */
    public static List<String> labelListSeven() {
        // Same labels as labelListSix.
        return listOf(RECOMMEND_SORT_LABELS);
    }

    public static List<String> sortLabels() {
        return labelListSeven();
    }

    public static String labelToCodeSix(String label) {
        return lookup(RECOMMEND_SORT_LABELS, RECOMMEND_SORT_CODES, label);
    }

    public static String sortCode(String label) {
        return labelToCodeSix(label);
    }

    public static String codeToLabelSeven(String code) {
        return lookup(RECOMMEND_SORT_CODES, RECOMMEND_SORT_LABELS, code);
    }

    public static String sortLabel(String code) {
        return codeToLabelSeven(code);
    }

    /* ---------- 货源数量 ---------- */

    public static List<String> labelListNine() {
        return listOf(SIZE_LABELS);
    }

    public static List<String> sizeLabels() {
        return labelListNine();
    }

    /**
     * 数量区间的开始、结束(吨);未知的文字按不限处理
     */
    public static List<String> listForSelection(String label) {
        List<String> range = new ArrayList<>();
        // Example: 500-1000吨 gives ["500", "1000"]; an unknown label gives ["", ""], the same pair
        // as 不限.
        range.add(lookup(SIZE_LABELS, SIZE_STARTS, label));
        range.add(lookup(SIZE_LABELS, SIZE_ENDS, label));
        return range;
    }

    /**
     * 由开始、结束(null 视为空)得到数量区间的文字
     */
    public static String resolveCombinedCode(String start, String end) {
        String s = start == null ? "" : start;
        String e = end == null ? "" : end;
        for (int i = 0; i < SIZE_LABELS.length; i++) {
            // Both ends must match: ("500", "1000") gives 500-1000吨, (null, null) gives 不限, and
            // ("500", "") matches no row and gives "".
            if (SIZE_STARTS[i].equals(s) && SIZE_ENDS[i].equals(e)) {
                return SIZE_LABELS[i];
            }
        }
        return "";
    }

    /* ---------- 申请/邀请状态 ---------- */

    public static List<String> applyStateLabels() {
        return listOf(APPLY_STATE_LABELS);
    }

    public static String applyStateCode(String label) {
        return lookup(APPLY_STATE_LABELS, APPLY_STATE_CODES, label);
    }

    /**
     * null 视为全部
     */
    public static String applyStateLabel(String code) {
        // Mapping null to "" lands on code index 0, which is 全部.
        return lookup(APPLY_STATE_CODES, APPLY_STATE_LABELS, code == null ? "" : code);
    }

    /* ---------- 船舶类型 ---------- */

    public static List<String> labelListEight() {
        return listOf(SHIP_TYPE_LABELS);
    }

    /**
     * 船舶类型名称对应的类型编码(认证实体保存编码)
     */
    public static String codeToLabelNine(String label) {
        // Takes a label and returns its code: 散货船 gives "5", and an unknown label gives "".
        return lookup(SHIP_TYPE_LABELS, SHIP_TYPE_CODES, label);
    }
}
