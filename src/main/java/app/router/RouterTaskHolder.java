/*
 * Holds one shared RouterTaskHandler, built with a null argument when the class first loads.
 */
package app.router;

import com.huawei.location.router.RouterTaskHandler;

public abstract class RouterTaskHolder {
    public static final RouterTaskHandler router = new RouterTaskHandler(null);
}
