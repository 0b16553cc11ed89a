// Stand-in for Kawa's gnu.expr.ModuleBody: the base of a dispatch frame; refuses every selector its subclass does not take.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
  /** Refuses a call without naming an argument. */
  public static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw wrongSelector(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) {
    throw wrongSelector(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    throw wrongSelector(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw wrongSelector(proc);
  }

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  private static RuntimeException wrongSelector(ModuleMethod proc) {
    return new IllegalStateException("no selector " + proc.selector);
  }
}
