package com.al.haramain.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t3.t_2;

import w3.g_2;
import w3.h_2;

/**
 * Room implementation of AppDatabase. It declares the three tables, builds each DAO once per
 * database and checks the on-disk schema when the database opens.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private volatile dao.GpsDao gpsDao;
    private volatile dao.PrayerTimeDao prayerTimeDao;

    @Override
    public dao.PrayerTimeDao getPrayerTimeDao() {
        // The fast path reads the volatile field without locking. The lock and the second null
        // check make sure only one PrayerTimeDaoImpl is built, even when calls arrive
        // concurrently.
        if(this.prayerTimeDao != null) {
            return this.prayerTimeDao;
        } else {
            synchronized(this) {
                if(this.prayerTimeDao == null) {
                    this.prayerTimeDao = new dao.PrayerTimeDaoImpl(this);
                }

                dao.PrayerTimeDao result = this.prayerTimeDao;
                return result;
            }
        }
    }

    @Override
    public dao.GpsDao getGpsDao() {
        // Uses the same double-checked pattern as getPrayerTimeDao, so only one GpsDaoImpl is
        // built.
        if(this.gpsDao != null) {
            return this.gpsDao;
        } else {
            synchronized(this) {
                if(this.gpsDao == null) {
                    this.gpsDao = new dao.GpsDaoImpl(this);
                }

                dao.GpsDao result = this.gpsDao;
                return result;
            }
        }
    }

    @Override
    protected androidx.room.c_2 g() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // These names must stay in step with the tables created, dropped and checked in the open
        // helper callback.
        return new androidx.room.c_2(this, shadowTables, viewTables, new String[]{"prayer_time_data", "gps_data", "sub_gps_data"});
    }

    @Override
    protected h_2 h(t3.h_2 configuration) {
        t_2 openHelperCallback = new t_2(configuration, (new t_2.b_2(1) {
            @Override
            public void a(g_2 db) {
                // Every column here must also appear in the expected map below with the same type
                // and NOT NULL flag, or the schema check fails. IF NOT EXISTS leaves an existing
                // table unchanged.
                db.w("CREATE TABLE IF NOT EXISTS `prayer_time_data` (`id` TEXT NOT NULL, `day` TEXT, `month` TEXT, `year` TEXT, `fajr` TEXT, `fajr_jamma` TEXT, `sunrise` TEXT, `sunrise_jamma` TEXT, `dhuhar` TEXT, `dhujar_jamma` TEXT, `asr` TEXT, `asr_jamma` TEXT, `maghrib` TEXT, `maghrib_jamma` TEXT, `isha` TEXT, `isha_jamma` TEXT, `category_id` TEXT, `date` TEXT, `fajr_enable` INTEGER NOT NULL, `dhuhar_enable` INTEGER NOT NULL, `asr_enable` INTEGER NOT NULL, `maghrib_enable` INTEGER NOT NULL, `isha_enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.w("CREATE TABLE IF NOT EXISTS `gps_data` (`gps_heading_id` TEXT NOT NULL, `gps_heading` TEXT, `gps_heading_en` TEXT, `category_id` TEXT, PRIMARY KEY(`gps_heading_id`))");
                db.w("CREATE TABLE IF NOT EXISTS `sub_gps_data` (`gps_sub_heading_id` TEXT NOT NULL, `gps_heading_id` TEXT, `gps_place` TEXT, `gps_place_en` TEXT, `latitude` TEXT, `longitude` TEXT, `category_id` INTEGER, PRIMARY KEY(`gps_sub_heading_id`))");
                db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to the helper after the callback. Id
                // 42 is replaced on each run, so the table only ever holds one row.
                db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efffac905a964835bc1c631f74eeba4e')");
            }

            @Override
            public void b(g_2 db) {
                // Drops all three tables, so their rows are lost rather than carried over.
                db.w("DROP TABLE IF EXISTS `prayer_time_data`");
                db.w("DROP TABLE IF EXISTS `gps_data`");
                db.w("DROP TABLE IF EXISTS `sub_gps_data`");
                List callbacks = AppDatabase_Impl.this.h;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void c(g_2 db) {
                List callbacks = AppDatabase_Impl.this.h;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void d(g_2 db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.w(db);
                List callbacks = AppDatabase_Impl.this.h;
                if(callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if(iterator.hasNext()) {
                        d.d_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                u3.b_2.b(db);
            }

            // Checks that each table on disk matches the expected schema
            @Override
            public t_2.c_2 g(g_2 db) {
                // The expected maps must match the CREATE statements exactly. A different type,
                // nullability or key position returns an invalid result that names the table and
                // prints both schemas.
                HashMap prayerTimeColumns = new HashMap(23);
                // Key position 1 makes id the only primary key column; every other column uses 0.
                prayerTimeColumns.put("id", new u3.d_2.a_2("id", "TEXT", true, 1, (String)null, 1));
                prayerTimeColumns.put("day", new u3.d_2.a_2("day", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("month", new u3.d_2.a_2("month", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("year", new u3.d_2.a_2("year", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("fajr", new u3.d_2.a_2("fajr", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("fajr_jamma", new u3.d_2.a_2("fajr_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("sunrise", new u3.d_2.a_2("sunrise", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("sunrise_jamma", new u3.d_2.a_2("sunrise_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("dhuhar", new u3.d_2.a_2("dhuhar", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("dhujar_jamma", new u3.d_2.a_2("dhujar_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("asr", new u3.d_2.a_2("asr", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("asr_jamma", new u3.d_2.a_2("asr_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("maghrib", new u3.d_2.a_2("maghrib", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("maghrib_jamma", new u3.d_2.a_2("maghrib_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("isha", new u3.d_2.a_2("isha", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("isha_jamma", new u3.d_2.a_2("isha_jamma", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("category_id", new u3.d_2.a_2("category_id", "TEXT", false, 0, (String)null, 1));
                prayerTimeColumns.put("date", new u3.d_2.a_2("date", "TEXT", false, 0, (String)null, 1));
                // The enable columns are the only NOT NULL columns besides the key.
                prayerTimeColumns.put("fajr_enable", new u3.d_2.a_2("fajr_enable", "INTEGER", true, 0, (String)null, 1));
                prayerTimeColumns.put("dhuhar_enable", new u3.d_2.a_2("dhuhar_enable", "INTEGER", true, 0, (String)null, 1));
                prayerTimeColumns.put("asr_enable", new u3.d_2.a_2("asr_enable", "INTEGER", true, 0, (String)null, 1));
                prayerTimeColumns.put("maghrib_enable", new u3.d_2.a_2("maghrib_enable", "INTEGER", true, 0, (String)null, 1));
                prayerTimeColumns.put("isha_enable", new u3.d_2.a_2("isha_enable", "INTEGER", true, 0, (String)null, 1));
                HashSet prayerTimeForeignKeys = new HashSet(0);
                HashSet prayerTimeIndices = new HashSet(0);
                u3.d_2 prayerTimeExpected = new u3.d_2("prayer_time_data", prayerTimeColumns, prayerTimeForeignKeys, prayerTimeIndices);
                u3.d_2 prayerTimeFound = u3.d_2.a(db, "prayer_time_data");
                // Tables are checked in order and the first mismatch is returned, so later tables
                // are not examined.
                if(!prayerTimeExpected.equals(prayerTimeFound)) {
                    return new t_2.c_2(false, "prayer_time_data(com.al.haramain.model.PrayerTimeDatum).\n Expected:\n" + prayerTimeExpected + "\n Found:\n" + prayerTimeFound);
                } else {
                    HashMap gpsColumns = new HashMap(4);
                    gpsColumns.put("gps_heading_id", new u3.d_2.a_2("gps_heading_id", "TEXT", true, 1, (String)null, 1));
                    gpsColumns.put("gps_heading", new u3.d_2.a_2("gps_heading", "TEXT", false, 0, (String)null, 1));
                    gpsColumns.put("gps_heading_en", new u3.d_2.a_2("gps_heading_en", "TEXT", false, 0, (String)null, 1));
                    gpsColumns.put("category_id", new u3.d_2.a_2("category_id", "TEXT", false, 0, (String)null, 1));
                    HashSet gpsForeignKeys = new HashSet(0);
                    HashSet gpsIndices = new HashSet(0);
                    u3.d_2 gpsExpected = new u3.d_2("gps_data", gpsColumns, gpsForeignKeys, gpsIndices);
                    u3.d_2 gpsFound = u3.d_2.a(db, "gps_data");
                    if(!gpsExpected.equals(gpsFound)) {
                        return new t_2.c_2(false, "gps_data(com.al.haramain.model.HeadingModel.Datum).\n Expected:\n" + gpsExpected + "\n Found:\n" + gpsFound);
                    } else {
                        HashMap subGpsColumns = new HashMap(7);
                        subGpsColumns.put("gps_sub_heading_id", new u3.d_2.a_2("gps_sub_heading_id", "TEXT", true, 1, (String)null, 1));
                        subGpsColumns.put("gps_heading_id", new u3.d_2.a_2("gps_heading_id", "TEXT", false, 0, (String)null, 1));
                        subGpsColumns.put("gps_place", new u3.d_2.a_2("gps_place", "TEXT", false, 0, (String)null, 1));
                        subGpsColumns.put("gps_place_en", new u3.d_2.a_2("gps_place_en", "TEXT", false, 0, (String)null, 1));
                        subGpsColumns.put("latitude", new u3.d_2.a_2("latitude", "TEXT", false, 0, (String)null, 1));
                        subGpsColumns.put("longitude", new u3.d_2.a_2("longitude", "TEXT", false, 0, (String)null, 1));
                        // category_id is INTEGER in this table but TEXT in gps_data and
                        // prayer_time_data.
                        subGpsColumns.put("category_id", new u3.d_2.a_2("category_id", "INTEGER", false, 0, (String)null, 1));
                        HashSet subGpsForeignKeys = new HashSet(0);
                        HashSet subGpsIndices = new HashSet(0);
                        u3.d_2 subGpsExpected = new u3.d_2("sub_gps_data", subGpsColumns, subGpsForeignKeys, subGpsIndices);
                        u3.d_2 subGpsFound = u3.d_2.a(db, "sub_gps_data");
                        if(!subGpsExpected.equals(subGpsFound)) {
                            return new t_2.c_2(false, "sub_gps_data(com.al.haramain.model.SubHeadingModel.Datum).\n Expected:\n" + subGpsExpected + "\n Found:\n" + subGpsFound);
                        } else {
                            return new t_2.c_2(true, (String)null);
                        }
                    }
                }
            }
        }), "efffac905a964835bc1c631f74eeba4e", "293a6f94abaebf860ebdf07d348547cf");
        h_2.b_2 helperConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(openHelperCallback).a();
        return configuration.c.a(helperConfig);
    }

    @Override
    public List j(Map specs) {
        // Returns an empty list whatever specs holds.
        ArrayList migrations = new ArrayList();
        return (List)migrations;
    }

    @Override
    public Set p() {
        HashSet specClasses = new HashSet();
        return (Set)specClasses;
    }

    @Override
    protected Map q() {
        HashMap typeConverters = new HashMap();
        // Each DAO interface is mapped to the converters its implementation reports.
        typeConverters.put(dao.GpsDao.class, dao.GpsDaoImpl.getRequiredConverters());
        typeConverters.put(dao.PrayerTimeDao.class, dao.PrayerTimeDaoImpl.getRequiredConverters());
        return (Map)typeConverters;
    }
}
