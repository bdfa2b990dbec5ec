package oracle.sysman.vxx.vxxt;

import java.io.DataOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Provides Vxxt trace capabilities.
 * Methods in this class receive strings and write them to standard out
 * and/or a trace file, depending on the configured trace level.
 * A message is output if tracing is enabled and its level is at least
 * the current trace level; CRITICAL_LEVEL messages are always output.
 */
public
class VxxtTRACE
{
	private static boolean m_bTraceEnabled = false;
	private static boolean m_bTraceThreads = true;
	private static boolean m_bFullTrace    = false;

    private static int m_CurrentTraceLevel = 0;

	/**
	 * Lower values are more verbose: a message is output when its level is at least the current
	 * level. ADMIN_LEVEL and INFORMATION_LEVEL share 3.
	 */
	public static final int USER_LEVEL        = 5;
	public static final int ADMIN_LEVEL       = 3;
	public static final int DEVELOPER_LEVEL   = 2;

    // same level as DEVELOPER_LEVEL
    public static final int DEBUG_LEVEL      = 2;

	public static final int INFORMATION_LEVEL = 3;
	public static final int WARNING_LEVEL     = 4;
	public static final int ERROR_LEVEL       = 15;

    // always output, regardless of the trace settings
	public static final int CRITICAL_LEVEL    = 16;

	// flag to determine whether or not Vxxt trace will output to the std out if
	// enabled
	private static boolean m_bTraceToStdOut  = false;

	// filename and flag used to determine whether or not Vxxt trace will output
	// to a file if enabled
	private static String m_strTraceFileName = null;
	private static boolean m_bTraceToFile    = false;

	// PrintStream & DataOutputStream used when initializing an output file
	private static PrintStream        m_psOut = null;
	private static DataOutputStream   m_dsOut = null;

	// flags to determine whether or not to print date stamp and line # with trace
	private static boolean m_bPrintDate      = false;
	private static boolean m_bPrintLineInfo  = false;

	// constants
	private static String m_strJavaNewLine  = System.getProperty("line.separator");
	private static String m_strFinalizer    = "[* Finalizer *] ";

	// Throwable and buffered IO objects used for line tracing
	private static Throwable     m_thTrace;
	private static StringWriter  m_swTrace;
	private static PrintWriter    m_pwTrace;
	private static StringTokenizer m_stStringTokenizer;
	
	protected static PrintStream  m_stdout;
	protected static PrintStream  m_stderr;

   private static int m_maxLogOutputSize;
   private static int m_maxLogOutputFiles;
   private static boolean m_bSavePreviousLog; 
   final public static int MINIMUM_LOGGING_FILE_CNT = 2;

   /**
	* Enable or disable Vxxt trace.  By default, tracing is disabled.
	*/
	public static
	void traceEnabled(boolean bState)
	{
		m_bTraceEnabled = bState;
	}

   /**
	* Set the various trace level.
	* @param nTraceLevel Any of USER_LEVEL, ADMIN_LEVEL, DEVELOPER_LEVEL
	*/
	public static
	void setTraceLevel(int nTraceLevel)
	{
        // Messages below this level are suppressed. CRITICAL_LEVEL is never suppressed.
        m_CurrentTraceLevel = nTraceLevel;
	}

	/**
	* Configure the outputs for Vxxt trace.
	*
	* @param traceToWindow not used
	* @param traceToStdOut indicates whether or not Vxxt trace output should
	* be sent to console standard out
	* @param printDate indicates whether or not to print the date stamp for the trace output
	* @param traceToFile indicates if trace should write to a specified file
	* @param traceFileName the name of the file trace should output to (creates it if doesn't exist)
	* @param printLineInfo indicates whether or not to print the caller's line info w/ trace out
	*/
	public static
	void configure(boolean traceToWindow, boolean traceToStdOut,
				   boolean printDate, boolean traceToFile,
				   String traceFileName, boolean printLineInfo)
	{
		// return if full tracing is not enabled
		if (m_bFullTrace == false)
		{
			return;
		}

		// return if already configured
		if (m_bTraceEnabled)
		{
			return;
		}

		// Setting this makes any later configure call return early. A prior traceEnabled(true) has
		// the same effect, leaving the outputs below unchanged.
		m_bTraceEnabled = true;

		m_bTraceToStdOut = traceToStdOut;

		m_bPrintDate = printDate;
		m_bPrintLineInfo = printLineInfo;

		if (traceToFile)
			enableLogging(traceFileName);
	}

   /**
    * Set the max allowed output stream size in megabytes. 
    */
   public static void setMaxLogOutputSize(int sizeInMeg)
   {
      m_maxLogOutputSize = sizeInMeg;
   }

   /**
    * Set the max allowed output stream files. 
    */
   public static void setMaxLogOutputFiles(int nFiles)
   {
      m_maxLogOutputFiles = nFiles;
   }

   /**
    * Set whether or not saving previous log file information.
    */
   public static void setSavePreviousLog(boolean bSave)
	{
		m_bSavePreviousLog = bSave;
	}


