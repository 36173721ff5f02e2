package com.payment.equatepe.database.dao;

import androidx.room.Dao;

/** Declared by AppDatabase and held by CCBankList, which queries nothing through it. */
@Dao
public interface BankListDao {
}
