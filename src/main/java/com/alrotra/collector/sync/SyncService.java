/*
 * Refreshes the local reference tables from one sync payload. startService stores the context and
 * deletes the rows of thirteen record types through clearRecords. It then saves a new SyncAll
 * holding only the payload's dbVersion and hands serialized stakeholder and application-structure
 * data and two enum lists to AppUtils. Last, it walks each payload list and saves one local record
 * per entry. The try block also covers the clearing, so a failure midway leaves the tables cleared
 * and only partly refilled.
 */
package com.alrotra.collector.sync;

import android.content.Context;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.All;
import io.swagger.client.model.ApplicationStatus;
import io.swagger.client.model.LodgmentPlatform;
import io.swagger.client.model.StakeholderType;

public class SyncService {

    /**
     * Set from the startService argument before anything else in that call runs.
     */
    private Context context;

    public static void clearDatabase()
    {
    }

    /**
     * Deletes every row of thirteen record types, from templates to lookup tables. SyncAll is not
     * among them, so each startService call adds one more SyncAll row beside those of earlier
     * calls.
     */
    public void clearRecords() {
        Template.deleteAll(Template.class);
        AppStatus.deleteAll(AppStatus.class);
        DocumentStatus.deleteAll(DocumentStatus.class);
        DocumentRejectionReason.deleteAll(DocumentRejectionReason.class);
        StakeholderRole.deleteAll(StakeholderRole.class);
        StakeHolderType.deleteAll(StakeHolderType.class);
        StakeHolderRelationShip.deleteAll(StakeHolderRelationShip.class);
        DocumentCategory.deleteAll(DocumentCategory.class);
        LodgeMentPlatform.deleteAll(LodgeMentPlatform.class);
        CollectorApplicationRole.deleteAll(CollectorApplicationRole.class);
        TemplateSet.deleteAll(TemplateSet.class);
        TemplateGroupType.deleteAll(TemplateGroupType.class);
        DocumentGroupStatus.deleteAll(DocumentGroupStatus.class);

    }

