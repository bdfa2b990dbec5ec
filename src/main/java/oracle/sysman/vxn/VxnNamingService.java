/*
 * Runs a CosNaming-style name service that keeps the whole naming tree in one Vector of VxnName
 * entries in depth-first order. Each entry stores its own depth, so a context is identified by its
 * array index, and its subtree is the run of deeper entries that follow it. getNamingService or
 * getLocalNamingService builds an instance, loads or creates the tree, and registers the instance
 * with VxnNamingContext and VxnBindingIterator. It then creates the initial context over index 0
 * and starts a thread that blocks until exit(). The package-level synchronized methods take a
 * context's index, walk the array by depth, and insert or remove entries. In local mode they
 * serialize the entire Vector to a store file after each change; in non-local mode a
 * VxnBootService serves the initial context's reference instead.
 */
package oracle.sysman.vxn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VxnMsgID;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

/**
 * Implements Runnable so that the thread created with each instance can park in run() until
 * exit(). Implements VdfMASFaultHandler so that handleFault can purge the subtrees belonging to
 * failed nodes.
 */
public class VxnNamingService implements Runnable, VdfMASFaultHandler
{
    // ------------------------------------------------------
    // member variable declarations
    // ------------------------------------------------------
    private static MessageBundle m_msgBundle = new MessageBundle("Vxn");
    /**
     * Created with this instance as its Runnable; startMainThread starts it, and run() then waits
     * on this object's monitor.
     */
    private Thread m_threadMain = new Thread(this);
    /**
     * Exit flag read and written only through the synchronized getExitable/setExitable, so
     * waitUntilExit and exit() see it under the same monitor.
     */
    private boolean m_bExitNow = false;
    /**
     * Index 0 always holds the depth-0 root, and the initial context refers to it. An entry's
     * children are the following entries one level deeper, up to the first entry that is not
     * deeper than it. Contexts and iterators hold positions in this array, which is why every
     * insert and remove goes through addContext/removeContext.
     */
    private Vector m_names;             // flattened naming tree, in depth-first order
    private ORB m_orb;                  // the ORB
    /**
     * Created only in non-local mode, by enableBootstrap; stays null in local mode, and exit()
     * checks for that.
     */
    private VxnBootService m_bootService;
    /**
     * Also decides whether the tree is read from and written to the store file. Only local mode
     * persists; non-local mode starts from a fresh tree each time.
     */
    private boolean m_bLocal = false;   // is the name server local?
    /**
     * Context over index 0, set by enableBootstrap. Callers outside the class get it only through
     * getLocalInitialNamingContext, and only in local mode.
     */
    private NamingContext m_initNC;
    /**
     * Static, so one call to either factory method marks every instance as embedded. Once set,
     * run() no longer ends the JVM and standAloneExit() does nothing.
     */
    private static boolean m_bEmbedded;
    
    // ------------------------------------------------------
    // class methods
    // ------------------------------------------------------
    private static VxnNamingService getNamingService(boolean bLocal) throws VxnBootstrapException
    {
        // The order matters: init() must succeed before the waiting thread starts. If init throws,
        // no thread is started and the embedded flag is left unchanged.
        VxnNamingService ns = new VxnNamingService(bLocal);
        ns.init();
        ns.startMainThread();
        // Set only after the thread is running. That thread reads the flag only once exit() has
        // released it from waitUntilExit.
        m_bEmbedded = true;
        return ns;
    }

    /**
     * Non-local instance: the tree is not persisted, and a boot service serves the initial
     * context's IOR.
     */
    public static VxnNamingService getNamingService() throws VxnBootstrapException
    {
        return getNamingService(false);
    }

    /**
     * Local instance: the tree is loaded from and saved to the store file. The initial context is
     * then obtained through getLocalInitialNamingContext rather than from a boot service.
     */
    public static VxnNamingService getLocalNamingService() throws VxnBootstrapException
    {
        return getNamingService(true);
    }

    /**
     * Returns null for a non-local instance, even though m_initNC was set there too; non-local
     * callers reach the initial context through the boot service.
     */
    public NamingContext getLocalInitialNamingContext()
    {
        if (!m_bLocal) return null;
        else
            return m_initNC;
    }

    /**
     * Dumps the tree before and after the purge so the trace shows exactly which entries were
     * removed. Each name in masNames gets a separate purgeObsoleteEntries pass.
     */
    public void handleFault(String[] masNames)
    {
        VxxtTRACE.out("################### Name Service fault handler called !! ######################");
        dump();
        for (int i = 0; i < masNames.length; i++)
        {
            VxxtTRACE.out(new StringBuffer("Removing Entries for Defective OMS on node ").append(masNames[i]).toString());
            // Matched case-insensitively against entry IDs at depth 6 only; see
            // purgeObsoleteEntries.
            purgeObsoleteEntries(masNames[i]);
        }
        dump();        
    }
    
    // ------------------------------------------------------
    // testing
    // ------------------------------------------------------
    public static void main(String[] args)
    {
        // configure printing - this helps in testing ONLY
        VxxtTRACE.enableDebugTracing();
        VxxtTRACE.configure(false, true, true, false, null, false);
        VxxtTRACE.out("Vxn: testing VxxtTRACE.out().... ");
        
        // test code only
        VxxOMSConfigProperties omsProperties = new VxxOMSConfigProperties();
        
        VxxtTRACE.out("calling getAppProperties()...");
        VxxProperties.getAppProperties();
        
        // The no-arg constructor leaves m_bLocal false, so this run uses a fresh, unpersisted tree
        // plus a boot service. Because main never sets m_bEmbedded, calling exit() later makes
        // run() end the process.
        VxnNamingService vns = new VxnNamingService();
        try
        {
            vns.init();
        }
        catch(VxnBootstrapException e)
        {
            return;
        }

        vns.startMainThread();

        // main returns here, but the started thread is not a daemon, so the JVM stays up until
        // exit() releases it.
        System.out.println("Naming service successfully started.");
        // main thread will exit
    }
    
