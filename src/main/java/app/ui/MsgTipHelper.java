/*
 * Sizes and fills the MsgView badge on a tab. setMsgViewSize sets a square size, and setMsgCount
 * picks a dot, circle or rounded shape from the count. Both cast the layout params to
 * RelativeLayout.LayoutParams, so the badge must sit in a RelativeLayout. Both return without
 * effect on a null view.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

/**
 * index页tablayout上的小红点角标设置帮助类
 */
public class MsgTipHelper {

    /**
     * @param tipView 角标view
     * @param size    角标圆形View直径大小
     */
    public static void setMsgViewSize(MsgView tipView, int size) {
        if (tipView == null) {
            return;
        }
        RelativeLayout.LayoutParams iconLp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        // size is in pixels, since it goes into the layout params without conversion.
        iconLp.width = size;
        iconLp.height = size;
        tipView.setLayoutParams(iconLp);
    }

    /**
     * @param tipView 角标view
     * @param count   角标数量
     */
    public static void setMsgCount(MsgView tipView, int count) {
        if (tipView == null) {
            return;
        }
        RelativeLayout.LayoutParams iconLp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        DisplayMetrics dm = tipView.getResources().getDisplayMetrics();
        tipView.setVisibility(View.VISIBLE); //要显示
        if (count <= 0) { //当消息数量不大于0时，显示纯红点，没有数字
            tipView.setStrokeWidth(0);
            tipView.setText("");
            // Sizes are dp values scaled by screen density and truncated to int: at density 3, 5dp
            // gives 15 px and 18dp gives 54 px.
            iconLp.width = (int) (5 * dm.density);
            iconLp.height = (int) (5 * dm.density);
            tipView.setLayoutParams(iconLp);
        } else {
            //有消息数的时候都是18dp的圆
            iconLp.height = (int) (18 * dm.density);
            // A count of 1 to 9 gives an 18dp square. A count of 10 to 99 keeps the 18dp height
            // but wraps the width with 6dp side padding. A count of 100 or more shows "99+" in
            // that same wrapped shape.
            if (count > 0 && count < 10) { //一位数显示圆形
                iconLp.width = (int) (18 * dm.density);
                tipView.setText("" + count);
            } else if (count > 9 && count < 100) { //两位数显示带圆角的矩形
                iconLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tipView.setText("" + count);
            } else { //大于99显示99+
                iconLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tipView.setText("99+");
            }
            tipView.setLayoutParams(iconLp);
        }
    }
}
