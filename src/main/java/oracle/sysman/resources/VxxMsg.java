/*
 * Supplies the Vxx facility's two messages as a ListResourceBundle keyed by VxxMsgID.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Text for the Vxx facility, keyed by VxxMsgID.
 */
public class VxxMsg extends ListResourceBundle implements VxxMsgID
{
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    {READ_PROP_FILE_FAILED, "Failed to read the properties file."},
    {OMS_CONFIG_BANNER, "Management Server Configuration Properties"},
  };
}
