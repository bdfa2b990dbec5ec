/*
 * Stand-in for the UI toolkit's help provider (oracle.ewt.help.HelpProvider), which can't be had:
 * what a frame asks to show a component's help topic.
 */
package oracle.ewt.help;

public interface HelpProvider
{
  public void showHelp(Object book, String topic);
}