	/**
	* Set whether or not to include the thread name that initiated the
	* trace action.  Defaults to true
	*
	* @param	tt If true, include the thread name
	*/
	public static void setTraceThreadsOption(boolean tt)
	{
		m_bTraceThreads = tt;
	}

	/**
	* Enable Vxxt debugging trace.
	*/
	public static void enableDebugTracing()
	{
        // DEBUG_LEVEL is the lowest named level, so all named levels pass once tracing is enabled.
        m_CurrentTraceLevel = DEBUG_LEVEL;
		m_bFullTrace = true;
	}

	/**
	* Outputs a text string to the trace output.
	* @param obj Object to be output after toString() is invoked
	*/
	public static
	void out(Object obj)
	{
		if (obj != null)
			out(obj.toString());
		else
			out("null");
	}

   /**
    * Outputs a text string to the trace output based on level criteria 
	* 
	* @param strText The text string to be output.
    * @param level The level the text is to be output at 
    */
   public static void out(String strText, int level)
   {
      if (isLevelEnabled(level))
         internalOut(strText, level);
   }

   public static boolean isLevelEnabled(int level)
   {
      // CRITICAL_LEVEL passes even with tracing disabled.
      return ((m_bTraceEnabled && level >= m_CurrentTraceLevel)
            || level == CRITICAL_LEVEL);
   }

	/**
	* Outputs a text string to the trace output if the debug
	* level is enabled.
	* @param strText The text string to be output.
	*/
	public static
	void out(String strText)
	{
      if (isLevelEnabled(DEBUG_LEVEL))
		{
         internalOut(strText, DEBUG_LEVEL);
		}
	}

   private static synchronized void internalOut(String strText, int level)
   {
      if (m_bTraceEnabled || level == CRITICAL_LEVEL)
      {
         Calendar cal = Calendar.getInstance();
         // Fields are not zero-padded, so 9:05:03.007 prints as 9:5:3:7.
         String timeStamp = "" + cal.get(Calendar.HOUR_OF_DAY) + ":" +
            cal.get(Calendar.MINUTE) + ":" +
               cal.get(Calendar.SECOND) + ":" +
                  cal.get(Calendar.MILLISECOND);

         // output thread name that initialized trace output
         if (m_bTraceThreads)
         {
            strText = " [" + Thread.currentThread ().getName() + "][" + timeStamp + "] " + strText;
         }

         /* if print line info variable set to true, print line number and date stamp */
         if (m_bPrintLineInfo)
         {
            m_thTrace = new Throwable();
            m_swTrace = new StringWriter();
            m_pwTrace = new PrintWriter(m_swTrace, true);
            m_thTrace.printStackTrace(m_pwTrace);
            String temp = m_swTrace.toString();
            // This skips the "java.lang.Throwable" header and the frames of internalOut and the
            // public out method, so the fourth line is that method's caller. When the message
            // comes through out(Object), the out(String) call inside out(Object) is what gets
            // reported.
            StringTokenizer stStringTokenizer = new StringTokenizer(temp, m_strJavaNewLine);
			stStringTokenizer.nextToken();
			stStringTokenizer.nextToken();
			stStringTokenizer.nextToken();

            /* this is the line w/ the function & line number info */
            String trace_info_line = stStringTokenizer.nextToken();
            // This splits "at Class.method(File.java:123)" on whitespace and keeps the second
            // token.
            stStringTokenizer = new StringTokenizer(trace_info_line);

            /* parse out at & get line number */
            stStringTokenizer.nextToken();
            trace_info_line = stStringTokenizer.nextToken();
            strText += "  -> " + trace_info_line;

            /* append the date stamp */
            if (m_bPrintDate)
            {
               strText += "; " + new Date();
            }
         }

         // Without a trace file, output always goes to the console even if trace-to-stdout is off.
         // CRITICAL_LEVEL also reaches the console when a file is used.
         if (m_bTraceToStdOut || (level == CRITICAL_LEVEL) || (m_bTraceToFile == false))
         {
            traceToStdOut(strText);
            traceToStdOut(m_strJavaNewLine);
         }

         if (m_bTraceToFile)
         {
            // enableLogging has redirected System.out to the log stream, so this writes to the
            // file.
            System.out.println(strText);
         }
      }
   }

	/**
	* Outputs an Exception stack trace to the trace output.
	*/
	public static synchronized
	void out(Exception e)
	{
		// Without full trace, the message is filtered at DEBUG_LEVEL. The stack trace goes to
		// System.err, which is the log stream once logging is enabled.
		if (m_bTraceEnabled && !m_bFullTrace)
		{
			out(e.toString());
			e.printStackTrace();
		}
		else if (m_bTraceEnabled)
		{
			// With full trace, the stack trace is folded into a single message, so it gets the
			// thread name and line info like any other.
			m_swTrace = new StringWriter();
			m_pwTrace = new PrintWriter(m_swTrace, true);

			e.printStackTrace(m_pwTrace);
			String temp = m_swTrace.toString();

			out(e.toString() + m_strJavaNewLine + temp);
		}
	}

