/*
 * Shows a full-width sheet of ten car-type labels at the bottom of the screen and reports the
 * user's pick through EventBus before closing. onCreateView reads an optional "carIndex" argument,
 * binds the labels and pairs each one with a value in menuTabs. It then marks the tab for the
 * earlier choice as selected. Each tap goes through selectAndDismiss, so the list order in
 * onCreateView and the indexes in the click handlers must stay in step.
 */
package com.tordaro.shipowner.module.main.other;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.entity.CarTypeEvent;
import com.tordaro.shipowner.module.main.entity.MenuTab;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CarTypeDialog extends DialogFragment {

    /**
     * Holds the value string of the earlier choice, taken from the "carIndex" argument. When it is
     * null or empty, no tab is marked as selected.
     */
    public String carIndex;

    @BindView(R.id.tv_pb)
    TextView tvPb;
    @BindView(R.id.tv_gl)
    TextView tvGl;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_jzx)
    TextView tvJzx;
    @BindView(R.id.tv_gc)
    TextView tvGc;
    @BindView(R.id.tv_xs)
    TextView tvXs;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_cg)
    TextView tvCg;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.tv_xbx)
    TextView tvXbx;
    /**
     * Position i here is the index that updateSelection and selectAndDismiss receive. Positions 0
     * to 8 carry the values "1" to "9", and position 9 carries "0".
     */
    public ArrayList<MenuTab> menuTabs = new ArrayList<>();
    /**
     * 对黄油刀控件绑定注册，用于控件的注入
     */
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (getArguments() != null && getArguments().containsKey("carIndex")) {
            carIndex = getArguments().getString("carIndex");
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //窗口位于底部，并将属性设置给窗口
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A ColorDrawable with no color is transparent, so it replaces the default dialog window
        // background and only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_cartype_choose, null);

        unbinder = ButterKnife.bind(this, view);
        // The list is a field that outlives the view. Clearing it keeps exactly ten tabs when the
        // view is created again. Without the clear, a second pass would leave twenty entries, and
        // positions 0 to 9 would point at the old labels.
        menuTabs.clear();

        menuTabs.add(new MenuTab(tvPb, "1", false));
        menuTabs.add(new MenuTab(tvGl, "2", false));
        menuTabs.add(new MenuTab(tvLc, "3", false));
        menuTabs.add(new MenuTab(tvJzx, "4", false));
        menuTabs.add(new MenuTab(tvGc, "5", false));
        menuTabs.add(new MenuTab(tvXs, "6", false));
        menuTabs.add(new MenuTab(tvZx, "7", false));
        menuTabs.add(new MenuTab(tvCg, "8", false));
        menuTabs.add(new MenuTab(tvQt, "9", false));
        menuTabs.add(new MenuTab(tvXbx, "0", false));
        // Maps the stored value back to a position: "0" is position 9, and any other value v is
        // position v - 1. For example, carIndex "3" selects position 2, tvLc. All tabs start
        // unselected, so the toggle turns that tab on.
        if (!TextUtils.isEmpty(carIndex)) {
            if ("0".equals(carIndex)) {
                updateSelection(9);
            } else {
                updateSelection(Integer.valueOf(carIndex) - 1);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 选中并关闭弹窗
     *
     * @param index 当前选中的索引
     */
    public void selectAndDismiss(int index) {
        // Toggles the tapped tab and clears all the others, so tapping the tab that is already
        // selected leaves nothing selected.
        for (int i = 0; i < menuTabs.size(); i++) {
            MenuTab tab = menuTabs.get(i);
            if (i == index) {
                tab.seleced = !tab.seleced;
            } else {
                tab.seleced = false;
            }
            tab.applySelectedStyle();
        }

        // A selected tab posts its value and label text. A tab that was just toggled off posts two
        // empty strings, which tells subscribers the choice was cleared. For example, if the
        // dialog opened with "3" and the user taps tvLc, an empty event is posted. The dialog
        // closes in both cases.
        if (menuTabs.get(index).seleced) {
            EventBus.getDefault().post(new CarTypeEvent(menuTabs.get(index).getVal(), menuTabs.get(index).textView.getText().toString()));
            dismiss();
        } else {
            EventBus.getDefault().post(new CarTypeEvent("", ""));
            dismiss();
        }

    }

    /**
     * Uses the same toggle as selectAndDismiss but posts no event and does not close the dialog.
     * Calling it twice with the same index leaves that tab unselected.
     */
    public void updateSelection(int index) {
        for (int i = 0; i < menuTabs.size(); i++) {
            MenuTab tab = menuTabs.get(i);
            if (i == index) {
                tab.seleced = !tab.seleced;
            } else {
                tab.seleced = false;
            }
            tab.applySelectedStyle();
        }

    }

    /**
     * Each handler passes its tab's position in menuTabs, and these numbers must match the order
     * of the add calls.
     */
    @OnClick(R.id.tv_pb)
    public void ontv_pbClicked() {
        selectAndDismiss(0);
    }

    @OnClick(R.id.tv_gl)
    public void ontv_glClicked() {
        selectAndDismiss(1);
    }

    @OnClick(R.id.tv_lc)
    public void ontv_lcClicked() {
        selectAndDismiss(2);
    }

    @OnClick(R.id.tv_jzx)
    public void ontv_jzxClicked() {
        selectAndDismiss(3);
    }

    @OnClick(R.id.tv_gc)
    public void ontv_gcClicked() {
        selectAndDismiss(4);
    }

    @OnClick(R.id.tv_xs)
    public void ontv_xsClicked() {
        selectAndDismiss(5);
    }

    @OnClick(R.id.tv_zx)
    public void ontv_zxClicked() {
        selectAndDismiss(6);
    }

    @OnClick(R.id.tv_cg)
    public void ontv_cgClicked() {
        selectAndDismiss(7);
    }

    @OnClick(R.id.tv_qt)
    public void ontv_qtClicked() {
        selectAndDismiss(8);
    }

    @OnClick(R.id.tv_xbx)
    public void ontv_xbxClicked() {
        selectAndDismiss(9);
    }

    /**
     * Closing through this control posts no CarTypeEvent, unlike tapping a tab.
     */
    @OnClick(R.id.tv_close)
    public void ontv_closeClicked() {
        dismiss();
    }
}
