package com.norvinix.marathi;

import android.content.DialogInterface;
import android.widget.Toast;

import saved.SavedItem;

/**
 * Dialog button handler that deletes the saved row for this item, then reloads the saved items and
 * gives the list a new adapter.
 */
class DeleteRowClickListener implements DialogInterface.OnClickListener {
    private final SavedItemDeleteListener holder;
    DeleteRowClickListener(SavedItemDeleteListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // quotes are doubled so the value stays inside the SQL string literal
        String sqlQuery = "delete from TR_List where Id=" + "'"
                + String.valueOf(holder.item.getId()).replace("'", "''") + "'";
        String result = WordStore.executeSql(holder.adapter.savedList, sqlQuery);
        // executeSql reports success as the string "true"; any other result leaves the list as it
        // was and shows no message.
        if (result.equals("true")) {
            Toast.makeText(holder.adapter.savedList.appContext,
                    holder.item.getName() + " removed", Toast.LENGTH_SHORT)
                    .show();
            // The items are reloaded first so the new adapter is built with the items after the
            // deletion.
            holder.adapter.savedList.savedItems = SavedItem.getAll(holder.adapter.savedList);
            holder.adapter.savedList.itemListView.setAdapter(new SavedListAdapter(
                    holder.adapter.savedList, holder.adapter.savedList, R.id.itemlist,
                    holder.adapter.savedList.savedItems));

        }
    }
}
