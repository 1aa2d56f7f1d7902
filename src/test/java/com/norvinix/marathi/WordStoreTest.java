package com.norvinix.marathi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local store that the typing and saving jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class WordStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wordPairsComeBackInOrderWithTheWordLast() throws Exception {
        JSONArray pairs = new JSONArray("[\"c3\",\"c1\",\"c2\",\"it's\"]");
        assertEquals("true", WordStore.saveWordPairs(pairs, 7, context));
        assertEquals(pairs.toString(), WordStore.loadWordPairs("it's", context).toString());
        assertEquals("[\"never\"]", WordStore.loadWordPairs("never", context).toString());
    }

    @Test
    public void executeSqlReportsWhetherTheStatementRan() {
        WordStore.saveText("kahi", 5, context);
        assertEquals("false", WordStore.executeSql(context, "delete from NoSuchTable"));
        assertEquals("true", WordStore.executeSql(context, "delete from TR_List where Id='5'"));
    }
}
