/*
 * Converts between JSON text and the REST model classes using Gson, with one date pattern set once
 * on a shared GsonBuilder when the class loads. The deserialize methods turn a requested Class
 * into a reflective Type by comparing its simple name, ignoring case, against a chain of strings
 * returned by StringDecoder.decode, each tied to one model type. The list variant wraps that type
 * in List<>. A class that matches no string falls back to the class itself, or to List of that
 * class. serialize and the two main deserialize methods build a fresh Gson from the shared builder
 * on each call, so they all use its settings, while deserializeToObjectTypecast uses a builder of
 * its own with an adapter for Map<String,String> and none of the shared settings.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.StringDecoder;

import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.Account;
import io.swagger.client.model.ActivateApplicationStatusDto;
import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.Activity;
import io.swagger.client.model.ActorDto;
import io.swagger.client.model.AddNoteDto;
import io.swagger.client.model.Admin;
import io.swagger.client.model.Aggregator;
import io.swagger.client.model.AggregatorDto;
import io.swagger.client.model.AggregatorHost;
import io.swagger.client.model.AggregatorLink;
import io.swagger.client.model.AggregatorLinkDto;
import io.swagger.client.model.AggregatorMenuDto;
import io.swagger.client.model.AggregatorMenuItemDto;
import io.swagger.client.model.AggregatorStatsDto;
import io.swagger.client.model.AggregatorStyle;
import io.swagger.client.model.AggregatorStyleSetting;
import io.swagger.client.model.All;
import io.swagger.client.model.AllWeb;
import io.swagger.client.model.AppDto;
import io.swagger.client.model.AppVersion;
import io.swagger.client.model.AppVersionResponse;
import io.swagger.client.model.Application;
import io.swagger.client.model.ApplicationByStakeholderModel;
import io.swagger.client.model.ApplicationCategoryDto;
import io.swagger.client.model.ApplicationCountDto;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.ApplicationLodgement;
import io.swagger.client.model.ApplicationLodgementModel;
import io.swagger.client.model.ApplicationRejectionModel;
import io.swagger.client.model.ApplicationSetting;
import io.swagger.client.model.ApplicationShareBulkDto;
import io.swagger.client.model.ApplicationStatus;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.ApplicationStructure;
import io.swagger.client.model.ApplicationTransitionDto;
import io.swagger.client.model.ApplicationsCount;
import io.swagger.client.model.ApplicationsDto;
import io.swagger.client.model.AttachmentDto;
import io.swagger.client.model.AttributeDto;
import io.swagger.client.model.AuditDto;
import io.swagger.client.model.AuthorizationDto;
import io.swagger.client.model.BankDto;
import io.swagger.client.model.BaseAggregatorDto;
import io.swagger.client.model.BaseAggregatorStyleDto;
import io.swagger.client.model.BulkReallocateApplicationModel;
import io.swagger.client.model.BulkResendCommunication;
import io.swagger.client.model.BundleDto;
import io.swagger.client.model.ChangeBundleDto;
import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.CheckPassword;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorApplication;
import io.swagger.client.model.CollectorApplicationDto;
import io.swagger.client.model.CollectorApplicationModel;
import io.swagger.client.model.CollectorApplicationModels;
import io.swagger.client.model.CollectorApplicationRole;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.CollectorForAggregatorDto;
import io.swagger.client.model.CollectorOrganization;
import io.swagger.client.model.CollectorsDto;
import io.swagger.client.model.CommunicationHistoryDTO;
import io.swagger.client.model.CreditCardDto;
import io.swagger.client.model.CurrentApplicationStatusDto;
import io.swagger.client.model.CustomerDto;
import io.swagger.client.model.Data;
import io.swagger.client.model.DateFormatEnumList;
import io.swagger.client.model.DeleteApplicationModel;
import io.swagger.client.model.DeveloperDto;
import io.swagger.client.model.Document;
import io.swagger.client.model.DocumentCategory;
import io.swagger.client.model.DocumentComment;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroup;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.DocumentImage;
import io.swagger.client.model.DocumentImageDto;
import io.swagger.client.model.DocumentIntegrationDto;
import io.swagger.client.model.DocumentRejectionReason;
import io.swagger.client.model.DocumentStatus;
import io.swagger.client.model.DomainDto;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.DriveDataItem;
import io.swagger.client.model.DriveExportDto;
import io.swagger.client.model.ESignEnvelope;
import io.swagger.client.model.EditNoteDto;
import io.swagger.client.model.EditNotificationTemplateDto;
import io.swagger.client.model.EmailValidationResponse;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.EsignTemplateDto;
import io.swagger.client.model.ExternalLoginDto;
import io.swagger.client.model.File;
import io.swagger.client.model.FirewallRuleDto;
import io.swagger.client.model.FormDto;
import io.swagger.client.model.GetNotificationsDto;
import io.swagger.client.model.GetStakeholderCompanyDto;
import io.swagger.client.model.HomePageStyle;
import io.swagger.client.model.IPDto;
import io.swagger.client.model.Integration;
import io.swagger.client.model.IntegrationDto;
import io.swagger.client.model.InternalPageStyle;
import io.swagger.client.model.InviteCollectorModel;
import io.swagger.client.model.JobDto;
import io.swagger.client.model.KeyValueDto;
import io.swagger.client.model.LodgmentPlatform;
import io.swagger.client.model.LoginBindingModel;
import io.swagger.client.model.MarketingCommunication;
import io.swagger.client.model.MarketingCommunicationDto;
import io.swagger.client.model.MobileApplicationsPageStyle;
import io.swagger.client.model.MobileCompanyPageStyle;
import io.swagger.client.model.MobileHomePageStyle;
import io.swagger.client.model.MobileNumberActivationRequestDto;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.MobileTile;
import io.swagger.client.model.NotRelevantDocumentModel;
import io.swagger.client.model.NoteDto;
import io.swagger.client.model.NotificationActivity;
import io.swagger.client.model.NotificationRegistrationRequestModel;
import io.swagger.client.model.NotificationRegistrationResponseModel;
import io.swagger.client.model.NotificationTemplateDto;
import io.swagger.client.model.Organization;
import io.swagger.client.model.OrganizationModel;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.OutDocumentIntegrationDto;
import io.swagger.client.model.OutboundDocumentModel;
import io.swagger.client.model.OutboundDocumentUploadModel;
import io.swagger.client.model.PaymentDto;
import io.swagger.client.model.PaymentResponseDto;
import io.swagger.client.model.PermissionDto;
import io.swagger.client.model.PlaceholderDto;
import io.swagger.client.model.PlanDto;
import io.swagger.client.model.PlanDtoList;
import io.swagger.client.model.PostApplicationDto;
import io.swagger.client.model.PostCollectorDto;
import io.swagger.client.model.PostDocumentCommentModel;
import io.swagger.client.model.PostStakeholderCompanyDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostStakeholderOutDocumentDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.PostTemplateSetDto;
import io.swagger.client.model.PrefixEnumList;
import io.swagger.client.model.ProgressDto;
import io.swagger.client.model.PurchaseBundleDto;
import io.swagger.client.model.PutApplicationDetailsDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.PutApplicationStatusDto;
import io.swagger.client.model.PutCollectorAggregatorModel;
import io.swagger.client.model.PutDocumentImageModel;
import io.swagger.client.model.PutFirewallRuleDto;
import io.swagger.client.model.ReallocateApplicationModel;
import io.swagger.client.model.Redirect;
import io.swagger.client.model.RedirectModel;
import io.swagger.client.model.Register;
import io.swagger.client.model.RegistrationModel;
import io.swagger.client.model.RejectDocumentModel;
import io.swagger.client.model.ResetPasswordModel;
import io.swagger.client.model.RoleDto;
import io.swagger.client.model.SavedCardDto;
import io.swagger.client.model.SelectDocumentPagesModel;
import io.swagger.client.model.SelectMultipleApplications;
import io.swagger.client.model.SelfServiceRegistration;
import io.swagger.client.model.SendGridSentEvent;
import io.swagger.client.model.SessionDto;
import io.swagger.client.model.Setting;
import io.swagger.client.model.SettingCategoryDto;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.SettingKey;
import io.swagger.client.model.ShareApplicationDto;
import io.swagger.client.model.ShareApplicationDtos;
import io.swagger.client.model.ShareLevelDto;
import io.swagger.client.model.SimpleIntegrationDto;
import io.swagger.client.model.Stakeholder;
import io.swagger.client.model.StakeholderAggregatorDto;
import io.swagger.client.model.StakeholderApplication;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderApplicationRole;
import io.swagger.client.model.StakeholderApplicationTC;
import io.swagger.client.model.StakeholderApplicationTCDto;
import io.swagger.client.model.StakeholderCollectorDto;
import io.swagger.client.model.StakeholderCompanyDto;
import io.swagger.client.model.StakeholderDto;
import io.swagger.client.model.StakeholderMarketingCommunicationDto;
import io.swagger.client.model.StakeholderOutDocument;
import io.swagger.client.model.StakeholderOutDocumentDto;
import io.swagger.client.model.StakeholderOutboundDocumentModel;
import io.swagger.client.model.StakeholderRelationship;
import io.swagger.client.model.StakeholderRole;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.StakeholderTypeSettings;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;
import io.swagger.client.model.StatisticsDto;
import io.swagger.client.model.SubscriptionDto;
import io.swagger.client.model.SubscriptionHistoryDto;
import io.swagger.client.model.SyncDto;
import io.swagger.client.model.TC;
import io.swagger.client.model.TCVersion;
import io.swagger.client.model.Template;
import io.swagger.client.model.TemplateApplicationModel;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroup;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateGroupTemplate;
import io.swagger.client.model.TemplateGroupType;
import io.swagger.client.model.TemplateIntegrationDto;
import io.swagger.client.model.TemplateScenarioEnumList;
import io.swagger.client.model.TemplateSet;
import io.swagger.client.model.TemplateSetDto;
import io.swagger.client.model.TemplateSetGroup;
import io.swagger.client.model.TemplateSetOutDocument;
import io.swagger.client.model.TemplateSetTC;
import io.swagger.client.model.TermsAndConditionsDto;
import io.swagger.client.model.ThirdPartyDto;
import io.swagger.client.model.TimeZoneEnumList;
import io.swagger.client.model.TokenResponseModel;
import io.swagger.client.model.TransactionDto;
import io.swagger.client.model.WebsiteStyleDto;
import io.swagger.client.model.WorkflowDto;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and keeps no per-call state, so callers use it as JsonUtil.method(...)
 * without creating an instance. Its single piece of shared state is the builder below. Every
 * serialize and deserialize path except deserializeToObjectTypecast reads that builder through
 * getGson, so the builder is the one place where settings for those paths live.
 */
