/*
 * Shows the bookmarked addresses kept in a TinyDB store and lets the user play one through a VIEW
 * intent or remove it; two interstitial ads load and show once, 30 seconds after the init thunks
 * run. The constructor builds nothing. It records each component with its init thunk, and for each
 * handler it records an event and binds a Comp$Event symbol to a ModuleMethod on the frame.
 * $define turns those records into live components in the public fields, registers the events,
 * then runs the after-creation thunk and every init thunk. Events come back through dispatchEvent,
 * which finds the handler by the same Comp$Event symbol, runs it through the frame and reports any
 * exception as an alert.
 */
package io.zaldatec.raviprakashsinghthakur370.videostatus2018;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.*;
import org.json.JSONException;

/** The Bookmark screen; its handlers and property thunks are ModuleMethods run through its frame. */
public class Bookmark extends Form {
  /**
   * Key under which $define binds the form itself, the container name recorded for every
   * component, and the tag used by both log methods.
   */
  static final Symbol FORM_NAME = Symbol.valueOf("Bookmark");

  /** The running form, through which the static lambdas reach the components. */
  public static Bookmark form;

  /**
   * Every ModuleMethod in this class is built on this frame, which the constructor hands this form
   * as $main before any of them can run.
   */
  final Bookmark$frame frame = new Bookmark$frame();

  /** The form's environment procedures, each run through its frame. */
  public final ModuleMethod addToFormEnvironment = new ModuleMethod(frame, 3, "add-to-form-environment"),
      lookupInFormEnvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment"),
      isBoundInFormEnvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");

  /**
   * $define fills these by reflection from the recorded component names, so each field must stay
   * public and be spelled exactly like its component; they are null until then.
   */
  public Label Label1, Label2;
  public ListView List_View1;
  public TinyDB TinyDB1;
  public ActivityStarter ActivityStarter1;
  public Button Button1;
  public Notifier Notifier1;
  public Clock Clock1;
  public FacebookInterstitial Facebook_Interstitial1;
  public AdMobInterstitial AdMob_Interstitial1;

