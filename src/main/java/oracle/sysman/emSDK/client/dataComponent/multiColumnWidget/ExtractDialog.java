/*
 * Lets the user write the rows of a spread table's grid to a file as HTML, fixed-width plain text
 * or quoted CSV. The dialog offers a file name, a format combo box and a choice between all rows
 * and the rows selected in the grid when it was built. The file name's suffix and the combo box
 * are kept in step in both directions by onFileNameChange and onExtractTypeChange. OK runs
 * onDismiss, then extractAsRequested, then writeExtractFile, and one of the saveAs methods, which
 * map output rows to data rows through getRowCount and getCorrespRow. The last browsed directory
 * is held in a static field shared by every dialog. Callers should set the page title with
 * setHTMLTitle before OK is pressed.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.EmSDKMsgID;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog box for extracting Multi column widgets.
 */
public class ExtractDialog extends BufferedDialog implements ActionListener, ItemListener, TextListener, WindowListener
{
  /**
   * Shared by every instance; each getMsg overload looks its text up in this bundle.
   */
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  // instance member variables
  // this is the last directory an extract was extracted into.
    static String m_extractIntoDirectory = null;

  /**
   * With HEIGHT, the starting size of the dialog in pixels, which the constructor also uses to
   * centre it.
   */
  static final int WIDTH  = 375;
  static final int HEIGHT = 225;

  /**
   * Spaces added after every column in plain text, so each column takes its width plus 6
   * characters; a column of width 5 uses 11.
   */
  private final int PADDING = 6;

    /**
     * name to suggest
     */
    static String DEFAULT_FILENAME = "extract.html";

  /**
   * Starts true, so closing the window before OK is pressed goes through onDismiss as a cancel;
   * only the OK button sets it to false.
   */
  boolean     m_cancelled = true;

  BufferedFrame      m_parentFrame;

    String      m_HTMLTitle;
    ExtractableSpreadTable m_spreadTable;

  /**
   * Grid selection read once, in the constructor; later changes to the grid selection are not
   * seen. It may be null, which the constructor counts as zero rows.
   */
  int []          m_selectedRows;

  private HelpButton m_helpButton;
  private PushButton m_cancelButton;
  private PushButton m_OKButton;

  EwtContainer                m_whichFilePanel;
  LWTextField                  m_fileNameTextField;
  PushButton                  m_browseButton;

  VtxGBPanel                 m_whichRowsPanel;
  LWCheckboxGroup             m_whichRowsGroup;
  LWCheckbox                 m_allRowsRadioButton;
  LWCheckbox                 m_selectedRowsRadioButton;

  EwtContainer                m_whichFormatPanel;
  LWCheckboxGroup             m_whichFormatGroup;
  LWCheckbox                    m_HTMLRadioButton;
  LWCheckbox                    m_textRadioButton;
  LWCheckbox                    m_CSVRadioButton;

  PushButton                  m_viewButton;
  ComboBox                  m_formatComboBox;
  /**
   * These three hold the combo box positions of the formats. They are set right after each
   * addItem, so they match the order the items were added, and the format option methods compare
   * the selected index against them.
   */
  int                     HTML_OPTION_INDEX;
  int                     TEXT_OPTION_INDEX;
  int                     CSV_OPTION_INDEX;

  private VtxGBPanel m_mainPanel;

