package oracle.sysman.vdb;

/**
 * A database session on the management server, as a selection's target
 * session names it.
 */
public interface VdbIDLSession
{
}
