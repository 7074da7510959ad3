/*
 * Implements AppDatabase for Room. It hands out one lazily created DAO of each kind, tracks
 * changes on three tables and builds the SQLite open helper. The helper's delegate, for schema
 * version 1, creates the tables on a fresh database and stores the identity hash. On open, the
 * delegate compares each table's columns on disk with the expected ones and fails the open at the
 * first mismatch. getRequiredTypeConverters lists, for each DAO interface, the converters that DAO
 * needs.
 */
package com.al.haramain.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that the double-checked creation in the getters publishes each DAO fully built;
     * each DAO is created at most once per database object.
     */
    private volatile dao.GpsDao gpsDao;
    private volatile dao.PrayerTimeDao prayerTimeDao;

    @Override
    public dao.PrayerTimeDao getPrayerTimeDao() {
        // This fast path takes no lock once the DAO exists; the null check is repeated under the
        // lock, so two threads racing here still create just one PrayerTimeDaoImpl.
        if(this.prayerTimeDao != null) {
            return this.prayerTimeDao;
        } else {
            // Locks on this database object, the same monitor getGpsDao uses, so the two getters
            // never build their DAOs at the same moment.
            synchronized(this) {
                if(this.prayerTimeDao == null) {
                    this.prayerTimeDao = new dao.PrayerTimeDaoImpl(this);
                }

                return this.prayerTimeDao;
            }
        }
    }

    @Override
    public dao.GpsDao getGpsDao() {
        // Same double-checked pattern as getPrayerTimeDao, producing one GpsDaoImpl.
        if(this.gpsDao != null) {
            return this.gpsDao;
        } else {
            synchronized(this) {
                if(this.gpsDao == null) {
                    this.gpsDao = new dao.GpsDaoImpl(this);
                }

                return this.gpsDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps start empty.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // These names must match the tables created below, because change notifications for
        // observing queries are keyed on them; a table left out here would not be tracked.
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"prayer_time_data", "gps_data", "sub_gps_data"});
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; the first of the two hex strings passed after this delegate
        // must equal the hash written into room_master_table in createAllTables.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, (new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // onValidateSchema matches these column names literally, including dhujar_jamma
                // beside dhuhar, so a change here needs the same change there; id and the five
                // enable columns are the only NOT NULL columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_time_data` (`id` TEXT NOT NULL, `day` TEXT, `month` TEXT, `year` TEXT, `fajr` TEXT, `fajr_jamma` TEXT, `sunrise` TEXT, `sunrise_jamma` TEXT, `dhuhar` TEXT, `dhujar_jamma` TEXT, `asr` TEXT, `asr_jamma` TEXT, `maghrib` TEXT, `maghrib_jamma` TEXT, `isha` TEXT, `isha_jamma` TEXT, `category_id` TEXT, `date` TEXT, `fajr_enable` INTEGER NOT NULL, `dhuhar_enable` INTEGER NOT NULL, `asr_enable` INTEGER NOT NULL, `maghrib_enable` INTEGER NOT NULL, `isha_enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gps_data` (`gps_heading_id` TEXT NOT NULL, `gps_heading` TEXT, `gps_heading_en` TEXT, `category_id` TEXT, PRIMARY KEY(`gps_heading_id`))");
                // Unlike gps_data and prayer_time_data, which store category_id as TEXT, this
                // table declares it as an INTEGER column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sub_gps_data` (`gps_sub_heading_id` TEXT NOT NULL, `gps_heading_id` TEXT, `gps_place` TEXT, `gps_place_en` TEXT, `latitude` TEXT, `longitude` TEXT, `category_id` INTEGER, PRIMARY KEY(`gps_sub_heading_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored hash on later opens to detect a schema that changed
                // without a version change; REPLACE keeps a single row if this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efffac905a964835bc1c631f74eeba4e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the three app tables; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `prayer_time_data`");
                db.execSQL("DROP TABLE IF EXISTS `gps_data`");
                db.execSQL("DROP TABLE IF EXISTS `sub_gps_data`");
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first and the invalidation tracker is then initialised on
                // it, so the tracker can start watching the tables listed in
                // createInvalidationTracker.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Runs after any migration and removes full-text-search sync triggers; none of the
                // three tables here is a full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that each table on disk matches the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 23 matches the column count. Each Column gives the name, the SQL type
                // and the NOT NULL flag. It also gives the position in the primary key (1 for id,
                // 0 when the column is not part of the key), no default value, and 1 to mark the
                // column as declared by the entity.
                HashMap prayerTimeColumns = new HashMap(23);
                prayerTimeColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                prayerTimeColumns.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("fajr", new TableInfo.Column("fajr", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("fajr_jamma", new TableInfo.Column("fajr_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("sunrise_jamma", new TableInfo.Column("sunrise_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("dhuhar", new TableInfo.Column("dhuhar", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("dhujar_jamma", new TableInfo.Column("dhujar_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("asr", new TableInfo.Column("asr", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("asr_jamma", new TableInfo.Column("asr_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("maghrib", new TableInfo.Column("maghrib", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("maghrib_jamma", new TableInfo.Column("maghrib_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("isha", new TableInfo.Column("isha", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("isha_jamma", new TableInfo.Column("isha_jamma", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                prayerTimeColumns.put("fajr_enable", new TableInfo.Column("fajr_enable", "INTEGER", true, 0, null, 1));
                prayerTimeColumns.put("dhuhar_enable", new TableInfo.Column("dhuhar_enable", "INTEGER", true, 0, null, 1));
                prayerTimeColumns.put("asr_enable", new TableInfo.Column("asr_enable", "INTEGER", true, 0, null, 1));
                prayerTimeColumns.put("maghrib_enable", new TableInfo.Column("maghrib_enable", "INTEGER", true, 0, null, 1));
                prayerTimeColumns.put("isha_enable", new TableInfo.Column("isha_enable", "INTEGER", true, 0, null, 1));
                HashSet prayerTimeForeignKeys = new HashSet(0);
                HashSet prayerTimeIndices = new HashSet(0);
                TableInfo prayerTimeExpected = new TableInfo("prayer_time_data", prayerTimeColumns, prayerTimeForeignKeys, prayerTimeIndices);
                // Reads the table's real columns, foreign keys and indices from the open database,
                // so the comparison below works on what is on disk.
                TableInfo prayerTimeFound = TableInfo.read(db, "prayer_time_data");
                // Any difference, such as a missing column, a changed type or a changed NOT NULL
                // flag, fails validation. The message names the model class and prints the
                // expected and found schemas, and Room then refuses to open the database.
                if(!prayerTimeExpected.equals(prayerTimeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "prayer_time_data(com.al.haramain.model.PrayerTimeDatum).\n Expected:\n" + prayerTimeExpected + "\n Found:\n" + prayerTimeFound);
                } else {
                    // Reached only when prayer_time_data matched; the tables are checked in this
                    // fixed order and checking stops at the first mismatch.
                    HashMap gpsColumns = new HashMap(4);
                    gpsColumns.put("gps_heading_id", new TableInfo.Column("gps_heading_id", "TEXT", true, 1, null, 1));
                    gpsColumns.put("gps_heading", new TableInfo.Column("gps_heading", "TEXT", false, 0, null, 1));
                    gpsColumns.put("gps_heading_en", new TableInfo.Column("gps_heading_en", "TEXT", false, 0, null, 1));
                    gpsColumns.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                    HashSet gpsForeignKeys = new HashSet(0);
                    HashSet gpsIndices = new HashSet(0);
                    TableInfo gpsExpected = new TableInfo("gps_data", gpsColumns, gpsForeignKeys, gpsIndices);
                    TableInfo gpsFound = TableInfo.read(db, "gps_data");
                    if(!gpsExpected.equals(gpsFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "gps_data(com.al.haramain.model.HeadingModel.Datum).\n Expected:\n" + gpsExpected + "\n Found:\n" + gpsFound);
                    } else {
                        // Seven columns, with gps_sub_heading_id as the only key column and
                        // gps_heading_id as plain nullable TEXT with no foreign key declared.
                        HashMap subGpsColumns = new HashMap(7);
                        subGpsColumns.put("gps_sub_heading_id", new TableInfo.Column("gps_sub_heading_id", "TEXT", true, 1, null, 1));
                        subGpsColumns.put("gps_heading_id", new TableInfo.Column("gps_heading_id", "TEXT", false, 0, null, 1));
                        subGpsColumns.put("gps_place", new TableInfo.Column("gps_place", "TEXT", false, 0, null, 1));
                        subGpsColumns.put("gps_place_en", new TableInfo.Column("gps_place_en", "TEXT", false, 0, null, 1));
                        subGpsColumns.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                        subGpsColumns.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                        // Must stay INTEGER as created above; declaring TEXT here would make every
                        // database created by createAllTables fail validation.
                        subGpsColumns.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
                        HashSet subGpsForeignKeys = new HashSet(0);
                        HashSet subGpsIndices = new HashSet(0);
                        TableInfo subGpsExpected = new TableInfo("sub_gps_data", subGpsColumns, subGpsForeignKeys, subGpsIndices);
                        TableInfo subGpsFound = TableInfo.read(db, "sub_gps_data");
                        if(!subGpsExpected.equals(subGpsFound)) {
                            return new RoomOpenHelper.ValidationResult(false, "sub_gps_data(com.al.haramain.model.SubHeadingModel.Datum).\n Expected:\n" + subGpsExpected + "\n Found:\n" + subGpsFound);
                        } else {
                            // All three tables matched, so the open proceeds with no error
                            // message.
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                    }
                }
            }
        }), "efffac905a964835bc1c631f74eeba4e", "293a6f94abaebf860ebdf07d348547cf");
        // Wraps the callback in a helper configuration that reuses the context and database name
        // Room was configured with.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        // The configured factory produces the actual SQLite helper, so that factory, not this
        // method, picks the underlying SQLite implementation.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public List getAutoMigrations(Map specs) {
        // No automatic migrations exist, so the specs map is ignored and an empty list is
        // returned.
        ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Likewise empty, because no auto-migration spec classes are required.
        HashSet specClasses = new HashSet();
        return specClasses;
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Room uses this map to check that each converter a DAO needs was supplied; each list
        // comes from that DAO implementation's getRequiredConverters.
        HashMap typeConverters = new HashMap();
        typeConverters.put(dao.GpsDao.class, dao.GpsDaoImpl.getRequiredConverters());
        typeConverters.put(dao.PrayerTimeDao.class, dao.PrayerTimeDaoImpl.getRequiredConverters());
        return typeConverters;
    }
}
