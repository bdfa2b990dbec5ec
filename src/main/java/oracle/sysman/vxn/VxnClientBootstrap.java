/*
 * Finds the root naming context from a client process. The boot host and port come from applet
 * parameters when running inside a browser, and from system properties otherwise. The method
 * connects to the boot service, sends "NamingService", collects the IOR text until the server
 * closes the connection, and narrows it through one ORB shared by the whole process. The applet
 * overload stores the applet in a static field, so later calls to the no-argument version keep
 * using it.
 */
package oracle.sysman.vxn;

import java.applet.Applet;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VxnMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class VxnClientBootstrap
{ 
  public static NamingContext getInitialNamingContext(Applet applet)
    throws
      VxnBadPortException,
      VxnBadHostException,
      VxnServiceNotFoundException,
      VxnBootstrapException
  {
    m_applet = applet;
    return(getInitialNamingContext());
  }

  public static NamingContext getInitialNamingContext()
    throws
      VxnBadPortException,
      VxnBadHostException,
      VxnServiceNotFoundException,
      VxnBootstrapException
  {
    NamingContext initNC = null;
    
    byte[] outBuffer = new byte[20];
    byte[] inBuffer = new byte[MAX_IOR_SIZE];
    Socket socket = null;

    String host = null;
    String sPort = null;
    int port;
    
    try  {
      // An applet without an AppletContext runs outside a browser and reads system properties like
      // an application.
      if (m_applet != null)
	  {
		  if (m_applet.getAppletContext() != null)
		  {
			  // We are applet inbrowser
			  host = m_applet.getParameter(VxnBootService.BOOT_HOST_PROP);
		  }
		  else
		  {
			  // We are applet in Appletviewer
			  host = System.getProperty(VxnBootService.BOOT_HOST_PROP);
		  }
	  }
	  else
	  {
		  // We are an application
		  host = System.getProperty(VxnBootService.BOOT_HOST_PROP);
	  }
  	
      if (host == null)
        throw new VxnBadHostException(m_msgBundle.getMessage(VxnMsgID.NO_BOOT_HOST, false));
    }
    catch(SecurityException e) {
    	
    	if (m_applet == null)
    	{
    		throw new VxnBootstrapException(m_msgBundle.getMessage(VxnMsgID.NO_PROPERTY_ACCESS, false));
    	}
    	else
    	{
    		if (m_applet.getAppletContext() != null)
    		{
    			host = m_applet.getParameter(VxnBootService.BOOT_HOST_PROP);
    		}    		
    	}
    }

    try  {
          
    	if (m_applet != null)
  	{
  		if (m_applet.getAppletContext() != null)
  		{
  			// We are applet inbrowser
  			sPort = m_applet.getParameter(VxnBootService.BOOT_PORT_PROP);
  		}
  		else
  		{
  			// We are applet in Appletviewer
  			sPort = System.getProperty(VxnBootService.BOOT_PORT_PROP);
  		}
  	}
  	else
  	{
  		// We are an application
  		sPort = System.getProperty(VxnBootService.BOOT_PORT_PROP);
  	}
    
      if (sPort == null)
        throw new VxnBadPortException(m_msgBundle.getMessage(VxnMsgID.BAD_BOOT_PORT, false));
    }
    catch(SecurityException e) {
    	if (m_applet == null)
    	{
    		throw new VxnBootstrapException(m_msgBundle.getMessage(VxnMsgID.NO_PROPERTY_ACCESS, false));
    	}
    	else
    	{
    		if (m_applet.getAppletContext() != null)
    		{
    			sPort = m_applet.getParameter(VxnBootService.BOOT_PORT_PROP);
    		}    		
    	}
    }
    
    VxxtTRACE.out(
      "Reading Properties: oem.BootHost = " + host + " oem.BootPort = " + sPort,
      VxxtTRACE.INFORMATION_LEVEL);

    try {
      // The literal is on the left, so a null host does not throw here.
      if ("".equals(host))
        throw new VxnBadHostException(m_msgBundle.getMessage(VxnMsgID.EMPTY_BOOT_HOST, false));

      port = -1;
      try {
        // This exception and the host check above are both caught by the Exception handler below
        // and leave as a plain VxnBootstrapException with the same message.
        port = Integer.parseInt(sPort);
      }
      catch(NumberFormatException e) {
        throw new VxnBadPortException(m_msgBundle.getMessage(VxnMsgID.BAD_BOOT_PORT, false));
      }
          
      // ConnectException is raised here when nothing is listening on the port.
      socket = new Socket(host, port);
      
      VxxtTRACE.out(
	      "Opening bootstrap socket on host " + host + " and port " + port, 
	      VxxtTRACE.DEBUG_LEVEL);

      BufferedOutputStream ostream =
          new BufferedOutputStream(socket.getOutputStream());
      BufferedInputStream istream =
          new BufferedInputStream(socket.getInputStream());
      
      String command = VxnBootService.BOOT_OPER;
      outBuffer = command.getBytes();
      
      ostream.write(outBuffer, 0, outBuffer.length);
      ostream.flush();
      
      // The service closes the connection once it has sent the whole IOR
      ByteArrayOutputStream iorBytes = new ByteArrayOutputStream();
      int bytesRead;
      // Reads continue until read returns -1 at end of stream; for example, a 1500-byte IOR
      // arrives as a 1000-byte chunk and then a 500-byte chunk.
      while ((bytesRead = istream.read(inBuffer, 0, MAX_IOR_SIZE)) > 0)
        iorBytes.write(inBuffer, 0, bytesRead);
      
      // Both this decoding and the server's getBytes use the platform default charset.
      String ior = iorBytes.toString();
      
      // A full ORB is needed to turn the IOR into an object reference
      ORB orb = getORB();
      org.omg.CORBA.Object obj = orb.string_to_object(ior);
      
      // narrow throws an unchecked CORBA exception if the object is not a naming context, and that
      // exception becomes a VxnBootstrapException below.
      initNC = NamingContextHelper.narrow(obj);
    }
    catch(ConnectException e) {
      // ConnectException is an IOException, so it must be caught before the general handler to
      // report a service that was not found.
      throw
        new VxnServiceNotFoundException(
          m_msgBundle.getMessage(VxnMsgID.SERVICE_NOT_FOUND, false));
    }
    catch(Exception e) {
      throw new VxnBootstrapException(e.getMessage());
    }
    finally {
      try {
	    if (socket != null) {
	      socket.close();
	    }
      }
      catch(IOException e) {
      }
    }
    
    return initNC;
  }

  // The one full ORB of this process: it connects servants and
  // turns strings into object references.
  public static synchronized ORB getORB()
  {
    // synchronized ensures that concurrent first callers still create a single ORB.
    if (m_orb == null) m_orb = ORB.init((String[]) null, null);
    return(m_orb);
  }

  private static ORB m_orb = null;

  private static MessageBundle m_msgBundle =
      new MessageBundle("Vxn");

  /**
   * This is only the size of each read; the loop accumulates chunks, so a longer IOR is still read
   * in full.
   */
  private static int MAX_IOR_SIZE = 1000;

  private static Applet m_applet = null;
}
