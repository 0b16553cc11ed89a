// Stand-in for Kawa's gnu.mapping.WrongType: names a procedure and the 1-based position of the argument it refused.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
  }
}
