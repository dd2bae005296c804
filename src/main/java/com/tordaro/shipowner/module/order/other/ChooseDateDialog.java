/*
 * Offers today's and tomorrow's dates in a dialog pinned to the bottom of the screen, formatted
 * from the device clock when the view is created. ButterKnife binds the two date TextViews and
 * their click handlers in onCreateView and releases them in onDestroyView. Tapping either date
 * posts a ChoseDateEvent with that label's text on the default EventBus and dismisses the dialog.
 */
package com.tordaro.shipowner.module.order.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;

import java.util.Calendar;

/**
 * 选择日期的对话框
 *
 */

public class ChooseDateDialog extends DialogFragment {

    @BindView(R.id.rl_today)
    TextView tvToday;
    @BindView(R.id.rl_tommrow)
    TextView tvTommrow;

    public String selectedDate = "";
    public String selectedText = "";

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so the view must
     * have been created first.
     */
    public Unbinder unbinder;

    /**
     * 隐藏输入法键盘
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Title removal must be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        Window window = getDialog().getWindow();
        // Clearing the decor padding, matching the parent width and using bottom gravity make the
        // dialog span the full screen width at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.choose_date_dialog, null);
        Calendar nowDate = Calendar.getInstance();
        // Binding must happen before tvToday and tvTommrow are used below, because they are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        int year = nowDate.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added; values below 10 get a leading zero, so
        // March gives 3 and then 03.
        int tempMonth = nowDate.get(Calendar.MONTH) + 1;
        String month = tempMonth >= 10 ? String.valueOf(tempMonth) : "0" + String.valueOf(tempMonth);
        int tempDay = nowDate.get(Calendar.DAY_OF_MONTH);
        String day = tempDay >= 10 ? String.valueOf(tempDay) : "0" + String.valueOf(tempDay);
        Calendar tommrowDate = Calendar.getInstance();
        // Adding one day lets Calendar roll the month and year over, so on a month's last day
        // tomorrow falls on the 1st of the next month.
        tommrowDate.add(Calendar.DATE, 1);// 在当前日期的基础上加1天
        int year2 = tommrowDate.get(Calendar.YEAR);
        int tempMonth2 = tommrowDate.get(Calendar.MONTH) + 1;//month值从0开始
        String month2 = tempMonth2 >= 10 ? String.valueOf(tempMonth2) : "0" + String.valueOf(tempMonth2);
        int tempDay2 = tommrowDate.get(Calendar.DAY_OF_MONTH);
        String day2 = tempDay2 >= 10 ? String.valueOf(tempDay2) : "0" + String.valueOf(tempDay2);
        // Each label reads the year, a two-digit month and a two-digit day, joined by hyphens.
        tvToday.setText(String.format("%1$d-%2$s-%3$s", year, month, day));
        tvTommrow.setText(String.format("%1$d-%2$s-%3$s", year2, month2, day2));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.rl_today)
    public void onrl_todayClicked() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChoseDateEvent(tvToday.getText().toString()));
        dismiss();
    }

    @OnClick(R.id.rl_tommrow)
    public void onrl_tommrowClicked() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChoseDateEvent(tvTommrow.getText().toString()));
        dismiss();
    }
}
