/*
 * launch writes the given addresses as a single JSON array string under bookmarks in the Bookmarks
 * preferences before the activity exists, which is the form the store's GetValue parses, so
 * Initialize lists them. BookmarkTest imports launch and rows.
 */
package io.zaldatec.raviprakashsinghthakur370.videostatus2018;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, on Robolectric: stores -Dbookmarks (space-separated), opens the launcher activity, prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  static Bookmark launch(String... bookmarks) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("Bookmarks", Context.MODE_PRIVATE).edit()
        .putString("bookmarks", new JSONArray(Arrays.asList(bookmarks)).toString()).commit();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The launcher class must be Bookmark or a subclass of it, or asSubclass throws
    // ClassCastException.
    Class<?> activity = Class.forName(launcher.getComponent().getClassName());
    // setup carries the activity through create and resume, so $define and Initialize have run by
    // the time it returns.
    return Robolectric.buildActivity(activity.asSubclass(Bookmark.class), launcher).setup().get();
  }

  static List<Object> rows(AdapterView<?> list) {
    Object[] rows = new Object[list.getCount()];
    // Reads the rows through the adapter, so the result reflects the last Elements call, not what
    // has been drawn.
    Arrays.setAll(rows, list::getItemAtPosition);
    return Arrays.asList(rows);
  }

  @Test
  public void start() throws Exception {
    // Addresses are split on single spaces, so a run of spaces yields empty rows.
    Bookmark screen = launch(System.getProperty("bookmarks", "").split(" "));
    System.out.println(screen.getTitle() + "\n" + screen.Label1.getText());
    rows(screen.List_View1).forEach(row -> System.out.println("  " + row));
    System.out.println(screen.Label2.getText() + "\n" + screen.Button1.getText());
  }
}
