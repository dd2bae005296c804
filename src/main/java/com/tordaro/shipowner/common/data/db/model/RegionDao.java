/*
 * Maps Region to the REGION table, with CODE as the text primary key and NAME and CHILDREN as
 * text. Writing binds the three fields into statement slots 1 to 3 and turns children into JSON
 * through childrenConverter. Reading takes the columns from offset to offset+2 and turns CHILDREN
 * back into a list. The key is the code rather than a row id, so insert keeps the code as the key,
 * and an entity without a code has no key.
 */
package com.tordaro.shipowner.common.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "REGION".
 */
public class RegionDao extends AbstractDao<Region, String> {

    public static final String TABLENAME = "REGION";

    /**
     * Properties of entity Region.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column positions that readEntity uses. Children is typed
         * String because the column holds JSON text.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Children = new Property(2, String.class, "children", false, "CHILDREN");
    }

    private final Region.ChildrenConverter childrenConverter = new Region.ChildrenConverter();

    public RegionDao(DaoConfig config) {
        super(config);
    }

    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, this adds IF NOT EXISTS, so an existing table is left as it is instead of the
        // statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"NAME\" TEXT," + // 1: name
                "\"CHILDREN\" TEXT);"); // 2: children
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Region entity) {
        // Cleared first because the statement is reused. A null field is then bound as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            // Bind slots count from 1, one more than the property ordinals.
            stmt.bindString(1, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        List<Region> children = entity.getChildren();
        if (children != null) {
            // Null children leave the column NULL, while an empty list is stored as the JSON text
            // of an empty array.
            stmt.bindString(3, childrenConverter.convertToDatabaseValue(children));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Region entity) {
        // Binds the same way as the method above, for the Android statement type; the two methods
        // have to stay in step.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        List<Region> children = entity.getChildren();
        if (children != null) {
            stmt.bindString(3, childrenConverter.convertToDatabaseValue(children));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Region readEntity(Cursor cursor, int offset) {
        // A NULL CHILDREN column gives null children, not an empty list.
        Region entity = new Region( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 2)) // children
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        // Refills an existing object in place, field by field, with the same conversions as above.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildren(cursor.isNull(offset + 2) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final String updateKeyAfterInsert(Region entity, long rowId) {
        // The row id is ignored, and the text code serves as the key.
        return entity.getCode();
    }

    @Override
    public String getKey(Region entity) {
        // A null entity gives a null key, whereas hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Region entity) {
        return entity.getCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity.
        return true;
    }

}
