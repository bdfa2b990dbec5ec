/*
 * Stand-in for the UI toolkit's word wrapper (oracle.ewt.textWrapper.WordWrapper), which can't be
 * had: the text wrapper that breaks lines between words.
 */
package oracle.ewt.textWrapper;

public class WordWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  private WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }
}
