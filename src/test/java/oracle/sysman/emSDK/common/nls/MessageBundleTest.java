/*
 * Checks that MessageBundle looks up a text by facility and message number. When asked, it puts
 * the upper-cased facility and the code in front ("Vta" and "3000" give "VTA-3000 : "), and it
 * fills placeholders from an argument array. Bundles from the static factory and from the
 * constructor behave alike. A language or package picks a different bundle, and an unknown key or
 * facility yields the text "<null>" instead of failing.
 */
package oracle.sysman.emSDK.common.nls;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class MessageBundleTest
{
  @Test
  public void everyFacilityGivesItsTextWithCodeAndArguments()
  {
    assertEquals("VTA-3000 : &File", MessageBundle.getMessageBundle("Vta").getMessage("3000", true));
    assertEquals("OK", new MessageBundle("Vtk").getMessage("3000", false));
    assertEquals("Table", new MessageBundle("Types").getMessage("3013", false));
    assertEquals("VXX-2006 : Failed to read the properties file.",
                 new MessageBundle("Vxx").getMessage("2006", true));
    assertEquals("VXN-1002 : Port 7771 is already in use; the naming service cannot start on it.",
                 new MessageBundle("Vxn").getMessage("1002", true, new Object[] {"7771"}));
    assertEquals("Selected rows (4)",
                 MessageBundle.getMessageBundle("EmSDK").getMessage("3063", false, new Object[] {"4"}));
  }

  @Test
  public void languageOnlyLocaleAndChangedPackageGiveTheirOwnTexts()
  {
    // The package holds a French bundle of the Vtk facility only.
    String pkg = "oracle.sysman.emSDK.common.nls";
    // The three-argument factory takes the language as a string and the package to search, so "fr"
    // finds the French Vtk text.
    assertEquals("Oui", MessageBundle.getMessageBundle("Vtk", "fr", pkg).getMessage("3000", false));

    MessageBundle moved = MessageBundle.getMessageBundle("Vtk", Locale.FRENCH);
    moved.setPackage(pkg);
    assertEquals("Oui", moved.getMessage("3000", false));
    // setPackage changed only the bundle it was called on; a bundle fetched again for the same
    // facility and locale does not search that package and gives the default "OK".
    assertEquals("OK", MessageBundle.getMessageBundle("Vtk", Locale.FRENCH).getMessage("3000", false));
  }

  @Test
  public void missingKeyOrBundleGivesNullText()
  {
    // A missing key still gets the code prefix when it is asked for, so the output shows which
    // code had no text.
    assertEquals("EMSDK-9999 : <null>", new MessageBundle("EmSDK").getMessage("9999", true));
    assertEquals("<null>", new MessageBundle("Nothing").getMessage("1000", false));
  }
}
