/*
 * Holds one DriverUserInfoDao and one RegionDao, each built from a copy of the master's config. It
 * registers each DAO under its entity class so the session's generic calls find the right one.
 */
package com.tordaro.shipowner.common.data.db.model;

import com.tordaro.shipowner.module.user.entity.DriverUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig driverUserInfoDaoConfig;
    private final DaoConfig regionDaoConfig;

    private final DriverUserInfoDao driverUserInfoDao;
    private final RegionDao regionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session has its own identity scope. The map must contain
        // the class, which DaoMaster's constructor registers; otherwise get returns null and this
        // line throws.
        driverUserInfoDaoConfig = daoConfigMap.get(DriverUserInfoDao.class).clone();
        driverUserInfoDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        driverUserInfoDao = new DriverUserInfoDao(driverUserInfoDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);

        // Maps the entity class to its DAO, which the session uses for insert, load and similar
        // calls.
        registerDao(DriverUserInfo.class, driverUserInfoDao);
        registerDao(Region.class, regionDao);
    }

    public DriverUserInfoDao getDriverUserInfoDao() {
        return driverUserInfoDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

}
