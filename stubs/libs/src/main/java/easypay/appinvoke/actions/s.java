// Stand-in for Paytm's EasyPay assist (not served): an action bound to the assist panel.
package easypay.appinvoke.actions;

public final class s {
    public EasypayBrowserFragment d;
}
