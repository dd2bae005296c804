/*
 * Lists the accounts saved in the local user database and lets the user switch to one by logging
 * in with its saved credentials, delete one, or add another through the login screen. requestData
 * rebuilds the list from MvpApp.userDatabase and hands it to handleData of BaseListActivity. Each
 * row shows a layout chosen by role number and marks the row whose userName equals
 * UserPrefs.getUserName as the current account. A successful switch sets the static accountChanged
 * flag and goes through refreshDriverInfo, whose callbacks call refresh; onResume uses the same
 * path. Deleting the current account clears the login flag and opens LoginActivity. The static
 * helpers at the end only forward to instance members.
 */
package com.tordaro.shipowner.module.my.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.LoginBean;
import com.tordaro.shipowner.module.user.entity.User;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import login.UserPrefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccountManagementActivity extends BaseListActivity<LoginBean> {
    /**
     * Writable handle opened when the activity object is constructed; it is used only for the
     * delete in showDeleteDialog, while reads go through getAllLoginBeans.
     */
    public SQLiteDatabase database = MvpApp.userDatabase.getWritableDatabase();
    /**
     * Reused buffer: requestData clears and refills this same list on every call and passes it to
     * handleData.
     */
    public List<LoginBean> accountList = new ArrayList<LoginBean>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.listView)
    SwipeListView listView;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mButAdd)
    Button mButAdd;

    /**
     * 账号是否发生变化
     */
    public static boolean accountChanged;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_management;
    }

    @Override
    public CharSequence getTitleText() {
        return "轻触列表以切换账号";
    }

    @Override
    public BaseListAdapter createAdapter() {
        // Each bound row loads the avatar, picks a role block, marks the current account and
        // installs the switch and delete click handlers.
        return new BaseListAdapter<LoginBean>(R.layout.item_login_manage) {

            @Override
            public void convert(ItemViewHolder holder, @SuppressLint("RecyclerView") LoginBean loginBean, int position) {
                CircleImageView civDriverIcon = (CircleImageView) holder.getView(R.id.iv_photo);
                // Placeholder and error image are the same default photo, so a row with no head
                // URL or a failed load still shows the default.
                RequestOptions options = RequestOptions
                        .placeholderOf(R.mipmap.my_photo)
                        .error(R.mipmap.my_photo);
                Glide.with(AccountManagementActivity.this)
                        .load(loginBean.getHeadUrl())
                        .apply(options)
                        .into(civDriverIcon);
                LinearLayout ll_old = (LinearLayout) holder.getView(R.id.ll_old);
                LinearLayout ll_owner = (LinearLayout) holder.getView(R.id.ll_owner);
                LinearLayout ll_captain = (LinearLayout) holder.getView(R.id.ll_captain);
                // Empty roleNum shows the ll_old block with name and phone. Otherwise roleNum must
                // be numeric, since Integer.valueOf throws on other text: 1 shows the owner block
                // with ship name, 2 shows the captain block labelled 船队长, and any other number,
                // for example 3, shows the captain block labelled 船东服务方.
                if (TextUtils.isEmpty(loginBean.getRoleNum())) {
                    ll_old.setVisibility(View.VISIBLE);
                    ll_owner.setVisibility(View.GONE);
                    ll_captain.setVisibility(View.GONE);
                    holder.setText(R.id.tv_user_name, loginBean.getName());
                    holder.setText(R.id.tv_phone, loginBean.getUserName());
                } else {
                    ll_old.setVisibility(View.GONE);
                    int temp = Integer.valueOf(loginBean.getRoleNum());
                    if (temp == 1) {
                        ll_owner.setVisibility(View.VISIBLE);
                        ll_captain.setVisibility(View.GONE);
                        holder.setText(R.id.tv_owner_shipName, loginBean.getShipName());
                        holder.setText(R.id.tv_owner_name, loginBean.getName());
                        holder.setText(R.id.tv_owner_phone, loginBean.getUserName());
                    } else {
                        ll_owner.setVisibility(View.GONE);
                        ll_captain.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_captain_name, loginBean.getName());
                        holder.setText(R.id.tv_captain_phone, loginBean.getUserName());
                        if (temp == 2) {
                            holder.setText(R.id.tv_role, "船队长");
                        } else {
                            holder.setText(R.id.tv_role, "船东服务方");
                        }
                    }
                }

                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                LinearLayout llDriver = (LinearLayout) holder.getView(R.id.ll_driver);
                // Only the row matching the logged-in user name gets the "good" image background
                // and empty text; every other row gets a white background.
                if (loginBean.getUserName().equals(UserPrefs.getUserName())) {
                    tv_status.setBackgroundResource(R.mipmap.good);
                    tv_status.setText("");
                } else {
                    tv_status.setBackgroundColor(Color.parseColor("#ffffff"));
                }


                llDriver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the already active account does nothing; any other row logs in
                        // again with that row's stored user name and password.
                        if (!loginBean.getUserName().equals(UserPrefs.getUserName())) {
                            switchAccount(loginBean.getUserName(), loginBean.getPassword());
                        }
                    }
                });

                Button btnDelete = (Button) holder.getView(R.id.btn_delete);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up by the position captured when the row was bound.
                        // notifyChanged runs right after the dialog is shown, not after the user
                        // confirms; the deleted row actually leaves the list through refresh() in
                        // the dialog's positive button.
                        LoginBean loginBeanTemp = (LoginBean) getItemAdapter(AccountManagementActivity.this).getItem(position);
                        confirmDelete(AccountManagementActivity.this, loginBeanTemp);
                        getDeleteAdapter(AccountManagementActivity.this).notifyChanged();
                    }
                });
            }
        };
    }

    @Override
    public Type getEntityType() {
        // No entity type is supplied because this list is filled from the local database, not from
        // a network response.
        return null;
    }

    @Override
    @SuppressLint("Range")
    public void requestData() {
        // Clearing before addAll replaces the contents instead of appending, so repeated refreshes
        // do not duplicate rows.
        if (accountList != null) {
            accountList.clear();
        }
        accountList.addAll(MvpApp.userDatabase.getAllLoginBeans());
        if (accountList != null) {
            handleData(accountList);
        }
    }

    /**
     * 切换账号
     */
    public void switchAccount(String mobilePhone, String password) {
        // Loading is shown here and dismissed in both callbacks. On failure nothing else changes,
        // so the previously active account stays marked.
        showLoading();
        UserApi.loginByAccount(hostContext, mobilePhone, password, new UserApi.LoginCallback() {
            @Override
            public void onLoginSuccess(User obj) {
                // Static, so it stays set after this screen closes and other code can read that
                // the account switched.
                accountChanged = true;
                dismissLoading();
                reloadDriverInfo(AccountManagementActivity.this);
            }

            @Override
            public void onLoginFailed(CommonResponse error) {
                dismissLoading();
            }
        });
    }

    public final void showDeleteDialog(LoginBean loginBeanTemp) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("您是否确定删除该账号？");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The current user name is read before the delete so it can be compared with the
                // removed account afterwards.
                String nUserName = UserPrefs.getUserName();
                // Removes every UserInfo row with this user name, then refresh() reloads the list
                // without it.
                database.delete("UserInfo", "userName = ?", new String[]{loginBeanTemp.getUserName()});
                refresh();
                // Only removing the active account logs the user out: the login flag is cleared
                // and LoginActivity opens with type "1", without the relogin extra used by the add
                // button.
                if (nUserName.equals(loginBeanTemp.getUserName())) {
                    notifyCurrentAccountRemoved(AccountManagementActivity.this);
                    UserPrefs.setLogin(false);
                    Intent intent = new Intent();
                    intent.setClass(AccountManagementActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });

        builder.create().show();
    }

    /**
     * 获取司机信息
     */
    public final void refreshDriverInfo() {
        // The fetched info is not used. Success and error both refresh the list from the local
        // database.
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo driverInfo) {
                refresh();
            }

            @Override
            public void onError3() {
                refresh();
            }
        });
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void initAll() {
        super.initAll();
        // Load-more is off because requestData always returns the whole saved set from the
        // database; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mButAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AccountManagementActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "1");
                // The relogin extra marks the add-account path; the delete-current-account path
                // sends only type "1".
                intent.putExtra("relogin", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground triggers a driver-info request whose success and error
        // callbacks both call refresh().
        refreshDriverInfo();
    }

    /**
     * Static forwarder used from the login success callback to reach refreshDriverInfo.
     */
    public static void reloadDriverInfo(AccountManagementActivity accountManagementActivity) {
        accountManagementActivity.refreshDriverInfo();
    }

    public static void notifyCurrentAccountRemoved(AccountManagementActivity accountManagementActivity) {
        accountManagementActivity.onCurrentAccountRemoved();
    }

    /**
     * Called before the login flag is cleared when the active account is deleted; it has no body,
     * so it adds no effect.
     */
    public final void onCurrentAccountRemoved() {

    }

    /**
     * getItemAdapter and getDeleteAdapter both return the same adapter field.
     */
    public static BaseListAdapter getItemAdapter(AccountManagementActivity accountManagementActivity) {
        return accountManagementActivity.adapter;
    }

    public static BaseListAdapter getDeleteAdapter(AccountManagementActivity accountManagementActivity) {
        return accountManagementActivity.adapter;
    }

    /**
     * Only opens the confirmation dialog; the delete happens when the user confirms.
     */
    public static void confirmDelete(AccountManagementActivity accountManagementActivity, LoginBean loginBeanTemp) {
        accountManagementActivity.showDeleteDialog(loginBeanTemp);
    }
}
