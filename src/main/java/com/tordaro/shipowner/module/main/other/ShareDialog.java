/*
 * Presents a bottom share sheet that sends a fixed title, text, link and the ic_launcher image to
 * WeChat, WeChat Moments, QQ or QZone through ShareSDK. Each platform button passes a callback to
 * requestStoragePermission. On the first tap, that method requests permission and writes the icon
 * to external storage, then runs the callback. The callback calls shareLinkToPlatform for the two
 * WeChat targets and shareToPlatform for QQ and QZone, and both start the share and close the
 * dialog. imagePath links the save step to the share step, and once it is set, later taps skip the
 * save.
 */
package com.tordaro.shipowner.module.main.other;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ShareDialog extends DialogFragment {

    /**
     * 对黄油刀控件绑定注册，用于控件的注入
     */
    public Unbinder unbinder;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    /**
     * Absolute path of the last completed save, null until one succeeds. A non-null value makes
     * requestStoragePermission skip both the permission request and the save.
     */
    public String imagePath;

    /**
     * Static entry point used from the permission callback. It forwards the same callback to the
     * instance method.
     */
    public static void saveShareImage(ShareDialog shareDialog, PermissionCallback then) {
        shareDialog.saveShareImageInBackground(then);
    }

    public Bitmap toBitmap(Drawable drawable) {
        // The drawable must be a BitmapDrawable, or the cast throws. A null drawable gives null.
        return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    public Drawable getDefaultIcon() {
        return getResources().getDrawable(R.drawable.ic_launcher);
    }

    public final void requestStoragePermission(PermissionCallback callback) {
        // Permission is requested only while no image has been saved. Once imagePath is set, the
        // callback runs at once on the caller's thread.
        if (imagePath == null) {
            PermissionIntentUtils.requestCameraPermission(getActivity(), new OnPermissionCallback() {
                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {

                }

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // When only some of the permissions are granted, or all are denied, nothing is
                    // saved and the callback never runs, so no share starts.
                    if (!all) {
                        return;
                    }
                    // The save runs on a new thread, and the callback runs on the main thread
                    // once the save has finished.
                    saveShareImage(ShareDialog.this, callback);
                }
            });
        } else {
            callback.onPermissionGranted();
        }
    }

    /**
     * Writes to the root of external storage under fileName. Quality 100 is ignored for
     * lossless PNG.
     */
    public void saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat compressFormat){
        // The path is stored only after the write completes. On an IOException the stack trace is
        // printed and imagePath keeps its previous value.
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.close();
            imagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveDefaultIcon(String fileName, Bitmap.CompressFormat compressFormat) {
        saveBitmap(toBitmap(getDefaultIcon()), fileName, compressFormat);
    }

    /**
     * File work runs off the main thread. The fixed name means every save overwrites the same
     * file. A non-null then runs on the main thread once the file is written.
     */
    public final void saveShareImageInBackground(final PermissionCallback then) {
        final Drawable icon = getDefaultIcon();   // read while attached: share() dismisses the dialog at once
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveBitmap(toBitmap(icon), "ship_shar.png", Bitmap.CompressFormat.PNG);
                // The callback is posted whether or not the write succeeded, so the share may
                // start with imagePath still null.
                if (then != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            then.onPermissionGranted();
                        }
                    });
                }
            }
        }).start();
    }

    public void shareToPlatform(String platformName) {
        // Builds an image-and-text share. The title links to the share page, imagePath supplies
        // the picture, and the site fields name the source.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("顺舟分享");//标题
        shareParams.setTitleUrl("https://ship.example/static/AppShare.html");//标题的超链接
        shareParams.setText("我向大家推荐【顺舟】找货、找船就上顺舟");
        shareParams.setImagePath(imagePath);//sdcard的路径
        shareParams.setSite("顺舟");//分享此内容的网站名称
        shareParams.setSiteUrl("https://ship.example/static/AppShare.html");//分享此内容的网站地址
        Platform platform = ShareSDK.getPlatform(platformName);
        // Each callback is empty, so success, failure and cancellation are not reported to the
        // app.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(shareParams);
        // The dialog closes right after share is called, without waiting for a result from the
        // platform.
        dismiss();
    }

    public void shareLinkToPlatform(String platformName) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // A webpage share points at the Url and also passes the saved image path.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle("顺舟分享");//标题
        shareParams.setTitleUrl("https://ship.example/static/AppShare.html");//标题的超链接
        shareParams.setText("我向大家推荐【顺舟】找货、找船就上顺舟");//分享文本
        shareParams.setUrl("https://ship.example/static/AppShare.html");
        shareParams.setImagePath(imagePath);//sdcard的路径
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                new StringBuilder().append("arg1").append(i);
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.share(shareParams);
        dismiss();
    }

    public void hideKeyboard() {
        // Acts only when a view in the activity holds focus. The dialog must still be attached,
        // since getActivity() is dereferenced.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * 什么时候调用？---》当fragment依附的activity的onCreate方法执行完成之后才会调用。
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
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
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.share_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Request code 3 saves the image with no callback,
        // so no share starts from here, and other codes are ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 3:
                    saveShareImageInBackground(null);
                    break;
            }
        }
    }

    /**
     * Each platform handler defers its share until requestStoragePermission has the image ready.
     */
    @OnClick(R.id.ll_wx)
    public void onll_wxClicked() {
        requestStoragePermission(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                shareLinkToPlatform((Wechat.NAME));
            }
        });
    }

    @OnClick(R.id.ll_pyq)
    public void onll_pyqClicked() {
        requestStoragePermission(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                shareLinkToPlatform((WechatMoments.NAME));
            }
        });
    }

    @OnClick(R.id.ll_qq)
    public void onll_qqClicked() {
        requestStoragePermission(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                shareToPlatform((QQ.NAME));
            }
        });
    }

    @OnClick(R.id.ll_qzone)
    public void onll_qzoneClicked() {
        requestStoragePermission(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                shareToPlatform((QZone.NAME));
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onbtn_cancelClicked() {
        // Cancel only closes the sheet, and nothing is saved or shared.
        dismiss();
    }

    /**
     * Run when the share image is available, either right away or after the background save.
     */
    public interface PermissionCallback {
        void onPermissionGranted();
    }
}