public class JsonUtil {
    /**
     * Shared Gson configuration, set up in the static block before any method of this class can
     * run. The field is public and mutable, so code elsewhere can add adapters or options to it.
     * Such a change takes effect for every Gson that getGson creates afterwards, but not for a
     * Gson already created. Replacing the field with a new builder would likewise drop the date
     * pattern set below unless the new builder sets it again.
     */
    public static GsonBuilder gsonBuilder;
    static {
        // Runs once, when the JVM initializes the class, and finishes before the first call to any
        // static method here. This order means getGson always sees a configured builder. If this
        // block throws, for example inside the decode call below, class initialization fails with
        // ExceptionInInitializerError. Every later use of JsonUtil then fails with
        // NoClassDefFoundError, and nothing in this class can be used again in that class loader.
        gsonBuilder = new GsonBuilder();
        // The pattern string comes from StringDecoder.decode at class-load time and is passed to
        // Gson's setDateFormat. Gson then uses it to write java.util.Date fields in serialize and
        // to parse them in deserializeToList and deserializeToObject. A date string in incoming
        // JSON that does not fit this pattern makes Gson throw a JsonSyntaxException while
        // parsing. deserializeToObjectTypecast does not use this pattern, because it builds its
        // own GsonBuilder.
        gsonBuilder.setDateFormat(StringDecoder.decode(""));
    }

    
    /**
     * Parses a JSON array into a List whose element type comes from
     * getListTypeForDeserialization(cls). That element type is chosen by cls's simple name, not by
     * the class object itself. Because cls is a raw Class and T is free, the compiler infers T
     * from the caller's assignment, and nothing here checks that T is a List. A wrong T fails only
     * later, with a ClassCastException at the caller. A null cls throws NullPointerException
     * inside the type lookup, before any parsing happens.
     */
    public static <T> T deserializeToList(String json, Class cls) {
        // A new Gson is built from the shared builder on every call, so the date pattern and any
        // adapters added to the builder apply here. Gson's fromJson(String, Type) returns null
        // when json is null or holds no JSON value. It throws JsonSyntaxException when the text is
        // malformed or does not fit the target type. For example, a JSON object given where an
        // array is expected fails, because the target Type is always a List.
        return getGson().fromJson(json, getListTypeForDeserialization(cls));
    }

