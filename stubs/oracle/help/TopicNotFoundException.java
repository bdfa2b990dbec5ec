/*
 * Stand-in for the help system's missing-topic exception (oracle.help.TopicNotFoundException),
 * which can't be had: no visible book has a page for the topic.
 */
package oracle.help;

public class TopicNotFoundException extends Exception
{
  public TopicNotFoundException(String topic)
  {
    super("Help topic not found: " + topic);
  }
}
