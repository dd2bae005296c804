/*
 * Maps a ship type code string to its display name; the codes and names are the same as
 * SHIP_TYPE_CODES and SHIP_TYPE_LABELS in SortOptionCodes.
 */
package app.baselist;

/**
 * 船舶类型编码与名称（名称同 CBLXDialog 的选项）
 */
public class ShipTypes {

    /**
     * The name of a ship type code; "" for null or an unknown code.
     */
    public static String getShipTypeName(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "1":
                return "普通货船";
            case "2":
                return "集装箱船";
            case "3":
                return "滚装船";
            case "4":
                return "载驳货船";
            case "5":
                return "散货船";
            case "6":
                return "兼用船";
            case "8":
                return "自卸船";
            case "9":
                return "多用途船";
            case "10":
                return "干货船";
            case "12":
                return "密封罐船";
            case "13":
                return "自卸砂船";
            case "14":
                return "集散两用船";
            case "15":
                return "运散水泥船";
            // Codes missing from the list, such as "7" or "11", and any other text fall here and
            // give an empty name.
            default:
                return "";
        }
    }
}
