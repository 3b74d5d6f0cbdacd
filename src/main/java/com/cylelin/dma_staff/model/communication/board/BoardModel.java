package com.cylelin.dma_staff.model.communication.board;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.util.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * A board the staff member teaches, stored by login in a JSON list under pref_board_list.
 */
public class BoardModel {

    @SerializedName("BoardName")
    private String boardName;
    @SerializedName("BoardTransID")
    private String boardTransID;

    /**
     * The stored boards in their stored order; empty when none are stored.
     */
    public static List<BoardModel> getBoardsList() {
        return Arrays.asList(new Gson().fromJson(PreferenceHelper.getInstance().getString(R.string.pref_board_list, "[]"), BoardModel[].class));
    }

    public String getBoardName() {
        return boardName;
    }

    public String getBoardTransID() {
        return boardTransID;
    }
}
