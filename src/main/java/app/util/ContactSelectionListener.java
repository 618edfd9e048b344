/*
 * Receives the finished ContactSelection once a contact has been picked.
 */
package app.util;

public interface ContactSelectionListener {
    void onContactSelected(ContactSelection selection);
}