    // ------------------------------------------------------
    // methods
    // ------------------------------------------------------

    /**
     * LOCAL: Main thread will block on wait() until exit() called.
     */
    public void run()
    {
        // Returns only after exit() has set the flag and called notifyAll.
        waitUntilExit();
        
        // if a standalone process, exit right away
        if (!m_bEmbedded) System.exit(0);
    }
    
    /**
     * LOCAL: Constructor.
     */
    public VxnNamingService()
    {
        // Leaves m_bLocal false. The exit flag is cleared here so the thread started later blocks
        // in waitUntilExit.
        m_orb = VxnClientBootstrap.getORB();
        setExitable(false);
    }

    /**
     * LOCAL: Constructor.
     */
    public VxnNamingService(boolean bLocal)
    {
        // Only m_bLocal differs from the no-arg constructor; nothing is loaded until init() runs.
        m_bLocal = bLocal;
        m_orb = VxnClientBootstrap.getORB();
        setExitable(false);
    }

    /**
     * LOCAL: initializer.
     */
    private void init() throws VxnBootstrapException
    {
        // instantiate/deserialize the naming data structures
        boolean bInitOk;
        
        // initNames returns false only when the store file exists but reading it fails with
        // something other than an IOException. In that case the instance is unusable, and a
        // VxnBootstrapException carries the localized message.
        bInitOk = initNames();
        
        if (!bInitOk) throw new VxnBootstrapException(m_msgBundle.getMessage(VxnMsgID.NAMING_INIT_FAILED, false));

        // Registration happens before enableBootstrap, which is where the initial context over
        // index 0 is created through VxnNamingContext.
        VxnNamingContext.setNamingService(this);
        VxnBindingIterator.setNamingService(this);

        // launch the bootstrap service
        try
        {
            // Any VxnBootstrapException from creating the boot service reaches the factory method,
            // so no main thread is started.
            enableBootstrap();
        }
        catch (VxnBootstrapException e)
        {
            throw e;
        }
    }
    
    /**
     * EVENT: Cleanly exit the naming service.
     */
    public synchronized void exit()
    {
        // In local mode there is no boot service to end. Setting the flag before notifyAll ensures
        // the woken waitUntilExit loop sees it and returns.
        VxxtTRACE.out("Exiting Naming Service.", VxxtTRACE.DEBUG_LEVEL);
        if (m_bootService != null) m_bootService.endService();
        setExitable(true);
        notifyAll();
    }
    
    public void standAloneExit()
    {
    	// Only a process started through main, where no factory method ran, may be shut down this
    	// way.
    	if (!m_bEmbedded) exit();
    }
    
    public synchronized void dump()
    {
        // Each line is the entry's index, a colon, then four spaces per depth level. For example,
        // index 3 at depth 2 prints "3: " followed by eight spaces and the entry's text.
        if (m_names.size() != 0)
        {
            // iterate through the names vector
            VxnName n = null;
            int i = 0;
            String buffer = null;
            Enumeration e = m_names.elements();
            while (e.hasMoreElements())
            {
                n = (VxnName) e.nextElement();
                buffer = new StringBuffer(String.valueOf(i)).append(": ").toString();
                
                // For depth 2 the loop runs 8 times, adding one space each time.
                for (int x = 0; x < n.getDepth() * 4; x++)
                {
                    buffer = new StringBuffer(String.valueOf(buffer)).append(" ").toString();
                }
                
                VxxtTRACE.out(new StringBuffer(String.valueOf(buffer)).append(n.toString()).toString());
                i++;
            }
        }
        else
            VxxtTRACE.out("No names in array.");
        VxxtTRACE.out("");
    }

    /**
     * index is the array position of the context that n is relative to. With bContext false the
     * traversal stops at the entry holding the last component, or returns index itself for a
     * one-component name. NotFound propagates when an intermediate component is missing.
     */
    synchronized void bind(NameComponent[] n, org.omg.CORBA.Object obj, int index, boolean bOverwrite) throws NotFound, AlreadyBound, VxnCannotProceedException
    {
        VxnName cursor = null;
        
        // traverse to the next-to-last cursor and see if it exists
        int cursorIndex = traverseToTerminalContext(n, index, false);
        // findChildName only scans entries after cursorIndex and stops at the first entry back at
        // the cursor's depth.
        cursor = getNameAt(cursorIndex);
        
        // find the last name component under the cursor
        // If it is bound, throw an AlreadyBound exception, UNLESS bOverwrite is specified.
        VxnName name = findChildName(cursorIndex, cursor.getDepth(), n[n.length-1]);
        
        // if it does not exist, create it.  Else mark it bound.
        if (name == null)
        {
            // not found - create it 
            name = new VxnName(cursor.getDepth()+1, n[n.length-1].id, n[n.length-1].kind);
            // A new name becomes the first child, right after its parent. addContext also tells
            // VxnNamingContext the insertion index.
            addContext(name, cursorIndex+1);
        }
        else
        {
            // found, see if bound
            if (name.isBound() && !bOverwrite) throw new AlreadyBound();
        }
        
        // Only the stringified reference is stored in the entry; resolve turns it back into an
        // object. An existing entry that is not yet bound, such as a context, is bound in place
        // here.
        String IOR = m_orb.object_to_string(obj);
        name.bind(IOR);
	    // Persists the whole tree after every successful bind; this is a no-op outside local mode.
	    writeNames();
    }
    
