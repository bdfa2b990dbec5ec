/*
 * Binds the properties-file registry to sysman/config/ClientConfig.properties under the directory
 * named by the ORACLE_HOME system property. The file is loaded during construction, and the
 * registry gets an empty naming context. The main method exercises the registry end to end. It
 * writes, saves and reads back a flat subtree as entries and as keys. It then wraps the same
 * registry in an ObjectRegistry to store, save and reread a domain object by name and by type,
 * dumping the file between steps.
 */
package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.IOException;

public class ClientConfigPropertiesRegistry extends PropertiesFileRegistry 
{
   public static final String PROPERTIES_FILE_NAME = "ClientConfig.properties";

   public ClientConfigPropertiesRegistry() throws IOException, OracleHomeMissingException
   {
       // ORACLE_HOME is read as a Java system property, for example one passed with -D, not from
       // the process environment.
       String oraHome = System.getProperty("ORACLE_HOME");
       if (oraHome == null)
           throw new OracleHomeMissingException();

       // A separator is appended only when missing, so "/u01/oh" and "/u01/oh/" both yield
       // /u01/oh/sysman/config/ClientConfig.properties.
       if (!oraHome.endsWith(File.separator))
           oraHome = oraHome + File.separator;        
       setPropertiesFile(oraHome+"sysman"+File.separator+"config"+File.separator+PROPERTIES_FILE_NAME);

       // no naming context.
       try
       {
           // Keys are used exactly as callers give them. Any failure here is printed, and
           // construction still succeeds.
           setRegistryNamingContext("");
       }
       catch (Exception e)
       {
           e.printStackTrace();
       }
   }

   public String getRegistryName()
   {
       return(new String("Client Config Registry"));
   }

   public static void main(String [] args)
   {
     ClientConfigPropertiesRegistry test = null;
     try 
     {
         test = new ClientConfigPropertiesRegistry();
     }
     catch (IOException e)
     {
         e.printStackTrace();
         return;
     }
     System.out.println(test.getRegistryName());
     System.out.println(test.getRegistryScope());
     
     // test of putSubtree and getSubtree.
     try
     {  
         Entry[] en = new Entry[3];   
         en[0] = new Entry("type","BACCHUS");
         en[1] = new Entry("class","a.b.c");
         en[2] = new Entry("name", "MyApp");
         
         // Stores /application/app1/type, /application/app1/class and /application/app1/name in
         // memory. They reach the file only through saveRegistry on the next line.
         test.putSubtree("/application/app1", en);
         test.saveRegistry();
     }
     catch (Exception e)
     {
         e.printStackTrace();
     }  
             
     test.dump();

     try
     {
         System.out.println("Getting application subtree.");
         // Returned keys have the root and its slash stripped, so they read type, class and name.
         Entry[] e = test.getSubtree("/application/app1");
     
         for (int i = 0; i < e.length; i++)
             System.out.println(e[i].key+"      "+e[i].val);         
       
         System.out.println("Getting application subtree keys.");
         String[] s = test.getSubtreeKeys("/application/app1");
    
         for (int i = 0; i < s.length; i++)       
             System.out.println(s[i]);      
      }
     catch (Exception e)
     {
         e.printStackTrace();
     }
             
     // Test of Object Registry.
     
     ObjectRegistry objReg = new ObjectRegistry(test);
          
     // Put a domain into config registry.
     
     Entry[] domain = new Entry[3];
     
     domain[0] = new Entry("name","MBS");
     domain[1] = new Entry("BootHost","boothost.example");
     domain[2] = new Entry("BootPort","7771");
     
     // The full key becomes /com/oracle/sysman/em/system/domain/domain1. putObject writes each
     // field one level below it, such as .../domain1/BootPort = 7771.
     RegistryObject domObj = new RegistryObject(ObjectContext.CONTEXT_OEM_SYSTEM,"domain","domain1", domain);
     
     try
     {
         objReg.putObject(domObj);
         objReg.saveRegistry();
         RegistryObject obj1 = objReg.getObject(ObjectContext.CONTEXT_OEM_SYSTEM, "domain", "domain1");
         obj1.dump();
     } 
     catch (Exception e)
     {
         e.printStackTrace();
     }
                        
     test.dump();
     
     try
     {
        RegistryObject[] objs = objReg.getObjectsOfType(ObjectContext.CONTEXT_OEM_SYSTEM, "domain");
      
        for (int i = 0; i < objs.length; i++)
        {
            objs[i].dump();
        }
     }
     catch (Exception e)
     {
         e.printStackTrace();
     }  
    }
}
