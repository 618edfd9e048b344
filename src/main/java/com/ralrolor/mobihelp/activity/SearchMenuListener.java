/*
 * Switches SolutionArticleListActivity between browsing and searching when the search action item
 * expands or collapses. Expanding sets inSearchMode, shows the solutions and the contact-us
 * footer, and hides the solutions label. Collapsing reverses each of these steps and shows the
 * categories again. Both handlers end by updating the contact-us menu and return true, so the menu
 * item is allowed to change state.
 */
package com.ralrolor.mobihelp.activity;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.ralrolor.mobihelp.util.ViewUtils;
import com.telnenor.security.StringDecoder;

class SearchMenuListener implements MenuItemCompat.OnActionExpandListener {
    final SolutionArticleListActivity activity;

    SearchMenuListener(SolutionArticleListActivity activity) {
        this.activity=activity;
    }



    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        activity.inSearchMode = false;
        // Setting this on collapse makes the next expand take the SearchView from the menu item
        // again and reset its query.
        activity.optionsMenuInvalidated = true;
        activity.removeContactUsFooter();
        activity.showCategories();
        ViewUtils.show(activity.solutionsLabel);
        // myConversationsGroup is shown or hidden only when contact-us is not hidden, which
        // matches the check in onMenuItemActionExpand.
        if(!activity.shouldHideContactUs()){
            ViewUtils.show(activity.myConversationsGroup);
        }
        activity.updateContactUsMenu();

        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        activity.inSearchMode = true;
        // The instanceof test also fails for a null action view, so searchView is replaced only by
        // a real SearchView.
        if (activity.optionsMenuInvalidated && (MenuItemCompat.getActionView(menuItem) instanceof SearchView)) {
            activity.searchView = (SearchView) MenuItemCompat
                    .getActionView(menuItem);
            activity.searchView.setQuery(StringDecoder.decode("{|{"), false);
        }
        activity.showContactUsFooter();
        activity.showSolutions();
        ViewUtils.hide(activity.solutionsLabel);
        if(!activity.shouldHideContactUs()){
            ViewUtils.hide(activity.myConversationsGroup);
        }
        activity.updateContactUsMenu();


        return true;
    }
}
