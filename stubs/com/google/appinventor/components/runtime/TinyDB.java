// Stand-in for App Inventor's TinyDB: values kept as JSON in the SharedPreferences of its Namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TinyDB implements Component {
  private final Form form;
  /**
   * Null until Namespace is called, so storing or reading before then throws; App Inventor's
   * TinyDB starts in the namespace TinyDB1.
   */
  private SharedPreferences prefs;

  public TinyDB(Form form) {
    this.form = form;
  }

  public void Namespace(String namespace) {
    prefs = form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object value) {
    prefs.edit().putString(tag, String.valueOf(JSONObject.wrap(value))).apply();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    if (!prefs.contains(tag)) {
      return valueIfTagNotThere;
    }
    Object value = new JSONTokener(prefs.getString(tag, "")).nextValue();
    if (!(value instanceof JSONArray array)) {
      return value;
    }
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      list.add(array.get(i));
    }
    return list;
  }
}
