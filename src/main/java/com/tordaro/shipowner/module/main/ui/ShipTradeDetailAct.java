/*
 * Shows one ship trade listing read-only. initBeforeViews takes the ShipTrdeItem extra, keeps its
 * id and trade type, and posts a form request for the detail. bindViews uses the trade type to
 * choose between the build-date row and the ship-age row, then installs an empty image grid, the
 * more switch and the call-icon click. When a successful response arrives, fillDetailViews copies
 * its fields into the views and swaps in a grid adapter holding the server's attachments. A call
 * click goes through a permission request, then PermissionListener, then showCallDialog, and ends
 * in a direct dial. The bottom button opens the complaint screen for this ship id.
 */
package com.tordaro.shipowner.module.main.ui;

import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.entity.ShipDetailData;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import app.constants.ApiUrls;
import image.ImageUrlUtils;
import com.jakewharton.rxbinding4.view.RxView;

public class ShipTradeDetailAct extends BaseActivity {
    @BindView(R.id.iv_goodsdetail_call)
    ImageView iv_goodsdetail_call;
    @BindView(R.id.iv_goodsdetail_head)
    ImageView iv_goodsdetail_head;
    @BindView(R.id.tv_shippub_title)
    TextView tv_shippub_title;
    @BindView(R.id.tv_goodsdetail_name)
    TextView tv_goodsdetail_name;
    @BindView(R.id.tv_goodsdetail_phone)
    TextView tv_goodsdetail_phone;
    @BindView(R.id.tv_goodsdetail_au)
    TextView tv_goodsdetail_au;
    @BindView(R.id.et_shippub_title)
    EditText et_shippub_title;
    @BindView(R.id.et_shippub_type)
    EditText et_shippub_type;
    @BindView(R.id.et_shippub_weia)
    EditText et_shippub_weia;
    @BindView(R.id.et_shippub_weib)
    EditText et_shippub_weib;
    @BindView(R.id.et_shippub_price)
    EditText et_shippub_price;
    @BindView(R.id.et_shippub_date)
    EditText et_shippub_date;
    @BindView(R.id.et_shippub_no)
    EditText et_shippub_no;
    @BindView(R.id.et_shippub_not)
    EditText et_shippub_not;
    @BindView(R.id.et_shippub_l)
    EditText et_shippub_l;
    @BindView(R.id.et_shippub_h)
    EditText et_shippub_h;
    @BindView(R.id.et_shippub_w)
    EditText et_shippub_w;
    @BindView(R.id.et_shippub_p)
    EditText et_shippub_p;
    @BindView(R.id.et_shippub_chuanling)
    EditText et_shippub_chuanling;
    @BindView(R.id.sb_shippub_more)
    SwitchButton sb_shippub_more;
    @BindView(R.id.ll_shippub_more)
    LinearLayout ll_shippub_more;
    @BindView(R.id.ll_shippub_info)
    LinearLayout ll_shippub_info;
    @BindView(R.id.et_shippub_builedate)
    EditText et_shippub_builedate;
    @BindView(R.id.gv_images)
    GridView gv_images;
    @BindView(R.id.ll_shippub_buildate)
    LinearLayout ll_shippub_buildate;
    @BindView(R.id.ll_shippub_chuanling)
    LinearLayout ll_shippub_chuanling;
    @BindView(R.id.ll_shippub_type)
    LinearLayout ll_shippub_type;

    /**
     * Replaced by setupImageGrid and again by fillDetailViews. The grid click handler reads items
     * from whichever adapter this field holds at click time, so previews match the images on
     * screen.
     */
    public com.tordaro.shipowner.module.main.other.AttachmentGridAdapter adapter;

    //传递过来的Item数据
    public ShipTrdeItem shipTradeItem;
    public ShipDetailData shipDetail;

    /**
     * Empty until the detail arrives, so the grid built in bindViews starts with no images.
     * fillDetailViews overwrites this list with the server's.
     */
    public List<PubAttachmentsVO> attachments = new ArrayList<>();
    public String title = "船舶交易详情";
    /**
     * Stays empty unless the item extra is read. It is sent as id in the detail request and as
     * parentId to the complaint screen.
     */
    public String shipId = "";
    /**
     * Read by bindViews to decide whether the build-date row or the ship-age row is shown.
     */
    public String tradeType = "";


