/*
 * Lays out a bar with option components in a row on the left and a ButtonBar of push buttons to
 * their right, inside a grid-bag panel that fills this container's center. The one-argument add is
 * routed into the option row, while buttons go through addButton, and a help button can take a
 * third grid column. setShowSeparator switches the border between a separator line and a plain
 * margin.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Window;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;

/** 
  * VtxPSButtonPanel 
  *<dl>
  *<dt><b>Description:</b></dt>
  *<dd> <p>Button Panel with option checkboxes on left and push buttons on right.  Eg.
  Check All, DeCheckAll</p>
  *</dd>
  *</dl>
  *
  */
public class VtxPSButtonPanel extends EwtContainer
{
  // Main panel
  private VtxGBPanel mainPanel ;
  private ButtonBar m_ButtonPanel ;
  private VtxGBPanel m_OptionPanel ;
  /**
   * Starts at -1 because addOption pre-increments it, so the first option lands in grid column 0.
   */
  private int m_OptionCount = -1 ;
  private int m_ButtonCount = -1;
  private MarginBorder margin = new MarginBorder(5, 0, 5, 0 );
  /**
   * The separator wraps the margin border, so both borders keep the same 5-pixel top and bottom
   * space.
   */
  private SeparatorBorder separator = new SeparatorBorder( 2, InsetSeparatorPainter.getSeparatorPainter(), 0, margin);

  private VtxOrientation horizJustify = VtxOrientation.RIGHT;
  private boolean showSeparator = true;

  private Dimension m_dim;

  public VtxPSButtonPanel()
  {
    super();
    mainPanel = new VtxGBPanel();
    m_OptionPanel = new VtxGBPanel();
    m_ButtonPanel = new ButtonBar();
    
    mainPanel.add(m_OptionPanel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 0, 0, 0, 0);
    // Only the button bar gets weight 1.0, so it takes all extra width and is anchored east, while
    // the options keep their preferred size.
    mainPanel.add(m_ButtonPanel, 1, 0, 1, 1, 0, GridBagConstraints.EAST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);
    // add button panel
    this.setLayout(new BorderLayout());
    // The two-argument add is used here because the one-argument add is overridden to add options.
    this.add(BorderLayout.CENTER, mainPanel);

  }

  public void setShowSeparator(boolean showSep)
  {
    showSeparator = showSep; 

    if (showSeparator)
		this.setBorder(separator);	
    else
		this.setBorder(margin);	
  }

  public PushButton addButton(String buttonLabel)
  {
    PushButton newButton = new PushButton(buttonLabel);
    this.addButton(newButton);
    return newButton;
  }

  public void addButton(Component component)
  {
    m_ButtonPanel.add(component);   
  }
  
  public void addHelpButton(PushButton helpButton)
  {
  	helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    // Column 2 puts the help button after the button bar, with a 10-pixel left inset.
    mainPanel.add(helpButton, 2, 0, 1, 1, 0, GridBagConstraints.EAST, 0.0, 0.0, 0, 5, 0, 10, 0, 0);
  }
  public Component add(Component component)
  {
    // Any component added through the one-argument add becomes an option.
    addOption(component);
    return component;
  }

  public void addOption(Component component)
  {
    // Each option goes in the next column of row 0 with a 5-pixel right inset; the third option
    // added lands in column 2.
    m_OptionPanel.add(component, ++m_OptionCount, 0, 1, 1, 1,GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 5, 0, 0);
  }

  /**
   * Overridden to remove only the components of the button bar.
   */  
  public void removeAll()
  {
  	// Options and the help button stay in place, and m_OptionCount keeps its value.
  	m_ButtonPanel.removeAll();
  }

  /** 
    * This method is used for debugging only.
    */
  public static final void main(String[] argv)
  {
    BufferedFrame frame = new BufferedFrame();
    LWButton left = new LWButton("Left Button");
    LWButton middle = new LWButton("MIDDLE");
    LWButton right = new LWButton("R");
    LWCheckbox option1 = new LWCheckbox("option1", true);
    LWCheckbox option2 = new LWCheckbox("This is a very long option", false);
    LWCheckbox option3 = new  LWCheckbox("Option3", false);
    
    VtxPSButtonPanel panel = new VtxPSButtonPanel();
    panel.addOption(option1);
    panel.addOption(option2);
    panel.addOption(option3);
    
    panel.addButton(left);
    panel.addButton(middle);
    panel.addButton(right);
    
    frame.add(panel);
    frame.setSize(600, 100);
    frame.show();    
  }

}
