/*
 * Gson sets the city's id and name from the id and name keys; an id missing from the reply stays
 * 0, the int default.
 */
package com.fenlato.porteruser.service.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city (thana): its id (never 0) and name.
 */
public class CityData {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
