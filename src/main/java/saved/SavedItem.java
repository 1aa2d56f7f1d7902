package saved;

import android.content.Context;
import android.util.Log;

import com.db.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One saved text, a row of TR_List.
 */
public class SavedItem {
    private final String id;
    private final String name;
    private final String value;

    private SavedItem(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    /** Every saved text, in the order they were saved. */
    public static ArrayList getAll(Context context) {
        DataBaseHelper dbHelper = DataBaseHelper.getInstance(context);
        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            Log.i("*** select ", e.getMessage());
        }
        dbHelper.openDataBase();
        ArrayList rows = dbHelper.executeQuery("select Id, Name, Value from TR_List", null);
        dbHelper.close();

        ArrayList items = new ArrayList();
        for (Object row : rows) {
            ArrayList record = (ArrayList) row;
            items.add(new SavedItem((String) record.get(0), (String) record.get(1), (String) record.get(2)));
        }
        return items;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
