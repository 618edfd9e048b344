/*
 * Holds the state of a multi-step submission: the application and stakeholder DTOs, step counters,
 * draft and submitted flags, a code, a summary and the attached documents. All fields are plain
 * values read and written through accessors. No setter checks its input or keeps any two fields in
 * step.
 */
package app.model;

import io.swagger.client.model.OutDocument;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.StakeholderApplicationDto;

import java.util.ArrayList;
import java.util.List;

public class SubmissionForm {
  private StakeholderApplicationDto application;
  private PostStakeholderDto stakeholder;
  private boolean draft;
  private int totalSteps;
  private boolean submitted;
  private String code;
  private List<OutDocument> documents;
  /**
   * Nothing ties currentStep to totalSteps. Both start at 0, and callers must keep any range
   * themselves.
   */
  private int currentStep;

  public SubmissionForm() {
    new ArrayList<>();
  }

  public StakeholderApplicationDto getApplication() {
    return application;
  }

  public void setTotalSteps(int totalSteps) {
    this.totalSteps = totalSteps;
  }

  public void setStakeholder(PostStakeholderDto inputStakeholder) {
    stakeholder = inputStakeholder;
  }

  public void setApplication(StakeholderApplicationDto inputApplication) {
    application = inputApplication;
  }

  public void acceptInteger(Integer applicationId) {

  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  private String summary;

  public void acceptIntegers(List<Integer> ids) {

  }

  public void setSubmitted(boolean submitted) {
    this.submitted = submitted;
  }

  public String getSummary() {
    return summary;
  }

  public void setCurrentStep(int currentStep) {
    this.currentStep = currentStep;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * The list reference is stored as given, and getDocuments returns null until this is called.
   */
  public void setDocuments(List<OutDocument> documents) {
    this.documents = documents;
  }

  public void setDraft(boolean draft) {
    this.draft = draft;
  }

  public List<OutDocument> getDocuments() {
    return documents;
  }

  public String getCode() {
    return code;
  }

  public PostStakeholderDto getStakeholder() {
    return stakeholder;
  }

  public int getTotalSteps() {
    return totalSteps;
  }

  public int getCurrentStep() {
    return currentStep;
  }

  public boolean isDraft() {
    return draft;
  }

  public boolean isSubmitted() {
    return submitted;
  }


}
