package app.ui.click;

import android.view.View;

import listener.PhoneInputEventHandler;

/**
 * The click listener a binding sets on a view: a tap calls the binding's handler.
 */
public final class ClickCallback implements View.OnClickListener {
  private final PhoneInputEventHandler handler;

  public ClickCallback(PhoneInputEventHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View view) {
    handler.onDismiss();
  }
}
