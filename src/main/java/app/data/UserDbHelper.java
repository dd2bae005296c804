/*
 * Stores one row per logged-in account in the SQLite table UserInfo. saveLoginBean writes the
 * login fields, and updateUserInfo later adds profile and WeChat fields for the user named in
 * UserPrefs. Reads build a LoginBean or WechatInfo from the first row whose userName equals that
 * current name. onUpgrade brings an older table up to date by creating it if absent and adding any
 * missing column as TEXT. The update methods only change existing rows, so saveLoginBean must have
 * written the row first.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.LoginBean;
import com.tordaro.shipowner.module.user.entity.WechatInfo;

import login.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登录信息的本地数据库帮助类
 */

public class UserDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "user_db";
    public static final String COL_USER_NAME = "userName";
    public static final String COL_PASSWORD = "password";
    public static final String COL_HEAD_URL = "headurl";
    public static final String COL_NAME = "name";
    public static final String TABLE_NAME = "UserInfo";
    public static final String COL_ROLE_NUM = "roleNum";
    public static final String COL_SHIP_NAME = "shipName";
    //微信相关信息
    public static final String COL_UNION_ID = "unionId";
    public static final String COL_NICKNAME = "nickname";
    public static final String COL_AVATAR = "avatar";
    public static final String COL_BIND_STATUS = "bindStatus";
    public static final String COL_SUBSCRIBE_STATUS = "subscribeStatus";
    public static final String COL_REMIND_BIND = "remindBind";
    public static final String COL_LAST_REMIND_BIND_TIME = "lastRemindBindTime";
    public static final String COL_REMIND_SUBSCRIBE = "remindSubscribe";
    public static final String COL_LAST_REMIND_SUBSCRIBE_TIME = "lastRemindSubscribeTime";
    public static final int DB_VERSION = 3;
    public Context context;
    /**
     * "if not exists" makes a repeated run do nothing when the table is already there, which lets
     * onUpgrade call onCreate on any existing database.
     */
    public String CREATE_TABLE_SQL = "create table if not exists " + TABLE_NAME + "(id integer primary key autoincrement," +
            COL_USER_NAME + " varchar(20)," +
            COL_PASSWORD + " varchar(20)," +
            COL_HEAD_URL + " text," +
            COL_NAME + " text," +
            COL_ROLE_NUM + " Text," +
            COL_SHIP_NAME + " Text," +
            //微信相关信息
            COL_UNION_ID + " Text," +
            COL_NICKNAME + " Text," +
            COL_AVATAR + " Text," +
            COL_BIND_STATUS + " Text," +
            COL_SUBSCRIBE_STATUS + " Text," +
            COL_REMIND_BIND + " Text," +
            COL_LAST_REMIND_BIND_TIME + " Text," +
            COL_REMIND_SUBSCRIBE + " Text," +
            COL_LAST_REMIND_SUBSCRIBE_TIME + " Text)";

    public UserDbHelper(@androidx.annotation.NonNull Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing rows are kept: the table is created only if it is absent, then each column
        // below is checked and added one at a time.
        if (newVersion > oldVersion) {
            // 表不存在时创建
            onCreate(db);
            // 补充旧表中缺少的列
            String[] newColumns = new String[]{
                    COL_ROLE_NUM,
                    COL_SHIP_NAME,
                    COL_UNION_ID,
                    COL_NICKNAME,
                    COL_AVATAR,
                    COL_BIND_STATUS,
                    COL_SUBSCRIBE_STATUS,
                    COL_REMIND_BIND,
                    COL_LAST_REMIND_BIND_TIME,
                    COL_REMIND_SUBSCRIBE,
                    COL_LAST_REMIND_SUBSCRIBE_TIME
            };
            // The list holds every column beyond id, userName, password, headurl and name; adding
            // a column that already exists would fail, which is why each one is checked first.
            for (String column : newColumns) {
                addColumnIfMissing(db, TABLE_NAME, column);
            }
        }
    }

    public final void addColumnIfMissing(SQLiteDatabase db, String tableName, String columnName) {
        boolean hasColumn = hasColumn(db, tableName, columnName);
        if (!hasColumn) {
            // Added columns are always typed TEXT, matching the Text columns in CREATE_TABLE_SQL.
            String sql = "Alter table " + tableName + " add column " + columnName + " TEXT ";
            db.execSQL(sql);
        }
    }

    @SuppressLint("Range")
    public void saveLoginBean(LoginBean loginBean) {
        // Writes through MvpApp.userDatabase rather than through this helper's own
        // getWritableDatabase.
        SQLiteDatabase database = MvpApp.userDatabase.getWritableDatabase();
        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            // Deletes the stored rows for this user name before inserting, so repeated logins
            // leave a single row; one delete removes all duplicates at once.
            do {
                String userName = cursor.getString(cursor.getColumnIndex(COL_USER_NAME));
                if (userName.equals(loginBean.getUserName())) {
                    database.delete(TABLE_NAME, "userName = ?", new String[]{loginBean.getUserName()});
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Only five columns are written, so shipName and the WeChat columns of the new row stay
        // NULL until updateUserInfo fills them.
        ContentValues values = new ContentValues();
        values.put(COL_USER_NAME, loginBean.getUserName());
        values.put(COL_PASSWORD, loginBean.getPassword());
        values.put(COL_HEAD_URL, loginBean.getHeadUrl());
        values.put(COL_NAME, loginBean.getName());
        values.put(COL_ROLE_NUM, loginBean.getRoleNum());
        database.insert(TABLE_NAME, null, values);
    }

    public final boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        boolean hasColumn = false;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            while (cursor.moveToNext()) {
                String columnNameInTable = cursor.getString(cursor.getColumnIndex("name"));
                // The comparison is exact and case-sensitive.
                if (columnNameInTable.equals(columnName)) {
                    hasColumn = true;
                    break;
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if the query or a read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return hasColumn;
    }

    @SuppressLint("Range")
    public List<LoginBean> getAllLoginBeans() {
        // Returns an empty list when the table has no rows; the WeChat columns are not read here.
        List<LoginBean> loginBeans = new ArrayList<>();
        String[] columns = {COL_USER_NAME, COL_PASSWORD, COL_HEAD_URL, COL_NAME, COL_ROLE_NUM, COL_SHIP_NAME};
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String userName = cursor.getString(cursor.getColumnIndexOrThrow(COL_USER_NAME));
                String password = cursor.getString(cursor.getColumnIndexOrThrow(COL_PASSWORD));
                String headUrl = cursor.getString(cursor.getColumnIndexOrThrow(COL_HEAD_URL));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME));
                String roleNum = cursor.getString(cursor.getColumnIndexOrThrow(COL_ROLE_NUM));
                String shipName = cursor.getString(cursor.getColumnIndexOrThrow(COL_SHIP_NAME));
                LoginBean loginBean = new LoginBean(userName, password, headUrl, name, roleNum, shipName);
                loginBeans.add(loginBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return loginBeans;
    }


    /**
     * 获取当前用户的信息
     */
    public LoginBean getLoginBean() {
        String[] columns = {COL_USER_NAME, COL_PASSWORD, COL_HEAD_URL, COL_NAME, COL_ROLE_NUM, COL_SHIP_NAME};
        SQLiteDatabase db = getWritableDatabase();
        // Only the first row with the current user name is used.
        Cursor cursor = db.query(TABLE_NAME, columns, "userName=?",
                new String[]{UserPrefs.getUserName()}, null, null, null);
        if (cursor.moveToFirst()) {
            try {
                String userName = cursor.getString(cursor.getColumnIndexOrThrow(COL_USER_NAME));
                String password = cursor.getString(cursor.getColumnIndexOrThrow(COL_PASSWORD));
                String headUrl = cursor.getString(cursor.getColumnIndexOrThrow(COL_HEAD_URL));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME));
                String roleNum = cursor.getString(cursor.getColumnIndexOrThrow(COL_ROLE_NUM));
                String shipName = cursor.getString(cursor.getColumnIndexOrThrow(COL_SHIP_NAME));
                return new LoginBean(userName, password, headUrl, name, roleNum, shipName);
            } catch (Exception e) {
                // getColumnIndexOrThrow throws when a column is missing, for example after an
                // incomplete upgrade; such errors are rethrown unchecked, and the finally block
                // still closes the cursor.
                throw new RuntimeException(e);
            } finally {
                cursor.close();
            }
        }
        // Reached only when no row matched, so the cursor is closed exactly once on each path.
        cursor.close();
        return null;
    }

    public WechatInfo getWechatInfo() {
        String[] columns = new String[]{
                COL_UNION_ID,
                COL_NICKNAME,
                COL_AVATAR,
                COL_BIND_STATUS,
                COL_SUBSCRIBE_STATUS,
                COL_REMIND_BIND,
                COL_LAST_REMIND_BIND_TIME,
                COL_REMIND_SUBSCRIBE,
                COL_LAST_REMIND_SUBSCRIBE_TIME
        };
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, "userName=?",
                new String[]{UserPrefs.getUserName()}, null, null, null);
        if (cursor.moveToFirst()) {
            try {
                return new WechatInfo(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_UNION_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_NICKNAME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_AVATAR)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_BIND_STATUS)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUBSCRIBE_STATUS)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_REMIND_BIND)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_LAST_REMIND_BIND_TIME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_REMIND_SUBSCRIBE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_LAST_REMIND_SUBSCRIBE_TIME))
                );
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                cursor.close();
            }
        }
        cursor.close();
        // With no matching row an empty WechatInfo is returned instead of null, so callers always
        // get an object.
        return new WechatInfo();
    }

    /**
     * 修改密码
     * @param password
     */
    public void updatePassword(String password) {
        ContentValues values = new ContentValues();
        values.put(COL_PASSWORD, password);
        try {
            // Changes every row with the current user name; when no such row exists, nothing is
            // written and no row is created.
            getWritableDatabase().update(TABLE_NAME, values, "userName=?", new String[]{UserPrefs.getUserName()});
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 存入当前用户最新的信息
     * @param info
     */
    public void updateUserInfo(DriverUserInfo info) {
        ContentValues values = new ContentValues();
        // Name, role number and ship name are always written, so a null from info clears the
        // stored value.
        values.put(COL_NAME, info.getName());
        values.put(COL_ROLE_NUM, info.getRoleNum());
        values.put(COL_SHIP_NAME, info.getShipName());
        // Without WeChat info, the nine WeChat columns keep their stored values.
        if (null != info.getWechatInfo()) {
            values.put(COL_UNION_ID, info.getWechatInfo().getUnionId());
            values.put(COL_NICKNAME, info.getWechatInfo().getNickname());
            values.put(COL_AVATAR, info.getWechatInfo().getAvatar());
            values.put(COL_BIND_STATUS, info.getWechatInfo().getBindStatus());
            values.put(COL_SUBSCRIBE_STATUS, info.getWechatInfo().getSubscribeStatus());
            values.put(COL_REMIND_BIND, info.getWechatInfo().getRemindBind());
            values.put(COL_LAST_REMIND_BIND_TIME, info.getWechatInfo().getLastRemindBindTime());
            values.put(COL_REMIND_SUBSCRIBE, info.getWechatInfo().getRemindSubscribe());
            values.put(COL_LAST_REMIND_SUBSCRIBE_TIME, info.getWechatInfo().getLastRemindSubscribeTime());
        }
        try {
            // As in updatePassword, only existing rows for the current user are changed.
            getWritableDatabase().update(TABLE_NAME, values, "userName=?", new String[]{UserPrefs.getUserName()});
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
