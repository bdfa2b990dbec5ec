/*
 * Runs a thread that hands out the naming service's IOR string over a plain TCP socket. The
 * constructor reads the port from the oem.BootPort system property, binds a ServerSocket and then
 * starts the thread. run accepts one connection at a time and reads a single request of at most 20
 * bytes: "NamingService" gets the IOR bytes back, while "Shutdown" from a local address ends the
 * loop, closes the sockets and calls standAloneExit on the naming service. endService stops a
 * running thread by sending "Shutdown" to its own port and waiting for it to finish.
 */
package oracle.sysman.vxn;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VxnMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VxnBootService extends Thread
{
  public VxnBootService(String ior, VxnNamingService ns) throws
    VxnPortBoundException,
    VxnBootstrapException
  {
    m_ior = ior;
    m_ns = ns;
    
    // getProperty returns null when the property is unset, and parseInt(null) throws
    // NumberFormatException, so a missing port ends in the same BAD_BOOT_PORT error as a malformed
    // one.
    String sPort = System.getProperty(BOOT_PORT_PROP);

    try {
      m_port = Integer.parseInt(sPort);
    }
    catch(NumberFormatException e) {
      throw new VxnBootstrapException(m_msgBundle.getMessage(VxnMsgID.BAD_BOOT_PORT, false));
    }

    try {
      m_serverSocket = new ServerSocket(m_port);
    }
    catch(BindException e) {
      throw
        new VxnPortBoundException(
          m_msgBundle.getMessage(VxnMsgID.BOOT_PORT_BOUND, false, new Object[] { Integer.toString(m_port)}));
    }
    catch (IOException e) {
      throw new VxnBootstrapException(m_msgBundle.getMessage(VxnMsgID.BOOT_SOCKET_FAILED, false));
    }

    VxxtTRACE.out(
      "Starting boot service on port " + m_port,
      VxxtTRACE.INFORMATION_LEVEL);
    
    // The thread starts only after the socket is bound, so run never sees a null server socket.
    start();
  }
  
  public void run()
  {
    Socket socket = null;
    // Twenty bytes covers the longest command, "NamingService" at 13 bytes; any longer request is
    // cut and then matches nothing.
    byte[] inBuffer = new byte[20];
    byte[] outBuffer;
    boolean bExit = false;
    
    try {
      while(true) {
        socket = m_serverSocket.accept();
        try {
          BufferedOutputStream ostream =
            new BufferedOutputStream(socket.getOutputStream());
          BufferedInputStream istream =
            new BufferedInputStream(socket.getInputStream());
        
          // A single read takes whatever arrived first, so a request split across packets would
          // not compare equal to a command.
          int bytesRead = istream.read(inBuffer, 0, 20);
        
          // read returns -1 at end of stream; Math.max turns that into an empty string, which
          // falls through to the unrecognized branch.
          String request = new String(inBuffer, 0, Math.max(bytesRead, 0));
        
          if (request.equals(BOOT_OPER)) {
            outBuffer = m_ior.getBytes();
          
            ostream.write(outBuffer, 0, outBuffer.length);
            ostream.flush();
          }
          else if (request.equals(SHUTDOWN_OPER) &&
                   (socket.getInetAddress().isLoopbackAddress() ||
                    NetworkInterface.getByInetAddress(socket.getInetAddress()) != null)) {
            // Exit the boot service loop; only a client on this machine may stop it
            bExit = true;
            // break skips the close below, so this socket is still open and is closed by the
            // cleanup after the loop.
            break;
          }
          else {
            VxxtTRACE.out(
              "Unrecognized bootstrap request.",
              VxxtTRACE.DEBUG_LEVEL);
          }
        }
        catch (IOException e) {
          // A failed client connection ends only that connection
          VxxtTRACE.out(e);
        }

        // Closing the connection is what tells the client that the whole IOR has been sent.
        socket.close();
        socket = null;
      }
    }
    catch (IOException e) {
      // Only a failing accept reaches this point; bExit stays false, so the service stops without
      // calling standAloneExit.
      VxxtTRACE.out(
        "\n\n*******************************************", 
        VxxtTRACE.DEBUG_LEVEL);

      VxxtTRACE.out(
        "IMPORTANT: If you see this, please save both client and server traces and contact Alex Doe.",
        VxxtTRACE.DEBUG_LEVEL);

      VxxtTRACE.out(
        "Bootstrap Exception: Closing Socket connection.",
        VxxtTRACE.ERROR_LEVEL);

      e.printStackTrace();

      VxxtTRACE.out(
        "*******************************************\n\n",
        VxxtTRACE.DEBUG_LEVEL);
    }
    
    // Cleanup
    try {
      if (socket != null) {
        socket.close();
        socket = null;
      }
    }
    catch(IOException e) {
    }
    
    try {
      m_serverSocket.close();
    }
    catch(IOException e) {
    }
    
    // Only the Shutdown command leads to standAloneExit.
    if (bExit == true) {
    	m_ns.standAloneExit();
    }
  }
  
  public void endService()
  {
    // Nothing to stop once the service thread has ended, or
    // when the service thread itself is on its way out
    if (!isAlive() || currentThread() == this) {
      return;
    }

    Socket socket = null;
    byte[] outBuffer = null;

    try {
      // Connecting through the host's own address is meant to pass run's check for a client on
      // this machine.
      socket = new Socket(InetAddress.getLocalHost(), m_port);
      BufferedOutputStream ostream =
        new BufferedOutputStream(socket.getOutputStream());
      
      String command = SHUTDOWN_OPER;
      outBuffer = command.getBytes();

      ostream.write(outBuffer, 0, outBuffer.length);
      ostream.flush();
    }
    catch(IOException ioe) {
      ioe.printStackTrace();
    }
    finally {
      try  {
        if (socket != null) {
          socket.close();
        }
      }
      catch(IOException e) {
      }
    }

    try {
      // join waits until run has closed the server socket and, for a Shutdown request, called
      // standAloneExit.
      join();
    }
    catch(InterruptedException e) {
    }
  }
  
  private String m_ior;
  private VxnNamingService m_ns;
  
  /**
   * Stays -1 until the constructor parses the property.
   */
  private int m_port = -1;
  private ServerSocket m_serverSocket;
  
  private static MessageBundle m_msgBundle =
      new MessageBundle("Vxn");
  
  public final static String BOOT_PORT_PROP = "oem.BootPort";
  /**
   * Read only by the client side, as the host to connect to.
   */
  public final static String BOOT_HOST_PROP = "oem.BootHost";
  public final static String BOOT_PORT_DEFAULT = "7771";

  /**
   * Commands go over the wire as raw bytes without a terminator, and the whole first read must
   * equal one of them.
   */
  public final static String BOOT_OPER = "NamingService";
  public final static String SHUTDOWN_OPER = "Shutdown";
  public final static String DIAGNOSE_OPER = "Diagnose";
}