    /**
     * With bContext true the traversal returns the index of the last component itself, so every
     * component of n must exist below index.
     */
    synchronized org.omg.CORBA.Object resolve(NameComponent[] n, int index) throws NotFound, VxnCannotProceedException
    {
        org.omg.CORBA.Object obj = null;
        
        // traverse to the indicated cursor and see if it exists
        int curIndex = traverseToTerminalContext(n, index, true);
        
        // did cursor traversal fail? If so, throw notFound
        if (curIndex == -1) throw new NotFound(NotFoundReason.missing_node, new NameComponent[0]); 
        
        // The entry found decides the result: a stored IOR gives the bound object, otherwise a
        // context over that index is returned.
        VxnName cursor = getNameAt(curIndex);
        
        // if bound, return the object reference; else return a new context
        if (cursor.isBound())
        {
            // string_to_object rebuilds the reference from the IOR string saved by bind.
            String IOR = cursor.getIOR();
            obj = m_orb.string_to_object(IOR);
        }
        else
            obj = VxnNamingContext.getNewContext(curIndex);
        return obj;
        
    }
    
    /**
     * The traversal requires every component of n to exist. NotFound is thrown before anything is
     * removed.
     */
    synchronized void unbind(NameComponent[] n, int index) throws NotFound, VxnCannotProceedException
    {
        // traverse to the indicated cursor and see if it exists
        int curIndex = traverseToTerminalContext(n, index, true);
        VxnName cursor = getNameAt(curIndex);
        // stripTree removes the entry and then any ancestors left without children.
        stripTree(n, curIndex, cursor, index);
    }
    
