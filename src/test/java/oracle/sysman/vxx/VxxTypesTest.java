/*
 * Checks lookups in VxxTypes, which works on string type names, and VxxTypeConstants, which works
 * on integer type indexes. These cover display names and internal names, one-way equivalence
 * between database types, container and instance pairs, the SQL decode expression built from the
 * mapped object types, and small icons.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VxxTypesTest
{
  @Test
  public void typeNamesMapToDisplayNames()
  {
    assertEquals("Table", VxxTypes.getUserVisibleTypeName("ORACLE_SYSMAN_TABLE"));
    // The view type has no display name here, and the lookup gives null.
    assertNull(VxxTypes.getUserVisibleTypeName(VxxTypes.VXX_TYPE_VIEW));
    // Looking the table type up by index gives the same display name as by name, and its VxxName
    // is the lower-case form.
    assertEquals("Table", VxxTypeConstants.typeIndextoDisplayName(VxxTypeConstants.VXX_TYPE_TABLE));
    assertEquals("oracle_sysman_table",
                 VxxTypeConstants.typeIndextoVxxName(VxxTypeConstants.VXX_TYPE_TABLE));
  }

  @Test
  public void cmUsersContainerIsNotTableColumns()
  {
    assertEquals("CMUSERSMCW", VxxTypeConstants.typeIndextoName(VxxTypeConstants.VXX_TYPE_CMUSERSMCW));
    assertFalse(VxxTypeConstants.isOCMiType(VxxTypeConstants.VXX_TYPE_TABLE_COLUMNS));
  }

  @Test
  public void databaseTypesAreEquivalentOneWay()
  {
    // Equivalence holds only one way: the database type accepts the OPS database type but not the
    // reverse. A name with no equivalents gives an array holding just itself.
    assertTrue(VxxTypes.isEquivalentType(VxxTypes.VXX_TYPE_DATABASE, VxxTypes.VXX_TYPE_OPS_DATABASE));
    assertFalse(VxxTypes.isEquivalentType(VxxTypes.VXX_TYPE_OPS_DATABASE, VxxTypes.VXX_TYPE_DATABASE));
    assertEquals(VxxTypes.VXX_TYPE_DATABASE, VxxTypes.getRootType(VxxTypes.VXX_TYPE_OPS_DATABASE));
    assertArrayEquals(new String[] {"x"}, VxxTypes.getEquivalentTypes("x"));
  }

  @Test
  public void containerTypesRoundTrip()
  {
    // getContainerType and getInstanceType undo each other for the table type.
    String container = VxxTypes.getContainerType(VxxTypes.VXX_TYPE_TABLE);
    assertTrue(VxxTypes.isContainerType(container));
    assertEquals(VxxTypes.VXX_TYPE_TABLE, VxxTypes.getInstanceType(container));
  }

  @Test
  public void decodeStringListsMappedTypesByIndex()
  {
    // The decode maps each quoted object type name to its index over the given column, starting
    // with CLUSTER then DATABASE LINK, ending with DIMENSION and the alias TYPE.
    String decode = VxxTypeConstants.generateDecodeString("object_type");
    assertTrue(decode, decode.startsWith("decode(object_type,'CLUSTER',"
        + VxxTypeConstants.VXX_TYPE_CLUSTER + ",'DATABASE LINK',"));
    assertTrue(decode, decode.endsWith(",'DIMENSION'," + VxxTypeConstants.VXX_TYPE_DIMENSION + ") TYPE"));
  }

  @Test
  public void mappedTypesHaveSmallIcons()
  {
    int[] types = {
        VxxTypeConstants.VXX_TYPE_CLUSTER, VxxTypeConstants.VXX_TYPE_DATABASE_LINK,
        VxxTypeConstants.VXX_TYPE_DIMENSION, VxxTypeConstants.VXX_TYPE_FUNCTION,
        VxxTypeConstants.VXX_TYPE_INDEX, VxxTypeConstants.VXX_TYPE_PACKAGE_BODY,
        VxxTypeConstants.VXX_TYPE_PACKAGE, VxxTypeConstants.VXX_TYPE_PROCEDURE,
        VxxTypeConstants.VXX_TYPE_SEQUENCE, VxxTypeConstants.VXX_TYPE_SYNONYM,
        VxxTypeConstants.VXX_TYPE_TABLE, VxxTypeConstants.VXX_TYPE_TRIGGER, VxxTypeConstants.VXX_TYPE_VIEW,
        VxxTypeConstants.VXX_TYPE_PROFILE, VxxTypeConstants.VXX_TYPE_ROLE, VxxTypeConstants.VXX_TYPE_USER,
        VxxTypeConstants.VXX_TYPE_QUEUE_TABLE, VxxTypeConstants.VXX_TYPE_QUEUE,
        VxxTypeConstants.VXX_TYPE_ARRAY_TYPE, VxxTypeConstants.VXX_TYPE_TABLE_TYPE,
        VxxTypeConstants.VXX_TYPE_OBJECT_TYPE, VxxTypeConstants.VXX_TYPE_DATAFILE,
        VxxTypeConstants.VXX_TYPE_TABLESPACE, VxxTypeConstants.VXX_TYPE_ROLLBACK_SEGMENT,
        VxxTypeConstants.VXX_TYPE_REFRESH_GROUP, VxxTypeConstants.VXX_TYPE_SNAPSHOT,
        VxxTypeConstants.VXX_TYPE_SNAPSHOT_LOG, VxxTypeConstants.VXX_TYPE_REDOLOGGROUP,
        VxxTypeConstants.VXX_TYPE_JAVA_SOURCE};
    // Every listed type must have a small icon, and the session type has none, so getSmallIcon
    // gives null for it.
    for (int i = 0; i < types.length; i++)
      assertNotNull("type " + types[i], VxxTypeConstants.getSmallIcon(types[i]));
    assertNull(VxxTypeConstants.getSmallIcon(VxxTypeConstants.VXX_TYPE_SESSION));
  }
}
