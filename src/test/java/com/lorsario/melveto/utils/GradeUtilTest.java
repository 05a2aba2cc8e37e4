/*
 * Reads each entry of the grades array in the melveto-seed.json test resource and checks that both
 * GradeUtil lookups turn its id into its alias, using Robolectric's application context so the
 * asset files can be opened.
 */
package com.lorsario.melveto.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The grades of the picker (grade.json) and of the home label (grade_all.json) are the backend's. */
@RunWith(RobolectricTestRunner.class)
public class GradeUtilTest {

    @Test
    public void everyBackendGradeHasItsAliasInBothAssets() {
        Context context = ApplicationProvider.getApplicationContext();
        // The leading slash resolves the seed from the root of the test classpath; if the resource
        // is absent the stream is null and the reader fails before any assertion runs.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/melveto-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("grades")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            String alias = e.getAsJsonObject().get("alias").getAsString();
            // The first grade whose alias differs stops the loop, and the failure shows the seed's
            // alias as the expected value.
            assertEquals(alias, GradeUtil.getGradeAlias(context, id));
            assertEquals(alias, GradeUtil.getGradeAliasFromAll(context, id));
        }
    }
}