    /**
     * A table's list that the payload leaves out (null) is skipped and the other tables are still
     * filled. Any other exception is caught and dropped, so the caller's refresh chain goes on.
     */
    public void startService(Context context, All all) {

        try {
            this.context = context;
            // Clearing before the loops means each table holds only this payload's entries; a
            // second run with the same payload leaves row counts the same instead of doubling
            // them.
            clearRecords();

            // Only dbVersion is set, so the lists in the saved record stay empty.
            SyncAll syncAll = new SyncAll();
            syncAll.setDbVersion(all.getDbVersion());
            syncAll.save();
            // These payload parts go to AppUtils with the context as JSON text rather than into
            // tables; stakeholder types also get table rows further down.
            AppUtils.saveStakeholderTypeData(JsonUtil.serialize(all.getStakeholderType()), context);
            AppUtils.saveToken(JsonUtil.serialize(all.getApplicationStructure()), context);
            AppUtils.saveStakeholderRelationshipData(JsonUtil.serialize(all.getStakeholderRelationship()), context);
            // Each enum list is saved under a key returned by
            // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3, with a different fixed
            // literal for each list.
            AppUtils.saveEnumListWithKey(all.getNoteType(), context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zpz\u007f"));
            AppUtils.saveEnumListWithKey(all.getDocumentCommentType(), context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys||"));

            // The payload's list is read again on every pass. An empty or null list skips the loop.
            for (int i = 0; i < size(all.getApplicationStatus()); i++) {
                ApplicationStatus app = all.getApplicationStatus().get(i);
                AppStatus appStatus = new AppStatus();
                // The payload id goes into AppStatus's own Id field, unlike the rejection reason,
                // stakeholder type and platform loops below.
                appStatus.setId(app.getId());
                appStatus.setDescription(app.getDescription());
                appStatus.setName(app.getName());
                appStatus.setStatusCategory(app.getStatusCategory());
                appStatus.setStatusCategoryId(app.getStatusCategoryId());

                appStatus.save();


            }
            for (int i = 0; i < size(all.getDocumentStatus()); i++) {

                DocumentStatus documentStatusLoc = new DocumentStatus();
                io.swagger.client.model.DocumentStatus documentStatus = all.getDocumentStatus().get(i);
                documentStatusLoc.setName(documentStatus.getName());
                documentStatusLoc.setDescription(documentStatus.getDescription());
                documentStatusLoc.setId(documentStatus.getId());
                documentStatusLoc.save();


            }

            for (int i = 0; i < size(all.getDocumentRejectionReason()); i++) {

                DocumentRejectionReason documentRejectionReason = new DocumentRejectionReason();
                io.swagger.client.model.DocumentRejectionReason documentRejectionReason1 = all.getDocumentRejectionReason().get(i);
                documentRejectionReason.setName(documentRejectionReason1.getName());
                documentRejectionReason.setDescription(documentRejectionReason1.getDescription());
                // The payload id lands in documentRejectId; on the record built here, Id stays
                // null.
                documentRejectionReason.setDocumentRejectId(documentRejectionReason1.getId());
                documentRejectionReason.save();


            }

            for (int i = 0; i < size(all.getStakeholderRole()); i++) {

                StakeholderRole stakeholderRole = new StakeholderRole();
                io.swagger.client.model.StakeholderRole stakeholderRole1 = all.getStakeholderRole().get(i);
                stakeholderRole.setName(stakeholderRole1.getName());
                stakeholderRole.setDescription(stakeholderRole1.getDescription());
                stakeholderRole.setId(stakeholderRole1.getId());
                stakeholderRole.save();


            }

            for (int i = 0; i < size(all.getStakeholderType()); i++) {

                StakeHolderType stakeHolderType = new StakeHolderType();
                StakeholderType stakeholderType = all.getStakeholderType().get(i);
                stakeHolderType.setName(stakeholderType.getName());
                stakeHolderType.setDescription(stakeholderType.getDescription());
                // The type id likewise goes into stakeHolderId, leaving Id unset.
                stakeHolderType.setStakeHolderId(stakeholderType.getId());
                stakeHolderType.save();

            }


            for (int i = 0; i < size(all.getStakeholderRelationship()); i++) {


            }

            for (int i = 0; i < size(all.getDocumentCategory()); i++) {

                DocumentCategory documentCategory = new DocumentCategory();
                io.swagger.client.model.DocumentCategory documentCategory1 = all.getDocumentCategory().get(i);
                documentCategory.setName(documentCategory1.getName());
                documentCategory.setDescription(documentCategory1.getDescription());
                documentCategory.setId(documentCategory1.getId());
                documentCategory.save();


            }
            for (int i = 0; i < size(all.getLodgementPlatform()); i++) {

                LodgeMentPlatform lodgeMentPlatform = new LodgeMentPlatform();
                LodgmentPlatform lodgmentPlatform = all.getLodgementPlatform().get(i);
                lodgeMentPlatform.setName(lodgmentPlatform.getName());
                lodgeMentPlatform.setDescription(lodgmentPlatform.getDescription());
                // The platform id goes into LodgementId, and the email and default flag are copied
                // as well; no other loop copies those two fields.
                lodgeMentPlatform.setLodgementId(lodgmentPlatform.getId());
                lodgeMentPlatform.setEmail(lodgmentPlatform.getEmail());
                lodgeMentPlatform.setDefault(lodgmentPlatform.getIsDefault());
                lodgeMentPlatform.save();


            }

            for (int i = 0; i < size(all.getCollectorApplicationRole()); i++) {

                CollectorApplicationRole collectorApplicationRole = new CollectorApplicationRole();
                io.swagger.client.model.CollectorApplicationRole collectorApplicationRole1 = all.getCollectorApplicationRole().get(i);
                collectorApplicationRole.setName(collectorApplicationRole1.getName());
                collectorApplicationRole.setDescription(collectorApplicationRole1.getDescription());
                // Only name, description and id are copied, so the record's CollectorApplications
                // list stays empty.
                collectorApplicationRole.setId(collectorApplicationRole1.getId());
                collectorApplicationRole.save();


            }

        } catch (Exception ex) {

        }


    }

    /**
     * Treats a null list as empty so the loop bounds never throw: null gives 0, and a three-entry
     * list gives 3.
     */
    private static int size(java.util.List<?> list) {
        return list == null ? 0 : list.size();
    }


}
