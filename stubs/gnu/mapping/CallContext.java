// Stand-in for Kawa's gnu.mapping.CallContext: where a matchN stores the arguments for the applyN that follows.
package gnu.mapping;

public class CallContext {
  public Object value1, value2, value3, value4;
  public Object proc;
  /** How many value slots the match filled. */
  public int pc;
}
