/*
 * Keeps one greenDAO session over the database file "hdd1.db" and reads and writes DriverUserInfo
 * rows for the user name held in UserPrefs. getInstance builds the object once. The constructor
 * opens the database through AppDbOpenHelper and stores the helper, database, DaoMaster and
 * DaoSession in static fields, which every other method reaches through getDaoSession.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.data.db.model.DriverUserInfoDao;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;

import com.tordaro.shipowner.common.data.db.model.DaoMaster;
import com.tordaro.shipowner.common.data.db.model.DaoSession;

import login.UserPrefs;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 司机信息数据库存储，单例模式
 */

public class DriverUserDb {
    public static DriverUserDb instance;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;
    public static AppDbOpenHelper databaseHelper;
    public static SQLiteDatabase database;

    /**
     * Builds the static database objects only while instance is still null, so a direct call made
     * after getInstance has run leaves the existing session in place.
     */
    public DriverUserDb() {
        if (instance == null) {
            databaseHelper = new AppDbOpenHelper(MvpApp.getApplication(), "hdd1.db");
            database = databaseHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static DriverUserDb getInstance() {
        if (instance == null) {
            synchronized (DriverUserDb.class) {
                if (instance == null) {
                    instance = new DriverUserDb();
                }
            }
        }
        return instance;
    }

    /**
     * 用户的认证状态
     */
    public String getDriverName() {
        // Returns the stored auth state of the current user, or an empty string when no row
        // matches the current user name.
        DriverUserInfo info = loadDriverUserInfo();
        if (info == null) {
            return "";
        }
        return info.getAuthState();
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void saveDriverUserInfo(DriverUserInfo userInfo) {
        // insertOrReplace overwrites any row with the same key, so saving a user again updates
        // that row instead of adding a second one.
        getDaoSession().getDriverUserInfoDao().insertOrReplaceInTx(new DriverUserInfo[]{userInfo});
    }

    /**
     * 获取当前的用户信息
     */
    public DriverUserInfo loadDriverUserInfo() {
        String userName = UserPrefs.getUserName();
        QueryBuilder<DriverUserInfo> query = getDaoSession().getDriverUserInfoDao().queryBuilder().where(DriverUserInfoDao.Properties.userName.eq(userName));
        // Gives the first row whose userName equals the current user name, or null when none
        // matches; each list() call runs the query again.
        return query.list().isEmpty() ? null : query.list().get(0);
    }

}
