/*
 * Sets an order status label's text, text colour and background colour from the order's fields.
 * The main branch is on getOrderState values "1" to "8"; states "1" and "2" refine the choice by
 * certificate, order type, view type, ship name and informationType, and state "6" by status,
 * order type and refund flags. After the branching, an order type of "1" overrides whatever was
 * chosen, and the three values are applied to the TextView last.
 */
package com.tordaro.shipowner.common.utils;

import android.graphics.Color;
import android.widget.TextView;

import com.tordaro.shipowner.module.main.entity.Order;

/**
 * 描述：订单状态 文字颜色，背景颜色
 */
public class OrderStatusStyle {

    public static void applyStyle(TextView tvStatus,Order orderManage,String informationType){
        // Defaults for paths that set nothing; every branch below assigns these same two colour
        // values.
        int color = Color.parseColor("#ffffff");
        int backgroundColor = Color.parseColor("#dadee2");

        // Only the first comparison tolerates null; a null state throws at the "2" check, and the
        // other getters and informationType must be non-null wherever their branch reaches them,
        // getOrderType in every case because of the final check.
        String mOrderStatus = orderManage.getOrderState();
        // 未命中任何分支时显示的默认文字
        String status = "船东服务方已变更";
        if("1".equals(mOrderStatus)){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            if(orderManage.getCertFlag().equals("0")){
                if(orderManage.getShipNameFlag().equals("0")){
                    status ="";
                }else{
                    status ="";
                }
            }else {
                if(orderManage.getOrderType().equals("1")){
                    status ="";
                }else if(orderManage.getViewType().equals("1")){
                    // With viewType "1" but informationType other than "3", no text is assigned
                    // and the default text stays.
                    if(informationType.equals("3")){
                        status ="";
                    }
                }else{
                    if(orderManage.getShipNameFlag().equals("0")){
                        status ="";
                    }else if(informationType.equals("1") || informationType.equals("2")){
                        status ="";
                    }else{
                        status ="";
                    }

                }
            }
        }else if(mOrderStatus.equals("2")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            if(orderManage.getCertFlag().equals("0")){
                if(orderManage.getShipNameFlag().equals("0")){
                    status ="";
                }else{
                    status ="";
                    backgroundColor =Color.parseColor("#dadee2");
                }
            }else {
                if(orderManage.getOrderType().equals("1")){
                    status ="";
                    backgroundColor =Color.parseColor("#dadee2");
                }else if(orderManage.getViewType().equals("1")){
                    // As in state "1", without informationType "3" the default text survives,
                    // though the background is still set.
                    if(informationType.equals("3")){
                        status ="";
                    }
                    backgroundColor =Color.parseColor("#dadee2");
                }else{
                    // isChangeUnload is read as a field rather than through a getter and must be
                    // non-null here.
                    if(orderManage.isChangeUnload.equals("0")){
                        status ="";
                    }else{
                        if(informationType.equals("1") || informationType.equals("2")){
                            backgroundColor =Color.parseColor("#dadee2");
                            status ="";
                        }else{
                            status ="";
                            backgroundColor =Color.parseColor("#dadee2");
                        }
                    }
                }
            }
        }else if(mOrderStatus.equals("3")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
        }else if(mOrderStatus.equals("4")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
        }else if(mOrderStatus.equals("5")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
        }else if(mOrderStatus.equals("6")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
            // These checks run in sequence, so a later matching flag overwrites an earlier one:
            // refund flag over order type over status flag.
            if("1".equals(orderManage.getStatusFlag())){
                status ="";
            }
            if("1".equals(orderManage.getOrderType())){
                status ="";
            }
            if("1".equals(orderManage.getRefundFlag())){
                status ="";
            }
        }else if(mOrderStatus.equals("7")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
        }else if(mOrderStatus.equals("8")){
            color =Color.parseColor("#ffffff");
            backgroundColor =Color.parseColor("#dadee2");
            status ="";
        }else{
            // Any other state, including an empty string, replaces the default text.
            status ="";
        }
        // Runs after every state branch, so an order type of "1" always decides the final text and
        // colours whatever the state.
        if(orderManage.getOrderType().equals("1")){
            backgroundColor =Color.parseColor("#dadee2");
            color =Color.parseColor("#ffffff");
            status ="";
        }
        tvStatus.setText(status);
        tvStatus.setBackgroundColor(backgroundColor);
        tvStatus.setTextColor(color);

    }


}