    /**
     * Restarts the scan from index 0 after each purge, because purgeChildren shifts every later
     * index and the Vector enumeration would continue at stale positions. The loop ends after a
     * full pass finds no match. A tree with k matching subtrees therefore takes k+1 passes.
     */
    synchronized void purgeObsoleteEntries(String location)
    {
        boolean findMore = true;
        boolean found = false;
        VxnName curEntry = null;
        try
        {
            VxxtTRACE.out(new StringBuffer("purging location ").append(location).toString());

            while (findMore)
            {
                found = false;
                int i = 0;
                Enumeration e = m_names.elements();
                while (e.hasMoreElements())
                {
                    curEntry = (VxnName) e.nextElement();

                    // Only entries exactly six levels below the root are compared. A match at any
                    // other depth is left alone.
                    if (curEntry.getDepth() == 6 && location.equalsIgnoreCase(curEntry.getID()))
                    {
                        // remove all nodes under this node!
                        purgeChildren(i, curEntry);
                        found = true;
                        // The break abandons this enumeration; i would no longer match positions
                        // after the removals.
                        break;
                    }
                    i++;
                }
                // no more matching entries
                if (!found)
                    findMore = false;
            }
        }
        catch (NotFound e)
        {
            // A failure is traced and stops further purging; entries already removed stay removed
            // and were already written.
            VxxtTRACE.out(e);
        }
        catch (VxnCannotProceedException e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Recurses into the entry right after curIndex as long as it is deeper, so each child goes in
     * turn, and removes those entries before curEntry. Doing the deeper entries first keeps
     * curIndex pointing at curEntry, since a removal only shifts later indexes. Every single
     * removal is written out.
     */
    void purgeChildren(int curIndex, VxnName curEntry) throws NotFound, VxnCannotProceedException
    {
        // begin recursion

        VxnName child = getNameAt(curIndex+1);
        // Example with X at 5 (depth 6), Y at 6 (7), Z at 7 (8), W at 8 (7). Z is removed first,
        // then Y. W then slides to 6, is still deeper than X, and is removed. Finally X at 5 is
        // removed.
        while (child != null && child.getDepth() > curEntry.getDepth())
        {
            purgeChildren(curIndex+1, child);
            child = getNameAt(curIndex+1);
        }
        
        VxxtTRACE.out(new StringBuffer("Removing entry ").append(curEntry).toString());
        // When this runs, no entry deeper than curEntry follows it, so removing curIndex leaves no
        // children behind.
        removeContext(curIndex);
	    writeNames();
    }
    
    /**
     * Removes the entry at curIndex and then walks back up the path n, removing each ancestor that
     * is left with no direct child. index is the context the path is relative to, and is never
     * removed itself.
     */
    void stripTree(NameComponent[] n, int curIndex, VxnName cursor, int index) throws NotFound, VxnCannotProceedException
    {
        // begin recursion
        VxnName child = getNameAt(curIndex+1);
        // An entry whose next array element is its direct child still has children, so nothing is
        // removed. This applies both to the initial target of unbind and to an ancestor reached
        // while walking back up.
        if (
            (child != null) && 
            (child.getDepth() == (cursor.getDepth() + 1))
           )
           return;
        else
        {
            // if traversal of the tree was to a leaf, strip the leaf then work backward.
            removeContext(curIndex);
            // Written after each single removal, so a failure later in the recursion still leaves
            // the file matching the tree.
            writeNames();
            
            // get another copy of name with one less component
            int numRemain = n.length - 1;
            // A one-component remainder means the parent is index itself, which stays.
            if (numRemain == 0) return;
            
            NameComponent[] rest = new NameComponent[numRemain];
            for (int i = 0; i < numRemain; i++)
            {
                rest[i] = n[i];
            }
            
            // Re-traverses with the shortened path instead of reusing old positions, since the
            // removal just shifted them. Example: unbinding A/C/D removes D, then looks up A/C. C
            // is removed if D was its only child, then A is checked the same way.
            int nextIndex = traverseToTerminalContext(rest, index, true);
            VxnName nextCursor = getNameAt(nextIndex);
            stripTree(rest, nextIndex, nextCursor, index);
            return;
        }
    }
    
    /**
     * The new entry has no id or kind. It is inserted as the first child of the entry at index and
     * written out, and the returned context refers to index+1.
     */
    synchronized VxnNamingContext newContext(int index)
    {
        VxnName cursor = null;
        cursor = getNameAt(index);
        
        // create a new anonymous name for the context
        VxnName newName = new VxnName(cursor.getDepth() + 1);
        // Inserting at index+1 shifts the parent's existing children one position later.
        addContext(newName, index+1);
	    writeNames();
        return VxnNamingContext.getNewContext(index+1);
    }
    
    /**
     * Unlike bind, any existing entry with the last component's name counts as AlreadyBound,
     * whether it holds an IOR or is a context.
     */
    synchronized VxnNamingContext bindNewContext(NameComponent[] n, int index) throws NotFound, AlreadyBound, VxnCannotProceedException
    {
        VxnName cursor = null;
        
        // traverse to the next-to-last cursor - if not found, throw notFound
        int cursorIndex = traverseToTerminalContext(n, index, false);
        cursor = getNameAt(cursorIndex);
        
        // find the last name component under the cursor
        VxnName oldName = findChildName(cursorIndex, cursor.getDepth(), n[n.length-1]);
        
        // if found, throw alreadyBound
        if (oldName != null) throw new AlreadyBound();
        
        // if not found, add and return new context
        NameComponent nc = n[n.length-1];
        // The new entry is placed at cursorIndex+1, directly after its parent, at one level
        // deeper.
        VxnName newName = new VxnName(cursor.getDepth() + 1, nc.id, nc.kind);
        addContext(newName, cursorIndex+1);
        writeNames();
        return VxnNamingContext.getNewContext(cursorIndex+1);
    }
    
    /**
     * A context can be removed only when no deeper entry follows it. Its descendants are never
     * removed along with it.
     */
    synchronized void destroyContext(int index) throws NotEmpty
    {
        VxnName cursor = null;
        VxnName child = null;
        boolean bLastName = false;
        
        cursor = getNameAt(index);
        
        // test whether this is the last entry in the name array
        try
        {
            // Vector.elementAt throws ArrayIndexOutOfBoundsException past the end, which marks the
            // entry as the last in the array.
            child = (VxnName) m_names.elementAt(index+1);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            bLastName = true;
        }
        
        // A deeper next entry is a child, so the context is not empty.
        if (!bLastName && child.getDepth() > cursor.getDepth()) throw new NotEmpty();
        
        // Else, delete the entry
        removeContext(index);
	    writeNames();
    }
    
    /**
     * Returns up to how_many direct children of parentIndex, scanning from startIndex. It also
     * returns the index of the first child not returned, or -1 when none remain. Deeper
     * descendants are skipped.
     */
    synchronized int getBindings(int parentIndex, int startIndex, int how_many, BindingListHolder bl)
    {
        VxnName cursor = getNameAt(parentIndex);
        VxnName child = null;
        
        Vector list = new Vector();
        int parentDepth = cursor.getDepth();
        int childDepth = cursor.getDepth() + 1;
        int count = 0;
        int iteratorStartIndex = -1;
        int i = startIndex;
        // The loop runs one step past how_many so it can tell whether another child exists. For
        // example, with how_many 2 and children at 2, 4 and 5, it fills 2 and 4, records 5 and
        // returns 5.
        while (count < how_many + 1)
        {
            child = getNameAt(i);
            if (child == null) break;
            // Reaching an entry at the parent's own depth means the scan has passed the parent's
            // subtree.
            if (child.getDepth() == parentDepth)
            {
                // moved up a level; stop hunting
                break;
            }
            else if (child.getDepth() == childDepth)
            {
                // Only the first how_many children are turned into Bindings. With how_many 0, the
                // list is empty and the first child's index is returned.
                if (count < how_many)
                {
                    Binding b = new Binding();
                    if (child.isBound()) b.binding_type = BindingType.nobject;
                    else                 b.binding_type = BindingType.ncontext;

                    NameComponent[] nca = new NameComponent[1];
                    NameComponent nc = new NameComponent(child.getID(), child.getKind());
                    nca[0] = nc;
                    b.binding_name = nca;

                    list.addElement(b);
                }
                else
                {
                    // return index of next binding
                    iteratorStartIndex = i;
                }
                count++;
            }
            i++;
        }
        // An empty list still yields a zero-length array rather than null, which printList relies
        // on.
        Binding[] bindings = new Binding[list.size()];
        if (list.size() > 0)
            list.copyInto(bindings);
        bl.value = bindings;
        return iteratorStartIndex;
    }

    /**
     * The first batch starts right after the parent. When more children remain, an iterator is
     * given the parent index and the position to resume from; otherwise the holder gets null.
     */
    void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi, int index)
    {
        // index points to the parent context on entry
        int nextStart = getBindings(index, index+1, how_many, bl);
        
        // return binding iterator
        VxnBindingIterator vbi;
        if (nextStart == -1) vbi = null;
        else
        {
            // VxnBindingIterator keeps the parent and resume indexes, which fit getBindings's
            // parentIndex and startIndex parameters.
            vbi = new VxnBindingIterator(index, nextStart);
        }
        bi.value = vbi;
    }
    
    ORB getORB()
    {
        return m_orb;
    }
    
    // ------------------------------------------------------
    // private methods (helpers, etc.)
    // ------------------------------------------------------
    private VxnName getNameAt(int index)
    {
        VxnName cursor = null;
        try
        {
            // Any out-of-range index, including negative ones, gives null instead of an exception.
            // Callers use null as "end of array".
            cursor = (VxnName) m_names.elementAt(index);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // do nothing but return null
        }
        return cursor;
    }
    
    /**
     * Traverses down the tree from start along the components of n.  Returns the array index of the
     * context holding the last component, or of the last component itself when bContext is true.
     *
     * In CosNaming, only destroy(), unbind() and resolve() throw NotFound, as they assume (a) a valid existing
     * contect, and (b) existence of an object bound at the end.
     */
    private int traverseToTerminalContext(NameComponent[] n, int start, boolean bContext) throws NotFound, VxnCannotProceedException
    {
        int end = -1;
        // A start past the end means the caller holds an index the array no longer has, so the
        // traversal gives up with VxnCannotProceedException rather than NotFound.
        if (start >= m_names.size())
        {
            VxxtTRACE.out("ERROR: attempt to traverse to illegal index. Cursor out of sync.", VxxtTRACE.DEBUG_LEVEL);
            throw new VxnCannotProceedException(n);
        }

        // a simple name's containing context is the start itself
        if (n.length == 1 && !bContext) return start;
        
        // initialize variables
        VxnName cursor = getNameAt(start);
        VxnName next = null;
        // Example tree: root 0, A 1 (depth 1), C 2 (2), D 3 (3), B 4 (2). Resolving A/B from root
        // matches A at 1 and skips C and D. It then matches B at 4 and returns 4.
        int curDepth = cursor.getDepth();
        int nameIndex = 0;
        int index;
        int endOfArray = m_names.size();
        boolean bFound = false;

        // Traverse to under second-to-last context.  If Last name component isn't found,
        // it is checked later.
        for (index = start + 1; index < endOfArray; index++)
        {

            // get the next name on the path
            try
            {
                next = (VxnName) m_names.elementAt(index);
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                // dump the stack if this happens
                e.printStackTrace();
            }
            
            // if not contained, traversal fails - cannot find
            if (next.getDepth() == curDepth+1)
            {
                // matching depth - see if names match
                if (next.matches(n[nameIndex]))
                {
                    // Descending one level means the next component is searched only among this
                    // entry's children. Later siblings at the old depth stop the scan.
                    nameIndex++;
                    curDepth++;
                    // stop when parameter names length-1 is reached, unless looking for context
                    if (nameIndex == (bContext ? n.length : n.length-1))
                    {
                        bFound = true;
                        end = index;
                        break;
                    }
                }
            }
            else
            {
                // left the subtree of the current context; stop searching
                if (next.getDepth() <= curDepth+1)
                {
                    // Since the depth is not curDepth+1, this test is only true for entries at
                    // curDepth or shallower. Those lie outside the subtree being searched, while
                    // deeper entries are skipped over.
                    break;
                }
            }
        }
        
        // return whether we found matches or not
        if (!bFound)
        {
            // rest holds the first unmatched component and everything after it. In the example,
            // resolving A/B/X reaches the end of the array with two matched, so rest is [X].
            int numRemain = n.length - nameIndex;
            NameComponent[] rest = new NameComponent[numRemain];
            for (int i = 0; i < numRemain; i++) rest[i] = n[i+nameIndex];
            throw new NotFound(NotFoundReason.missing_node, rest);
        }
        
        return end;
    }
    
    /**
     * Finds the child under parent entry within array bounds.
     * @param   parentIndex the array index of the parent entry
     * @param   depth       the depth of the parent entry
     * @param   n           the name to search for
     * @return              the child VxnName entry, or null
     */
    private VxnName findChildName(int parentIndex, int depth, NameComponent n)
    {
        // Scans the parent's subtree in array order and stops at the first entry back at the
        // parent's depth or at the end of the array. Grandchildren are passed over because only
        // entries at depth+1 are compared.
        int i = parentIndex + 1;
        VxnName child = getNameAt(i);
        boolean bFound = false;
        while ( (!bFound) && (child != null) && (child.getDepth() != depth) )
        {
            // if found the name, stop searching
            if ( (child.getDepth() == depth + 1) && (child.matches(n)) )
            {
                bFound = true;
                break;
            }
            else
            {
                i++;
                child = getNameAt(i);
            }
        }

        return (bFound ? child : null);
    }

    // ************** SERIALIZATION ***************

    private String getNamesFilename()
    {
        // For example, an ORACLE_HOME property of /opt/home gives
        // /opt/home/sysman/system/COSNaming.store.
        return new StringBuffer(String.valueOf(getNamesFilePath())).append(File.separator).append("COSNaming.store").toString();
    }
    
    private String getNamesFilePath()
    {
        // where to put the names data structure?
        String path = System.getProperty("ORACLE_HOME");
        // This reads a Java system property, not an environment variable. When it is unset, the
        // path starts with "L:" and a separator, so two separators precede "sysman".
        if (path == null)
        path = new StringBuffer("L:").append(File.separator).toString(); 
        path = new StringBuffer(String.valueOf(path)).append(File.separator).append("sysman").append(File.separator).append("system").toString();
        
        return path;        
    }
    
    private void writeNames()
    {
        // Non-local instances never touch the file.
        if (!m_bLocal) return;
        FileOutputStream ostream = null;
        ObjectOutputStream p = null;
        try
        {
            // Each write replaces the whole file with the full serialized Vector; the update is
            // not incremental.
            ostream = new FileOutputStream(getNamesFilename());
            p = new ObjectOutputStream(ostream);
            p.writeObject(m_names);
        }
        catch (FileNotFoundException e)
        {
            try
            {
                File f = new File(getNamesFilePath());
                // Retries once only when mkdirs actually created the directory. If the directory
                // already existed or could not be made, mkdirs returns false and the failure is
                // only traced, which stops the recursion.
                boolean bMade = f.mkdirs();
                if (bMade)
                {
                    VxxtTRACE.out("Created directory for naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
                    writeNames();
                }
                else
                    VxxtTRACE.out("Could not create directory for naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
            }
            catch (SecurityException ex)
            {
                VxxtTRACE.out("Could not create directory for naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
                VxxtTRACE.out(ex);
            }
        }
        catch (IOException e)
        {
            // Write errors are traced and not rethrown, so the calling operation still succeeds in
            // memory while the file may be stale.
            VxxtTRACE.out("Unexpected exception writing naming service file.", VxxtTRACE.DEBUG_LEVEL);
            VxxtTRACE.out(e);
        }
        finally
        {
            try
            {
                if (p != null) p.close();
                if (ostream != null) ostream.close();
            }
            catch (IOException e)
            {
            }
            
        }        
    }
    
    /**
     * Returns false only for unexpected read failures. A missing or unreadable file still
     * succeeds, with a fresh tree containing only the root.
     */
    private boolean initNames()
    {
        FileInputStream istream = null;
        ObjectInputStream p = null;
        boolean bSuccess = true;
        
        // if not local mode, there is no persistence
        if (!m_bLocal)
        {
            // Non-local mode always starts with just the root entry.
            initNewNamesList();
            return bSuccess;
        }
                
        try
        {
            istream = new FileInputStream(getNamesFilename());
            p = new ObjectInputStream(istream);
            // The file must hold a serialized Vector of VxnName entries in the same depth-first
            // layout. A cast failure falls into the generic catch below.
            m_names = (Vector) p.readObject();
            VxxtTRACE.out("Reading serialized names from file.", VxxtTRACE.DEBUG_LEVEL);
        }
        catch (FileNotFoundException e)
        {
            VxxtTRACE.out("Store file not found; creating new file.", VxxtTRACE.DEBUG_LEVEL);
            // A missing file is the normal first-start case; the file is created by the first
            // writeNames.
            initNewNamesList();
        }
        catch (IOException e)
        {
            VxxtTRACE.out("IOException looking for store file; creating new file.", VxxtTRACE.DEBUG_LEVEL);
            VxxtTRACE.out(e);
            
            // uh-oh, the file was unreadable becaue of something
            initNewNamesList();
            
            try
            {
                // The unreadable file is deleted so the next write starts cleanly; the in-memory
                // tree is already reset.
                File f = new File(getNamesFilename());
                VxxtTRACE.out(new StringBuffer("Naming service persistence file is ").append(getNamesFilename()).toString(), VxxtTRACE.DEBUG_LEVEL);
                boolean bDeleted = f.delete();
                if (bDeleted)
                    VxxtTRACE.out("Deleted indecipherable naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
                else
                    VxxtTRACE.out("Could not delete indecipherable naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
            }
            catch (SecurityException ex)
            {
                VxxtTRACE.out("Security violation deleting indecipherable naming service persistence file.", VxxtTRACE.DEBUG_LEVEL);
                VxxtTRACE.out(ex);
            }
        }
        catch (Exception e)
        {
            // Reached, for example, by ClassNotFoundException or ClassCastException. m_names may
            // still be null here, and init() turns the false result into a VxnBootstrapException.
            e.printStackTrace();
            bSuccess = false;
        }
        finally
        {
            try
            {
                if (p != null) p.close();
                if (istream != null) istream.close();
            }
            catch (IOException e)
            {
            }
            
        }
        
        return bSuccess;
    }
    
    private void initNewNamesList()
    {
        // Initial capacity 200; an increment of 0 makes the Vector double its capacity whenever it
        // fills.
        m_names = new Vector(200, 0);
        // The root sits at depth 0 and index 0, where the initial context points.
        VxnName root = new VxnName(0, "INTERNAL_ROOT", "ARE_YOU_KIND?");
        m_names.addElement(root);
        VxxtTRACE.out("Could not find names file.  Creating new naming tree.", VxxtTRACE.DEBUG_LEVEL);
    }
    
    /**
     * Returns the initial naming context, which is the context at the root entry of the names array.
     */
    private static NamingContext getInitialContext()
    {
        // nc starts as null, so the branch always runs and each call returns a new context over
        // index 0.
        NamingContext nc = null;
        
        if (nc == null)
        {
            VxxtTRACE.out("Visigenic implementation.  Calling getNewContext(0) to get initial context.", VxxtTRACE.DEBUG_LEVEL);
            nc = VxnNamingContext.getNewContext(0);
        }
        return nc;
    }
    
    /**
     * Gets the initial naming context.  If this naming service is not local, a boot service is
     * instantiated to serve out the initial context's IOR.
     */
    private void enableBootstrap() throws VxnBootstrapException
    {
        // get the first naming context
        m_initNC = getInitialContext();
    
        // a VxnBootService instance will serve out the IOR of the initial context
        if (!m_bLocal)
        {
            // The boot service receives the initial context as an IOR string, together with this
            // instance.
            String IOR = m_orb.object_to_string(m_initNC);
            VxxtTRACE.out(new StringBuffer("About to create a service that will serve out ..[").append(IOR.length()).append("] ").append(IOR).toString(), VxxtTRACE.DEBUG_LEVEL);
            m_bootService = new VxnBootService(IOR, this);
        }
        else
        {
            // In local mode no boot service is created; the context stays in m_initNC for
            // getLocalInitialNamingContext.
            if (m_initNC == null)
            {
                System.out.println("ERROR: m_initNC is null in enableBootstrap.");
            }
            VxxtTRACE.out("Local/dedicated Naming Service started.", VxxtTRACE.DEBUG_LEVEL);
        }
    }
    
    /**
     * Starts the thread that runs run(). It must be called at most once, since a Thread cannot be
     * started twice.
     */
    private void startMainThread()
    {
        if (m_threadMain == null) VxxtTRACE.out("FATAL ERROR: main thread not created.", VxxtTRACE.CRITICAL_LEVEL);
        else
            m_threadMain.start();        
    }
    
    private synchronized void waitUntilExit()
    {
        // The flag is rechecked after every wakeup, so only exit() setting it ends the wait.
        while(getExitable() == false)
        {
            try
            {
                // wait() releases this object's monitor, so the synchronized naming methods keep
                // working while the thread waits.
                wait();
            }
            catch (InterruptedException e)
            {
                // if someone calls main_thread.interrupt() - do nothing
            }
        }
    }
    
    private synchronized void setExitable(boolean state)
    {
        // Also called from the constructors, before the thread starts, to arm the wait.
        m_bExitNow = state;
    }
    
    private synchronized boolean getExitable()
    {
        return m_bExitNow;
    }


    /**
     * Throws ArrayIndexOutOfBoundsException if index is beyond the current size. Callers pass at
     * most parent index + 1, which is always in range.
     */
    private void addContext(VxnName name, int index) throws ArrayIndexOutOfBoundsException
    {
        m_names.insertElementAt(name, index);
        // Each insertion is paired with incCursorsFromIndex at the same index, and each removal
        // with decCursorsFromIndex, so VxnNamingContext learns of every shift in positions.
        VxnNamingContext.incCursorsFromIndex(index);
    }
    
    private void removeContext(int index)
    {
        // Removing one entry shifts every later index down by one. Callers that remove several
        // entries re-read positions afterwards.
        m_names.removeElementAt(index);
        VxnNamingContext.decCursorsFromIndex(index);
    }
    
    // ------------------------------------------------------
    // test methods - activates methods through the VNS
    // ------------------------------------------------------
    
    private void test()
    {
        // Builds a small tree of contexts, bindings and unbindings through the initial context and
        // prints each outcome. The trailing notes give the intended tree after each step.
        NamingContext vnc = getInitialContext();
        
        // destroy()
        // initial state: root
        System.out.println("Adding new_context 1 to init NC.");
        // newContext inserts each child directly after its parent. After the four calls the array
        // order would be root, nc1, nc4, nc2, nc3, which is why nc1 is refused while nc4 still
        // follows it.
        NamingContext nc1 = vnc.new_context();                // 1               root/1 <nc1>
        System.out.println("Adding new_context 2 to NC 1.");
        NamingContext nc2 = nc1.new_context();                // 2               root/1/1 <nc2>
        System.out.println("Adding new_context 3 to NC 2.");
        NamingContext nc3 = nc2.new_context();                // 3               root/1/1/1 <nc3>
        System.out.println("Adding new_context 4 to NC 1.");
        NamingContext nc4 = nc1.new_context();                // 4               root/1/2 <nc4>
        
        System.out.println("Destroying context 3.");
        try {nc3.destroy();} catch (NotEmpty empty) {System.out.println("Context 3 could not be destroyed - not empty.");}
        System.out.println("Destroying context 1.");
        // destroyContext only rejects a context that still has an entry directly after it one
        // level deeper; here that is nc4.
        try {nc1.destroy();} catch (NotEmpty empty) {System.out.println("Context 1 could not be destroyed - not empty.");}
        System.out.println("Destroying context 4.");
        try {nc4.destroy();} catch (NotEmpty empty) {System.out.println("Context 4 could not be destroyed - not empty.");}
        System.out.println("Destroying context 2.");
        try {nc2.destroy();} catch (NotEmpty empty) {System.out.println("Context 2 could not be destroyed - not empty.");}
        System.out.println("Destroying context 1.");
        try {nc1.destroy();} catch (NotEmpty empty) {System.out.println("Context 1 could not be destroyed - not empty.");}

        // bindNewContext()
        // initial state: all deleted
        System.out.println("Creating new context A.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            nc1 = vnc.bind_new_context(nca);                     // A                   root/A <nc1>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Create context with invalid name.");
        try
        {
            // An empty name has no last component; this step only prints whatever exception
            // results.
            NameComponent[] nca = new NameComponent[0];
            vnc.bind_new_context(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Create context A/B/C with compound contexts not created (NotFound).");
        try
        {
            NameComponent[] nca = new NameComponent[3];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("B", "kB");
            nca[1] = ncomp;
            ncomp = new NameComponent("C", "kC");
            nca[2] = ncomp;
            vnc.bind_new_context(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Create an already bound context.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            vnc.bind_new_context(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Create context A/B from compound name.");
        try
        {
            NameComponent[] nca = new NameComponent[2];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("B", "kB");
            nca[1] = ncomp;
            nc2 = vnc.bind_new_context(nca);                     // A/B                 root/A <nc1> / root/A/B <nc2>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Create context A/C from simple name under A.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("C", "kC");
            nca[0] = ncomp;
            nc3 = nc1.bind_new_context(nca);                    // A/C                 root/A <nc1> / root/A/C <nc3>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Create context A/C/D from compound name.");
        try
        {
            NameComponent[] nca = new NameComponent[3];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("C", "kC");
            nca[1] = ncomp;
            ncomp = new NameComponent("D", "kD");
            nca[2] = ncomp;
            nc4 = vnc.bind_new_context(nca);                   // A/C/D               root/A <nc1> / root/A/C <nc3> / root/A/C/D <nc4>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        

        // bind() / rebind()
        System.out.println("Bind IOR to A from root.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            // A already exists as a context without an IOR, so bind stores the IOR in that entry
            // instead of raising AlreadyBound.
            vnc.bind(nca, vnc);                                 // A                   root/A <Bound>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Bind IOR to A/B/X from root (NotFound).");
        try
        {
            NameComponent[] nca = new NameComponent[3];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("B", "kB");
            nca[1] = ncomp;
            ncomp = new NameComponent("X", "kX");
            nca[2] = ncomp;
            vnc.bind(nca, vnc);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Bind IOR to A from root (AlreadyBound).");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            vnc.bind(nca, vnc);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Rebind IOR to A from root.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            vnc.rebind(nca, vnc);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Bind IOR to A/C/D from root.");
        try
        {
            NameComponent[] nca = new NameComponent[3];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("C", "kC");
            nca[1] = ncomp;
            ncomp = new NameComponent("D", "kD");
            nca[2] = ncomp;
            // D already exists under A/C as an unbound context, so this binds that existing entry.
            vnc.bind(nca, vnc);                                 // A/C/D <Bound>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Bind IOR to A/B from A.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("B", "kB");
            nca[0] = ncomp;
            nc1.bind(nca, vnc);                                 // A/B <Bound>
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // resolve()
        System.out.println("Resolve A in root.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            vnc.resolve(nca);
            System.out.println("IOR found.");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Resolve X in root (NotFound).");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("X", "kX");
            nca[0] = ncomp;
            vnc.resolve(nca);
            System.out.println("IOR found.");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        System.out.println("Resolve A/B/X in root (NotFound).");
        try
        {
            NameComponent[] nca = new NameComponent[3];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("B", "kB");
            nca[1] = ncomp;
            ncomp = new NameComponent("X", "kX");
            nca[2] = ncomp;
            vnc.resolve(nca);
            System.out.println("IOR found.");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        
        
        System.out.println("Resolve A/C in root (NotFound - NC).");
        try
        {
            NameComponent[] nca = new NameComponent[2];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("C", "kC");
            nca[1] = ncomp;
            vnc.resolve(nca);
            System.out.println("IOR found.");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Resolve A/C/D in A/C.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("D", "kD");
            nca[0] = ncomp;
            nc3.resolve(nca);
            System.out.println("IOR found.");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        // unbind()
        System.out.println("Unbind A in root.");
        try
        {
            NameComponent[] nca = new NameComponent[1];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            // A still has B and C directly after it, so stripTree returns without removing A.
            vnc.unbind(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Unbind A/X in root (NotFound).");
        try
        {
            NameComponent[] nca = new NameComponent[2];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("X", "kX");
            nca[1] = ncomp;
            vnc.unbind(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Unbind A/C in root (NotFound - NC).");
        try
        {
            NameComponent[] nca = new NameComponent[2];
            NameComponent ncomp = new NameComponent("A", "kA");
            nca[0] = ncomp;
            ncomp = new NameComponent("C", "kC");
            nca[1] = ncomp;
            vnc.unbind(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        System.out.println("Unbind A/C/D in A.");
        try
        {
            NameComponent[] nca = new NameComponent[2];
            NameComponent ncomp = new NameComponent("C", "kC");
            nca[0] = ncomp;
            ncomp = new NameComponent("D", "kD");
            nca[1] = ncomp;
            nc1.unbind(nca);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        // list()
        BindingIteratorHolder bi = new BindingIteratorHolder();
        BindingListHolder bl = new BindingListHolder();

        System.out.println("Listing root.");
        // Asks for up to 10 bindings. A non-null iterator would mean more than 10 children remain.
        vnc.list(10, bl, bi);
        printList(bl);
        if (bi.value != null) System.out.println("ERROR: Binding Iterator returned.");

        System.out.println("Listing A.");
        nc1.list(10, bl, bi);
        printList(bl);
        if (bi.value != null) System.out.println("ERROR: Binding Iterator returned.");

        System.out.println("Listing A/B.");
        nc2.list(10, bl, bi);
        printList(bl);
        if (bi.value != null) System.out.println("ERROR: Binding Iterator returned.");

        System.out.println("Listing A/C/D.");
        nc4.list(10, bl, bi);
        printList(bl);
        if (bi.value != null) System.out.println("ERROR: Binding Iterator returned.");
    }

    /**
     * Each Binding built by getBindings has a single name component, so only nca[0] is printed.
     */
    private void printList(BindingListHolder bl)
    {
        String type;
        Binding[] list = bl.value;
        if (list.length == 0)
        {
            System.out.println("No elements in list.\n");
            return;
        }

        for (int i = 0; i < list.length; i++)
        {
            // getBindings marks entries that hold an IOR as nobject and all others as ncontext.
            if (list[i].binding_type == BindingType.nobject) type = "Object";
            else
                type = "Context";
            
            NameComponent[] nca = list[i].binding_name;
            // Prints one line per binding: the type, id and kind separated by " | ".
            System.out.println(new StringBuffer(String.valueOf(type)).append(" | ").append(nca[0].id).append(" | ").append(nca[0].kind).toString());
        }
        System.out.println("");
    }
}
