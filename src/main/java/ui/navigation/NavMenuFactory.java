/*
 * Interface adding no members to NavBarMenuFactory.
 */
package ui.navigation;

import navbar.NavBarMenuFactory;

public interface NavMenuFactory extends NavBarMenuFactory {
}
