package oracle.sysman.emSDK.adminObj.client;

import java.util.EventObject;

/**
 * Event fired when a client object is created, modified or removed.
 *
 */
public class ObjectEvent extends EventObject
{
   /**
    * Event mask definition
    * Requires any derived classes to not overlap values here.
    */

   protected int id;

   /**
    * Event ids are 0 to 2. Derived classes must pick other values.
    */
   public static final int OBJECT_CREATED   = 0;
   public static final int OBJECT_MODIFIED  = 1;
   public static final int OBJECT_REMOVED   = 2;

   /**
    * Event type accessor.
    */

   public final int getEventType()
   {
      return id;
   }

   /**
    * Return object associated with this event, or null if the source is
    * not a ClientObject.
    */

   public ClientObject getObject()
   {
      ClientObject co = null;

      // source is EventObject's protected field, the same value getSource returns.
      if (source instanceof ClientObject)
         co = (ClientObject) super.getSource();

      return co;
   }

   /*
    * Get Object Type
    */

   public String getObjectType()
   {
      // Null when the source is not a ClientObject.
      String objectType = null;
      
      ClientObject co = getObject();
      if (co != null) {
          objectType = co.getType();
      }
      return objectType;
   }


   /**
    * Protected constructor
    * ClientObject constructs these events.
    */
   
   protected ObjectEvent(Object source, int id)
   {
      // EventObject rejects a null source with IllegalArgumentException.
      super(source);
      this.id = id;
   }
}
