/*
 * Fills the account screen's header, buttons, menu item titles and descriptions, and footer with
 * strings looked up by translation key through the view model's localizationUtil. Each assignment
 * casts fragment.binding to AccountMenuBinding3 again and uses safe calls, so a missing or
 * differently typed binding skips that assignment instead of throwing. The function returns
 * nothing; its only effect is on the bound views.
 */
package app.account

import com.lanvifen.androidapp.ui.account.AccountFragment
import app.databinding.AccountMenuBinding3

/**
 * Sets the localized texts of the account screen's headers, buttons and menu items.
 */
fun AccountLabelsUpdateTask(fragment: AccountFragment) {
    // If the cast fails, b is null, and a safe-call assignment with a null receiver does not
    // evaluate its right side, so no translation lookup happens.
    var b = fragment.binding as? AccountMenuBinding3
    b?.headerView?.text = b?.viewModel?.localizationUtil?.getTranslation("/Account/GuestContent")
    // The binding is read and cast again before every assignment, so each one uses whatever
    // binding the fragment holds at that moment.
    b = fragment.binding as? AccountMenuBinding3
    b?.signupButton?.text = b?.viewModel?.localizationUtil?.getTranslation("/Account/SignInTabLabel")
    b = fragment.binding as? AccountMenuBinding3
    b?.loginButton?.text = b?.viewModel?.localizationUtil?.getTranslation("/Account/Registration/CreateHeader")
    b = fragment.binding as? AccountMenuBinding3
    // logoutItem and wishlistItem get the same two keys, so both show the same title and
    // description.
    b?.logoutItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/MyPages/NotificationsTab")
    b = fragment.binding as? AccountMenuBinding3
    b?.logoutItem?.descriptionText = b?.viewModel?.localizationUtil?.getTranslation("/Account/NotificationsSubtitle")
    b = fragment.binding as? AccountMenuBinding3
    // supportItem and settingsItem share the Settings keys, and aboutItem and ordersItem share the
    // CustomerCare key.
    b?.supportItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/Settings/Title")
    b = fragment.binding as? AccountMenuBinding3
    b?.supportItem?.descriptionText = b?.viewModel?.localizationUtil?.getTranslation("/Account/Settings/Subtitle")
    b = fragment.binding as? AccountMenuBinding3
    // Items that get only a title here keep their description unchanged.
    b?.aboutItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Header/CustomerCare")
    b = fragment.binding as? AccountMenuBinding3
    b?.languageItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/RateOurApp")
    b = fragment.binding as? AccountMenuBinding3
    b?.legalItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/ShareOurApp")
    b = fragment.binding as? AccountMenuBinding3
    b?.wishlistItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/MyPages/NotificationsTab")
    b = fragment.binding as? AccountMenuBinding3
    b?.wishlistItem?.descriptionText = b?.viewModel?.localizationUtil?.getTranslation("/Account/NotificationsSubtitle")
    b = fragment.binding as? AccountMenuBinding3
    b?.profileItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/MyPages/AccountTab")
    b = fragment.binding as? AccountMenuBinding3
    b?.profileItem?.descriptionText = b?.viewModel?.localizationUtil?.getTranslation("/Account/ProfileSubtitle")
    b = fragment.binding as? AccountMenuBinding3
    b?.addressItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/MyPages/OrderHistory/OrderHistory")
    b = fragment.binding as? AccountMenuBinding3
    b?.settingsItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/Settings/Title")
    b = fragment.binding as? AccountMenuBinding3
    b?.settingsItem?.descriptionText = b?.viewModel?.localizationUtil?.getTranslation("/Account/Settings/Subtitle")
    b = fragment.binding as? AccountMenuBinding3
    b?.ordersItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Header/CustomerCare")
    b = fragment.binding as? AccountMenuBinding3
    b?.helpItem?.titleText = b?.viewModel?.localizationUtil?.getTranslation("/Account/MyPages/SignOut")
    b = fragment.binding as? AccountMenuBinding3
    b?.footerView?.text = b?.viewModel?.localizationUtil?.getTranslation("/Account/TitleHeader")
}
