package com.microsoft.onedrivesdk;

public final class R
{
    private R() {}
    
    public static final class dimen
    {
        private dimen() {}
        
        public static final int activity_horizontal_margin = 2131165263;
        public static final int activity_vertical_margin = 2131165264;
    }
    
    public static final class id
    {
        private id() {}
        
        public static final int LinearLayout1 = 2131296269;
        public static final int com_microsoft_aad_adal_editDummyText = 2131296486;
        public static final int com_microsoft_aad_adal_progressBar = 2131296487;
        public static final int com_microsoft_aad_adal_webView1 = 2131296488;
        public static final int editPassword = 2131296603;
        public static final int editUserName = 2131296604;
        public static final int webView1 = 2131297413;
    }
    
    public static final class layout
    {
        private layout() {}
        
        public static final int activity_authentication = 2131492894;
        public static final int dialog_authentication = 2131492992;
        public static final int http_auth_dialog = 2131493025;
    }
    
    public static final class string
    {
        private string() {}
        
        public static final int app_loading = 2131820607;
        public static final int app_name = 2131820608;
        public static final int broker_processing = 2131820670;
        public static final int http_auth_dialog_cancel = 2131820851;
        public static final int http_auth_dialog_login = 2131820852;
        public static final int http_auth_dialog_password = 2131820853;
        public static final int http_auth_dialog_title = 2131820854;
        public static final int http_auth_dialog_username = 2131820855;
    }
    
    public static final class style
    {
        private style() {}
        
        public static final int AppBaseTheme = 2131886087;
        public static final int AppTheme = 2131886088;
    }
}
