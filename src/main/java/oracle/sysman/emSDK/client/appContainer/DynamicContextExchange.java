package oracle.sysman.emSDK.client.appContainer;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;

/**
 * The <B>DynamicContextExchange</B> provides a means of exchanging information between
 * unrelated client applications dynamically.  This simulates a dynamic context at runtime
 * that unrelated applications can share.<BR>
 * <B>DynamicContextExchange</B> provides object-level synchronization of data.<BR>
 *
 */
class DynamicContextExchange
{
  /**
   * Static, so every instance shares one table; the synchronized methods lock only their own
   * instance, while Hashtable locks each single call and add locks the table for its check and put.
   */
  static Hashtable contexts = new Hashtable();

  /**
   * Store the given object in the exchange.
   * <br><b>Synchronization: Objects are locked while being stored.</b><br>
   * @param key - key used to identify the object in the exchange
   * @param obj - the object to store
   * @exception DcxAddException - if the key is already in the exchange
   */
  public synchronized void
  add( String key, Object obj ) throws DcxAddException
  {
    // A duplicate key is rejected rather than replaced; reset overwrites instead. Hashtable throws
    // on a null key or value.
    synchronized( contexts )
    {
      if( contexts.containsKey( key ) )
      {
        // The exception text is the key followed directly by message 2000 from the Vta bundle.
        throw new DcxAddException( key + getMessage(VtaMsgID.ALREADY_EXISTS)); 
      }
      else
      {
        contexts.put( key, obj );
      }
    }
  }

  /**
   * Retrieve an object from the exchange.
   * <br><b>Synchronization: Objects are locked while being retrieved.</b><br>
   * @param key - key used to identify the object in the exchange
   * @returns the requested object or null if not found
   */
  public synchronized Object
  get( String key )
  {
    return contexts.get( key );
  }

  /**
   * Store the given object in the exchange.  This overwrites any existing object
   * with the same key.
   * <br><b>Synchronization: Objects are locked while being stored.</b><br>
   * @param key - key used to identify the object in the exchange
   * @param obj - the object to store
   */
  public synchronized void
  reset( String key, Object obj )
  {
    // Overwrites without the duplicate check that add performs.
    contexts.remove( key );
    contexts.put( key, obj );
  }

  /**
   * Remove an object from the exchange.  Does nothing if the key is not found.
   * <br><b>Synchronization: Objects are locked while being removed.</b><br>
   * @param key - key used to identify the object in the exchange
   */
  public synchronized void
  remove( String key )
  {
    contexts.remove( key );
  }
  /**
   Get translated message 
  */
  private synchronized String getMessage(String strMsgID)
  {
	  MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
	  return msgFile.getMessage(strMsgID, false);
  }
}