  /**
   * Maps symbols to the form, its components and its handlers; a missing key reads as
   * Boolean.FALSE rather than null.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * The constructor fills these lists and only $define reads them, walking each in insertion
   * order; nothing empties them.
   */
  private final List<Object[]> eventsToRegister = new ArrayList<>();
  private final List<Object[]> componentsToCreate = new ArrayList<>();
  /**
   * Nothing in this form calls addToGlobalVars, so the globals loop in $define does nothing.
   */
  private final List<Object[]> globalVarsToCreate = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Each number is a selector the frame maps to code, so a handler or thunk is tied to its number,
   * not to its position in this list.
   */
  public Bookmark() {
    frame.$main = this;
    // Selector 17 is the single after-creation thunk; $define runs it once the components exist
    // and before any init thunk.
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, null));
    // The form's own events are recorded under its name, which $define binds to the form itself,
    // so the identity check in dispatchEvent passes for them.
    handler("Bookmark", "Initialize", 20);
    handler("Bookmark", "TitlebarBackButtonClicked", 21);
    component("Label", "Label1", 22);
    component("ListView", "List_View1", 24);
    handler("List_View1", "AfterPicking", 26);
    component("TinyDB", "TinyDB1", 27);
    component("ActivityStarter", "ActivityStarter1", 29);
    component("Label", "Label2", 31);
    component("Button", "Button1", 33);
    handler("Button1", "Click", 35);
    component("Notifier", "Notifier1", 36);
    handler("Notifier1", "AfterChoosing", 38);
    component("Clock", "Clock1", 39);
    handler("Clock1", "Timer", 41);
    component("FacebookInterstitial", "Facebook_Interstitial1", 42);
    // Both ads use the event name AdLoaded; dispatchEvent tells the two registrations apart by
    // component identity.
    handler("Facebook_Interstitial1", "AdLoaded", 44);
    component("AdMobInterstitial", "AdMob_Interstitial1", 45);
    handler("AdMob_Interstitial1", "AdLoaded", 47);
  }

  /**
   * The container is always this form, and the init thunk carries no name.
   */
  private void component(String componentType, String componentName, int initSelector) {
    addToComponents(FORM_NAME, componentType, Symbol.valueOf(componentName), new ModuleMethod(frame, initSelector, null));
  }

  /**
   * The bound key joins component and event with $, the same key lookupHandler builds, so a
   * handler is found only if both spellings agree.
   */
  private void handler(String componentName, String eventName, int selector) {
    String name = componentName + "$" + eventName;
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
  }

  /**
   * Gives the class's simple name, which dispatchGenericEvent uses in its any$ keys; a null object
   * throws.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i(FORM_NAME.toString(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  /**
   * With one argument the default is Boolean.FALSE, the sentinel that dispatchEvent and
   * dispatchGenericEvent compare against by identity.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * A key bound to null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    eventsToRegister.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    componentsToCreate.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object valueThunk) {
    globalVarsToCreate.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /** Creates the recorded components, registers the events and globals, then runs the thunks. */
  @Override
  public void $define() throws Throwable {
    form = this;
    // This binding must come before the loop: every constructor below gets its container by
    // looking up c[0], which is always FORM_NAME here, and dispatchEvent needs the form bound in
    // order to match its own events.
    addToFormEnvironment(FORM_NAME, this);
    for (Object[] c : componentsToCreate) {
      // c[1] must name a class in the runtime package with a public constructor that takes a Form;
      // any reflection failure propagates out of $define.
      Object component = Class.forName("com.google.appinventor.components.runtime." + c[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) c[0]));
      // The component is bound under its own name so that dispatchEvent can compare it with the
      // component an event comes from.
      addToFormEnvironment((Symbol) c[2], component);
      // getField sees only public fields, so a name with no matching field throws here, after the
      // component has already been built and bound.
      getClass().getField(c[2].toString()).set(this, component);
    }
    for (Object[] e : eventsToRegister) {
      registerEventForDelegation(e[0].toString(), e[1].toString());
    }
    for (Object[] g : globalVarsToCreate) {
      // Each global's thunk runs once, and its result, not the thunk itself, is what gets bound.
      addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN());
    }
    // This thunk runs before any init thunk, so it sees components that have none of their
    // properties set yet.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).applyN();
    }
    // Init thunks run in the order the constructor recorded the components.
    for (Object[] c : componentsToCreate) {
      ((ModuleMethod) c[3]).applyN();
    }
  }

  /**
   * Returns Boolean.FALSE when no handler is bound under that key.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs the handler when componentName names this very component; a throwing handler still counts. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    // Dispatches only when componentName is bound to this very component. For example, if
    // AdMob_Interstitial1's AdLoaded is offered under both ad names, the check fails under
    // Facebook_Interstitial1, and only the AdMob handler runs.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) {
      return false;
    }
    // apply swallows the handler's exceptions, so true means a handler ran, not that it succeeded.
    apply(handler, args);
    return true;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Generic keys take the form any$<simple class name>$<event>, for example any$Button$Click for
    // Button1; this form binds none, so this does nothing unless one is added.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      // The handler receives the component and notAlreadyHandled ahead of the event's own
      // arguments, so two event arguments become four.
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = notAlreadyHandled;
      System.arraycopy(args, 0, all, 2, args.length);
      apply(handler, all);
    }
  }

  private void apply(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      // Every Throwable from a handler, including the WrongType for a refused argument, ends here
      // instead of reaching the caller.
      processException(e);
    }
  }

  public void sendError(Object error) {
    Log.e(FORM_NAME.toString(), String.valueOf(error));
  }

  /** Shows the exception's message in an alert and sends it as an error. */
  public void processException(Object ex) {
    // getMessage may be null; the same text goes to both the alert and the log.
    String message = ((Throwable) ex).getMessage();
    // This is a fresh Notifier, not Notifier1, so the length set on Notifier1 does not apply to
    // these alerts.
    new Notifier(this).ShowAlert(message);
    sendError(message);
  }

  public Object Bookmark$Initialize() throws JSONException {
    // Relies on TinyDB1 having a namespace, which in this file only lambda8 sets. With no
    // bookmarks key the list is empty; a stored value that is not a JSON array fails the cast, and
    // processException reports it.
    List_View1.Elements((List<?>) TinyDB1.GetValue("bookmarks", new ArrayList<>()));
    return Values.empty;
  }

  public Object Bookmark$TitlebarBackButtonClicked() {
    finish();
    return Values.empty;
  }

  public Object List_View1$AfterPicking() {
    // The message is the picked row's text. The Play and Remove texts must match the strings that
    // Notifier1$AfterChoosing compares, and cancelable adds a third choice that falls through
    // there.
    Notifier1.ShowChooseDialog(List_View1.Selection(), "Bookmark", "Play", "Remove", true);
    return Values.empty;
  }

  public Object Button1$Click() {
    finish();
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) throws JSONException {
    // choice is the text of the pressed button; any other text, such as a cancel, changes nothing.
    if ("Play".equals(choice)) {
      // The row's text becomes the data for ActivityStarter1's Action, which lambda10 sets to
      // VIEW.
      ActivityStarter1.DataUri(List_View1.Selection());
      ActivityStarter1.StartActivity();
    } else if ("Remove".equals(choice)) {
      // Rereads the store instead of the list view, then applies the view's index to it, so both
      // must hold the same rows in the same order.
      List<?> bookmarks = (List<?>) TinyDB1.GetValue("bookmarks", new ArrayList<>());
      // SelectionIndex is 1-based: picking the second row of [A, B, C] gives 2, and remove(1)
      // leaves [A, C]. The int argument selects remove(int index), not remove(Object).
      bookmarks.remove(List_View1.SelectionIndex() - 1);
      // Storing and then redisplaying the same list keeps the view and the store in step for the
      // next pick.
      TinyDB1.StoreValue("bookmarks", bookmarks);
      List_View1.Elements(bookmarks);
    }
    return Values.empty;
  }

  public Object Clock1$Timer() {
    // Turning the timer off first makes the 30-second timer fire only once.
    Clock1.TimerEnabled(false);
    // When each ad loads, its AdLoaded handler below shows it.
    Facebook_Interstitial1.LoadAd();
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object Facebook_Interstitial1$AdLoaded() {
    Facebook_Interstitial1.ShowAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    AdMob_Interstitial1.ShowInterstitialAd();
    return Values.empty;
  }

  // Each component's pair of property thunks: the first is its init thunk.

  static Object lambda2() {
    form.Title("Bookmark");
    return Values.empty;
  }

  /**
   * The second thunk of each pair only repeats the first, so running both leaves the same state as
   * running one.
   */
  static Object lambda3() { return lambda2(); }

  static Object lambda4() {
    form.Label1.Text("Bookmarks");
    return Values.empty;
  }

  static Object lambda5() { return lambda4(); }

  static Object lambda6() {
    form.List_View1.TextSize(18);
    return Values.empty;
  }

  static Object lambda7() { return lambda6(); }

  static Object lambda8() {
    // GetValue and StoreValue on TinyDB1 need this namespace; Start.launch seeds the
    // SharedPreferences of the same name.
    form.TinyDB1.Namespace("Bookmarks");
    return Values.empty;
  }

  static Object lambda9() { return lambda8(); }

  static Object lambda10() {
    // A VIEW intent asks Android for an app that can open the picked address.
    form.ActivityStarter1.Action("android.intent.action.VIEW");
    return Values.empty;
  }

  static Object lambda11() { return lambda10(); }

  static Object lambda12() {
    form.Label2.Text("Pick a bookmark to play or remove it");
    return Values.empty;
  }

  static Object lambda13() { return lambda12(); }

  static Object lambda14() {
    form.Button1.Text("Back");
    return Values.empty;
  }

  static Object lambda15() { return lambda14(); }

  static Object lambda16() {
    form.Notifier1.NotifierLength(Toast.LENGTH_LONG);
    return Values.empty;
  }

  static Object lambda17() { return lambda16(); }

  static Object lambda18() {
    // Sets 30000 ms before enabling, because the Clock here schedules its first tick with the
    // interval in force when TimerEnabled(true) is called.
    form.Clock1.TimerInterval(30000);
    form.Clock1.TimerEnabled(true);
    return Values.empty;
  }

  static Object lambda19() { return lambda18(); }

  static Object lambda20() {
    form.Facebook_Interstitial1.PlacementId("PLACEMENT_ID");
    return Values.empty;
  }

  static Object lambda21() { return lambda20(); }

  static Object lambda22() {
    form.AdMob_Interstitial1.AdUnitId("AD_UNIT_ID");
    return Values.empty;
  }

  static Object lambda23() { return lambda22(); }
}
