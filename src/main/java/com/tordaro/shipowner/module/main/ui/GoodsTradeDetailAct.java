/*
 * Shows one material-trade post in detail: the creator, verification status, item fields and an
 * image grid, plus actions to report the post and to phone the publisher. The list item passed in
 * the intent supplies the id for loadDetail, whose reply is stored in detailData and drawn by
 * populateDetail. detailData is also read by CallPermissionListener, so the call dialog opens only
 * after the detail has loaded and the permission is granted. Tapping an image opens a full-screen
 * preview of all attachments.
 */
package com.tordaro.shipowner.module.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodsDetailData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.other.AttachmentGridAdapter;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import app.constants.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import image.ImageUrlUtils;

import okhttp3.Call;

public class GoodsTradeDetailAct extends BaseActivity {

    public String title = "物资交易详情";

    @BindView(R.id.iv_goodsdetail_head)
    ImageView iv_goodsdetail_head;

    @BindView(R.id.tv_goodsdetail_name)
    TextView tv_goodsdetail_name;

    @BindView(R.id.tv_goodsdetail_phone)
    TextView tv_goodsdetail_phone;

    @BindView(R.id.et_goodspub_name)
    EditText et_goodspub_name;

    @BindView(R.id.tv_goodspub_type)
    TextView tv_goodspub_type;

    @BindView(R.id.et_goodspub_sku)
    EditText et_goodspub_sku;

    @BindView(R.id.et_goodspub_price)
    EditText et_goodspub_price;

    @BindView(R.id.tv_goodspub_site)
    TextView tv_goodspub_site;

    @BindView(R.id.et_goodspub_site)
    EditText et_goodspub_site;

    @BindView(R.id.ll_goodspub_type)
    LinearLayout ll_goodspub_type;

    @BindView(R.id.et_goodspub_not)
    EditText et_goodspub_not;

    @BindView(R.id.et_goodspub_time)
    EditText et_goodspub_time;

    @BindView(R.id.gv_images)
    GridView gv_images;

    public AttachmentGridAdapter imageAdapter;

    /**
     * Starts empty so the grid can be set up before the reply arrives; populateDetail replaces it
     * with the loaded attachments.
     */
    public List<PubAttachmentsVO> attachments = new ArrayList<>();

    @BindView(R.id.tv_goodsdetail_au)
    TextView tv_goodsdetail_au;

    @BindView(R.id.iv_goodsdetail_call)
    ImageView iv_goodsdetail_call;

    public GoodsTrdeItem tradeItem;

    /**
     * Null until loadDetail receives a reply with data.
     */
    public GoodsDetailData detailData;

