/*
 * Builds a region tree as one JSON array string when the class loads: p, c and d each hand their
 * parts to node, which writes code, name and a children array, so districts get an empty children
 * list.
 */
package com.tordaro.shipowner.host.backend;

/**
 * A small fixed region tree for the backend stand-in (host side): real provinces, cities and districts along the
 * inland waterways, with their administrative codes, in the form the app stores (code, name, children).
 * A start file's "regions" section replaces it.
 */
final class Regions {

    private Regions() {
    }

    static final String TABLE = "["
            + p("310000", "上海市", c("310100", "上海市", d("310101", "黄浦区"), d("310115", "浦东新区"), d("310113", "宝山区")))
            + "," + p("320000", "江苏省",
                    c("320100", "南京市", d("320102", "玄武区"), d("320106", "鼓楼区"), d("320111", "浦口区")),
                    c("320600", "南通市", d("320613", "崇川区"), d("320614", "海门区")),
                    c("321100", "镇江市", d("321102", "京口区"), d("321111", "润州区")),
                    c("320500", "苏州市", d("320508", "姑苏区"), d("320582", "张家港市")))
            + "," + p("330000", "浙江省",
                    c("330100", "杭州市", d("330102", "上城区"), d("330105", "拱墅区")),
                    c("330200", "宁波市", d("330203", "海曙区"), d("330206", "北仑区")))
            + "," + p("340000", "安徽省",
                    c("340200", "芜湖市", d("340202", "镜湖区"), d("340207", "鸠江区")),
                    c("340500", "马鞍山市", d("340503", "花山区"), d("340504", "雨山区")),
                    c("340800", "安庆市", d("340802", "迎江区"), d("340803", "大观区")))
            + "," + p("360000", "江西省", c("360400", "九江市", d("360402", "濂溪区"), d("360403", "浔阳区")))
            + "," + p("420000", "湖北省",
                    c("420100", "武汉市", d("420102", "江岸区"), d("420105", "汉阳区"), d("420106", "武昌区")),
                    c("420500", "宜昌市", d("420502", "西陵区"), d("420503", "伍家岗区")))
            + "," + p("430000", "湖南省", c("430600", "岳阳市", d("430602", "岳阳楼区"), d("430603", "云溪区")))
            + "," + p("500000", "重庆市", c("500100", "重庆市", d("500103", "渝中区"), d("500105", "江北区"), d("500101", "万州区")))
            + "]";

    private static String p(String code, String name, String... cities) {
        return node(code, name, String.join(",", cities));
    }

    private static String c(String code, String name, String... districts) {
        return node(code, name, String.join(",", districts));
    }

    private static String d(String code, String name) {
        return node(code, name, "");
    }

    private static String node(String code, String name, String children) {
        return "{\"code\":\"" + code + "\",\"name\":\"" + name + "\",\"children\":[" + children + "]}";
    }
}
