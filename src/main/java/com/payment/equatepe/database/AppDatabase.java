/*
 * Lazily builds one Room database, stored in the file DB_NAME with BBPSProviderModel as its only
 * entity, and hands out its DAOs from that single instance.
 */
package com.payment.equatepe.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.payment.equatepe.database.dao.BBPSProviderDao;
import com.payment.equatepe.database.dao.BankListDao;
import com.payment.equatepe.model.BBPSProviderModel;

/**
 * Main application database
 */
@Database(entities = {BBPSProviderModel.class}, version = 10, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase appDatabase = null;
    private static final String DB_NAME = "b2b_operator_cache";

    // Uses the application context so that no Activity is held by the cached instance.
    // allowMainThreadQueries lets DAO calls run on the UI thread. fallbackToDestructiveMigration
    // drops and recreates the tables when the schema version (10) changes and no migration path is
    // registered, so cached rows are lost.
    public static AppDatabase getInstance(Context context) {
        if (appDatabase == null)
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME).allowMainThreadQueries().fallbackToDestructiveMigration().build();
        return appDatabase;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public abstract BBPSProviderDao getBbpsProviderDao();
    public abstract BankListDao getBankListDao();
}
