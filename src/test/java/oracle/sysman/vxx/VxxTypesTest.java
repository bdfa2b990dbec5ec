package oracle.sysman.vxx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VxxTypesTest
{
  @Test
  public void typeNamesMapToDisplayNames()
  {
    assertEquals("Table", VxxTypes.getUserVisibleTypeName("ORACLE_SYSMAN_TABLE"));
    assertNull(VxxTypes.getUserVisibleTypeName(VxxTypes.VXX_TYPE_VIEW));
    assertEquals("Table", VxxTypeConstants.typeIndextoDisplayName(VxxTypeConstants.VXX_TYPE_TABLE));
    assertEquals("oracle_sysman_table",
                 VxxTypeConstants.typeIndextoVxxName(VxxTypeConstants.VXX_TYPE_TABLE));
  }

  @Test
  public void databaseTypesAreEquivalentOneWay()
  {
    assertTrue(VxxTypes.isEquivalentType(VxxTypes.VXX_TYPE_DATABASE, VxxTypes.VXX_TYPE_OPS_DATABASE));
    assertFalse(VxxTypes.isEquivalentType(VxxTypes.VXX_TYPE_OPS_DATABASE, VxxTypes.VXX_TYPE_DATABASE));
    assertEquals(VxxTypes.VXX_TYPE_DATABASE, VxxTypes.getRootType(VxxTypes.VXX_TYPE_OPS_DATABASE));
    assertArrayEquals(new String[] {"x"}, VxxTypes.getEquivalentTypes("x"));
  }

  @Test
  public void containerTypesRoundTrip()
  {
    String container = VxxTypes.getContainerType(VxxTypes.VXX_TYPE_TABLE);
    assertTrue(VxxTypes.isContainerType(container));
    assertEquals(VxxTypes.VXX_TYPE_TABLE, VxxTypes.getInstanceType(container));
  }

  @Test
  public void decodeStringListsMappedTypesByIndex()
  {
    String decode = VxxTypeConstants.generateDecodeString("object_type");
    assertTrue(decode, decode.startsWith("decode(object_type,'CLUSTER',"
        + VxxTypeConstants.VXX_TYPE_CLUSTER + ",'DATABASE LINK',"));
    assertTrue(decode, decode.endsWith(",'DIMENSION'," + VxxTypeConstants.VXX_TYPE_DIMENSION + ") TYPE"));
  }
}
