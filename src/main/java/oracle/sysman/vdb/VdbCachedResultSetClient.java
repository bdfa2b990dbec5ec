package oracle.sysman.vdb;

/**
 * The CORBA object a <CODE>VdbCachedResultSet</CODE> calls back, with the repository id
 * "IDL:oracle/sysman/vdb/VdbCachedResultSetClient:1.0".
 *
 * @see _VdbCachedResultSetClientImplBase
 */
public interface VdbCachedResultSetClient extends VdbCachedResultSetClientOperations, org.omg.CORBA.Object
{
}
