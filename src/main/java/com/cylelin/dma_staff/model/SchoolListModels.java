package com.cylelin.dma_staff.model;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.util.PreferenceHelper;

/**
 * The school's menus, stored as JSON under pref_school_menus.
 */
public class SchoolListModels {

    public static void deleteAllMenus() {
        PreferenceHelper.getInstance().remove(R.string.pref_school_menus);
    }
}