    /**
     * Parses a single JSON value into the type that getTypeForDeserialization picks for cls. The
     * same rules hold as in deserializeToList: T is inferred unchecked at the call site, a null
     * cls throws before parsing, and the target type depends only on cls's simple name. A class
     * with no matching name is deserialized directly as cls itself, which works for any class Gson
     * can build by reflection.
     */
    public static <T> T deserializeToObject(String json, Class cls) {
        // Builds a new Gson from the shared builder, as getGson does on every call, so the shared
        // date pattern applies. fromJson returns null for null or empty input and throws
        // JsonSyntaxException for malformed JSON or JSON whose shape does not fit the resolved
        // type.
        return getGson().fromJson(json, getTypeForDeserialization(cls));
    }
    /**
     * Resolves the target type the same way as deserializeToObject. The difference is that parsing
     * goes through a Gson with StringHashMapValueDeserializer registered for Map<String,String>.
     * This Gson is built from a new GsonBuilder rather than the shared one, so the date pattern
     * from the static block does not apply here. Nor does anything else other code has added to
     * gsonBuilder, which can change how Date fields in the same model parse compared with
     * deserializeToObject.
     */
    public static <T> T deserializeToObjectTypecast(String json, Class cls) {
        // The anonymous TypeToken subclass records Map<String,String> as its generic superclass,
        // which keeps the type arguments available at runtime despite erasure. getType therefore
        // returns the full parameterized type, not the raw Map class.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        // registerTypeAdapter with a Type binds the adapter to that exact type, so Gson uses it
        // only for values declared as Map<String,String>. Other maps keep Gson's default handling,
        // for example Map<String,Object> or a raw Map. A new Gson and builder are created on every
        // call, so no adapter state carries over between calls.
        Gson gson = new GsonBuilder().registerTypeAdapter(type, new StringHashMapValueDeserializer()).create();
        // The Map adapter runs wherever the resolved model type, or any nested field, is declared
        // as Map<String,String>. The rest of the object tree is parsed by Gson's reflective
        // defaults. As with the other methods, the returned value is cast to T unchecked at the
        // call site.
        return gson.fromJson(json, getTypeForDeserialization(cls));
    }

