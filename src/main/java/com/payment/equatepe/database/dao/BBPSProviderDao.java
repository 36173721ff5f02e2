/*
 * Room queries over cached BBPS provider rows, grouped by a tag column: list or count the rows for
 * one tag, insert, update or delete rows, or empty the whole table.
 */
package com.payment.equatepe.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.payment.equatepe.model.BBPSProviderModel;

import java.util.List;

@Dao
public interface BBPSProviderDao {

    @Query("SELECT * FROM BBPSProviderModel WHERE tag = :tag")
    List<BBPSProviderModel> getAllItem(String tag);

    /**
     * Delegates to the COUNT query. Three rows with the tag give true, and none give false.
     */
    default boolean doesRecordExistForType(String tag) {
        int count = countRecordsByType(tag);
        return count > 0;
    }

    /**
     * On a primary key clash, the existing row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BBPSProviderModel... providers);

    @Update
    void update(BBPSProviderModel... providers);

    /**
     * Uses Room's default ABORT strategy, so a duplicate key throws, and because the insert runs
     * in one transaction, none of the list is stored.
     */
    @Insert
    void insertAll(List<BBPSProviderModel> providers);

    @Delete
    void delete(BBPSProviderModel provider);

    /**
     * Deletes rows of every tag, not just one.
     */
    @Query("DELETE FROM BBPSProviderModel")
    void cleanTable();

    @Query("SELECT COUNT(*) FROM BBPSProviderModel WHERE tag = :modelTag")
    int countRecordsByType(String modelTag);
}
