/*
 * Bottom-anchored, full-width picker dialog with sixteen visible options and one hidden entry. A
 * tap marks the chosen option, posts a ChooseCarLengthEvent on the default EventBus with that
 * option's shown text and its code, then dismisses. onCreateView styles the window, binds the
 * views with ButterKnife and rebuilds menuTabs in a fixed order, so each click handler's index
 * must equal that view's position in the list. onDestroyView releases the binding.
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
import com.tordaro.shipowner.module.user.entity.ChooseCarLengthEvent;

import java.util.ArrayList;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class ChooseCarLengthDialog extends DialogFragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView. It is null until then, and unbinding it
     * sets the bound TextView fields back to null.
     */
    public Unbinder binding;
    /**
     * Selectable entries in index order: positions 0 to 15 are tvCc0 to tvCc15 with codes "1" to
     * "16", and position 16 is tvCbx with code "0". selectItem indexes straight into this list.
     */
    public ArrayList<MenuTab> menuTabs = new ArrayList<>();
    @BindView(R.id.tv_cbx)
    TextView tvCbx;
    @BindView(R.id.tv_cc0)
    TextView tvCc0;
    @BindView(R.id.tv_cc1)
    TextView tvCc1;
    @BindView(R.id.tv_cc10)
    TextView tvCc10;
    @BindView(R.id.tv_cc11)
    TextView tvCc11;
    @BindView(R.id.tv_cc12)
    TextView tvCc12;
    @BindView(R.id.tv_cc13)
    TextView tvCc13;
    @BindView(R.id.tv_cc14)
    TextView tvCc14;
    @BindView(R.id.tv_cc15)
    TextView tvCc15;
    @BindView(R.id.tv_cc2)
    TextView tvCc2;
    @BindView(R.id.tv_cc3)
    TextView tvCc3;
    @BindView(R.id.tv_cc4)
    TextView tvCc4;
    @BindView(R.id.tv_cc5)
    TextView tvCc5;
    @BindView(R.id.tv_cc6)
    TextView tvCc6;
    @BindView(R.id.tv_cc7)
    TextView tvCc7;
    @BindView(R.id.tv_cc8)
    TextView tvCc8;
    @BindView(R.id.tv_cc9)
    TextView tvCc9;
    @BindView(R.id.tv_close)
    TextView tvClose;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar. A window feature has to be requested before the dialog's
        // content is installed, which is why this runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Zero decor padding together with a MATCH_PARENT width lets the sheet span the whole
        // screen width, and BOTTOM gravity pins it to the lower edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // A no-argument ColorDrawable is transparent. It replaces the default dialog background,
        // so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable());

        // Inflated with a null parent, so the layout root's params are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.dialog_carlength_choose, null);

        // Fills the @BindView fields, so the MenuTab entries below can only be built after this
        // call.
        binding = ButterKnife.bind(this, view);
        // Cleared first because the fragment, and so this list, outlives its view. Without it,
        // every recreated view would append 17 more entries and the fixed indices would hit stale
        // views.
        menuTabs.clear();

        // For the visible options the code is the index plus one: tvCc0 at index 0 carries "1",
        // and tvCc15 at index 15 carries "16".
        menuTabs.add(new MenuTab(tvCc0, "1", false));
        menuTabs.add(new MenuTab(tvCc1, "2", false));
        menuTabs.add(new MenuTab(tvCc2, "3", false));
        menuTabs.add(new MenuTab(tvCc3, "4", false));
        menuTabs.add(new MenuTab(tvCc4, "5", false));
        menuTabs.add(new MenuTab(tvCc5, "6", false));
        menuTabs.add(new MenuTab(tvCc6, "7", false));
        menuTabs.add(new MenuTab(tvCc7, "8", false));
        menuTabs.add(new MenuTab(tvCc8, "9", false));
        menuTabs.add(new MenuTab(tvCc9, "10", false));
        menuTabs.add(new MenuTab(tvCc10, "11", false));
        menuTabs.add(new MenuTab(tvCc11, "12", false));
        menuTabs.add(new MenuTab(tvCc12, "13", false));
        menuTabs.add(new MenuTab(tvCc13, "14", false));
        menuTabs.add(new MenuTab(tvCc14, "15", false));
        menuTabs.add(new MenuTab(tvCc15, "16", false));
        // Appended last so it sits at index 16, the value ontv_cbxClicked passes.
        menuTabs.add(new MenuTab(tvCbx, "0", false));

        // INVISIBLE keeps its space in the layout, unlike GONE. Clickability is turned off after
        // binding, which is the step that attaches its click listener.
        tvCbx.setVisibility(View.INVISIBLE);
        tvCbx.setClickable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the bound fields. menuTabs still points at the
        // old views until onCreateView clears and refills it.
        binding.unbind();
    }

    /**
     * Toggles entry x, clears every other entry and restyles each one. It then posts entry x and
     * closes, whether x ended up selected or not. x must lie in 0 to size-1, or get throws
     * IndexOutOfBoundsException. Example: selectItem(2) with nothing selected sets entry 2 to
     * true, posts its text with code "3", and dismisses.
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
        // Subscribers get the label currently shown on the TextView, not a fixed string, plus the
        // code stored in the MenuTab.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChooseCarLengthEvent(menuTabs.get(x).getTextView().getText().toString(), menuTabs.get(x).getVal()));
        dismiss();
    }

    @OnClick(R.id.tv_cbx)
    public void ontv_cbxClicked() {
        // Index 16 is the hidden entry appended last in onCreateView.
        selectItem(16);
    }

    @OnClick(R.id.tv_cc0)
    public void ontv_cc0Clicked() {
        // Index 0 is tvCc0, so this posts code "1".
        selectItem(0);
    }

    @OnClick(R.id.tv_cc10)
    public void ontv_cc10Clicked() {
        selectItem(10);
    }

    @OnClick(R.id.tv_cc11)
    public void ontv_cc11Clicked() {
        selectItem(11);
    }

    @OnClick(R.id.tv_cc12)
    public void ontv_cc12Clicked() {
        selectItem(12);
    }

    @OnClick(R.id.tv_cc13)
    public void ontv_cc13Clicked() {
        selectItem(13);
    }

    @OnClick(R.id.tv_cc14)
    public void ontv_cc14Clicked() {
        selectItem(14);
    }

    @OnClick(R.id.tv_cc15)
    public void ontv_cc15Clicked() {
        selectItem(15);
    }

    @OnClick(R.id.tv_cc1)
    public void ontv_cc1Clicked() {
        selectItem(1);
    }

    @OnClick(R.id.tv_cc2)
    public void ontv_cc2Clicked() {
        selectItem(2);
    }

    @OnClick(R.id.tv_cc3)
    public void ontv_cc3Clicked() {
        selectItem(3);
    }

    @OnClick(R.id.tv_cc4)
    public void ontv_cc4Clicked() {
        selectItem(4);
    }

    @OnClick(R.id.tv_cc5)
    public void ontv_cc5Clicked() {
        selectItem(5);
    }

    @OnClick(R.id.tv_cc6)
    public void ontv_cc6Clicked() {
        selectItem(6);
    }

    @OnClick(R.id.tv_cc7)
    public void ontv_cc7Clicked() {
        selectItem(7);
    }

    @OnClick(R.id.tv_cc8)
    public void ontv_cc8Clicked() {
        selectItem(8);
    }

    @OnClick(R.id.tv_cc9)
    public void ontv_cc9Clicked() {
        selectItem(9);
    }

    @OnClick(R.id.tv_close)
    public void ontv_closeClicked() {
        // Dismisses without posting any event, so subscribers see no selection.
        dismiss();
    }
}
