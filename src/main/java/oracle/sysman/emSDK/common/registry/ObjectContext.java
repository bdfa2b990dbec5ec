package oracle.sysman.emSDK.common.registry;

/**
 * Holds a slash-separated path prefix, fixed at construction as /company[/org]/product.
 * ObjectRegistry and RegistryObject put this prefix in front of an object's type and name to form
 * registry keys. The three shared constants give /com/oracle/sysman/em/system,
 * /com/oracle/sysman/em/console and /com/oracle/sysman/em. The public constructor requires
 * non-empty company and product segments, while the package constructor stores a finished string
 * as given.
 */
public class ObjectContext
{
    private String m_ctxt;
    
    /**
     * Static initializers run in source order, so these arrays and the blocks that fill them must
     * stay above the context constants. If they were moved below, the constants would be built
     * from null elements and give paths like /null/null.
     */
    public static final String[] COMPANY_ORACLE = new String[2];
    static
    {
        COMPANY_ORACLE[0] = "com";
        COMPANY_ORACLE[1] = "oracle";
    }
    
    public static final String[] ORG_SMP = new String[1];
    static
    {
        ORG_SMP[0] = "sysman";
    }

    public static final String[] PRODUCT_OEM_SYSTEM = new String[2];
    static
    {
        PRODUCT_OEM_SYSTEM[0] = "em";
        PRODUCT_OEM_SYSTEM[1] = "system";
    }

    public static final String[] PRODUCT_OEM_CONSOLE = new String[2];
    static
    {
        PRODUCT_OEM_CONSOLE[0] = "em";
        PRODUCT_OEM_CONSOLE[1] = "console";
    }

    public static final String[] PRODUCT_OEM = new String[1];
    static
    {
        PRODUCT_OEM[0] = "em";
    }
    
    /*
     * Revisit: should we have one other level to permit a 
     * parent object (e.g. Domain/MBS/MBS Host?
     */
    
    public static final ObjectContext CONTEXT_OEM_SYSTEM = new ObjectContext(COMPANY_ORACLE, 
                                                                             ORG_SMP, 
                                                                             PRODUCT_OEM_SYSTEM);
 
   
    /**
     * Differs from CONTEXT_OEM_SYSTEM only in its last product segment, so console and system
     * objects with the same type and name get distinct keys.
     */
    public static final ObjectContext CONTEXT_OEM_CONSOLE = new ObjectContext(COMPANY_ORACLE, 
                                                                              ORG_SMP, 
                                                                              PRODUCT_OEM_CONSOLE);

    public static final ObjectContext CONTEXT_OEM = new ObjectContext(COMPANY_ORACLE, 
                                                                      ORG_SMP, 
                                                                      PRODUCT_OEM);
        
    public ObjectContext(String[] company, String[] org, String[] product)
    {
        // company and product must be at least one element long.
        if (company == null || company.length < 1)
            throw new IllegalArgumentException("Company name must be at least one element long.");
        if (product == null || product.length < 1)
            throw new IllegalArgumentException("Product name must be at least one element long.");
        
        // the context is built as /company[/org]/product.
        
        m_ctxt = new String();
        // Each segment adds a leading slash and none adds a trailing one, so callers append "/"
        // themselves before a type.
        for (int i = 0; i < company.length; i++)
        {
            m_ctxt += "/"+company[i];
        }
        // A null org is skipped; an empty org array likewise adds nothing.
        if (org != null)
        {
            for (int i = 0; i < org.length; i++)
            {
                m_ctxt += "/"+org[i];
            }
        }
        for (int i = 0; i < product.length; i++)
        {
            m_ctxt += "/"+product[i];
        }
    }

    ObjectContext(String ctxt)
    {
        m_ctxt = ctxt;
    }
    
    String getContext()
    {
        return(m_ctxt);
    }
    
}
