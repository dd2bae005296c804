/*
 * Shows a non-cancelable consent dialog whose text carries two tappable links, one for the user
 * service agreement and one for the privacy policy, each opening a web page. onCreateView reads
 * the text from the layout, turns two fixed character ranges into link spans and wires the agree
 * and decline buttons to onClick. Either choice posts a PolicyEvent and stores the same value
 * through UserPrefs before closing: 1 for agree, 0 for decline.
 */
package com.tordaro.shipowner.module.goods.others;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.NavigationUtils;

import login.UserPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取用户服务协议与隐私政策的优先级请求弹窗
 */

public class PolicyDialog extends DialogFragment implements View.OnClickListener{

    public View rootView;
    public TextView cancelView, sureView;
    public TextView contentText;

    /**
     * 加载自定义文案
     */
    public final SpannableString makeLinkedText(String content) {
        SpannableString spannableString = new SpannableString(content);
        int linkType = 0;
        // The ranges are fixed offsets into the trimmed text: characters 5 to 10 become the
        // agreement link and 12 to 17 the privacy link. The layout text must keep those titles at
        // exactly these positions and be at least 18 characters long, or setSpan throws.
        spannableString.setSpan(new UserAgreementSpan(linkType), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(linkType), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public abstract class PolicyLinkSpan extends ClickableSpan {
        public int linkType;

        public PolicyLinkSpan(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only linkType 0 is restyled, to the primary color with no underline; other values
            // leave the paint as it is, because the base ClickableSpan styling is never called.
            if (linkType == 0) {
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }
    }

    public class PrivacyPolicySpan extends PolicyLinkSpan {

        public PrivacyPolicySpan(int linkType) {
            super(linkType);
        }
        @Override
        public void onClick(View widget) {
            NavigationUtils.startWebViewPage(getActivity(),"https://app.example/static/PrivacyPolicy.html","《隐私政策》","");
        }

    }

    public class UserAgreementSpan extends PolicyLinkSpan {

        public UserAgreementSpan(int linkType) {
            super(linkType);
        }
        @Override
        public void onClick(View widget) {
            NavigationUtils.startWebViewPage(getActivity(),"https://app.example/static/userprotocol.html","《示例平台用户服务协议》","");
        }

    }

    /**
     * 用户点击事件
     */
    @Override
    public void onClick(View view) {
        // View does not override equals, so this is an identity check against the two buttons
        // found in onCreateView; subscribers on the posting thread see the event before the
        // preference is written.
        if (view.equals(sureView)){
            EventBus.getDefault().post(new PolicyEvent(1));
            //用户同意协议
            UserPrefs.setPolicyState("1");
            dismiss();
        }else if(view.equals(cancelView)){
            EventBus.getDefault().post(new PolicyEvent(0));
            UserPrefs.setPolicyState("0");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, the back key and taps outside cannot close the dialog, so only the
        // two buttons do.
        setCancelable(false);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        rootView = inflater.inflate(R.layout.policy_dialog,null);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        CharSequence text = contentText.getText();
        contentText.setText(makeLinkedText(text.toString().trim()));
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it, the links
        // would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return rootView;
    }


}
