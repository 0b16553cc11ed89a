/*
 * Routes calls on ModuleMethod procedures to the Bookmark instance held in $main, or to static
 * Bookmark methods, choosing the target by the procedure's selector number. Each matchN method
 * checks that a call fits a selector, for some selectors by argument type, then stores the
 * arguments, the procedure and the arity in the CallContext. The applyN method of the same arity
 * then performs the call. Arguments are cast to the types the target expects, and a failed cast is
 * reported as a WrongType naming the procedure and the 1-based argument position. Calls with no
 * result return Values.empty and boolean results are boxed, so every path yields an Object;
 * unlisted selectors fall through to ModuleBody.
 */
package io.zaldatec.raviprakashsinghthakur370.videostatus2018;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Bookmark$frame extends ModuleBody {
  /**
   * Receiver for every instance-method call routed below; if it is unset, those selectors throw
   * NullPointerException, while the static Bookmark calls in apply0 do not touch it.
   */
  Bookmark $main;

  /**
   * Runs one-argument procedures; any throwable from a target or a cast leaves through rethrow$
   * unchanged rather than wrapped.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1: {
          return $main.getSimpleName(arg1);
        }
        case 2: {
          // Called only for its effect, so Values.empty is returned as the result.
          $main.androidLogForm(arg1);
          return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType naming the procedure and argument 1, so the caller
            // learns which argument was wrong instead of seeing a bare ClassCastException.
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // Returns the shared Boolean constants rather than creating new Boolean objects.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 11: {
          $main.addToFormDoAfterCreation(arg1);
          return Values.empty;
        }
        case 12: {
          $main.sendError(arg1);
          return Values.empty;
        }
        case 13: {
          $main.processException(arg1);
          return Values.empty;
        }
        case 38: {
          return $main.Notifier1$AfterChoosing(arg1);
        }
        default: {
          // Selectors not handled here go to ModuleBody, which decides what happens to them.
          return super.apply1(proc, arg1);
        }
      }
    } catch (Throwable undeclared) {
      // rethrow$ never returns normally; putting throw in front lets the compiler treat this path
      // as ending the method.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Checks a one-argument call before it runs: on success it stores the argument in value1, the
   * procedure in proc and the arity 1 in pc, and returns 0; on a failed type check it returns a
   * negative code and leaves ctx untouched.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    // Selectors 4, 6 and 13 reject an argument of the wrong type; the others accept any object.
    switch (proc.selector) {
      case 1: {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 2: {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 4: {
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 6: {
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 11: {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 12: {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 13: {
        if (!(arg1 instanceof Bookmark)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      case 38: {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      default: {
        return super.match1(proc, arg1, ctx);
      }
    }
  }

  /**
   * Two-argument procedures; selector 4 also appears in apply1, so one procedure can be called
   * with one or two arguments, each reaching the lookupInFormEnvironment overload of that arity.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          // Returns Values.empty because the call is made only for its effect.
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8: {
          $main.addToEvents(arg1, arg2);
          return Values.empty;
        }
        case 10: {
          $main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        }
        case 16: {
          return $main.lookupHandler(arg1, arg2);
        }
        default: {
          return super.apply2(proc, arg1, arg2);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Same checks for two arguments: selectors 3, 4 and 7 need a Symbol first argument, the second
   * argument is never checked, and pc becomes 2.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 3: {
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      case 4: {
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      case 7: {
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      case 8: {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      case 10: {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      case 16: {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      default: {
        return super.match2(proc, arg1, arg2, ctx);
      }
    }
  }

  /**
   * Four-argument procedures; selectors 14 and 15 cast each argument in order, so the first cast
   * that fails decides which position the WrongType reports.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        case 9: {
          $main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        }
        case 14: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // The boolean result of dispatchEvent is boxed for the caller.
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Identity comparison: only the Boolean.FALSE object yields false, so null, a string or
          // any other value counts as true; for example, arg3 = null gives notAlreadyHandled =
          // true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        default: {
          return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Stores each argument as soon as its type check passes, so a later failure can leave earlier
   * values already written in ctx. The returned code rises by one per argument position, from
   * -786431 for the first to -786428 for the fourth.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 9: {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      }
      case 14: {
        if (!(arg1 instanceof Bookmark)) {
          return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) {
          return -786430;
        }
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        ctx.value3 = arg3;
        if (!(arg4 instanceof String)) {
          return -786428;
        }
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      }
      case 15: {
        if (!(arg1 instanceof Bookmark)) {
          return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof Component)) {
          return -786430;
        }
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        ctx.value3 = arg3;
        // The fourth argument of selector 15 is not checked here; the Object[] cast in apply4
        // catches a wrong type later.
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      }
      default: {
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
    }
  }

  /**
   * Zero-argument procedures: some selectors call handlers on $main, others call static Bookmark
   * methods that need no instance. Unlike the other apply methods, this one declares throws
   * Throwable, so exceptions pass out directly without rethrow$.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 17: {
        return Bookmark.lambda2();
      }
      case 18: {
        // $define yields no result, so Values.empty is returned after it runs.
        $main.$define();
        return Values.empty;
      }
      case 19: {
        return Bookmark.lambda3();
      }
      case 20: {
        return $main.Bookmark$Initialize();
      }
      case 21: {
        return $main.Bookmark$TitlebarBackButtonClicked();
      }
      case 22: {
        return Bookmark.lambda4();
      }
      case 23: {
        return Bookmark.lambda5();
      }
      case 24: {
        return Bookmark.lambda6();
      }
      case 25: {
        return Bookmark.lambda7();
      }
      case 26: {
        return $main.List_View1$AfterPicking();
      }
      case 27: {
        return Bookmark.lambda8();
      }
      case 28: {
        return Bookmark.lambda9();
      }
      case 29: {
        return Bookmark.lambda10();
      }
      case 30: {
        return Bookmark.lambda11();
      }
      case 31: {
        return Bookmark.lambda12();
      }
      case 32: {
        return Bookmark.lambda13();
      }
      case 33: {
        return Bookmark.lambda14();
      }
      case 34: {
        return Bookmark.lambda15();
      }
      case 35: {
        return $main.Button1$Click();
      }
      case 36: {
        return Bookmark.lambda16();
      }
      case 37: {
        return Bookmark.lambda17();
      }
      case 39: {
        return Bookmark.lambda18();
      }
      case 40: {
        return Bookmark.lambda19();
      }
      case 41: {
        return $main.Clock1$Timer();
      }
      case 42: {
        return Bookmark.lambda20();
      }
      case 43: {
        return Bookmark.lambda21();
      }
      case 44: {
        return $main.Facebook_Interstitial1$AdLoaded();
      }
      case 45: {
        return Bookmark.lambda22();
      }
      case 46: {
        return Bookmark.lambda23();
      }
      case 47: {
        return $main.AdMob_Interstitial1$AdLoaded();
      }
      default: {
        return super.apply0(proc);
      }
    }
  }

  /**
   * Each listed selector accepts a zero-argument call without checks and sets pc to 0; selector 38
   * is absent because apply1 handles it with one argument.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 17: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 18: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 19: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 20: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 21: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 22: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 23: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 24: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 25: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 26: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 27: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 28: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 29: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 30: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 31: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 32: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 33: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 34: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 35: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 36: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 37: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 39: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 40: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 41: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 42: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 43: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 44: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 45: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 46: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      case 47: {
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
      default: {
        return super.match0(proc, ctx);
      }
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown as
    // is.
    throw (T) thrown;
  }
}
