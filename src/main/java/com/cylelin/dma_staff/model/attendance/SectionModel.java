package com.cylelin.dma_staff.model.attendance;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.util.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * A section the staff member takes attendance for, stored by login in a JSON list under
 * pref_section_list.
 */
public class SectionModel {

    @SerializedName("SectionName")
    private String sectionName;
    @SerializedName("SectionTransID")
    private String sectionTransID;

    /**
     * The stored sections in their stored order; empty when none are stored.
     */
    public static List<SectionModel> getSectionsList() {
        return Arrays.asList(new Gson().fromJson(PreferenceHelper.getInstance().getString(R.string.pref_section_list, "[]"), SectionModel[].class));
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }
}