    /**
     * Every call returns a new Gson built from the current contents of the shared builder. This is
     * why later changes to gsonBuilder affect later calls. It also means each serialize or
     * deserialize call pays the cost of building a Gson.
     */
    public static Gson getGson() {
        // GsonBuilder.create copies the builder's settings into a new Gson at this moment. A Gson
        // already returned keeps the settings it had and does not change if the builder is
        // modified afterwards.
        return gsonBuilder.create();
    }

    /**
     * Returns the full List type that Gson needs to produce typed elements. With the raw
     * List.class alone, Gson would fill the list with generic maps rather than model objects. The
     * element type is chosen by name: the first branch whose string equals cls's simple name,
     * ignoring case, supplies its model type. A class that matches no branch gets List of cls
     * itself, built at runtime.
     */
    public static Type getListTypeForDeserialization(Class cls) {
        // getSimpleName drops the package, so two classes with the same simple name in different
        // packages select the same branch and the same model type. The returned type can therefore
        // name a different class from cls. For example, a class with the same simple name as one
        // of the imported models but from another package still yields List of the imported model.
        // A null cls throws NullPointerException here.
        String className = cls.getSimpleName();
        
        // Each branch calls StringDecoder.decode again and compares the result with className
        // using equalsIgnoreCase. A class that matches the k-th branch therefore costs k decode
        // calls and k comparisons, and an unmatched class runs through every branch before
        // reaching the fallback. Order matters only when two branches produce strings that are
        // equal ignoring case: the earlier branch then always wins and the later one is never
        // reached. Each return uses an anonymous TypeToken subclass so that the List element type
        // survives erasure. Adding a model type means adding a branch here and a matching branch
        // in getTypeForDeserialization, or the type falls back.
        if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Data>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ExternalLoginDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SessionDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileNumberActivationRequestDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Register>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TokenResponseModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<RedirectModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SelfServiceRegistration>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<RegistrationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ChangePassword>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CheckPassword>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NotificationRegistrationRequestModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NotificationRegistrationResponseModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ResetPasswordModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<LoginBindingModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<File>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ActivitiesDTO>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NotificationActivity>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Activity>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Admin>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderCompanyDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ShareLevelDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<RoleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PermissionDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationShareBulkDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AuditDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutFirewallRuleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<FirewallRuleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorStatsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationCountDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationsCount>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BaseAggregatorStyleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SettingCategoryDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SettingDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Setting>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DeveloperDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<IPDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<InviteCollectorModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutCollectorAggregatorModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorForAggregatorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BaseAggregatorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AuthorizationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AttributeDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationTransitionDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NoteDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationStatusDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentGroupDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderOutDocumentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderApplicationTCDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ThirdPartyDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<GetStakeholderCompanyDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SimpleIntegrationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OutDocumentIntegrationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentImageDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentIntegrationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ProgressDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorMenuDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorMenuItemDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorLinkDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StatisticsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<JobDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MarketingCommunicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AddNoteDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<EditNoteDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DeleteApplicationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostStakeholderDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostCollectorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostTemplateSetDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostStakeholderOutDocumentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostStakeholderCompanyDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostTemplateGroupDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostTemplateDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateIntegrationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Application>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationSetting>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationStatus>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorApplication>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderApplication>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SettingKey>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Collector>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorApplicationRole>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentGroup>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Stakeholder>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderApplicationRole>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderOutDocument>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderApplicationTC>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderType>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderRelationship>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Aggregator>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorStyleSetting>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentGroupDocument>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderRole>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OutDocument>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Document>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ESignEnvelope>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TCVersion>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorHost>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MarketingCommunication>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Template>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentRejectionReason>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentImage>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentStatus>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Integration>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TC>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AggregatorLink>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentCategory>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholdersOutboundDocumentModels>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderOutboundDocumentModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OutboundDocumentModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OutDocumentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorApplicationModels>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorApplicationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ShareApplicationDtos>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ShareApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationRejectionModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutApplicationStatusDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutApplicationDetailsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutApplicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationByStakeholderModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationLodgementModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationLodgement>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<LodgmentPlatform>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DriveExportDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BulkReallocateApplicationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ReallocateApplicationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SelectMultipleApplications>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BulkResendCommunication>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<GetNotificationsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CommunicationHistoryDTO>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ActorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AttachmentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AppVersion>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AppVersionResponse>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DriveData>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DriveDataItem>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DocumentComment>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PostDocumentCommentModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NotRelevantDocumentModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<RejectDocumentModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PutDocumentImageModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SelectDocumentPagesModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Account>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Redirect>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<EsignTemplateDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<FormDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<IntegrationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BankDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AppDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PlaceholderDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<NotificationTemplateDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateSetDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateGroupDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TermsAndConditionsDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<EditNotificationTemplateDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<Organization>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CollectorOrganization>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OrganizationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<OutboundDocumentUploadModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PlanDtoList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PlanDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<BundleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SavedCardDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PaymentResponseDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CreditCardDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PaymentDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CustomerDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SubscriptionDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TransactionDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SubscriptionHistoryDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PurchaseBundleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ChangeBundleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SendGridSentEvent>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ABNEntityDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<EmailValidationResponse>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DomainDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderCollectorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderMarketingCommunicationDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderAggregatorDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<All>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<EnumList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationStructure>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<DateFormatEnumList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TimeZoneEnumList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<PrefixEnumList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<StakeholderTypeSettings>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<AllWeb>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateGroupType>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateScenarioEnumList>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<WebsiteStyleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<HomePageStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<InternalPageStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileStyleDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileHomePageStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileCompanyPageStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileApplicationsPageStyle>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<MobileTile>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<KeyValueDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<SyncDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateApplicationModel>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateSet>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateSetGroup>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateSetTC>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateSetOutDocument>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateGroup>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<TemplateGroupTemplate>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<WorkflowDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ApplicationCategoryDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<ActivateApplicationStatusDto>>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<List<CurrentApplicationStatusDto>>(){}.getType();
        
        else
            return TypeToken.getParameterized(List.class, cls).getType();
        
    }