    public String goodsId = "";

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Without the "goodsTrdeItem" extra, goodsId stays empty and no detail request is sent.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("goodsTrdeItem")) {
            tradeItem = (GoodsTrdeItem) getIntent().getExtras().getSerializable("goodsTrdeItem");
            if (tradeItem != null) {
                goodsId = tradeItem.getId();
                // The detail request is sent as soon as the id is known.
                loadDetail();
            }
        }
    }

    private void initImageGrid() {
        imageAdapter = new AttachmentGridAdapter(this, this.attachments);
        gv_images.setAdapter(imageAdapter);
        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Reads the adapter held in the field at click time, so after populateDetail swaps
                // in a new adapter the preview shows the loaded attachments.
                List<PubAttachmentsVO> attachments = imageAdapter.getData();
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                for (PubAttachmentsVO message : attachments) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(message
                            .getStoragePathUrl());
                    // The thumbnail uses the stored path as is, while the preview's large image
                    // goes through ImageUrlUtils.formatUrl.
                    info.setBigImageUrl(ImageUrlUtils
                            .formatUrl(message
                                    .getStoragePathUrl()));
                    imageInfo.add(info);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                bundle.putString("flag", "0");
                Intent intent = new Intent(GoodsTradeDetailAct.this,
                        ImagePreviewActivity.class);
                intent.putExtras(bundle);
                // arg2 is the tapped cell's position, so the preview opens on that image.
                intent.putExtra("CURRENT_ITEM", arg2);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goodstradedetailh;
    }

    @Override
    public CharSequence getTitleText() {
        return title;
    }

    @OnClick(R.id.btn_goodspub_pub)
    public void clickMapAddress(View view) {
        // Opens ComplaintAct for this post, passing busType "1" and goodsId as parentId.
        Intent intent = new Intent(GoodsTradeDetailAct.this, ComplaintAct.class);
        intent.putExtra("busType", "1");
        intent.putExtra("parentId", goodsId);
        GoodsTradeDetailAct.this.startActivity(intent);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        rightTextView.setVisibility(View.GONE);

        // The grid is built on the empty attachment list first; populateDetail replaces its
        // adapter later.
        initImageGrid();
        setupCallButton();
    }

    private void setupCallButton() {

        // Each click emitted by RxView starts a new permission request, and its result reaches
        // CallPermissionListener, which calls showCallDialog.
        com.jakewharton.rxbinding4.view.RxView.clicks(findViewById(R.id.iv_goodsdetail_call))
                .subscribe(GoodsTradeDetailAct.this::requestCallPermission);
    }

    /**
     * 申请拨打电话的权限
     */
    private void requestCallPermission(Unit unit) throws Throwable {
        // The Unit argument is the click event and is not used.
        PermissionIntentUtils.requestCallPermission(hostContext, new CallPermissionListener(GoodsTradeDetailAct.this));
    }

    /**
     * 显示拨打电话的对话框
     */
    public void showCallDialog(final String phone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Before the user dials, the dialog warns that posts are published by users and that phone
        // talks may carry fraud risk.
        builder.setMessage("由于信息系统用户自行发布，平台无法杜绝可能存在的风险和瑕疵；电话洽谈时，请提高警惕，谨防诈骗！");
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("呼叫", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_CALL dials directly without the dialer's confirmation, which is why the
                // call permission is requested before this dialog opens.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * 加载详情
     */
    public final void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", goodsId);

        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_MATERIAL_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodsDetailData>>(this,
                        hostContext) {
                    @Override
                    public void onResponse(CommonResponse<GoodsDetailData> response,
                                           int id) {
                        response.toString();
                        if (response.isFailed()) {
                            return;
                        }

                        // Stored even when null, so a successful reply with no data clears any
                        // earlier detail and leaves the call button without a number.
                        detailData = response.getData();
                        if (null != detailData) {
                            populateDetail();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Copies the fields of detailData into the views; callers must make sure detailData is
     * non-null, as loadDetail does.
     */
    public final void populateDetail() {
        String creator = detailData.getCreator();
        String creatorImgUrl = detailData.getCreatorImgUrl();
        String telephone = detailData.getTelephone();
        String materialName = detailData.getMaterialName();

        String tradeType = detailData.getTradeType();
        String tradeTypeVal = detailData.getTradeTypeVal();
        String description = detailData.getDescription();
        String price = detailData.getOriginalPrice();
        String originalUnit = detailData.getOriginalUnit();
        String termOfValidity = detailData.getTermOfValidity();
        String locale = detailData.getLocale();
        String remark = detailData.getRemark();
        attachments = detailData.getPubAttachmentsVOs();

        String isQualified = detailData.getIsQualified();

        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic)
                .error(R.mipmap.default_ic);
        // Creator avatar, with default_ic shown while loading or on failure.
        com.bumptech.glide.Glide.with(hostContext).load(creatorImgUrl).apply(options).into(iv_goodsdetail_head);

        // isQualified "1" marks a verified identity and phone; any other value, including null,
        // shows the pending text.
        if ("1".equals(isQualified)) {
            tv_goodsdetail_au.setText("该用户身份证号与手机号已实名认证");
        } else {
            tv_goodsdetail_au.setText("该用户身份证号与手机号待认证");
        }
        tv_goodsdetail_name.setText(creator);
        tv_goodsdetail_phone.setText(telephone);
        et_goodspub_name.setText(materialName);

        tv_goodspub_type.setText(tradeTypeVal);
        et_goodspub_sku.setText(description);
        // Price and unit are joined with no space, so "120" and "/t" give "120/t", and a null part
        // appears as "null".
        et_goodspub_price.setText(price + originalUnit);
        et_goodspub_site.setText(locale);
        et_goodspub_not.setText(remark);
        et_goodspub_time.setText(termOfValidity);
        // tradeType "0" labels the location as the supply site and "1" as the delivery site; other
        // values keep the layout's label.
        if (TextUtils.equals("0", tradeType)) {
            tv_goodspub_site.setText("供应地点");
        } else if (TextUtils.equals("1", tradeType)) {
            tv_goodspub_site.setText("送货地点");
        }


        // A new adapter is built around the reassigned attachments list and set on the grid, so
        // both the grid and the click listener's getData see the loaded images.
        imageAdapter = new AttachmentGridAdapter(this, this.attachments);
        gv_images.setAdapter(imageAdapter);
    }

}
