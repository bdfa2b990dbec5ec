/*
 * Opens the details of one ExceptionAlert: when its button is pressed, actionPerformed calls
 * showDetails on the alert given to the constructor.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExceptionAlertActionListener implements ActionListener {
  public ExceptionAlertActionListener(ExceptionAlert alert) {
    m_alert = alert;
  }
  public void actionPerformed(ActionEvent e)
  {
    m_alert.showDetails();
  }
  private ExceptionAlert m_alert;
}
