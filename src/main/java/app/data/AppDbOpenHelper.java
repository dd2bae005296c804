package app.data;

import android.content.Context;

import com.tordaro.shipowner.common.data.db.model.DriverUserInfoDao;

import com.tordaro.shipowner.common.data.db.model.DaoMaster;

/**
 * 数据库创建与升级帮助类
 */

public class AppDbOpenHelper extends DaoMaster.OpenHelper {
    public AppDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * 创建数据库
     * @param db
     */
    @Override
    public void onCreate(org.greenrobot.greendao.database.Database db) {
        DaoMaster.createAllTables(db,false);
    }

    /**
     * 升级数据库
     * @param db The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        //升级数据库
        DriverUserInfoDao.createTable(db,true);
    }

    public final void addAddressColumn(org.greenrobot.greendao.database.Database db) {
        db.execSQL("ALTER TABLE 'USER' ADD COLUMN 'ADDRESS' TEXT;");
    }
}
