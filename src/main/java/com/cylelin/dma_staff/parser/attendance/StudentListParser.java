/*
 * Gson reads the GetStudentList reply into this object. getStudentListResult is null when the
 * reply has no such object.
 */
package com.cylelin.dma_staff.parser.attendance;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the GetStudentList reply's top-level "GetStudentListResult" object.
 */
public class StudentListParser {

    @SerializedName("GetStudentListResult")
    private StudentListResult studentListResult;

    @SerializedName("GetStudentListResult")
    public StudentListResult getStudentListResult() {
        return studentListResult;
    }
}
