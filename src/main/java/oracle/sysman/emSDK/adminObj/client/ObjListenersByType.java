package oracle.sysman.emSDK.adminObj.client;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 * Master class for listeners by type.
 * 
 *
 */

class ObjListenersByType extends Hashtable
{
   public ObjListenersByType()
   {
      super();
   }

   /**
    * Add entry (listener) for specific type.
    * 
    * Notes:
    * 1)  Key is the object tag type.
    * 2)  This allows multiple listeners for the same key.
    */
   public synchronized boolean addListenerEntry(ObjectListener l, String type)
   {
      // A null or empty type is rejected with false and nothing is stored.
      if (type == null || type.length() <= 0)
         return false;

      // determine if type exists
      Vector entry = (Vector) get(type);
      if (entry == null)
      {
         entry = new Vector();
         put(type, entry);
      }
      // Duplicates are kept, so a listener added twice is notified twice.
      entry.addElement(l);
      return true;
   }
   
   /**
    * Returns an enumerator of listeners.
    */

   public Enumeration getListeners(String type)
   {

      // Returns null, not an empty enumeration, for a missing type. Callers must check.
      if (type == null || type.length() <= 0)
         return null;

      Vector listenersOfType =
          (Vector) get(type);
      if (listenersOfType != null) {
         Vector listeners;
         synchronized (this) {
             // Copy the container contents to protect against
             // concurrent modifications.
             listeners = (Vector)listenersOfType.clone();
         }
         return listeners.elements();
      }
      return null;
   }

}
