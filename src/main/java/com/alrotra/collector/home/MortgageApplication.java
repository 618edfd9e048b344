/*
 * Holds process-wide state for the collector and application workflow, resets it at startup and
 * reacts to activity lifecycle events. onCreate sets up the security layer before super.onCreate,
 * starts the other libraries, fills the menu list, clears session state through resetState, and
 * only then registers itself for lifecycle callbacks. Activities read and replace the shared
 * fields through getters and setters. Getters hand out the stored objects themselves, so a caller
 * that mutates a returned list or map changes the shared state. The two public static DTOs belong
 * to the class, not the instance, and resetState never replaces them.
 */
package com.alrotra.collector.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.createapplication.DocumentSet1Activity;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.register.RegisterationActivity;
import com.alrotra.collector.splashscreen.SplashScreenActivity;
import com.telnenor.analytics.TelnenorAnalytics;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import app.model.SubmissionForm;

import app.util.AppUtils;

import io.branch.referral.Branch;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorApplicationModel;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostApplicationDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.startup.StartupInitializer;

/**
 * Base application class.
 */

public class MortgageApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Kept only through setActiveIndex and getActiveIndex; resetState does not touch it, so it
     * survives a session reset, as currentPage does.
     */
    private int activeIndex=0;
    private int currentPage;
    private CollectorDto collector;
    private ApplicationDto application = new ApplicationDto();
    private List<OutDocument> outDocuments = new ArrayList<>();
    /**
     * Starts as the same decoded constant that resetState assigns, so a fresh instance and a reset
     * one hold equal values; label below follows the same pattern.
     */
    private String lookupKey = StringDecoder.decode("~}");
    /**
     * Session timer stored for activities to fetch with getListener; resetState leaves it in
     * place.
     */
    private BaseActivity.SessionTimer listener;
    private boolean collectorLoaded;
    private boolean restored;
    private boolean busy;
    /**
     * Static, so every caller shares one instance for the life of the process; resetState does not
     * replace this or postApplication.
     */
    public static PutApplicationDto putApplication = new PutApplicationDto();
    public static PostApplicationDto postApplication = new PostApplicationDto();
    private List<String> menuItems;
    public boolean launched = false;
    private boolean dirty;
    private boolean online;
    private boolean syncing;
    /**
     * Public and also replaced by setSelectedIds, so code that kept the old list reference keeps a
     * stale list after resetState swaps in a new one.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    private List<StakeholderApplicationDto> stakeholders;
    private HashMap<Integer,String> stepNames;
    private List<SubmissionForm> items = new ArrayList<>();
    private String label = StringDecoder.decode("~}");
    private List<SettingDto> settings;
    private HashMap<Integer,String> labels;
    private HashMap<String,List<Integer>> indexMap = new HashMap<>();
    private boolean ready;
    private List<SettingDto> defaultSettings;
    private boolean commentOpen;
    /**
     * Rewritten on every activity resume.
     */
    private boolean onHomeScreen = false;
    public List<Collector> collectors = new ArrayList<>();
    /**
     * Like idMap and indexMap, replaced with a new empty map by resetState, so references taken
     * before a reset no longer reflect the current state.
     */
    private HashMap<Integer,List<OutDocumentDto>> documentsByStep = new HashMap<>();
    private HashMap<Integer, Integer> idMap = new HashMap<>();
    private List<CollectorApplicationModel> applications = new ArrayList<>();

    public boolean getDirty() {
        return dirty;
    }
    public boolean getLaunched() {
        return launched;
    }
    public List<CollectorApplicationModel> getApplications() {
        return applications;
    }
    public boolean getReady() {
        return ready;
    }
    public boolean getCommentOpen() {
        return commentOpen;
    }
    public boolean getSyncing() {
        return syncing;
    }
    public boolean getOnline() {
        return online;
    }
    public boolean getRestored() {
        return restored;
    }
    public boolean getCollectorLoaded() {
        return collectorLoaded;
    }

    /**
     * Appends eight decoded entries to menuItems, which must already be non-null; onCreate creates
     * the list immediately before calling this. Each call appends again rather than clearing
     * first, so calling it twice leaves every entry in the list twice.
     */
    public void initMenuItems(){
        menuItems.add(StringDecoder.decode("}z{y~"));
        menuItems.add(StringDecoder.decode("}z{y}"));
        menuItems.add(StringDecoder.decode("}z{y|"));
        menuItems.add(StringDecoder.decode("}z{ys"));
        menuItems.add(StringDecoder.decode("}z{yr"));
        menuItems.add(StringDecoder.decode("}z{z{"));
        menuItems.add(StringDecoder.decode("}z{zz"));
        menuItems.add(StringDecoder.decode("}zz{\u007f"));
    }

    public void setActiveIndex(int index){
        this.activeIndex=index;
    }
    public void setCurrentActivity(Activity current) {
    }
    public void setListener(BaseActivity.SessionTimer listener) {  this.listener = listener;}
    public void setApplication(ApplicationDto application) {this.application = application;}
    public void setCollector(CollectorDto collector) {this.collector = collector;}
    public void setLookupKey(String lookupKey) {this.lookupKey = lookupKey;}
    public void setIdMap(HashMap<Integer,Integer> idMap) {this.idMap = idMap; }
    public void setApplications(List<CollectorApplicationModel> applications) { this.applications = applications; }
    public void setBusy(boolean busy) {this.busy = busy;}
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context exists, and before onCreate so
        // secondary dex files are loaded before classes in them are first used.
        MultiDex.install(this);
    }

    /**
     * Returns session fields to their starting values: boolean flags to false, lookup key and
     * label to a decoded constant, most collections to new empty containers, and collector and
     * outDocuments to null. Fields it does not touch, such as activeIndex, currentPage,
     * application, listener, restored, commentOpen, launched, menuItems and the static DTOs, keep
     * whatever they held before.
     */
    public void resetState() {
        String str;

        setPageLimit(0);

        // Decoded once and reused, so the lookup key, the static document set name and the label
        // all receive the same value.
        str = StringDecoder.decode("~}");

        setOptions(new HashMap<String,String>());
        setLookupKey(str);
        setCollector(null);
        setSelectedIds(new ArrayList<Integer>());
        // Clears a static field on another class, so the reset also reaches state kept outside
        // this object and shared by every user of that class.
        DocumentSet1Activity.documentSetName = str;
        setPendingDocuments(null);
        // Because onCreate calls resetState, getOutDocuments returns null after startup until a
        // caller sets a list, even though the field starts as an empty list; callers must handle
        // null.
        setOutDocuments(null);
        setDirty(false);
        setOnline(false);
        setBusy(false);
        setAutoSave(true);
        setSelectedIdList(null);
        setIdMap(new HashMap<Integer,Integer>());
        setItems(new ArrayList<SubmissionForm>());
        setIndexMap(new HashMap<String, List<Integer>>());
        setStepNames(new HashMap<Integer,String>());
        setLabel(str);
        setStakeholders(new ArrayList<StakeholderApplicationDto>());
        setReady(false);
        setDefaultSettings(new ArrayList<SettingDto>());
        setSettings(new ArrayList<SettingDto>());
        setCollectors(new ArrayList<Collector>());
        setLabels(new HashMap<Integer,String>());
        setTemplateGroups(new HashMap<Integer,TemplateGroupDto>());
        setTemplates(new HashMap<Integer,List<TemplateDto>>());
        setDocumentsByStep(new HashMap<Integer,List<OutDocumentDto>>());
        setSyncing(false);
        // A new list rather than clearing the old one, so a list reference obtained earlier from
        // getApplications still holds the earlier entries.
        setApplications(new ArrayList<CollectorApplicationModel>());
        setCollectorLoaded(false);
    }

    public void setCurrentPage(int current) { this.currentPage = current; }
    public void setLabel(String label) { this.label = label; }
    public void setOptions(HashMap<String,String> options) { }
    public void setDefaultSettings(List<SettingDto> defaultSettings) { this.defaultSettings = defaultSettings; }
    public void setLaunched(boolean launched) {this.launched=launched;}
    public int getActiveIndex(){
        return this.activeIndex;
    }
    public void setTemplateGroups(HashMap<Integer,TemplateGroupDto> templateGroups) { }
    public void setStakeholders(List<StakeholderApplicationDto> stakeholders) {this.stakeholders=stakeholders;}
    public void setAutoSave(boolean autoSave) { }
    public void setPageLimit(int pageLimit) {
    }
    public void setDocumentsByStep(HashMap<Integer,List<OutDocumentDto>> documentsByStep) { this.documentsByStep = documentsByStep; }
    public void setOutDocuments(List<OutDocument> outDocuments) { this.outDocuments = outDocuments; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
    public List<SettingDto> getDefaultSettings() { return this.defaultSettings; }
    public void setIndexMap(HashMap<String,List<Integer>> indexMap) {this.indexMap = indexMap;}
    public void setPendingDocuments(List<OutDocument> docs) {}

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getCurrentPage() { return this.currentPage; }
    public void setTemplates(HashMap<Integer,List<TemplateDto>> templates) { }
    public void setSelectedIdList(List<Integer> selectedIds) {
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }
    /**
     * Returns the live map; entries a caller adds or removes go straight into the shared state.
     */
    public HashMap<Integer,Integer> getIdMap() { return this.idMap; }
    public void setLabels(HashMap<Integer,String> labels) { this.labels = labels; }
    public void setItems(List<SubmissionForm> items) { this.items = items; }
    public void setOnline(boolean isOnline) {
        this.online = isOnline;
    }
    public List<String> getMenuItems() {return this.menuItems;}
    public void setStepNames(HashMap<Integer,String> stepNames) {this.stepNames = stepNames;}
    public void setSettings(List<SettingDto> settings) {this.settings = settings;}
    public void setRestored(boolean restored) { this.restored = restored; }
    public String getLookupKey(){return this.lookupKey;}
    public void setCollectors(List<Collector> collectors) {this.collectors = collectors;}
    public void setCollectorLoaded(boolean loaded) { this.collectorLoaded = loaded; }
    public ApplicationDto getApplication() {return this.application;}
    public void setSelectedIds(List<Integer> selectedIds) {this.selectedIds = selectedIds;}
    public BaseActivity.SessionTimer getListener(){
        return this.listener;
    }
    public HashMap<Integer,List<OutDocumentDto>> getDocumentsByStep(){
        return this.documentsByStep;
    }
    public List<StakeholderApplicationDto> getStakeholders(){
        return this.stakeholders;
    }
    public List<OutDocument> getOutDocuments(){
        return this.outDocuments;
    }
    public HashMap<String,List<Integer>> getIndexMap(){
        return this.indexMap;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Sets onHomeScreen to false when the resumed activity is the registration, main, splash or
     * login screen, and to true for any other activity, so the flag always reflects the most
     * recently resumed activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        boolean home = false;

        if (activity instanceof RegisterationActivity ||
                activity instanceof MainActivity ||
                activity instanceof SplashScreenActivity ||
                activity instanceof LoginActivity) {
            home = true;
        }

        setCurrentActivity(activity);

        if (home) {
            onHomeScreen = false;
        }
        else {
            onHomeScreen = true;
        }
    }

    public boolean getOnHomeScreen() {
        return onHomeScreen;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Passes null on every pause, whichever activity is pausing.
        setCurrentActivity(null);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only a destroyed CommentActivity clears commentOpen; destroying any other activity
        // leaves the flag as it was.
        if ( activity instanceof CommentActivity) {
            setCurrentActivity(null);
            commentOpen = false;
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before every other initializer below, so the security
        // layer is set up first.
        TelnenorSecurity.initialize( getApplicationContext() );
        super.onCreate();
        StartupInitializer.init( this );
        // Creates the Branch singleton bound to this application; the returned instance is not
        // kept here.
        Branch.getAutoInstance(this);
        AppUtils.getIdleTimeout(this);
        // Lets AppCompat inflate vector drawables from resources on platform versions without
        // native support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        TelnenorAnalytics.start( this );
        // Must come before initMenuItems, which adds to this list and would throw a
        // NullPointerException on a null field.
        menuItems = new ArrayList<>();
        initMenuItems();
        setLaunched(false);
        // Runs after the menu and launched flag are set and before callbacks are registered, so
        // lifecycle callbacks never see state from before the reset.
        resetState();
        // Registered last so onActivityResumed and the other callbacks only run once all fields
        // above have their starting values.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public List<SubmissionForm> getItems() {
        return this.items;
    }

    public List<SettingDto> getSettings() {
        return this.settings;
    }
    public HashMap<Integer,String> getLabels() {
        return this.labels;
    }
    public String getDeviceInfo(){
        String osVersion = Build.VERSION.RELEASE;
        String deviceID = Settings.Secure.getString(getContentResolver(), StringDecoder.decode("\u007f{v|"));
        String osVersionLevel = String.valueOf(Build.VERSION.SDK_INT);
        // The result is a prefix, the OS release, a separator, the device id, a separator, then
        // the device's SDK level. A null id from Settings.Secure appears as the text
        // "null".
        return StringDecoder.decode("\u007f{w|")+osVersion+StringDecoder.decode("\u007f{qz")+deviceID+StringDecoder.decode("\u007f{qz")+osVersionLevel;
    }
    public String getLabel(){
        return this.label;
    }
    public List<Collector> getCollectors(){
        return this.collectors;
    }
    public HashMap<Integer,String> getStepNames(){
        return this.stepNames;
    }
    public CollectorDto getCollector(){
        return this.collector;
    }
    public List<Integer> getSelectedIds(){
        return this.selectedIds;
    }
    public boolean getBusy(){
        return this.busy;
    }
}
