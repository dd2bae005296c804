/*
 * Binds a bank card to the stored user. The screen prefills the holder name and ID number and
 * shows a risk notice dialog. The add button asks for the payment password through PayPwdDialog.
 * When a PwdEvent arrives, the card number is checked against an external card-validation
 * endpoint, and the bank code it returns is looked up in a built-in table. Only a known code leads
 * to a POST of the card number and bank name to the binding API. The fields cardNo and bankName
 * carry state between these steps: verifyCardNo and its callback fill them, and submitBankCard
 * reads them.
 */
package com.tordaro.shipowner.module.bankcard.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.bankcard.entity.BankVialidate;
import com.tordaro.shipowner.module.bankcard.entity.PwdEvent;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.callback.Callback;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.constants.ApiUrls;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

/**
 * 新增银行卡
 **/

public class AddBankCardAct extends BaseActivity {

    /**
     * Views injected by ButterKnife from the act_add_bankcard layout, matched by their R.id
     * values.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_name_lable)
    TextView tvNameLable;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R.id.tv_bank_lable)
    TextView tvBankLable;
    @BindView(R.id.et_cardnum)
    EditText etCardnum;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Holder record read in initBeforeViews; when it is null, bindViews leaves the name and ID
     * views as the layout defines them.
     */
    public DriverUserInfo userInfo;
    /**
     * Display name taken from bankNameMap for the validated card. It stays empty until a
     * validation response with a known code arrives, and submitBankCard sends it as bankName.
     */
    public String bankName = "";
    /**
     * Trimmed card number, written by onViewClicked and again by verifyCardNo, so it holds the
     * field's value at validation time when submitBankCard sends it.
     */
    public String cardNo = "";
    /**
     * Maps a bank code to its display name, keyed by the code that the validation response
     * returns.
     */
    public HashMap<String, String> bankNameMap;

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_bankcard;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Loads the stored user record before views are bound so bindViews can prefill the name
        // and ID number from it.
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        // Fixed JSON object mapping bank codes to the names sent to the binding API. A code the
        // validation response returns that is absent here makes the card count as abnormal.
        String bankNameJson = "{\"CDB\": \"国家开发银行\",\n" +
                "    \"ICBC\": \"中国工商银行\",\n" +
                "    \"ABC\": \"中国农业银行\",\n" +
                "    \"BOC\": \"中国银行\",\n" +
                "    \"CCB\": \"中国建设银行\",\n" +
                "    \"PSBC\": \"中国邮政储蓄银行\",\n" +
                "    \"COMM\": \"交通银行\",\n" +
                "    \"CMB\": \"招商银行\",\n" +
                "    \"SPDB\": \"上海浦东发展银行\",\n" +
                "    \"CIB\": \"兴业银行\",\n" +
                "    \"HXBANK\": \"华夏银行\",\n" +
                "    \"GDB\": \"广东发展银行\",\n" +
                "    \"CMBC\": \"中国民生银行\",\n" +
                "    \"CITIC\": \"中信银行\",\n" +
                "    \"CEB\": \"中国光大银行\",\n" +
                "    \"EGBANK\": \"恒丰银行\",\n" +
                "    \"CZBANK\": \"浙商银行\",\n" +
                "    \"BOHAIB\": \"渤海银行\",\n" +
                "    \"SPABANK\": \"平安银行\",\n" +
                "    \"SHRCB\": \"上海农村商业银行\",\n" +
                "    \"YXCCB\": \"玉溪市商业银行\",\n" +
                "    \"YDRCB\": \"尧都农商行\",\n" +
                "    \"BJBANK\": \"北京银行\",\n" +
                "    \"SHBANK\": \"上海银行\",\n" +
                "    \"JSBANK\": \"江苏银行\",\n" +
                "    \"HZCB\": \"杭州银行\",\n" +
                "    \"NJCB\": \"南京银行\",\n" +
                "    \"NBBANK\": \"宁波银行\",\n" +
                "    \"HSBANK\": \"徽商银行\",\n" +
                "    \"CSCB\": \"长沙银行\",\n" +
                "    \"CDCB\": \"成都银行\",\n" +
                "    \"CQBANK\": \"重庆银行\",\n" +
                "    \"DLB\": \"大连银行\",\n" +
                "    \"NCB\": \"南昌银行\",\n" +
                "    \"FJHXBC\": \"福建海峡银行\",\n" +
                "    \"HKB\": \"汉口银行\",\n" +
                "    \"WZCB\": \"温州银行\",\n" +
                "    \"QDCCB\": \"青岛银行\",\n" +
                "    \"TZCB\": \"台州银行\",\n" +
                "    \"JXBANK\": \"嘉兴银行\",\n" +
                "    \"CSRCB\": \"常熟农村商业银行\",\n" +
                "    \"NHB\": \"南海农村信用联社\",\n" +
                "    \"CZRCB\": \"常州农村信用联社\",\n" +
                "    \"H3CB\": \"内蒙古银行\",\n" +
                "    \"SXCB\": \"绍兴银行\",\n" +
                "    \"SDEB\": \"顺德农商银行\",\n" +
                "    \"WJRCB\": \"吴江农商银行\",\n" +
                "    \"ZBCB\": \"齐商银行\",\n" +
                "    \"GYCB\": \"贵阳市商业银行\",\n" +
                "    \"ZYCBANK\": \"遵义市商业银行\",\n" +
                "    \"HZCCB\": \"湖州市商业银行\",\n" +
                "    \"DAQINGB\": \"龙江银行\",\n" +
                "    \"JINCHB\": \"晋城银行JCBANK\",\n" +
                "    \"ZJTLCB\": \"浙江泰隆商业银行\",\n" +
                "    \"GDRCC\": \"广东省农村信用社联合社\",\n" +
                "    \"DRCBCL\": \"东莞农村商业银行\",\n" +
                "    \"MTBANK\": \"浙江民泰商业银行\",\n" +
                "    \"GCB\": \"广州银行\",\n" +
                "    \"LYCB\": \"辽阳市商业银行\",\n" +
                "    \"JSRCU\": \"江苏省农村信用联合社\",\n" +
                "    \"LANGFB\": \"廊坊银行\",\n" +
                "    \"CZCB\": \"浙江稠州商业银行\",\n" +
                "    \"DYCB\": \"德阳商业银行\",\n" +
                "    \"JZBANK\": \"晋中市商业银行\",\n" +
                "    \"BOSZ\": \"苏州银行\",\n" +
                "    \"GLBANK\": \"桂林银行\",\n" +
                "    \"URMQCCB\": \"乌鲁木齐市商业银行\",\n" +
                "    \"CDRCB\": \"成都农商银行\",\n" +
                "    \"ZRCBANK\": \"张家港农村商业银行\",\n" +
                "    \"BOD\": \"东莞银行\",\n" +
                "    \"LSBANK\": \"莱商银行\",\n" +
                "    \"BJRCB\": \"北京农村商业银行\",\n" +
                "    \"TRCB\": \"天津农商银行\",\n" +
                "    \"SRBANK\": \"上饶银行\",\n" +
                "    \"FDB\": \"富滇银行\",\n" +
                "    \"CRCBANK\": \"重庆农村商业银行\",\n" +
                "    \"ASCB\": \"鞍山银行\",\n" +
                "    \"NXBANK\": \"宁夏银行\",\n" +
                "    \"BHB\": \"河北银行\",\n" +
                "    \"HRXJB\": \"华融湘江银行\",\n" +
                "    \"ZGCCB\": \"自贡市商业银行\",\n" +
                "    \"YNRCC\": \"云南省农村信用社\",\n" +
                "    \"JLBANK\": \"吉林银行\",\n" +
                "    \"DYCCB\": \"东营市商业银行\",\n" +
                "    \"KLB\": \"昆仑银行\",\n" +
                "    \"ORBANK\": \"鄂尔多斯银行\",\n" +
                "    \"XTB\": \"邢台银行\",\n" +
                "    \"JSB\": \"晋商银行\",\n" +
                "    \"TCCB\": \"天津银行\",\n" +
                "    \"BOYK\": \"营口银行\",\n" +
                "    \"JLRCU\": \"吉林农信\",\n" +
                "    \"SDRCU\": \"山东农信\",\n" +
                "    \"XABANK\": \"西安银行\",\n" +
                "    \"HBRCU\": \"河北省农村信用社\",\n" +
                "    \"NXRCU\": \"宁夏黄河农村商业银行\",\n" +
                "    \"GZRCU\": \"贵州省农村信用社\",\n" +
                "    \"FXCB\": \"阜新银行\",\n" +
                "    \"HBHSBANK\": \"湖北银行黄石分行\",\n" +
                "    \"ZJNX\": \"浙江省农村信用社联合社\",\n" +
                "    \"XXBANK\": \"新乡银行\",\n" +
                "    \"HBYCBANK\": \"湖北银行宜昌分行\",\n" +
                "    \"LSCCB\": \"乐山市商业银行\",\n" +
                "    \"TCRCB\": \"江苏太仓农村商业银行\",\n" +
                "    \"BZMD\": \"驻马店银行\",\n" +
                "    \"GZB\": \"赣州银行\",\n" +
                "    \"WRCB\": \"无锡农村商业银行\",\n" +
                "    \"BGB\": \"广西北部湾银行\",\n" +
                "    \"GRCB\": \"广州农商银行\",\n" +
                "    \"JRCB\": \"江苏江阴农村商业银行\",\n" +
                "    \"BOP\": \"平顶山银行\",\n" +
                "    \"TACCB\": \"泰安市商业银行\",\n" +
                "    \"CGNB\": \"南充市商业银行\",\n" +
                "    \"CCQTGB\": \"重庆三峡银行\",\n" +
                "    \"XLBANK\": \"中山小榄村镇银行\",\n" +
                "    \"HDBANK\": \"邯郸银行\",\n" +
                "    \"KORLABANK\": \"库尔勒市商业银行\",\n" +
                "    \"BOJZ\": \"锦州银行\",\n" +
                "    \"QLBANK\": \"齐鲁银行\",\n" +
                "    \"BOQH\": \"青海银行\",\n" +
                "    \"YQCCB\": \"阳泉银行\",\n" +
                "    \"SJBANK\": \"盛京银行\",\n" +
                "    \"FSCB\": \"抚顺银行\",\n" +
                "    \"ZZBANK\": \"郑州银行\",\n" +
                "    \"SRCB\": \"深圳农村商业银行\",\n" +
                "    \"BANKWF\": \"潍坊银行\",\n" +
                "    \"JJBANK\": \"九江银行\",\n" +
                "    \"JXRCU\": \"江西省农村信用\",\n" +
                "    \"HNRCU\": \"河南省农村信用\",\n" +
                "    \"GSRCU\": \"甘肃省农村信用\",\n" +
                "    \"SCRCU\": \"四川省农村信用\",\n" +
                "    \"GXRCU\": \"广西省农村信用\",\n" +
                "    \"SXRCCU\": \"陕西信合\",\n" +
                "    \"WHRCB\": \"武汉农村商业银行\",\n" +
                "    \"YBCCB\": \"宜宾市商业银行\",\n" +
                "    \"KSRB\": \"昆山农村商业银行\",\n" +
                "    \"SZSBK\": \"石嘴山银行\",\n" +
                "    \"HSBK\": \"衡水银行\",\n" +
                "    \"XYBANK\": \"信阳银行\",\n" +
                "    \"NBYZ\": \"鄞州银行\",\n" +
                "    \"ZJKCCB\": \"张家口市商业银行\",\n" +
                "    \"XCYH\": \"许昌银行\",\n" +
                "    \"JNBANK\": \"济宁银行\",\n" +
                "    \"CBKF\": \"开封市商业银行\",\n" +
                "    \"WHCCB\": \"威海市商业银行\",\n" +
                "    \"HBC\": \"湖北银行\",\n" +
                "    \"BOCD\": \"承德银行\",\n" +
                "    \"BODD\": \"丹东银行\",\n" +
                "    \"JHBANK\": \"金华银行\",\n" +
                "    \"BOCY\": \"朝阳银行\",\n" +
                "    \"LSBC\": \"临商银行\",\n" +
                "    \"BSB\": \"包商银行\",\n" +
                "    \"LZYH\": \"兰州银行\",\n" +
                "    \"BOZK\": \"周口银行\",\n" +
                "    \"DZBANK\": \"德州银行\",\n" +
                "    \"SCCB\": \"三门峡银行\",\n" +
                "    \"AYCB\": \"安阳银行\",\n" +
                "    \"ARCU\": \"安徽省农村信用社\",\n" +
                "    \"HURCB\": \"湖北省农村信用社\",\n" +
                "    \"HNRCC\": \"湖南省农村信用社\",\n" +
                "    \"NYNB\": \"广东南粤银行\",\n" +
                "    \"LYBANK\": \"洛阳银行\",\n" +
                "    \"NHQS\": \"农信银清算中心\",\n" +
                "    \"CBBQS\": \"城市商业银行资金清算中心\"}";
        // Parsing into a raw HashMap keeps each JSON string value as a String, so the unchecked
        // assignment to HashMap<String, String> holds for this table. It is rebuilt each time
        // initBeforeViews runs.
        bankNameMap = new Gson().fromJson(bankNameJson, HashMap.class);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (userInfo != null) {
            // The name goes into an editable field while the ID number goes into a plain TextView;
            // submitBankCard sends neither of them, only bankName and cardNo.
            etName.setText(userInfo.getName());
            tvIdNum.setText(userInfo.getIdCardNo());
        }
        Bundle bundle = getIntent().getExtras();
        // The caller picks the button label: isAddCard true gives the add label, false gives the
        // update label, and a missing key keeps the layout's text. The submit flow is the same in
        // every case.
        if (bundle != null && bundle.containsKey("isAddCard")) {
            btnAdd.setText(bundle.getBoolean("isAddCard") ? "新增银行卡" : "更新银行卡");
        }
        // Shows the risk notice on each bindViews call. Its positive button only dismisses the
        // dialog. getDimension returns pixels as a float, which is cast to int for the dialog
        // width.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialogx_layout_bank_risk) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setWidth((int) getResources().getDimension(R.dimen.dp_300))
                .setMaskColor(getResources().getColor(R.color.dialog_mask));
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Trimming means a number made only of spaces counts as empty: the user gets the toast and
        // no password dialog appears.
        cardNo = etCardnum.getText().toString().trim();
        if(TextUtils.isEmpty(cardNo)){
            showToast("请输入银行卡号");
            return;
        }
        // The keyboard is hidden before the password dialog appears. The click itself starts no
        // request; validation waits for a PwdEvent.
        hideKeyboard();
        PayPwdDialog payPwdDialog = new PayPwdDialog();
        payPwdDialog.show(getSupportFragmentManager(),"payPwdDialog");

    }

    //支付密码操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pwdEventBus(PwdEvent pwdEvent){
        // Runs on the main thread, so the callbacks that follow may touch views. The event's
        // contents are ignored, and any PwdEvent starts validation.
        verifyCardNo();
    }

    /**
     * Validates the card number remotely and hands off to submitBankCard when the returned bank
     * code is recognised.
     */
    public void verifyCardNo() {
        // Re-reads the field instead of reusing cardNo, so an edit made while the password dialog
        // was open is what gets validated and then submitted.
        cardNo = etCardnum.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        params.put("cardBinCheck", "true");
        OkHttpUtils.get()
                .url("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json")
                .params(params)
                .build().execute(new Callback<BankVialidate>() {
            @Override
            public boolean onVersionInfoResponse(BankVialidate response) {
                return true;
            }

            @Override
            public BankVialidate parseNetworkResponse(Response response, int id) throws Exception {
                // Only HTTP 200 bodies are parsed. Any other status, or JSON that Gson cannot
                // parse, yields null, which onResponse reports as an abnormal card.
                if (response.code() == 200) {
                    String string = response.body().string();
                    BankVialidate bankVialidate = null;
                    try {
                        bankVialidate = new Gson().fromJson(string, BankVialidate.class);
                    } catch (Exception e) {

                    }
                    return bankVialidate;
                } else {
                    return null;
                }
            }

            @Override
            public void onServiceUpgradeError(Response response) throws Exception {

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BankVialidate response, int id) {
                // Example: a response whose bank is "CMB" is found in bankNameMap, so bankName
                // becomes the mapped name and the bind request is sent. An unlisted code, or a
                // null response, shows the same abnormal-card toast and sends nothing.
                if (response != null) {
                    String s = bankNameMap.get(response.getBank());
                    if (bankNameMap.containsKey(response.getBank())) {
                        bankName = bankNameMap.get(response.getBank());
                        submitBankCard();
                    } else {
                        showToast("该卡号异常！");
                    }
                } else {
                    showToast("该卡号异常！");
                }
            }
        });
    }

    /**
     * Posts whatever bankName and cardNo currently hold. It therefore depends on verifyCardNo's
     * callback having set bankName for the same card just before the call.
     */
    public void submitBankCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankName", bankName);
        params.put("cardNo", cardNo);
        OkHttpUtils.post()
                .url(ApiUrls.BINDING_BANK_CARD_URL)
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        // Only a response not marked failed is inspected in this callback.
                        if (!response.isFailed()) {
                            // instanceof is false for null data, so a missing data object falls to
                            // the else branch and shows the response-level message instead.
                            if (response.getData() instanceof Commonbase) {
                                Commonbase commonbase = response.getData();
                                // State "1" counts as success. The result is set to RESULT_OK
                                // before finish so the calling screen receives it, and then the
                                // server's message is toasted.
                                if (commonbase != null && "1".equals(commonbase.getState())) {
                                    setResult(RESULT_OK);
                                    finish();
                                    showToast(commonbase.getMessage());
                                } else {
                                    // Any other state shows the server's message in a confirm
                                    // dialog and leaves the form open, so the user can correct the
                                    // number and submit again.
                                    if (commonbase != null) {
                                        showConfirmDialog(commonbase.getMessage(), R.string.confirm);
                                    }
                                }
                            } else {
                                showConfirmDialog(response.getMsg(), R.string.confirm);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
