/*
 * Lists the user's bound bank cards and handles their removal. requestData posts to the card list
 * endpoint and feeds the result to the base list adapter. Each row shows the masked or the full
 * number depending on showAll, which only a new intent changes. Removing a card goes through a
 * confirm dialog and then PayPwdDialog, whose successful password check posts a PwdEvent; while
 * this screen is resumed, pwdEventBus turns that event into unbindSelectedCard, and a successful
 * unbind reloads the list. Tapping a row returns that card to the caller, and the add button opens
 * AddBankCardAct and reloads the list on its OK result.
 */
package com.tordaro.shipowner.module.bankcard.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.BankCard;
import com.tordaro.shipowner.module.bankcard.entity.BankCardData;
import com.tordaro.shipowner.module.bankcard.entity.PwdEvent;
import com.tordaro.shipowner.module.my.ui.SignMonthCodeAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.view.ClipboardUtil;
import com.mirovio.library.widget.CustomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 绑定银行卡列表
 */
public class BankCardManagerAct extends BaseListActivity<BankCard> {
    /**
     * Intent extra read in onNewIntent: true shows full card numbers with a copy button, false
     * shows encrypted numbers.
     */
    public static final String EXTRA_SHOW_ALL = "is_show_all";
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * The first card of the last non-empty list response, replaced by the row's card when its
     * delete button is tapped. unbindSelectedCard acts on this card.
     */
    public BankCard selectedCard;
    public boolean hasCard = false;
    /**
     * True only between onResume and onPause, so a PwdEvent delivered while the screen is not
     * resumed triggers no unbind.
     */
    public boolean resumed2 = false;

    public boolean showAll = false;

    @Override
    public BaseListAdapter<BankCard> createAdapter() {
        return new BaseListAdapter<BankCard>(R.layout.item_bank_card) {
            // Binds one row. Both button listeners are set again on every bind, so a recycled row
            // never keeps the previous card's actions.
            @Override
            public void convert(ItemViewHolder holder, final BankCard card, int position) {
                holder.setText(R.id.tv_bank, card.getBank());
                holder.setText(R.id.tv_cardnum, showAll ? card.getCardNo() : card.getCardNoEncrypt());
                final Button numberButton = (Button) holder.getView(R.id.but_card_number);
                final Button deleteButton = (Button) holder.getView(R.id.btn_delete);


                // showAll decides both the shown number and the number button's role: copy the
                // full number, or open SignMonthCodeAct with passwordType "5".
                if (showAll) {
                    numberButton.setText("复制卡号");
                    holder.getView(R.id.but_card_number).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardUtil.copyToClipboard(hostContext, card.getCardNo());
                            showToast("复制成功");
                        }
                    });
                } else {
                    numberButton.setText("完整卡号");
                    holder.getView(R.id.but_card_number).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bd = new Bundle();
                            bd.putString("passwordType", "5");
                            NavigationUtils.startActivityWithBundle(hostContext, SignMonthCodeAct.class, bd);
                        }
                    });

                }

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped card is stored before any dialog opens because the later
                        // unbind, reached through PayPwdDialog and PwdEvent, reads selectedCard
                        // and not this row's card.
                        selectedCard = card;
                        final CustomDialog.Builder cdb = new CustomDialog.Builder(hostContext);
                        cdb.setMessage("确认删除绑定银行卡？");
                        cdb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        cdb.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The password dialog is not told which card is meant; it only
                                // signals success, so selectedCard must still hold this card when
                                // the event arrives, and a list reload in between would replace it
                                // with the first card.
                                PayPwdDialog dialog = new PayPwdDialog();
                                dialog.show(getSupportFragmentManager(), "payPwdDialog");
                            }
                        });
                        cdb.create().show();
                    }
                });


            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bankcard_list;
    }

    @Override
    public void requestData() {
        // Loads all cards with an empty request body. On success with a list, the adapter gets the
        // list, the first card becomes selectedCard, and the add button reads "新增银行卡" (add) for an
        // empty list or "更新银行卡" (update) otherwise. Network errors are ignored.
        OkHttpUtils.post()
                .url(ApiUrls.BANK_CARDS_URL)
                .build()
                .execute(new BaseCallback<CommonResponse<BankCardData>>(BankCardManagerAct.this) {

                    @Override
                    public void onResponse(CommonResponse<BankCardData> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            try {
                                BankCardData bankCardData = response.getData();
                                // A missing data object or card list leaves the adapter untouched
                                // and clears hasCard.
                                if (bankCardData != null && bankCardData.getCardList() != null) {
                                    handleData(bankCardData.getCardList());
                                    if (bankCardData.getCardList() != null && bankCardData.getCardList().size() > 0) {
                                        hasCard = true;
                                        selectedCard = bankCardData.getCardList().get(0);
                                    } else {
                                        hasCard = false;
                                    }
                                    if (bankCardData.getCardList().size() == 0) {
                                        btnAdd.setText("新增银行卡");

                                    } else {
                                        btnAdd.setText("更新银行卡");
                                    }
                                } else {
                                    hasCard = false;
                                    btnAdd.setText("更新银行卡");
                                }
                            } catch (Exception e) {
                                handleData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }
                });
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public CharSequence getTitleText() {
        return "银行卡";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code that onViewClicked uses, so only a successful return from
        // AddBankCardAct reloads the list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            refresh();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a row hands that card back under the extra "bankcard" to whoever started this
        // screen for a result, then closes the screen.
        BankCard bankCard = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bankcard", bankCard);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked() {
        Bundle bd = new Bundle();
        // isAddCard is true only when the list shows no rows: 0 rows gives true, 2 rows give
        // false.
        bd.putBoolean("isAddCard", adapter.getCount() == 0 ? true : false);
        NavigationUtils.startActivityForResultWithBundle(BankCardManagerAct.this, AddBankCardAct.class, bd, 100);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pwdEventBus(PwdEvent event) {
        // The event carries no card, so the unbind acts on whatever selectedCard holds at this
        // moment.
        if (resumed2) {
            //解绑
            unbindSelectedCard();
        }
    }

    public void unbindSelectedCard() {
        // selectedCard stays null until a list response with at least one card arrives or a delete
        // button is tapped.
        if (selectedCard == null) {
            showToast("请先绑定银行卡");
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        // The request sends the card's id under bankCardType and its full number under bankCard.
        params.put("bankCardType", selectedCard.getCardId());
        params.put("bankCard", selectedCard.getCardNo());
        OkHttpUtils.post().url(ApiUrls.UNBIND_BANK_CARD_URL)
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(BankCardManagerAct.this) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int i) {
                        if (!response.isError()) {
                            Commonbase commonbase = response.getData();
                            // Only state "1" counts as success and reloads the list. Any other
                            // state just shows the server's message, and an error response or null
                            // data shows nothing.
                            if (commonbase != null && "1".equals(commonbase.state)) {
                                refresh();
                                showToast(commonbase.getMessage());
                            } else if (commonbase != null) {
                                showToast(commonbase.getMessage());

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with extras changes showAll, and a missing EXTRA_SHOW_ALL key reads as
        // false, which hides full numbers again. The adapter then redraws so every row rebinds
        // with the new flag.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            showAll = bundle.getBoolean(EXTRA_SHOW_ALL);
            adapter.notifyDataSetChanged();
            adapter.refreshItems();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed2 = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed2 = true;
    }
}
