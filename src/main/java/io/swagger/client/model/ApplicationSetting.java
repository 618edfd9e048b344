/*
 * Represents one setting of an application as a Gson-mapped, Java-serializable object: an
 * Application object with a separate applicationId, a string key, a SettingKey and a string value.
 * Each field has a getter, a plain setter and a fluent method that returns this. The class keeps
 * no link between application and applicationId, or between key and settingKey, so callers must
 * set each pair consistently themselves. equals and hashCode use all five fields and defer to
 * Application and SettingKey for comparing those two.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ApplicationSetting
 */
public class ApplicationSetting implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_APPLICATION = StringDecoder.decode("");
    /**
     * Java serialization of this object also writes the nested Application, so that class must be
     * Serializable whenever this field is non-null.
     */
    @SerializedName("Application")
    private Application application;

    public static final String SERIALIZED_NAME_APPLICATION_ID = StringDecoder.decode("");
    /**
     * Set independently of application: calling application(a) leaves applicationId as it was,
     * which is null on a fresh object.
     */
    @SerializedName("ApplicationId")
    private Integer applicationId;

    public static final String SERIALIZED_NAME_KEY = StringDecoder.decode("");
    @SerializedName("Key")
    private String key;

    public static final String SERIALIZED_NAME_SETTING_KEY = StringDecoder.decode("");
    @SerializedName("SettingKey")
    private SettingKey settingKey;

    public static final String SERIALIZED_NAME_VALUE = StringDecoder.decode("");
    @SerializedName("Value")
    private String value;


    public ApplicationSetting application(Application application)
    {

        // Keeps the given object reference, so later changes to that Application are visible
        // through this setting.
        this.application = application;
        return this;
    }

    public ApplicationSetting applicationId(Integer applicationId)
    {

        this.applicationId = applicationId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || ApplicationSetting.class != o.getClass())
        {
            return false;
        }
        ApplicationSetting applicationSetting = (ApplicationSetting) o;
        // For application and settingKey, the result depends on the equals methods of Application
        // and SettingKey.
        return Objects.equals(this.applicationId, applicationSetting.applicationId) &&
                Objects.equals(this.key, applicationSetting.key) &&
                Objects.equals(this.value, applicationSetting.value) &&
                Objects.equals(this.application, applicationSetting.application) &&
                Objects.equals(this.settingKey, applicationSetting.settingKey);
    }

    /**
     * Get application
     *
     * @return application
     **/
    @ApiModelProperty(value = "")
    public Application getApplication()
    {
        return application;
    }

    /**
     * Get applicationId
     *
     * @return applicationId
     **/
    @ApiModelProperty(value = "")
    public Integer getApplicationId()
    {
        return applicationId;
    }

    /**
     * Get key
     *
     * @return key
     **/
    @ApiModelProperty(value = "")
    public String getKey()
    {
        return key;
    }

    /**
     * Get settingKey
     *
     * @return settingKey
     **/
    @ApiModelProperty(value = "")
    public SettingKey getSettingKey()
    {
        return settingKey;
    }

    /**
     * Get value
     *
     * @return value
     **/
    @ApiModelProperty(value = "")
    public String getValue()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        // Also calls hashCode on application and settingKey. If their hashes depend on mutable
        // state, changing a nested object after this setting is used as a HashMap key or HashSet
        // element changes this hash too.
        return Objects.hash(applicationId, key, value, application, settingKey);
    }

    public ApplicationSetting key(String key)
    {

        this.key = key;
        return this;
    }

    public void setApplication(Application application)
    {
        this.application = application;
    }

    public void setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setSettingKey(SettingKey settingKey)
    {
        this.settingKey = settingKey;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public ApplicationSetting settingKey(SettingKey settingKey)
    {

        this.settingKey = settingKey;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // The nested application and settingKey are rendered through their own toString, then
        // passed through the replacement in toIndentedString.
        sb.append(StringDecoder.decode("")).append(toIndentedString(applicationId)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(key)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(value)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(application)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(settingKey)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    public ApplicationSetting value(String value)
    {

        this.value = value;
        return this;
    }

    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            // A null field becomes a fixed decoded placeholder instead of a call on null.
            return StringDecoder.decode("");
        }
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