	/**
	* Special output statement for use within a finalize() method.
	* By calling this method instead of out(), a finalized object
	* can give a final indication of history to the console or file.
	*
	* @param strText The text to be output
	*/
	public static void
	finalizerOut(String strText, int level)
	{
		if ( !m_bTraceEnabled && (level < CRITICAL_LEVEL) )
		{
			if (m_bTraceEnabled)
			{
				if (m_bTraceToStdOut)
				{
					if (m_bTraceThreads)
						traceToStdOut(m_strFinalizer);

					traceToStdOut(strText);
					traceToStdOut(m_strJavaNewLine);
				}

				if (m_bTraceToFile)
				{
					try
					{
						if (m_bTraceThreads)
							System.out.print(m_strFinalizer);

						System.out.println(strText);
					}
					catch (Exception e)
					{
						System.out.print("Trace: error writing to file ");
						System.out.print(m_strTraceFileName);
						System.out.print(".  All further file output is terminated");
						System.out.println(e);
						m_bTraceToFile = false;
					}
				}
			}
		}
		else
		{
			// Reached when tracing is enabled or level is CRITICAL_LEVEL. Output goes only through
			// System.out, which is the log file once logging is enabled.
			if (m_bTraceThreads)
				System.out.print(m_strFinalizer);

			System.out.println(strText);
		}
	}

	/**
	* Opens a new file to write trace information to.
	* If file doesn't exist, then it is created.
	*/
	private static void openTraceFile()
	{
      long size;

		try
		{
         // A zero or negative size means a single file that is never rotated.
         if (m_maxLogOutputSize <= 0)
         {
            m_psOut = new LoggerStream(m_strTraceFileName, m_bSavePreviousLog);
         }
         else
         {
            // The clamped count is stored back, so later reads see at least 2.
            m_maxLogOutputFiles = Math.max(m_maxLogOutputFiles, MINIMUM_LOGGING_FILE_CNT);

            // The total is split evenly. 10 MB over 5 files gives 2,048,000 per file.
            size = (LoggerStream.convertMegToBytes(m_maxLogOutputSize) / m_maxLogOutputFiles);

            m_psOut = new LoggerStream(m_strTraceFileName, m_maxLogOutputFiles, size, m_bSavePreviousLog);
         }
		}
		catch (Exception e)
		{
			// On failure m_psOut stays null and file output is turned off.
			System.out.println("Trace: error opening file " + m_strTraceFileName + " All further file output is terminated");

			e.printStackTrace();
			System.out.println(e);
			m_bTraceToFile = false;
		}
	}

	/**
	* Output the current stack trace to the out stream.
	*
	* @param th Throwable to get the stacktrace from. If null, the
	* current stack trace will be taken from a new Throwable
	*/
	public static synchronized void stackTrace(Throwable th)
	{
		/* return if full tracing is not enabled */
		if (m_bFullTrace == false)
		{
			return;
		}

		// This runs whenever full trace is on, whether or not tracing is enabled. For a null th,
		// the top frames of the trace belong to this class.
		if (th == null)
			m_thTrace = new Throwable();
		else
			m_thTrace = th;

		m_swTrace = new StringWriter();
		m_pwTrace = new PrintWriter(m_swTrace, true);

		m_thTrace.printStackTrace(m_pwTrace);
		String temp = m_swTrace.toString();

		if (m_bTraceToStdOut)
		{
			traceToStdOut(temp);
			traceToStdOut(m_strJavaNewLine);
		}

		if (m_bTraceToFile)
		{
			try
			{
				System.out.println(temp);
			}
			catch (Exception e)
			{
				System.out.println("Trace: error writing to file " + m_strTraceFileName + " All further file output is terminated");
				System.out.println(e);
				m_bTraceToFile = false;
			}
		}
	}

	/**
	* Output the current stack trace to the out stream.
	*/
	public static void stackTrace()
	{
		stackTrace(null);
	}

	/**
	* Redirect Vxxt trace output (and System.out/System.err
	* output) to specified file.
	*
	* @param traceFileName filename to be opened as the file enabled target
	*/
	public static void enableLogging(String traceFileName)
	{
		m_bTraceToFile = true;
		m_strTraceFileName = traceFileName;

		// The originals are saved before the first redirection, so traceToStdOut and LoggerStream
		// can still reach the console and error stream.
		if (m_psOut == null)
		{
			m_stdout = System.out;
			m_stderr = System.err;
		}

		// The file is opened only once. Later calls keep the existing stream.
		if (m_bTraceToFile && m_psOut == null)
		{
			openTraceFile();

			if (m_psOut != null)
			{
				System.setErr(m_psOut);
				System.setOut(m_psOut);
			}
		}
	}

	/**
	* Writes String text to std out.  If output is redirected to a
	* trace file, the text is written to the original standard out;
	* otherwise it is written through System.out.
	*
	* @param str	String text for Vxxt trace std out output
	*/
	public static void traceToStdOut(String str)
	{
		// When logging to a file, System.out is the log stream, so the saved console stream is
		// used.
		if (m_bTraceToFile)
		{
			m_stdout.print(str);
		}
		else
			System.out.print(str);
	}
}
