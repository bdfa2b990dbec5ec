/*
 * Stand-in for the UI toolkit's string utilities (oracle.ewt.util.StringUtils), which can't be
 * had: a label marks its mnemonic with '&' before the letter, as in "E&xit".
 */
package oracle.ewt.util;

public class StringUtils
{
  /**
   * Returns the index of the mnemonic letter in the label once the marker is stripped, or -1
   * when there is no marked letter.
   */
  public static int getMnemonicIndex(String label)
  {
    int index = label.indexOf('&');
    return (index >= 0 && index < label.length() - 1) ? index : -1;
  }

  /**
   * Returns the label without its mnemonic marker.
   */
  public static String stripMnemonic(String label)
  {
    int index = getMnemonicIndex(label);
    return (index < 0) ? label : label.substring(0, index) + label.substring(index + 1);
  }
}
