/*
 * Loads one conversation's notes from TicketDao and marks that conversation synced. As side
 * results it keeps the conversation's Feedback and the set of ids from ContentStore.queryByKey,
 * which getFeedback and getKnownIds expose after a load. It loads again when
 * TicketDao.ticketDetailUri is notified.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.ContentStore;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.model.Feedback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The notes of one conversation (marked read), its ticket and the known article ids.
 */
public class ConversationLoader extends ObservingLoader<List<Object>> {
    private final String conversationId;
    /**
     * Starts empty, so getKnownIds does not return null before the first load.
     */
    private Set knownIds = new HashSet();
    private Feedback feedback;

    public ConversationLoader(Context context, String conversationId) {
        super(context, TicketDao.ticketDetailUri);
        this.conversationId = conversationId;
    }

    @Override
    public List<Object> loadInBackground() {
        TicketDao dao = new TicketDao(getContext());
        feedback = dao.getById(conversationId);
        Cursor notes = dao.queryWhere(conversationId);
        List<Object> messages = TicketDao.readAll(notes);
        notes.close();
        dao.markSynced(conversationId);
        Set ids = new HashSet();
        Cursor c = new ContentStore(getContext()).queryByKey();
        while (c.moveToNext()) {
            ids.add(c.getLong(0));
        }
        c.close();
        // The set is swapped in whole after the loop instead of being filled in place.
        knownIds = ids;
        return messages;
    }

    public Set getKnownIds() {
        return knownIds;
    }

    public Feedback getFeedback() {
        return feedback;
    }
}
