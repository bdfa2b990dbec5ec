package oracle.sysman.vxx.vxxo;

import com.visigenic.vbroker.orb.BOA;

import java.applet.Applet;
import java.util.Properties;

import oracle.sysman.vxn.VxnBootstrapException;
import oracle.sysman.vxn.VxnClientBootstrap;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxn.VxnServiceNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Wraps the ORB and the initial naming context used to register, look up and list objects by name.
 */
public class VxxoORB {
	private ORB             	m_orb;
	private BOA					m_boa;
	private NamingContext   	m_initialContext;
	private boolean				m_bLocalNaming = false;
	private VxnNamingService 	m_localNS;
	/**
	 * This is static, so every instance shares one applet handle. It must be set before
	 * construction to take effect.
	 */
	private static Applet   	m_applet = null;
	
	public final static int THRPOL_SNGLTHR  = 1;
	public final static int THRPOL_MULTITHR = 2;

	
	/**
	 * Call this method with your applet handle, if running in an applet
	 * context. If not, do _not_ call it.
	 */
	public static void setApplet(Applet app) {
	   m_applet = app;
	}

	/**
	 * m_localNS is set only when the constructor started local naming. After this call,
	 * getInitialNC returns null.
	 */
	protected void shutdownLocalNaming() {
		m_localNS.exit();
		m_initialContext = null;
		m_localNS = null;
	}
	
	protected VxxoORB(boolean bClient, boolean bLocal) throws VxxoNameServiceException {
		this(bClient,bLocal,null);
	}
	
	protected VxxoORB(boolean bClient, boolean bLocal, String nameService) throws VxxoNameServiceException {
		m_bLocalNaming = bLocal;
		
		org.omg.CORBA.Object corbaObjectRef;
		corbaObjectRef = null;
		
		// Initialize the ORB
		m_orb = VxnClientBootstrap.getORB();
		
		if(m_applet != null) {
		   // if running in an applet context then
		   // we need to re-init the BOA so that the parms
		   // get passed in.
		   String localIP = m_applet.getParameter("oem.ClientAddr");
		   // The BOA is re-initialised only when the applet supplies oem.ClientAddr, and OAipAddr
		   // carries that address.
		   if((localIP != null)) {
			   Properties props = new Properties();
			   props.put("OAipAddr",localIP);
			   m_boa = (BOA) ((com.visigenic.vbroker.orb.ORB) m_orb).BOA_init("TPool",props);
		   }
		}
		
		// Fills the static threading settings that connect reads later. Each new instance reads
		// them again.
		setupThrPolicyMgmt(m_orb);
		
		//
		// If there is no specification about the Name Service, determine if we
		// should go local or remote
		//
		if(nameService != null) {
			// Get the Name Service
	  		corbaObjectRef = this.string_to_object(nameService);
	  		// An explicit name service reference takes precedence over the applet and local-naming
	  		// choices below.
	  		m_initialContext = NamingContextHelper.narrow(corbaObjectRef);
			
		} else {
		    try{
		    	if(m_applet != null){
	    	    	m_initialContext = VxnClientBootstrap.getInitialNamingContext(m_applet);
	    	    }else if(m_bLocalNaming){
	    	    	// for local naming create the namingService locally.
	    	    	VxxtTRACE.out("VxxoORB - starting local naming service", VxxtTRACE.DEBUG_LEVEL);
	    	    	m_localNS = VxnNamingService.getLocalNamingService();
	    	    	m_initialContext = m_localNS.getLocalInitialNamingContext();
	    	    }else{
					// don't look for local NS
					m_initialContext = VxnClientBootstrap.getInitialNamingContext();
		    	}
	    	}catch(VxnServiceNotFoundException e){
	    		// Not-found keeps its own subtype so callers can tell it apart from other
	    		// bootstrap failures.
	    		throw new VxxoNameServiceNotFoundException( e.getMessage() );
	    	}catch (VxnBootstrapException e){
	    		throw new VxxoNameServiceException( e.getMessage() );
	    	}		
		}
	}
	
	public VxxoORB(boolean bClient) throws VxxoNameServiceException {
		this(bClient,false);
	}
	
