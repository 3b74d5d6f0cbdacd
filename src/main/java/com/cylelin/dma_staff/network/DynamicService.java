package com.cylelin.dma_staff.network;

import com.cylelin.dma_staff.parser.attendance.StudentListParser;
import com.cylelin.dma_staff.parser.forgetpassword.ForgetPasswordParser;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The school service's methods; each posts its parameters as a JSON body.
 */
public interface DynamicService {

    @POST("ForgotPassword")
    Call<ForgetPasswordParser> getForgotPassword(@Body HashMap<String, String> params);

    @POST("GetStudentList")
    Call<StudentListParser> getStudentList(@Body HashMap<String, String> params);
}
