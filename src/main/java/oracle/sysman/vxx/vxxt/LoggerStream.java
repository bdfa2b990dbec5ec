/*
 * Sends printed text to a log file instead of the console; the trace class installs it as
 * System.out and System.err. Each constructor first renames or deletes earlier logs with
 * updateOldFiles, then swaps the inherited target stream for a truncating FileOutputStream. In
 * multi-file mode, print adds each string's length to a running size, and checkAndSwitch moves to
 * a new numbered file once that size passes the limit. The files form a ring of m_maxFiles slots,
 * and the oldest file is deleted when its slot is reused.
 */
package oracle.sysman.vxx.vxxt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

class LoggerStream extends PrintStream
{
   String m_prefix = "";
   int m_maxFiles;
   long m_maxSize;
   File[] m_files;
   private int currentIndex;
   private long currentSize;
   private boolean m_multiFile = false;
   private int runningIndex;

   public LoggerStream(String strLogFile, boolean bSavePrevious) throws IOException
   {
      // The console is only a placeholder target; the assignment to out below replaces it, while
      // autoflush stays on.
      super(System.out, true);
      
      updateOldFiles(strLogFile, bSavePrevious);

      out = new FileOutputStream(strLogFile, false);
   }

   public LoggerStream(String prefix, int maxFiles, long maxSize, boolean bSavePrevious) throws IOException
   {
      super(System.out, true);

      m_multiFile = true;
      m_prefix = prefix;
      // At least MINIMUM_LOGGING_FILE_CNT slots are kept, so asking for 1 or 0 files still gives a
      // ring of 2.
      m_maxFiles = Math.max(maxFiles, VxxtTRACE.MINIMUM_LOGGING_FILE_CNT);
      m_maxSize = maxSize;

      updateOldFiles(prefix, bSavePrevious);

      m_files = new File[m_maxFiles];

      String filename = getNewFileName();

      m_files[0] = new File(filename);
      out = new FileOutputStream(filename, false);
   }

   /**
    * An entry is affected when its name equals the log name, or is the log name plus "." and an
    * integer extension with no underscore. For the name trace.log, trace.log and trace.log.3
    * match, but trace.log.3_ plus a timestamp does not. With bSave set, a match is renamed with
    * "_" and a yyyyMMddHHmmss stamp; otherwise a matching plain file is deleted.
    */
   private static void updateOldFiles(String filePath, boolean bSave)
   {
      // determine file path and file name
      File f = new File(filePath);
      String name = f.getName();
      String path = f.getParent();
      if (path == null)
         path = ".";

      // get a list of files
      File dir = new File(path);
      String[] list = dir.list();

      String separator = System.getProperty("file.separator");

      String strTimeStamp = getTimeStamp();

      for (int idx = 0; idx < list.length; idx++)
      {
         // rename file if its name is exactly the same as the name provided for current log file
         if (list[idx].equals(name))
         {
            File oldFile = new File(path + separator + list[idx]);
            if (bSave)
            {
               File newFile = new File(path + separator + list[idx] + "_" + strTimeStamp);
               if (oldFile.exists()) 
                  oldFile.renameTo(newFile);
            }
            else if (oldFile.isFile())
               oldFile.delete();

            continue;
         }
         
         // do nothing if the name of this file is not like <name>.* 
         if ( !(list[idx].startsWith(name) && 
            (list[idx].length() > name.length()) && 
            list[idx].charAt(name.length()) == '.') )
            continue;
            
         // do nothing if the extension of the file is invalid
         String strExtension = list[idx].substring(name.length() + 1);
         if (strExtension == null || strExtension.length() <= 0 || 
                  (strExtension.indexOf('_') != -1) )
            continue;
         
         // check to see if the extension is integer
         boolean bValid = true;

         try
         {
            new Integer(strExtension).intValue();
         }
         catch(java.lang.NumberFormatException e)
         {
            bValid = false;
         }
         catch (Exception e)
         {
            bValid = false;
         }

         if ( bValid )
         {
            // rename if file extension is valid
            File oldFile = new File(path + separator + list[idx]);
            if (bSave)
            {
               File newFile = new File(path + separator + list[idx] + "_" + strTimeStamp);
               if (oldFile.exists()) 
                  oldFile.renameTo(newFile);
            }
            else if (oldFile.isFile())
               oldFile.delete();
         }
      }

      return;
   }

   static long convertMegToBytes(int n)
   {
      // The cast to long comes before multiplying, so large n cannot overflow int. For example, 10
      // gives 10 * 1000 * 1024 = 10,240,000.
      return ((long) n * 1000) * 1024;
   }

   private String getNewFileName()
   {
      // runningIndex never wraps, so names keep rising (prefix.0, prefix.1, ...) even after ring
      // slots are reused.
      return m_prefix + "." + (runningIndex++);
   }

   /**
    * Size is counted in chars of the printed string. After a switch the counter restarts at
    * attemptedSize, because the pending text goes into the new file.
    */
   private synchronized void checkAndSwitch(long attemptedSize) throws IOException
   {
      // The counter is updated under the stream's lock, so prints from several threads all count.
      currentSize += attemptedSize;

      if (currentSize > m_maxSize)
      {
         synchronized (this)
         {
            if (currentSize > m_maxSize)
            {
               out.flush();
               out.close();

               // With 3 slots, files .0, .1 and .2 fill slots 0 to 2. The next switch returns to
               // slot 0, deletes .0 and opens .3.
               currentIndex = (currentIndex + 1) % m_maxFiles;

               // delete the oldest file if necessary
               if (m_files[currentIndex] != null) 
                  m_files[currentIndex].delete();
               
               String filename = getNewFileName();
               m_files[currentIndex] = new File(filename);

               out = new FileOutputStream(filename, false);
               currentSize = attemptedSize;
            }
         }
      }
   }

   private static String getTimeStamp()
   {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
      
      return sdf.format(new Date());
   }

   public void print(String x)
   {
      if (m_multiFile)
      {
         try
         {
            // String.valueOf turns null into "null", so a null argument counts as 4.
            checkAndSwitch(String.valueOf(x).length());
         }
         catch (java.io.IOException ex)
         {
            ex.printStackTrace(VxxtTRACE.m_stderr);
         }
      }

      super.print(x);
   }

   public synchronized void println(String x)
   {
      // Adds two to the running size for the line end, but this call does not itself check for a
      // file switch.
      if (m_multiFile)
         currentSize += 2;

      super.println(x);
   }
}
