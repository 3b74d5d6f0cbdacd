/*
 * Checks that Gson reads one reply JSON into each of six health update parser classes, and that
 * each exposes the nested result with its response code, message and row id. The classes are
 * reached by reflection, so each needs a public getUpdateHealthCardInfoResult method and its
 * result type public getters with these names.
 */
package com.cylelin.dma_staff.parser.health;

import com.cylelin.dma_staff.parser.health.healthupdate.BMIUpdate.UpdateBMIBaseParser;
import com.cylelin.dma_staff.parser.health.healthupdate.DentalUpdate.DentalInfoBaseParser;
import com.cylelin.dma_staff.parser.health.healthupdate.EarUpdate.UpdateEarInfoBaseParser;
import com.cylelin.dma_staff.parser.health.healthupdate.EmergencyUpdate.UpdateEmergencyInfoBaseParser;
import com.cylelin.dma_staff.parser.health.healthupdate.EyesUpdate.UpdateEyesInfoBaseParser;
import com.cylelin.dma_staff.parser.health.healthupdate.GeneralCheckupUpdate.UpdateGeneralCheckupInfoBaseParser;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class HealthUpdateParsersTest {

    private static final String REPLY =
            "{\"UpdateHealthCardInfoResult\":{\"ResponseCode\":1,\"ResponseMessage\":\"Updated\",\"RowTransID\":\"row-7\"}}";

    @Test
    public void gsonReadsTheReplyIntoEachParser() throws Exception {
        for (Class<?> parser : Arrays.asList(UpdateBMIBaseParser.class, DentalInfoBaseParser.class, UpdateEarInfoBaseParser.class,
                UpdateEmergencyInfoBaseParser.class, UpdateEyesInfoBaseParser.class, UpdateGeneralCheckupInfoBaseParser.class)) {
            // A new Gson parses REPLY into the class at hand before the result getter is called on
            // that object.
            Object result = parser.getMethod("getUpdateHealthCardInfoResult").invoke(new Gson().fromJson(REPLY, parser));
            // invoke boxes the return value and the literal 1 boxes to Integer, so this passes
            // only when getResponseCode returns an int or Integer equal to 1.
            assertEquals(1, result.getClass().getMethod("getResponseCode").invoke(result));
            assertEquals("Updated", result.getClass().getMethod("getResponseMessage").invoke(result));
            assertEquals("row-7", result.getClass().getMethod("getRowTransID").invoke(result));
        }
    }
}
