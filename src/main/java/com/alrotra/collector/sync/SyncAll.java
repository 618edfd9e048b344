/*
 * Bundles every reference list from a full sync, plus a database version, in one Sugar ORM record.
 * Payload model types from io.swagger.client.model sit beside types from this package such as
 * Permission. Fully qualified names keep the swagger classes apart from same-named records here,
 * such as CollectorApplicationRole and DocumentRejectionReason. SyncService sets only dbVersion
 * before saving, so the lists in its saved record stay empty. Each getter returns the stored list
 * itself, and each setter stores the given list without copying it.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

import io.swagger.client.model.ApplicationStatus;
import io.swagger.client.model.LodgmentPlatform;
import io.swagger.client.model.StakeholderRelationship;
import io.swagger.client.model.StakeholderType;

import java.util.ArrayList;
import java.util.List;

@Table
public class SyncAll extends SugarRecord {

    /**
     * Each list field starts empty, so its getter returns a non-null list until a setter is given
     * null.
     */
    private List<ApplicationStatus> applicationStatus = new ArrayList<>();

    private List<LodgmentPlatform> lodgementPlatform = new ArrayList<>();

    private List<StakeholderType> stakeholderType = new ArrayList<>();

    /**
     * The swagger role type, named in full because this package has its own
     * CollectorApplicationRole record, which SyncService builds from the same payload entries.
     */
    private List<io.swagger.client.model.CollectorApplicationRole> collectorApplicationRole = new ArrayList<>();

    private List<io.swagger.client.model.DocumentStatus> documentStatus = new ArrayList<>();

    /**
     * This field and the two below have no import, so OrganizationStatus,
     * CollectorOrganizationStatus and CollectorOrganizationRole are classes of this package.
     */
    private List<OrganizationStatus> organizationStatus = new ArrayList<>();

    private List<CollectorOrganizationStatus> collectorOrganizationStatus = new ArrayList<>();

    private List<io.swagger.client.model.DocumentCategory> documentCategory = new ArrayList<>();

    /**
     * The swagger rejection reasons; the DocumentRejectionReason record in this package is the
     * form SyncService stores.
     */
    private List<io.swagger.client.model.DocumentRejectionReason> documentRejectionReason = new ArrayList<>();

    private List<CollectorOrganizationRole> collectorOrganizationRole = new ArrayList<>();

    private List<io.swagger.client.model.StakeholderRole> stakeholderRole = new ArrayList<>();

    /**
     * The five template lists from here down hold swagger template types; SyncService empties the
     * local Template, TemplateSet and TemplateGroupType tables, and no loop there fills them.
     */
    private List<io.swagger.client.model.TemplateSet> templateSet = new ArrayList<>();

    private List<io.swagger.client.model.Template> templates = new ArrayList<>();

    private List<io.swagger.client.model.TemplateGroup> templateGroup = new ArrayList<>();

    private List<io.swagger.client.model.TemplateGroupType> templateGroupType = new ArrayList<>();

    private List<io.swagger.client.model.TemplateSetGroup> templateSetGroup = new ArrayList<>();

    private List<io.swagger.client.model.TemplateGroupTemplate> templateGroupTemplate = new ArrayList<>();

    /**
     * Local Permission records rather than a swagger type, so each entry keeps its Gson key
     * mapping and its role list.
     */
    private List<Permission> permissions = new ArrayList<>();

    private List<StakeholderRelationship> stakeholderRelationship = new ArrayList<>();

    /**
     * DocumentGroupStatus also resolves to this package; SyncService clears its table.
     */
    private List<DocumentGroupStatus> documentGroupStatus = new ArrayList<>();

    /**
     * Boxed, so it is null until setDbVersion runs; SyncService copies the payload's dbVersion
     * here before the record is saved.
     */
    private Integer dbVersion;



    /**
     * Returns every saved SyncAll row, or an empty list before any save; rows from earlier syncs
     * stay because no delete for this table appears in SyncService.
     */
    private List<SyncAll> getAllValues() {

        return SyncAll.listAll(SyncAll.class);

    }


    public List<ApplicationStatus> getApplicationStatus() {
        return applicationStatus;
    }

    /**
     * Stores the given list itself; changes the caller later makes to that list show through the
     * getter, and the same holds for every setter below.
     */
    public void setApplicationStatus(List<ApplicationStatus> applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public List<LodgmentPlatform> getLodgementPlatform() {
        return lodgementPlatform;
    }

    public void setLodgementPlatform(List<LodgmentPlatform> lodgementPlatform) {
        this.lodgementPlatform = lodgementPlatform;
    }

    public List<StakeholderType> getStakeholderType() {
        return stakeholderType;
    }

    /**
     * Takes the swagger StakeholderType, imported by its short name, not the StakeHolderType
     * record of this package.
     */
    public void setStakeholderType(List<StakeholderType> stakeholderType) {

        this.stakeholderType = stakeholderType;
    }

    public List<io.swagger.client.model.CollectorApplicationRole> getCollectorApplicationRole() {
        return collectorApplicationRole;
    }

    public void setCollectorApplicationRole(List<io.swagger.client.model.CollectorApplicationRole> collectorApplicationRole) {
        this.collectorApplicationRole = collectorApplicationRole;
    }

    public List<io.swagger.client.model.DocumentStatus> getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(List<io.swagger.client.model.DocumentStatus> documentStatus) {
        this.documentStatus = documentStatus;
    }

    public List<OrganizationStatus> getOrganizationStatus() {
        return organizationStatus;
    }

    public void setOrganizationStatus(List<OrganizationStatus> organizationStatus) {
        this.organizationStatus = organizationStatus;
    }

    public List<CollectorOrganizationStatus> getCollectorOrganizationStatus() {
        return collectorOrganizationStatus;
    }

    public void setCollectorOrganizationStatus(List<CollectorOrganizationStatus> collectorOrganizationStatus) {
        this.collectorOrganizationStatus = collectorOrganizationStatus;
    }

    public List<io.swagger.client.model.DocumentCategory> getDocumentCategory() {
        return documentCategory;
    }

    public void setDocumentCategory(List<io.swagger.client.model.DocumentCategory> documentCategory) {
        this.documentCategory = documentCategory;
    }

    public List<io.swagger.client.model.DocumentRejectionReason> getDocumentRejectionReason() {
        return documentRejectionReason;
    }

    public void setDocumentRejectionReason(List<io.swagger.client.model.DocumentRejectionReason> documentRejectionReason) {
        this.documentRejectionReason = documentRejectionReason;
    }

    public List<CollectorOrganizationRole> getCollectorOrganizationRole() {
        return collectorOrganizationRole;
    }

    public void setCollectorOrganizationRole(List<CollectorOrganizationRole> collectorOrganizationRole) {
        this.collectorOrganizationRole = collectorOrganizationRole;
    }

    public List<io.swagger.client.model.StakeholderRole> getStakeholderRole() {
        return stakeholderRole;
    }

    public void setStakeholderRole(List<io.swagger.client.model.StakeholderRole> stakeholderRole) {
        this.stakeholderRole = stakeholderRole;
    }

    public List<io.swagger.client.model.TemplateSet> getTemplateSet() {
        return templateSet;
    }

    public void setTemplateSet(List<io.swagger.client.model.TemplateSet> templateSet) {
        this.templateSet = templateSet;
    }

    public List<io.swagger.client.model.Template> getTemplates() {
        return templates;
    }

    public void setTemplates(List<io.swagger.client.model.Template> templates) {
        this.templates = templates;
    }

    public List<io.swagger.client.model.TemplateGroup> getTemplateGroup() {
        return templateGroup;
    }

    public void setTemplateGroup(List<io.swagger.client.model.TemplateGroup> templateGroup) {
        this.templateGroup = templateGroup;
    }

    public List<io.swagger.client.model.TemplateGroupType> getTemplateGroupType() {
        return templateGroupType;
    }

    public void setTemplateGroupType(List<io.swagger.client.model.TemplateGroupType> templateGroupType) {
        this.templateGroupType = templateGroupType;
    }

    public List<io.swagger.client.model.TemplateSetGroup> getTemplateSetGroup() {
        return templateSetGroup;
    }

    public void setTemplateSetGroup(List<io.swagger.client.model.TemplateSetGroup> templateSetGroup) {
        this.templateSetGroup = templateSetGroup;
    }

    public List<io.swagger.client.model.TemplateGroupTemplate> getTemplateGroupTemplate() {
        return templateGroupTemplate;
    }

    public void setTemplateGroupTemplate(List<io.swagger.client.model.TemplateGroupTemplate> templateGroupTemplate) {
        this.templateGroupTemplate = templateGroupTemplate;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    /**
     * Unlike most setters here, this one takes local Permission records, so callers pass the
     * stored form directly.
     */
    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }


    public List<StakeholderRelationship> getStakeholderRelationship() {
        return stakeholderRelationship;
    }

    public void setStakeholderRelationship(List<StakeholderRelationship> stakeholderRelationship) {
        this.stakeholderRelationship = stakeholderRelationship;
    }

    public List<DocumentGroupStatus> getDocumentGroupStatus() {
        return documentGroupStatus;
    }

    public void setDocumentGroupStatus(List<DocumentGroupStatus> documentGroupStatus) {
        this.documentGroupStatus = documentGroupStatus;
    }

    /**
     * Returns null for a record that was built but never given a version.
     */
    public Integer getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(Integer dbVersion) {
        this.dbVersion = dbVersion;
    }

}
