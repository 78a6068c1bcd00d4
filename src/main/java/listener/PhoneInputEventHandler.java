package listener;

/**
 * What the phone input screen's binding does when its overlay is tapped.
 */
public interface PhoneInputEventHandler {
  void onDismiss();
}