	//
	// Threading policy mgmt (OMX) 
	//
	private static int s_thrPolicy = THRPOL_MULTITHR;
	/**
	 * These statics are shared by all instances and rewritten by setupThrPolicyMgmt on each
	 * construction.
	 */
	public final static int OMX_ORB   = 1;
	public final static int OTHER_ORB = 2;
	private static int s_orbType = OTHER_ORB;
	private static int MINTHREADS = 15 ;
	private static int KEEPTHREADS = 15 ;
	private static int MAXTHREADS = 20 ;	
	private static String MINTHREADSSTR = String.valueOf(MINTHREADS) ;
	private static String KEEPTHREADSSTR = String.valueOf(KEEPTHREADS) ;
	private static String MAXTHREADSSTR = String.valueOf(MAXTHREADS) ;
	private static int s_minThreads = MINTHREADS ;
	private static int s_keepThreads = KEEPTHREADS ;
	private static int s_maxThreads = MAXTHREADS ;
	
	//
	// Determines whether the ORB in use is the OMX ORB.
	//
	public static int getORBType() {
		int orbType = OTHER_ORB;

		// The OMX class is looked up by name so this still runs where that class is absent. Any
		// lookup or link failure leaves OTHER_ORB.
		ORB orb = ORB.init();
		try {
            Class orbClass  = orb.getClass() ;
            Class omxClass  = Class.forName("oracle.oas.orb.CORBA.ORB") ;

            if ( omxClass.isAssignableFrom(orbClass) ) {
                orbType = OMX_ORB ;
            }
      } catch( ClassNotFoundException e )  { /* Ignore */ 
      } catch ( NoClassDefFoundError ncfe) { /* Ignore */ 
      } catch ( UnsatisfiedLinkError ule ) { /* Ignore */
      }		
					
		return orbType;
	}
	
	private void setupThrPolicyMgmt(ORB orb) {
		// Get the ORB type and then determine what policy is being
		// asked for.
		
		//
		// If the Client is OMX client (ORB Type ) OMX_ORB 
		//
				
		s_orbType = getORBType();
		// Properties are read only for an OMX ORB. A non-numeric value falls back to 15, 15 and 20
		// for min, keep and max, with no range check.
		if (s_orbType == OMX_ORB) {
			// We have an OMX ORB
			String minThrStr = System.getProperty("OmxThrMin", MINTHREADSSTR);
			try {
				s_minThreads =  Integer.parseInt(minThrStr);
			}
			catch (NumberFormatException nfe) {
				s_minThreads = MINTHREADS ;
			}
			
			String keepThrStr = System.getProperty("OmxThrKeep", KEEPTHREADSSTR);
			try {
				s_keepThreads =  Integer.parseInt(keepThrStr);
			}
			catch (NumberFormatException nfe) {
				s_keepThreads = KEEPTHREADS ;
			}

			
			String maxThrStr = System.getProperty("OmxThrMax", MAXTHREADSSTR);
			try {
				s_maxThreads =  Integer.parseInt(maxThrStr);				
			}
			catch (NumberFormatException nfe) {
				s_maxThreads = MAXTHREADS ;
			}
			
			String thrPolTypStr = System.getProperty("OmxThrPolTyp","MThread");
				// Only "SThread", in any letter case, selects single-threaded. Any other value
				// keeps multi-threaded.
				if (thrPolTypStr.equalsIgnoreCase("SThread")) {
					s_thrPolicy = THRPOL_SNGLTHR;
				}
				else {
					s_thrPolicy = THRPOL_MULTITHR;
				}
			}

		}
		
