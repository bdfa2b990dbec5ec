/*
 * Relays each object event to two sets of listeners: first every listener added through
 * addObjectListener, then the listeners stored in the by-type table under the event object's type.
 * The untyped manager is created on first add, so each handler treats a null manager as having no
 * listeners. The type comes from event.getObjectType(), which is null when the source is not a
 * ClientObject.
 */
package oracle.sysman.emSDK.adminObj.client;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/** 
 * Master implementation of listener interface.
 * Forwards events to the registered listeners and then to the listeners
 * registered for the event object's type.
 *
 */

public class ObjectEventAdapter implements ObjectListener
{
   private ListenerManager listenerManager;

   /**
    * Keyed by object type; getListeners enumerates a cloned list, so changes to the table during
    * dispatch do not disturb the loop.
    */
   ObjListenersByType listenerByTypeManager =   new ObjListenersByType();


   public ObjectEventAdapter()
   {
      super();
   }

   public void addObjectListener(ObjectListener listener)
   {
      if (listenerManager == null)
         listenerManager = new ListenerManager();
      listenerManager.addListener(listener);
   }

   public void removeObjectListener(ObjectListener listener)
   {
      if (listenerManager != null)
         listenerManager.removeListener(listener);
   }


   public void objectCreated(ObjectEvent event)
   {
      Enumeration e = (listenerManager == null) ? null : listenerManager.getListeners();

      while (e != null && e.hasMoreElements()) {
         ObjectListener listener = (ObjectListener) e.nextElement();
         listener.objectCreated(event);
      }

      //check for "typed" listeners
      String type = event.getObjectType();

      e = listenerByTypeManager.getListeners(type);
      // Null comes back for a null, empty or unregistered type; ClientObject.getType returns an
      // empty string, so a base client object reaches only the untyped listeners.
      if (e == null) //no typed listeners
         return;
 
      while (e.hasMoreElements()) {
         ObjectListener listener =  (ObjectListener) e.nextElement();
         listener.objectCreated(event);
      }
   }

   public void objectModified(ObjectEvent event)
   {
      Enumeration e = (listenerManager == null) ? null : listenerManager.getListeners();

      while (e != null && e.hasMoreElements()) {
         ObjectListener listener =  (ObjectListener) e.nextElement();
         listener.objectModified(event);
      }

      //check for "typed" listeners
      String type = event.getObjectType();

      e = listenerByTypeManager.getListeners(type);
      if (e == null) //no typed listeners
         return;
 
      while (e.hasMoreElements()) {
        ObjectListener listener =  (ObjectListener) e.nextElement();
        listener.objectModified(event);
      }
   }
   
   public void objectRemoved(ObjectEvent event)
   {
      Enumeration e = (listenerManager == null) ? null : listenerManager.getListeners();

      while (e != null && e.hasMoreElements()) {
         ObjectListener listener =  (ObjectListener) e.nextElement();
         listener.objectRemoved(event);
      }

      //check for "typed" listeners
      String type = event.getObjectType();

      e = listenerByTypeManager.getListeners(type);
      if (e == null) //no typed listeners
         return;
 
      while (e.hasMoreElements()) {
        ObjectListener listener =  (ObjectListener) e.nextElement();
        listener.objectRemoved(event);
      }
   }
   
}