  // constructors
    public ExtractDialog (BufferedFrame parentFrame, ExtractableSpreadTable spreadTable)
    {
        super(parentFrame, true);

      setTitle(getMsg(EmSDKMsgID.EXTRACT_TITLE));

      m_parentFrame = parentFrame;

      m_spreadTable = spreadTable;
      // The selection is captured here, before any layout, and it also sets the count shown on the
      // selected-rows button.
      m_selectedRows = getGrid().getGridSelection().getSelectedRows();

      int selectedRowCount = 0;
      if (m_selectedRows != null)
        selectedRowCount = m_selectedRows.length;

      // Used only for the label of the all-rows button.
      int fullRowCount = getGrid().getDataSource().getRowCount();

      this.setLayout (new BorderLayout());
      this.setSize (WIDTH, HEIGHT);
      Toolkit toolKit = Toolkit.getDefaultToolkit();
      Dimension dimScreen = toolKit.getScreenSize();
      // The dialog is centred, then moved 25 pixels right and down. On a 1280x1024 screen, x is
      // 640-187=453 and y is 512-112=400, so it is placed at 478,425.
      int x = (dimScreen.width / 2) - (this.getSize().width / 2);
      int y = (dimScreen.height / 2) - (this.getSize().height / 2);
      this.setBounds(x+25, y+25, this.getSize().width, this.getSize().height);

      m_mainPanel = new VtxGBPanel (new GridBagLayout());

      String nlsLabel = "";

      // set up the file name field including border and label
      LWLabel fileNameLabel = new LWLabel(getMsg(EmSDKMsgID.EXTRACT_FILE_NAME));
      m_mainPanel.add(fileNameLabel,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      1,
                      1,
                      GridBagConstraints.NONE,
                      GridBagConstraints.WEST,
                      0.0,
                      0.0,
                      20, //top
                      10, //left
                      0, //bottom
                      0); //right

      m_fileNameTextField = new LWTextField();

      // Only the first dialog in the process falls back to the working directory; later ones reuse
      // the last browsed directory.
      if (m_extractIntoDirectory == null)
        m_extractIntoDirectory = System.getProperty("user.dir");
      // Set before any listener is registered, so this initial text does not run onFileNameChange.
      setFileNameDefault(new File(m_extractIntoDirectory,DEFAULT_FILENAME)
                         .getAbsolutePath());
      m_mainPanel.add(m_fileNameTextField,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      1,
                      1,
                      GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.WEST,
                      1.0,
                      0.0,
                      20, //top
                      10, //left
                      0, //bottom
                      0); //right

      m_browseButton = new PushButton(getMsg(EmSDKMsgID.EXTRACT_BROWSE));
      // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the Browse button ends the first row.
      // The View button and the rows panel end their rows the same way.
      m_mainPanel.add(m_browseButton,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      0,
                      1,
                      GridBagConstraints.NONE,
                      GridBagConstraints.WEST,
                      0.0,
                      0.0,
                      20, //top
                      10, //left
                      0, //bottom
                      10); //right

      m_whichFormatGroup = new LWCheckboxGroup();

      LWLabel formatLabel = new LWLabel(getMsg(EmSDKMsgID.EXTRACT_FORMAT));
      m_mainPanel.add(formatLabel,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      1,
                      1,
                      GridBagConstraints.NONE,
                      GridBagConstraints.WEST,
                      0.0,
                      0.0,
                      10, //top
                      10, //left
                      0, //bottom
                      0); //right

      // removeAll runs first so that the three items added next sit at indexes 0, 1 and 2.
      m_formatComboBox = new ComboBox();
      m_formatComboBox.setEditable(false);
      m_formatComboBox.removeAll();
      m_formatComboBox.addItem(getMsg(EmSDKMsgID.EXTRACT_HTML));
      HTML_OPTION_INDEX = 0;
      m_formatComboBox.addItem(getMsg(EmSDKMsgID.EXTRACT_TEXT));
      TEXT_OPTION_INDEX = 1;
      m_formatComboBox.addItem(getMsg(EmSDKMsgID.EXTRACT_CSV));
      CSV_OPTION_INDEX = 2;
      m_mainPanel.add(m_formatComboBox,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      1,
                      1,
                      GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.WEST,
                      1.0,
                      0.0,
                      10, //top
                      10, //left
                      0, //bottom
                      0); //right

      m_viewButton = new PushButton(getMsg(EmSDKMsgID.EXTRACT_VIEW));
      m_mainPanel.add(m_viewButton,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      0,
                      1,
                      GridBagConstraints.NONE,
                      GridBagConstraints.WEST,
                      0.0,
                      0.0,
                      10, //top
                      10, //left
                      0, //bottom
                      10); //right

      // set up the whichRows panel including border and label
      m_whichRowsGroup = new LWCheckboxGroup();
      m_whichRowsPanel = new VtxGBPanel (new GridBagLayout());
      m_whichRowsPanel.setBorderPainter(UIManager.createGroupBoxPainter(getMsg(EmSDKMsgID.EXTRACT_WHICH_ROWS)));

      // The label carries the total row count of the grid's data source, and the button starts
      // checked.
      m_allRowsRadioButton = new LWCheckbox(getMsg(EmSDKMsgID.EXTRACT_ALL_ROWS,String.valueOf(fullRowCount)),m_whichRowsGroup,true);
      String labelTemp = getMsg(EmSDKMsgID.EXTRACT_SELECTED_ROWS);
      // When rows are selected, this button is created checked and shows the count. Otherwise it
      // is disabled, so all rows are the only choice.
      if( selectedRowCount > 0 )
        m_selectedRowsRadioButton = new LWCheckbox(getMsg(EmSDKMsgID.EXTRACT_SELECTED_ROWS_COUNT,String.valueOf(selectedRowCount)),
                                                          m_whichRowsGroup,true);
      else
      {
        m_selectedRowsRadioButton = new LWCheckbox(getMsg(EmSDKMsgID.EXTRACT_SELECTED_ROWS),
                                                      m_whichRowsGroup,false);
        m_selectedRowsRadioButton.setEnabled(false);
      }

      m_whichRowsPanel.add(m_allRowsRadioButton,
                           GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE,
                           0,
                           1,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.WEST,
                           1.0,
                           0.0,
                           10, //top
                           10, //left
                           0, //bottom
                           0); //right

      m_whichRowsPanel.add(m_selectedRowsRadioButton,
                           GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE,
                           0,
                           1,
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.WEST,
                           1.0,
                           0.0,
                           10, //top
                           10, //left
                           0, //bottom
                           0); //right

      m_mainPanel.add(m_whichRowsPanel,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      0,
                      1,
                      GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST,
                      1.0,
                      0.0,
                      5, //top
                      10, //left
                      10, //bottom
                      10); //right

      LWLabel dummyLabel = new LWLabel("");

      // Weights of 1.0 in both directions let this empty label take the spare space, which keeps
      // the other rows packed at the top left.
      m_mainPanel.add(dummyLabel,
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      0,
                      0,
                      GridBagConstraints.BOTH,
                      GridBagConstraints.NORTHWEST,
                      1.0,
                      1.0,
                      10, //top
                      10, //left
                      0, //bottom
                      0); //right

      add("Center", m_mainPanel);

      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      m_OKButton      = buttonPanel.add(getMsg(EmSDKMsgID.EXTRACT_OK));
      m_cancelButton  = buttonPanel.add(getMsg(EmSDKMsgID.EXTRACT_CANCEL));
      // OK is the default button, so pressing Enter in the dialog can trigger it.
      m_OKButton.setLeftmost(true);
      m_OKButton.setDefault(true);
      m_cancelButton.setRightmost(true);

      m_helpButton = new HelpButton();
      buttonPanel.add(m_helpButton);
      add("South", buttonPanel);

      // Listeners are added last, after every component and its initial value exist, so building
      // the dialog fires none of the handlers.
      m_cancelButton.addActionListener(this);
      m_OKButton.addActionListener(this);
      m_browseButton.addActionListener(this);
      m_viewButton.addActionListener(this);
      m_fileNameTextField.addTextListener(this);
      m_formatComboBox.addItemListener(this);
      m_allRowsRadioButton.addItemListener(this);
      m_selectedRowsRadioButton.addItemListener(this);

      this.addWindowListener(this);
    }

