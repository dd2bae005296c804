// Replacement for Android-PickerView's BasePickerView (not served): the frame a picker shows in.
// As a dialog (isDialog) it is a Dialog whose content holder the caller may lay out; otherwise it
// is a dimmed layer added over the activity's content with the picker at the bottom, closed by a
// tap outside. Written for this app from its callers.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;

    /** Holds the picker's own views; its parent is a FrameLayout in both modes. */
    protected final FrameLayout contentContainer;
    private final FrameLayout rootView;
    private Dialog mDialog;
    private boolean showing;

    /** The view passed to show(View), handed back to the selection listener. */
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        rootView = new FrameLayout(context);
        boolean dialogMode = options.isDialog || findActivity(context) == null;
        if (dialogMode) {
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setOnDismissListener(dialog -> showing = false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.setClickable(true);
            rootView.setOnClickListener(v -> dismiss());
            // Taps on the picker itself stay in the picker.
            contentContainer.setClickable(true);
        }
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            showing = true;
            return;
        }
        if (showing) {
            return;
        }
        Activity activity = findActivity(context);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        decor.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.bringToFront();
        showing = true;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    /** The dialog the picker shows in, or null when it is shown over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** The default top bar: 取消 on the left closes, 确定 on the right confirms then closes. */
    protected View createTopBar(View.OnClickListener onConfirm) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        int padding = dp(12);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(0xFF057DFF);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        View space = new View(context);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF057DFF);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(onConfirm);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
