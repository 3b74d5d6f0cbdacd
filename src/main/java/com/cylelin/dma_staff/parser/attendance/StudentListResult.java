package com.cylelin.dma_staff.parser.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students of the asked section; an empty list for an unknown one.
 */
public class StudentListResult {

    @SerializedName("StudentList")
    private List<Student> studentList;

    @SerializedName("StudentList")
    public List<Student> getStudentList() {
        return studentList;
    }
}