    /**
     * The view binding attaches this handler with a debouncing listener. It opens ComplaintAct
     * with busType "2" and this ship's id as parentId.
     */
    @OnClick(R.id.btn_goodspub_pub)
    public void clickMapAddress(View view) {
        //进入投诉页面
        Intent intent = new Intent(this, ComplaintAct.class);
        intent.putExtra("busType", "2");
        intent.putExtra("parentId", shipId);
        startActivity(intent);
    }

    /**
     * Sends the ship id plus the fields added by CommonParams.fillCommonParams to the detail URL.
     * Only a response that is not failed and carries non-null data updates the screen. A failed
     * response or a transport error leaves every field empty, because onError does nothing.
     */
    private void loadShipDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shipId);
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(ApiUrls.TRADEING_FREIGHTER_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params));
        builder.build().execute(new BaseCallback<CommonResponse<ShipDetailData>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<ShipDetailData> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                    // Stored in the field because PermissionListener later reads the telephone
                    // from it.
                    shipDetail = response.getData();
                    if (shipDetail != null) {
                        fillDetailViews();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


    /**
     * Needs shipDetail to be non-null; the only caller checks this. The price is the only value
     * with a fallback for a missing string. The others are set as they are or with a unit suffix
     * appended.
     */
    private void fillDetailViews() {
        String name = shipDetail.getCreator();//发布人名称
        String phone = shipDetail.getTelephone();//联系电话
        String headUrl = shipDetail.getCreatorImgUrl();//发布人头像地址
        // This local hides the field title, so the screen title is unchanged; the description goes
        // into the title box.
        String title = shipDetail.getDescription();
        String type = shipDetail.getFreighterTypeVal();//船型
        String weight = shipDetail.getDwcA();//载重
        String buildDate = shipDetail.getBuildedDate();//建造日期
        String price = shipDetail.getQuotedPrice();//价格
        String date = shipDetail.getTermOfValidity();
        String l = shipDetail.getFreighterLength();//长
        String w = shipDetail.getFreighterWidth();//宽
        String h = shipDetail.getFreighterDepth();//高
        String engine = shipDetail.getEngineModel();
        String power = shipDetail.getPower();//功率
        String more = shipDetail.getRemark();
        String shipAge = shipDetail.getShipAgeRequire();
        String shipAgeRequireVal = shipDetail.getShipAgeRequireVal();
        // Replaces the field with the server's list, which the new adapter built below then
        // displays.
        attachments = shipDetail.getPubAttachmentsVOs();//附件
        String authType = shipDetail.getIsQualified();//认证信息

        // The default icon shows while the avatar loads and stays if the load fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic)
                .error(R.mipmap.default_ic);
        Glide.with(hostContext)
                .load(headUrl)
                .apply(options)
                .into(iv_goodsdetail_head);

        // Only the exact string "1" counts as verified; null or any other value shows the pending
        // text.
        if ("1".equals(authType)) {
            tv_goodsdetail_au.setText("该用户身份证号与手机号已实名认证");
        } else {
            tv_goodsdetail_au.setText("该用户身份证号与手机号待认证");
        }

        tv_goodsdetail_name.setText(name);
        tv_goodsdetail_phone.setText(phone);

        et_shippub_title.setText(title);
        et_shippub_type.setText(type);
        et_shippub_weia.setText(weight + "吨");
        et_shippub_builedate.setText(buildDate);
        et_shippub_date.setText(date);
        et_shippub_no.setText(engine);
        et_shippub_not.setText(more);

        et_shippub_chuanling.setText(shipAgeRequireVal);

        // A null or empty price shows the call-to-negotiate text. Otherwise the yuan suffix is
        // appended, so "5000" becomes "5000元".
        if (price == null || TextUtils.isEmpty(price)) {
            et_shippub_price.setText("电议");
        } else {
            et_shippub_price.setText(price + "元");
        }
        // Length, depth and width get the metre suffix and power gets KW, so a length of "45.5"
        // shows as "45.5米".
        et_shippub_l.setText(l + "米");
        et_shippub_h.setText(h + "米");
        et_shippub_w.setText(w + "米");
        et_shippub_p.setText(power + "KW");

        // The grid keeps the item click listener set in setupImageGrid. That listener reads the
        // adapter field, so it sees this new adapter's items.
        adapter = new com.tordaro.shipowner.module.main.other.AttachmentGridAdapter(
                this, attachments);
        gv_images.setAdapter(adapter);

    }

    /**
     * Builds the grid from the current attachments, which are still empty at bind time, and adds a
     * click handler that opens the full-screen preview.
     */
    private void setupImageGrid() {

        adapter = new com.tordaro.shipowner.module.main.other.AttachmentGridAdapter(
                this, attachments);
        gv_images.setAdapter(adapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //查看预览界面
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The preview list is rebuilt from all adapter items on every click. Thumbnails
                // use the raw storage URL, and the large image goes through
                // ImageUrlUtils.buildImageUrl.
                List<PubAttachmentsVO> attachmentsList = adapter.getItems();
                ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
                for (PubAttachmentsVO attachmentsVO : attachmentsList) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(attachmentsVO.getStoragePathUrl());
                    imageInfo.setBigImageUrl(ImageUrlUtils.buildImageUrl(attachmentsVO.getStoragePathUrl()));
                    imageInfoList.add(imageInfo);
                }
                Bundle localBundle = new Bundle();
                localBundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                localBundle.putString("flag", "0");
                Intent localIntent = new Intent(ShipTradeDetailAct.this, ImagePreviewActivity.class);
                localIntent.putExtras(localBundle);
                // The clicked position becomes the preview's starting image, so tapping the third
                // tile opens at index 2.
                localIntent.putExtra("CURRENT_ITEM", position);
                startActivity(localIntent);
            }
        });
    }


    /**
     * Ignores the Unit click event. It declares Throwable so it can be the body of the RxJava
     * consumer lambda in bindCallClick.
     */
    private void requestCallPermission(Unit it) throws Throwable {
        PermissionIntentUtils.requestCallPermission(hostContext, new PermissionListener(this));
    }


    private void bindCallClick() {
        // The icon is found by id here rather than through the bound field. Each click emits Unit
        // and starts a new permission request with a new PermissionListener.
        RxView.clicks(findViewById(R.id.iv_goodsdetail_call)).subscribe(it -> requestCallPermission(it));
    }

    /**
     * Shows a fraud warning before dialing. Cancel only dismisses the dialog. Call dismisses it
     * and then fires ACTION_CALL, which dials directly and so relies on the call permission
     * already being granted through PermissionListener.
     */
    public void showCallDialog(String phone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("由于信息系统用户自行发布，平台无法杜绝可能存在的风险和瑕疵；电话洽谈时，请提高警惕，谨防诈骗！");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The phone string is appended after the tel: scheme unchanged.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });

        CustomDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * The info section and the more section are shown or hidden together. The listener reacts only
     * to changes, so their starting visibility comes from the layout.
     */
    public final void setupMoreSwitch() {

        sb_shippub_more.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    ll_shippub_info.setVisibility(View.VISIBLE);
                    ll_shippub_more.setVisibility(View.VISIBLE);
                } else {
                    ll_shippub_info.setVisibility(View.GONE);
                    ll_shippub_more.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shiptradedetailh;
    }

    @Override
    public CharSequence getTitleText() {
        // Returns the field, which nothing here changes after it is set.
        return title;
    }

    /**
     * Only when the extras hold a non-null "shipTrdeItem" are shipId and tradeType set and the
     * detail request sent. Otherwise nothing loads and both values stay empty.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().containsKey("shipTrdeItem")) {
                shipTradeItem = (ShipTrdeItem) this.getIntent().getExtras().getSerializable("shipTrdeItem");
                if (shipTradeItem != null) {
                    shipId = shipTradeItem.getId();
                    tradeType = shipTradeItem.getTradeType();
                    loadShipDetail();
                }
            }
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        rightTextView.setVisibility(View.GONE);

        // The two trade types ending in .0 and .1 show ship age and hide the build date. Any other
        // value, including an empty string, shows the build date and hides ship age.
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", tradeType) ||
                TextUtils.equals("pub_tradeing_freighter.trade_type.1", tradeType)) {
            ll_shippub_buildate.setVisibility(View.GONE);
            ll_shippub_chuanling.setVisibility(View.VISIBLE);
        } else {
            ll_shippub_buildate.setVisibility(View.VISIBLE);
            ll_shippub_chuanling.setVisibility(View.GONE);
        }

        // The grid is set up before any detail has loaded, so it starts empty until
        // fillDetailViews replaces its adapter.
        setupImageGrid();
        setupMoreSwitch();
        bindCallClick();

    }

}
