/*
 * Interface adding no members to NavBarItemFactory.
 */
package ui.navigation;

import navbar.NavBarItemFactory;

public interface NavItemFactory extends NavBarItemFactory {
}
