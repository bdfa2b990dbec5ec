/*
 * Checks how ObjectEventAdapter routes an item's events to listeners registered by type through
 * listenerByTypeManager and to untyped listeners added with addObjectListener. Each listener
 * appends its kind and its name to heard, so the string shows the order of the calls.
 */
package oracle.sysman.emSDK.adminObj.client;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.adminObj.server.MemoryFactory;
import oracle.sysman.emSDK.adminObj.server.MemoryServerObject;

import org.junit.Test;

public class ObjectEventAdapterTest
{
  StringBuffer heard = new StringBuffer();

  ObjectListener listener(final String name)
  {
    return new ObjectListener()
    {
      public void objectCreated(ObjectEvent e) { heard.append("created:" + name + " "); }
      public void objectModified(ObjectEvent e) { heard.append("modified:" + name + " "); }
      public void objectRemoved(ObjectEvent e) { heard.append("removed:" + name + " "); }
    };
  }

  @Test
  public void eventsReachUntypedListenersThenThoseOfTheObjectsType() throws Exception
  {
    MemoryFactory factory = new MemoryFactory();
    MemoryServerObject srvObj = factory.createObject();
    srvObj.setName("beta");
    GuiObjectTest.Item item = new GuiObjectTest.Item(factory, srvObj);
    ObjectEventAdapter adapter = new ObjectEventAdapter();
    // Registered under "item", which matches Item.getType, so this listener hears the item's
    // events; the "other" listener never does.
    adapter.listenerByTypeManager.addListenerEntry(listener("item"), "item");
    adapter.listenerByTypeManager.addListenerEntry(listener("other"), "other");
    item.addObjectListener(adapter);

    // The first commit of a new object is reported as created, and later commits as modified.
    item.commit(false);
    assertEquals("created:item ", heard.toString());

    adapter.addObjectListener(listener("all"));
    item.commit(false);
    item.remove();
    // The untyped "all" listener hears each event before the typed one.
    assertEquals("created:item modified:all modified:item removed:all removed:item ", heard.toString());
  }
}
