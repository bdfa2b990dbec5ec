/*
 * Exercises the properties-backed registry under a temporary ORACLE_HOME. Keys are slash-separated
 * paths, stored and removed one at a time or as whole subtrees, saved to
 * sysman/config/ClientConfig.properties and read back by a new instance. ObjectRegistry lays
 * objects out on top of it as context/type/name/field keys. Each test gets a fresh home with the
 * config folder made before any registry is built, and the property is cleared afterwards.
 */
package oracle.sysman.emSDK.common.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientConfigPropertiesRegistryTest
{
  @Rule
  public TemporaryFolder m_home = new TemporaryFolder();

  @Before
  public void setOracleHome() throws Exception
  {
    // The registry's file lives in ORACLE_HOME/sysman/config, so the folder is made before the
    // property points at the new home.
    m_home.newFolder("sysman", "config");
    System.setProperty("ORACLE_HOME", m_home.getRoot().getPath());
  }

  @After
  public void clearOracleHome()
  {
    System.getProperties().remove("ORACLE_HOME");
  }

  @Test
  public void mainWritesSavesAndReadsBackItsKeys() throws Exception
  {
    // main prints as it works; that output is swallowed, and System.out is restored in finally
    // even if main throws.
    PrintStream out = System.out;
    System.setOut(new PrintStream(new java.io.ByteArrayOutputStream()));
    try
    {
      ClientConfigPropertiesRegistry.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    Properties saved = new Properties();
    saved.load(new java.io.FileInputStream(new File(m_home.getRoot(),
        "sysman/config/ClientConfig.properties")));
    // The values are read straight from the file on disk, so they pass only if main also saved the
    // registry.
    assertEquals("BACCHUS", saved.getProperty("/application/app1/type"));
    assertEquals("7771", saved.getProperty("/com/oracle/sysman/em/system/domain/domain1/BootPort"));
  }

  @Test
  public void subtreesMatchWholeKeySegmentsOnly() throws Exception
  {
    ClientConfigPropertiesRegistry reg = new ClientConfigPropertiesRegistry();
    // "/a/app10" shares the text "/a/app1" but not a whole segment, so it must not be treated as
    // part of the /a/app1 subtree.
    reg.putSubtree("/a/app1", new Entry[] {new Entry("type", "T1")});
    reg.putSubtree("/a/app10", new Entry[] {new Entry("type", "T10")});
    // A value on the subtree root itself is not one of its subtree keys, and keys come back
    // relative to the root, so the only key is "type".
    reg.put("/a/app1", "root");

    assertEquals(Arrays.asList("type"), Arrays.asList(reg.getSubtreeKeys("/a/app1")));
    assertEquals("T1", reg.getSubtree("/a/app1")[0].val);
    // Under /a there are three entries: app1 itself, app1/type and app10/type.
    assertEquals(3, reg.getSubtree("/a").length);

    // Removing the subtree drops app1/type but keeps the value on /a/app1 itself and the sibling
    // app10.
    reg.removeSubtree("/a/app1");
    assertEquals("root", reg.get("/a/app1"));
    assertEquals("T10", reg.get("/a/app10/type"));
    try
    {
      // A key that is gone raises NotFoundException instead of returning null.
      reg.get("/a/app1/type");
      fail("removed key still there");
    }
    catch (NotFoundException e)
    {
    }
  }

  @Test
  public void savedRegistryIsReadByANewInstance() throws Exception
  {
    ClientConfigPropertiesRegistry reg = new ClientConfigPropertiesRegistry();
    reg.put("/k", "v");
    reg.saveRegistry();
    // A new instance reads the saved file when it is built, so what one instance saved is seen by
    // the next.
    assertEquals("v", new ClientConfigPropertiesRegistry().get("/k"));
  }

  @Test
  public void objectsKeepTheirOwnContext() throws Exception
  {
    ObjectRegistry objReg = new ObjectRegistry(new ClientConfigPropertiesRegistry());
    // An object in the console context is stored under that context's key prefix as
    // type/name/field, which gives "tool/t1/class".
    objReg.putObject(new RegistryObject(ObjectContext.CONTEXT_OEM_CONSOLE, "tool", "t1",
                                        new Entry[] {new Entry("class", "a.B")}));

    assertEquals(Arrays.asList("tool/t1/class"),
                 Arrays.asList(objReg.getSubtreeKeys("/com/oracle/sysman/em/console")));
    RegistryObject read = objReg.getObject(ObjectContext.CONTEXT_OEM_CONSOLE, "tool", "t1");
    assertEquals("/com/oracle/sysman/em/console/tool/t1", read.getObjectName());
    RegistryObject[] all = objReg.getObjectsOfType(ObjectContext.CONTEXT_OEM_CONSOLE, "tool");
    assertEquals(1, all.length);
    assertEquals("/com/oracle/sysman/em/console/tool/t1", all[0].getObjectName());
    assertEquals("a.B", all[0].getObjectFields()[0].val);

    // removeObject takes the object as it was read back and removes its fields, so no object of
    // that type is left.
    objReg.removeObject(all[0]);
    assertEquals(0, objReg.getObjectsOfType(ObjectContext.CONTEXT_OEM_CONSOLE, "tool").length);
  }

  @Test(expected = OracleHomeMissingException.class)
  public void registryNeedsOracleHome() throws Exception
  {
    // Setup set ORACLE_HOME, so it is removed here for the constructor to fail with
    // OracleHomeMissingException.
    System.getProperties().remove("ORACLE_HOME");
    new ClientConfigPropertiesRegistry();
  }
}
