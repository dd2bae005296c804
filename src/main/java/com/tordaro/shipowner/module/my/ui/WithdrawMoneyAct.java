/*
 * Runs the withdrawal screen, where the user picks a card and amount and is sent on to a
 * code-entry screen. Status fields are seeded from the local user store in bindViews, and each
 * onResume refreshes them, the balance and the card from the server. Network callbacks write the
 * shared fields (balance, bankCard, signStatus, realNameStatus) asynchronously and in no fixed
 * order. A tap on the button reads those fields to decide whether to prompt for real-name
 * verification or signing, reject the amount, or open SignMonthCodeAct with the amount and card
 * id.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.BankCard;
import com.tordaro.shipowner.module.bankcard.entity.BankCardData;
import com.tordaro.shipowner.module.bankcard.ui.BankCardManagerAct;
import com.tordaro.shipowner.module.my.entity.BankBean;
import com.tordaro.shipowner.module.my.entity.SettlementBankBean;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipSignData;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import app.constants.ApiUrls;

import app.data.DriverUserDb;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawMoneyAct extends BaseActivity {
  @BindView(R.id.tv_bank)
  TextView tvBank;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.et_money)
  EditText etMoney;
  @BindView(R.id.btn_update)
  Button btnUpdate;
  /**
   * The click handler treats "2" as signed; any other value, including null, opens the signing
   * prompt.
   */
  public String signStatus;
  /**
   * The click handler treats "1" as verified; anything else opens the real-name prompt.
   */
  public String realNameStatus;
  public String userId;
  public String authState;
  public String identityId;
  public String userPhone;
  public DriverUserInfo driverUserInfo;
  /**
   * Read from the launching intent's extras; stays null if that extra is absent.
   */
  public String bankCode;
  public boolean hasBankCard = false;
  /**
   * Starts as "0.0", so "withdraw all" fills in "0.0" until loadBankList finds a matching balance.
   */
  public String balance = "0.0";
  public BankCard bankCard = null;
  /** The id of the card the user last chose on the card list; null until one is chosen. */
  public String chosenCardId = null;
  /**
   * Last successful response from the balance endpoint, kept whole; only its matching entry is
   * shown.
   */
  public SettlementBankBean settlementBank;

  /**
   * Asks for all balances, excluding the credit wallet, and shows the available balance of the
   * first entry whose bank code equals bankCode.
   */
  private void loadBankList() {
    HashMap<String, String> map = new HashMap<>();
    map.put("includeCreditWallet", String.valueOf(false));
    OkHttpUtils
        .post()
        .url(ApiUrls.USER_ALL_BALANCE_URL)
        .params(CommonParams.fillCommonParams(map))
        .build()
        .execute(
            new BaseCallback<CommonResponse<SettlementBankBean>>(
                WithdrawMoneyAct.this, this.hostContext) {
              @Override
              public void onError(Call call, Exception e, int id) {
              }

              @Override
              public void onResponse(CommonResponse<SettlementBankBean> response, int id) {
                response.toString();
                // A failed response, or one whose allSuccess flag is false, leaves balance and the
                // label at their previous values.
                if (!response.isFailed()) {
                  settlementBank = response.getData();
                  // 成功
                  if (settlementBank.getAllSuccess()) {
                    List<BankBean> bankList = settlementBank.getUserBalances();
                    if (bankList != null && bankList.size() > 0) {
                      for (int i = 0; i < settlementBank.getUserBalances().size(); i++) {
                        if (bankCode.equals(bankList.get(i).getBankCode())) {
                          // Stored back into the activity field because the click handler compares
                          // the typed amount against it.
                          String balance = DecimalUtils.formatDecimal(bankList.get(i).getAvailableBalance());
                          WithdrawMoneyAct.this.balance = balance;
                          WithdrawMoneyAct.this.tvCount.setText(WithdrawMoneyAct.this.balance);
                          break;
                        }
                      }
                    }
                  }
                }
              }
            });
  }

  /**
   * Confirming the dialog dismisses it and starts the real-name request; cancelling only dismisses
   * it.
   */
  private void showRealNameDialog() {
    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setMessage("请完成实名认证");
    builder.setNegativeButton(
        "取消",
        new android.content.DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.setPositiveButton(
        "确定",
        new android.content.DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            requestRealNameAuth();
          }
        });
    builder.create().show();
  }

  /**
   * Refreshes the cached status fields from the server; errors are ignored and the older values
   * stay.
   */
  private void loadUserInfo() {
    UserApi.fetchDriverInfo(
        new UserApi.DriverInfoCallback() {
          @Override
          public void onSuccess(DriverUserInfo driverUserInfo) {
            WithdrawMoneyAct.this.driverUserInfo = driverUserInfo;
            // Overwrites the values set in bindViews, so a later click uses the server's state.
            signStatus = WithdrawMoneyAct.this.driverUserInfo.getSignAgreementState();
            realNameStatus = WithdrawMoneyAct.this.driverUserInfo.getRealNameState();
            userId = driverUserInfo.getAuthState();
            userPhone = driverUserInfo.getBindingState();
          }

          @Override
          public void onError3() {
          }
        });
  }

  /**
   * Gets a real-name verification link; the server reply's status decides whether to open it, mark
   * the user verified, or show its message.
   */
  private void requestRealNameAuth() {
    HashMap<String, String> map = new HashMap<>();
    // The identity id is sent only when the stored role number is not "1".
    if (!TextUtils.equals("1", authState)) {
      map.put("identityId", identityId);
    }
    map.put("redirectUrl", "shipowneresign://shipowner/realBack");
    OkHttpUtils.post()
        .url(ApiUrls.REAL_NAME_AUTH_URL)
        .params(CommonParams.fillCommonParams(map))
        .build()
        .execute(
            new BaseCallback<CommonResponse<ShipRealData>>(
                WithdrawMoneyAct.this, this.hostContext) {
              @Override
              public void onError(Call call, Exception e, int id) {
                e.toString();
              }

              @Override
              public void onResponse(CommonResponse<ShipRealData> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                  ShipRealData data = response.getData();
                  if (data != null) {
                    // Status "2" means not yet verified: the returned URL and flow id are handed
                    // to MyEsignActivity, which returns through the redirect scheme above.
                    if ("2".equals(data.getStatus())) {
                      String resultUrl = data.getUrl();
                      if (!TextUtils.isEmpty(resultUrl)) {
                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                        intent.putExtra("url", resultUrl);
                        intent.putExtra("flowId", data.getFlowId());
                        intent.putExtra("flage", "3");
                        startActivity(intent);
                      } else {
                        showToastWithDuration("获取实名认证连接失败，请联系客服", 1);
                      }
                    } else if ("1".equals(data.getStatus())) {
                      showToastWithDuration("已实名认证！", 1);
                      // Set locally at once so a tap made before loadUserInfo answers already
                      // passes the real-name check.
                      realNameStatus = "1";
                      loadUserInfo();
                    } else {
                      showToastWithDuration(data.getMessage(), 1);
                    }
                  }
                }
              }
            });
  }

  @OnClick(R.id.tv_bank)
  public void chooseBankCard() {
    // Request code 100 is the one onActivityResult matches to read the chosen card.
    NavigationUtils.startActivityForResult(this, BankCardManagerAct.class, 100);
  }

  /**
   * Shows the card the user chose, while it is still listed, else the first listed card, as bank
   * name plus the last four digits, e.g. a number ending 6789 gives "Bank(6789)". An empty or
   * missing list shows 未绑定银行卡. hasBankCard is only set to true, never back to false.
   */
  public final void loadBankCard() {
    OkHttpUtils.post()
        .url(ApiUrls.BANK_CARDS_URL)
        .params(CommonParams.buildCommonParams())
        .build()
        .execute(
            new BaseCallback<CommonResponse<BankCardData>>(
                WithdrawMoneyAct.this, this.hostContext) {
              @Override
              public void onError(Call call, Exception e, int id) {
              }

              @Override
              public void onResponse(CommonResponse<BankCardData> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                  BankCardData data = response.getData();
                  if (data != null && data.getCardList() != null && data.getCardList().size() > 0) {
                    // Defaults to the first card; the loop then overrides it with the card whose
                    // id matches chosenCardId, if any.
                    bankCard = data.getCardList().get(0);
                    for (BankCard card : data.getCardList()) {
                      if (chosenCardId != null && chosenCardId.equals(card.getCardId())) {
                        bankCard = card;
                      }
                    }
                    if (bankCard != null) {
                      hasBankCard = true;
                      tvBank.setText(
                          String.format(
                              "%1$s(%2$s)",
                              bankCard.getBank(),
                              bankCard
                                  .getCardNo()
                                  .substring(bankCard.getCardNo().length() - 4)));
                    }
                  } else {
                    bankCard = null;
                    tvBank.setText("未绑定银行卡");
                  }
                }
              }
            });
  }

  @OnClick(R.id.withdraw_all)
  public void withdrawAll() {
    etMoney.setText(balance);
  }

  /**
   * Gets a signing link in the same way as requestRealNameAuth, but against the signature endpoint
   * and its own status codes.
   */
  public final void requestSignAgreement() {
    // 请求签约状态
    HashMap<String, String> map = new HashMap<>();
    if (!TextUtils.equals("1", this.authState)) {
      map.put("identityId", this.identityId);
    }
    map.put("redirectUrl", "shipowneresign://shipowner/signBack");
    map.put("appScheme", "shipowneresign://shipowner/signBack");
    OkHttpUtils.post()
        .url(ApiUrls.SIGNATURE_LINK_URL)
        .params(CommonParams.fillCommonParams(map))
        .build()
        .execute(
            new BaseCallback<CommonResponse<ShipSignData>>(
                WithdrawMoneyAct.this, this.hostContext) {
              @Override
              public void onError(Call call, Exception e, int id) {
                e.toString();
              }

              @Override
              public void onResponse(CommonResponse<ShipSignData> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                  ShipSignData data = response.getData();
                  if (data != null) {
                    String resultUrl = data.getSingUrl();
                    // Here "2" means not yet signed, and the signing page is opened with view_file
                    // false.
                    if ("2".equals(data.getStatus())) {
                      // 未签约
                      if (!TextUtils.isEmpty(resultUrl)) {
                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                        intent.putExtra("url", resultUrl);
                        intent.putExtra("flage", "3");
                        intent.putExtra("flowId", data.getFlowId());
                        intent.putExtra("view_file", false);
                        startActivity(intent);
                      } else {
                        showToastWithDuration("获取协议认证连接失败，请联系客服", 1);
                      }
                    } else if ("3".equals(data.getStatus())) {
                      showToastWithDuration("已实名签署！", 1);
                      // Status "3" means already signed; signStatus is set to "2", the value the
                      // click handler accepts as signed, before the refresh.
                      signStatus = "2";
                      loadUserInfo();
                    } else {
                      showToastWithDuration(data.getMessage(), 1);
                    }
                  }
                }
              }
            });
  }

  /**
   * Confirming starts requestSignAgreement; cancelling only dismisses the dialog.
   */
  public final void showSignDialog() {
    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setMessage("请完成签约操作");
    builder.setNegativeButton(
        "取消",
        new android.content.DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.setPositiveButton(
        "确定",
        new android.content.DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            requestSignAgreement();
          }
        });
    builder.create().show();
  }

  @Override
  public void initBeforeViews() {
    super.initBeforeViews();
    // Runs before the views exist; bankCode must be read here because loadBankList in onResume
    // matches on it.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey("bankCode")) {
      this.bankCode = bundle.getString("bankCode");
    }
  }

  @Override
  public void bindViews() {
    super.bindViews();
    // The locally stored user seeds every status field so the click checks have values before any
    // network reply.
    driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    signStatus = driverUserInfo.getSignAgreementState();
    realNameStatus = driverUserInfo.getRealNameState();
    userId = driverUserInfo.getAuthState();
    userPhone = driverUserInfo.getBindingState();
    // Gates whether identityId is sent in the verification and signing requests.
    authState = driverUserInfo.getRoleNum();
    identityId = driverUserInfo.getDriverIdentityId();
    etMoney.addTextChangedListener(new DecimalInputWatcher(etMoney));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful return from the card list started by chooseBankCard is handled; other
    // results pass straight to super.
    if (100 == requestCode && RESULT_OK == resultCode) {
      BankCard card = (BankCard) data.getSerializableExtra("bankcard");
      this.bankCard = card;
      if (card != null) {
        // Remembered so that loadBankCard, started from the onResume that follows, keeps this card
        // instead of falling back to the first one.
        chosenCardId = card.getCardId();
        // Shows bank name plus last four digits, e.g. a number ending 4321 gives "Bank(4321)".
        tvBank.setText(
            String.format(
                "%1$s(%2$s)",
                card.getBank(), card.getCardNo().substring(bankCard.getCardNo().length() - 4)));
        hasBankCard = true;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Delivered on the main thread, so the field can be cleared here directly; only this exact title
   * string clears the amount.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTitleEvent(String title) {
    if (title.equals("验证码提现成功")) {
      // 清空钱数
      etMoney.setText("");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The three loads run in parallel, and their replies may arrive in any order.
    this.loadUserInfo();
    this.loadBankList();
    this.loadBankCard();
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_withdraw_money;
  }

  @Override
  public CharSequence getTitleText() {
    return "提现";
  }

  /**
   * Runs only when checkUserAuth succeeds; a failure does nothing.
   */
  @OnClick(R.id.btn_update)
  public void onViewClicked() {
    // 校验实名认证

    checkUserAuth(
        new AuthCallback() {
          @Override
          public void onSuccess() {
            // Checks run in order: verified, signed, card present, balance loaded, then amount
            // rules; the first one that fails shows its message.
            if (TextUtils.equals("1", realNameStatus)) {
              // 是否签约
              if (!TextUtils.equals("2", signStatus)) {
                showSignDialog();
              } else {
                // Disabled while validating and enabled again on every branch below, so one tap
                // cannot start two navigations.
                btnUpdate.setClickable(false);
                String money = etMoney.getText().toString();
                if (bankCard == null) {
                  btnUpdate.setClickable(true);
                  showToast("请绑定提现银行卡");
                } else if (balance == null) {
                  btnUpdate.setClickable(true);
                  showToast("请选择业务银行");
                } else {
                  // 判断金额合法性
                  if (TextUtils.isEmpty(money)) {
                    btnUpdate.setClickable(true);
                    showToast("输入提现金额");
                  } else if (money.startsWith("-") || money.startsWith(".")) {
                    btnUpdate.setClickable(true);
                    showToast("请输入正确的提现金额");
                  } else if (balance != null && !balance.isEmpty() && Double.valueOf(money) > Double.valueOf(balance)) {
                    btnUpdate.setClickable(true);
                    showToast("提现金额大于该卡可提现金额");
                  } else if (Double.valueOf(money) <= 0) {
                    btnUpdate.setClickable(true);
                    showToast("提现金额应大于0");
                  } else {
                    // Whole amounts get two decimals, e.g. "100" becomes "100.00"; "12.5" is left
                    // as it is.
                    if (!money.contains(".")) {
                      money += ".00";
                    }

                    if (!money.contains(".")) {
                      money += ".00";
                    }

                    // 前往验证码界面
                    Bundle bundle = new Bundle();
                    bundle.putString("money", money);
                    bundle.putString("cardId", bankCard.getCardId());
                    bundle.putString("userNote", "");
                    bundle.putString("passwordType", "1");
                    bundle.putString("BankCode", bankCode);
                    NavigationUtils.startActivityWithBundle(hostContext, SignMonthCodeAct.class, bundle);
                    btnUpdate.setClickable(true);
                  }
                }
              }
            } else {
              showRealNameDialog();
            }
          }

          @Override
          public void onFail() {
          }
        });
  }
}
