/*
 * Lets a ship owner attach one fuel-receipt photo to an order and submit it. initBeforeViews reads
 * orderId from the launch extras, and bindViews sets up the photo grid over displayPaths. Tapping
 * the grid's last cell, iv_zm or ll_zm goes through pickImageWithinLimit, which opens the picker
 * only while no photo is held. A picked file is uploaded, and its display URL and file URL are
 * appended to displayPaths and imageUrls in pairs. The submit button joins imageUrls with commas
 * and posts them with orderId; if nothing is held, it shows a prompt instead.
 */
package com.tordaro.shipowner.module.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.order.other.PhotoGridAdapter;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import app.constants.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import image.ImageUrlUtils;

import okhttp3.Call;

public class UploadOilReceiptAct extends BaseActivity {

    @BindView(R.id.iv_zm)
    ImageView ivZm;

    @BindView(R.id.ll_zm)
    LinearLayout llZm;

    @BindView(R.id.btn_sign)
    Button btnSign;

    @BindView(R.id.gv_images)
    GridView gv_images;

    /**
     * The adapter created in initImageGrid gets no delete listener. Each successful upload
     * replaces it with a new adapter that does have one.
     */
    public PhotoGridAdapter imageAdapter;

    /**
     * Stays null when the launch extras lack "orderId", and is sent unchanged by submitReceipt.
     */
    public String orderId;

    /**
     * Server file URLs that submitReceipt joins and sends. Entries are appended together with
     * displayPaths, so index i in both lists refers to the same upload.
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * Display URLs shown by the grid. Its size alone decides whether the picker may open.
     */
    public List<String> displayPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_oil_receipt;
    }

    @Override
    public CharSequence getTitleText() {
        return "加油单据";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

        // Either the intent or its extras can be missing, so both are checked before reading the
        // key.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getString("orderId");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

        initImageGrid();
    }

    private void initImageGrid() {
        imageAdapter = new PhotoGridAdapter(this, displayPaths);
        gv_images.setAdapter(imageAdapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The last cell opens the picker.
                if (position == parent.getCount() - 1) {
                    pickImageWithinLimit();
                } else {
                    // Builds one preview entry per photo. The thumbnail is the display URL as
                    // held, and the large image is that URL passed through
                    // ImageUrlUtils.convertUrl.
                    List<String> imgList = imageAdapter.getPhotos();
                    ArrayList<com.lzy.ninegrid.ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                    for (String url : imgList) {
                        ImageInfo imgInfo = new ImageInfo();
                        imgInfo.setThumbnailUrl(url);
                        imgInfo.setBigImageUrl(ImageUrlUtils.convertUrl(url));
                        imageInfo.add(imgInfo);
                    }
                    Bundle bundle = new Bundle();
                    // 为bundle设置对象数据
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    bundle.putString("flag", "0");
                    Intent intent = new Intent(UploadOilReceiptAct.this, ImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    // The tapped grid position is used as the start index into the preview list.
                    intent.putExtra("CURRENT_ITEM", position);
                    UploadOilReceiptAct.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Only the first selected item is uploaded, and a cancelled pick does nothing.
     */
    private void pickImage() {
        PictureUtils.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (!result.isEmpty()) {
                    // 执行上传
                    uploadImage(result.get(0).getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** The picker opens only while nothing is held, so at most one receipt can be attached. */
    private void pickImageWithinLimit() {
        // With 0 photos held the picker opens; with 1, the toast "限制1张" is shown and nothing is
        // picked.
        if (displayPaths.size() < 1) {
            pickImage();
        } else {
            showToast("限制1张");
        }
    }

    /**
     * Tapping iv_zm or ll_zm goes through the same one-photo guard as the grid's last cell.
     */
    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked(View v) {
        pickImageWithinLimit();
    }

    @OnClick(R.id.ll_zm)
    public void onll_zmClicked(View v) {
        pickImageWithinLimit();
    }

    @OnClick(R.id.btn_sign)
    public void onbtn_signClicked(View v) {
        // Joins the URLs with commas and no trailing comma. For example, ["a","b"] gives "a,b",
        // ["a"] gives "a", and an empty list gives "".
        String imageUrl = "";
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (i == imageUrls.size() - 1) {
                    imageUrl += imageUrls.get(i);
                } else {
                    imageUrl += imageUrls.get(i) + ",";
                }
            }
        }

        // An empty join means no receipt is held, so the prompt replaces the request.
        if (!imageUrl.isEmpty()) {
            submitReceipt(imageUrl);
        } else {
            showCancelUploadDialog();
        }
    }

    /**
     * The negative button only closes the prompt. The positive one calls pickImage directly,
     * without the one-photo check.
     */
    private void showCancelUploadDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("亲爱的船东朋友，为了不影响货主签收\n以及您及时收到运费，请尽可能上传加油单据");
        builder.setNegativeButton("取消上传",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton("继续上传",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        pickImage();
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * The button is made unclickable before the request to block repeat submits. Both onResponse
     * and onError make it clickable again, whatever the outcome.
     */
    public void submitReceipt(String imageUrl) {
        HashMap<String, String> map = new HashMap<>();
        btnSign.setClickable(false);
        map.put("orderId", orderId);
        map.put("imgUrl", imageUrl);
        OkHttpUtils
                .post()
                .url(ApiUrls.UPLOAD_OIL_TICKET_URL)
                .params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnSign.setClickable(true);
                        // A failed response or null data shows nothing; only a non-null body
                        // produces either the success screen or the server message.
                        if (!response.isFailed()) {
                            Commonbase base = response.getData();
                            if (base != null) {
                                // State "1" opens SuccessActivity with type "10" and the server
                                // message, then finishes this screen. Any other state shows the
                                // message as a toast and keeps the screen open.
                                if ("1".equals(base.getState())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "10");
                                    bundle.putString("info", base.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, bundle);
                                    finish();
                                } else {
                                    showToast(base.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnSign.setClickable(true);
                    }
                });
    }

    /**
     * Uploads one local file. Only a non-failed response with non-null data changes any state;
     * errors are ignored.
     */
    public void uploadImage(String path) {
        PictureUtils.uploadImage(path, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        displayPaths.add(upload.getImgUrl());
                        imageUrls.add(upload.getImgFileUrl());

                        // A new adapter is built and set rather than updating the old one. The
                        // delete listener is attached to this new instance.
                        imageAdapter = new PhotoGridAdapter(UploadOilReceiptAct.this, UploadOilReceiptAct.this.displayPaths);
                        gv_images.setAdapter(UploadOilReceiptAct.this.imageAdapter);
                        UploadOilReceiptAct.this.imageAdapter.setListener(new PhotoGridAdapter.OnItemDeleteListener() {
                            @Override
                            public void onItemRemoved(int position) {
                                // Removes the file URL at the same index as the removed cell,
                                // since both lists were appended together.
                                imageUrls.remove(position);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }
        });
    }
}
