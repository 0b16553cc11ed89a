/*
 * Runs the Bookmark screen under Robolectric over a seeded store and drives it through its
 * widgets: the listing, the Play, Remove and Cancel choices, both back paths, the one-shot ad
 * timer, a manifest permission, the environment procedures run through the frame, and the checks
 * in dispatchEvent. Each test seeds the store through Start.launch. choose clicks a row, presses
 * one dialog button and drains the main looper so the resulting events finish before the
 * assertions.
 */
package io.zaldatec.raviprakashsinghthakur370.videostatus2018;

import static io.zaldatec.raviprakashsinghthakur370.videostatus2018.Start.launch;
import static io.zaldatec.raviprakashsinghthakur370.videostatus2018.Start.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
  /**
   * The row texts double as the data URIs that Play passes to the VIEW intent.
   */
  private static final String A = "http://a/1", B = "http://b/2", C = "http://c/3";

  /**
   * index is the 0-based row, which the ListView stub turns into SelectionIndex index + 1; in the
   * stub Notifier, positive is Play, negative is Remove and neutral is Cancel.
   */
  private static AlertDialog choose(Bookmark form, int index, int button) {
    form.List_View1.performItemClick(null, index, index);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    dialog.getButton(button).performClick();
    // Runs whatever the click posted to the main looper before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  @Test
  public void opensWithTitleAndStoredRows() throws Exception {
    // The rows appear in the order they were stored.
    Bookmark form = launch(A, B);
    assertEquals("Bookmark", form.getTitle());
    assertEquals(List.of(A, B), rows(form.List_View1));
  }

  @Test
  public void playStartsViewIntentForPickedRow() throws Exception {
    Bookmark form = launch(A, B);
    // Row 1 is B: the dialog shows the picked text, and the started intent carries it as its data.
    AlertDialog dialog = choose(form, 1, AlertDialog.BUTTON_POSITIVE);
    assertEquals(B, shadowOf(dialog).getMessage());
    Intent started = shadowOf(form).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(B, started.getDataString());
  }

  @Test
  public void removeDropsPickedRowFromListAndStore() throws Exception {
    Bookmark form = launch(A, B, C);
    // Removing row 1 of three checks that the 1-based SelectionIndex is shifted back: B goes, and
    // A and C stay in both the view and the store.
    choose(form, 1, AlertDialog.BUTTON_NEGATIVE);
    assertEquals(List.of(A, C), rows(form.List_View1));
    assertEquals(List.of(A, C), form.TinyDB1.GetValue("bookmarks", null));
  }

  @Test
  public void cancelChangesNothing() throws Exception {
    Bookmark form = launch(A, B);
    // Neutral is Cancel, which Notifier1$AfterChoosing ignores.
    choose(form, 0, AlertDialog.BUTTON_NEUTRAL);
    assertEquals(List.of(A, B), rows(form.List_View1));
    assertEquals(List.of(A, B), form.TinyDB1.GetValue("bookmarks", null));
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void backButtonAndUpCloseScreen() throws Exception {
    Bookmark form = launch(A);
    // The click reaches Button1$Click through the form's event dispatch, and that handler finishes
    // the activity.
    form.Button1.performClick();
    assertTrue(form.isFinishing());
    // A fresh launch, because the first form is already finishing.
    form = launch(A);
    // android.R.id.home is the action-bar Up item, which the form raises as
    // TitlebarBackButtonClicked.
    assertTrue(form.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    assertTrue(form.isFinishing());
  }

  @Test
  public void clockShowsBothInterstitialsOnce() throws Exception {
    launch(A);
    // At 29 s the 30-second timer has not fired. By 120 s in total it would have fired four times
    // were it not one-shot, yet each ad logs only once.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
    assertTrue(ShadowLog.getLogsForTag("FacebookInterstitial").isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
    assertEquals(1, ShadowLog.getLogsForTag("FacebookInterstitial").size());
    assertEquals(1, ShadowLog.getLogsForTag("AdMobInterstitial").size());
  }

  @Test
  public void declaresC2dMessagePermission() throws Exception {
    // Manifest here is the app's own class in this package, so the permission must be declared
    // under the app's package name.
    assertEquals(Bookmark.class.getPackageName(), RuntimeEnvironment.getApplication().getPackageManager()
        .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }

  @Test
  public void formEnvironmentThroughFrame() throws Throwable {
    // Launched with no bookmarks; only the environment procedures are exercised.
    Bookmark form = launch();
    ModuleMethod lookup = form.lookupInFormEnvironment, isBound = form.isBoundInFormEnvironment;
    Symbol bound = Symbol.valueOf("bound"), unbound = Symbol.valueOf("unbound");
    // Binds through the frame by selector, then reads back through the other two procedures, with
    // and without a default.
    form.addToFormEnvironment.applyN(bound, "value");
    assertEquals("value", lookup.applyN(bound));
    assertEquals("value", lookup.applyN(bound, "default"));
    assertSame(Boolean.TRUE, isBound.applyN(bound));
    // An unbound name reads as Boolean.FALSE, the same sentinel the Java method returns.
    assertSame(Boolean.FALSE, lookup.applyN(unbound));
    assertEquals("default", lookup.applyN(unbound, "default"));
    assertSame(Boolean.FALSE, isBound.applyN(unbound));
    // A String where a Symbol is required is refused by the frame's match1, and ModuleMethod turns
    // that refusal into a WrongType for argument 1.
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN("bound"));
    assertTrue(wrong.getMessage().matches("Argument #1 .*'lookup-in-form-environment'.*"));
    // The refusal code is ModuleBody.NO_MATCH plus the argument position: -786432 + 1, whose low
    // 12 bits give 1.
    assertEquals(-786431, form.frame.match1(lookup, "bound", new CallContext()));
  }

  @Test
  public void dispatchEventChecksComponentAndReportsThrowingHandler() throws Exception {
    Bookmark form = launch(A);
    // Label1 is not the component bound to the name Button1, so no handler runs.
    assertFalse(form.dispatchEvent(form.Label1, "Button1", "Click", new Object[0]));
    // Binds lookupInFormEnvironment as Button1's Click handler, so that calling it with a String
    // throws.
    form.addToFormEnvironment(Symbol.valueOf("Button1$Click"), form.lookupInFormEnvironment);
    // Still true even though the handler threw; the WrongType message shows up in the toast from
    // processException.
    assertTrue(form.dispatchEvent(form.Button1, "Button1", "Click", new Object[] {"not a symbol"}));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("'lookup-in-form-environment'"));
  }
}
