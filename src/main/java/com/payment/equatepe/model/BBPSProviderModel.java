package com.payment.equatepe.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A biller of one bill category ({@code tag}), as the server lists it and the database caches it. */
@Entity
public class BBPSProviderModel {
    /**
     * With autoGenerate, Room treats 0 as unset and assigns a fresh id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String tag;
    public String bbpsId;
    public String billerName;
    public String billerCategory;
    public String logo;
    /** A JSON array of strings, each a JSON object with customParamName and optional values, minLength, maxLength. */
    public String customParamResp;
}