    /**
     * Maps a class to the Type that Gson deserializes into, using the same name chain as
     * getListTypeForDeserialization but without the List wrapper. The two chains list the same
     * model types in the same order. When a class matches no branch, cls itself is returned, which
     * is valid because Class implements Type. So for a class whose simple name matches no branch,
     * the result is simply cls, and Gson deserializes it reflectively.
     */
    public static Type getTypeForDeserialization(Class cls) {
        // Matching uses only the simple name, ignoring case. A class in another package whose
        // simple name matches a branch is resolved to the model type named in that branch, not to
        // cls. A null cls throws NullPointerException here, which callers see before any JSON is
        // read.
        String className = cls.getSimpleName();
        
        // The chain works as in the list lookup: one decode call and one case-insensitive
        // comparison per branch, in order, and the first match returns. A class found at position
        // k costs k decode calls, and an unmatched class runs through every branch before reaching
        // the final else. Each branch wraps a non-generic model class in a TypeToken, which yields
        // the same Type as that class object would. If a branch here goes out of step with the
        // list chain, the single-object and list forms of that name resolve to different classes.
        if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Data>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ExternalLoginDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SessionDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileNumberActivationRequestDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Register>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TokenResponseModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<RedirectModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SelfServiceRegistration>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<RegistrationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ChangePassword>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CheckPassword>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NotificationRegistrationRequestModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NotificationRegistrationResponseModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ResetPasswordModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<LoginBindingModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<File>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ActivitiesDTO>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NotificationActivity>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Activity>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Admin>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderCompanyDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ShareLevelDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<RoleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PermissionDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationShareBulkDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AuditDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutFirewallRuleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<FirewallRuleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorStatsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationCountDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationsCount>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BaseAggregatorStyleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SettingCategoryDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SettingDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Setting>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DeveloperDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<IPDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<InviteCollectorModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutCollectorAggregatorModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorForAggregatorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BaseAggregatorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AuthorizationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AttributeDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationTransitionDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NoteDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationStatusDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentGroupDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderOutDocumentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderApplicationTCDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ThirdPartyDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<GetStakeholderCompanyDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SimpleIntegrationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OutDocumentIntegrationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentImageDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentIntegrationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ProgressDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorMenuDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorMenuItemDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorLinkDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StatisticsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<JobDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MarketingCommunicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AddNoteDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<EditNoteDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DeleteApplicationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostStakeholderDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostCollectorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostTemplateSetDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostStakeholderOutDocumentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostStakeholderCompanyDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostTemplateGroupDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostTemplateDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateIntegrationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Application>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationSetting>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationStatus>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorApplication>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderApplication>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SettingKey>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Collector>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorApplicationRole>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentGroup>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Stakeholder>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderApplicationRole>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderOutDocument>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderApplicationTC>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderType>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderRelationship>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Aggregator>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorStyleSetting>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentGroupDocument>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderRole>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OutDocument>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Document>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ESignEnvelope>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TCVersion>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorHost>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MarketingCommunication>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Template>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentRejectionReason>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentImage>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentStatus>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Integration>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TC>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AggregatorLink>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentCategory>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholdersOutboundDocumentModels>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderOutboundDocumentModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OutboundDocumentModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OutDocumentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorApplicationModels>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorApplicationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ShareApplicationDtos>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ShareApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationRejectionModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutApplicationStatusDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutApplicationDetailsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutApplicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationByStakeholderModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationLodgementModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationLodgement>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<LodgmentPlatform>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DriveExportDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BulkReallocateApplicationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ReallocateApplicationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SelectMultipleApplications>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BulkResendCommunication>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<GetNotificationsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CommunicationHistoryDTO>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ActorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AttachmentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AppVersion>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AppVersionResponse>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DriveData>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DriveDataItem>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DocumentComment>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PostDocumentCommentModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NotRelevantDocumentModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<RejectDocumentModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PutDocumentImageModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SelectDocumentPagesModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Account>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Redirect>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<EsignTemplateDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<FormDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<IntegrationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BankDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AppDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PlaceholderDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<NotificationTemplateDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateSetDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateGroupDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TermsAndConditionsDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<EditNotificationTemplateDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<Organization>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CollectorOrganization>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OrganizationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<OutboundDocumentUploadModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PlanDtoList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PlanDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<BundleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SavedCardDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PaymentResponseDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CreditCardDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PaymentDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CustomerDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SubscriptionDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TransactionDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SubscriptionHistoryDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PurchaseBundleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ChangeBundleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SendGridSentEvent>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ABNEntityDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<EmailValidationResponse>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DomainDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderCollectorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderMarketingCommunicationDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderAggregatorDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<All>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<EnumList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationStructure>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<DateFormatEnumList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TimeZoneEnumList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<PrefixEnumList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<StakeholderTypeSettings>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<AllWeb>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateGroupType>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateScenarioEnumList>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<WebsiteStyleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<HomePageStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<InternalPageStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileStyleDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileHomePageStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileCompanyPageStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileApplicationsPageStyle>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<MobileTile>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<KeyValueDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<SyncDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateApplicationModel>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateSet>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateSetGroup>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateSetTC>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateSetOutDocument>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateGroup>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<TemplateGroupTemplate>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<WorkflowDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ApplicationCategoryDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<ActivateApplicationStatusDto>(){}.getType();
        
        else if (StringDecoder.decode("").equalsIgnoreCase(className))
            return new TypeToken<CurrentApplicationStatusDto>(){}.getType();
        
        else
            return cls;
        
    }


    /**
     * Writes obj as JSON with a new Gson built from the shared builder, so Date fields use the
     * pattern set in the static block, along with any adapters added to gsonBuilder.
     * toJson(Object) takes the structure from obj's runtime class. Gson writes a null argument as
     * the text null, and by default it leaves out fields whose value is null.
     */
    public static String serialize(Object obj) {
        // A fresh Gson is created here on every call, so settings added to the shared builder
        // after class load take effect for this and every later call.
        return getGson().toJson(obj);
    }

    /**
     * Goes through the same getGson and toJson(Object) path as serialize, so for the same obj and
     * the same builder state it returns the same text. Unlike deserializeToObjectTypecast, it does
     * not register the Map<String,String> adapter. Any Map<String,String> field is written by
     * Gson's default map handling.
     */
    public static String serializeWithTypeCast(Object obj) {
        // Output depends only on obj's runtime class and the current state of the shared builder.
        // A null obj gives the text null, and Date fields follow the pattern set when the class
        // loaded.
        return getGson().toJson(obj);
    }

}
