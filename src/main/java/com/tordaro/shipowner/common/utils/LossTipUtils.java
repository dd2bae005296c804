/*
 * Formats a two-line message showing the allowed loss and the per-unit shortfall penalty, built
 * from strings the caller passes. The file also provides the multiplication and number formatting
 * that message uses. buildLossTipMessage converts the numeric strings with Double.valueOf, so a
 * malformed or missing number after the first check ends in the catch block and an empty message.
 */
package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class LossTipUtils {
    /**
     * @param lossRate            损耗率
     * @param allWeight           装车总量
     * @param cargoUnit           货物单位
     * @param allowAmount         亏吨扣罚金额，为空或为0时显示“无”
     * @param sendPursueInfoFlag  为"0"或"1"时不显示允许损耗的数量
     * @param lossType            损耗类型
     * @return LossTip，出错时返回空串
     */
    public static String buildLossTipMessage(String lossRate, String allWeight, String cargoUnit,
                                             String allowAmount, String sendPursueInfoFlag,
                                             String lossType) {
        String allowAmountShow;
        String allowAmountStr;
        String lossAmountStr;
        String lossTip;
        boolean isMoneyLossType;
        try {
            // An empty or zero penalty returns the fixed "none" text before lossRate or allWeight
            // are read, so those values may be invalid in this case.
            if (TextUtils.isEmpty(allowAmount) || Double.valueOf(allowAmount) == 0) {
                return "允许损耗值:无 \n亏吨扣罚：无";
            } else {
                if (!TextUtils.isEmpty(lossRate)) {
                    // The rate is shown per mille: lossRate "0.003" gives 3.0 and then "3.0‰".
                    String rate = multiplyDouble(Double.valueOf(lossRate), 1000) + "‰";
                    if (!"0".equals(sendPursueInfoFlag) && !"1".equals(sendPursueInfoFlag)) {
                        // The allowed loss quantity is rate times total weight. For example, 0.003
                        // × 30 = 0.09 is shown as "3.0‰(0.09", then cargoUnit, then ")".
                        double lossAmountNumber = multiplyDouble(Double.valueOf(lossRate), Double.valueOf(allWeight));
                        String allowLossAmountNumber = formatDecimal(lossAmountNumber, 6);
                        allowAmountShow = rate + "(" + allowLossAmountNumber + cargoUnit + ")";
                    } else {
                        allowAmountShow = rate;
                    }
                } else {
                    allowAmountShow = "";
                }
                allowAmountStr = allowAmountShow;
                lossAmountStr = allowAmount;
            }
            isMoneyLossType = "1".equals(lossType);
            if (isMoneyLossType) {
                // %1$s is the allowed-loss text (empty when lossRate is empty), %2$s the raw
                // penalty string and %3$s the cargo unit.
                lossTip = String.format("允许损耗值：%1$s\n亏吨扣罚：%2$s元/%3$s", allowAmountStr, lossAmountStr, cargoUnit);
            } else {
                lossTip = String.format("允许损耗值：%1$s\n亏吨扣罚：%2$s元/%3$s", allowAmountStr, lossAmountStr, cargoUnit);
            }
            return lossTip;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param val1 被乘数
     * @param val2 乘数
     * @return 两个参数的积
     */
    public static double multiplyDouble(double val1, double val2) {
        double resultVal;
        // Going through Double.toString keeps the short decimal form of each value, so 0.1 × 3
        // gives 0.3 instead of the binary-double product 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(val1));
        BigDecimal b2 = new BigDecimal(Double.toString(val2));
        resultVal = b1.multiply(b2).doubleValue();
        return resultVal;
    }

    /**
     * @param v     需要格式化的数字
     * @param scale 为0时取整，否则最多保留6位小数
     * @return 格式化后的结果
     */
    public static String formatDecimal(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        DecimalFormat decimalFormat;
        // Scale 0 rounds to a whole number. Any positive scale keeps up to six decimals and drops
        // trailing zeros, so 1.50 becomes "1.5".
        if (scale == 0) {
            decimalFormat = new DecimalFormat("0");
        } else {
            decimalFormat = new DecimalFormat("0."
                    + "######");
        }
        return decimalFormat.format(v);
    }
}
