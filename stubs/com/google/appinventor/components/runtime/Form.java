// Stand-in for App Inventor's Form: a screen that lays out its visible components in creation order and delegates their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component {
  LinearLayout layout;
  private final List<String[]> events = new ArrayList<>();

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
    raise(this, "Initialize");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    raise(this, "TitlebarBackButtonClicked");
    return true;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void registerEventForDelegation(String componentName, String eventName) {
    events.add(new String[] {componentName, eventName});
  }

  public void raise(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String[] event : events) {
      if (event[1].equals(eventName)) {
        handled |= dispatchEvent(component, event[0], eventName, args);
      }
    }
    dispatchGenericEvent(component, eventName, !handled, args);
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
