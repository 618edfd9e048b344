/*
 * Holds one stakeholder's form state: the stakeholder post, its application, three flags and a
 * message. All of them are set and read through plain accessors with no checks, and the flags and
 * message start as false and null.
 */
package app.model;

import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.StakeholderApplicationDto;

import java.io.Serializable;

/**
 * Java serialization also writes both DTO fields, so writing this object succeeds only when each
 * is null or has a Serializable runtime type.
 */
public class StakeholderFormState implements Serializable {

    private PostStakeholderDto postStakeholder;
    private StakeholderApplicationDto application;
    private boolean active;
    private boolean required;
    private boolean selected;
    private String message;

    public StakeholderApplicationDto getApplication() {
        return application;
    }

    public void setPostStakeholder(PostStakeholderDto postStakeholder) {
        this.postStakeholder = postStakeholder;
    }

    public void setApplication(StakeholderApplicationDto application) {
        this.application = application;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMessage() {
        return message;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public PostStakeholderDto getPostStakeholder() {
        return postStakeholder;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isRequired() {
        return required;
    }
}
