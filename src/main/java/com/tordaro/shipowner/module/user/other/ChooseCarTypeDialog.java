/*
 * Bottom-anchored, full-width picker dialog with nine visible options and one hidden entry. A tap
 * marks the chosen entry, posts a ChooseCarTypeEvent on the default EventBus with that entry's
 * shown text and code, then dismisses. Each click handler passes a fixed index into menuTabs, so
 * the number must equal the position at which onCreateView added that view.
 */
package com.tordaro.shipowner.module.user.other;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.entity.MenuTab;
import com.tordaro.shipowner.module.user.entity.ChooseCarTypeEvent;

import java.util.ArrayList;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class ChooseCarTypeDialog extends DialogFragment {
    public Unbinder binding;
    /**
     * Entries by index: 0 is tvPb with "1", 1 tvGl "2", 2 tvLc "3", 3 tvJzx "4", 4 tvGc "5", 5
     * tvXs "6", 6 tvZx "7", 7 tvCg "8", 8 tvQt "9", and 9 tvXbx "0". The code is the index plus
     * one for every entry but the last.
     */
    public ArrayList<MenuTab> menuTabs = new ArrayList<>();
    @BindView(R.id.tv_cg)
    TextView tvCg;
    @BindView(R.id.tv_gc)
    TextView tvGc;
    @BindView(R.id.tv_gl)
    TextView tvGl;
    @BindView(R.id.tv_jzx)
    TextView tvJzx;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_pb)
    TextView tvPb;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.tv_xbx)
    TextView tvXbx;
    @BindView(R.id.tv_xs)
    TextView tvXs;
    @BindView(R.id.tv_zx)
    TextView tvZx;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal, full width, bottom gravity and a transparent background turn the dialog
        // into a sheet along the lower edge.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_cartype_choose, null);

        binding = ButterKnife.bind(this, view);

        // Entries are appended to whatever menuTabs already holds. The handlers' fixed indices
        // assume these ten are its only entries.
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

        // Hidden but still laid out, and made non-clickable after binding has attached its
        // listener.
        tvXbx.setVisibility(View.INVISIBLE);
        tvXbx.setClickable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound TextView fields. menuTabs still refers to the old views afterwards.
        binding.unbind();
    }

    /**
     * Toggles entry x, clears all others and restyles each one. It then posts entry x, selected or
     * not, and closes. Example: selectItem(3) marks tvJzx and posts its label with code "4". x
     * outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public void selectItem(int x) {
        for (int i = 0; i < menuTabs.size(); i++) {
            MenuTab menuTab = menuTabs.get(i);
            if (i == x) {
                menuTab.seleced = !menuTab.seleced;
            } else {
                menuTab.seleced = false;
            }
            menuTab.applySelectedStyle();
        }

        // Subscribers receive the TextView's current label and the code held in the MenuTab.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChooseCarTypeEvent(menuTabs.get(x).getTextView().getText().toString(), menuTabs.get(x).getVal()));
        dismiss();
    }

    @OnClick(R.id.tv_cg)
    public void ontv_cgClick() {
        // tvCg was added eighth, so its index is 7 and its code is "8".
        selectItem(7);
    }

    @OnClick(R.id.tv_close)
    public void ontv_closeClick() {
        // Closes without posting an event. This id has no field in this class, only this click
        // binding.
        dismiss();
    }

    @OnClick(R.id.tv_gc)
    public void ontv_gcClick() {
        selectItem(4);
    }

    @OnClick(R.id.tv_gl)
    public void ontv_glClick() {
        selectItem(1);
    }

    @OnClick(R.id.tv_jzx)
    public void ontv_jzxClick() {
        selectItem(3);
    }

    @OnClick(R.id.tv_lc)
    public void ontv_lcClick() {
        selectItem(2);
    }

    @OnClick(R.id.tv_pb)
    public void ontv_pbClick() {
        // tvPb was added first, so index 0 posts code "1".
        selectItem(0);
    }

    @OnClick(R.id.tv_qt)
    public void ontv_qtClick() {
        selectItem(8);
    }

    @OnClick(R.id.tv_xbx)
    public void ontv_xbxClick() {
        // Index 9 is the hidden last entry with code "0".
        selectItem(9);
    }

    @OnClick(R.id.tv_xs)
    public void ontv_xsClick() {
        selectItem(5);
    }

    @OnClick(R.id.tv_zx)
    public void ontv_zxClick() {
        selectItem(6);
    }
}