  // public API

  public void actionPerformed (ActionEvent e)
  {
    // The checks are independent. An event source matches at most one component, so at most one
    // handler runs.
    if (e.getSource() == m_cancelButton)
    {
      // Cancel keeps m_cancelled true; onDismiss then hides and disposes the dialog without
      // writing anything.
      m_cancelled = true;
      onDismiss();
    }

    if (e.getSource() == m_OKButton)
    {
      // Clearing the flag is what makes onDismiss write the file.
      m_cancelled = false;
      onDismiss();
    }

    if (e.getSource() == m_browseButton)
      onBrowseButton();

    if (e.getSource() == m_fileNameTextField)
      onFileNameChange();

    if (e.getSource() == m_viewButton)
        onViewButtonPressed();
  }

  /**
   * Each change to the field's text reported by the text field syncs the combo box with the new
   * suffix.
   */
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == m_fileNameTextField)
      onFileNameChange();
  }

  /**
   * The row radio buttons also report here, but only a change of the combo box has an effect; the
   * row choice is read later through allRowsOption.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_formatComboBox)
      onExtractTypeChange();
  }

  /**
   * True unless OK was pressed.
   */
  public boolean wasCancelled()
  {
    return( m_cancelled );
  }

  /**
   * False means only the rows captured in m_selectedRows are written.
   */
  public boolean allRowsOption()
  {
    return( m_allRowsRadioButton.getState() );
  }

  public boolean formatHTMLOption()
  {
    return( m_formatComboBox.getSelectedIndex() == HTML_OPTION_INDEX );
  }

  public boolean formatTextOption()
  {
    return( m_formatComboBox.getSelectedIndex() == TEXT_OPTION_INDEX );
  }

  public boolean formatCSVOption()
  {
    return( m_formatComboBox.getSelectedIndex() == CSV_OPTION_INDEX );
  }

  /**
   * Maps the suffix to a format. "report.txt" selects Text. An unknown suffix such as "data.xml"
   * leaves the format unchanged, but still repaints the box and updates View. A name like
   * "a.tar.gz" has the suffix "tar.gz", which fails hasGoodSuffix, so nothing changes.
   */
  public void onFileNameChange()
  {
    String fileName = m_fileNameTextField.getText();
    if( hasGoodSuffix(fileName) )
    {
      String suffix = getSuffix(fileName);
      if( suffix.equals("html") )
        m_formatComboBox.select( HTML_OPTION_INDEX );
      else if( suffix.equals("txt") )
        m_formatComboBox.select( TEXT_OPTION_INDEX );
      else if( suffix.equals("csv") )
        m_formatComboBox.select( CSV_OPTION_INDEX );
        m_formatComboBox.repaint();
        m_viewButton.setEnabled( isViewable() );
    }
  }

  /**
   * Syncs in the other direction: the chosen format rewrites the suffix of the file name.
   */
  public void onExtractTypeChange()
  {
      String fileName = m_fileNameTextField.getText();
      if( hasGoodSuffix(fileName) )
      {
          // Keeps everything before the file name's first dot and appends the suffix for the chosen
          // format, e.g. "/tmp/extract.html" with CSV chosen becomes "/tmp/extract.csv". A file name
          // with no dot just gains the suffix.
          String prefix = stripGoodSuffix(fileName);
          if( formatHTMLOption() )
              m_fileNameTextField.setText(prefix+".html");
          else if( formatTextOption() )
              m_fileNameTextField.setText(prefix+".txt");
          else if( formatCSVOption() )
              m_fileNameTextField.setText(prefix+".csv");
        m_fileNameTextField.repaint();
      }
      // Runs even when the name's suffix is not good, so View always reflects the selected format.
      m_viewButton.setEnabled( isViewable() );
  }

    // private instance member functions

    private void onBrowseButton()
    {
     // Returns null when the save dialog is cancelled, which leaves the field as it was.
     String strOutputFile = showFileSave(m_parentFrame, getMsg(EmSDKMsgID.EXTRACT_SAVE_AS),
                                         m_fileNameTextField.getText());

      if( strOutputFile != null )
      {
        m_fileNameTextField.setText(strOutputFile);
        m_fileNameTextField.repaint();
        // Called directly so the combo box follows the suffix of the newly chosen file.
        onFileNameChange();
      }
    }


    /**
     * Both paths end in dispose. On OK, extractAsRequested hides the dialog itself before it shows
     * the result alert.
     */
    private void onDismiss()
    {
        if (m_cancelled) {
            setVisible(false);
    }
    else
    {
          extractAsRequested();
      }
    dispose();
  }

  /**
   * True only when HTML is the selected format and the os.name property equals "Windows NT",
   * ignoring case; a missing property gives false.
   */
  private boolean isViewable()
  {
    if(!formatHTMLOption() )
      return(false);
    String osname = System.getProperty("os.name");
    if (osname != null && osname.equalsIgnoreCase("Windows NT"))
      return( true );
    else
      return( false );
  }

  private void onViewButtonPressed()
  {
      // View should only be enabled when this holds; if it is pressed anyway, the press is traced
      // and ignored.
      if (!isViewable())
    {
        VxxtTRACE.out("View button improperly enabled.");
        return;
      }
    try
    {
        // Writes a fixed file in the working directory, replacing any earlier one, and once it is
        // written opens it with the system's handler for .html through "cmd /c start".
        String dir = System.getProperty("user.dir");
        // The file name is appended with "/" to the working directory.
        String extractFile = dir + "/EM_temp.html";
        if (writeExtractFile(extractFile))
            Runtime.getRuntime().exec(new String[] {"cmd", "/c", "start", "\"\"", extractFile});
    }
    catch (IOException ex)
    {
        // Failures are only traced; the user gets no alert.
        VxxtTRACE.out(ex);
    }
  }

    // string utility
    private String getMsg(String msgId)
    {
        return (m_msgBundle.getMessage(msgId,false));
    }

    /**
     * Null arguments become the text "<null>", so the message receives a string for each
     * placeholder. The two- and three-argument overloads below do the same.
     */
    private String getMsg(String msgId,String parm0)
    {
        if( parm0 == null )
            parm0 = "<null>";
        Object objs[] = new Object[1];
        objs[0] = parm0;
        return (m_msgBundle.getMessage(msgId,false,objs));
    }

    private String getMsg(String msgId,String parm0,String parm1)
    {
        if( parm0 == null )
            parm0 = "<null>";
        if( parm1 == null )
            parm1 = "<null>";
        Object objs[] = new Object[2];
        objs[0] = parm0;
        objs[1] = parm1;
        return (m_msgBundle.getMessage(msgId,false,objs));
    }

    private String getMsg(String msgId,String parm0,String parm1,String parm2)
    {
        if( parm0 == null )
            parm0 = "<null>";
        if( parm1 == null )
            parm1 = "<null>";
        if( parm2 == null )
            parm2 = "<null>";
        Object objs[] = new Object[3];
        objs[0] = parm0;
        objs[1] = parm1;
        objs[2] = parm2;
        return (m_msgBundle.getMessage(msgId,false,objs));
    }

  /**
   * Replaces the field text outright. Called from the constructor before listeners exist, it does
   * not change the format.
   */
  public void setFileNameDefault(String s)
  {
    m_fileNameTextField.setText(s);
  }

  public String getFileName()
  {
      return( m_fileNameTextField.getText() );
  }

    /**
     * Written into both the TITLE and the H1 of the HTML output. If it is never set,
     * writeExtractFile puts a placeholder in its place.
     */
    public void setHTMLTitle(String title)
    {
        m_HTMLTitle = title;
    }

    //private instance member functions
    private String showFileSave(BufferedFrame parent, String strTitle, String strFile)
    {
      // A save-mode AWT FileDialog, opened on the last extract directory when one is known.
      FileDialog fileDialog = new FileDialog(parent, strTitle, FileDialog.SAVE);
      fileDialog.setFile(strFile);
      if (m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0)
        fileDialog.setDirectory(m_extractIntoDirectory);

      // show blocks until the user picks a file or cancels, because FileDialog is modal.
      fileDialog.show();
      // getFile is null when the user cancelled.
      if (fileDialog.getFile() == null)
        return null;
      else
      {
        // The chosen directory becomes the default for later dialogs. The path is formed by plain
        // concatenation, with no separator added.
        m_extractIntoDirectory = fileDialog.getDirectory();
        return(fileDialog.getDirectory() + fileDialog.getFile());
      }
    }

    /**
     * A name is "good" when the text after its first dot holds no further dot. A name with no dot
     * at all gives an empty suffix and counts as good. The first dot is searched in the file name
     * alone, after the last separator, so dots in directory names are passed over.
     */
    private  boolean hasGoodSuffix(String fileName)
    {
        String suffix = getSuffix(fileName);
        return(suffix.indexOf(".") == -1);
    }

    private  String stripGoodSuffix(String fileName)
    {
        // The search starts after the last separator. With "/" as the separator,
        // "/tmp/x.d/extract.html" skips the dot in "x.d" and returns "/tmp/x.d/extract".
        int i = fileName.indexOf(".", fileName.lastIndexOf(File.separatorChar) + 1);
        if( i == -1 )
            return(fileName);
        else
            return(fileName.substring(0,i));
    }

    private  String getSuffix(String fileName)
    {
        // "report.csv" gives "csv" and "notes" gives "". Only the first dot counts, so "a.b.c"
        // gives "b.c".
        int i = fileName.indexOf('.', fileName.lastIndexOf(File.separatorChar) + 1);
        if( i == -1 )
        return("");
        return(fileName.substring(i + 1));
    }

    private void extractAsRequested()
    {
        // This is the field text as typed; an empty field still reaches writeExtractFile and fails
        // there with an IO error.
        String outputFileName = getFileName();

        if( outputFileName != null )
        {
            boolean written = writeExtractFile(outputFileName);
            this.setVisible(false);
            // The alert kind and message depend on whether the write succeeded. The dialog is
            // hidden first, so the alert shows over the parent frame.
            AppAlert alert = new
                    AppAlert(m_parentFrame,
                             written ? 2 : 0,
                             1);
            alert.setMessage("File " + outputFileName +
                             (written ? " has been successfully written." : " could not be written."));
            alert.runAlert();
        }
        else
            this.setVisible(false);
    }

  /**
   * @return true if the file was written.
   */
  boolean writeExtractFile(String outputFileName)
  {
      // A null selection means every row of the data source, as getRowCount and getCorrespRow read
      // it. m_selectedRows itself is kept for a later write of the selected rows.
      int[] selectedRows = m_selectedRows;
      // The all-rows option overrides any captured selection for this write only.
      if( allRowsOption() )
          selectedRows = null;
               
        // The placeholder title goes into the file and is also traced, so a missing setHTMLTitle
        // call shows up in the output.
        if( m_HTMLTitle == null )
      {
          m_HTMLTitle = "*** Apps should set the title via setHTMLTitle method ***";
            VxxtTRACE.out("*** Apps should set the title via setHTMLTitle method ***");
      }

      BufferedWriter bufferedWriter = null;

      try
      {
        File outputFile = new File(outputFileName);
        // FileWriter truncates any file that already exists at this path.
        bufferedWriter = new BufferedWriter(new FileWriter(outputFile));
        // Text is the fallback for any selected index other than HTML and CSV.
        if( formatHTMLOption() )
            saveAsHTML( bufferedWriter, selectedRows );
          else if( formatCSVOption() )
            saveAsCSV( bufferedWriter, selectedRows );
        else
            saveAsText( bufferedWriter, selectedRows );
        // The HTML and CSV writers already close the writer in their finally blocks; a second
        // close of a BufferedWriter has no effect.
        bufferedWriter.close();
      }
      catch (IOException e)
      {
          // The failure is printed to standard output, and false makes extractAsRequested report
          // that the file could not be written.
          System.out.println("IO Exception for " + outputFileName);
          if (bufferedWriter != null)
          {
              try { bufferedWriter.close(); } catch (IOException e1) {}
          }
          return false;
      }
      return true;
  }

    /**
    * Saves the table contents as plain text.
    * @param f The File to be saved.
    * @return true if the file was written.
    */
    public boolean doSaveToFile(File f)
    {
        // Ignores the dialog's choices: it always writes every row as plain text, and returns
        // false on any IO error.
        boolean rValue = false;
        BufferedWriter bw = null;
        try
        {
            bw = new BufferedWriter(new FileWriter(f));
            saveAsText(bw, null);
            bw.close();
            rValue = true;
        }
        catch(IOException e)
        {
            if (bw != null)
            {
                try { bw.close(); } catch (IOException e1) {}
            }
        }
        return rValue;
    }

  private void saveAsText(BufferedWriter bw,int[] rowSelection) throws IOException
  {
      // It's necessary to find maximum widths for each column
      // The dataSource must be queried for every data item
      int[] colWidths = getColumnWidths(rowSelection);

      saveHeaderToFile(bw, colWidths);

      saveMCWContentsToFile( rowSelection, bw, colWidths );
  }

  /**
   * Each visible column's width is the longest of its header and every cell in the chosen rows;
   * hidden columns get -1. For example, header "Name" with cells "Al" and "Roberta" gives 7. A
   * non-String header counts as width 1.
   */
  private int[] getColumnWidths(int[] rowSelection)
  {
      Grid g = getGrid();
      OneDDataSource headers = m_spreadTable.getColumnHeader().getDataSource();
      TwoDDataSource ds = g.getDataSource();

      int numCols = g.getColumnCount();

      int numRows = getRowCount( ds, rowSelection );
      int[] widths = new int[numCols];

      for (int col = 0; col < numCols; col++)
      {
          if (!g.isColumnVisible(col))
          {
              widths[col] = -1;
              continue;
          }
          Object headerTxt = headers.getData(col);

          if (headerTxt instanceof String)
            widths[col] = ((String)headerTxt).length();
          else
              widths[col] = 1;

          for (int row = 0; row < numRows; row++)
          {
              // getCellValue is read for every cell here and again while writing, so text output
              // reads each cell twice.
              int length = m_spreadTable.getCellValue(col, getCorrespRow( rowSelection, row )).length();
              if (widths[col] < length)
                  widths[col] = length;
          }
        }

    return widths;
  }

    private void saveHeaderToFile(BufferedWriter bw, int[] widths) throws IOException
  {
      OneDDataSource headers = m_spreadTable.getColumnHeader().getDataSource();

      StringBuffer headerLine = new StringBuffer();
      StringBuffer separator = new StringBuffer();

      for (int col = 0; col < widths.length; col++)
    {
          // Hidden columns are skipped. So is a width of 0, which happens when the header and all
          // its cells are empty strings.
          if (!getGrid().isColumnVisible(col) || widths[col] <= 0)
              continue;

          Object headerTxt = headers.getData(col);

        if (!(headerTxt instanceof String))
              headerTxt = new String("?");

        headerLine.append((String)headerTxt);

          // Pads to width plus PADDING: header "Name" in a width-7 column gets 7-4+6=9 spaces. The
          // dash line below it is 13 characters long.
          int numSpc = widths[col] - ((String)headerTxt).length() + PADDING;
        if( numSpc > 0 )
        {
            for (int i = 0; i < numSpc; i++)
                headerLine.append(" ");
          }


          for (int i = 0; i < (widths[col] + PADDING); i++)
            separator.append("-");
        }

      bw.write(headerLine.toString());
    bw.newLine();
    bw.write(separator.toString());
    bw.newLine();
  }

  private void saveMCWContentsToFile(int[] rowSelection,
                                     BufferedWriter bw,
                                     int[] widths)
          throws IOException
  {
      TwoDDataSource ds = getGrid().getDataSource();
      int numRows = getRowCount( ds, rowSelection );
      // Each line holds the visible columns in order. Every cell is padded like its header, so the
      // columns line up under the header.
      for (int row = 0; row < numRows; row++)
    {
      StringBuffer line = new StringBuffer();
        for (int col = 0; col < widths.length; col++)
        {
            if (!getGrid().isColumnVisible(col) || widths[col] <= 0)
                continue;
            String item = m_spreadTable.getCellValue(col, getCorrespRow( rowSelection, row ));
            // Widths come from these same cells, so cutting applies only if a value grew since
            // getColumnWidths ran.
            if( item.length() > widths[col] )
                item = item.substring(0, widths[col]);
          line.append(item);

            int numSpc = widths[col] - item.length() + PADDING;
          if( numSpc > 0 )
          {
              for(int i = 0; i < numSpc; i++)
                  line.append(" ");
            }
        }

      bw.write(line.toString());
      bw.newLine();
    }
  }


  /**
   * Every header and cell is wrapped in double quotes, with the double quotes in it doubled. A
   * comma goes between visible columns only.
   */
  private void saveAsCSV(BufferedWriter bw,int[] rowSelection) throws IOException
  {
      OneDDataSource columnHeaders = m_spreadTable.getColumnHeader().getDataSource();
      OneDDataSource rowHeaders = null;

      TwoDDataSource rows = getGrid().getDataSource();

      FileWriter fw = null;
      try
      {
          if( rowHeaders != null )
              bw.write("\"\",");
          // Write the column headers
          String comma = "";
          // The comma starts out empty and is set after the first visible header, so it appears
          // only between columns.
          for (int i = 0; i < columnHeaders.getItemCount(); i++)
          {
              if (getGrid().isColumnVisible(i))
              {
                  // String.valueOf turns a null header into "null". A value of say "hi" becomes
                  // "say ""hi""".
                  bw.write(comma+"\""+String.valueOf(columnHeaders.getData(i)).replace("\"", "\"\"")+"\"");
                  comma = ",";
              }
          }

          // Rows end with the platform's line separator, or "\n" when that property is absent.
          bw.write(System.getProperty("line.separator", "\n"));

          // Write the row titles and data
          int rowCount = getRowCount( rows, rowSelection );
          for (int i = 0; i < rowCount; i++)
          {
              if( rowHeaders != null )
                  fw.write(rowHeaders.getData(getCorrespRow( rowSelection, i))+",");
              comma = "";
              for (int y = 0; y < rows.getColumnCount(); y++)
              {
                  if (getGrid().isColumnVisible(y))
                    {
                        bw.write(comma+"\""+String.valueOf(m_spreadTable.getCellValue(y, getCorrespRow( rowSelection, i)))
                                 .replace("\"", "\"\"")+"\"");
                      comma = ",";
                  }
              }
              bw.write(System.getProperty("line.separator", "\n"));
          }
      }
      finally
      {
          // The writer is closed even if writing fails, before the exception reaches
          // writeExtractFile.
          if (bw != null)
              bw.close();
      }
  }

    /**
     * Writes a title and an H1 from m_HTMLTitle, then a bordered table with one header row of TH
     * cells and one TR of TD cells per output row. Hidden columns are left out. Header and cell
     * values are written as they are.
     */
    private void saveAsHTML(BufferedWriter bw,int[] rowSelection) throws IOException
  {
      OneDDataSource columnHeaders = m_spreadTable.getColumnHeader().getDataSource();
      TwoDDataSource rows = getGrid().getDataSource();

      FileWriter fw = null;
      String newLine = System.getProperty("line.separator", "\n");
      try
      {
          bw.write("<TITLE> " + m_HTMLTitle + "</TITLE>");
          bw.write(newLine);
          bw.write("<H1> " + m_HTMLTitle + "</H1>");
          bw.write(newLine);

          // Write the column headers
          bw.write("<TABLE BORDER>");
          bw.write(newLine);

          bw.write("<TR> ");
          for (int i = 0; i < columnHeaders.getItemCount(); i++)
            if( getGrid().isColumnVisible(i) )
                bw.write("<TH>"+columnHeaders.getData(i)+"</TH> ");
          bw.write("</TR>");
          bw.write(newLine);

          // Write the data rows
          int rowCount = getRowCount( rows, rowSelection );

          for (int i = 0; i < rowCount; i++)
          {
            bw.write("<TR> ");
            for (int y = 0; y < rows.getColumnCount(); y++)
              if( getGrid().isColumnVisible(y) )
                    bw.write("<TD>"+m_spreadTable.getCellValue(y, getCorrespRow( rowSelection, i))+"</TD> ");

              bw.write("</TR>");
            bw.write(newLine);
        }

          bw.write("</TABLE>");
          bw.write(newLine);
      }
      finally
      {
          // Like saveAsCSV, the writer is closed whether or not the writes succeed.
          if (bw != null)
              bw.close();
      }
  }

    // miscellaneous translator functions
    private int getRowCount(TwoDDataSource ds, int[] rowSelection)
    {
        // A null selection means every row of the data source; otherwise the count is the number
        // of selected rows. An empty array writes a header and no rows.
        if( rowSelection == null )
            return( ds.getRowCount() );
        else
            return( rowSelection.length );
    }

    private int getCorrespRow(int[] rowSelection, int i)
    {
        // Maps an output position to a data source row. With the selection {2, 5, 9}, position 1
        // is row 5; with no selection, position 1 is row 1.
        if(rowSelection == null )
            return( i );
        else
            return( rowSelection[i] );
    }


  private Grid getGrid()
  {
      // Every data source, visibility check and selection in this dialog comes through the spread
      // table's grid.
      return m_spreadTable.getGrid ();
  }

  // WindowListener functionality
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window uses the current flag, which is still true unless OK was pressed, so it
    // normally cancels.
    onDismiss();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

    public static void main(String [] argv)
    {
        // Only creates a BufferedFrame, without showing it or opening a dialog.
        new BufferedFrame();
    }
}
