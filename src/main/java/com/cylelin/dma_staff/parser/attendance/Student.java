/*
 * Gson model of one StudentList entry, holding only its StudentName.
 */
package com.cylelin.dma_staff.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class Student {

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("StudentName")
    public String getStudentName() {
        return studentName;
    }
}