		//
		// Registers the object by the given name
		//
		public void register(NameComponent[] name,
				  org.omg.CORBA.Object object)
		throws NotFound, InvalidName, CannotProceed {
		// Connect the object and register it by name
		connect(object);
		
		// Allow registration of subcontexts.
		NamingContext nc = m_initialContext;
		// name needs at least one component. The last one is bound to object and the ones before
		// it are parent contexts, so for [a,b,c], a and a/b are created if missing.
		try{
			// Check whether the path down to the immediate parent context
			// already exists; if it does not, it is created below.
			NameComponent[] nca = new NameComponent[name.length-1];
			for(int j=0; j< nca.length; j++){
				nca[j] = name[j];
			}
			// A one-component name has no parent path to check.
			if (nca.length > 0) m_initialContext.resolve(nca);
		}catch(NotFound nf){
			// Path prefix does not exist yet, create it explicitly
			for(int i=0; i< name.length-1; i++){
				NameComponent[] nca = new NameComponent[1];
				nca[0] = name[i];
				try{
					// AlreadyBound means this level already exists, so it is resolved and
					// descended into instead.
					nc = nc.bind_new_context(nca);
				}catch(AlreadyBound ab){
					nc = NamingContextHelper.narrow(nc.resolve(nca));

				}
			}
		}catch(CannotProceed cp){
			// Path prefix is broken;
			// repair it, using the same code as for NotFound
			for(int i=0; i< name.length-1; i++){
				NameComponent[] nca = new NameComponent[1];
				nca[0] = name[i];
				try{
					nc = nc.bind_new_context(nca);
				}catch(AlreadyBound ab){
					nc = NamingContextHelper.narrow(nc.resolve(nca));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		// rebind replaces an existing binding, so registering the same name again succeeds.
		m_initialContext.rebind(name,object);

	}
	
	//
	// Connects the object to the ORB without binding it to a name.
	//
	public void register(org.omg.CORBA.Object object)
	{
		connect(object);
	}
	
	//
	// Disconnects the object from the ORB.
	//
	public void deregister(org.omg.CORBA.Object object)
	{
		m_orb.disconnect(object);
	}

	//
	// Removes an object from Name Service and disconnects it from the ORB.
	//
	public void deregister(NameComponent[] name,
			  org.omg.CORBA.Object object)
	throws NotFound, InvalidName, CannotProceed
	{
		// Unbind the name from the Name Service.
		m_initialContext.unbind(name);
		// disconnect the object
		m_orb.disconnect(object);
	}
	
	//
	// Connects the object to the ORB.
	//
	private void connect(org.omg.CORBA.Object object) {
		
		// The multi-threaded connect with the min, keep and max thread counts is used only for an
		// OMX ORB under the multi-threaded policy. Otherwise, or if the cast or class load fails,
		// the plain connect is used.
		if (s_thrPolicy == THRPOL_MULTITHR && s_orbType == OMX_ORB ) {
			/* Get the OMX Orb so that we can call MT connect. */

			try {
				oracle.oas.orb.CORBA.ORB omxorb = (oracle.oas.orb.CORBA.ORB)m_orb ;
				omxorb.connect(object, s_minThreads, s_keepThreads, 
								s_maxThreads, 1) ;
			}
			catch(ClassCastException cce) {
				cce.printStackTrace();
				m_orb.connect(object);
			}
			catch(NoClassDefFoundError ncfe) {
				ncfe.printStackTrace();
				m_orb.connect(object);				
			}
			
		}
		else {
			m_orb.connect(object);
		}
	}
	
	public org.omg.CORBA.Object bind(NameComponent[] name)
	throws NotFound, InvalidName, CannotProceed
	{
		return m_initialContext.resolve(name);
	}
	
	public String object_to_string(org.omg.CORBA.Object obj)
	{
		return m_orb.object_to_string(obj);
	}
	
	public org.omg.CORBA.Object string_to_object(String iorString)
	{
		return m_orb.string_to_object(iorString);
	}
	
	protected NamingContext getInitialNC() {
		return m_initialContext;	
	}
	
	protected org.omg.CosNaming.Binding[] list(NameComponent[] context) 
	throws VxxoListOverflowException, org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName {

		org.omg.CosNaming.BindingListHolder blh = new org.omg.CosNaming.BindingListHolder();
		org.omg.CosNaming.BindingIteratorHolder bih = new  org.omg.CosNaming.BindingIteratorHolder();

		org.omg.CORBA.Object obj = m_initialContext.resolve(context);
		org.omg.CosNaming.NamingContext nc = org.omg.CosNaming.NamingContextHelper.narrow( obj );

		// At most 100 bindings are returned. A non-null iterator means more remain, and it is
		// destroyed before the overflow is reported.
		nc.list(100,blh,bih);

		if (bih.value != null){
			bih.value.destroy();
			throw new VxxoListOverflowException();
		}
		
		return blh.value;
	}
	
	/**
	 * For example, [(a,x),(b,y)] gives "[a,x] [b,y] " with a trailing space.
	 */
	public static String nameToString(org.omg.CosNaming.NameComponent[] nca) {
		String result = new String("");
		for(int i=0; i< nca.length; i++){
			result += "["+nca[i].id+","+nca[i].kind+"] ";
		}
		return result;
	}
}
